package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ProviderRegistry {
    private static int counter = 1;
    private static int[] cipherKeys;
    private static char[] alphabet;
    private static char gridSize;
    private static Map<String, List<? extends AdProvider>> classGroups;
    private static int sequence;

    private static List<? extends AdProvider> ofClasses(AdProvider... providers) {
        int i = counter + 93;
        sequence = i % 128;
        int i1 = i % 2;
        List list = Arrays.asList(providers);
        int i2 = sequence + 27;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return list;
    }

    static List<String> getKeys() {
        ArrayList keys = new ArrayList(classGroups.keySet());
        int i = sequence + 49;
        counter = i % 128;
        if ((i % 2 != 0 ? '2' : 'X') != 'X') {
            return keys;
        }
        int length = ((Object[]) null).length;
        return keys;
    }

    static boolean hasLoadableClass(String key) {
        int i = sequence + 95;
        counter = i % 128;
        List<? extends AdProvider> list;
        if ((i % 2 == 0 ? '4' : '6') != '4') {
            list = classGroups.get(key);
            if (list == null) {
                return false;
            }
        } else {
            list = classGroups.get(key);
            int length = ((Object[]) null).length;
            if (list == null) {
                return false;
            }
        }
        boolean loadable = anyLoadable(list);
        int i2 = counter + 91;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 26 / 0;
        }
        return loadable;
    }

    static List<AdProvider> getLoadableClasses(String key) {
        ArrayList providers = new ArrayList();
        for (AdProvider adProvider : classGroups.get(key)) {
            int i = sequence + 87;
            counter = i % 128;
            if (i % 2 == 0) {
                boolean loadable = canLoad(adProvider);
                int length = ((Object[]) null).length;
                if (!loadable) {
                    continue;
                }
            } else if (!canLoad(adProvider)) {
                continue;
            }
            int i2 = sequence + 39;
            counter = i2 % 128;
            providers.add(adProvider);
            if (i2 % 2 == 0) {
                Object[] objArr2 = null;
                int length2 = objArr2.length;
            }
            int i3 = sequence + 51;
            counter = i3 % 128;
            int i4 = i3 % 2;
        }
        return providers;
    }

    private static boolean anyLoadable(List<? extends AdProvider> list) {
        int i = counter + 43;
        sequence = i % 128;
        Object[] objArr = null;
        Iterator<? extends AdProvider> iterator = list.iterator();
        if ((i % 2 != 0 ? '`' : '4') == '`') {
            int length = objArr.length;
        }
        while (iterator.hasNext()) {
            int i2 = counter + 27;
            sequence = i2 % 128;
            if (i2 % 2 != 0) {
                boolean loadable = canLoad(iterator.next());
                int length2 = objArr.length;
                if (!loadable) {
                    continue;
                }
            } else if (!canLoad(iterator.next())) {
                continue;
            }
            int i3 = counter + 35;
            sequence = i3 % 128;
            int i4 = i3 % 2;
            return true;
        }
        return false;
    }

    // Checks whether the provider's class can be resolved; any failure counts as not loadable.
    private static boolean canLoad(AdProvider adProvider) {
        int i = counter + 89;
        sequence = i % 128;
        try {
            if (i % 2 != 0) {
                boolean enabled = ClassLiteralLookup.isEnabled();
                ProviderRegistry providerRegistry = null;
                providerRegistry.hashCode();
                if (!enabled) {
                    Class.forName(adProvider.getKey());
                    return true;
                }
            } else if (!ClassLiteralLookup.isEnabled()) {
                Class.forName(adProvider.getKey());
                return true;
            }
            adProvider.getProviderClass();
        } catch (Throwable e) {
            return false;
        }
        int i2 = sequence + 101;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return true;
    }

    // Decrypts packed 32-bit words with a 16-round Feistel cipher and keeps the first length chars.
    private static String decodeString(int[] data, int length) {
        String result;
        synchronized (IntCodec.lock) {
            char[] block = new char[4];
            char[] chars = new char[data.length << 1];
            int[] keys = cipherKeys.clone();
            IntCodec.index = 0;
            while (IntCodec.index < data.length) {
                block[0] = (char) (data[IntCodec.index] >> 16);
                block[1] = (char) data[IntCodec.index];
                block[2] = (char) (data[IntCodec.index + 1] >> 16);
                block[3] = (char) data[IntCodec.index + 1];
                IntCodec.left = (block[0] << 16) + block[1];
                IntCodec.right = (block[2] << 16) + block[3];
                IntCodec.reverse(keys);
                for (int round = 0; round < 16; round++) {
                    IntCodec.right = IntCodec.substitute(IntCodec.left ^= keys[round]) ^ IntCodec.right;
                    int swap = IntCodec.left;
                    IntCodec.left = IntCodec.right;
                    IntCodec.right = swap;
                }
                int swap = IntCodec.left;
                IntCodec.left = IntCodec.right;
                IntCodec.right = swap;
                IntCodec.right = swap ^ keys[16];
                IntCodec.left ^= keys[17];
                block[0] = (char) (IntCodec.left >>> 16);
                block[1] = (char) IntCodec.left;
                block[2] = (char) (IntCodec.right >>> 16);
                block[3] = (char) IntCodec.right;
                IntCodec.reverse(keys);
                chars[IntCodec.index << 1] = block[0];
                chars[(IntCodec.index << 1) + 1] = block[1];
                chars[(IntCodec.index << 1) + 2] = block[2];
                chars[(IntCodec.index << 1) + 3] = block[3];
                IntCodec.index += 2;
            }
            result = new String(chars, 0, length);
        }
        return result;
    }

    // Decodes character pairs through a square substitution table; equal pairs are only shifted.
    private static String decipherString(byte shift, String text, int length) {
        char[] chars = text != null ? text.toCharArray() : null;
        String result;
        synchronized (DigraphDecodeState.lock) {
            char[] table = alphabet;
            char size = gridSize;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                DigraphDecodeState.index = 0;
                while (DigraphDecodeState.index < length) {
                    DigraphDecodeState.charA = chars[DigraphDecodeState.index];
                    DigraphDecodeState.charB = chars[DigraphDecodeState.index + 1];
                    if (DigraphDecodeState.charA == DigraphDecodeState.charB) {
                        output[DigraphDecodeState.index] = (char) (DigraphDecodeState.charA - shift);
                        output[DigraphDecodeState.index + 1] = (char) (DigraphDecodeState.charB - shift);
                    } else {
                        DigraphDecodeState.rowA = DigraphDecodeState.charA / size;
                        DigraphDecodeState.colA = DigraphDecodeState.charA % size;
                        DigraphDecodeState.rowB = DigraphDecodeState.charB / size;
                        DigraphDecodeState.colB = DigraphDecodeState.charB % size;
                        if (DigraphDecodeState.colA == DigraphDecodeState.colB) {
                            DigraphDecodeState.rowA = (DigraphDecodeState.rowA + size - 1) % size;
                            DigraphDecodeState.rowB = (DigraphDecodeState.rowB + size - 1) % size;
                            int firstIndex = DigraphDecodeState.rowA * size + DigraphDecodeState.colA;
                            int secondIndex = DigraphDecodeState.rowB * size + DigraphDecodeState.colB;
                            output[DigraphDecodeState.index] = table[firstIndex];
                            output[DigraphDecodeState.index + 1] = table[secondIndex];
                        } else if (DigraphDecodeState.rowA == DigraphDecodeState.rowB) {
                            DigraphDecodeState.colA = (DigraphDecodeState.colA + size - 1) % size;
                            DigraphDecodeState.colB = (DigraphDecodeState.colB + size - 1) % size;
                            int firstIndex = DigraphDecodeState.rowA * size + DigraphDecodeState.colA;
                            int secondIndex = DigraphDecodeState.rowB * size + DigraphDecodeState.colB;
                            output[DigraphDecodeState.index] = table[firstIndex];
                            output[DigraphDecodeState.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = DigraphDecodeState.rowA * size + DigraphDecodeState.colB;
                            int secondIndex = DigraphDecodeState.rowB * size + DigraphDecodeState.colA;
                            output[DigraphDecodeState.index] = table[firstIndex];
                            output[DigraphDecodeState.index + 1] = table[secondIndex];
                        }
                    }
                    DigraphDecodeState.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    static void initStatics() {
        cipherKeys = new int[]{};
        gridSize = '\u0006';
        alphabet = new char[]{};
    }

    // Which key names which network is not known (the keys are hidden): the providers of this code fill the
    // one-provider slots in the order of their class names, HyprMxWindow's two the first two-provider slot; the
    // slots of networks that this code has no provider for are null.
    static {
        initStatics();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(decodeString(new int[]{}, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 8).intern(), ofClasses(new AmazonProvider()));
        linkedHashMap.put(decipherString((byte) (17 - ExpandableListView.getPackedPositionType(0L)), "", 8 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), null);
        byte b = (byte) (4 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        float maxVolume = AudioTrack.getMaxVolume();
        linkedHashMap.put(decipherString(b, "", (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 4).intern(), ofClasses(new ChartboostProvider()));
        linkedHashMap.put(decodeString(new int[]{}, TextUtils.lastIndexOf("", '0') + 8).intern(), null);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        linkedHashMap.put(decodeString(new int[]{}, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 8).intern(), ofClasses(new FacebookAdProvider()));
        linkedHashMap.put(decipherString((byte) ((ViewConfiguration.getTapTimeout() >> 16) + 76), "", -16777208 - Color.rgb(0, 0, 0)).intern(), ofClasses(new FlurryAdProvider()));
        linkedHashMap.put(decipherString((byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 80), "", 7 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), null);
        linkedHashMap.put(decipherString((byte) (17 - Color.alpha(0)), "", 7 - TextUtils.lastIndexOf("", '0', 0)).intern(), null);
        linkedHashMap.put(decipherString((byte) (18 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), "", Gravity.getAbsoluteGravity(0, 0) + 9).intern(), ofClasses(new FyberAdProvider()));
        linkedHashMap.put(decodeString(new int[]{}, TextUtils.indexOf("", '0', 0) + 11).intern(), ofClasses(new GdtNetwork()));
        linkedHashMap.put(decodeString(new int[]{}, 10 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), null);
        linkedHashMap.put(decipherString((byte) (52 - View.MeasureSpec.getMode(0)), "", TextUtils.getCapsMode("", 0, 0) + 12).intern(), null);
        linkedHashMap.put(decodeString(new int[]{}, 11 - (android.os.Process.myTid() >> 22)).intern(), null);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        linkedHashMap.put(decodeString(new int[]{}, 8 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern(), ofClasses(new InMobiStrings()));
        linkedHashMap.put(decipherString((byte) (86 - (ViewConfiguration.getEdgeSlop() >> 16)), "", KeyEvent.normalizeMetaState(0) + 7).intern(), ofClasses(new MaioNetwork()));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        linkedHashMap.put(decodeString(new int[]{-1948346984, 242154340, 302593434, 1360367756}, 6 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1)).intern(), ofClasses(new MoPubNetwork()));
        linkedHashMap.put(decipherString((byte) (TextUtils.indexOf("", "", 0) + 79), "", 5 - MotionEvent.axisFromString("")).intern(), ofClasses(new MyTargetProvider()));
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        linkedHashMap.put(decodeString(new int[]{}, 6 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1)).intern(), ofClasses(new VerizonNetwork()));
        linkedHashMap.put(decipherString((byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 45), "", (ViewConfiguration.getScrollBarSize() >> 8) + 4).intern(), null);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        linkedHashMap.put(decodeString(new int[]{}, 7 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(), null);
        linkedHashMap.put(decodeString(new int[]{}, (ViewConfiguration.getLongPressTimeout() >> 16) + 6).intern(), ofClasses(new HyprMxWindow.PlacementStrings(), new HyprMxWindow.OfferStrings()));
        byte b2 = (byte) (Color.red(0) + 82);
        float maxVolume1 = AudioTrack.getMaxVolume();
        linkedHashMap.put(decipherString(b2, "", (maxVolume1 > 0.0f ? 1 : maxVolume1 == 0.0f ? 0 : -1) + 5).intern(), null);
        linkedHashMap.put(decipherString((byte) (57 - View.MeasureSpec.makeMeasureSpec(0, 0)), "", 11 - View.getDefaultSize(0, 0)).intern(), null);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        linkedHashMap.put(decipherString((byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 109), "", Color.blue(0) + 10).intern(), null);
        linkedHashMap.put(decodeString(new int[]{}, 3 - TextUtils.indexOf("", '0', 0)).intern(), null);
        linkedHashMap.put(decipherString((byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 17), "", 7 - TextUtils.lastIndexOf("", '0')).intern(), null);
        linkedHashMap.put(decodeString(new int[]{}, 10 - TextUtils.indexOf("", "", 0, 0)).intern(), null);
        linkedHashMap.put(decipherString((byte) (TextUtils.lastIndexOf("", '0', 0) + 34), "", 3 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), null);
        linkedHashMap.put(decodeString(new int[]{}, 7 + TextUtils.indexOf("", '0')).intern(), null);
        linkedHashMap.put(decodeString(new int[]{}, 9 + (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), null);
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        linkedHashMap.put(decipherString((byte) (26 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1)), "", 10 + (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), null);
        linkedHashMap.put(decodeString(new int[]{}, Gravity.getAbsoluteGravity(0, 0) + 9).intern(), null);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        linkedHashMap.put(decipherString((byte) ((scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 46), "", 7 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), null);
        linkedHashMap.put(decodeString(new int[]{}, 6 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), null);
        long uptimeMillis = SystemClock.uptimeMillis();
        linkedHashMap.put(decodeString(new int[]{}, 11 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(), null);
        linkedHashMap.put(decodeString(new int[]{}, View.MeasureSpec.getSize(0) + 8).intern(), null);
        linkedHashMap.put(decodeString(new int[]{}, 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), null);
        linkedHashMap.put(decipherString((byte) ((ViewConfiguration.getTapTimeout() >> 16) + 11), "", (ViewConfiguration.getEdgeSlop() >> 16) + 8).intern(), null);
        byte trimmedLength = (byte) (75 - TextUtils.getTrimmedLength(""));
        long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
        linkedHashMap.put(decipherString(trimmedLength, "", (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1) + 6).intern(), null);
        linkedHashMap.put(decodeString(new int[]{}, 5 - View.getDefaultSize(0, 0)).intern(), null);
        linkedHashMap.put(decipherString((byte) (125 - View.resolveSize(0, 0)), "", 4 - TextUtils.indexOf("", '0')).intern(), null);
        linkedHashMap.put(decodeString(new int[]{}, Color.red(0) + 9).intern(), null);
        linkedHashMap.put(decodeString(new int[]{}, 9 - Color.argb(0, 0, 0, 0)).intern(), null);
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        linkedHashMap.put(decipherString((byte) (21 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1)), "", 7 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1)).intern(), null);
        linkedHashMap.put(decodeString(new int[]{}, 7 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), null);
        linkedHashMap.put(decodeString(new int[]{}, (android.os.Process.myTid() >> 22) + 6).intern(), null);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        linkedHashMap.put(decipherString((byte) (106 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), "", 4 - ExpandableListView.getPackedPositionType(0L)).intern(), null);
        linkedHashMap.put(decipherString((byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 79), "", TextUtils.getCapsMode("", 0, 0) + 8).intern(), null);
        linkedHashMap.put(decodeString(new int[]{}, 5 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), null);
        linkedHashMap.put(decodeString(new int[]{}, (KeyEvent.getMaxKeyCode() >> 16) + 8).intern(), null);
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        linkedHashMap.put(decipherString((byte) (51 - (elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1)), "", 6 - TextUtils.lastIndexOf("", '0')).intern(), null);
        linkedHashMap.put(decodeString(new int[]{}, 8 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), null);
        linkedHashMap.put(decodeString(new int[]{}, 7 + ExpandableListView.getPackedPositionGroup(0L)).intern(), null);
        linkedHashMap.put(decodeString(new int[]{}, 6 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), null);
        linkedHashMap.put(decodeString(new int[]{}, 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), null);
        linkedHashMap.put(decodeString(new int[]{}, 6 + (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), null);
        linkedHashMap.put(decipherString((byte) (64 - TextUtils.indexOf("", '0', 0, 0)), "", 7 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), null);
        linkedHashMap.put(decodeString(new int[]{}, 7 + ExpandableListView.getPackedPositionType(0L)).intern(), null);
        linkedHashMap.put(decodeString(new int[]{}, 55 - AndroidCharacter.getMirror('0')).intern(), null);
        classGroups = Collections.unmodifiableMap(linkedHashMap);
        int i = counter + 99;
        sequence = i % 128;
        int i2 = i % 2;
    }
}
