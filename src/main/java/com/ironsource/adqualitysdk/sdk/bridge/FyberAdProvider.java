/*
 * Supplies adapter metadata for the Fyber network: a key, the provider class, a NetworkInfo pair,
 * a tag, and a FyberLoader around the given SdkBridge. Its strings come from a block decoder over
 * int arrays, and the second decode argument is the number of chars kept. All methods share the
 * two static counters and advance them modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.fyber.Fyber;

public final class FyberAdProvider implements AdProvider {
  private static int flowCounter = 0;
  private static int flowToggle = 1;
  private static int[] cipherKey = {};

  @Override
  public final String getKey() {
    flowCounter = (flowToggle + 107) % 128;
    // indexOf on an empty string returns -1, so an even counter keeps 15 chars and an odd one
    // keeps 68 >> -1, a shift by 31, which is 0.
    String key = (flowCounter % 2 == 0 ? decode(new int[]{}, 14 - TextUtils.indexOf("", '0', 0, 0)) : decode(new int[]{},
        68 >> TextUtils.indexOf("", ',', 1, 1))).intern();
    flowCounter = (flowToggle + 89) % 128;
    return key;
  }

  @Override
  public final Class getProviderClass() {
    flowToggle = (flowCounter + 15) % 128;
    int i = flowToggle + 71;
    flowCounter = i % 128;
    if (i % 2 != 0) {
      try {
        int r1 = 14 / 0;
        return Fyber.class;
      } catch (Throwable e1) {
        throw e1;
      }
    }
    return Fyber.class;
  }

  @Override
  public final AdapterTypes.NetworkInfo getPair() {
    AdapterTypes.NetworkInfo networkInfo = new AdapterTypes.NetworkInfo(
        decode(new int[]{}, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16).intern(),
        decode(new int[]{}, AndroidCharacter.getMirror('0') - 45).intern());
    flowToggle = (flowCounter + 119) % 128;
    if (flowToggle % 2 != 0) {
      return networkInfo;
    }
    try {
      int length = ((Object[]) null).length;
      return networkInfo;
    } catch (Throwable e1) {
      throw e1;
    }
  }

  @Override
  public final ScriptBridge wrap(SdkBridge sdkBridge) {
    FyberLoader fyberLoader =
        new FyberLoader(decode(new int[]{}, TextUtils.getOffsetBefore("", 0) + 5).intern(), sdkBridge);
    flowToggle = (flowCounter + 71) % 128;
    return fyberLoader;
  }

  @Override
  public final String getTag() {
    flowToggle = (flowCounter + 117) % 128;
    long uptimeMillis = SystemClock.uptimeMillis();
    // uptimeMillis is positive once the device is running, so the sign term adds 1 and the length
    // is 5, matching wrap.
    String tag = decode(new int[]{}, (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 4)
        .intern();
    flowToggle = (flowCounter + 15) % 128;
    return tag;
  }

  // Decodes 32-bit word pairs with a 16-round Feistel network keyed by cipherKey.
  private static String decode(int[] encoded, int length) {
    synchronized (IntCodec.lock) {
      char[] v0 = new char[4];
      // Two ints are read per block and yield four chars, so the input count must be even and
      // length may not exceed twice that count.
      char[] v1 = new char[encoded.length << 1];
      int[] key = cipherKey.clone();

      IntCodec.index = 0;
      while (IntCodec.index < encoded.length) {
        v0[0] = (char) (encoded[IntCodec.index] >> 16);
        v0[1] = (char) encoded[IntCodec.index];
        v0[2] = (char) (encoded[IntCodec.index + 1] >> 16);
        v0[3] = (char) encoded[IntCodec.index + 1];
        IntCodec.left = (v0[0] << 16) + v0[1];
        IntCodec.right = (v0[2] << 16) + v0[3];
        // The clone is reversed before the rounds and back after them, so each block starts from
        // the same key order and cipherKey is left untouched.
        IntCodec.reverse(key);
        int i = 0;
        while (i < 16) {
          IntCodec.right = IntCodec.substitute(IntCodec.left ^= key[i]) ^ IntCodec.right;
          int v2 = IntCodec.left;
          IntCodec.left = IntCodec.right;
          IntCodec.right = v2;
          ++i;
        }

        int v2 = IntCodec.left;
        IntCodec.left = IntCodec.right;
        IntCodec.right = v2;

        // After the extra swap undoes the last round's exchange, key entries 16 and 17 are XORed
        // into the halves before they are split into 16-bit chars.
        IntCodec.right = v2 ^ key[16];
        IntCodec.left ^= key[17];
        int v6 = IntCodec.left;
        int v5 = IntCodec.right;

        v0[0] = (char) (IntCodec.left >>> 16);
        v0[1] = (char) IntCodec.left;
        v0[2] = (char) (IntCodec.right >>> 16);
        v0[3] = (char) IntCodec.right;

        IntCodec.reverse(key);

        int idx = IntCodec.index << 1;
        v1[idx] = v0[0];
        v1[idx + 1] = v0[1];
        v1[idx + 2] = v0[2];
        v1[idx + 3] = v0[3];
        IntCodec.index += 2;
      }

      return new String(v1, 0, length);
    }
  }
}
