/*
 * Connects script code to the myTarget ad SDK. It maps requested class names to myTarget classes,
 * reports the SDK version and exposes a reward-type reader as a named method handler.
 * loadClassInternal first matches the requested name by hash code and then confirms it with an
 * exact equality check against a name decoded at call time, so a hash match alone never selects a
 * class. Names come from two private decoders. They share static key state and guard their scratch
 * counters with locks held in DecoderKeys and CounterHolder. The branchState and branchSeed fields
 * are rewritten on many calls as counters taken modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.my.target.ads.BaseInterstitialAd;
import com.my.target.ads.InterstitialAd;
import com.my.target.ads.MyTargetView;
import com.my.target.ads.Reward;
import com.my.target.ads.RewardedAd;
import com.my.target.common.BaseAd;
import com.my.target.common.CustomParams;
import com.my.target.common.MyTargetActivity;
import com.my.target.common.MyTargetConfig;
import com.my.target.common.MyTargetManager;
import com.my.target.common.MyTargetVersion;
import com.my.target.common.models.AudioData;
import com.my.target.common.models.ImageData;
import com.my.target.common.models.VideoData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Concrete ScriptBridge for one SDK. All decoder and branch state is static, so every instance
 * shares it.
 */
public final class MyTargetClassResolver extends ScriptBridge {

    // Control-flow state shared by the opaque branch checks below
    private static int branchState;
    /**
     * Together with branchState, this holds values in 0..127 once updated, because each update
     * adds a positive constant to a non-negative value and then takes % 128.
     */
    private static int branchSeed = 1;
    /**
     * Consulted only when useByteInput is false, since decryptChars tests useByteInput first.
     */
    private static boolean useCharInput = true;
    /**
     * When true, decryptChars decodes from the bytes of its last string argument and ignores the
     * char and int inputs.
     */
    private static boolean useByteInput = true;
    /**
     * Used twice by decryptString: as the seed passed to DecoderKeys.decode, and multiplied by
     * each char's position offset in the XOR step.
     */
    private static long xorKey = -2332787181387966736L;
    /**
     * Subtracted from every charTable lookup in decryptChars to produce the output char.
     */
    private static int charOffset = 218;
    /**
     * Lookup table that decryptChars indexes with the shifted input values; every index it
     * computes must fall within this array.
     */
    private static char[] charTable = {};

    /**
     * Static entry point used by the handler built in createHandlers. It delegates to
     * getRewardType and returns that value unchanged.
     */
    static String readRewardType(Reward reward) {
        int state = branchSeed + 73;
        branchState = state % 128;
        String type = getRewardType(reward);
        int next = branchSeed + 125;
        branchState = next % 128;
        if (next % 2 != 0) {
            // Deliberate null dereference on this branch
            ((MyTargetClassResolver) null).hashCode();
            return type;
        }
        return type;
    }

    public MyTargetClassResolver(String tag, SdkBridge sdkBridge) {
        super(tag, sdkBridge);
    }

    @Override
    public final String getDefaultName() {
        int state = branchState + 37;
        branchSeed = state % 128;
        String fallback = null;
        String version;
        try {
            // get(null) succeeds only for a static field. An instance field would throw here, and
            // control would fall to the fallback path.
            version = (String) MyTargetVersion.class.getDeclaredField(decryptString("", Color.green(0)).intern()).get(null);
        } catch (Exception e) {
            // The inner try swallows any failure in the fallback, so this method returns null
            // rather than propagating an exception.
            try {
                fallback = getSdkBridge().decodeClassName(MyTargetVersion.class, decryptString("", ViewConfiguration.getLongPressTimeout() >> 16).intern());
            } catch (Exception ignored) {
            }
            return fallback;
        }
        int next = branchState + 31;
        branchSeed = next % 128;
        return version;
    }

