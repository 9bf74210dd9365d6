/*
 * Exposes a fixed set of com.qq.e ad SDK classes and six of their getters to a script bridge,
 * looked up by name. Class lookup turns a requested name into a Class by matching its hash first
 * and then its exact text. The handler map binds method names to small handlers that cast the
 * first script argument and call one getter. Every name is rebuilt at run time by one of two
 * private decoders, which keep their working state in shared static holders and lock before
 * touching it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GdtAdHandlers extends ScriptBridge {
    /**
     * Added to decodeText's offset argument to form a table index, both for reading a stored
     * length and for the starting point of the backward walk.
     */
    private static int KEY1 = -1171028175;
    /**
     * Read by decodeText only while byte_arr is null; entries go through 16-bit short arithmetic
     * instead of 8-bit byte arithmetic.
     */
    private static short[] short_arr;
    /**
     * Added to every length argument of decodeText; a sum of exactly -1 means the real length is
     * fetched from the table instead of being taken from the argument.
     */
    private static int KEY3 = 46;
    /**
     * Added to decodeText's firstChar argument to form the first output character, which also
     * seeds the running sum for every later character.
     */
    private static int KEY2 = 550071662;
    /**
     * Primary data table for decodeText; as long as this reference is non-null, short_arr is never
     * consulted.
     */
    private static byte[] byte_arr = {};
    /**
     * Used twice in decodeString2: as the key handed to decryptChars, and as the multiplier of the
     * position-dependent mask applied after the four-character header.
     */
    private static long KEY4 = 4747076626854258494L;

    /**
     * Hands the tag and SdkBridge straight to ScriptBridge; this class adds no instance fields, so
     * all behaviour comes from the overrides and static helpers below.
     */
    public GdtAdHandlers(final String tag, final SdkBridge sdkBridge) {
        super(tag, sdkBridge);
    }

    @Override
    public final String getDefaultName() {
        return SDKStatus.getIntegrationSDKVersion();
    }

    @Override
    final Class loadClassInternal(final String className) {
        switch (className.hashCode()) {
            case -1950656211:
                {
                    // Each argument joins a literal with a framework call whose result is combined
                    // into it. intern() returns the pooled instance, though equals compares
                    // contents either way.
                    if (className.equals(decodeText(-550071586 - Color.blue(0), (short) (View.MeasureSpec.getSize(0) + 46),
                            -27 - ExpandableListView.getPackedPositionGroup(0L),
                            KeyEvent.keyCodeFromString("") + 1171028230, (byte) (78 - (KeyEvent.getMaxKeyCode() >> 16)))
                            .intern())) {
                        return LandscapeADActivity.class;
                    }
                    // A hash match whose text differs ends here with null, which callers cannot
                    // tell apart from the default branch.
                    return null;
                }
            case -1537668511:
                {
                    if (className.equals(decodeText((ViewConfiguration.getPressedStateDuration() >> 16) - 550071577,
                            (short) (-77 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) - 25, KeyEvent.keyCodeFromString("") + 1171028380,
                            (byte) (TextUtils.getOffsetBefore("", 0) + 60)).intern())) {
                        return UnifiedInterstitialAD.class;
                    }
                    return null;
                }
            case -1192770783:
                {
                    if (className.equals(decodeText(View.resolveSize(0, 0) - 550071580,
                            (short) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 84),
                            -17 - android.os.Process.getGidForName(""), View.resolveSizeAndState(0, 0, 0) + 1171028309,
                            (byte) (View.resolveSizeAndState(0, 0, 0) - 29)).intern())) {
                        return RewardvideoLandscapeADActivity.class;
                    }
                    return null;
                }
            case -1125491209:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // The seed is the sign of the float: the nested ternary maps positive, zero
                    // and negative to 1, 0 and -1. The same idiom is used below for long values.
                    if (className.equals(decodeString2("",
                            complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1).intern())) {
                        return ADListener.class;
                    }
                    return null;
                }
            case -1040623465:
                {
                    if (className.equals(decodeString2("",
                            ViewConfiguration.getScrollBarSize() >> 8).intern())) {
                        return DialogActivity.class;
                    }
                    return null;
                }
            case -839956733:
                {
                    // These locals only hold pieces of the decodeText arguments. Java evaluates
                    // the arguments left to right, so splitting them out does not change the order
                    // of the framework calls.
                    int firstChar = -550071577 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    short delta = (short) (34 - (ViewConfiguration.getScrollBarSize() >> 8));
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The length argument is the sign of the maximum track volume, as -1, 0 or 1,
                    // minus 30.
                    if (className.equals(decodeText(firstChar, delta, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 30,
                            1171028400 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (byte) -ImageFormat.getBitsPerPixel(0)).intern())) {
                        return UnifiedBannerView.class;
                    }
                    return null;
                }
            case -570955421:
                {
                    // The packed position goes through the long form of the sign idiom before
                    // becoming the seed.
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (className.equals(decodeString2("",
                            packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1).intern())) {
                        return RewardVideoADListener.class;
                    }
                    return null;
                }
            case -427681737:
                {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // elapsedRealtime counts milliseconds since boot, so the value is positive and
                    // the sign term subtracts 1 from the literal.
                    if (className.equals(decodeText(-550071596 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            (short) (-119 - TextUtils.getTrimmedLength("")), TextUtils.lastIndexOf("", '0', 0) - 38,
                            1171028416 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (byte) (-58 - (android.os.Process.myPid() >> 22))).intern())) {
                        return ADEvent.class;
                    }
                    return null;
                }
            case -358530385:
                {
                    if (className.equals(decodeString2("",
                            View.MeasureSpec.getMode(0)).intern())) {
                        return LoadAdParams.class;
                    }
                    return null;
                }
            case -311779863:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // The sign of the packed child position is added to the literal to form
                    // firstChar; the other locals feed delta, length and offset the same way.
                    int firstChar = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 550071562;
                    short delta = (short) (TextUtils.lastIndexOf("", '0', 0) + 35);
                    int length = -4 - TextUtils.indexOf("", '0');
                    int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1171028338;
                    // The sign of the process's elapsed CPU time is subtracted from 37 to give the
                    // key byte.
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (className.equals(decodeText(firstChar, delta, length, offset,
                            (byte) (37 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).intern())) {
                        return RewardvideoLandscapeADActivity.class;
                    }
                    return null;
                }
            case -301299368:
                {
                    if (className.equals(decodeString2("",
                            TextUtils.lastIndexOf("", '0', 0) + 1).intern())) {
                        // Returns the nested listener adapter class of RewardVideoAD, not
                        // RewardVideoAD itself, which has its own case further down.
                        return RewardVideoAD.ADListenerAdapter.class;
                    }
                    return null;
                }
            case -287046183:
                {
                    if (className.equals(decodeString2("",
                            -1 - TextUtils.indexOf("", '0')).intern())) {
                        return RewardvideoPortraitADActivity.class;
                    }
                    return null;
                }
            case -207731435:
                {
                    if (className.equals(decodeText(ExpandableListView.getPackedPositionGroup(0L) - 550071563,
                            (short) (ExpandableListView.getPackedPositionGroup(0L) + 17),
                            (ViewConfiguration.getEdgeSlop() >> 16) - 15, View.MeasureSpec.getMode(0) + 1171028279,
                            (byte) (75 - (byte) KeyEvent.getModifierMetaStateMask())).intern())) {
                        return PortraitADActivity.class;
                    }
                    return null;
                }
            case 2003474:
                {
                    if (className.equals(decodeString2("",
                            ViewConfiguration.getMaximumFlingVelocity() >> 16).intern())) {
                        return ACTD.class;
                    }
                    return null;
                }
            case 167349330:
                {
                    if (className.equals(decodeString2("",
                            ViewConfiguration.getScrollBarFadeDuration() >> 16).intern())) {
                        return ADActivity.class;
                    }
                    return null;
                }
            case 555831221:
                {
                    if (className.equals(decodeString2("",
                            TextUtils.indexOf("", '0') + 1).intern())) {
                        return UnifiedBannerADListener.class;
                    }
                    return null;
                }
            case 796884557:
                {
                    if (className.equals(decodeString2("",
                            -1 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                        return PortraitADActivity.class;
                    }
                    return null;
                }
            case 814717722:
                {
                    int firstChar = -550071563 - Color.blue(0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // Color.rgb(0, 0, 0) packs full alpha with zero colour channels, which is why
                    // it is paired here with a large positive literal.
                    if (className.equals(decodeText(firstChar,
                            (short) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 118),
                            Color.rgb(0, 0, 0) + 16777193, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1171028182,
                            (byte) (-19 - View.MeasureSpec.makeMeasureSpec(0, 0))).intern())) {
                        return ADActivity.class;
                    }
                    return null;
                }
            case 937653587:
                {
                    // The zoom timeout is read twice, once for firstChar and once for the offset;
                    // each read goes through its own sign computation.
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int firstChar = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 550071598;
                    short delta = (short) (TextUtils.indexOf("", '0') - 66);
                    int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 37;
                    long zoomControlsTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
                    if (className.equals(decodeText(firstChar, delta, length,
                            1171028423 - (zoomControlsTimeoutAgain < 0L ? -1 : zoomControlsTimeoutAgain == 0L ? 0 : 1),
                            (byte) (Color.blue(0) + 25)).intern())) {
                        return APPStatus.class;
                    }
                    return null;
                }
            case 1265986405:
                {
                    if (className.equals(decodeText((ViewConfiguration.getTouchSlop() >> 8) - 550071563,
                            (short) (TextUtils.lastIndexOf("", '0') - 37), (android.os.Process.myPid() >> 22) - 14,
                            1171028248 - Drawable.resolveOpacity(0, 0), (byte) (14 - (android.os.Process.myTid() >> 22)))
                            .intern())) {
                        return LandscapeADActivity.class;
                    }
                    return null;
                }
            case 1305853839:
                {
                    if (className.equals(decodeString2("",
                            KeyEvent.normalizeMetaState(0)).intern())) {
                        return RewardVideoAD.class;
                    }
                    return null;
                }
            case 1336889139:
                {
                    if (className.equals(decodeString2("",
                            TextUtils.getOffsetAfter("", 0)).intern())) {
                        return LiteAbstractAD.class;
                    }
                    return null;
                }
            case 1773421109:
                {
                    if (className.equals(decodeString2("",
                            ViewConfiguration.getTouchSlop() >> 8).intern())) {
                        return UnifiedInterstitialADListener.class;
                    }
                    return null;
                }
            case 1874129984:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    float length = PointF.length(0.0F, 0.0F);
                    // Both float signs, from complexToFloat and from PointF.length, feed the first
                    // two decodeText arguments.
                    if (className.equals(decodeText((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 550071591,
                            (short) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 116),
                            -38 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            1171028175 - TextUtils.indexOf("", "", 0, 0),
                            (byte) (ExpandableListView.getPackedPositionType(0L) - 61)).intern())) {
                        return GDTAdSdk.class;
                    }
                    return null;
                }
            case 1958130193:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (className.equals(decodeString2("",
                            complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1).intern())) {
                        return RewardvideoPortraitADActivity.class;
                    }
                    return null;
                }
            case 2111488863:
                {
                    if (className.equals(decodeText((ViewConfiguration.getTapTimeout() >> 16) - 550071563,
                            (short) (24 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), -19 - Color.red(0),
                            1171028203 - TextUtils.indexOf("", '0', 0),
                            (byte) (-110 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).intern())) {
                        return DialogActivity.class;
                    }
                    return null;
                }
            default:
                {
                    // An unknown hash returns null at once, without decoding anything.
                    return null;
                }
        }
    }

    @Override
    final Map<String, ScriptBridge.MethodHandler> createHandlers() {
        final Map<String, ScriptBridge.MethodHandler> handlers = new HashMap<>();
        // The sign of the uptime clock is added to the literal to form the first key's firstChar.
        long uptimeMillis = SystemClock.uptimeMillis();
        handlers.put(decodeText((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 550071560,
                (short) (ExpandableListView.getPackedPositionType(0L) - 68),
                ExpandableListView.getPackedPositionChild(0L) - 31,
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1171028430,
                (byte) (TextUtils.lastIndexOf("", '0') + 80)).intern(), new ScriptBridge.MethodHandler() {
            @Override
            public final Object handle(final List<Object> args, final ResultCallback callback) {
                return GdtAdHandlers.getAdManager();
            }
        });
        handlers.put(decodeString2("",
                View.resolveSizeAndState(0, 0, 0)).intern(), new ScriptBridge.MethodHandler() {
            @Override
            public final Object handle(final List<Object> args, final ResultCallback callback) {
                // Expects an APPStatus as the first script argument; any further arguments are
                // ignored.
                return GdtAdHandlers.getAppId((APPStatus) args.get(0));
            }
        });
        handlers.put(decodeText((byte) KeyEvent.getModifierMetaStateMask() - 550071558, (short) (-2 - View.getDefaultSize(0, 0)),
                -35 - android.os.Process.getGidForName(""), 1171028443 - TextUtils.getOffsetAfter("", 0),
                (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 79)).intern(), new ScriptBridge.MethodHandler() {
            @Override
            public final Object handle(final List<Object> args, final ResultCallback callback) {
                // Accepts any first argument that is a LiteAbstractAD and returns its extra-info
                // map as the handler result.
                return GdtAdHandlers.getExtraInfo((LiteAbstractAD) args.get(0));
            }
        });
        handlers.put(decodeString2("",
                ViewConfiguration.getDoubleTapTimeout() >> 16).intern(), new ScriptBridge.MethodHandler() {
            @Override
            public final Object handle(final List<Object> args, final ResultCallback callback) {
                // The int result is boxed to Integer because handle returns Object.
                return GdtAdHandlers.getRewardAdType((RewardVideoAD) args.get(0));
            }
        });
        handlers.put(decodeString2("",
                ExpandableListView.getPackedPositionChild(0L) + 1).intern(), new ScriptBridge.MethodHandler() {
            @Override
            public final Object handle(final List<Object> args, final ResultCallback callback) {
                // Returns the String-to-String map from getExts, typed here as Map<String,
                // String>.
                return GdtAdHandlers.getExtMap((RewardVideoAD) args.get(0));
            }
        });
        int firstChar = -550071559 - Color.red(0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        handlers.put(decodeText(firstChar, (short) (116 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) - 28, Drawable.resolveOpacity(0, 0) + 1171028454,
                (byte) (5 - (ViewConfiguration.getJumpTapTimeout() >> 16))).intern(), new ScriptBridge.MethodHandler() {
            @Override
            public final Object handle(final List<Object> args, final ResultCallback callback) {
                // Expects a UnifiedInterstitialAD; its raw Map result is passed through untyped.
                return GdtAdHandlers.getExt((UnifiedInterstitialAD) args.get(0));
            }
        });
        return handlers;
    }

    private static IGDTAdManager getAdManager() {
        // Static pass-through to GDTAdSdk, so it returns whatever manager the SDK holds when the
        // handler runs.
        return GDTAdSdk.getGDTAdManger();
    }

    private static String getAppId(final APPStatus status) {
        // Thin wrapper over the APPID getter, kept static so the anonymous handlers need no
        // enclosing instance.
        return status.getAPPID();
    }

    private static Map<String, Object> getExtraInfo(final LiteAbstractAD ad) {
        // Returns the map from getExtraInfo as is, with no copy made at this level.
        return ad.getExtraInfo();
    }

    private static int getRewardAdType(final RewardVideoAD ad) {
        // Returns the ad's reward type as a primitive int.
        return ad.getRewardAdType();
    }

    private static Map<String, String> getExtMap(final RewardVideoAD ad) {
        // Wraps getExts, exposed under its own handler key.
        return ad.getExts();
    }

    private static Map getExt(final UnifiedInterstitialAD ad) {
        // Wraps getExt, using a raw Map because that is how the result is typed here.
        return ad.getExt();
    }

    // Rebuilds a string from the embedded data tables, walking them backwards from the computed index.
    private static java.lang.String decodeText(final int firstChar, final short delta, final int length, final int offset, final byte key) {
        // Every working variable lives in static StateHolder fields, so two threads decoding at
        // once would overwrite each other's index and running character without this lock.
        synchronized (StateHolder.lock) {
            StringBuilder builder = new StringBuilder();
            int len = (length + KEY3);
            // This flag marks the case where the length comes from the table, not from the
            // argument. It also adds one to the start index, so the stored length entry itself is
            // never decoded as a character.
            boolean isShortArray = (len == -1);
            if (isShortArray) {
                if ((byte_arr != null)) {
                    // The length entry sits at KEY1 + offset; adding KEY3 and narrowing to byte or
                    // short gives the character count.
                    len = (byte) (byte_arr[(KEY1 + offset)] + KEY3);
                }
                else {
                    len = (short) (short_arr[(KEY1 + offset)] + KEY3);
                }
            }
            // A non-positive length skips all table reads and yields an empty string.
            if ((len > 0)) {
                // Start index example: with a length of 3 from the argument, the start is KEY1 +
                // offset + 1, and the loop reads that index and then KEY1 + offset, giving the two
                // characters that follow the first. With a stored length L, the reads run from
                // KEY1 + offset + L - 1 down to KEY1 + offset + 1.
                StateHolder.primaryCount = ((offset + len) - 2
                                            + KEY1
                                            + (isShortArray ? 1 : 0));
                StateHolder.flagByte = key;
                // The char cast keeps only the low 16 bits of the sum, so the int arithmetic wraps
                // into the char range.
                StateHolder.primaryChar = (char) (firstChar + KEY2);
                builder.append(StateHolder.primaryChar);
                StateHolder.secondaryChar = StateHolder.primaryChar;
                StateHolder.secondaryCount = 1;
                while ((StateHolder.secondaryCount < len)) {
                    if ((byte_arr != null)) {
                        // The byte cast wraps the entry plus delta to 8 signed bits before the
                        // XOR, so the step can be negative. For example, if the previous character
                        // is 100 and the step works out to -2, the next character is 98.
                        StateHolder.primaryChar = (char) (StateHolder.secondaryChar
                                                            + ((byte) (byte_arr[StateHolder.primaryCount] + delta)
                                                            ^ StateHolder.flagByte));
                        StateHolder.primaryCount = (StateHolder.primaryCount - 1);
                    }
                    else {
                        // Same step as the byte path, but wrapped to 16 signed bits, so larger
                        // jumps between characters fit in one entry.
                        StateHolder.primaryChar = (char) (StateHolder.secondaryChar
                                                            + ((short) (short_arr[StateHolder.primaryCount] + delta)
                                                            ^ StateHolder.flagByte));
                        StateHolder.primaryCount = (StateHolder.primaryCount - 1);
                    }
                    builder.append(StateHolder.primaryChar);
                    // The new character becomes the base for the next step; the counter stops once
                    // the full length has been produced.
                    StateHolder.secondaryChar = StateHolder.primaryChar;
                    StateHolder.secondaryCount = (StateHolder.secondaryCount + 1);
                }
            }
            return builder.toString();
        }
    }
    
    // Decrypts the characters, then unmasks everything after the 4-character header.
    private static java.lang.String decodeString2(final java.lang.String encoded, final int seed) {
        final char[] str = encoded != null ? encoded.toCharArray() : null;
        // DecoderKeys holds the loop counters as shared statics, so the lock keeps concurrent
        // decodes from corrupting each other's positions.
        synchronized (DecoderKeys.lock) {
            final char[] arr = DecoderKeys.decryptChars(KEY4, str, seed);
            DecoderKeys.i = 4;
            while ((DecoderKeys.i < arr.length)) {
                // j is the position relative to the end of the header, so the first masked
                // character gets a zero multiple of KEY4.
                DecoderKeys.j = (DecoderKeys.i - 4);
                // Example at i = 6: j is 2, so arr[6] is XORed with arr[2] and with 2 * KEY4. Only
                // the low 16 bits survive the casts, and those bits of a long product depend only
                // on the low bits of its factors, so overflow in the product does not change the
                // result.
                arr[DecoderKeys.i] = (char) (int) ((arr[DecoderKeys.i]
                                                                ^ arr[(DecoderKeys.i % 4)])
                                                                ^ (DecoderKeys.j * KEY4));
                DecoderKeys.i = (DecoderKeys.i + 1);
            }
            // The result skips the four header characters. A decrypted array shorter than four
            // makes the String constructor throw, because the computed count is negative.
            return new java.lang.String(arr, 4, (arr.length - 4));
        }
    }
}
