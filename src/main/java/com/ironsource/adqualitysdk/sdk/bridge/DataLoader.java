package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

/**
 * Loads responses on a background task once the {@link IntentHandler} is ready
 * and reports them to a {@link Callback}.
 */
public final class DataLoader {

    static String logTag;
    private boolean started = false;
    IntentHandler helper;

    static private char key;
    static private char[] keyTable;

    static {
        initKeys();
        logTag = decodeString((byte) 111, "", 14).intern();
    }


    /**
     * Returns the helper used by this loader.
     *
     * @return the {@link IntentHandler} used by this loader
     */
    public final IntentHandler getHelper() {
            return helper; 
    }

    /**
     * Instantiates a {@link DataLoader} object and initialize IntentHandler with application context.
     *
     * @param context the context whose application context is passed to IntentHandler
     */
    public DataLoader(final Context context) {
        helper = new IntentHandler(context.getApplicationContext());
    }

    /**
     * Initializes the helper and marks this loader as started; after that,
     * {@link #execute} refuses further work.
     */
    public final void start() {
        helper.initialize();
        started = true;
    }

    /**
     * Loads a response for the given key and JSON data and reports it to the callback.
     * Logs a message instead when the key is empty.
     *
     * @param key      the key passed to {@link HttpRequester#post}
     * @param post     the JSON data passed to {@link HttpRequester#post}
     * @param callback receives the result
     */
    public final void load(final String key, final JSONObject post, final Callback callback) {
            if (!TextUtils.isEmpty(key)) {
                execute(callback, new ResponseSource() {
                    @Override
                    public final HttpResponse load() {
                        return HttpRequester.post(post, key);
                    }
                });
            } else {
                AdLog.logVerbose(logTag, decodeString((byte) 116, "", 77).intern());
            }

    }

