package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ListConfig extends ConfigSection {
    private static int sIndexA;
    private static int sIndexB = 1;
    private static char[] keyChars = {};

    public ListConfig(ConfigSource source) {
        setSource(source);
    }

    public final List<String> getItems() {
        sIndexB = (sIndexA + 17) % 128;
        List<String> items = getSettings().getItems();
        sIndexB = (sIndexA + 13) % 128;
        if ((sIndexA + 13) % 2 == 0) {
            ((ListConfig) null).hashCodeAccessor();
        }
        return items;
    }

    public final int getItemCount() {
        sIndexB = (sIndexA + 57) % 128;
        int count;
        if ((sIndexA + 57) % 2 != 0) {
            count = getSettings().getItemCount();
        } else {
            count = getSettings().getItemCount();
            ((ListConfig) null).hashCodeAccessor();
        }
        sIndexA = (sIndexB + 115) % 128;
        if ((sIndexB + 115) % 2 != 0) {
            int i = ((Object[]) null).length;
        }
        return count;
    }

    public final List<String> getTags() {
        sIndexB = (sIndexA + 33) % 128;
        List<String> tags = getSettings().getTags();
        sIndexA = (sIndexB + 105) % 128;
        if ((sIndexB + 105) % 2 != 0) {
            int i = 14 / 0;
        }
        return tags;
    }

    public final int getLimit() {
        sIndexB = (sIndexA + 31) % 128;
        int limit = getSettings().getLimit();
        sIndexB = (sIndexA + 3) % 128;
        return limit;
    }

    public final boolean isFeatureOn() {
        sIndexA = (sIndexB + 121) % 128;
        boolean value = getJson().optBoolean(decryptString(false, "", new int[0]).intern(), true);
        sIndexA = (sIndexB + 21) % 128;
        return value;
    }

    public final boolean isAltFlagSet() {
        sIndexA = (sIndexB + 65) % 128;
        boolean value = getJson().optBoolean(decryptString(true, "\u0000\u0000\u0000\u0000", new int[0]).intern(), true);
        sIndexA = (sIndexB + 87) % 128;
        if ((sIndexB + 87) % 2 != 0) {
            int i = 18 / 0;
        }
        return value;
    }

    // Decodes an obfuscated string constant from keyChars using the bit mask in str.
    private static String decryptString(boolean z, String str, int[] iArr) {
        try {
            char[] cArr;
            byte[] bytes = str != null ? str.getBytes("ISO-8859-1") : null;
            synchronized (DecodeState.lock) {
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                char[] cArr2 = keyChars;
                cArr = new char[i2];
                System.arraycopy(cArr2, i, cArr, 0, i2);
                if (bytes != null) {
                    char[] cArr3 = new char[i2];
                    DecodeState.index = 0;
                    char c = 0;
                    while (DecodeState.index < i2) {
                        if (bytes[DecodeState.index] == 1) {
                            cArr3[DecodeState.index] = (char) (((cArr[DecodeState.index] << 1) + 1) - c);
                        } else {
                            cArr3[DecodeState.index] = (char) ((cArr[DecodeState.index] << 1) - c);
                        }
                        c = cArr3[DecodeState.index];
                        DecodeState.index++;
                    }
                    cArr = cArr3;
                }
                if (i4 > 0) {
                    char[] cArr4 = new char[i2];
                    System.arraycopy(cArr, 0, cArr4, 0, i2);
                    System.arraycopy(cArr4, 0, cArr, i2 - i4, i4);
                    System.arraycopy(cArr4, i4, cArr, 0, i2 - i4);
                }
                if (z) {
                    char[] cArr5 = new char[i2];
                    DecodeState.index = 0;
                    while (DecodeState.index < i2) {
                        cArr5[DecodeState.index] = cArr[(i2 - DecodeState.index) - 1];
                        DecodeState.index++;
                    }
                    cArr = cArr5;
                }
                if (i3 > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < i2) {
                        cArr[DecodeState.index] = (char) (cArr[DecodeState.index] - iArr[2]);
                        DecodeState.index++;
                    }
                }
            }
            return new String(cArr);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int hashCodeAccessor() {
        return super.hashCode();
    }
}