    @Override
    final Class loadClassInternal(String name) {
        int state = branchSeed + 67;
        branchState = state % 128;
        // This initial value is never used, because every case of the first switch, including
        // default, assigns index.
        int index = 2;
        switch (name.hashCode()) {
            case -2103294848: {
                float value = TypedValue.complexToFloat(0);
                if (name.equals(decryptChars(null, null, (value > 0.0F ? 1 : value == 0.0F ? 0 : -1) + 127, "").intern())) {
                    index = 9;
                } else {
                    index = -1;
                }
                break;
            }
            case -1850459313:
                if (name.equals(decryptChars(null, null, 126 - TextUtils.indexOf("", '0', 0), "").intern())) {
                    index = 13;
                } else {
                    index = -1;
                }
                break;
            case -1766129765:
                if (name.equals(decryptString("", ViewConfiguration.getLongPressTimeout() >> 16).intern())) {
                    int next = branchSeed + 85;
                    branchState = next % 128;
                    index = 2;
                } else {
                    index = -1;
                }
                break;
            case -1282477456:
                if (name.equals(decryptString("", Color.argb(0, 0, 0, 0)).intern())) {
                    index = 1;
                } else {
                    index = -1;
                }
                break;
            case -958537051:
                if (name.equals(decryptString("", ViewConfiguration.getDoubleTapTimeout() >> 16).intern())) {
                    index = 7;
                } else {
                    index = -1;
                }
                break;
            case -609786639:
                if (name.equals(decryptString("", TextUtils.indexOf("", "", 0, 0)).intern())) {
                    int next = branchState + 77;
                    branchSeed = next % 128;
                    index = 14;
                } else {
                    index = -1;
                }
                break;
            case -498709917:
                if (name.equals(decryptString("", ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern())) {
                    index = 12;
                } else {
                    index = -1;
                }
                break;
            case -393802555:
                if (name.equals(decryptChars(null, null, 127 - View.MeasureSpec.getMode(0), "").intern())) {
                    int next = branchState + 33;
                    branchSeed = next % 128;
                    index = 15;
                } else {
                    index = -1;
                }
                break;
            case 65555862:
                if (name.equals(decryptString("", ViewConfiguration.getKeyRepeatDelay() >> 16).intern())) {
                    index = 19;
                } else {
                    index = -1;
                }
                break;
            case 320151695:
                if (name.equals(decryptChars(null, null, 126 - ExpandableListView.getPackedPositionChild(0L), "").intern())) {
                    index = 11;
                } else {
                    index = -1;
                }
                break;
            case 421929408:
                if (name.equals(decryptString("", View.combineMeasuredStates(0, 0)).intern())) {
                    index = 10;
                } else {
                    index = -1;
                }
                break;
            case 448638071:
                if (name.equals(decryptString("", KeyEvent.getMaxKeyCode() >> 16).intern())) {
                    index = 16;
                } else {
                    index = -1;
                }
                break;
            case 487251537:
                if (name.equals(decryptChars(null, null, (ViewConfiguration.getLongPressTimeout() >> 16) + 127, "").intern())) {
                    int next = branchState + 125;
                    branchSeed = next % 128;
                    index = 5;
                } else {
                    index = -1;
                }
                break;
            case 544598087:
                if (name.equals(decryptChars(null, null, TextUtils.indexOf("", '0', 0) + 128, "").intern())) {
                    index = 4;
                } else {
                    index = -1;
                }
                break;
            case 1125320581:
                if (name.equals(decryptString("", View.getDefaultSize(0, 0)).intern())) {
                    index = 8;
                } else {
                    index = -1;
                }
                break;
            case 1146816194:
                if (name.equals(decryptString("", View.getDefaultSize(0, 0)).intern())) {
                    index = 17;
                } else {
                    index = -1;
                }
                break;
            case 1413638316:
                if (name.equals(decryptChars(null, null, 127 - View.getDefaultSize(0, 0), "").intern())) {
                    index = 3;
                } else {
                    index = -1;
                }
                break;
            case 1955824356:
                if (name.equals(decryptString("", ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    int next = branchState + 19;
                    branchSeed = next % 128;
                    index = 18;
                } else {
                    index = -1;
                }
                break;
            case 1982630644:
                if (name.equals(decryptString("", KeyEvent.getMaxKeyCode() >> 16).intern())) {
                    index = 6;
                } else {
                    index = -1;
                }
                break;
            case 2040577055:
                if (name.equals(decryptChars(null, null, View.resolveSizeAndState(0, 0, 0) + 127, "").intern())) {
                    index = 0;
                } else {
                    index = -1;
                }
                break;
            default:
                index = -1;
                break;
        }
        // The index values are only internal slot numbers. Adding a class means adding both a hash
        // case above and a matching slot here.
        switch (index) {
            case 0:
                return MyTargetConfig.class;
            case 1:
                return MyTargetManager.class;
            case 2:
                return MyTargetVersion.class;
            case 3:
            // Slots 3 and 4 both return MyTargetActivity, so two different accepted names resolve
            // to the same class.
            case 4:
                return MyTargetActivity.class;
            case 5:
                return MyTargetActivity.ActivityEngine.class;
            case 6:
                return BaseAd.class;
            case 7:
                return VideoData.class;
            case 8:
                return ImageData.class;
            case 9:
                return AudioData.class;
            case 10:
                return BaseInterstitialAd.class;
            case 11:
                return InterstitialAd.class;
            case 12:
                return InterstitialAd.InterstitialAdListener.class;
            case 13:
                return Reward.class;
            case 14:
                return RewardedAd.class;
            case 15:
                return RewardedAd.RewardedAdListener.class;
            case 16:
                return CustomParams.class;
            case 17:
                return MyTargetView.class;
            case 18:
                return MyTargetView.AdSize.class;
            case 19:
                return MyTargetView.MyTargetViewListener.class;
            // Reached for index -1, that is, for any name that is unknown or whose equality check
            // failed.
            default:
                return null;
        }
    }

    @Override
    final Map<String, ScriptBridge.MethodHandler> createHandlers() {
        Map<String, ScriptBridge.MethodHandler> handlers = new HashMap<>();
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        handlers.put(decryptChars(null, null, 127 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), "").intern(), new ScriptBridge.MethodHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                // The handler requires args to hold at least one element, with the first being a
                // Reward; otherwise get or the cast throws. The callback argument is not used.
                return MyTargetClassResolver.readRewardType((Reward) args.get(0));
            }
        });
        int i = branchSeed + 23;
        branchState = i % 128;
        if (i % 2 == 0) {
            return handlers;
        }
        // Deliberate null dereference on this branch
        int length = ((Object[]) null).length;
        return handlers;
    }

