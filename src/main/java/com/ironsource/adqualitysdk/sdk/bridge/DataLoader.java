/*
 * Sends JSON payloads to an address on a background AsyncTask and reports the result to a
 * Callback, but only while the IntentHandler reports itself available. load wraps the post in a
 * ResponseSource and hands it to execute, which checks the started flag and then dispatches. The
 * task either delivers success or error through TaskRunner, or registers a one-shot listener that
 * calls execute again once the helper becomes available. Log messages come from decodeString,
 * which needs initKeys to have filled key and keyTable first. The decoders share static counters
 * and take a lock while they use them.
 */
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

    /**
     * Tag for every AdLog call in this class, set once in the static initializer.
     */
    static String logTag;
    /**
     * Once true, every later execute call, including retries queued before start(), logs an error
     * and returns; nothing in this class resets it.
     */
    private boolean started = false;
    /**
     * Package-private so the anonymous task and listener can reach it; created in the constructor
     * and never replaced.
     */
    IntentHandler helper;

    /**
     * Grid width for decodeString: a char value c sits at row c / key and column c % key.
     */
    static private char key;
    /**
     * Grid that decodeString reads row by row, at index row * key + col.
     */
    static private char[] keyTable;

    static {
        // Must run before decodeString, which reads key and keyTable; swapping these two lines
        // would decode against an empty grid.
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
        // context must be non-null, because getApplicationContext is called on it directly.
        helper = new IntentHandler(context.getApplicationContext());
    }

    /**
     * Releases the helper's connectivity receiver and marks this loader as started; after that,
     * {@link #execute} refuses further work.
     */
    public final void start() {
        // The flag is checked at the start of each execute, so a retryWhenAvailable listener that
        // fires after this call is refused too.
        helper.release();
        started = true;
    }

    /**
     * Loads a response from the given address for the JSON data and reports it to the callback.
     * Logs a message instead when the address is empty.
     *
     * @param url      the address passed to {@link HttpRequester#post}
     * @param payload  the JSON data passed to {@link HttpRequester#post}
     * @param callback receives the result
     */
    public final void load(final String url, final JSONObject payload, final Callback callback) {
            // TextUtils.isEmpty treats null and "" alike, so both only log and never call the
            // callback.
            if (!TextUtils.isEmpty(url)) {
                // The post is deferred until doInBackground calls load(), so it runs off the
                // caller's thread and the same source can be run again on retry.
                execute(callback, new ResponseSource() {
                    @Override
                    public final HttpResponse load() {
                        return HttpRequester.post(payload, url);
                    }
                });
            } else {
                AdLog.logVerbose(logTag, decodeString((byte) 116, "", 77).intern());
            }

    }

    /**
     * Dispatches source on an AsyncTask through Clock.execute. The outcome reaches callback
     * through TaskRunner, directly from the catch block, or, when the helper is unavailable,
     * through a later call of this method.
     */
    final void execute(final Callback callback, final ResponseSource source) {
        // Once start() has been called, no more work is dispatched.
        if (started) {
            AdLog.logErrorForced(logTag, decodeString((byte) 85, "", 63).intern());
            return;

        } else {
                // callback and source are passed as varargs in the order doInBackground reads them
                // back as params[0] and params[1].
                Clock.execute(new AsyncTask<Object, Object, Object>()
                {
                    static private int offset = 227;
                    static private boolean useBytes = true;
                    static private boolean useChars = true;
                    static private char[] reverseTable = new char[]{

                    };
                    @Override
                    protected final Object doInBackground(Object... params)
                    {
                        // These casts depend on the argument order at the end of the Clock.execute
                        // call.
                        final Callback callback = (Callback) params[0];
                        final ResponseSource source = (ResponseSource) params[1];
                        // When the helper is unavailable, nothing is loaded now and no callback
                        // fires until the listener runs execute again.
                        if (helper.isAvailable()) {
                            try
                            {
                                // Runs on the background thread; any exception thrown here goes to
                                // the catch block below.
                                final HttpResponse response = source.load();

                                // A null response is reported as an error; within this branch the
                                // ternary always appends -1.
                                if (response == null) {
                                    TaskRunner.submit(new Task() {
                                        static private char[] shiftTable = new char[]{

                                        };

                                        @Override
                                        public final void execute() throws Exception {
                                            callback.onError(response, decodeShifted(false, new int[]{}, "").intern()
                                                    + (response != null ? response.getStatus().getCode() : -1));
                                        }

                                        // Decodes an obfuscated string from shiftTable.
                                        private static String decodeShifted(boolean reverse, int[] params, String bits) {
                                            // ISO-8859-1 maps each char of bits to one byte, so
                                            // flags[i] matches position i; null bits skip the
                                            // unpacking step.
                                            byte[] flags = bits != null ? bits.getBytes(StandardCharsets.ISO_8859_1) : null;
                                            String decoded;
                                            // DecodeState.index is a shared static counter, so
                                            // decodes on different threads must not overlap.
                                            synchronized (DecodeState.lock) {
                                                // params holds start, length, shift and rotation, in
                                                // that order, and chars gets that slice of
                                                // shiftTable.
                                                int start = params[0];
                                                int length = params[1];
                                                int shift = params[2];
                                                int rotation = params[3];
                                                char[] table = shiftTable;
                                                char[] chars = new char[length];
                                                System.arraycopy(table, start, chars, 0, length);
                                                if (flags != null) {
                                                    char[] unpacked = new char[length];
                                                    DecodeState.index = 0;
                                                    char previous = '\0';
                                                    while (DecodeState.index < length) {
                                                        if (flags[DecodeState.index] == 1) {
                                                            // Each output is twice the input plus its flag minus
                                                            // the previous output: inputs {3,5} with flags {1,0}
                                                            // give 6+1-0=7, then 10-0-7=3.
                                                            unpacked[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                                                        } else {
                                                            unpacked[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                                                        }
                                                        previous = unpacked[DecodeState.index];
                                                        DecodeState.index++;
                                                    }
                                                    chars = unpacked;
                                                }
                                                // Rotates left by rotation places: length 5 and
                                                // rotation 2 turn abcde into cdeab.
                                                if (rotation > 0) {
                                                    char[] copy = new char[length];
                                                    System.arraycopy(chars, 0, copy, 0, length);
                                                    int rest = length - rotation;
                                                    System.arraycopy(copy, 0, chars, rest, rotation);
                                                    System.arraycopy(copy, rotation, chars, 0, rest);
                                                }
                                                // Reversal runs after rotation, so the order of
                                                // these steps changes the result.
                                                if (reverse) {
                                                    char[] reversed = new char[length];
                                                    DecodeState.index = 0;
                                                    while (DecodeState.index < length) {
                                                        reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                                                        DecodeState.index++;
                                                    }
                                                    chars = reversed;
                                                }
                                                if (shift > 0) {
                                                    DecodeState.index = 0;
                                                    while (DecodeState.index < length) {
                                                        // params[2] is the same value as shift, so every
                                                        // char is lowered by shift.
                                                        chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                                                        DecodeState.index++;
                                                    }
                                                }
                                                decoded = new String(chars);
                                            }
                                            return decoded;
                                        }
                                    });

                                } else {
                                    // The body is extracted before the success callback and is
                                    // used here only for logging.
                                    final String body = HttpRequester.extractBody(response);

                                    // Logs the decoded prefix followed by the raw response body.
                                    AdLog.logDebugUnfiltered(logTag, decodeReversed(null, null, 127, "").intern() + body);

                                    // Success is handed to TaskRunner rather than called from the
                                    // background thread.
                                    TaskRunner.submit(new Task() {
                                        @Override
                                        public final void execute() throws Exception {
                                            callback.onSuccess(response);
                                        }
                                    });
                                }
                            }
                            catch (Exception e)
                            {
                                // This error goes straight to the callback on the background
                                // thread, with a null response and the exception's message.
                                callback.onError(null, decodeReversed(null, null, 127, "").intern() + e.getLocalizedMessage());
                            }


                        } else {
                            // Returns at once; the listener registered here holds the callback
                            // until the helper reports availability.
                            retryWhenAvailable(callback, source);
                            return null;
                        }

                        return null;
                    }


                    /**
                     * Waits until IntentHandler is ready, then executes the source again.
                     * @param callback receives the result
                     * @param source the {@link ResponseSource} object to dispatch
                     */
                    private void retryWhenAvailable(final Callback callback,
                                                    final ResponseSource source) {
                        // The listener removes itself before re-running, so it fires once per
                        // retry, and execute starts a fresh AsyncTask and checks started again.
                        helper.addListener(new ResponseListener() {
                            @Override
                            public final void onAvailable() {
                                helper.removeListener(this);
                                DataLoader.this.execute(callback, source);
                            }
                        });
                    }

                    // Decodes an obfuscated string from reverseTable, reading its input back to front.
                    private static String decodeReversed(int[] codes, String text, int shift, String bytesText) {
                        try {
                            // A null bytesText leaves bytes null, so the bytes branch needs a
                            // non-null bytesText.
                            byte[] bytes = bytesText != null ? bytesText.getBytes("") : null;
                            char[] chars = text != null ? text.toCharArray() : null;
                            String decoded;
                            // Takes the lock because primaryCount and secondaryCount are static
                            // fields shared by every call.
                            synchronized (CounterHolder.lock) {
                                char[] table = reverseTable;
                                // offset (227) is subtracted from every table entry that is read.
                                int base = offset;
                                if (useBytes) {
                                    // secondaryCount is set to the input length and also sizes the
                                    // result.
                                    char[] result = new char[CounterHolder.secondaryCount = bytes.length];
                                    CounterHolder.primaryCount = 0;
                                    while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                                        // Reads the input from its last element backwards and adds
                                        // shift: bytes {2,5} with shift 3 give table[8]-227, then
                                        // table[5]-227.
                                        result[CounterHolder.primaryCount] = (char) (table[bytes[CounterHolder.secondaryCount - 1 - CounterHolder.primaryCount] + shift] - base);
                                        CounterHolder.primaryCount++;
                                    }
                                    return new String(result);
                                }
                                if (useChars) {
                                    char[] result = new char[CounterHolder.secondaryCount = chars.length];
                                    CounterHolder.primaryCount = 0;
                                    while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                                        // Unlike the bytes branch, this branch and the codes
                                        // branch subtract shift from each input before the table
                                        // lookup.
                                        result[CounterHolder.primaryCount] = (char) (table[chars[CounterHolder.secondaryCount - 1 - CounterHolder.primaryCount] - shift] - base);
                                        CounterHolder.primaryCount++;
                                    }
                                    return new String(result);
                                }
                                // Used only when both the bytes flag and the chars flag are false.
                                char[] result = new char[CounterHolder.secondaryCount = codes.length];
                                CounterHolder.primaryCount = 0;
                                while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                                    result[CounterHolder.primaryCount] = (char) (table[codes[CounterHolder.secondaryCount - 1 - CounterHolder.primaryCount] - shift] - base);
                                    CounterHolder.primaryCount++;
                                }
                                decoded = new String(result);
                            }
                            return decoded;
                        } catch (UnsupportedEncodingException e) {
                            // Lets the checked encoding exception leave a method that declares no
                            // throws clause.
                            throw rethrow(e);
                        }
                    }

                    // Throws a checked exception without declaring it.
                    @SuppressWarnings("unchecked")
                    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        // The cast is unchecked after erasure, so the original exception is thrown
                        // unchanged; the RuntimeException return type lets callers write throw
                        // rethrow(e).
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
        // A null salt leaves chars null, so any decode of non-zero length needs a non-null salt.
        final char[] chars = salt != null ? salt.toCharArray() : null;
        final char[] rst;
        // The lock guards the static DigraphDecodeState fields that every call writes.
        synchronized (DigraphDecodeState.lock) {
            final char[] extraseeds = keyTable;
            final char k = key;
            // The result keeps the caller's full length even after origLength is reduced for an
            // odd length.
            rst = new char[origLength];

            // For an odd length, the last char is only lowered by length: with origLength 5,
            // rst[4] = chars[4] - length, and indexes 0 to 3 are decoded in pairs.
            if(origLength % 2 != 0)
            {
                origLength--;
                rst[origLength] = (char) (chars[origLength] - length);
            }


            // The input is decoded two chars at a time.
            if (origLength > 1)
            {
                DigraphDecodeState.index = 0;
                while (DigraphDecodeState.index < origLength)
                {
                    DigraphDecodeState.charA = chars[DigraphDecodeState.index];
                    DigraphDecodeState.charB = chars[DigraphDecodeState.index + 1];

                    // An identical pair skips the grid, and both chars are lowered by length.
                    if (DigraphDecodeState.charA == DigraphDecodeState.charB)
                    {
                        rst[DigraphDecodeState.index] = (char) (DigraphDecodeState.charA - length);
                        rst[DigraphDecodeState.index + 1] = (char) (DigraphDecodeState.charB - length);
                    }
                    else
                    {
                        // With key 6, the value 8 lies at row 1, column 2, and the value 14 lies
                        // at row 2, column 2.
                        DigraphDecodeState.rowA = DigraphDecodeState.charA / k;
                        DigraphDecodeState.colA = DigraphDecodeState.charA % k;

                        DigraphDecodeState.rowB = DigraphDecodeState.charB / k;
                        DigraphDecodeState.colB = DigraphDecodeState.charB % k;

                        if (DigraphDecodeState.colA == DigraphDecodeState.colB) // same column
                        {
                            // Same column: each row moves up one and wraps, so 8 and 14 read
                            // keyTable[2] and keyTable[8].
                            DigraphDecodeState.rowA = (DigraphDecodeState.rowA - 1 + k) % k;
                            DigraphDecodeState.rowB = (DigraphDecodeState.rowB - 1 + k) % k;
                            int first = DigraphDecodeState.rowA * k + DigraphDecodeState.colA;
                            int second = DigraphDecodeState.rowB * k + DigraphDecodeState.colB;
                            rst[DigraphDecodeState.index] = extraseeds[first];
                            rst[DigraphDecodeState.index + 1] = extraseeds[second];
                        }
                        else if (DigraphDecodeState.rowA == DigraphDecodeState.rowB) // same row
                        {
                            // Same row: each column moves left one and wraps; with key 6, column 0
                            // becomes column 5.
                            DigraphDecodeState.colA = (DigraphDecodeState.colA - 1 + k) % k;
                            DigraphDecodeState.colB = (DigraphDecodeState.colB - 1 + k) % k;
                            int first = DigraphDecodeState.rowA * k + DigraphDecodeState.colA;
                            int second = DigraphDecodeState.rowB * k + DigraphDecodeState.colB;
                            rst[DigraphDecodeState.index] = extraseeds[first];
                            rst[DigraphDecodeState.index + 1] = extraseeds[second];
                        }
                        else
                        {
                            // Different row and column: the columns are swapped, so 7 (row 1,
                            // column 1) and 16 (row 2, column 4) read keyTable[10] and
                            // keyTable[13].
                            int first = DigraphDecodeState.rowA * k + DigraphDecodeState.colB;
                            int second = DigraphDecodeState.rowB * k + DigraphDecodeState.colA;
                            rst[DigraphDecodeState.index] = extraseeds[first];
                            rst[DigraphDecodeState.index + 1] = extraseeds[second];
                        }
                    }
                    // Steps one pair at a time; the odd trailing char was already handled above.
                    DigraphDecodeState.index += 2;
                }
            }
            return new String(rst);
        }
    }

    /**
     * Sets the grid used by decodeString; the static initializer runs it before the first decode.
     */
    static void initKeys() {
        // A key of 6 gives six columns, and keyTable needs enough entries for every row * 6 +
        // column index that the input can produce.
        DataLoader.key = (char) 6;
        DataLoader.keyTable = new char[] {
};

    }
}
