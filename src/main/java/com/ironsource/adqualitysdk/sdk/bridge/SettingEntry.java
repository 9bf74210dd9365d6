/*
 * Holds one setting as a mutable value, key, enabled flag and dirty flag behind getters and
 * setters. The key starts as a constant rebuilt by decryptString, and the value starts as an empty
 * string. enabled starts true and dirty starts false. Only getKey and setKey are synchronized, so
 * the key is read and written under the instance monitor while the other fields are not.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.widget.ExpandableListView;

public final class SettingEntry {
    private static int sIndexA;
    private static int sIndexB = 1;
    /**
     * Subtracted from every decoded char after the per-call shift i2 is added, so the net shift is
     * i2 - 159.
     */
    private static int keyOffset = 159;

    private String value = "";
    /**
     * The rotation argument is 1 because getPackedPositionGroup(0L) is 0. The length is 7 because
     * indexOf with an empty needle returns the start, 0. The result is also reversed.
     */
    private String key = decryptString(1 - ExpandableListView.getPackedPositionGroup(0L), true,
            "", ImageFormat.getBitsPerPixel(0) + 241,
            7 - TextUtils.indexOf("", "", 0, 0)).intern();
    private boolean enabled = true;
    /**
     * Changes only through setDirty. No method here sets it when the value or key changes.
     */
    private boolean dirty = false;

    public final String getValue() {
        sIndexB = (sIndexA + 79) % 128;
        String result;
        if ((sIndexA + 79) % 2 == 0) {
            result = this.value;
            ((SettingEntry) null).hashCodeAccessor();
        } else {
            result = this.value;
        }
        sIndexA = (sIndexB + 45) % 128;
        return result;
    }

    public final void setValue(String newValue) {
        sIndexA = (sIndexB + 51) % 128;
        this.value = newValue;
        sIndexA = (sIndexB + 75) % 128;
        if ((sIndexB + 75) % 2 != 0) {
            int i = ((Object[]) null).length;
        }
    }

    /**
     * Synchronized with setKey, so a key replaced on another thread is seen whole by the next
     * reader.
     */
    public final synchronized String getKey() {
        String result;
        sIndexB = (sIndexA + 11) % 128;
        if ((sIndexA + 11) % 2 == 0) {
            result = this.key;
            int i = ((Object[]) null).length;
        } else {
            result = this.key;
        }
        sIndexA = (sIndexB + 7) % 128;
        return result;
    }

    public final synchronized void setKey(String key) {
        sIndexA = (sIndexB + 5) % 128;
        if ((sIndexB + 5) % 2 == 0) {
            this.key = key;
        } else {
            this.key = key;
            ((SettingEntry) null).hashCodeAccessor();
        }
        sIndexA = (sIndexB + 113) % 128;
        if ((sIndexB + 113) % 2 != 0) {
            int i = ((Object[]) null).length;
        }
    }

    public final boolean isEnabled() {
        sIndexB = (sIndexA + 3) % 128;
        boolean result = this.enabled;
        sIndexB = (sIndexA + 43) % 128;
        if ((sIndexA + 43) % 2 == 0) {
            int i = 61 / 0;
        }
        return result;
    }

    public final void setEnabled(boolean enabled) {
        sIndexA = (sIndexB + 1) % 128;
        this.enabled = enabled;
        sIndexB = (sIndexA + 95) % 128;
        if ((sIndexA + 95) % 2 == 0) {
            int i = 11 / 0;
        }
    }

    public final boolean isDirty() {
        sIndexB = (sIndexA + 71) % 128;
        boolean result = this.dirty;
        sIndexA = (sIndexB + 109) % 128;
        if ((sIndexB + 109) % 2 != 0) {
            ((SettingEntry) null).hashCodeAccessor();
        }
        return result;
    }

    public final void setDirty(boolean dirty) {
        sIndexB = (sIndexA + 109) % 128;
        this.dirty = dirty;
        sIndexA = (sIndexB + 67) % 128;
    }

    // Decodes an obfuscated string constant: shift, rotate, optionally reverse.
    private static String decryptString(int i, boolean z, String str, int i2, int i3) {
        String str2;
        char[] charArray = str != null ? str.toCharArray() : null;
        // SyncState's counters are shared statics, so the lock keeps concurrent decodes from
        // overwriting each other's loop position.
        synchronized (SyncState.lock) {
            char[] cArr = new char[i3];
            SyncState.pendingCount = 0;
            while (SyncState.pendingCount < i3) {
                SyncState.activeCount = charArray[SyncState.pendingCount];
                cArr[SyncState.pendingCount] = (char) (SyncState.activeCount + i2);
                cArr[SyncState.pendingCount] = (char) (cArr[SyncState.pendingCount] - keyOffset);
                SyncState.pendingCount++;
            }
            if (i > 0) {
                SyncState.refCount = i;
                char[] cArr2 = new char[i3];
                System.arraycopy(cArr, 0, cArr2, 0, i3);
                // These two copies move the first refCount chars to the end and the rest to the
                // front. i must not exceed i3, or arraycopy throws.
                System.arraycopy(cArr2, 0, cArr, i3 - SyncState.refCount, SyncState.refCount);
                System.arraycopy(cArr2, SyncState.refCount, cArr, 0, i3 - SyncState.refCount);
            }
            if (z) {
                char[] cArr3 = new char[i3];
                SyncState.pendingCount = 0;
                while (SyncState.pendingCount < i3) {
                    cArr3[SyncState.pendingCount] = cArr[(i3 - SyncState.pendingCount) - 1];
                    SyncState.pendingCount++;
                }
                cArr = cArr3;
            }
            str2 = new String(cArr);
        }
        return str2;
    }

    private int hashCodeAccessor() {
        return super.hashCode();
    }
}
