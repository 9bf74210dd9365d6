/*
 * Supplies adapter metadata for the FlurryAgent-based network: a key, the provider class, a
 * NetworkInfo pair, a tag, and a FlurryLoader around the given SdkBridge, with each string
 * produced by an XOR decode. All methods share flowToggle and flowCounter, and the modulo keeps
 * both within 0..127.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import com.flurry.android.FlurryAgent;

public final class FlurryAdProvider implements AdProvider {
  private static int flowToggle = 1;
  private static int flowCounter = 0;
  private static long xorKey = -7731626238310871774L;

  @Override
  public final String getKey() {
    int i = flowToggle + 39;
    flowCounter = i % 128;
    // getGidForName returns -1 for a name with no group, giving step 61687.
    String key = decode("", android.os.Process.getGidForName("") + 61688).intern();
    flowToggle = (flowCounter + 85) % 128;
    return key;
  }

  @Override
  public final Class getProviderClass() {
    flowToggle = (flowCounter + 51) % 128;
    int i = flowToggle + 21;
    flowCounter = i % 128;
    return i % 2 != 0 ? FlurryAgent.class : FlurryAgent.class;
  }

  @Override
  public final AdapterTypes.NetworkInfo getPair() {
    AdapterTypes.NetworkInfo networkInfo = new AdapterTypes.NetworkInfo(
        decode("", AndroidCharacter.getMirror('0') + 19745).intern(),
        decode("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 29101).intern());
    flowCounter = (flowToggle + 83) % 128;
    return networkInfo;
  }

  @Override
  public final ScriptBridge wrap(SdkBridge sdkBridge) {
    FlurryLoader flurryLoader =
        new FlurryLoader(decode("", (ViewConfiguration.getLongPressTimeout() >> 16) + 449).intern(), sdkBridge);
    int i = flowToggle + 49;
    flowCounter = i % 128;
    int r1 = i % 2;
    if (r1 == 0) {
      return flurryLoader;
    }
    try {
      int r2 = 69 / 0;
      return flurryLoader;
    } catch (Throwable e1) {
      throw e1;
    }
  }

  @Override
  public final String getTag() {
    flowCounter = (flowToggle + 67) % 128;
    float length = PointF.length(0.0f, 0.0f);
    // PointF.length(0, 0) is 0, so the sign term is 0 and the step is 449, the same one wrap uses
    // whenever the long-press timeout is under 65536.
    String tag = decode("", (length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 449).intern();
    flowToggle = (flowCounter + 111) % 128;
    return tag;
  }

  // XORs each char with an index-dependent mask and the class key.
  private static String decode(String encoded, int step) {
    char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
    char k;
    // XorDecoder.step and index are static, so holding the lock for the whole loop keeps parallel
    // callers apart.
    synchronized (XorDecoder.lock) {
      XorDecoder.step = step;
      int length = chars.length;
      char[] res = new char[(length)];
      for (XorDecoder.index = 0; XorDecoder.index < length; ++XorDecoder.index) {
        k = chars[XorDecoder.index];
        k = (char) (int) (k ^ XorDecoder.index * XorDecoder.step ^ xorKey);
        res[XorDecoder.index] = k;
      }
      return new String(res);
    }
  }
}
