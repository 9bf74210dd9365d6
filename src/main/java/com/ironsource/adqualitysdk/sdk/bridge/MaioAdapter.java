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

public final class MaioAdapter extends ScriptBridge {
    private static char[] cipherTable = {};
    private static long cipherKey = 4190629854186105241L;
    private static char cipherSalt = 6;
    private static char[] cipherAlt = {};
    private static int sequenceA = 1;
    private static int sequenceB = 0;
    public MaioAdapter(String tag, SdkBridge sdkBridge) {
        super(tag, sdkBridge);
    }
    @Override
    final public String getDefaultName() {
        sequenceB = (sequenceA + 63) % 128;
        final String sdkVersion = MaioAds.getSdkVersion();
        sequenceB = (sequenceA + 91) % 128;
        if ((sequenceB % 2) != 0) {
            int unused = 56 / 0;
        }
        return sdkVersion;
    }
    @Override
    final Class loadClassInternal(String cls) {
        sequenceA = (sequenceB + 3) % 128;
        final int hashCode = cls.hashCode();
        if ((sequenceA % 2) == 0) {
            int unused = 74 / 0;
        }
        switch (hashCode) {
            case -1799290762: {
                final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                final int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 6;
                final int offset = Drawable.resolveOpacity(0, 0);
                final float minVolume = AudioTrack.getMinVolume();
                if (cls.equals(decodeString(length, offset,
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                    return MaioAds.class;
                }
                break;
            }
            case -1455130644:
                if (cls.equals(decodeText((byte) (TextUtils.indexOf("", "") + 12),
                        "",
                        40 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                    return AdFullscreenActivity.class;
                }
                break;
            case -1303622385:
                if (cls.equals(decodeString(AndroidCharacter.getMirror('0') - 24,
                        75 - (byte) KeyEvent.getModifierMetaStateMask(),
                        (char) (32514 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).intern())) {
                    sequenceB = (sequenceA + 19) % 128;
                    return MaioAdsListenerInterface.class;
                }
                break;
            case -1069735125:
                if (cls.equals(decodeString(63 - AndroidCharacter.getMirror('0'),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 47,
                        (char) (122 - ImageFormat.getBitsPerPixel(0))).intern())) {
                    sequenceB = (sequenceA + 3) % 128;
                    sequenceB = (sequenceA + 31) % 128;
                    return MaioAdsInstance.class;
                }
                break;
            case -278703286: {
                final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (cls.equals(decodeString((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14,
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 61,
                        (char) (45560 - (ViewConfiguration.getScrollBarSize() >> 8))).intern())) {
                    return MaioAdsListener.class;
                }
                break;
            }
            case 357386522: {
                final int length = (ViewConfiguration.getTapTimeout() >> 16) + 19;
                final int offset = 27 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (cls.equals(decodeString(length, offset,
                        (char) ((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 48368)).intern())) {
                    sequenceB = (sequenceA + 67) % 128;
                    return HtmlBasedAdActivity.class;
                }
                break;
            }
            case 1645178237: {
                final float maxVolume = AudioTrack.getMaxVolume();
                if (cls.equals(decodeText((byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                        "",
                        26 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                    return ListenerBridge.class;
                }
                break;
            }
            case 1819361677:
                if (cls.equals(decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 20,
                        7 - View.resolveSize(0, 0),
                        (char) (14316 - (ViewConfiguration.getEdgeSlop() >> 16))).intern())) {
                    return AdFullscreenActivity.class;
                }
                break;
            case 1914325723:
                if (cls.equals(decodeText((byte) (33 - TextUtils.indexOf("", "", 0)),
                        "",
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 39).intern())) {
                    sequenceA = (sequenceB + 89) % 128;
                    if ((sequenceA % 2) == 0) {
                        return AdFullscreenActivity.class;
                    }
                    return HtmlBasedAdActivity.class;
                }
                break;
        }
        return null;
    }
    @Override
    final Map<String, MethodHandler> createHandlers() {
        final Map<String, MethodHandler> map = new HashMap<>();
        final int length = 18 - Gravity.getAbsoluteGravity(0, 0);
        final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        final float minVolume = AudioTrack.getMinVolume();
        map.put(decodeString(length, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 101,
                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 59021)).intern(), new MethodHandler() {
            @Override
            final public Object handle(List<Object> list, ResultCallback callContext) {
                setAdsListener((MaioAdsListenerInterface) list.get(0));
                return null;
            }
        });
        map.put(decodeString(TextUtils.getCapsMode("", 0, 0) + 32,
                118 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                (char) (ViewConfiguration.getEdgeSlop() >> 16)).intern(), new MethodHandler() {
            @Override
            final public Object handle(List<Object> list, ResultCallback callContext) {
                return createListener((MaioAdsListenerInterface) list.get(0), callContext);
            }
        });
        sequenceB = (sequenceA + 5) % 128;
        if ((sequenceB % 2) != 0) {
            int unused = 35 / 0;
        }
        return map;
    }
    private static void setAdsListener(MaioAdsListenerInterface maioAdsListenerInterface) {
        sequenceB = (sequenceA + 5) % 128;
        final boolean v = (sequenceB % 2) != 0;
        MaioAds.setMaioAdsListener(maioAdsListenerInterface);
        if (v) {
            ((MaioAdapter) null).superHashCode();
        }
    }
    private ListenerBridge createListener(MaioAdsListenerInterface maioAdsListenerInterface, ResultCallback callContext) {
        final ListenerBridge listenerBridge = new ListenerBridge(maioAdsListenerInterface, callContext);
        sequenceA = (sequenceB + 117) % 128;
        if ((sequenceA % 2) == 0) {
            int length = ((Object[]) null).length;
        }
        return listenerBridge;
    }
    class ListenerBridge implements ValueProvider, MaioAdsListenerInterface {
        private ResultCallback context;
        private MaioAdapter outerAdapter;
        private MaioAdsListenerInterface listener;
        @Override
        public Object getValue() {
            sequenceD = (sequenceC + 41) % 128;
            final MaioAdsListenerInterface maioListener = getMaioListener();
            sequenceD = (sequenceC + 75) % 128;
            return maioListener;
        }
        ListenerBridge(MaioAdsListenerInterface maioAdsListenerInterface, ResultCallback callContext) {
            this.outerAdapter = MaioAdapter.this;
            this.listener = maioAdsListenerInterface;
            this.context = callContext;
        }
        @Override
        public void onInitialized() {
            sequenceC = (sequenceD + 3) % 128;
            if ((sequenceC % 2) == 0) {
                outerAdapter.callScript(this, this.context, decodeLabel("", 1 << Drawable.resolveOpacity(0, 0)).intern());
            } else {
                outerAdapter.callScript(this, this.context, decodeLabel("", 1 - Drawable.resolveOpacity(0, 0)).intern());
            }
            if (this.listener == null) {
                return;
            }
            this.listener.onInitialized();
            sequenceD = (sequenceC + 11) % 128;
        }
        @Override
        public void onChangedCanShow(String input1, boolean input2) {
            outerAdapter.callScript(this, this.context, decodeLabel("", Color.alpha(0) + 1).intern(), input1, input2);
            if (this.listener != null) {
                sequenceC = (sequenceD + 125) % 128;
                if ((sequenceC % 2) == 0) {
                    this.listener.onChangedCanShow(input1, input2);
                    int unused = 40 / 0;
                } else {
                    this.listener.onChangedCanShow(input1, input2);
                }
            }
            sequenceC = (sequenceD + 99) % 128;
            if ((sequenceC % 2) == 0) {
                int unused = 83 / 0;
            }
        }
        @Override
        public void onOpenAd(String s) {
            sequenceD = (sequenceC + 1) % 128;
            outerAdapter.callScript(this, this.context, decodeLabel("", 1 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), s);
            if (this.listener != null) {
                this.listener.onOpenAd(s);
                sequenceC = (sequenceD + 73) % 128;
            }
        }
        @Override
        public void onClosedAd(String s) {
            sequenceC = (sequenceD + 119) % 128;
            if ((sequenceC % 2) == 0) {
                final String label = decodeLabel("", 0 / (ViewConfiguration.getEdgeSlop() >>> 61)).intern();
                final Object[] args = new Object[0];
                args[1] = s;
                outerAdapter.callScript(this, this.context, label, args);
            } else {
                outerAdapter.callScript(this, this.context, decodeLabel("", 1 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), s);
            }
            if (this.listener != null) {
                sequenceC = (sequenceD + 85) % 128;
                if ((sequenceC % 2) == 0) {
                    this.listener.onClosedAd(s);
                    int unused = 1 / 0;
                } else {
                    this.listener.onClosedAd(s);
                }
            }
            sequenceD = (sequenceC + 19) % 128;
            if ((sequenceD % 2) != 0) {
                ((ListenerBridge) null).superHashCode();
            }
        }
        @Override
        public void onStartedAd(String s) {
            outerAdapter.callScript(this, this.context, decodeLabel("", -16777215 - Color.rgb(0, 0, 0)).intern(), s);
            if (this.listener != null) {
                sequenceD = (sequenceC + 59) % 128;
                this.listener.onStartedAd(s);
            }
            sequenceD = (sequenceC + 125) % 128;
        }
        @Override
        public void onFinishedAd(int s, boolean b, int n, String s2) {
            sequenceC = (sequenceD + 5) % 128;
            outerAdapter.callScript(this, this.context, decodeLabel("", 1 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), s, b, n, s2);
            if (this.listener != null) {
                sequenceC = (sequenceD + 41) % 128;
                if ((sequenceC % 2) == 0) {
                    this.listener.onFinishedAd(s, b, n, s2);
                    int length = ((Object[]) null).length;
                } else {
                    this.listener.onFinishedAd(s, b, n, s2);
                }
            }
        }
        @Override
        public void onClickedAd(String value) {
            outerAdapter.callScript(this, this.context, decodeLabel("", (ViewConfiguration.getLongPressTimeout() >> 16) + 1).intern(), value);
            if (this.listener != null) {
                sequenceC = (sequenceD + 75) % 128;
                this.listener.onClickedAd(value);
            }
            sequenceC = (sequenceD + 101) % 128;
            if ((sequenceC % 2) == 0) {
                int unused = 7 / 0;
            }
        }
        @Override
        public void onFailed(FailNotificationReason reason, String str) {
            sequenceC = (sequenceD + 105) % 128;
            outerAdapter.callScript(this, this.context, decodeLabel("", 1 - View.resolveSize(0, 0)).intern(), reason, str);
            if (this.listener != null) {
                this.listener.onFailed(reason, str);
            }
            sequenceD = (sequenceC + 75) % 128;
            if ((sequenceD % 2) != 0) {
                int unused = 67 / 0;
            }
        }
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
        private static long eCipherKey = -4363076344058112681L;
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
        private int superHashCode() {
            return super.hashCode();
        }
    }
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
    private static String decodeText(byte b, String s, int n) {
        final char[] array = s != null ? s.toCharArray() : null;
        synchronized (DecodeState2.lock) {
            final char[] cipherAlt = MaioAdapter.cipherAlt;
            final char cipherSalt = MaioAdapter.cipherSalt;
            final char[] array2 = new char[n];
            if (n % 2 != 0) {
                array2[--n] = (char) (array[n] - b);
            }
            if (n > 1) {
                DecodeState2.index = 0;
                while (DecodeState2.index < n) {
                    DecodeState2.charA = array[DecodeState2.index];
                    DecodeState2.charB = array[DecodeState2.index + 1];
                    if (DecodeState2.charA == DecodeState2.charB) {
                        array2[DecodeState2.index] = (char) (DecodeState2.charA - b);
                        array2[DecodeState2.index + 1] = (char) (DecodeState2.charB - b);
                    } else {
                        DecodeState2.rowA = DecodeState2.charA / cipherSalt;
                        DecodeState2.colA = DecodeState2.charA % cipherSalt;
                        DecodeState2.rowB = DecodeState2.charB / cipherSalt;
                        DecodeState2.colB = DecodeState2.charB % cipherSalt;
                        if (DecodeState2.colA == DecodeState2.colB) {
                            DecodeState2.rowA = (DecodeState2.rowA + cipherSalt - 1) % cipherSalt;
                            DecodeState2.rowB = (DecodeState2.rowB + cipherSalt - 1) % cipherSalt;
                            final int n2 = DecodeState2.rowA * cipherSalt + DecodeState2.colA;
                            final int n3 = DecodeState2.rowB * cipherSalt + DecodeState2.colB;
                            array2[DecodeState2.index] = cipherAlt[n2];
                            array2[DecodeState2.index + 1] = cipherAlt[n3];
                        } else if (DecodeState2.rowA == DecodeState2.rowB) {
                            DecodeState2.colA = (DecodeState2.colA + cipherSalt - 1) % cipherSalt;
                            DecodeState2.colB = (DecodeState2.colB + cipherSalt - 1) % cipherSalt;
                            final int n4 = DecodeState2.rowA * cipherSalt + DecodeState2.colA;
                            final int n5 = DecodeState2.rowB * cipherSalt + DecodeState2.colB;
                            array2[DecodeState2.index] = cipherAlt[n4];
                            array2[DecodeState2.index + 1] = cipherAlt[n5];
                        } else {
                            final int n6 = DecodeState2.rowA * cipherSalt + DecodeState2.colB;
                            final int n7 = DecodeState2.rowB * cipherSalt + DecodeState2.colA;
                            array2[DecodeState2.index] = cipherAlt[n6];
                            array2[DecodeState2.index + 1] = cipherAlt[n7];
                        }
                    }
                    DecodeState2.index += 2;
                }
            }
            return new String(array2);
        }
    }
    private int superHashCode() {
        return super.hashCode();
    }
}
