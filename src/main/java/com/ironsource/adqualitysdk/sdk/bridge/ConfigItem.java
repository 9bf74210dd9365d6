/*
 * Holds a name, type and url read from a JSON object; all three stay null when the object is null.
 * Each value is looked up under a key that decodeString decrypts from a fixed int array.
 * decodeString runs a 16-round Feistel network over 64-bit blocks, using the shared IntCodec state
 * and the cipherKey schedule.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;

import org.json.JSONObject;

public final class ConfigItem {
    private static int branchState = 0;
    private static int branchCounter = 1;
    // Key schedule for decodeString.
    private static int[] cipherKey = new int[18];
    private String name;
    private String type;
    private String url;

    public ConfigItem(JSONObject object) {
        if (object != null) {
            // The second argument is the decoded length. It trims the output of decodeString,
            // which always gives two chars per int.
            name = object.optString(decodeString(new int[]{933065254, 710871750, 979277370, 564397514, 148383850, 735987071},
                    10 - TextUtils.indexOf("", "")).intern());
            url = object.optString(decodeString(new int[]{1551861606, 2075064363, 1994101239, -277872024},
                    View.resolveSizeAndState(0, 0, 0) + 7).intern());
            type = object.optString(decodeString(new int[]{-1880459097, 1974475244, -1765841622, -1494882103, 2123711618,
                    1827818306}, TextUtils.getOffsetBefore("", 0) + 10).intern());
        }
    }

    // Decrypts an obfuscated string: each pair of ints is one 64-bit block run through 16 Feistel rounds.
    private static String decodeString(int[] encoded, int length) {
        String result;
        // The lock serializes the shared static IntCodec fields; concurrent decodes would
        // otherwise overwrite each other's index and halves.
        synchronized (IntCodec.lock) {
            char[] block = new char[4];
            // Two chars per int: n ints give 2n chars, so six ints give twelve before the cut to
            // length.
            char[] chars = new char[encoded.length << 1];
            // Working on a clone keeps cipherKey unchanged by the reverse calls made before and
            // after each block.
            int[] key = (int[]) cipherKey.clone();
            IntCodec.index = 0;
            // Ints are consumed in pairs, so encoded must have an even length for the read at
            // IntCodec.index + 1 to stay in bounds.
            while (IntCodec.index < encoded.length) {
                block[0] = (char) (encoded[IntCodec.index] >> 16);
                block[1] = (char) encoded[IntCodec.index];
                block[2] = (char) (encoded[IntCodec.index + 1] >> 16);
                block[3] = (char) encoded[IntCodec.index + 1];
                // Splitting into chars and rejoining gives back the same two 32-bit halves: left
                // from the first int and right from the second.
                IntCodec.left = (block[0] << 16) + block[1];
                IntCodec.right = (block[2] << 16) + block[3];
                IntCodec.reverse(key);
                // Each round XORs left with the next key word, mixes it through substitute into
                // right, then swaps the halves.
                for (int round = 0; round < 16; round++) {
                    IntCodec.right = IntCodec.substitute(IntCodec.left ^= key[round]) ^ IntCodec.right;
                    int swap = IntCodec.left;
                    IntCodec.left = IntCodec.right;
                    IntCodec.right = swap;
                }
                // Undoing the last swap and XORing in key words 16 and 17 finishes the block.
                int swap = IntCodec.left;
                IntCodec.left = IntCodec.right;
                IntCodec.right = swap;
                IntCodec.right = swap ^ key[16];
                IntCodec.left ^= key[17];
                int finalLeft = IntCodec.left;
                int finalRight = IntCodec.right;
                block[0] = (char) (IntCodec.left >>> 16);
                block[1] = (char) IntCodec.left;
                block[2] = (char) (IntCodec.right >>> 16);
                block[3] = (char) IntCodec.right;
                IntCodec.reverse(key);
                // Ints i and i+1 fill chars 2i to 2i+3, so the output keeps the input order.
                chars[IntCodec.index << 1] = block[0];
                chars[(IntCodec.index << 1) + 1] = block[1];
                chars[(IntCodec.index << 1) + 2] = block[2];
                chars[(IntCodec.index << 1) + 3] = block[3];
                IntCodec.index += 2;
            }
            // Only the first length chars are kept; for example, six ints and a length of 10 drop
            // the last two. The length must not exceed 2n.
            result = new String(chars, 0, length);
        }
        return result;
    }

    public final String getName() {
        int step = branchCounter + 81;
        branchState = step % 128;
        String value;
        if (step % 2 != 0) {
            value = this.name;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = this.name;
        }
        int nextStep = branchCounter + 63;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            try {
                int quotient = 63 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    public final String getUrl() {
        int step = branchState + 103;
        branchCounter = step % 128;
        if (!(step % 2 == 0)) {
            return this.url;
        }
        String value = this.url;
        try {
            ((ConfigItem) null).hashCode();
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getType() {
        int step = branchCounter + 31;
        branchState = step % 128;
        int parity = step % 2;
        String value = this.type;
        int nextStep = branchState + 107;
        branchCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            return value;
        }
        try {
            int length = ((Object[]) null).length;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }
}
