/*
 * Builds a table of public static strings when the class loads: the static initializer first fills
 * a char array and a long key, then calls a decoder once per entry and stores each interned result
 * in its own field. The decoder reads a slice of that char array, given by a start offset and a
 * length. It XORs each char with its position times the key and with a per-entry char. Calls to
 * the decoder share an index and a lock held in DecodeState, so they run one at a time. The char
 * array and key must be loaded before any decoding, which is why loading is the initializer's
 * first step; a failure at any step surfaces as an error from class initialization.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Process;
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

import java.nio.ByteBuffer;

/**
 * Holds only static members, and each encodedString field is assigned once, inside the static
 * initializer, so any code that reads a field after the class has loaded sees the decoded value.
 */
public final class StringTable {
    /**
     * Source chars that every decoded string is sliced from; set by loadEncodedChars and only read
     * afterwards, by index, in decryptString.
     */
    private static char[] encodedChars;
    /**
     * Multiplier that decryptString combines with each char's position; it is a long, so the
     * product is taken in 64 bits and only its low 16 bits reach the output char.
     */
    private static long decryptKey;
    /**
     * Starts at 1 and is read once at the end of the static initializer to derive sequenceSlot.
     */
    private static int sequenceCounter = 1;
    /**
     * Computed once, after all strings are decoded, as (sequenceCounter + 47) modulo 128; with the
     * starting counter of 1 that is 48 % 128 = 48.
     */
    private static int sequenceSlot;

    /**
     * Public and non-final, so other code can reassign these fields; each one is filled by a
     * single decryptString call and then interned, so two fields that decode to equal text refer
     * to the same String instance.
     */
    public static String encodedString001;
    public static String encodedString002;
    public static String encodedString003;
    public static String encodedString004;
    public static String encodedString005;
    public static String encodedString006;
    public static String encodedString007;
    public static String encodedString008;
    public static String encodedString009;
    public static String encodedString010;
    public static String encodedString011;
    public static String encodedString012;
    public static String encodedString013;
    public static String encodedString014;
    public static String encodedString015;
    public static String encodedString016;
    public static String encodedString017;
    public static String encodedString018;
    public static String encodedString019;
    public static String encodedString020;
    public static String encodedString021;
    public static String encodedString022;
    public static String encodedString023;
    public static String encodedString024;
    public static String encodedString025;
    public static String encodedString026;
    public static String encodedString027;
    public static String encodedString028;
    public static String encodedString029;
    public static String encodedString030;
    public static String encodedString031;
    public static String encodedString032;
    public static String encodedString033;
    public static String encodedString034;
    public static String encodedString035;
    public static String encodedString036;
    public static String encodedString037;
    public static String encodedString038;
    public static String encodedString039;
    public static String encodedString040;
    public static String encodedString041;
    public static String encodedString042;
    public static String encodedString043;
    public static String encodedString044;
    public static String encodedString045;
    public static String encodedString046;
    public static String encodedString047;
    public static String encodedString048;
    public static String encodedString049;
    public static String encodedString050;
    public static String encodedString051;
    public static String encodedString052;
    public static String encodedString053;
    public static String encodedString054;
    public static String encodedString055;
    public static String encodedString056;
    public static String encodedString057;
    public static String encodedString058;
    public static String encodedString059;
    public static String encodedString060;
    public static String encodedString061;
    public static String encodedString062;
    public static String encodedString063;
    public static String encodedString064;
    public static String encodedString065;
    public static String encodedString066;
    public static String encodedString067;
    public static String encodedString068;
    public static String encodedString069;
    public static String encodedString070;
    public static String encodedString071;
    public static String encodedString072;
    public static String encodedString073;
    public static String encodedString074;
    public static String encodedString075;
    public static String encodedString076;
    public static String encodedString077;
    public static String encodedString078;
    public static String encodedString079;
    public static String encodedString080;
    public static String encodedString081;
    public static String encodedString082;
    public static String encodedString083;
    public static String encodedString084;
    public static String encodedString085;
    public static String encodedString086;
    public static String encodedString087;
    public static String encodedString088;
    public static String encodedString089;
    public static String encodedString090;
    public static String encodedString091;
    public static String encodedString092;
    public static String encodedString093;
    public static String encodedString094;
    public static String encodedString095;
    public static String encodedString096;
    public static String encodedString097;
    public static String encodedString098;
    public static String encodedString099;
    public static String encodedString100;
    public static String encodedString101;
    public static String encodedString102;
    public static String encodedString103;
    public static String encodedString104;
    public static String encodedString105;
    public static String encodedString106;
    public static String encodedString107;
    public static String encodedString108;
    public static String encodedString109;
    public static String encodedString110;
    public static String encodedString111;
    public static String encodedString112;
    public static String encodedString113;
    // Wire keys read by JsonReportCommand and AbstractJsonListener; their hidden values are not in the tree.
    public static String firstTokenKey;
    public static String secondTokenKey;
    public static String urlsKey;
    public static String idKey;
    public static String idsKey;
    public static String nameKey;
    public static String namesKey;
    public static String tagsKey;
    public static String hostsKey;
    public static String pathsKey;
    public static String headersKey;
    public static String valueMap;
    public static String time;

