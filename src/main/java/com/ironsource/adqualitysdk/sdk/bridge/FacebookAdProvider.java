/*
 * Supplies adapter metadata for the AdSettings-based network: a key, the provider class, a
 * NetworkInfo pair, a tag, and a FacebookLoader that wraps the given SdkBridge. Every string comes
 * from decode, and its step argument is built from framework calls that return fixed values. All
 * methods share the two static counters, advance them modulo 128 to keep them in 0..127, and use
 * their parity to pick branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.facebook.ads.AdSettings;

public final class FacebookAdProvider implements AdProvider {
  private static int flowToggle = 1;
  private static int flowCounter = 0;
  private static long xorKey = 538322316425847551L;

  @Override
  public final String getKey() {
    int i = flowCounter + 45;
    flowToggle = i % 128;
    // Color.blue keeps the low byte, so odd i gives step 39581 - 0 = 39581 and even i gives 39581
    // % 1 = 0.
    String key = decode("", (i % 2 == 0 ? 0 : 33) != 0 ? 39581 - Color.blue(0) : 39581 % Color.blue(1)).intern();
    int j = flowToggle + 57;
    flowCounter = j % 128;
    if ((j % 2 != 0 ? 78 : 7) != 7) {
      try {
        int r1 = 57 / 0;
        return key;
      } catch (Throwable e1) {
        throw e1;
      }
    }
    return key;
  }

  @Override
  public final Class getProviderClass() {
    int i = flowToggle + 91;
    flowCounter = i % 128;
    if ((i % 2 != 0 ? 66 : 41) != 41) {
      try {
        ((FacebookAdProvider) null).superHashCode();
      } catch (Throwable e1) {
        throw e1;
      }
    }
    int j = flowCounter + 29;
    flowToggle = j % 128;
    int r1 = j % 2;
    return AdSettings.class;
  }

  @Override
  public final AdapterTypes.NetworkInfo getPair() {
    // getPackedPositionChild(0L) returns -1 because position 0 is packed as a group, so the first
    // step is 35863; MeasureSpec.getSize(0) is 0, so the second is 26647.
    AdapterTypes.NetworkInfo networkInfo = new AdapterTypes.NetworkInfo(
        decode("", 35862 - ExpandableListView.getPackedPositionChild(0L)).intern(),
        decode("", 26647 - View.MeasureSpec.getSize(0)).intern());
    int i = flowCounter + 57;
    flowToggle = i % 128;
    if ((i % 2 == 0 ? 1 : 0) != 0) {
      try {
        ((FacebookAdProvider) null).superHashCode();
        return networkInfo;
      } catch (Throwable e1) {
        throw e1;
      }
    }
    return networkInfo;
  }

  @Override
  public final ScriptBridge wrap(SdkBridge sdkBridge) {
    FacebookLoader facebookLoader =
        new FacebookLoader(decode("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 31469).intern(), sdkBridge);
    int i = flowCounter + 103;
    flowToggle = i % 128;
    int r1 = i % 2;
    return facebookLoader;
  }

  @Override
  public final String getTag() {
    int r1 = flowCounter + 83;
    flowToggle = r1 % 128;
    // lastIndexOf on an empty string returns -1, so odd r1 gives 31469, the step wrap uses, and
    // even r1 gives 12975 >> -1, a shift by 31, which is 0.
    String tag = decode("", (r1 % 2 == 0 ? 89 : 39) != 89
        ? 31468 - TextUtils.lastIndexOf("", '0')
        : 12975 >> TextUtils.lastIndexOf("", 'D')).intern();
    int r2 = flowToggle + 17;
    flowCounter = r2 % 128;
    int r3 = r2 % 2;
    return tag;
  }

  // XORs each char with an index-dependent mask and the class key.
  private static String decode(String encoded, int step) {
    char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
    char k;
    // Step and index live in static fields of XorDecoder, so the lock keeps concurrent decodes
    // from overwriting each other's loop state.
    synchronized (XorDecoder.lock) {
      XorDecoder.step = step;
      int length = chars.length;
      char[] res = new char[(length)];
      for (XorDecoder.index = 0; XorDecoder.index < length; ++XorDecoder.index) {
        k = chars[XorDecoder.index];
        // Example: at index 2 with step 3 the mask is 6 XOR xorKey, and only the low 16 bits
        // survive the char cast.
        k = (char) (int) (k ^ XorDecoder.index * XorDecoder.step ^ xorKey);
        res[XorDecoder.index] = k;
      }
      return new String(res);
    }
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
