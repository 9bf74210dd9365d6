package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class HttpRequester {

    // Key schedule used by the block string decoder.
    private static int[] blockKeys = {};
    // Character table used by the char string decoder.
    private static char[] charTable = {};

    // Posts the payload; error responses still yield a response after the connection is closed.
    public static HttpResponse post(JSONObject payload, String url) {
        long start = 0;
        try {
            HttpURLConnection connection = openPostConnection(url);
            byte[] bodyBytes = prepareBody(connection, payload);
            start = Clock.now();
            writeBody(connection, bodyBytes);
            String body = readResponse(connection);
            int responseCode = connection.getResponseCode();
            String message = connection.getResponseMessage();
            if (responseCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
                connection.disconnect();
            }
            return new HttpResponse(
                    body,
                    responseCode,
                    message,
                    Clock.now() - start);
        } catch (Throwable t) {
            AdLog.logErrorUnfiltered(decodeBlocks(new int[]{}, 8 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), decodeBlocks(new int[]{}, Color.red(0) + 28)
                    .intern() + t.getLocalizedMessage(), t);
        }
        return null;
    }

    public static HttpResponse get(String url) {
        long start = 0;
        try {
            HttpURLConnection connection = openGetConnection(url);
            start = Clock.now();
            String body = readResponse(connection);
            int responseCode = connection.getResponseCode();
            String message = connection.getResponseMessage();
            if (responseCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
                connection.disconnect();
            }
            return new HttpResponse(body, responseCode, message,
                    Clock.now() - start);
        } catch (Throwable e) {
            AdLog.logErrorUnfiltered(decodeBlocks(new int[]{}, 8 - KeyEvent.keyCodeFromString("")).intern(), decodeBlocks(new int[]{}, 26 - android.os.Process.getGidForName("")).intern() + e.getLocalizedMessage(), e);
            return null;
        }
    }

    private static void writeBody(HttpURLConnection conn, byte[] body) throws IOException {
        conn.connect();
        DataOutputStream outputStream = new DataOutputStream(conn.getOutputStream());
        outputStream.write(body);
        outputStream.flush();
        closeQuietly(outputStream);
    }

    private static byte[] prepareBody(HttpURLConnection conn, JSONObject payload)
            throws JSONException, UnsupportedEncodingException {
        String body = buildPayload(payload);
        byte[] bodyBytes = body.getBytes(decodeBlocks(new int[]{}, Color.alpha(0) + 5).intern());
        if (isLargeBody(body)) {
            conn.setRequestProperty(decodeBlocks(new int[]{}, 64 - AndroidCharacter.getMirror('0')).intern(),
                    decodeChars(true, new int[]{}, "\u0001\u0001\u0001\u0001").intern());
            return gzip(bodyBytes);
        } else {
            return bodyBytes;
        }
    }

    private static boolean isLargeBody(String body) {
        return body.length() > 256;
    }

    private static byte[] gzip(byte[] bytes) {
        GZIPOutputStream gzipOutputStream = null;
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            gzipOutputStream = new GZIPOutputStream(output);
            gzipOutputStream.write(bytes);
            gzipOutputStream.flush();
            gzipOutputStream.close();
            return output.toByteArray();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            if (gzipOutputStream != null) {
                try {
                    gzipOutputStream.close();
                } catch (Exception ignore) {
                    //ignore
                }
            }
        }
    }

    private static HttpURLConnection openPostConnection(String address) throws IOException {
        final URL url = new URL(address);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod(decodeBlocks(new int[]{}, 3 - ExpandableListView.getPackedPositionChild(0L)).intern());
        conn.setRequestProperty(decodeChars(true, new int[]{}, "").intern(),
                decodeChars(true, new int[]{}, "").intern());
        conn.setUseCaches(false);
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setConnectTimeout(60000);
        conn.setReadTimeout(60000);
        return conn;
    }

    private static HttpURLConnection openGetConnection(String url) throws IOException {
        final URL address = new URL(url);
        HttpURLConnection con = (HttpURLConnection) address.openConnection();
        float length = PointF.length(0.0F, 0.0F);
        con.setRequestMethod(decodeBlocks(new int[]{-782276137, 314077147}, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 3).intern());
        return con;
    }

    private static String readResponse(HttpURLConnection connection) {
        InputStream inputStream = null;
        BufferedReader in = null;
        String result = null;
        try {
            inputStream = connection.getInputStream();
            in = new BufferedReader(new InputStreamReader(inputStream));
            String inputLine;
            StringBuffer response = new StringBuffer();

            while ((inputLine = in.readLine()) != null) {
                if (response.length() > 0) {
                    response.append('\r');
                }
                response.append(inputLine);
            }
            result = response.toString();
        } catch (Throwable e) {
            AdLog.logErrorUnfiltered(decodeBlocks(new int[]{}, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8).intern(), decodeBlocks(new int[]{}, Long.signum(android.os.Process.getElapsedCpuTime()) + 21).intern(), e);
        } finally {
            closeQuietly(inputStream);
            closeQuietly(in);
        }
        return result;
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignore) {
                // ignore
            }
        }
    }

    // Inserts the checksum of the serialized payload before its closing brace.
    private static String buildPayload(JSONObject payload) throws UnsupportedEncodingException {
        String originalPayloadAsString = payload.toString();
        String checksum = Hasher.hash(originalPayloadAsString);
        int indexToAppendChecksum = originalPayloadAsString.lastIndexOf('}');
        return originalPayloadAsString.substring(0, indexToAppendChecksum)
                + decodeChars(true, new int[]{}, null).intern()
                + checksum
                + decodeChars(true, new int[]{}, "").intern();
    }

    public static String extractBody(HttpResponse response) {
        return response != null ? response.getBody() : null;
    }

    // Decodes a string stored as pairs of ints, four chars per pair.
    private static String decodeBlocks(final int[] data, final int length) {
        synchronized (IntCodec.lock) {
            final char[] s = new char[4];
            final char[] result = new char[data.length << 1];
            final int[] bk = blockKeys.clone();
            for (IntCodec.index = 0; IntCodec.index < data.length; IntCodec.index += 2) {
                s[0] = (char) (data[IntCodec.index] >> 16);
                s[1] = (char) data[IntCodec.index];
                s[2] = (char) (data[IntCodec.index + 1] >> 16);
                s[3] = (char) data[IntCodec.index + 1];
                IntCodec.left = (s[0] << 16) + s[1];
                IntCodec.right = (s[2] << 16) + s[3];
                IntCodec.reverse(bk);
                for (int i = 0; i < 16; i++) {
                    IntCodec.left ^= bk[i];
                    IntCodec.right = IntCodec.substitute(IntCodec.left) ^ IntCodec.right;
                    final int t = IntCodec.left;
                    IntCodec.left = IntCodec.right;
                    IntCodec.right = t;
                }
                final int t = IntCodec.left;
                IntCodec.left = IntCodec.right;
                IntCodec.right = t;
                IntCodec.right ^= bk[16];
                IntCodec.left ^= bk[17];

                final int x = IntCodec.left;
                final int y = IntCodec.right;

                s[0] = (char) (IntCodec.left >>> 16);
                s[1] = (char) IntCodec.left;
                s[2] = (char) (IntCodec.right >>> 16);
                s[3] = (char) IntCodec.right;

                IntCodec.reverse(bk);

                result[IntCodec.index << 1] = s[0];
                result[(IntCodec.index << 1) + 1] = s[1];
                result[(IntCodec.index << 1) + 2] = s[2];
                result[(IntCodec.index << 1) + 3] = s[3];
            }

            return new String(result, 0, length);
        }
    }

    // Decodes a string from the char table: config holds offset, length, shift and rotation.
    private static String decodeChars(final boolean extra, final int[] config, final String original)
            throws UnsupportedEncodingException {
        byte[] bytes = original != null ? original.getBytes("") : null;
        synchronized (DecodeState.lock) {
            final int encDelta = config[0];
            final int length = config[1];
            final int post = config[2];
            final int step = config[3];
            final char[] mask = new char[length];
            char prev = 0;
            System.arraycopy(charTable, encDelta, mask, 0, length);
            final char[] shift = new char[length];
            if (bytes != null) {
                for (DecodeState.index = 0; DecodeState.index < length; DecodeState.index++) {
                    if (bytes[DecodeState.index] == 1)
                        shift[DecodeState.index] = (char) (mask[DecodeState.index] * 2 + 1 - prev);
                    else
                        shift[DecodeState.index] = (char) (mask[DecodeState.index] * 2 - prev);
                    prev = shift[DecodeState.index];
                }
            } else {
                System.arraycopy(mask, 0, shift, 0, length);
            }
            final char[] rotate = new char[length];
            if (step > 0) {
                System.arraycopy(shift, 0, rotate, 0, length);
                final int rest = length - step;
                System.arraycopy(rotate, 0, shift, rest, step);
                System.arraycopy(rotate, step, shift, 0, rest);
            }

            final char[] reverse = extra ? new char[length] : null;
            if (extra) {
                for (DecodeState.index = 0; DecodeState.index < length; DecodeState.index++)
                    reverse[DecodeState.index] = shift[length - DecodeState.index - 1];
            } else {
                System.arraycopy(shift, 0, rotate, 0, length);
            }

            final char[] migrate = reverse != null ? reverse : rotate;
            final char[] migrated = new char[length];
            if (post > 0) {
                for (DecodeState.index = 0; DecodeState.index < length; DecodeState.index++) {
                    migrated[DecodeState.index] = (char) (migrate[DecodeState.index] - config[2]);
                }
            } else {
                System.arraycopy(migrate, 0, migrated, 0, length);
            }
            return new String(migrated);
        }
    }
}