    static {
        // Must run before any decryptString call, because the decoder indexes encodedChars and
        // multiplies by decryptKey; without this step the first decode would throw a
        // NullPointerException on the null array.
        loadEncodedChars();

        // Each call passes three values, a length, a start offset into encodedChars and a
        // complement char, and each value is written as a literal combined with the result of an
        // Android framework call, so the effective arguments are whatever those calls return when
        // the class loads.
        encodedString001 = decryptString(48 + TextUtils.indexOf("", '0'), ExpandableListView.getPackedPositionGroup(0 ), (char) sign(TypedValue.complexToFraction(0,0,0))).intern();
        // The start offsets rise from one call to the next by roughly the previous length, so each
        // entry reads its own run of encodedChars; if an offset plus its length passes the end of
        // the 1899-char array, decryptString throws ArrayIndexOutOfBoundsException and class
        // loading fails.
        encodedString002 = decryptString(47 + sign(ViewConfiguration.getScrollFriction()), 47 + (ViewConfiguration.getTapTimeout() >> 16), (char)(16777216 + Color.rgb(0 , 0 , 0 ))).intern();
        encodedString003 = decryptString(48 - (ViewConfiguration.getFadingEdgeLength() >> 16), 95 + (ViewConfiguration.getWindowTouchSlop() >> 8), (char)(ViewConfiguration.getEdgeSlop() >> 16)).intern();
        encodedString004 = decryptString(48 - Gravity.getAbsoluteGravity(0 , 0 ), 143 + Color.red(0 ), (char)(52164 + (ViewConfiguration.getKeyRepeatTimeout() >> 16))).intern();
        encodedString005 = decryptString(47 - ImageFormat.getBitsPerPixel(0 ), 191 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char)(41760 + sign(TypedValue.complexToFraction(0,0,0)))).intern();
        encodedString006 = decryptString(50 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 239 - Color.alpha(0 ), (char) sign(TypedValue.complexToFraction(0,0,0))).intern();
        encodedString007 = decryptString(58 - (ViewConfiguration.getPressedStateDuration() >> 16), 289 - TextUtils.getOffsetAfter("", 0 ), (char)(1 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L))).intern();
        // The decoded value here is interned but not stored in any field; the call still takes the
        // shared lock and reads encodedChars like the others, and any exception it throws still
        // aborts the initializer.
        decryptString(45 + Long.compare(ExpandableListView.getPackedPositionForChild(0 , 0 ), 0L), 348 + TextUtils.indexOf("", '0'), (char)(37577 - ExpandableListView.getPackedPositionChild(0 ))).intern();
        decryptString(49 - (Process.getThreadPriority(0 ) + 20 >> 6), 392 + TextUtils.indexOf("", '0', 0 , 0 ), (char) Color.alpha(0 )).intern();
        decryptString(43 + (ViewConfiguration.getKeyRepeatTimeout() >> 16), 439 - Long.compare(ExpandableListView.getPackedPositionForChild(0 , 0 ), 0L), (char) ExpandableListView.getPackedPositionType(0 )).intern();
        decryptString(42 + (ViewConfiguration.getEdgeSlop() >> 16), 482 - TextUtils.lastIndexOf("", '0'), (char)(1 + ImageFormat.getBitsPerPixel(0 ))).intern();
        decryptString(41 + (ViewConfiguration.getMinimumFlingVelocity() >> 16), 526 + MotionEvent.axisFromString(""), (char)(4155 + MotionEvent.axisFromString(""))).intern();
        // Because decryptString resets the shared index to zero on every call, each result depends
        // only on its own three arguments and the loaded table, not on the calls made before it.
        encodedString008 = decryptString(48 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 566 - View.resolveSize(0 , 0 ), (char)(ViewConfiguration.getTapTimeout() >> 16)).intern();
        encodedString009 = decryptString(48 + (ViewConfiguration.getDoubleTapTimeout() >> 16), 566 + AndroidCharacter.getMirror('0'), (char)(-1 - ExpandableListView.getPackedPositionChild(0 ))).intern();
        decryptString(47 - ImageFormat.getBitsPerPixel(0 ), 662 - KeyEvent.normalizeMetaState(0 ), (char)(52316 + TextUtils.lastIndexOf("", '0'))).intern();
        // The first component of these calls is smaller than in the calls above, so each later
        // entry covers fewer chars while the offsets keep increasing from where the previous run
        // ended.
        encodedString010 = decryptString(13 - TextUtils.getTrimmedLength(""), 710 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) KeyEvent.getDeadChar(0 , 0 )).intern();
        encodedString011 = decryptString(8 + TextUtils.getOffsetAfter("", 0 ), 723 + (ViewConfiguration.getKeyRepeatDelay() >> 16), (char)(ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern();
        encodedString012 = decryptString(10 + (ViewConfiguration.getTouchSlop() >> 8), sign(AudioTrack.getMinVolume()) + 731, (char) View.MeasureSpec.getSize(0 )).intern();
        encodedString013 = decryptString(9 + TextUtils.lastIndexOf("", '0', 0 , 0 ), 741 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) TextUtils.getOffsetBefore("", 0 )).intern();
        encodedString014 = decryptString(11 - (Process.myPid() >> 22), 749 + View.resolveSizeAndState(0 , 0 , 0 ), (char)(-1 - TextUtils.indexOf("", '0'))).intern();
        encodedString015 = decryptString(4 + (ViewConfiguration.getPressedStateDuration() >> 16), 759 + Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L), (char)(9685 - TextUtils.lastIndexOf("", '0'))).intern();
        encodedString016 = decryptString(4 - KeyEvent.getDeadChar(0 , 0 ), 764 + View.MeasureSpec.getSize(0 ), (char)(23027 + (ViewConfiguration.getScrollDefaultDelay() >> 16))).intern();
        encodedString017 = decryptString(4 + View.getDefaultSize(0 , 0 ), 769 - Long.compare(SystemClock.uptimeMillis(), 0L), (char) KeyEvent.getDeadChar(0, 0 )).intern();
        encodedString018 = decryptString(2 + TextUtils.getOffsetAfter("", 0 ), 772 - ExpandableListView.getPackedPositionType(0 ), (char)(37497 + KeyEvent.keyCodeFromString(""))).intern();
        encodedString019 = decryptString(2 - View.MeasureSpec.getMode(0 ), 774 + View.resolveSize(0 , 0 ), (char)(ViewConfiguration.getKeyRepeatDelay() >> 16)).intern();
        encodedString020 = decryptString(3 + (ViewConfiguration.getMaximumFlingVelocity() >> 16), 775 + sign(AudioTrack.getMaxVolume()), (char)(46208 + (ViewConfiguration.getScrollBarSize() >> 8))).intern();
        encodedString021 = decryptString(13 + (ViewConfiguration.getMaximumFlingVelocity() >> 16), 779 + View.MeasureSpec.makeMeasureSpec(0 , 0 ), (char)(Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) - 1 )).intern();
        encodedString022 = decryptString(13 + TextUtils.indexOf("", "", 0 ), 792 + Color.argb(0 , 0 , 0 , 0 ), (char)(1 - sign(AudioTrack.getMaxVolume()))).intern();
        encodedString023 = decryptString(10 + Long.compare(ExpandableListView.getPackedPositionForChild(0 , 0 ), 0L), 804 - TextUtils.indexOf("", '0', 0 , 0 ), (char)(27821 - (ViewConfiguration.getFadingEdgeLength() >> 16))).intern();
        encodedString024 = decryptString(8 + sign(AudioTrack.getMinVolume()), 814 - TextUtils.getTrimmedLength(""), (char)(61599 - sign(AudioTrack.getMaxVolume()))).intern();
        encodedString025 = decryptString(7 + (Process.getThreadPriority(0 ) + 20 >> 6), 822 - KeyEvent.getDeadChar(0 , 0 ), (char)(-1 - TextUtils.indexOf("", '0', 0 , 0 ))).intern();
        encodedString026 = decryptString(8 - Color.red(0 ), 829 - View.resolveSizeAndState(0 , 0 , 0 ), (char) View.resolveSizeAndState(0 , 0 , 0 )).intern();
        // A length or offset whose framework call gives an unexpected result changes which chars
        // are read; a negative length makes the char array allocation throw
        // NegativeArraySizeException, and a zero length yields an empty string.
        encodedString027 = decryptString(7 - ImageFormat.getBitsPerPixel(0 ), 16778053 + Color.rgb(0 , 0 , 0 ), (char)((ViewConfiguration.getDoubleTapTimeout() >> 16) + 35475)).intern();
        encodedString028 = decryptString(10 + TextUtils.lastIndexOf("", '0', 0 , 0 ), 845 + (ViewConfiguration.getKeyRepeatDelay() >> 16), (char)(8063 + Color.green(0 ))).intern();
        encodedString029 = decryptString(6 + View.resolveSizeAndState(0 , 0 , 0 ), 855 - sign(AudioTrack.getMaxVolume()), (char)(48 - AndroidCharacter.getMirror('0'))).intern();
        encodedString030 = decryptString(8 + MotionEvent.axisFromString(""), 860 + View.combineMeasuredStates(0 , 0 ), (char)(ViewConfiguration.getPressedStateDuration() >> 16)).intern();
        encodedString031 = decryptString(-16777210 - Color.rgb(0 , 0 , 0 ), 867 - TextUtils.getTrimmedLength(""), (char)(57506 + Color.argb(0 , 0 , 0 , 0 ))).intern();
        encodedString032 = decryptString(6 + Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L), 873 + ExpandableListView.getPackedPositionGroup(0 ), (char)(28415 - TextUtils.indexOf("", '0', 0 ))).intern();
        encodedString033 = decryptString(6 - View.MeasureSpec.getSize(0 ), 880 - Color.alpha(0 ), (char)(8887 - (ViewConfiguration.getLongPressTimeout() >> 16))).intern();
        encodedString034 = decryptString(7 + sign(PointF.length(0, 0)), 886 + (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) sign(AudioTrack.getMinVolume())).intern();
        encodedString035 = decryptString(7 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), 893 - TextUtils.getOffsetBefore("", 0 ), (char)(ViewConfiguration.getScrollBarSize() >> 8)).intern();
        encodedString036 = decryptString(6 - TextUtils.indexOf("", '0', 0 ), 899 - View.resolveSizeAndState(0 , 0 , 0 ), (char)(29295 + sign(ViewConfiguration.getScrollFriction()))).intern();
        encodedString037 = decryptString(6 - KeyEvent.keyCodeFromString(""), 906 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char)(57837 + Color.alpha(0 ))).intern();
        encodedString038 = decryptString(6 + KeyEvent.normalizeMetaState(0 ), 912 - sign(PointF.length(0, 0)), (char) Color.alpha(0 )).intern();
        encodedString039 = decryptString(5 + sign(ViewConfiguration.getScrollFriction()), 918 + (ViewConfiguration.getLongPressTimeout() >> 16), (char)(23792 + ExpandableListView.getPackedPositionType(0 ))).intern();
        encodedString040 = decryptString(6 + (ViewConfiguration.getPressedStateDuration() >> 16), 925 + TextUtils.lastIndexOf("", '0'), (char)(ViewConfiguration.getScrollDefaultDelay() >> 16)).intern();
        encodedString041 = decryptString(14 - ExpandableListView.getPackedPositionType(0 ), 930 - KeyEvent.keyCodeFromString(""), (char)(5570 + sign(AudioTrack.getMaxVolume()))).intern();
        encodedString042 = decryptString(14 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 943 + Long.compare(SystemClock.elapsedRealtime(), 0L), (char)(Long.compare(Process.getElapsedCpuTime(), 0L) + 37389)).intern();
        encodedString043 = decryptString(11 + ExpandableListView.getPackedPositionGroup(0 ), 958 + Gravity.getAbsoluteGravity(0 , 0 ), (char) View.MeasureSpec.makeMeasureSpec(0 ,0 )).intern();
        encodedString044 = decryptString(2 + (ViewConfiguration.getLongPressTimeout() >> 16), 969 + ExpandableListView.getPackedPositionGroup(0 ), (char)(62979 - sign(AudioTrack.getMaxVolume()))).intern();
        encodedString045 = decryptString(7 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L), 970 + Long.compare(SystemClock.elapsedRealtime(), 0L), (char) View.MeasureSpec.makeMeasureSpec(0 , 0 )).intern();
        encodedString046 = decryptString(6 + TextUtils.indexOf("", ""), 977 + (Process.myTid() >> 22), (char)(56505 + ExpandableListView.getPackedPositionChild(0 ))).intern();
        encodedString047 = decryptString(8 + sign(PointF.length(0, 0)), 983 - Color.blue(0 ), (char)(ViewConfiguration.getEdgeSlop() >> 16)).intern();
        encodedString048 = decryptString(9 + KeyEvent.keyCodeFromString(""), 990 - (byte) KeyEvent.getModifierMetaStateMask(), (char)(10692 + (Process.myPid() >> 22))).intern();
        encodedString049 = decryptString(6 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 999 + Long.compare(SystemClock.uptimeMillis(), 0L), (char)(16763 + (ViewConfiguration.getMaximumFlingVelocity() >> 16))).intern();
        encodedString050 = decryptString(7 - sign(AudioTrack.getMaxVolume()), 1005 - TextUtils.indexOf("", '0', 0 ), (char)(ViewConfiguration.getPressedStateDuration() >> 16)).intern();
        encodedString051 = decryptString(5 + View.resolveSize(0 , 0 ), 1012 + TextUtils.getOffsetBefore("", 0 ), (char)(41856 - (ViewConfiguration.getEdgeSlop() >> 16))).intern();
        encodedString052 = decryptString(5 + (TextUtils.getCapsMode("", 0 , 0 )), 1016 + Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L), (char)(44471 - sign(TypedValue.complexToFloat(0)))).intern();
        encodedString053 = decryptString(5 - (Process.myPid() >> 22), 1021 - ExpandableListView.getPackedPositionChild(0 ), (char) View.getDefaultSize(0 , 0 )).intern();
        encodedString054 = decryptString(5 + View.MeasureSpec.getMode(0 ), 1027 - Color.green(0 ), (char) TextUtils.getOffsetBefore("", 0 )).intern();
        encodedString055 = decryptString(9 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 1032 + View.getDefaultSize(0 , 0 ), (char)(34503 - (ViewConfiguration.getTapTimeout() >> 16))).intern();
        encodedString056 = decryptString(7 + TextUtils.indexOf("", "", 0 ), 1041 + (ViewConfiguration.getEdgeSlop() >> 16), (char)(48867 - KeyEvent.keyCodeFromString(""))).intern();
        encodedString057 = decryptString(6 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 1048 - Color.argb(0 , 0 , 0 , 0 ), (char)(ViewConfiguration.getKeyRepeatDelay() >> 16)).intern();
        encodedString058 = decryptString(4 + Color.green(0 ), 1055 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L), (char)(23344 - (Process.getThreadPriority(0 ) + 20 >> 6))).intern();
        encodedString059 = decryptString(4 + (ViewConfiguration.getKeyRepeatDelay() >> 16), 1057 + Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L), (char)(59952 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).intern();
        encodedString060 = decryptString(11 + Process.getGidForName(""), 1062 - TextUtils.indexOf("", ""), (char)(19282 + TextUtils.getTrimmedLength(""))).intern();
        encodedString061 = decryptString(5 + (KeyEvent.getMaxKeyCode() >> 16), 1072 - TextUtils.getOffsetBefore("", 0 ), (char)(-16777216 - Color.rgb(0 , 0 , 0 ))).intern();
        encodedString062 = decryptString(7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 1077 + View.MeasureSpec.makeMeasureSpec(0 , 0 ), (char)(44705 + (Process.myTid() >> 22))).intern();
        encodedString063 = decryptString(6 + TextUtils.indexOf("", "", 0 , 0), 1084 - (ViewConfiguration.getScrollBarSize() >> 8), (char)(TextUtils.indexOf("", ""))).intern();
        encodedString064 = decryptString(7 - Gravity.getAbsoluteGravity(0 , 0 ), 1089 + Long.compare(SystemClock.currentThreadTimeMillis(), -1L), (char)(Process.myTid() >> 22)).intern();
        encodedString065 = decryptString(3 + TextUtils.getCapsMode("", 0 , 0 ), 1097 - Gravity.getAbsoluteGravity(0 , 0 ), (char)(62009 + KeyEvent.getDeadChar(0 , 0 ))).intern();
        encodedString066 = decryptString(5 + (ViewConfiguration.getKeyRepeatDelay() >> 16), 1100 + sign(TypedValue.complexToFraction(0, 0, 0)), (char) View.resolveSize(0 , 0 )).intern();
        // As with the other unassigned calls, this result is discarded after interning, but its
        // slice of encodedChars is still part of the offset sequence that the following calls
        // continue from.
        decryptString(17 + (ViewConfiguration.getEdgeSlop() >> 16), 1106 - Long.compare(Process.getElapsedCpuTime(), 0L), (char) TextUtils.indexOf("", "", 0 , 0 )).intern();
        encodedString067 = decryptString(23 - (KeyEvent.getMaxKeyCode() >> 16), 1122 + Color.argb(0 , 0 , 0 , 0 ), (char)(8788 - (ViewConfiguration.getTouchSlop() >> 8))).intern();
        encodedString068 = decryptString(18 - sign(ViewConfiguration.getScrollFriction()), 1144 - (byte) KeyEvent.getModifierMetaStateMask(), (char)(ViewConfiguration.getJumpTapTimeout() >> 16)).intern();
        encodedString069 = decryptString(23 + KeyEvent.normalizeMetaState(0 ), 1162 + Long.compare(ExpandableListView.getPackedPositionForGroup(0 ), 0L), (char)(34778 + TextUtils.lastIndexOf("", '0'))).intern();
        encodedString070 = decryptString(22 + View.resolveSizeAndState(0 , 0 , 0 ), 1185 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char)(Long.compare(SystemClock.currentThreadTimeMillis(), -1L) - 1)).intern();
        encodedString071 = decryptString(14 - Color.alpha(0 ), 1207 - KeyEvent.keyCodeFromString(""), (char)(32134 - TextUtils.lastIndexOf("", '0', 0 ))).intern();
        encodedString072 = decryptString(16 + ExpandableListView.getPackedPositionChild(0 ), 1221 - TextUtils.getCapsMode("", 0 , 0 ), (char)(62639 + sign(TypedValue.complexToFloat(0)))).intern();
        encodedString073 = decryptString(18 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 1236 - (Process.myTid() >> 22), (char)(51196 + Process.getGidForName(""))).intern();
        encodedString074 = decryptString(18 + Long.compare(ExpandableListView.getPackedPositionForChild(0 , 0 ), 0L), 1254 + KeyEvent.keyCodeFromString(""), (char)(39852 - (ViewConfiguration.getTouchSlop() >> 8))).intern();
        encodedString075 = decryptString(16 + View.resolveSizeAndState(0 , 0 , 0 ), 1272 + TextUtils.lastIndexOf("", '0', 0 ), (char)(534 - TextUtils.lastIndexOf("", '0', 0 ))).intern();
        encodedString076 = decryptString(14 - (ViewConfiguration.getJumpTapTimeout() >> 16), 1287 + View.combineMeasuredStates(0 , 0 ), (char)(36559 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).intern();
        decryptString(13 - TextUtils.indexOf("", "", 0 ), 1301 + TextUtils.getOffsetBefore("", 0 ), (char)(16777216 + Color.rgb(0 , 0 , 0 ))).intern();
        encodedString077 = decryptString(16 + View.combineMeasuredStates(0 , 0 ), 1314 - (KeyEvent.getMaxKeyCode() >> 16), (char)(TextUtils.getCapsMode("", 0 , 0 ))).intern();
        encodedString078 = decryptString(14 - TextUtils.getTrimmedLength(""), 1330 + ExpandableListView.getPackedPositionType(0 ), (char)(4721 + TextUtils.indexOf("", "", 0 ))).intern();
        encodedString079 = decryptString(16 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 1344 - (Process.myTid() >> 22), (char)(20298 + TextUtils.indexOf("", '0'))).intern();
        encodedString080 = decryptString(16 - (ViewConfiguration.getScrollBarSize() >> 8), 1360 + (Process.myPid() >> 22), (char)(1 + ExpandableListView.getPackedPositionChild(0 ))).intern();
        decryptString(18 - (ViewConfiguration.getTapTimeout() >> 16), 1376 - ExpandableListView.getPackedPositionGroup(0 ), (char)(5603 + Color.alpha(0 ))).intern();
        decryptString(18 + View.resolveSize(0 , 0 ), 1394 - Gravity.getAbsoluteGravity(0 , 0 ), (char)(26814 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L))).intern();
        encodedString081 = decryptString(17 - TextUtils.indexOf("", '0', 0 , 0 ), 1411 - TextUtils.indexOf("", '0', 0 , 0 ), (char)(50191 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).intern();
        encodedString082 = decryptString(18 - (Process.myPid() >> 22), 1430 - KeyEvent.getDeadChar(0 , 0 ), (char)(Process.getThreadPriority(0 ) + 20 >> 6)).intern();
        encodedString083 = decryptString(21 + ImageFormat.getBitsPerPixel(0 ), 1448 - ExpandableListView.getPackedPositionType(0 ), (char)(40798 + TextUtils.getCapsMode("", 0 , 0 ))).intern();
        encodedString084 = decryptString(16 + (ViewConfiguration.getMinimumFlingVelocity() >> 16), 1468 + KeyEvent.keyCodeFromString(""), (char)(3490 + (ViewConfiguration.getFadingEdgeLength() >> 16))).intern();
        encodedString085 = decryptString(21 - (ViewConfiguration.getTapTimeout() >> 16), 1483 + Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L), (char)(-1 - TextUtils.lastIndexOf("", '0', 0 ))).intern();
        encodedString086 = decryptString(18 + View.MeasureSpec.makeMeasureSpec(0 , 0 ), 1504 + Long.compare(SystemClock.elapsedRealtime(), 0L), (char)(23241 + (ViewConfiguration.getKeyRepeatDelay() >> 16))).intern();
        encodedString087 = decryptString(19 - TextUtils.lastIndexOf("", '0', 0 , 0 ), 1448 - Gravity.getAbsoluteGravity(0 , 0 ), (char)(40797 - Long.compare(ExpandableListView.getPackedPositionForChild(0 , 0 ), 0L))).intern();
        encodedString088 = decryptString(22 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), 1522 + Long.compare(SystemClock.elapsedRealtime(), 0L), (char)(1 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L))).intern();
        encodedString089 = decryptString(20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 1545 - KeyEvent.getDeadChar(0 , 0 ), (char)(61455 + TextUtils.lastIndexOf("", '0'))).intern();
        encodedString090 = decryptString(19 + (ViewConfiguration.getTouchSlop() >> 8), -16775651 - Color.rgb(0, 0, 0), (char)(38776 - Color.red(0 ))).intern();
        encodedString091 = decryptString(20 + TextUtils.indexOf("", "", 0 , 0 ), 1584 + sign(AudioTrack.getMinVolume()), (char)(-1 - TextUtils.lastIndexOf("", '0'))).intern();
        encodedString092 = decryptString(11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 1604 - View.resolveSizeAndState(0, 0, 0), (char) Color.blue(0)).intern();
        encodedString093 = decryptString(9 + Long.compare(SystemClock.currentThreadTimeMillis(), -1L), 1615 + KeyEvent.keyCodeFromString(""), (char)(50932 + sign(ViewConfiguration.getScrollFriction()))).intern();
        encodedString094 = decryptString(11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 1625 - KeyEvent.getDeadChar(0, 0), (char)(ViewConfiguration.getPressedStateDuration() >> 16)).intern();
        encodedString095 = decryptString(10 + Long.compare(SystemClock.currentThreadTimeMillis(), -1L), 1636 + (Process.myPid() >> 22), (char)(36510 + View.resolveSize(0, 0))).intern();
        encodedString096 = decryptString(11 + (ViewConfiguration.getPressedStateDuration() >> 16), 1647 - (ViewConfiguration.getEdgeSlop() >> 16), (char)(58919 + (ViewConfiguration.getLongPressTimeout() >> 16))).intern();
        encodedString097 = decryptString(11 - (ViewConfiguration.getFadingEdgeLength() >> 16), 1659 - Long.compare(SystemClock.elapsedRealtime(), 0L), (char)(41276 + View.MeasureSpec.getMode(0))).intern();
        encodedString098 = decryptString(-35 + AndroidCharacter.getMirror('0'), 1669 + (ViewConfiguration.getJumpTapTimeout() >> 16), (char)(-1 - TextUtils.lastIndexOf("", '0'))).intern();
        encodedString099 = decryptString(14 + (ViewConfiguration.getLongPressTimeout() >> 16), 1682 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char)KeyEvent.normalizeMetaState(0)).intern();
        decryptString(6 - Long.compare(Process.getElapsedCpuTime(), 0L), 1696 + Color.alpha(0), (char)(27003 - (byte) KeyEvent.getModifierMetaStateMask())).intern();
        decryptString(12 + TextUtils.indexOf("", "", 0, 0), 1700 - (byte) KeyEvent.getModifierMetaStateMask(), (char)(1 + MotionEvent.axisFromString(""))).intern();
        decryptString(2 - ImageFormat.getBitsPerPixel(0 ), 1713 - KeyEvent.normalizeMetaState(0), (char)(9431 - View.combineMeasuredStates(0 , 0 ))).intern();
        decryptString(8 - (Process.myPid() >> 22), 1716 - (ViewConfiguration.getTapTimeout() >> 16), (char)(20964 + (ViewConfiguration.getLongPressTimeout() >> 16))).intern();
        decryptString(19 + TextUtils.getTrimmedLength(""), 1725 + ExpandableListView.getPackedPositionChild(0 ), (char)(12302 + Color.alpha(0 ))).intern();
        decryptString(9 - sign(TypedValue.complexToFraction(0, 0, 0)), 1743 + Gravity.getAbsoluteGravity(0 , 0 ), (char)(ViewConfiguration.getTapTimeout() >> 16)).intern();
        decryptString(20 - (ViewConfiguration.getLongPressTimeout() >> 16), 1752 - ExpandableListView.getPackedPositionType(0 ), (char) Color.alpha(0 )).intern();
        decryptString(4 - (Process.myTid() >> 22), 1773 - sign(ViewConfiguration.getScrollFriction()), (char)(11667 + sign(AudioTrack.getMaxVolume()))).intern();
        decryptString(4 - Process.getGidForName(""), 1776 - TextUtils.getOffsetBefore("", 0 ), (char)(ViewConfiguration.getTouchSlop() >> 8)).intern();
        decryptString(4 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), 1781 - View.MeasureSpec.getSize(0 ), (char)(15585 + (Process.myTid() >> 22))).intern();
        decryptString(5 + View.combineMeasuredStates(0 , 0 ), 1786 + Process.getGidForName(""), (char) sign(PointF.length(0, 0))).intern();
        decryptString(12 + Color.alpha(0 ), 1789 + Long.compare(Process.getElapsedCpuTime(), 0L), (char) TextUtils.indexOf("", "", 0 , 0 )).intern();
        decryptString(3 + Long.compare(SystemClock.currentThreadTimeMillis(), -1L), 1801 + Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L), (char) View.getDefaultSize(0 , 0 )).intern();
        decryptString(7 - (ViewConfiguration.getTapTimeout() >> 16), 1806 + KeyEvent.keyCodeFromString(""), (char)(17245 + View.MeasureSpec.getSize(0 ))).intern();
        // Decoding resumes into fields after the run of discarded calls; the offsets here continue
        // upward toward the 1899-char end of the table.
        encodedString100 = decryptString(9 - TextUtils.indexOf("", "", 0 ), 1812 - TextUtils.lastIndexOf("", '0'), (char)(11364 - KeyEvent.getDeadChar(0 , 0 ))).intern();
        encodedString101 = decryptString(9 + (ViewConfiguration.getEdgeSlop() >> 16), 1823 + TextUtils.lastIndexOf("", '0', 0 ), (char)(7672 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).intern();
        encodedString102 = decryptString(10 + Gravity.getAbsoluteGravity(0 , 0 ), 1831 + View.MeasureSpec.getMode(0 ), (char)(-1 - ExpandableListView.getPackedPositionChild(0 ))).intern();
        encodedString103 = decryptString(10 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 1841 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char)(-16725138 - Color.rgb(0 , 0 , 0 ))).intern();
        encodedString104 = decryptString(4 - sign(TypedValue.complexToFraction(0, 0, 0)), 1851 - TextUtils.getTrimmedLength(""), (char)(1 - sign(ViewConfiguration.getScrollFriction()))).intern();
        encodedString105 = decryptString(5 + TextUtils.lastIndexOf("", '0'), 1855 + TextUtils.getOffsetAfter("", 0 ), (char)(23261 + (ViewConfiguration.getScrollBarSize() >> 8))).intern();
        encodedString106 = decryptString(5 - TextUtils.indexOf("", ""), 1859 - View.combineMeasuredStates(0 , 0 ), (char)(24560 - sign(AudioTrack.getMinVolume()))).intern();
        encodedString107 = decryptString(5 + KeyEvent.keyCodeFromString(""), 1865 + TextUtils.lastIndexOf("", '0', 0 , 0 ), (char)(97 - (ViewConfiguration.getTouchSlop() >> 8))).intern();
        encodedString108 = decryptString(5 - (ViewConfiguration.getWindowTouchSlop() >> 8), 1869 - sign(PointF.length(0, 0)), (char)(23212 + Color.blue(0 ))).intern();
        encodedString109 = decryptString(3 - TextUtils.indexOf("", '0', 0 , 0 ), 1873 - Process.getGidForName(""), (char)(Process.myPid() >> 22)).intern();
        encodedString110 = decryptString(5 - Gravity.getAbsoluteGravity(0 , 0 ), 1830 + AndroidCharacter.getMirror('0'), (char)(32393 + sign(TypedValue.complexToFloat(0)))).intern();
        encodedString111 = decryptString(4 + (ViewConfiguration.getKeyRepeatDelay() >> 16), 1884 + TextUtils.lastIndexOf("", '0', 0 , 0 ), (char)(1 - sign(AudioTrack.getMaxVolume()))).intern();
        encodedString112 = decryptString(8 + (Process.myTid() >> 22), 1886 - MotionEvent.axisFromString(""), (char)(17165 + KeyEvent.normalizeMetaState(0 ))).intern();
        // Last decode in the block, and the one with the highest base offset, 1895; with a base
        // length of 5, the chars it reads run past index 1898 unless the framework terms it adds
        // lower that sum.
        encodedString113 = decryptString(5 - Long.compare(SystemClock.uptimeMillis(), 0L), 1895 + ExpandableListView.getPackedPositionType(0 ), (char)(Long.compare(Process.getElapsedCpuTime(), 0L) - 1)).intern();
        // Runs only after every string has been decoded, so a decoding failure leaves this value
        // unset as part of the failed initialization.
        sequenceSlot = (sequenceCounter + 47) % 128;
        // Computed as (1 + 47) % 2 = 0 with the starting counter, and held only in a local
        // variable of the initializer.
        int sequenceParity = (sequenceCounter + 47) % 2;
    }

    // Each char is XORed with its index times the key and with the per-string complement.
    private static String decryptString(int length, int alphabetOffset, char complement) {
        synchronized (DecodeState.lock) {
            // A fresh array per call, sized by the requested length, so the returned String never
            // shares storage with encodedChars or with another call's output.
            char[] dst = new char[length];

            // Reset at the start of each call, since the counter is static and would otherwise
            // still hold the length of the previous string.
            DecodeState.index = 0;

            // Walks positions 0 to length - 1, reading encodedChars[alphabetOffset + position];
            // the caller must keep alphabetOffset + length within the 1899 loaded chars.
            while(DecodeState.index < length) {
                // The XOR is evaluated in long arithmetic because decryptKey is a long, then the
                // cast keeps the low 16 bits. At position 0 the product is 0, so the first output
                // char is just the source char XORed with the complement; at position 1 the whole
                // key takes part.
                dst[DecodeState.index] = (char)(encodedChars[alphabetOffset + DecodeState.index] ^ DecodeState.index * decryptKey ^ complement);
                DecodeState.index++;
            }

            // Built while still holding the lock, so the array is fully written before the String
            // is created and returned.
            return new String(dst);
        }
    }

    /**
     * Called first by the static initializer; it fills exactly 1899 chars and sets the key, and
     * the initializer depends on both being in place before any decoding.
     */
    static void loadEncodedChars() {
        try {
            // The fixed size must match the highest offset-plus-length used by the decode calls,
            // because decryptString does no bounds checks of its own.
            char[] chars = new char[1899];
            // The bytes are read as chars two at a time, in ByteBuffer's default big-endian order,
            // so the source must supply at least 3798 bytes or get throws
            // BufferUnderflowException; ISO-8859-1 maps each source char to one byte.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1899);
            // Assigned only after get succeeds, so a failed read leaves encodedChars null rather
            // than partly filled.
            encodedChars = chars;
            // Set in the same try block as the array, after it, so an exception while reading the
            // chars also leaves the key at its default of zero.
            decryptKey = -3617307076202683035L;
        } catch (Throwable ex) {
            // Any failure, including the checked UnsupportedEncodingException that getBytes
            // declares, is rethrown unchanged; inside the static initializer it becomes an
            // ExceptionInInitializerError and the class cannot be used.
            throw rethrow(ex);
        }
    }

    /**
     * The type parameter is erased at run time, so the cast to T never checks anything and the
     * original Throwable is thrown as is, letting checked exceptions escape a method that declares
     * none; the RuntimeException return type exists only so callers can write throw rethrow(ex)
     * and the compiler treats the branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

    // Three-way comparison against zero; NaN counts as negative.
    private static int sign(float value) {
        // Both 0.0F and -0.0F compare equal to 0.0F and give 0, any positive value gives 1, and
        // every remaining input, negative numbers and NaN, gives -1; for example, sign(2.5F)
        // returns 1 and sign(-0.1F) returns -1.
        return value > 0.0F ? 1 : value == 0.0F ? 0 : -1;
    }
}