    final void execute(final Callback callback, final ResponseSource source) {
        // Once start() has been called, no more work is dispatched.
        if (started) {
            AdLog.logErrorForced(logTag, decodeString((byte) 85, "", 63).intern());
            return;

        } else {
                AsyncTaskRunner.execute(new AsyncTask<Object, Object, Object>()
                {
                    static private int offset = 227;
                    static private boolean useBytes = true;
                    static private boolean useChars = true;
                    static private char[] reverseTable = new char[]{

                    };
                    @Override
                    protected final Object doInBackground(Object... params)
                    {
                        final Callback callback = (Callback) params[0];
                        final ResponseSource source = (ResponseSource) params[1];
                        if (helper.isReady()) {
                            try
                            {
                                final HttpResponse response = source.load();

                                if (response == null) {
                                    TaskRunner.submit(new Task2() {
                                        static private char[] shiftTable = new char[]{

                                        };

                                        @Override
                                        public final void run() throws Exception {
                                            callback.onError(response, decodeShifted(false, new int[]{}, "").intern()
                                                    + (response != null ? response.getStatus().getCode() : -1));
                                        }

                                        // Decodes an obfuscated string from shiftTable.
                                        private static String decodeShifted(boolean reverse, int[] params, String bits) {
                                            byte[] flags = bits != null ? bits.getBytes(StandardCharsets.ISO_8859_1) : null;
                                            String decoded;
                                            synchronized (ShiftDecodeState.lock) {
                                                int start = params[0];
                                                int length = params[1];
                                                int shift = params[2];
                                                int rotation = params[3];
                                                char[] table = shiftTable;
                                                char[] chars = new char[length];
                                                System.arraycopy(table, start, chars, 0, length);
                                                if (flags != null) {
                                                    char[] unpacked = new char[length];
                                                    ShiftDecodeState.index = 0;
                                                    char previous = '\0';
                                                    while (ShiftDecodeState.index < length) {
                                                        if (flags[ShiftDecodeState.index] == 1) {
                                                            unpacked[ShiftDecodeState.index] = (char) ((chars[ShiftDecodeState.index] << 1) + 1 - previous);
                                                        } else {
                                                            unpacked[ShiftDecodeState.index] = (char) ((chars[ShiftDecodeState.index] << 1) - previous);
                                                        }
                                                        previous = unpacked[ShiftDecodeState.index];
                                                        ShiftDecodeState.index++;
                                                    }
                                                    chars = unpacked;
                                                }
                                                if (rotation > 0) {
                                                    char[] copy = new char[length];
                                                    System.arraycopy(chars, 0, copy, 0, length);
                                                    int rest = length - rotation;
                                                    System.arraycopy(copy, 0, chars, rest, rotation);
                                                    System.arraycopy(copy, rotation, chars, 0, rest);
                                                }
                                                if (reverse) {
                                                    char[] reversed = new char[length];
                                                    ShiftDecodeState.index = 0;
                                                    while (ShiftDecodeState.index < length) {
                                                        reversed[ShiftDecodeState.index] = chars[length - ShiftDecodeState.index - 1];
                                                        ShiftDecodeState.index++;
                                                    }
                                                    chars = reversed;
                                                }
                                                if (shift > 0) {
                                                    ShiftDecodeState.index = 0;
                                                    while (ShiftDecodeState.index < length) {
                                                        chars[ShiftDecodeState.index] = (char) (chars[ShiftDecodeState.index] - params[2]);
                                                        ShiftDecodeState.index++;
                                                    }
                                                }
                                                decoded = new String(chars);
                                            }
                                            return decoded;
                                        }
                                    });

                                } else {
                                    final String asString = HttpRequester.extractBody(response);

                                    AdLog.logDebugUnfiltered(logTag, decodeReversed(null, null, 127, "").intern() + asString);

                                    TaskRunner.submit(new Task2() {
                                        @Override
                                        public final void run() throws Exception {
                                            callback.onSuccess(response);
                                        }
                                    });
                                }
                            }
                            catch (Exception e1)
                            {
                                callback.onError(null, decodeReversed(null, null, 127, "").intern() + e1.getLocalizedMessage());
                            }


                        } else {
                            dispatchToHelper(callback, source);
                            return null;
                        }

                        return null;
                    }


                    /**
                     * Waits until IntentHandler is ready, then executes the source again.
                     * @param callback receives the result
                     * @param source the {@link ResponseSource} object to dispatch
                     */
                    private void dispatchToHelper(final Callback callback,
                                                  final ResponseSource source) {
                        helper.whenReady(new ResponseListener() {
                            @Override
                            public final void onReady() {
                                helper.removeListener(this);
                                DataLoader.this.execute(callback, source);
                            }
                        });
                    }

                    // Decodes an obfuscated string from reverseTable, reading its input back to front.
                    private static String decodeReversed(int[] codes, String text, int shift, String bytesText) {
                        try {
                            byte[] bytes = bytesText != null ? bytesText.getBytes("") : null;
                            char[] chars = text != null ? text.toCharArray() : null;
                            String decoded;
                            synchronized (ReverseDecodeState.lock) {
                                char[] table = reverseTable;
                                int base = offset;
                                if (useBytes) {
                                    char[] result = new char[ReverseDecodeState.length = bytes.length];
                                    ReverseDecodeState.index = 0;
                                    while (ReverseDecodeState.index < ReverseDecodeState.length) {
                                        result[ReverseDecodeState.index] = (char) (table[bytes[ReverseDecodeState.length - 1 - ReverseDecodeState.index] + shift] - base);
                                        ReverseDecodeState.index++;
                                    }
                                    return new String(result);
                                }
                                if (useChars) {
                                    char[] result = new char[ReverseDecodeState.length = chars.length];
                                    ReverseDecodeState.index = 0;
                                    while (ReverseDecodeState.index < ReverseDecodeState.length) {
                                        result[ReverseDecodeState.index] = (char) (table[chars[ReverseDecodeState.length - 1 - ReverseDecodeState.index] - shift] - base);
                                        ReverseDecodeState.index++;
                                    }
                                    return new String(result);
                                }
                                char[] result = new char[ReverseDecodeState.length = codes.length];
                                ReverseDecodeState.index = 0;
                                while (ReverseDecodeState.index < ReverseDecodeState.length) {
                                    result[ReverseDecodeState.index] = (char) (table[codes[ReverseDecodeState.length - 1 - ReverseDecodeState.index] - shift] - base);
                                    ReverseDecodeState.index++;
                                }
                                decoded = new String(result);
                            }
                            return decoded;
                        } catch (UnsupportedEncodingException e) {
                            throw rethrow(e);
                        }
                    }

                    // Throws a checked exception without declaring it.
                    @SuppressWarnings("unchecked")
                    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }


                }, callback, source);
        }
    }

    /**
     * Supplies the response that a load reports.
     */
    interface ResponseSource {

        /**
         * Loads and returns the HttpResponse.
         */
        HttpResponse load();
    }

    // Decodes an obfuscated string with a pair substitution over keyTable.
    private static String decodeString(byte length, String salt, int origLength) {
        final char[] chars = salt != null ? salt.toCharArray() : null;
        final char[] rst;
        synchronized (DecodeState2.lock) {
            final char[] extraseeds = keyTable;
            final char k = key;
            rst = new char[origLength];

            if(origLength % 2 != 0)
            {
                origLength--;
                rst[origLength] = (char) (chars[origLength] - length);
            }


            if (origLength > 1)
            {
                DecodeState2.index = 0;
                while (DecodeState2.index < origLength)
                {
                    DecodeState2.charA = chars[DecodeState2.index];
                    DecodeState2.charB = chars[DecodeState2.index + 1];

                    if (DecodeState2.charA == DecodeState2.charB)
                    {
                        rst[DecodeState2.index] = (char) (DecodeState2.charA - length);
                        rst[DecodeState2.index + 1] = (char) (DecodeState2.charB - length);
                    }
                    else
                    {
                        DecodeState2.counterD = DecodeState2.charA / k;
                        DecodeState2.counterB = DecodeState2.charA % k;

                        DecodeState2.counterC = DecodeState2.charB / k;
                        DecodeState2.counterA = DecodeState2.charB % k;

                        if (DecodeState2.counterB == DecodeState2.counterA) // same column
                        {
                            DecodeState2.counterD = (DecodeState2.counterD - 1 + k) % k;
                            DecodeState2.counterC = (DecodeState2.counterC - 1 + k) % k;
                            int first = DecodeState2.counterD * k + DecodeState2.counterB;
                            int second = DecodeState2.counterC * k + DecodeState2.counterA;
                            rst[DecodeState2.index] = extraseeds[first];
                            rst[DecodeState2.index + 1] = extraseeds[second];
                        }
                        else if (DecodeState2.counterD == DecodeState2.counterC) // same row
                        {
                            DecodeState2.counterB = (DecodeState2.counterB - 1 + k) % k;
                            DecodeState2.counterA = (DecodeState2.counterA - 1 + k) % k;
                            int first = DecodeState2.counterD * k + DecodeState2.counterB;
                            int second = DecodeState2.counterC * k + DecodeState2.counterA;
                            rst[DecodeState2.index] = extraseeds[first];
                            rst[DecodeState2.index + 1] = extraseeds[second];
                        }
                        else
                        {
                            int first = DecodeState2.counterD * k + DecodeState2.counterA;
                            int second = DecodeState2.counterC * k + DecodeState2.counterB;
                            rst[DecodeState2.index] = extraseeds[first];
                            rst[DecodeState2.index + 1] = extraseeds[second];
                        }
                    }
                    DecodeState2.index += 2;
                }
            }
            return new String(rst);
        }
    }

    static void initKeys() {
        DataLoader.key = (char) 6;
        DataLoader.keyTable = new char[] {
};

    }
}
