/*
 * Connects a script layer to the Maio ads SDK. getDefaultName reports the SDK version.
 * loadClassInternal maps a requested name to a Maio class or to the inner ListenerBridge, first by
 * hash and then by exact text against a decoded string. createHandlers registers two named
 * handlers: one installs a listener directly on MaioAds, and the other wraps it in a
 * ListenerBridge. That bridge passes each Maio event to the script through callScript, then to the
 * wrapped listener. The decoders serialize their use of shared static scratch state with
 * per-decoder locks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.FailNotificationReason;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

/**
 * ScriptBridge subclass that supplies the Maio-specific name, class lookup and handler table
 * through the overridden methods below.
 */
public final class MaioAdapter extends ScriptBridge {
    /**
     * Source characters read by decodeString at position index plus offset before being XORed with
     * cipherKey and a mask.
     */
    private static char[] cipherTable = {};
    private static long cipherKey = 4190629854186105241L;
    /**
     * Grid width used by decodeText to split a character into a row (char / cipherSalt) and a
     * column (char % cipherSalt).
     */
    private static char cipherSalt = 6;
    /**
     * Grid that decodeText indexes as row * cipherSalt + column to produce output characters.
     */
    private static char[] cipherAlt = {};
    /**
     * Counters stepped modulo 128 throughout the class; the parity of the result selects between
     * branches.
     */
    private static int sequenceA = 1;
    private static int sequenceB = 0;
    public MaioAdapter(String tag, SdkBridge sdkBridge) {
        super(tag, sdkBridge);
    }
    @Override
    final public String getDefaultName() {
        sequenceB = (sequenceA + 63) % 128;
        // The version string reported by MaioAds is used as this bridge's default name.
        final String sdkVersion = MaioAds.getSdkVersion();
        sequenceB = (sequenceA + 91) % 128;
        if ((sequenceB % 2) != 0) {
            int unused = 56 / 0;
        }
        return sdkVersion;
    }
    @Override
    final Class loadClassInternal(String name) {
        sequenceA = (sequenceB + 3) % 128;
        // Switching on the hash narrows the candidates cheaply, and the equals check inside each
        // case rejects other names that share the hash.
        final int hashCode = name.hashCode();
        if ((sequenceA % 2) == 0) {
            int unused = 74 / 0;
        }
        switch (hashCode) {
            case -1799290762: {
                final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // The sign of the process CPU time is added to 6, so a process that has used CPU
                // time asks for a 7-character string.
                final int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 6;
                // resolveOpacity of two equal opacities returns that value, so the offset here is
                // 0.
                final int offset = Drawable.resolveOpacity(0, 0);
                final float minVolume = AudioTrack.getMinVolume();
                // AudioTrack.getMinVolume returns 0.0, so the mask argument is 0.
                if (name.equals(decodeString(length, offset,
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                    return MaioAds.class;
                }
                break;
            }
            case -1455130644:
                // TextUtils.indexOf("", "") is 0, so the byte shift is 12, and a scroll bar size
                // under 256 shifts to 0, giving a length of 40.
                if (name.equals(decodeText((byte) (TextUtils.indexOf("", "") + 12),
                        "",
                        40 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                    return AdFullscreenActivity.class;
                }
                break;
            case -1303622385:
                // '0' has no mirror character, so getMirror returns 48 and the length is 24.
                if (name.equals(decodeString(AndroidCharacter.getMirror('0') - 24,
                        75 - (byte) KeyEvent.getModifierMetaStateMask(),
                        (char) (32514 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).intern())) {
                    sequenceB = (sequenceA + 19) % 128;
                    return MaioAdsListenerInterface.class;
                }
                break;
            case -1069735125:
                // 63 minus the mirror of '0' (48) gives a length of 15; lastIndexOf on an empty
                // string returns -1, so the offset is 46.
                if (name.equals(decodeString(63 - AndroidCharacter.getMirror('0'),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 47,
                        (char) (122 - ImageFormat.getBitsPerPixel(0))).intern())) {
                    sequenceB = (sequenceA + 3) % 128;
                    sequenceB = (sequenceA + 31) % 128;
                    return MaioAdsInstance.class;
                }
                break;
            case -278703286: {
                final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The zoom timeout's sign plus 14 gives the length, so a positive timeout yields
                // 15; a double-tap timeout below 65536 ms shifts to 0, giving an offset of 61.
                if (name.equals(decodeString((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14,
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 61,
                        (char) (45560 - (ViewConfiguration.getScrollBarSize() >> 8))).intern())) {
                    return MaioAdsListener.class;
                }
                break;
            }
            case 357386522: {
                // Tap and jump-tap timeouts below 65536 ms shift to 0, so the length is 19 and the
                // offset is 27.
                final int length = (ViewConfiguration.getTapTimeout() >> 16) + 19;
                final int offset = 27 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (name.equals(decodeString(length, offset,
                        (char) ((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 48368)).intern())) {
                    sequenceB = (sequenceA + 67) % 128;
                    return HtmlBasedAdActivity.class;
                }
                break;
            }
            case 1645178237: {
                final float maxVolume = AudioTrack.getMaxVolume();
                // The maximum volume is positive, so its sign (1) minus 1 makes the subtracted
                // byte 0.
                if (name.equals(decodeText((byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                        "",
                        26 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                    return ListenerBridge.class;
                }
                break;
            }
            case 1819361677:
                // With a jump-tap timeout under 65536 ms, the length is 20; resolveSize(0, 0) is
                // 0, so the offset is 7.
                if (name.equals(decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 20,
                        7 - View.resolveSize(0, 0),
                        (char) (14316 - (ViewConfiguration.getEdgeSlop() >> 16))).intern())) {
                    return AdFullscreenActivity.class;
                }
                break;
            case 1914325723:
                if (name.equals(decodeText((byte) (33 - TextUtils.indexOf("", "", 0)),
                        "",
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 39).intern())) {
                    // Which activity class is returned depends on the parity of sequenceA after
                    // this update, so repeated lookups of this name can alternate results.
                    sequenceA = (sequenceB + 89) % 128;
                    if ((sequenceA % 2) == 0) {
                        return AdFullscreenActivity.class;
                    }
                    return HtmlBasedAdActivity.class;
                }
                break;
        }
        // Names that match no case fall through to null.
        return null;
    }
    @Override
    final Map<String, MethodHandler> createHandlers() {
        // Handlers are keyed by decoded method names that the script layer looks up.
        final Map<String, MethodHandler> handlers = new HashMap<>();
        // getAbsoluteGravity(0, 0) is 0, so the key decoded here is 18 characters long.
        final int length = 18 - Gravity.getAbsoluteGravity(0, 0);
        final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        final float minVolume = AudioTrack.getMinVolume();
        handlers.put(decodeString(length, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 101,
                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 59021)).intern(), new MethodHandler() {
            @Override
            final public Object handle(List<Object> args, ResultCallback callback) {
                // The first argument must be a MaioAdsListenerInterface; an empty list or another
                // type throws before anything is installed. The handler returns null, giving the
                // script no value.
                setAdsListener((MaioAdsListenerInterface) args.get(0));
                return null;
            }
        });
        // getCapsMode with no requested modes returns 0, so this key is 32 characters long; an
        // edge slop under 65536 makes the mask 0.
        handlers.put(decodeString(TextUtils.getCapsMode("", 0, 0) + 32,
                118 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                (char) (ViewConfiguration.getEdgeSlop() >> 16)).intern(), new MethodHandler() {
            @Override
            final public Object handle(List<Object> args, ResultCallback callback) {
                // Returns a wrapper so that SDK events reach both the script, through the given
                // callback, and the passed listener.
                return createListener((MaioAdsListenerInterface) args.get(0), callback);
            }
        });
        sequenceB = (sequenceA + 5) % 128;
        if ((sequenceB % 2) != 0) {
            int unused = 35 / 0;
        }
        return handlers;
    }
    /**
     * Installs the listener on the MaioAds class itself, so it applies SDK-wide rather than to one
     * adapter.
     */
    private static void setAdsListener(MaioAdsListenerInterface listener) {
        sequenceB = (sequenceA + 5) % 128;
        final boolean v = (sequenceB % 2) != 0;
        MaioAds.setMaioAdsListener(listener);
        if (v) {
            ((MaioAdapter) null).superHashCode();
        }
    }
    /**
     * The bridge captures this adapter, so its events are routed through this instance's
     * callScript.
     */
    private ListenerBridge createListener(MaioAdsListenerInterface listener, ResultCallback callback) {
        final ListenerBridge listenerBridge = new ListenerBridge(listener, callback);
        sequenceA = (sequenceB + 117) % 128;
        if ((sequenceA % 2) == 0) {
            int length = ((Object[]) null).length;
        }
        return listenerBridge;
    }
    /**
     * Serves both as the Maio listener and, through getValue, as a provider of the listener it
     * wraps.
     */
    class ListenerBridge implements ValueProvider, MaioAdsListenerInterface {
        /**
         * Passed with every callScript call so the script's result goes back to the handler's
         * caller.
         */
        private ResultCallback callback;
        private MaioAdapter outerAdapter;
        /**
         * Optional downstream listener; when it is null, only the script sees events.
         */
        private MaioAdsListenerInterface listener;
        @Override
        public Object getValue() {
            sequenceD = (sequenceC + 41) % 128;
            final MaioAdsListenerInterface maioListener = getMaioListener();
            sequenceD = (sequenceC + 75) % 128;
            return maioListener;
        }
        /**
         * Binds the enclosing adapter explicitly so every callback can reach its callScript.
         */
        ListenerBridge(MaioAdsListenerInterface listener, ResultCallback callback) {
            this.outerAdapter = MaioAdapter.this;
            this.listener = listener;
            this.callback = callback;
        }
        @Override
        public void onInitialized() {
            sequenceC = (sequenceD + 3) % 128;
            if ((sequenceC % 2) == 0) {
                // 1 << 0 and 1 - 0 both equal 1, so both branches decode the same label.
                outerAdapter.callScript(this, this.callback, decodeLabel("", 1 << Drawable.resolveOpacity(0, 0)).intern());
            } else {
                outerAdapter.callScript(this, this.callback, decodeLabel("", 1 - Drawable.resolveOpacity(0, 0)).intern());
            }
            if (this.listener == null) {
                return;
            }
            this.listener.onInitialized();
            sequenceD = (sequenceC + 11) % 128;
        }
        @Override
        public void onChangedCanShow(String zoneId, boolean canShow) {
            // Color.alpha(0) is 0, so the label length argument is 1; zoneId and canShow are
            // passed on as script arguments.
            outerAdapter.callScript(this, this.callback, decodeLabel("", Color.alpha(0) + 1).intern(), zoneId, canShow);
            if (this.listener != null) {
                sequenceC = (sequenceD + 125) % 128;
                if ((sequenceC % 2) == 0) {
                    this.listener.onChangedCanShow(zoneId, canShow);
                    int unused = 40 / 0;
                } else {
                    this.listener.onChangedCanShow(zoneId, canShow);
                }
            }
            sequenceC = (sequenceD + 99) % 128;
            if ((sequenceC % 2) == 0) {
                int unused = 83 / 0;
            }
        }
        @Override
        public void onOpenAd(String zoneId) {
            sequenceD = (sequenceC + 1) % 128;
            // makeMeasureSpec(0, 0) is 0, giving 1 again; only zoneId is passed on.
            outerAdapter.callScript(this, this.callback, decodeLabel("", 1 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), zoneId);
            if (this.listener != null) {
                this.listener.onOpenAd(zoneId);
                sequenceC = (sequenceD + 73) % 128;
            }
        }
        @Override
        public void onClosedAd(String zoneId) {
            sequenceC = (sequenceD + 119) % 128;
            if ((sequenceC % 2) == 0) {
                final String label = decodeLabel("", 0 / (ViewConfiguration.getEdgeSlop() >>> 61)).intern();
                final Object[] args = new Object[0];
                args[1] = zoneId;
                outerAdapter.callScript(this, this.callback, label, args);
            } else {
                // An edge slop under 65536 shifts to 0, so this label is also decoded with 1.
                outerAdapter.callScript(this, this.callback, decodeLabel("", 1 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), zoneId);
            }
            if (this.listener != null) {
                sequenceC = (sequenceD + 85) % 128;
                if ((sequenceC % 2) == 0) {
                    this.listener.onClosedAd(zoneId);
                    int unused = 1 / 0;
                } else {
                    this.listener.onClosedAd(zoneId);
                }
            }
            sequenceD = (sequenceC + 19) % 128;
            if ((sequenceD % 2) != 0) {
                ((ListenerBridge) null).superHashCode();
            }
        }
        @Override
        public void onStartedAd(String zoneId) {
            // Color.rgb(0, 0, 0) is -16777216, so -16777215 minus it is 1.
            outerAdapter.callScript(this, this.callback, decodeLabel("", -16777215 - Color.rgb(0, 0, 0)).intern(), zoneId);
            if (this.listener != null) {
                sequenceD = (sequenceC + 59) % 128;
                this.listener.onStartedAd(zoneId);
            }
            sequenceD = (sequenceC + 125) % 128;
        }
        @Override
        public void onFinishedAd(int playtime, boolean skipped, int duration, String zoneId) {
            sequenceC = (sequenceD + 5) % 128;
            // All four finish values go to the script in the same order the SDK delivered them.
            outerAdapter.callScript(this, this.callback, decodeLabel("", 1 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), playtime, skipped, duration, zoneId);
            if (this.listener != null) {
                sequenceC = (sequenceD + 41) % 128;
                if ((sequenceC % 2) == 0) {
                    this.listener.onFinishedAd(playtime, skipped, duration, zoneId);
                    int length = ((Object[]) null).length;
                } else {
                    this.listener.onFinishedAd(playtime, skipped, duration, zoneId);
                }
            }
        }
        @Override
        public void onClickedAd(String zoneId) {
            // A long-press timeout under 65536 ms shifts to 0, so the argument is 1.
            outerAdapter.callScript(this, this.callback, decodeLabel("", (ViewConfiguration.getLongPressTimeout() >> 16) + 1).intern(), zoneId);
            if (this.listener != null) {
                sequenceC = (sequenceD + 75) % 128;
                this.listener.onClickedAd(zoneId);
            }
            sequenceC = (sequenceD + 101) % 128;
            if ((sequenceC % 2) == 0) {
                int unused = 7 / 0;
            }
        }
        @Override
        public void onFailed(FailNotificationReason reason, String zoneId) {
            sequenceC = (sequenceD + 105) % 128;
            // resolveSize(0, 0) is 0, giving 1; the failure reason object is passed to the script
            // unchanged, followed by zoneId.
            outerAdapter.callScript(this, this.callback, decodeLabel("", 1 - View.resolveSize(0, 0)).intern(), reason, zoneId);
            if (this.listener != null) {
                this.listener.onFailed(reason, zoneId);
            }
            sequenceD = (sequenceC + 75) % 128;
            if ((sequenceD % 2) != 0) {
                int unused = 67 / 0;
            }
        }
        /**
         * Plain read of the wrapped listener, used by getValue.
         */
        private MaioAdsListenerInterface getMaioListener() {
            sequenceC = (sequenceD + 7) % 128;
            final MaioAdsListenerInterface listener = this.listener;
            sequenceC = (sequenceD + 57) % 128;
            if ((sequenceC % 2) == 0) {
                ((ListenerBridge) null).superHashCode();
            }
            return listener;
        }
        private static int sequenceC = 1;
        private static int sequenceD = 0;
        /**
         * Key given to DecoderKeys.expand and also multiplied into each decoded character.
         */
        private static long eCipherKey = -4363076344058112681L;
        /**
         * expand builds a buffer whose first four characters act as a rolling key. Each later
         * character at index i is XORed with buffer[i % 4] and with the low 16 bits of (i - 4) *
         * eCipherKey, and the four-character prefix is dropped from the result. For example, index
         * 6 uses buffer[2] and 2 * eCipherKey. The lock is needed because index and offset live in
         * shared static fields.
         */
        private static String decodeLabel(String s, int n) {
            final char[] array = s != null ? s.toCharArray() : null;
            synchronized (DecoderKeys.lock) {
                final char[] expand = DecoderKeys.expand(eCipherKey, array, n);
                DecoderKeys.index = 4;
                while (DecoderKeys.index < expand.length) {
                    DecoderKeys.offset = DecoderKeys.index - 4;
                    expand[DecoderKeys.index] = (char) (expand[DecoderKeys.index] ^ expand[DecoderKeys.index % 4] ^ DecoderKeys.offset * eCipherKey);
                    DecoderKeys.index++;
                }
                return new String(expand, 4, expand.length - 4);
            }
        }
        /**
         * Exposes Object's identity-based hashCode for this bridge.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
    /**
     * Character i of the result is cipherTable[offset + i] XOR the low 16 bits of i * cipherKey
     * XOR mask. offset + length must not exceed cipherTable's length, or the read throws. The lock
     * guards the shared static StringDecoder.index.
     */
    private static String decodeString(int length, int offset, char mask) {
        synchronized (StringDecoder.lock) {
            final char[] charArray = new char[length];
            StringDecoder.index = 0;
            while (StringDecoder.index < length) {
                charArray[StringDecoder.index] = (char) (cipherTable[StringDecoder.index + offset] ^ StringDecoder.index * cipherKey ^ mask);
                StringDecoder.index++;
            }
            return new String(charArray);
        }
    }
    /**
     * Decodes characters in pairs over a cipherSalt-wide grid. An identical pair has b subtracted
     * from both characters. A pair in the same column moves up one row, and a pair in the same row
     * moves left one column, each with wrap-around. Any other pair swaps columns. For example,
     * with width 6, the pair 14 and 20 share column 2, so rows 2 and 3 become 1 and 2, and
     * cipherAlt[8] and cipherAlt[14] are emitted. s must hold at least n characters.
     */
    private static String decodeText(byte b, String s, int n) {
        final char[] array = s != null ? s.toCharArray() : null;
        synchronized (DigraphDecodeState.lock) {
            final char[] cipherAlt = MaioAdapter.cipherAlt;
            final char cipherSalt = MaioAdapter.cipherSalt;
            final char[] array2 = new char[n];
            if (n % 2 != 0) {
                // For odd n, n is decremented before the right-hand read, so the last character is
                // decoded alone by subtracting b and the loop handles the even-length prefix.
                array2[--n] = (char) (array[n] - b);
            }
            // With zero or one character left there is no pair, so only the odd-tail result, if
            // any, is returned.
            if (n > 1) {
                DigraphDecodeState.index = 0;
                while (DigraphDecodeState.index < n) {
                    DigraphDecodeState.charA = array[DigraphDecodeState.index];
                    DigraphDecodeState.charB = array[DigraphDecodeState.index + 1];
                    if (DigraphDecodeState.charA == DigraphDecodeState.charB) {
                        array2[DigraphDecodeState.index] = (char) (DigraphDecodeState.charA - b);
                        array2[DigraphDecodeState.index + 1] = (char) (DigraphDecodeState.charB - b);
                    } else {
                        DigraphDecodeState.rowA = DigraphDecodeState.charA / cipherSalt;
                        DigraphDecodeState.colA = DigraphDecodeState.charA % cipherSalt;
                        DigraphDecodeState.rowB = DigraphDecodeState.charB / cipherSalt;
                        DigraphDecodeState.colB = DigraphDecodeState.charB % cipherSalt;
                        if (DigraphDecodeState.colA == DigraphDecodeState.colB) {
                            DigraphDecodeState.rowA = (DigraphDecodeState.rowA + cipherSalt - 1) % cipherSalt;
                            DigraphDecodeState.rowB = (DigraphDecodeState.rowB + cipherSalt - 1) % cipherSalt;
                            // Wrap-around adds cipherSalt - 1 before the modulo, so row 0 moves to
                            // the last row instead of going negative.
                            final int n2 = DigraphDecodeState.rowA * cipherSalt + DigraphDecodeState.colA;
                            final int n3 = DigraphDecodeState.rowB * cipherSalt + DigraphDecodeState.colB;
                            array2[DigraphDecodeState.index] = cipherAlt[n2];
                            array2[DigraphDecodeState.index + 1] = cipherAlt[n3];
                        } else if (DigraphDecodeState.rowA == DigraphDecodeState.rowB) {
                            DigraphDecodeState.colA = (DigraphDecodeState.colA + cipherSalt - 1) % cipherSalt;
                            DigraphDecodeState.colB = (DigraphDecodeState.colB + cipherSalt - 1) % cipherSalt;
                            final int n4 = DigraphDecodeState.rowA * cipherSalt + DigraphDecodeState.colA;
                            final int n5 = DigraphDecodeState.rowB * cipherSalt + DigraphDecodeState.colB;
                            array2[DigraphDecodeState.index] = cipherAlt[n4];
                            array2[DigraphDecodeState.index + 1] = cipherAlt[n5];
                        } else {
                            // The rectangle case keeps each character's row and takes the other
                            // character's column.
                            final int n6 = DigraphDecodeState.rowA * cipherSalt + DigraphDecodeState.colB;
                            final int n7 = DigraphDecodeState.rowB * cipherSalt + DigraphDecodeState.colA;
                            array2[DigraphDecodeState.index] = cipherAlt[n6];
                            array2[DigraphDecodeState.index + 1] = cipherAlt[n7];
                        }
                    }
                    DigraphDecodeState.index += 2;
                }
            }
            return new String(array2);
        }
    }
    /**
     * Exposes Object's identity-based hashCode for the adapter.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
