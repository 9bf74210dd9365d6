/*
 * Serves cached values for requests made of a source URL and an entry name, and refreshes them in
 * the background. resolveRequest returns whatever the CacheStore holds for the request's cache
 * key. It also starts dispatchRequest, or queues it in pendingTasks until ConfigRegistry reports a
 * connection. dispatchRequest checks staleness against the configured TTL, fetches over HTTP on an
 * AsyncTask, turns the JSON reply into a value, stores it with a timestamp and posts it to the
 * callback. When the loader's helper is unavailable, the whole dispatch is retried once the helper
 * signals availability. The static helpers rebuild strings from tables, each holding a shared lock
 * because they keep loop state in static fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.AsyncTask;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class LinkResolver {

    /**
     * Character table that decodeString copies slices from. sharedTag is built from it at class
     * load and later passed to Clock.decrypt for every response.
     */
    private static char[] encodedChars;
    static String sharedTag;
    /**
     * Key table for decodeBlock, which works on a clone and reverses that clone before and after
     * each block. The three stream fields below are XORed into every output character of
     * decodeWithKey.
     */
    private static int[] blockKeys = {};
    private static long streamKey = -696641261886816594L;
    private static int streamSeed = 0;
    private static char streamMask = '\0';

    /**
     * store maps cache keys to values with timestamps, and the loader's helper tells whether a
     * fetch can be attempted now.
     */
    CacheStore store;
    DataLoader loader;
    /**
     * Guarded by this, it is filled by resolveRequest while ConfigRegistry is not connected and
     * drained by the onConnected listener.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    private String sourceId;

    static {
        encodedChars = new char[]{};
        sharedTag = decodeString(false, new int[]{}, "").intern();
    }

    public LinkResolver(Context applicationContext, DataLoader loader, String sourceId) {
        store = new CacheStore(applicationContext, decodeString(false, new int[]{}, "").intern(),
                decodeString(true, new int[]{}, "").intern());
        this.loader = loader;
        this.sourceId = sourceId;
        ConfigRegistry.getInstance().addListener(new ConnectionListener() {
            @Override
            public final void onConnected() {
                List<Runnable> tasks;
                // The tasks are copied and the list cleared under the lock, then run outside it.
                // Running them may call back into synchronized methods, and requests queued
                // meanwhile land in the now-empty list.
                synchronized (LinkResolver.this) {
                    tasks = new ArrayList<>(pendingTasks);
                    pendingTasks.clear();
                }
                for (Runnable task : tasks) {
                    task.run();
                }
            }
        });
    }

    private synchronized String getSourceId() {
        return sourceId;
    }

    /**
     * The direct and redirect variants differ only in the request type they wrap; both go through
     * resolveRequest.
     */
    public final String resolveUrl(String sourceUrl, String entryName, ResolvedValueCallback callback) {
        return resolveRequest(new AdapterTypes.DirectRequest(sourceUrl, entryName), callback);
    }

    public final String resolveRedirect(String sourceUrl, String entryName, ResolvedValueCallback callback) {
        return resolveRequest(new AdapterTypes.RedirectRequest(sourceUrl, entryName), callback);
    }

    /**
     * Returns null without dispatching when either the source URL or the target is empty.
     * Otherwise it returns the value currently cached, which may be stale or null if nothing was
     * ever stored. The refresh runs asynchronously, so a new value reaches the caller only through
     * the callback.
     */
    public final String resolveRequest(AdapterTypes request, ResolvedValueCallback callback) {
        String cacheKey;
        boolean readyNow = true;
        if (TextUtils.isEmpty(request.getSourceUrl()) || TextUtils.isEmpty(request.getTarget())) {
            return null;
        }
        cacheKey = request.getCacheKey();
        synchronized (this) {
            // The connection check and the enqueue happen under the same lock that the onConnected
            // drain takes.
            if (!ConfigRegistry.getInstance().isConnected()) {
                readyNow = false;
                this.pendingTasks.add(new Task() {
                    @Override
                    public final void execute() {
                        dispatchRequest(request, callback);
                    }
                });
            }
        }
        if (readyNow) {
            dispatchRequest(request, callback);
        }
        return store.getValue(cacheKey);
    }

    final void dispatchRequest(final AdapterTypes request, final ResolvedValueCallback callback) {
        final String entryName = request.getEntryName();
        // The fetch address is built as sourceId, a separator string, then the entry name. It
        // travels as params[0] and becomes the URL passed to HttpRequester.get, while the
        // request's own cache key is used for storage.
        final String scopedKey = new StringBuilder().append(getSourceId())
                .append(decodeString(false, new int[]{}, "").intern()).append(entryName).toString();
        final String urlKey = request.getCacheKey();
        store.isStaleAsync(urlKey, ConfigRegistry.getInstance().getCacheTtl(), new CacheStore.BooleanCallback() {
            @Override
            public final void onResult(boolean stale) {
                // Nothing is fetched when ConfigRegistry is disabled or the cached entry is still
                // within its TTL.
                if (!ConfigRegistry.getInstance().isEnabled() || !stale) {
                    return;
                }
                // The trailing arguments are positional: scopedKey, request, urlKey, callback must
                // stay in the order doInBackground casts them.
                Clock.execute(new AsyncTask<Object, Object, Object>() {
                    private void fetchAndCache(String url, AdapterTypes request, String key, ResolvedValueCallback callback) {
                        // With the helper unavailable, a listener is registered and the whole
                        // dispatch, including the staleness check, reruns later.
                        if (!loader.getHelper().isAvailable()) {
                            waitForConnection(request, callback);
                            return;
                        }
                        try {
                            HttpResponse response = HttpRequester.get(url);
                            if (response == null || response.getStatus().getCode() != HttpURLConnection.HTTP_OK) {
                                // A failure while the helper is available is dropped, except a 403
                                // or 404 on a URL containing a certain substring. That case
                                // switches the request to its fallback and re-enters
                                // resolveRequest, which may queue it again. A failure while
                                // unavailable waits and retries.
                                if (loader.getHelper().isAvailable()) {
                                    if (response != null && (response.getStatus().getCode() == HttpURLConnection.HTTP_FORBIDDEN || response.getStatus().getCode() == HttpURLConnection.HTTP_NOT_FOUND)
                                            && url.contains(decodeBlock(new int[]{},
                                            4 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                                        request.switchToFallback();
                                        resolveRequest(request, callback);
                                    }
                                    return;
                                }
                                waitForConnection(request, callback);
                                return;
                            }
                            final String decodedValue;
                            // A malformed body throws JSONException, which lands in the catch
                            // below.
                            decodedValue = parseResponse(HttpRequester.extractBody(response));
                            // A value the named charset cannot encode is logged with the URL and
                            // discarded: nothing is cached and the callback is not called.
                            if (!Charset.forName(decodeBlock(new int[]{}, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 8).intern()).newEncoder().canEncode(decodedValue)) {
                                ErrorLog.log(decodeBlock(new int[]{}, 8 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), new StringBuilder().append(decodeBlock(new int[]{}, 22 - (ViewConfiguration.getTouchSlop() >> 8)).intern()).append(url).append(decodeBlock(new int[]{}, 23 - View.resolveSizeAndState(0, 0, 0)).intern()).toString(), null, false);
                                return;
                            }
                            // An empty value is neither cached nor reported. The timestamp stored
                            // here is what a later isStaleAsync compares with the TTL, and the
                            // callback runs through TaskRunner rather than on this background
                            // thread.
                            if (!TextUtils.isEmpty(decodedValue)) {
                                store.putWithTimestamp(key, decodedValue);
                                TaskRunner.post(new Task() {
                                    @Override
                                    public final void execute() {
                                        callback.onResult(decodedValue);
                                    }
                                });
                            }
                            return;
                        } catch (Exception e) {
                            // Exceptions raised while the helper is unavailable are treated like a
                            // missing connection and retried. Otherwise they are logged with the
                            // URL and dropped.
                            if (!loader.getHelper().isAvailable()) {
                                waitForConnection(request, callback);
                                return;
                            }
                            ErrorLog.log(decodeBlock(new int[]{}, 8 - View.combineMeasuredStates(0, 0)).intern(), new StringBuilder().append(decodeBlock(new int[]{}, 33 - TextUtils.getOffsetBefore("", 0)).intern()).append(url).toString(), e, false);
                        }
                    }

                    // If the payload field is missing or empty, the raw JSON text itself becomes
                    // the value. Otherwise two more fields are read and passed with the payload
                    // and sharedTag to Clock.decrypt. The field names come from the decoding
                    // helpers, with arguments computed from platform calls.
                    private String parseResponse(String jsonString) throws JSONException {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        float num = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        float num2 = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        String payloadString = jsonObject.optString(decodeWithKey("", (char) (55 - (num > 0.0f ? 1 : (num == 0.0f ? 0 : -1))), "", "", ((num2 > 0.0f ? 1 : (num2 == 0.0f ? 0 : -1)) - 1430617183)).intern());
                        if (TextUtils.isEmpty(payloadString)) {
                            return jsonString;
                        }
                        String segment1 = jsonObject.optString(decodeBlock(new int[]{}, View.getDefaultSize(0, 0) + 2).intern());
                        String segment2 = jsonObject.optString(decodeWithKey("", (char) (56778 - ((byte) KeyEvent.getModifierMetaStateMask())), "", "", (48 - AndroidCharacter.getMirror('0'))).intern());
                        return Clock.decrypt(payloadString, sharedTag, segment1, segment2);
                    }

                    // The listener removes itself before redispatching, so each wait triggers at
                    // most one retry.
                    private void waitForConnection(final AdapterTypes request, final ResolvedValueCallback callback) {
                        loader.getHelper().addListener(new ResponseListener() {
                            @Override
                            public final void onAvailable() {
                                loader.getHelper().removeListener(this);
                                dispatchRequest(request, callback);
                            }
                        });
                    }

                    @Override
                    protected final Object doInBackground(Object... params) {
                        try {
                            String url;
                            AdapterTypes request;
                            String cacheKey;
                            ResolvedValueCallback callback;
                            url = (String) params[0];
                            request = (AdapterTypes) params[1];
                            cacheKey = (String) params[2];
                            callback = (ResolvedValueCallback) params[3];
                            fetchAndCache(url, request, cacheKey, callback);
                        } catch (Exception e) {
                            ErrorLog.log(decodeBlock(new int[]{}, AndroidCharacter.getMirror('0') - 40).intern(), decodeBlock(new int[]{}, (ViewConfiguration.getPressedStateDuration() >> 16) + 33).intern(), e, false);
                            return null;
                        }
                        return null;
                    }
                }, scopedKey, request, urlKey, callback);
            }
        });
    }

    // Rebuilds a string from the shared character table using offset, length, shift and rotation values.
    private static String decodeString(boolean reverse, int[] params, String bits) {
        try {
            // One flag byte per character; when bits is null, the chained step below is skipped.
            byte[] flags = bits != null ? bits.getBytes("") : null;
            String result;
            synchronized (DecodeState.lock) {
                // params is laid out as offset, length, shift and rotation; length characters are
                // copied from encodedChars starting at offset.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(encodedChars, offset, chars, 0, length);
                if (flags != null) {
                    char[] decoded = new char[length];
                    DecodeState.index = 0;
                    char previous = '\0';
                    // Each character is doubled, plus its flag bit, minus the previous result, so
                    // every output depends on the one before. Example: chars {3,5} with flags
                    // {1,0} gives 6+1-0=7, then 10-7=3.
                    while (DecodeState.index < length) {
                        if (flags[DecodeState.index] == 1) {
                            decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                        } else {
                            decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                        }
                        previous = decoded[DecodeState.index];
                        DecodeState.index++;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation: the first rotation characters move to the end, so
                // "abcde" with rotation 2 becomes "cdeab". This runs after the chained step and
                // before reversal and shift, and changing that order changes the result.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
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
                        chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                        DecodeState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Any Throwable, including an unsupported-encoding failure from getBytes, propagates
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    // Decodes pairs of ints as 16-round Feistel blocks and keeps the first length characters.
    private static String decodeBlock(int[] data, int length) {
        String result;
        synchronized (IntCodec.lock) {
            char[] block = new char[4];
            // Each int yields two 16-bit chars, so length must not exceed twice data.length.
            char[] output = new char[data.length << 1];
            int[] keys = blockKeys.clone();
            IntCodec.index = 0;
            while (IntCodec.index < data.length) {
                block[0] = (char) (data[IntCodec.index] >> 16);
                block[1] = (char) data[IntCodec.index];
                block[2] = (char) (data[IntCodec.index + 1] >> 16);
                block[3] = (char) data[IntCodec.index + 1];
                // The four chars are recombined into two 32-bit halves, so each pair of ints forms
                // one 64-bit block.
                IntCodec.left = (block[0] << 16) + block[1];
                IntCodec.right = (block[2] << 16) + block[3];
                // Reversing the cloned table makes the rounds consume it back to front; the second
                // reverse restores it for the next block.
                IntCodec.reverse(keys);
                for (int round = 0; round < 16; round++) {
                    IntCodec.right = IntCodec.substitute(IntCodec.left ^= keys[round]) ^ IntCodec.right;
                    int swap = IntCodec.left;
                    IntCodec.left = IntCodec.right;
                    IntCodec.right = swap;
                }
                // The last round's swap is undone, and both halves are XORed with keys[16] and
                // keys[17] before being split into chars again.
                int swap = IntCodec.left;
                IntCodec.left = IntCodec.right;
                IntCodec.right = swap;
                IntCodec.right = swap ^ keys[16];
                IntCodec.left ^= keys[17];
                block[0] = (char) (IntCodec.left >>> 16);
                block[1] = (char) IntCodec.left;
                block[2] = (char) (IntCodec.right >>> 16);
                block[3] = (char) IntCodec.right;
                IntCodec.reverse(keys);
                output[IntCodec.index << 1] = block[0];
                output[(IntCodec.index << 1) + 1] = block[1];
                output[(IntCodec.index << 1) + 2] = block[2];
                output[(IntCodec.index << 1) + 3] = block[3];
                // Stepping by two ints means data must have even length. Pair index 2 writes
                // output positions 4 through 7.
                IntCodec.index += 2;
            }
            result = new String(output, 0, length);
        }
        return result;
    }

    // Decodes data with a keystream generated from the seed and key characters.
    private static String decodeWithKey(String seed, char mask, String key, String data, int offset) {
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        String result;
        synchronized (Globals.lock) {
            // Both key and seed need at least four characters, since indices up to 3 are read and
            // written.
            char[] state = keyChars.clone();
            char[] carry = seedChars.clone();
            // The mask changes only the first state character, and offset is added to carry[2]
            // before the loop starts.
            state[0] = (char) (mask ^ state[0]);
            carry[2] += (char) offset;
            int length = dataChars.length;
            char[] output = new char[length];
            Globals.count = 0;
            while (Globals.count < length) {
                int carryIndex = (Globals.count + 2) % 4;
                int stateIndex = (Globals.count + 3) % 4;
                // Each step multiplies a state character by 32718, adds a carry and reduces modulo
                // 65535. Example: a state of 2 and a carry of 5 give 65436+5=65441, which is below
                // 65535 and kept. The new carry uses the old state[stateIndex], so it must be
                // computed before that slot is overwritten.
                Globals.marker = (char) ((state[Globals.count % 4] * 32718 + carry[carryIndex]) % 65535);
                carry[stateIndex] = (char) ((state[stateIndex] * 32718 + carry[carryIndex]) / 65535);
                state[stateIndex] = Globals.marker;
                int position = Globals.count;
                char current = dataChars[Globals.count];
                // Each output character is the new state value XORed with the data character and
                // the three static stream values, then narrowed to a char.
                output[position] = (char) (int) (state[stateIndex] ^ current ^ streamKey ^ streamSeed ^ streamMask);
                Globals.count++;
            }
            result = new String(output);
        }
        return result;
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
