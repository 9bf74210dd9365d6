package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

final class AppRegistry$1$1 implements ConnectionListener {
    private static int charOffset = 156;
    private static int counter = 1;
    private static int keyIndex;
    private String value;
    private AppRegistry$1 this$0;

    AppRegistry$1$1(AppRegistry$1 outer, String value) {
        this.this$0 = outer;
        this.value = value;
    }

    @Override
    public final void onConnected() {
        int step = counter + 17;
        keyIndex = step % 128;
        int parity = step % 2;
        ConfigRegistry configRegistry = ConfigRegistry.getInstance();
        int offset = 264 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 6;
        int slop = ViewConfiguration.getWindowTouchSlop() >> 8;
        int defaultMarker = 4;
        // Notifies the registry only when the collected connection value does not match the decoded one
        if ((!configRegistry.matches(decodeString("", offset, length, 4 - slop, false).intern(), value) ? 49 : 41) != 41) {
            int nextStep = counter + 13;
            keyIndex = nextStep % 128;
            int marker = nextStep % 2 == 0 ? 66 : defaultMarker;
            AppRegistry.access$6500(this.this$0.registry);
            if (marker != 66) {
                try {
                    ((AppRegistry$1$1) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        int lastStep = counter + 111;
        keyIndex = lastStep % 128;
        int lastParity = lastStep % 2;
    }

    // Decodes an obfuscated string literal: shifts each char, then optionally rotates and reverses the result.
    private static String decodeString(String encoded, int offset, int length, int rotation, boolean reverse) {
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String decoded;
        synchronized (SyncState.lock) {
            char[] result = new char[length];
            SyncState.pendingCount = 0;
            while (SyncState.pendingCount < length) {
                SyncState.activeCount = chars[SyncState.pendingCount];
                result[SyncState.pendingCount] = (char) (SyncState.activeCount + offset);
                result[SyncState.pendingCount] -= charOffset;
                SyncState.pendingCount++;
            }
            if (rotation > 0) {
                SyncState.refCount = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - SyncState.refCount, SyncState.refCount);
                System.arraycopy(copy, SyncState.refCount, result, 0, length - SyncState.refCount);
            }
            if (reverse) {
                char[] reversed = new char[length];
                SyncState.pendingCount = 0;
                while (SyncState.pendingCount < length) {
                    reversed[SyncState.pendingCount] = result[length - SyncState.pendingCount - 1];
                    SyncState.pendingCount++;
                }
                result = reversed;
            }
            decoded = new String(result);
        }
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
