/*
 * Describes one ad network to the bridge layer: a key, a tag, a network-info pair, the network's
 * request class, and a wrapper that builds an AmazonRequest around a given SdkBridge. Each string
 * comes from decrypt, which decodes int pairs under a shared lock and cuts the output to a length
 * computed from platform calls. Every decoded string is interned before it is returned.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.amazon.device.ads.DTBAdRequest;

public final class AmazonProvider implements AdProvider {

    @Override
    public String getKey() {
        return decrypt(new int[]{}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 34).intern();
    }

    @Override
    public Class getProviderClass() {
        return DTBAdRequest.class;
    }

    @Override
    public AdapterTypes.NetworkInfo getPair() {
        return new AdapterTypes.NetworkInfo(decrypt(new int[]{}, 19 - android.os.Process.getGidForName("")).intern(),
                decrypt(new int[]{}, KeyEvent.getDeadChar(0, 0) + 3).intern());
    }

    @Override
    public ScriptBridge wrap(SdkBridge sdkBridge) {
        return new AmazonRequest(decrypt(new int[]{}, 9 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), sdkBridge);
    }

    @Override
    public String getTag() {
        return decrypt(new int[]{}, View.combineMeasuredStates(0, 0) + 9).intern();
    }

    // Decodes pairs of ints through a 16-round Feistel network keyed by the round-key table.
    private static String decrypt(int[] encoded, int length) {
        String result;
        // The index and both halves live in static fields of IntCodec, so the lock stops
        // concurrent decodes from overwriting each other's working state.
        synchronized (IntCodec.lock) {
            char[] block = new char[4];
            // Each int gives two chars, so the buffer holds twice as many chars as there are ints;
            // a requested length beyond that makes the String constructor throw.
            char[] output = new char[(encoded.length << 1)];
            // Works on a copy because IntCodec.reverse changes the array in place; reversing
            // before and after each pair restores the order, so every pair starts from the same
            // key order.
            int[] roundKeys = (int[]) keys.clone();
            IntCodec.index = 0;
            // Consumes two ints per step, so an odd-length input makes the read at index + 1
            // throw.
            while (IntCodec.index < encoded.length) {
                block[0] = (char) (encoded[IntCodec.index] >> 16);
                block[1] = (char) encoded[IntCodec.index];
                block[2] = (char) (encoded[IntCodec.index + 1] >> 16);
                block[3] = (char) encoded[IntCodec.index + 1];
                IntCodec.left = (block[0] << 16) + block[1];
                IntCodec.right = (block[2] << 16) + block[3];
                IntCodec.reverse(roundKeys);
                for (int round = 0; round < 16; round++) {
                    IntCodec.right = (IntCodec.substitute(IntCodec.left ^= roundKeys[round]) ^ IntCodec.right);
                    int swap = IntCodec.left;
                    IntCodec.left = IntCodec.right;
                    IntCodec.right = swap;
                }
                // Undoes the swap from the last round, then mixes in the two extra keys at
                // positions 16 and 17.
                int swapped = IntCodec.left;
                IntCodec.left = IntCodec.right;
                IntCodec.right = swapped;
                IntCodec.right = swapped ^ roundKeys[16];
                IntCodec.left ^= roundKeys[17];
                int left = IntCodec.left;
                int right = IntCodec.right;
                block[0] = (char) (IntCodec.left >>> 16);
                block[1] = (char) IntCodec.left;
                block[2] = (char) (IntCodec.right >>> 16);
                block[3] = (char) IntCodec.right;
                IntCodec.reverse(roundKeys);
                // Chars go to twice the pair index, so the pair at index 2 fills output[4] through
                // output[7].
                output[(IntCodec.index << 1)] = block[0];
                output[(IntCodec.index << 1) + 1] = block[1];
                output[(IntCodec.index << 1) + 2] = block[2];
                output[(IntCodec.index << 1) + 3] = block[3];
                IntCodec.index += 2;
            }
            result = new String(output, 0, length);
        }
        return result;
    }

    private static int[] keys = {};
}
