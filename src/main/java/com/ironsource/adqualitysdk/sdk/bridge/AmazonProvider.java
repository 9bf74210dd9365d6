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
    public ProviderInfo.NamePair getPair() {
        return new ProviderInfo.NamePair(decrypt(new int[]{}, 19 - android.os.Process.getGidForName("")).intern(),
                decrypt(new int[]{}, KeyEvent.getDeadChar(0, 0) + 3).intern());
    }

    @Override
    public AdRequest wrap(AdConfig adConfig) {
        return new AmazonRequest(decrypt(new int[]{}, 9 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), adConfig);
    }

    @Override
    public String getTag() {
        return decrypt(new int[]{}, View.combineMeasuredStates(0, 0) + 9).intern();
    }

    // Decodes pairs of ints through a 16-round Feistel network keyed by the round-key table.
    private static String decrypt(int[] encoded, int length) {
        String result;
        synchronized (BlockDecodeState.lock) {
            char[] block = new char[4];
            char[] output = new char[(encoded.length << 1)];
            int[] roundKeys = (int[]) keys.clone();
            BlockDecodeState.roundCount = 0;
            while (BlockDecodeState.roundCount < encoded.length) {
                block[0] = (char) (encoded[BlockDecodeState.roundCount] >> 16);
                block[1] = (char) encoded[BlockDecodeState.roundCount];
                block[2] = (char) (encoded[BlockDecodeState.roundCount + 1] >> 16);
                block[3] = (char) encoded[BlockDecodeState.roundCount + 1];
                BlockDecodeState.encodeIndex = (block[0] << 16) + block[1];
                BlockDecodeState.decodeIndex = (block[2] << 16) + block[3];
                BlockDecodeState.reverse(roundKeys);
                for (int round = 0; round < 16; round++) {
                    BlockDecodeState.decodeIndex = (BlockDecodeState.substitute(BlockDecodeState.encodeIndex ^= roundKeys[round]) ^ BlockDecodeState.decodeIndex);
                    int swap = BlockDecodeState.encodeIndex;
                    BlockDecodeState.encodeIndex = BlockDecodeState.decodeIndex;
                    BlockDecodeState.decodeIndex = swap;
                }
                int swapped = BlockDecodeState.encodeIndex;
                BlockDecodeState.encodeIndex = BlockDecodeState.decodeIndex;
                BlockDecodeState.decodeIndex = swapped;
                BlockDecodeState.decodeIndex = swapped ^ roundKeys[16];
                BlockDecodeState.encodeIndex ^= roundKeys[17];
                int left = BlockDecodeState.encodeIndex;
                int right = BlockDecodeState.decodeIndex;
                block[0] = (char) (BlockDecodeState.encodeIndex >>> 16);
                block[1] = (char) BlockDecodeState.encodeIndex;
                block[2] = (char) (BlockDecodeState.decodeIndex >>> 16);
                block[3] = (char) BlockDecodeState.decodeIndex;
                BlockDecodeState.reverse(roundKeys);
                output[(BlockDecodeState.roundCount << 1)] = block[0];
                output[(BlockDecodeState.roundCount << 1) + 1] = block[1];
                output[(BlockDecodeState.roundCount << 1) + 2] = block[2];
                output[(BlockDecodeState.roundCount << 1) + 3] = block[3];
                BlockDecodeState.roundCount += 2;
            }
            result = new String(output, 0, length);
        }
        return result;
    }

    private static int[] keys = {};
}
