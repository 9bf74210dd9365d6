package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

final class AppRegistry$2 extends Task {
    private static int keyIndex;
    private static int counter = 1;
    private static long xorKey = -8008744236579434457L;
    final AppRegistry registry;
    final boolean enabled;
    final String name;
    final boolean debug;

    AppRegistry$2(AppRegistry owner, boolean enabled, String name, boolean debug) {
        this.registry = owner;
        this.enabled = enabled;
        this.name = name;
        this.debug = debug;
    }

    @Override
    public final void execute() {
        AppRegistry.access$4100(this.registry)
                .getAsync(decodeString("",
                26946 - TextUtils.indexOf("", '0', 0)).intern(), new AppRegistry$2$2(this));
        int step = counter + 125;
        keyIndex = step % 128;
        int parity = step % 2;
    }

    // Decodes an obfuscated string literal by XOR-ing each char with its position and the key.
    private static String decodeString(String encoded, int key) {
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String decoded;
        synchronized (DecodeStateC.lock) {
            DecodeStateC.key = key;
            char[] result = new char[chars.length];
            DecodeStateC.index = 0;
            while (DecodeStateC.index < chars.length) {
                result[DecodeStateC.index] = (char) (int) (chars[DecodeStateC.index] ^ DecodeStateC.index * DecodeStateC.key ^ xorKey);
                DecodeStateC.index++;
            }
            decoded = new String(result);
        }
        return decoded;
    }
}
