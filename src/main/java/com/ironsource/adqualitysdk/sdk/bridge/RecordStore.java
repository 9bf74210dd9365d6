/*
 * Keeps the records of one table in a shared CacheStore, each under a key made of the table's
 * prefix followed by the record's id. Every public operation posts a Task to the store's handler,
 * which does the reading or writing there. Results reach the caller through a second task posted
 * on TaskRunner, so callbacks never run inside the cache task itself. fetchRecords turns stored
 * JSON wrappers back into CacheRecord objects, countRecords reports the count for the prefix,
 * addRecord writes a record's JSON only while that count is within maxSize, and deleteRecord
 * removes the key built from the record. Static decoding helpers supply key suffixes, JSON field
 * names and log text, and each one holds a shared lock object while it decodes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class RecordStore {
    /**
     * Static counters rewritten from each other modulo 128 after many calls, so they stay in
     * 0..127; their values only feed the parity checks that follow the updates, never a returned
     * result.
     */
    static int callCounter = 1;
    static int callSequence;

    /**
     * Key chars for the outer decryptString: teaKey0 and teaKey1 are mixed into the first char of
     * each decoded pair, teaKey2 and teaKey3 into the second.
     */
    private static char teaKey1 = '\u9400';

    private static char teaKey3 = '\u8da6';

    private static char teaKey2 = '\u5a8d';

    private static char teaKey0 = '\ubab9';

    /**
     * Backing store shared with other code; this class touches it only inside tasks posted to
     * CacheStore.getHandler().
     */
    CacheStore store;

    /**
     * tableName is used only to build the log tag, while keyPrefix is put in front of every key
     * and lookup argument by prefixKey.
     */
    private String tableName = "", keyPrefix = "";

    /**
     * Cap checked by addRecord with count <= maxSize, so a write still happens at exactly 10000
     * entries and the prefix can reach 10001 entries.
     */
    int maxSize;

    /**
     * Creates a store for records whose keys start with the given prefix
     *
     * @param tableName Name of the table
     * @param keyPrefix Prefix the table uses for the keys
     * @param store     The store that keeps the records
     */
    public RecordStore(final String tableName, final String keyPrefix, final CacheStore store) {
        this.keyPrefix = keyPrefix;
        this.maxSize = 10000;
        this.tableName = tableName;
        this.store = store;
    }

    /**
     * Builds the record straight from the JSON through CacheRecord's constructor; the counter
     * update after it does not change the returned object.
     */
    public static CacheRecord parseRecord(final JSONObject data) {
        final CacheRecord record = new CacheRecord(data);
        int i = callSequence + 9;
        callCounter = i % 128;
        int i3 = i % 2;

        return record;
    }

    /**
     * Reads up to limit entries for this table on the store's handler and always ends in one
     * onLoaded call from TaskRunner: the parsed records on success, or an empty list if the task
     * fails.
     */
    public final void fetchRecords(final int limit, final LoadCallback callback) {
        CacheStore.getHandler().post(new Task() {
            // These static fields shadow the outer class's ones, so this task's own decryptString
            // copy uses these keys and counters, not RecordStore's.
            private static char teaKey2 = '\u730b';

            private static char teaKey3 = '\ud6e4';

            private static int callSequence;

            private static int callCounter = 1;

            private static char teaKey1 = '\u90b4';

            private static char teaKey0 = '\u76f0';

            @Override
            public final void execute() {
                // Filled only with entries that parse; the same list object is later handed to the
                // callback, not a copy.
                final List<CacheRecord> records = new ArrayList<CacheRecord>();
                // Color.green(0) is 0, so the suffix length is 1; limit is passed unchanged to
                // getEntries, and only the map's values are used below, never its keys.
                final Map<String, String> entries =
                    RecordStore.this.store.getEntries(prefixKey(decryptString("", Color.green(0) + 1).intern()), limit);

                final Iterator<String> iterator = entries.values().iterator();
                int i = callSequence + 65;
                callCounter = i % 128;
                int i1 = i % 2;

                // Each stored value is parsed on its own, so a malformed entry is logged and
                // skipped while the rest still load.
                while (iterator.hasNext()) {
                    final String value = iterator.next();
                    try {
                        final JSONObject wrapper = new JSONObject(value);
                        // Each value must be a JSON object holding a nested object and a string
                        // under two decoded field names; Color.rgb(0, 0, 0) is -16777216, so the
                        // first name has length 8, and keyCodeFromString("") gives 0, so the
                        // second has length 4.
                        records.add(
                            new CacheRecord(
                                wrapper.getJSONObject(
                                    decryptString("", Color.rgb(0, 0, 0) + 16777224).intern()),
                                wrapper.getString(
                                    decryptString("", KeyEvent.keyCodeFromString("") + 4)
                                        .intern())));
                    }
                    catch (final Exception ex) {
                        // AudioTrack.getMaxVolume() returns 1.0, so the message length is 13 - 1 =
                        // 12; combineMeasuredStates(0, 0) is 0, so the prefix length is 44, and
                        // the raw stored text is appended to help find the bad entry.
                        AdLog.logErrorWithTags(
                            getLogTag(),
                            decryptString(
                                "",
                                13
                                    - (AudioTrack.getMaxVolume() > 0.0f
                                        ? 1
                                        : (AudioTrack.getMaxVolume() == 0.0f ? 0 : -1)))
                                .intern(),
                            decryptString("", View.combineMeasuredStates(0, 0) + 44).intern()
                                + value,
                            true);
                    }
                }
                // Posting through TaskRunner moves onLoaded out of the cache task, so a slow
                // callback does not hold up the store's handler.
                TaskRunner.post(new Task() {

                    @Override
                    public final void execute() {
                        callback.onLoaded(records);
                    }
                });
            }

            // If execute fails, the base onError runs first, and then the caller still gets an
            // empty list, so a load never ends without an onLoaded call from this path.
            @Override
            public final void onError(final Throwable t) {
                super.onError(t);
                TaskRunner.post(new Task() {

                    @Override
                    public final void execute() {
                        callback.onLoaded(new ArrayList<CacheRecord>());
                    }
                });
                int i = callSequence + 93;
                callCounter = i % 128;
                int i1 = i % 2;
            }

            // Decrypts an obfuscated string constant (16 TEA rounds per pair of chars)
            private static String decryptString(String str, int j) {
                String str2;
                // Input chars are read two at a time (index and index + 1), so the input needs an
                // even length; each pair is decoded and then written back at the same positions.
                char[] charArray = str != null ? str.toCharArray() : null;
                // DecodeState.index is a shared static loop position used by both decryptString
                // copies, so both lock DecodeState.lock to keep concurrent decodes from moving
                // each other's index.
                synchronized (DecodeState.lock) {
                    char[] cArr = new char[charArray.length];
                    DecodeState.index = 0;
                    char[] cArr2 = new char[2];
                    while (DecodeState.index < charArray.length) {
                        cArr2[0] = charArray[DecodeState.index];
                        cArr2[1] = charArray[DecodeState.index + 1];
                        // Round sum starts at 58224 and drops by 40503 each round; it is an int,
                        // and only the char results are cut to 16 bits.
                        int i2 = 58224;
                        for (int i3 = 0; i3 < 16; i3++) {
                            // The second char is updated first, from the current first char, and
                            // the first char is then updated from the new second char; swapping
                            // this order gives different output.
                            cArr2[1] =
                                (char)
                                    (cArr2[1]
                                        - ((cArr2[0] + i2)
                                            ^ ((cArr2[0] << 4) + teaKey2)
                                            ^ ((cArr2[0] >>> 5) + teaKey3)));
                            cArr2[0] =
                                (char)
                                    (cArr2[0]
                                        - ((cArr2[1] + i2)
                                            ^ ((cArr2[1] << 4) + teaKey0)
                                            ^ ((cArr2[1] >>> 5) + teaKey1)));
                            i2 -= 40503;
                        }
                        cArr[DecodeState.index] = cArr2[0];
                        cArr[DecodeState.index + 1] = cArr2[1];
                        DecodeState.index += 2;
                    }
                    // j picks how many decoded chars are returned and must not be more than the
                    // input length, or the String constructor throws.
                    str2 = new String(cArr, 0, j);
                }
                return str2;
            }
        });
        // These counter updates happen after posting and have no effect on the task already
        // queued.
        int i = callCounter + 123;
        callSequence = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Counts the stored records
     *
     * @param callback The callback used after the count task has finished
     */
    public final void countRecords(final CountCallback callback) {
        // Counts this table's entries on the store's handler and hands the number to onCount
        // through TaskRunner.
        CacheStore.getHandler().post(new Task() {
            private static int callCounter = 1;

            private static int callSequence;

            // Round-key table for decryptIds, which reads entries 0 to 17, so it needs at least 18
            // values.
            private static int[] subKeys = new int[] {};

            @Override
            public final void execute() {
                // Color.red(0) is 0, so the decoded suffix is 1 char long, and the count is for
                // the key prefix plus that suffix.
                final int count =
                    RecordStore.this.store.getCount(
                        prefixKey(
                            decryptIds(
                                    new int[] {727044568, 1977224567},
                                    1 - Color.red(0))
                                .intern()));

                // This task does not override onError, so unlike fetchRecords no fallback callback
                // is posted from here if getCount fails.
                TaskRunner.post(new Task() {

                    @Override
                    public final void execute() {
                        callback.onCount(count);
                    }
                });
                int i = callCounter + 59;
                callSequence = i % 128;
                if (i % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }

            // Decrypts an obfuscated string constant stored as pairs of ints
            private static String decryptIds(int[] iArr, int j) {
                String str;
                // IntCodec.index, left and right are shared statics, so the whole decode holds
                // IntCodec.lock.
                synchronized (IntCodec.lock) {
                    char[] cArr = new char[4];
                    char[] cArr2 = new char[(iArr.length << 1)];
                    // Works on a clone so that the reversals below never change subKeys itself.
                    int[] iArr2 = (int[]) subKeys.clone();
                    IntCodec.index = 0;
                    while (IntCodec.index < iArr.length) {
                        // Splitting each int into its high and low 16 bits and joining them again
                        // gives back the same 32 bits, so left and right are simply the block's
                        // two ints.
                        cArr[0] = (char) (iArr[IntCodec.index] >> 16);
                        cArr[1] = (char) iArr[IntCodec.index];
                        cArr[2] = (char) (iArr[IntCodec.index + 1] >> 16);
                        cArr[3] = (char) iArr[IntCodec.index + 1];
                        IntCodec.left = (cArr[0] << 16) + cArr[1];
                        IntCodec.right = (cArr[2] << 16) + cArr[3];
                        // The table is reversed before the 16 rounds and reversed again
                        // afterwards, so the rounds use the keys in the opposite order and the
                        // clone is back in its first order for the next block.
                        IntCodec.reverse(iArr2);
                        for (int i2 = 0; i2 < 16; i2++) {
                            // Each round XORs left with a round key, passes it through
                            // IntCodec.substitute, XORs that into right and then swaps the halves.
                            IntCodec.right =
                                IntCodec.substitute(IntCodec.left ^= iArr2[i2]) ^ IntCodec.right;
                            int i3 = IntCodec.left;
                            IntCodec.left = IntCodec.right;
                            IntCodec.right = i3;
                        }
                        // This swap cancels the last round's swap, and then entries 16 and 17 are
                        // XORed onto the halves.
                        int i4 = IntCodec.left;
                        IntCodec.left = IntCodec.right;
                        IntCodec.right = i4;
                        IntCodec.right = i4 ^ iArr2[16];
                        IntCodec.left ^= iArr2[17];
                        int i5 = IntCodec.left;
                        int i6 = IntCodec.right;
                        cArr[0] = (char) (IntCodec.left >>> 16);
                        cArr[1] = (char) IntCodec.left;
                        cArr[2] = (char) (IntCodec.right >>> 16);
                        cArr[3] = (char) IntCodec.right;
                        IntCodec.reverse(iArr2);
                        // Each int gives two chars, so block index k writes chars 2k to 2k + 3;
                        // the two-int input here gives chars 0 to 3, of which j are kept.
                        cArr2[IntCodec.index << 1] = cArr[0];
                        cArr2[(IntCodec.index << 1) + 1] = cArr[1];
                        cArr2[(IntCodec.index << 1) + 2] = cArr[2];
                        cArr2[(IntCodec.index << 1) + 3] = cArr[3];
                        IntCodec.index += 2;
                    }
                    str = new String(cArr2, 0, j);
                }
                return str;
            }
        });
        int i = callSequence + 33;
        callCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Writes the record's JSON under its key when the table is within maxSize; done is posted
     * after a write or after a skip for size, but not when the key is empty or serialisation
     * fails.
     */
    public final void addRecord(final CacheRecord record, final Runnable done) {
        CacheStore.getHandler().post(new Task() {
            private static int callCounter = 1;

            private static int callSequence;

            // Subtracted from every char by decryptReversed after the per-call shift i2 is added.
            private static int charOffset = 175;

            @Override
            public final void execute() {
                final RecordStore recordStore = RecordStore.this;
                int i;
                final CacheStore store = recordStore.store;
                // Only store the record while the store holds no more than maxSize records
                if (store
                        .getCount(
                            recordStore.prefixKey(
                                decryptReversed(
                                        false,
                                        1 - ExpandableListView.getPackedPositionType(0L),
                                        217 - (ViewConfiguration.getTouchSlop() >> 8),
                                        "",
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 1)
                                    .intern()))
                    <= recordStore.maxSize) {
                    // The flag 12 means write and 76 means skip; for example, a count of 10000
                    // with maxSize 10000 passes the <= test and takes the write path.
                    i = 12;
                } else {
                    i = 76;
                }
                if (i != 76) {
                    int i2 = callCounter + 49;
                    callSequence = i2 % 128;
                    final String key;
                    boolean emptyKey;
                    // Both branches build the key the same way through buildKey; only the counter
                    // parity picks between them.
                    if (i2 % 2 != 0) {
                        key = recordStore.buildKey(record);
                        final boolean empty = TextUtils.isEmpty(key);
                        int length = ((Object[]) null).length;
                        emptyKey = empty;
                    } else {
                        key = recordStore.buildKey(record);
                        emptyKey = TextUtils.isEmpty(key);
                    }
                    // buildKey prepends keyPrefix to the id, so the key is empty only when both
                    // keyPrefix and the id's text are empty; then an error is logged and the
                    // method returns without posting done.
                    if (emptyKey) {
                        AdLog.logErrorWithTags(
                            recordStore.getLogTag(),
                            decryptReversed(
                                true,
                                12 - (Process.myPid() >> 22),
                                (ViewConfiguration.getTapTimeout() >> 16) + 274,
                                "",
                                9 - (ViewConfiguration.getWindowTouchSlop() >> 8))
                                    .intern(),
                            decryptReversed(
                                    true,
                                    ExpandableListView.getPackedPositionGroup(0L) + 45,
                                    TextUtils.indexOf("", "") + 264,
                                    "",
                                    (AudioTrack.getMaxVolume() > 0.0f
                                            ? 1
                                            : (AudioTrack.getMaxVolume() == 0.0f ? 0 : -1))
                                        + 42)
                                .intern(),
                            true);
                        int i4 = callSequence + 115;
                        callCounter = i4 % 128;
                        if (i4 % 2 == 0) {
                            ((Object) null).hashCode();
                        }
                        return;
                    }
                    final String json;
                    try {
                        // On a JSONException the stack trace is printed and the method returns, so
                        // nothing is written and done is not posted.
                        json = record.toJson().toString();
                    }
                    catch (final JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                    // The full JSON is logged at debug level before it is written.
                    AdLog.logDebugInternal(
                        recordStore.getLogTag(),
                        decryptReversed(
                            true,
                            11 - ImageFormat.getBitsPerPixel(0),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 274,
                            "",
                            9 - View.MeasureSpec.makeMeasureSpec(0, 0))
                                .intern(),
                        decryptReversed(
                                true,
                                15 - Color.blue(0),
                                TextUtils.lastIndexOf("", '0') + 269,
                                "",
                                (ViewConfiguration.getEdgeSlop() >> 16) + 13)
                            .intern(),
                        json,
                        true);
                    // The key comes only from the record id, so records with the same id share one
                    // key.
                    store.put(key, json);
                    int i5 = callSequence + 11;
                    callCounter = i5 % 128;
                    int i6 = i5 % 2;
                }
                // The ternary compares 30 with '<' (60), so done is posted only when it is not
                // null.
                if ((done == null ? 30 : '<') != 30) {
                    TaskRunner.post(done);
                }
                int i7 = callCounter + 55;
                callSequence = i7 % 128;
                if (i7 % 2 != 0) {
                    int i8 = 62 / 0;
                }
            }

            // Decodes an obfuscated string by shifting, rotating and optionally reversing its chars
            private static String decryptReversed(boolean z, int i, int i2, String str, int i3) {
                // Uses the first i chars of str, so str needs at least i chars: each char c
                // becomes (char) (c + i2 - charOffset).
                char[] charArray = str != null ? str.toCharArray() : null;
                // pendingCount, activeCount and refCount are shared statics, so decoding holds
                // SyncState.lock.
                synchronized (SyncState.lock) {
                    char[] cArr = new char[i];
                    SyncState.pendingCount = 0;
                    while (SyncState.pendingCount < i) {
                        SyncState.activeCount = charArray[SyncState.pendingCount];
                        cArr[SyncState.pendingCount] = (char) (SyncState.activeCount + i2);
                        cArr[SyncState.pendingCount] = (char) (cArr[SyncState.pendingCount] - charOffset);
                        SyncState.pendingCount++;
                    }
                    // Rotates left by i3, which must not exceed i: chars from position i3 onward
                    // move to the front and the first i3 move to the end, so "abcde" with i3 = 2
                    // becomes "cdeab".
                    if (i3 > 0) {
                        SyncState.refCount = i3;
                        char[] cArr2 = new char[i];
                        System.arraycopy(cArr, 0, cArr2, 0, i);
                        System.arraycopy(
                            cArr2,
                            0,
                            cArr,
                            i - SyncState.refCount,
                            SyncState.refCount);
                        System.arraycopy(cArr2, SyncState.refCount, cArr, 0, i - SyncState.refCount);
                    }
                    // When z is set, the rotated chars are then reversed, so "cdeab" becomes
                    // "baedc".
                    if (z) {
                        char[] cArr3 = new char[i];
                        SyncState.pendingCount = 0;
                        while (SyncState.pendingCount < i) {
                            cArr3[SyncState.pendingCount] = cArr[(i - SyncState.pendingCount) - 1];
                            SyncState.pendingCount++;
                        }
                        cArr = cArr3;
                    }
                    return new String(cArr);
                }
            }
        });
        int i = callCounter + 59;
        callSequence = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Removes the key built by buildKey on the store's handler; there is no callback, so the
     * caller is not told when the removal has run.
     */
    public final void deleteRecord(final CacheRecord record) {
        CacheStore.getHandler().post(new Task() {

            @Override
            public final void execute() {
                RecordStore.this.store.remove(RecordStore.this.buildKey(record));
            }
        });
        int i = callSequence + 59;
        callCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * addRecord and deleteRecord both get their key here, so a record is removed under the same
     * key it was written with, as long as its id has not changed.
     */
    final String buildKey(final CacheRecord record) {
        int i = callSequence + 103;
        callCounter = i % 128;
        int i1 = i % 2;
        final String prefixKey = prefixKey(record.getId());
        int i2 = callSequence + 119;
        callCounter = i2 % 128;
        int i3 = i2 % 2;
        return prefixKey;
    }

    /**
     * Plain string concatenation: a null suffix or prefix is added as the text "null".
     */
    final String prefixKey(final String suffix) {
        final String key = this.keyPrefix + suffix;
        int i = callSequence + 63;
        callCounter = i % 128;
        int i2 = i % 2;
        return key;
    }

    /**
     * Built again on each call from a decoded head (Color.green(0) + 14 gives length 14), the
     * table name and a decoded tail.
     */
    final String getLogTag() {
        final String logTag = new StringBuilder()
            .append(decryptString("", Color.green(0) + 14).intern())
            .append(this.tableName)
            .append(decryptString("", 1 - TextUtils.getCapsMode("", 0, 0)).intern())
            .toString();
        final int n = callCounter + 93;
        callSequence = n % 128;
        if (n % 2 != 0) {
            int n2 = 29 / 0;
        }
        return logTag;
    }

    // Decrypts an obfuscated string constant (16 TEA rounds per pair of chars)
    private static String decryptString(String str, int j) {
        String str2;
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (DecodeState.lock) {
            char[] cArr = new char[charArray.length];
            DecodeState.index = 0;
            char[] cArr2 = new char[2];
            while (DecodeState.index < charArray.length) {
                cArr2[0] = charArray[DecodeState.index];
                cArr2[1] = charArray[DecodeState.index + 1];
                int i2 = 58224;
                for (int i3 = 0; i3 < 16; i3++) {
                    cArr2[1] =
                        (char)
                            (cArr2[1]
                                    - ((cArr2[0] + i2)
                                    ^ ((cArr2[0] << 4) + teaKey2)
                                    ^ ((cArr2[0] >>> 5) + teaKey3)));
                    cArr2[0] =
                        (char)
                            (cArr2[0]
                                    - ((cArr2[1] + i2)
                                    ^ ((cArr2[1] << 4) + teaKey0)
                                    ^ ((cArr2[1] >>> 5) + teaKey1)));
                    i2 -= 40503;
                }
                cArr[DecodeState.index] = cArr2[0];
                cArr[DecodeState.index + 1] = cArr2[1];
                DecodeState.index += 2;
            }
            str2 = new String(cArr, 0, j);
        }
        return str2;
    }

    /**
     * Gets the count from countRecords, called through TaskRunner after the store has been read.
     */
    public interface CountCallback {
        void onCount(int count);
    }

    /**
     * Gets the list from fetchRecords, which is empty when loading failed.
     */
    public interface LoadCallback {
        /**
         * Called with the records that were loaded
         *
         * @param records The loaded records
         */
        void onLoaded(List<CacheRecord> records);
    }
}
