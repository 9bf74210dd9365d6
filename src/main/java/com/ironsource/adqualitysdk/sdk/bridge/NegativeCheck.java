package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.view.ViewConfiguration;

public final class NegativeCheck extends UnsupportedComparison {
    private static int offsetA = 56;
    private static int counterA = 1;
    private static int counterB = 0;

    public NegativeCheck(Expression left, Expression right, ScriptToken token) {
        super(left, right, token);
    }

    @Override
    final boolean test(int comparison) {
        int i1 = counterA + 33;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        if (comparison < 0) {
            int i3 = counterB + 33;
            counterA = i3 % 128;
            int i4 = i3 % 2;
            return true;
        }
        return false;
    }

    @Override
    public final String getSymbol() {
        int i = counterA + 11;
        counterB = i % 128;
        int i1 = i % 2;
        float length = PointF.length(0.0f, 0.0f);
        String intern = decodeRotated(true, (length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 1, 116 + Color.red(0), "\u0000", 1 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern();
        int i2 = counterA + 103;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            return intern;
        }
        int i3 = 5 / 0;
        return intern;
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing it
    private static String decodeRotated(boolean z, int i, int i2, String str, int i3) {
        char[] charArray = str != null ? str.toCharArray() : null;
        String str2;
        synchronized (SyncState.lock) {
            char[] cArr = new char[i];
            for (SyncState.pendingCount = 0; SyncState.pendingCount < i; SyncState.pendingCount++) {
                SyncState.activeCount = charArray[SyncState.pendingCount];
                cArr[SyncState.pendingCount] = (char) (SyncState.activeCount + i2);
                cArr[SyncState.pendingCount] = (char) (cArr[SyncState.pendingCount] - offsetA);
            }
            if (i3 > 0) {
                SyncState.refCount = i3;
                char[] cArr2 = new char[i];
                System.arraycopy(cArr, 0, cArr2, 0, i);
                System.arraycopy(cArr2, 0, cArr, i - SyncState.refCount, SyncState.refCount);
                System.arraycopy(cArr2, SyncState.refCount, cArr, 0, i - SyncState.refCount);
            }
            if (z) {
                char[] cArr3 = new char[i];
                for (SyncState.pendingCount = 0; SyncState.pendingCount < i; SyncState.pendingCount++) {
                    cArr3[SyncState.pendingCount] = cArr[(i - SyncState.pendingCount) - 1];
                }
                cArr = cArr3;
            }
            str2 = new String(cArr);
        }
        return str2;
    }
}