    /**
     * Reads the Reward's public type field directly, so a null reward throws NullPointerException.
     */
    private static String getRewardType(Reward reward) {
        int i = branchState + 5;
        branchSeed = i % 128;
        String type = reward.type;
        if (i % 2 == 0) {
            // Deliberate null dereference on this branch
            int length = ((Object[]) null).length;
        }
        return type;
    }

    /**
     * Passes the input chars, xorKey and i to DecoderKeys.decode. It then undoes the XOR on every
     * char after the first four, using a key char picked by position mod 4 and the char's offset
     * multiplied by xorKey.
     */
    private static String decryptString(String str, int i) {
        char[] cArr = str != null ? str.toCharArray() : null;
        // DecoderKeys.index and offset are shared static fields. Without this lock, concurrent
        // callers would overwrite each other's loop position.
        synchronized (DecoderKeys.lock) {
            char[] decode = DecoderKeys.decode(xorKey, cArr, i);
            // The first four chars are the per-string key and are skipped in the result
            DecoderKeys.index = 4;
            while (DecoderKeys.index < decode.length) {
                DecoderKeys.offset = DecoderKeys.index - 4;
                // For example, at index 6 the offset is 2 and the key char is decode[2], so the
                // char becomes decode[6] ^ decode[2] ^ (2 * xorKey), cut to 16 bits by the char
                // cast.
                decode[DecoderKeys.index] = (char) (int) (decode[DecoderKeys.index] ^ decode[DecoderKeys.index % 4] ^ DecoderKeys.offset * xorKey);
                DecoderKeys.index++;
            }
            // The result drops the four key chars. decode must therefore hold at least four chars,
            // or the String constructor throws.
            return new String(decode, 4, decode.length - 4);
        }
    }

    /**
     * Reverses the chosen input and maps each element through charTable at a position shifted by
     * i, then subtracts charOffset. The byte path adds i to each element, while the char and int
     * paths subtract it.
     */
    private static String decryptChars(int[] iArr, String str, int i, String str2) {
        try {
            byte[] bytes = str2 != null ? str2.getBytes("") : null;
            char[] charArray = str != null ? str.toCharArray() : null;
            // CounterHolder.primaryCount and secondaryCount are shared static loop counters, so
            // the lock keeps concurrent decodes from interleaving.
            synchronized (CounterHolder.lock) {
                char[] table = charTable;
                int offset = charOffset;
                if (useByteInput) {
                    char[] result = new char[CounterHolder.secondaryCount = bytes.length];
                    CounterHolder.primaryCount = 0;
                    while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                        // Input is read back to front. With three bytes, result[0] comes from
                        // bytes[2], result[1] from bytes[1] and result[2] from bytes[0].
                        result[CounterHolder.primaryCount] = (char) (table[bytes[CounterHolder.secondaryCount - 1 - CounterHolder.primaryCount] + i] - offset);
                        CounterHolder.primaryCount++;
                    }
                    return new String(result);
                }
                if (useCharInput) {
                    char[] result = new char[CounterHolder.secondaryCount = charArray.length];
                    CounterHolder.primaryCount = 0;
                    while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                        // Same reversed walk as the byte path, but the shift i is subtracted from
                        // each char before the table lookup.
                        result[CounterHolder.primaryCount] = (char) (table[charArray[CounterHolder.secondaryCount - 1 - CounterHolder.primaryCount] - i] - offset);
                        CounterHolder.primaryCount++;
                    }
                    return new String(result);
                }
                char[] result = new char[CounterHolder.secondaryCount = iArr.length];
                CounterHolder.primaryCount = 0;
                while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                    result[CounterHolder.primaryCount] = (char) (table[iArr[CounterHolder.secondaryCount - 1 - CounterHolder.primaryCount] - i] - offset);
                    CounterHolder.primaryCount++;
                }
                return new String(result);
            }
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions from getBytes or an out-of-range table
            // index, is rethrown unchanged, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as an unchecked type at the call site, so no
        // throws clause is needed there. The RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
