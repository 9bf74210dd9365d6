/*
 * Keeps named values in a chain of nested scopes and builds a default top-level scope filled with
 * runtime type handles and integer constants. lookup and assign walk parent links outward from the
 * scope they are called on, so the nearest scope that already holds a key wins. assign falls back
 * to creating the key in the calling scope, and declare binds keys to null only in the calling
 * scope. createDefaults fills a parentless scope by calling assign once per entry, each name
 * produced by decode from the static charTable and key fields, so those two fields must hold their
 * data before createDefaults runs. decode makes its callers take turns on DecodeState.lock because
 * its loop index lives in shared static state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A scope in a chain of key/value maps. Each scope has a link to its parent and a link to the root
 * scope of its chain.
 *
 * createDefaults fills a container with Class objects, boxed integers and ScriptConstants values,
 * each under a name decoded from charTable at run time.
 */
final public class HandlerRequest {

    // Control-flow counters shared by every method of this class.
    private static int flowCounter = 1;
    /**
     * Paired with flowCounter: each method sets one of the two from the other plus a constant,
     * reduced modulo 128, so once written both stay in 0..127.
     */
    private static int flowIndex;
    /**
     * Written only at the end of createDefaults, from guardCounter plus 115 modulo 128.
     */
    private static int guardState = 1;
    /**
     * Read by createDefaults. No code in this class assigns it, so within this class it keeps its
     * default of 0.
     */
    private static int guardCounter;
    /**
     * Source characters for decode. Each decoded name reads the contiguous slice starting at
     * offset and running for length characters, so the array must be non-null and long enough for
     * every slice that createDefaults and lookup request.
     */
    private static char[] charTable;
    /**
     * Multiplier mixed into each decoded character: position i is XORed with i times key, then
     * with the mask. Position 0 therefore never depends on this value.
     */
    private static long key;

    /**
     * This scope's own bindings. A key mapped to null still counts as present, because lookup and
     * assign test keys with containsKey rather than by checking for a non-null value.
     */
    private Map<String, Object> entries;
    /**
     * Next scope outward. A null parent ends the walks in lookup and assign.
     */
    private HandlerRequest parent;
    /**
     * Top of this scope's chain, fixed when the scope is built. lookup and assign never read it;
     * only getRoot returns it.
     */
    private HandlerRequest root;

    /**
     * Builds a standalone scope with an empty map and no parent. Unlike the other constructors it
     * sets root to null rather than to this scope. getRoot on such a scope therefore returns null,
     * and so does getRoot on any non-orphan child whose parent is this scope, since a child copies
     * its parent's root.
     */
    public HandlerRequest() {
        this.entries = new HashMap<String, Object>();
        this.parent = null;
        this.root = null;
    }

    /**
     * Child scope with a fresh empty map. Passing null as parent makes orphan true through the
     * next constructor, so the new scope becomes its own root.
     */
    public HandlerRequest(HandlerRequest parent) {
        this(new HashMap<String, Object>(), parent);
    }

    /**
     * orphan is derived from parent == null. A scope with a real parent shares that parent's root,
     * and a scope without one is its own root.
     */
    public HandlerRequest(Map<String,Object> data, HandlerRequest parent) {
        this(data, parent, parent == null);
    }

    /**
     * Setting orphan to true with a non-null parent gives a scope whose root is itself while
     * lookup and assign still climb into the parent. For example, a scope built with parent P and
     * orphan true returns itself from getRoot but still finds a key held only by P.
     */
    public HandlerRequest(Map<String,Object> data, HandlerRequest parent, boolean orphan) {
        // The caller's map is copied into a new HashMap, so later puts on the caller's map are not
        // seen here and assign never writes back into it. The values themselves are shared, not
        // copied.
        if (data != null) {
            this.entries = new HashMap<String, Object>(data);
        }else {
            this.entries = new HashMap<String, Object>();
        }
        this.parent = parent;
        // A scope is its own root when marked orphan or when it has no parent. Otherwise it takes
        // the parent's root as that field stands right now.
        if (orphan || parent == null) {
            this.root = this;
        } else {
            // If the parent was built with the no-argument constructor, its root is null, and this
            // scope's root becomes null too.
            this.root = parent.root;
        }
    }

    /**
     * Returns the stored root. The counter updates before and after the read do not change the
     * returned value.
     */
    public final HandlerRequest getRoot() {
        int step = flowCounter + 21;
        flowIndex = step % 128;
        HandlerRequest root = this.root;
        int next = flowIndex + 37;
        flowCounter = next % 128;
        return root;
    }

    /** Looks the key up in this scope and its parents; throws if no scope holds it. */
    public final Object lookup(String key) {
        // Walks from this scope outward through parent links until a scope holds the key or the
        // chain ends.
        HandlerRequest scope = this;
        while (true) {
            // The walk went past the outermost scope, so no scope in the chain holds the key. The
            // message is a decoded prefix, then the key, then a decoded suffix, and both decode
            // calls run only on this failure path.
            if (scope == null) {
                throw new RuntimeException(new StringBuilder()
                        .append(decode((ViewConfiguration.getEdgeSlop() >> 16) + 9,
                                android.os.Process.getThreadPriority(0) + 20 >> 6,
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 9154)).intern())
                        .append(key)
                        .append(decode(10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                MotionEvent.axisFromString("") + 10,
                                (char) (14640 - TextUtils.lastIndexOf("", '0'))).intern())
                        .toString());
            }
            int step = flowCounter + 47;
            flowIndex = step % 128;
            // containsKey is used rather than get != null, so a key bound to null, for example by
            // declare, stops the walk here and lookup returns null. It does not continue outward
            // and it does not throw.
            if (scope.entries.containsKey(KeyUtil.intern(key))) {
                break;
            }
            // An inner binding shadows any outer one with the same key, because the walk stops at
            // the first scope that holds it.
            scope = scope.parent;
        }
        int step = flowCounter + 71;
        flowIndex = step % 128;
        // Reads the value from the scope that stopped the walk, using the same KeyUtil.intern form
        // of the key that the containsKey test used.
        return scope.entries.get(KeyUtil.intern(key));
    }

    /** Stores the value in the nearest scope holding the key, else in this scope. */
    public final void assign(String key, Object value) {
        // Example: child C has parent P, and P holds "x". assign("x", v) on C replaces P's value
        // and leaves C's map unchanged. If no scope holds "x", the binding is created in C, and
        // later lookups from C find it there even if P gains its own "x" afterwards.
        HandlerRequest scope = this;
        while (scope != null) {
            // The first scope found holding the key receives the write, so outer scopes with the
            // same key keep their values.
            if (scope.entries.containsKey(KeyUtil.intern(key))) {
                int step = flowCounter + 3;
                flowIndex = step % 128;
                scope.entries.put(KeyUtil.intern(key), value);
                if (step % 2 != 0) {
                    throw new ArithmeticException("/ by zero");
                }
                return;
            }
            scope = scope.parent;
        }
        // No scope in the chain held the key, so it is created in the scope assign was called on,
        // not in root. Because entries is a HashMap, a null value is stored as a present binding.
        this.entries.put(KeyUtil.intern(key), value);
        int step = flowCounter + 71;
        flowIndex = step % 128;
    }

    /**
     * Binds each listed key to null in this scope only, without looking at parents. That shadows
     * outer bindings of the same names: afterwards lookup from here returns null for them, and
     * assign writes here instead of outward. A key already in this scope is overwritten with null,
     * repeated keys are harmless, and a null list adds nothing.
     */
    public final void declare(List<String> keys) {
        if (keys != null) {
            int step = flowIndex + 99;
            flowCounter = step % 128;
            Iterator<String> iterator = keys.iterator();
            while (iterator.hasNext()) {
                int next = flowIndex + 11;
                flowCounter = next % 128;
                String key = iterator.next();
                // Stores the key as given. Any earlier value for it in this scope is replaced with
                // null.
                this.entries.put(key, null);
            }
        }
        int step = flowIndex + 9;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Builds a container pre-filled with the standard types and constant values.
     */
    public static HandlerRequest createDefaults() {
        // The registry has no parent, so every assign below finds or creates its key in the
        // registry's own map. It is built with the no-argument constructor, so its root stays
        // null.
        HandlerRequest registry = new HandlerRequest();

        // getPackedPositionForChild(0, 0) sets the child-type flag in the top bit, so the packed
        // value is negative and the sign test below yields -1.
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // Worked example: getOffsetBefore("", 0) is 0, so the length is 6. MeasureSpec.getMode(0)
        // is 0, so the offset is 19. The mask is 13486 - (-1) = 13487. The decoded name is
        // interned and then bound to the System class.
        registry.assign(decode(6 - TextUtils.getOffsetBefore("", 0), View.MeasureSpec.getMode(0) + 19,
                (char) (13486 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                .intern(), System.class);
        // PointF.length(0, 0) is the length of a zero vector, 0, so the sign test below yields 0.
        float length = PointF.length(0.0F, 0.0F);
        // The offset is 25 minus the zero sign from the line above, which is 25. That equals 19 +
        // 6, the end of the slice read by the previous entry, so consecutive names read
        // consecutive runs of charTable.
        registry.assign(decode(ImageFormat.getBitsPerPixel(0) + 7, 25 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                (char) (KeyEvent.getDeadChar(0, 0) + 45732)).intern(), Object.class);
        registry.assign(decode(4 - TextUtils.lastIndexOf("", '0'), 30 - (byte) KeyEvent.getModifierMetaStateMask(),
                (char) (37233 - (ViewConfiguration.getScrollBarSize() >> 8))).intern(), Class.class);
        // ExpandableListView.getPackedPositionChild(0L) is -1 because 0 carries no child flag, so
        // the offset is 35 + 1 = 36. Color.green(0) is 0, so the length is 5.
        registry.assign(decode(Color.green(0) + 5, 35 - ExpandableListView.getPackedPositionChild(0L),
                (char) TextUtils.getTrimmedLength("")).intern(), Field.class);
        // The three-way ternaries used throughout reduce a platform value to its sign: 1 for
        // positive, 0 for zero, -1 for negative. A positive scroll friction therefore yields 1
        // here.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        registry.assign(decode((ViewConfiguration.getEdgeSlop() >> 16) + 6,
                41 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).intern(), String.class);
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        registry.assign(decode((ViewConfiguration.getTapTimeout() >> 16) + 12, 47 - View.getDefaultSize(0, 0),
                (char) (64951 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1))).intern(),
                CharSequence.class);
        float length1 = PointF.length(0.0F, 0.0F);
        registry.assign(decode((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20,
                59 - KeyEvent.getDeadChar(0, 0), (char) (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1)).intern(),
                ByteArrayInputStream.class);
        registry.assign(decode(14 - ImageFormat.getBitsPerPixel(0), 79 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                (char) View.resolveSizeAndState(0, 0, 0)).intern(), GZIPInputStream.class);
        registry.assign(decode((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12, 94 - View.MeasureSpec.getSize(0),
                (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), StringWriter.class);
        float length2 = PointF.length(0.0F, 0.0F);
        float minVolume = AudioTrack.getMinVolume();
        registry.assign(decode(17 - (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1), 105 - TextUtils.indexOf("", '0', 0),
                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern(), InputStreamReader.class);
        registry.assign(decode((ViewConfiguration.getKeyRepeatDelay() >> 16) + 10,
                122 - (byte) KeyEvent.getModifierMetaStateMask(), (char) (TextUtils.lastIndexOf("", '0', 0) + 1))
                .intern(), JSONObject.class);
        registry.assign(decode(8 - TextUtils.indexOf("", '0', 0), KeyEvent.normalizeMetaState(0) + 133,
                (char) View.getDefaultSize(0, 0)).intern(), JSONArray.class);
        registry.assign(decode(9 - TextUtils.indexOf("", ""), ExpandableListView.getPackedPositionType(0L) + 142,
                (char) Color.argb(0, 0, 0, 0)).intern(), TextUtils.class);
        registry.assign(decode(7 - KeyEvent.keyCodeFromString(""), KeyEvent.keyCodeFromString("") + 151,
                (char) View.MeasureSpec.getSize(0)).intern(), Matcher.class);
        registry.assign(decode(Color.green(0) + 7, Color.argb(0, 0, 0, 0) + 158,
                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 25167)).intern(), Pattern.class);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        registry.assign(decode(7 - KeyEvent.keyCodeFromString(""),
                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 164,
                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), Boolean.class);
        registry.assign(decode((ViewConfiguration.getScrollBarSize() >> 8) + 9, View.combineMeasuredStates(0, 0) + 172,
                (char) KeyEvent.keyCodeFromString("")).intern(), Character.class);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        registry.assign(decode(3 - ExpandableListView.getPackedPositionChild(0L), 229 - AndroidCharacter.getMirror('0'),
                (char) (15035 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))).intern(),
                Byte.class);
        registry.assign(decode(5 - View.resolveSizeAndState(0, 0, 0), 185 - View.resolveSize(0, 0),
                (char) (Color.alpha(0) + 51022)).intern(), Short.class);
        registry.assign(decode(TextUtils.indexOf("", '0', 0) + 8, 190 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                (char) (57243 - Color.red(0))).intern(), Integer.class);
        registry.assign(decode((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4, 197 - TextUtils.getCapsMode("", 0, 0),
                (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 306)).intern(), Long.class);
        registry.assign(decode(5 - Gravity.getAbsoluteGravity(0, 0), 201 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                (char) (android.os.Process.myPid() >> 22)).intern(), Float.class);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        registry.assign(decode(6 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                206 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 35048)).intern(), Double.class);
        registry.assign(decode(3 - (ViewConfiguration.getPressedStateDuration() >> 16), View.resolveSize(0, 0) + 212,
                (char) (14570 - TextUtils.indexOf("", '0', 0))).intern(), URI.class);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        registry.assign(decode(ImageFormat.getBitsPerPixel(0) + 4,
                216 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                (char) (1 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1))).intern(), Uri.class);
        registry.assign(decode(3 - Gravity.getAbsoluteGravity(0, 0), TextUtils.getOffsetAfter("", 0) + 218,
                (char) (41973 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).intern(), URL.class);
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        // SystemClock.elapsedRealtime() is positive on a running device, so the length is 18 - 1 =
        // 17. Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int, so the
        // offset is 16777437 - 16777216 = 221.
        registry.assign(decode(18 - (elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1), Color.rgb(0, 0, 0) + 16777437,
                (char) (Color.alpha(0) + 26956)).intern(), UrlQuerySanitizer.class);
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        // getPackedPositionForGroup(0) is 0, so the length is 9 - 0 = 9. getPackedPositionType(0L)
        // is 0 for a group position, so the offset is 238. That matches 221 + 17, the end of the
        // previous entry's slice.
        registry.assign(decode(9 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1),
                238 - ExpandableListView.getPackedPositionType(0L), (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1))
                .intern(), VideoView.class);
        registry.assign(decode(11 - View.MeasureSpec.makeMeasureSpec(0, 0), 246 - TextUtils.lastIndexOf("", '0'),
                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 55791)).intern(), MediaPlayer.class);
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        registry.assign(decode(TextUtils.indexOf("", '0', 0, 0) + 8,
                257 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1),
                (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))).intern(),
                WebView.class);
        registry.assign(decode(11 - View.resolveSizeAndState(0, 0, 0), View.combineMeasuredStates(0, 0) + 265,
                (char) (3687 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).intern(), FrameLayout.class);
        registry.assign(decode(MotionEvent.axisFromString("") + 12, 276 - View.resolveSizeAndState(0, 0, 0),
                (char) TextUtils.getCapsMode("", 0, 0)).intern(), ImageButton.class);
        // URLDecoder is registered here and again further down. Both calls use offset 287:
        // Color.alpha(0) is 0 here, and the sign of complexToFraction(0, 0, 0) is 0 there.
        registry.assign(decode((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10, 287 - Color.alpha(0),
                (char) (19646 - TextUtils.indexOf("", "", 0, 0))).intern(), URLDecoder.class);
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        registry.assign(decode(TextUtils.getTrimmedLength("") + 9,
                298 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1),
                (char) (48 - AndroidCharacter.getMirror('0'))).intern(), ViewGroup.class);
        registry.assign(decode((ViewConfiguration.getDoubleTapTimeout() >> 16) + 9, 306 - Gravity.getAbsoluteGravity(0, 0),
                (char) TextUtils.indexOf("", "", 0)).intern(), ImageView.class);
        // Thread CPU time is compared against -1 rather than 0, so any non-negative reading gives
        // 1 and the offset below becomes 316 - 1 = 315.
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        registry.assign(decode(6 - (ViewConfiguration.getTapTimeout() >> 16),
                316 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                (char) TextUtils.getCapsMode("", 0, 0)).intern(), Arrays.class);
        registry.assign(decode(4 - View.resolveSizeAndState(0, 0, 0), 321 - TextUtils.indexOf("", ""),
                (char) (-1 - TextUtils.lastIndexOf("", '0'))).intern(), Math.class);
        long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
        registry.assign(decode((android.os.Process.myTid() >> 22) + 9, 325 - (KeyEvent.getMaxKeyCode() >> 16),
                (char) (18504 - (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1))).intern(),
                ArrayList.class);
        registry.assign(decode(TextUtils.indexOf("", "", 0, 0) + 4, 334 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (char) ((android.os.Process.myPid() >> 22) + 63534)).intern(), List.class);
        // Color.rgb(0, 0, 0) + 16777223 is 7, because opaque black is -16777216 as an int.
        // getOffsetAfter("", 0) is 0, so the offset is 338.
        registry.assign(decode(Color.rgb(0, 0, 0) + 16777223, TextUtils.getOffsetAfter("", 0) + 338, (char) Color.alpha(0))
                .intern(), HashSet.class);
        registry.assign(decode(3 - Color.alpha(0), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 345,
                (char) (31498 - AndroidCharacter.getMirror('0'))).intern(), Set.class);
        registry.assign(decode(7 - View.resolveSize(0, 0), Gravity.getAbsoluteGravity(0, 0) + 348,
                (char) (59691 - (ViewConfiguration.getTouchSlop() >> 8))).intern(), HashMap.class);
        registry.assign(decode(3 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                355 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) (34801 - View.resolveSize(0, 0)))
                .intern(), Map.class);
        registry.assign(decode(TextUtils.indexOf("", "") + 11, 358 - ExpandableListView.getPackedPositionType(0L),
                (char) TextUtils.getOffsetBefore("", 0)).intern(), WeakHashMap.class);
        registry.assign(decode(13 - View.resolveSizeAndState(0, 0, 0), Color.blue(0) + 369, (char) Drawable.resolveOpacity(0, 0))
                .intern(), WeakReference.class);
        registry.assign(decode(16 - MotionEvent.axisFromString(""), TextUtils.getOffsetAfter("", 0) + 382,
                (char) (TextUtils.lastIndexOf("", '0', 0) + 7589)).intern(), ConcurrentHashMap.class);
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        registry.assign(decode(6 - (ViewConfiguration.getScrollDefaultDelay() >> 16), android.os.Process.getGidForName("") + 400,
                (char) ((currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1) + 60124))
                .intern(), Intent.class);
        registry.assign(decode(ExpandableListView.getPackedPositionChild(0L) + 7, 405 - TextUtils.indexOf("", "", 0),
                (char) (TextUtils.getTrimmedLength("") + 10760)).intern(), Bundle.class);
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // Second binding of URLDecoder. assign finds the name, if it matches the earlier one,
        // already in the registry and overwrites it with the same class, so the registry holds a
        // single entry for it.
        registry.assign(decode(KeyEvent.keyCodeFromString("") + 10,
                (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) + 287,
                (char) (19646 - View.MeasureSpec.getSize(0))).intern(), URLDecoder.class);
        float length3 = PointF.length(0.0F, 0.0F);
        long uptimeMillis = SystemClock.uptimeMillis();
        long packedPositionForChild3 = ExpandableListView.getPackedPositionForChild(0, 0);
        registry.assign(decode((length3 > 0.0F ? 1 : length3 == 0.0F ? 0 : -1) + 11,
                412 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                (char) (43656 - (packedPositionForChild3 < 0L ? -1 : packedPositionForChild3 == 0L ? 0 : 1))).intern(),
                Collections.class);
        registry.assign(decode(View.getDefaultSize(0, 0) + 15, 421 - (byte) KeyEvent.getModifierMetaStateMask(),
                (char) (ViewConfiguration.getEdgeSlop() >> 16)).intern(), ExecutorService.class);
        registry.assign(decode(17 - (android.os.Process.myPid() >> 22), Color.argb(0, 0, 0, 0) + 437,
                (char) (18663 - (ViewConfiguration.getTouchSlop() >> 8))).intern(), BroadcastReceiver.class);
        float scrollFriction2 = ViewConfiguration.getScrollFriction();
        float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        registry.assign(decode((scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1) + 11,
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 454,
                (char) (60893 - (complexToFraction2 > 0.0F ? 1 : complexToFraction2 == 0.0F ? 0 : -1))).intern(),
                IntentFilter.class);
        float complexToFloat = TypedValue.complexToFloat(0);
        registry.assign(decode(17 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                466 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), ParameterizedType.class);
        float length4 = PointF.length(0.0F, 0.0F);
        float scrollFriction3 = ViewConfiguration.getScrollFriction();
        registry.assign(decode(5 - android.os.Process.getGidForName(""), 483 - (length4 > 0.0F ? 1 : length4 == 0.0F ? 0 : -1),
                (char) (1 - (scrollFriction3 > 0.0F ? 1 : scrollFriction3 == 0.0F ? 0 : -1))).intern(), Base64.class);
        registry.assign(decode(4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                488 - ExpandableListView.getPackedPositionChild(0L),
                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 19541)).intern(), View.class);
        registry.assign(decode(11 - TextUtils.getOffsetBefore("", 0), 493 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                (char) (31822 - TextUtils.getCapsMode("", 0, 0))).intern(), ClassLoader.class);
        long elapsedRealtime3 = SystemClock.elapsedRealtime();
        registry.assign(decode(4 - Color.blue(0), (elapsedRealtime3 < 0L ? -1 : elapsedRealtime3 == 0L ? 0 : 1) + 503,
                (char) (16569 - ExpandableListView.getPackedPositionChild(0L))).intern(), Enum.class);
        registry.assign(decode(KeyEvent.getDeadChar(0, 0) + 6, TextUtils.lastIndexOf("", '0') + 509,
                (char) (45851 - TextUtils.lastIndexOf("", '0', 0))).intern(), Number.class);
        registry.assign(decode(8 - KeyEvent.getDeadChar(0, 0), Color.green(0) + 514, (char) (TextUtils.lastIndexOf("", '0') + 1))
                .intern(), Activity.class);
        registry.assign(decode(KeyEvent.normalizeMetaState(0) + 12, 522 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 59319)).intern(), StringBuffer.class);
        registry.assign(decode(13 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 534 - Gravity.getAbsoluteGravity(0, 0),
                (char) (-16777216 - Color.rgb(0, 0, 0))).intern(), StringBuilder.class);
        registry.assign(decode(6 - (ViewConfiguration.getLongPressTimeout() >> 16),
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 547, (char) View.resolveSizeAndState(0, 0, 0))
                .intern(), Thread.class);
        float scrollFriction4 = ViewConfiguration.getScrollFriction();
        long uptimeMillis1 = SystemClock.uptimeMillis();
        registry.assign(decode(5 - (scrollFriction4 > 0.0F ? 1 : scrollFriction4 == 0.0F ? 0 : -1),
                (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 552,
                (char) (ImageFormat.getBitsPerPixel(0) + 25510)).intern(), Void.class);
        registry.assign(decode(Color.argb(0, 0, 0, 0) + 4, (ViewConfiguration.getPressedStateDuration() >> 16) + 557,
                (char) (MotionEvent.axisFromString("") + 39158)).intern(), Type.class);
        // ResultCallback and, further down, BackgroundExecutor, DelegatingWebViewClient and
        // WebChromeClientProxy are types from this package, registered the same way as the
        // platform classes around them.
        registry.assign(decode(5 - android.os.Process.getGidForName(""), TextUtils.indexOf("", '0', 0, 0) + 562,
                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), ResultCallback.class);
        float complexToFloat1 = TypedValue.complexToFloat(0);
        registry.assign(decode((complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 9,
                566 - ExpandableListView.getPackedPositionChild(0L), (char) View.resolveSizeAndState(0, 0, 0)).intern(),
                Reference.class);
        registry.assign(decode(11 - MotionEvent.axisFromString(""), ImageFormat.getBitsPerPixel(0) + 577,
                (char) (Color.blue(0) + 27153)).intern(), AbstractList.class);
        long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
        registry.assign(decode(12 - (currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1),
                (KeyEvent.getMaxKeyCode() >> 16) + 588, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16))
                .intern(), AbstractMap.class);
        float complexToFloat2 = TypedValue.complexToFloat(0);
        registry.assign(decode(6 - TextUtils.lastIndexOf("", '0', 0, 0), 599 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                (char) (30700 - (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1))).intern(),
                Handler.class);
        float complexToFloat3 = TypedValue.complexToFloat(0);
        registry.assign(decode(13 - (ViewConfiguration.getTouchSlop() >> 8), View.MeasureSpec.getSize(0) + 606,
                (char) (complexToFloat3 > 0.0F ? 1 : complexToFloat3 == 0.0F ? 0 : -1)).intern(),
                HandlerThread.class);
        long elapsedRealtime4 = SystemClock.elapsedRealtime();
        registry.assign(decode(2 - ImageFormat.getBitsPerPixel(0),
                (elapsedRealtime4 < 0L ? -1 : elapsedRealtime4 == 0L ? 0 : 1) + 618,
                (char) (android.os.Process.myTid() >> 22)).intern(), Log.class);
        long currentThreadTimeMillis3 = SystemClock.currentThreadTimeMillis();
        registry.assign(decode(Gravity.getAbsoluteGravity(0, 0) + 11,
                623 - (currentThreadTimeMillis3 < -1L ? -1 : currentThreadTimeMillis3 == -1L ? 0 : 1),
                (char) (TextUtils.lastIndexOf("", '0', 0) + 29492)).intern(), SurfaceView.class);
        long currentThreadTimeMillis4 = SystemClock.currentThreadTimeMillis();
        registry.assign(decode(TextUtils.lastIndexOf("", '0') + 12, 633 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                (char) ((currentThreadTimeMillis4 < -1L ? -1 : currentThreadTimeMillis4 == -1L ? 0 : 1) - 1)).intern(),
                TextureView.class);
        float minVolume1 = AudioTrack.getMinVolume();
        registry.assign(decode((ViewConfiguration.getScrollBarSize() >> 8) + 15, ExpandableListView.getPackedPositionChild(0L) + 645,
                (char) ((minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 56204)).intern(),
                GestureDetector.class);
        // The nested listener class is registered under its own decoded name, separate from the
        // GestureDetector entry above it, so each has its own binding.
        registry.assign(decode((ViewConfiguration.getTapTimeout() >> 16) + 23, Color.green(0) + 659,
                (char) (TextUtils.getTrimmedLength("") + 21074)).intern(),
                GestureDetector.SimpleOnGestureListener.class);
        long elapsedRealtime5 = SystemClock.elapsedRealtime();
        registry.assign(decode(6 - TextUtils.indexOf("", '0', 0, 0), 682 - (android.os.Process.myPid() >> 22),
                (char) (1 - (elapsedRealtime5 < 0L ? -1 : elapsedRealtime5 == 0L ? 0 : 1))).intern(),
                Context.class);
        long uptimeMillis2 = SystemClock.uptimeMillis();
        registry.assign(decode(TextUtils.indexOf("", "", 0, 0) + 15,
                (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1) + 688,
                (char) TextUtils.indexOf("", "", 0)).intern(), WebChromeClient.class);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        registry.assign(decode(ImageFormat.getBitsPerPixel(0) + 7, 705 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                (char) Gravity.getAbsoluteGravity(0, 0)).intern(), Dialog.class);
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        registry.assign(decode((KeyEvent.getMaxKeyCode() >> 16) + 8, 710 - TextUtils.getCapsMode("", 0, 0),
                (char) ((globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) - 1))
                .intern(), Fragment.class);
        registry.assign(decode(14 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 718 - Color.red(0),
                (char) (TextUtils.indexOf("", "", 0) + 6029)).intern(), DialogFragment.class);
        long currentThreadTimeMillis5 = SystemClock.currentThreadTimeMillis();
        registry.assign(decode((currentThreadTimeMillis5 < -1L ? -1 : currentThreadTimeMillis5 == -1L ? 0 : 1) + 10,
                Color.argb(0, 0, 0, 0) + 732, (char) (ExpandableListView.getPackedPositionGroup(0L) + 35009)).intern(),
                Application.class);
        registry.assign(decode(9 - (ViewConfiguration.getTouchSlop() >> 8), 743 - KeyEvent.getDeadChar(0, 0), (char) Color.blue(0))
                .intern(), Resources.class);
        registry.assign(decode(TextUtils.indexOf("", "", 0) + 12, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 752,
                (char) (ImageFormat.getBitsPerPixel(0) + 53540)).intern(), IntentSender.class);
        registry.assign(decode(4 - (ViewConfiguration.getJumpTapTimeout() >> 16), 764 - KeyEvent.normalizeMetaState(0),
                (char) Color.alpha(0)).intern(), Pair.class);
        long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
        registry.assign(decode(Color.blue(0) + 10,
                (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1) + 768,
                (char) (64793 - (ViewConfiguration.getEdgeSlop() >> 16))).intern(), LinkedList.class);
        float minVolume2 = AudioTrack.getMinVolume();
        long packedPositionForGroup3 = ExpandableListView.getPackedPositionForGroup(0);
        registry.assign(decode(11 - (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1), View.MeasureSpec.getMode(0) + 778,
                (char) (38675 - (packedPositionForGroup3 < 0L ? -1 : packedPositionForGroup3 == 0L ? 0 : 1))).intern(),
                MotionEvent.class);
        registry.assign(decode(ExpandableListView.getPackedPositionType(0L) + 8, KeyEvent.keyCodeFromString("") + 789,
                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 26175)).intern(), Modifier.class);
        long packedPositionForChild4 = ExpandableListView.getPackedPositionForChild(0, 0);
        registry.assign(decode(ImageFormat.getBitsPerPixel(0) + 14,
                796 - (packedPositionForChild4 < 0L ? -1 : packedPositionForChild4 == 0L ? 0 : 1),
                (char) (KeyEvent.getMaxKeyCode() >> 16)).intern(), AtomicBoolean.class);
        registry.assign(decode((ViewConfiguration.getFadingEdgeLength() >> 16) + 6,
                810 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) Drawable.resolveOpacity(0, 0)).intern(),
                Window.class);
        registry.assign(decode(11 - TextUtils.indexOf("", "", 0), View.getDefaultSize(0, 0) + 816, (char) (Color.alpha(0) + 41395))
                .intern(), AdapterView.class);
        registry.assign(decode((android.os.Process.myTid() >> 22) + 7, 827 - TextUtils.getOffsetBefore("", 0),
                (char) (Color.green(0) + 27165)).intern(), Adapter.class);
        float complexToFraction3 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        registry.assign(decode(10 - (complexToFraction3 > 0.0F ? 1 : complexToFraction3 == 0.0F ? 0 : -1),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 834, (char) View.MeasureSpec.getSize(0)).intern(),
                ScrollView.class);
        registry.assign(decode(8 - (ViewConfiguration.getEdgeSlop() >> 16),
                (ViewConfiguration.getPressedStateDuration() >> 16) + 844,
                (char) (41456 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).intern(), TextView.class);
        long uptimeMillis3 = SystemClock.uptimeMillis();
        registry.assign(decode(7 - (uptimeMillis3 < 0L ? -1 : uptimeMillis3 == 0L ? 0 : 1),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 852, (char) (TextUtils.indexOf("", '0') + 58597))
                .intern(), Button.class);
        registry.assign(decode(AndroidCharacter.getMirror('0') - 36, (android.os.Process.myTid() >> 22) + 858,
                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 39269)).intern(), LinearLayout.class);
        float maxVolume = AudioTrack.getMaxVolume();
        long packedPositionForChild5 = ExpandableListView.getPackedPositionForChild(0, 0);
        registry.assign(decode(15 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 870,
                (char) ((packedPositionForChild5 < 0L ? -1 : packedPositionForChild5 == 0L ? 0 : 1) + 1))
                .intern(), RelativeLayout.class);
        long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
        registry.assign(decode(View.resolveSizeAndState(0, 0, 0) + 15,
                885 - (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1),
                (char) (TextUtils.indexOf("", '0', 0, 0) + 1)).intern(), View.OnClickListener.class);
        registry.assign(decode(22 - Color.argb(0, 0, 0, 0), 899 - TextUtils.getOffsetAfter("", 0),
                (char) ExpandableListView.getPackedPositionType(0L)).intern(), View.OnLayoutChangeListener.class);
        float complexToFloat4 = TypedValue.complexToFloat(0);
        registry.assign(decode(15 - TextUtils.getCapsMode("", 0, 0), KeyEvent.normalizeMetaState(0) + 921,
                (char) ((complexToFloat4 > 0.0F ? 1 : complexToFloat4 == 0.0F ? 0 : -1) + 4654)).intern(),
                KeyguardManager.class);
        registry.assign(decode(TextUtils.indexOf("", '0', 0) + 16, (ViewConfiguration.getLongPressTimeout() >> 16) + 936,
                (char) Color.alpha(0)).intern(), AtomicReference.class);
        registry.assign(decode(ExpandableListView.getPackedPositionGroup(0L) + 17, MotionEvent.axisFromString("") + 952,
                (char) (View.combineMeasuredStates(0, 0) + 57994)).intern(), PreferenceManager.class);
        long currentThreadTimeMillis6 = SystemClock.currentThreadTimeMillis();
        registry.assign(decode(9 - (currentThreadTimeMillis6 < -1L ? -1 : currentThreadTimeMillis6 == -1L ? 0 : 1),
                View.MeasureSpec.getSize(0) + 968, (char) (ViewConfiguration.getTapTimeout() >> 16)).intern(),
                Executor.class);
        registry.assign(decode(18 - (android.os.Process.myTid() >> 22), 976 - Color.green(0),
                (char) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), BackgroundExecutor.class);
        long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
        registry.assign(decode((zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1) + 4,
                994 - (ViewConfiguration.getScrollBarSize() >> 8), (char) (ViewConfiguration.getScrollBarSize() >> 8))
                .intern(), Proxy.class);
        float complexToFraction4 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // Starts a run of twelve boxed powers of two, 1 up to 2048, each value double the previous
        // one. They are stored as Integer objects from Integer.valueOf, not as Class objects.
        registry.assign(decode(15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), View.MeasureSpec.getMode(0) + 999,
                (char) (22879 - (complexToFraction4 > 0.0F ? 1 : complexToFraction4 == 0.0F ? 0 : -1))).intern(),
                Integer.valueOf(1));
        long zoomControlsTimeout3 = ViewConfiguration.getZoomControlsTimeout();
        long packedPositionForChild6 = ExpandableListView.getPackedPositionForChild(0, 0);
        registry.assign(decode((zoomControlsTimeout3 < 0L ? -1 : zoomControlsTimeout3 == 0L ? 0 : 1) + 15,
                TextUtils.indexOf("", "") + 1014,
                (char) (-1 - (packedPositionForChild6 < 0L ? -1 : packedPositionForChild6 == 0L ? 0 : 1))).intern(),
                Integer.valueOf(2));
        registry.assign(decode(ExpandableListView.getPackedPositionType(0L) + 18, (ViewConfiguration.getTapTimeout() >> 16) + 1030,
                (char) (9340 - (ViewConfiguration.getJumpTapTimeout() >> 16))).intern(), Integer.valueOf(4));
        long elapsedRealtime6 = SystemClock.elapsedRealtime();
        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
        registry.assign(decode((elapsedRealtime6 < 0L ? -1 : elapsedRealtime6 == 0L ? 0 : 1) + 14,
                1049 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1),
                (char) (View.resolveSizeAndState(0, 0, 0) + 64284)).intern(), Integer.valueOf(8));
        float minVolume3 = AudioTrack.getMinVolume();
        float complexToFloat5 = TypedValue.complexToFloat(0);
        registry.assign(decode(TextUtils.getOffsetBefore("", 0) + 14, (minVolume3 > 0.0F ? 1 : minVolume3 == 0.0F ? 0 : -1) + 1063,
                (char) (complexToFloat5 > 0.0F ? 1 : complexToFloat5 == 0.0F ? 0 : -1)).intern(), Integer.valueOf(16));
        registry.assign(decode(20 - TextUtils.indexOf("", '0'), TextUtils.indexOf("", '0', 0, 0) + 1078,
                (char) (34041 - TextUtils.indexOf("", "", 0, 0))).intern(), Integer.valueOf(32));
        registry.assign(decode((ViewConfiguration.getWindowTouchSlop() >> 8) + 17,
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1098,
                (char) (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), Integer.valueOf(64));
        registry.assign(decode(View.getDefaultSize(0, 0) + 18, 1115 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 36136)).intern(), Integer.valueOf(128));
        registry.assign(decode((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15, AndroidCharacter.getMirror('0') + 1085,
                (char) TextUtils.getOffsetAfter("", 0)).intern(), Integer.valueOf(256));
        registry.assign(decode(18 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 1148 - View.combineMeasuredStates(0, 0),
                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), Integer.valueOf(512));
        long packedPositionForChild7 = ExpandableListView.getPackedPositionForChild(0, 0);
        registry.assign(decode(16 - (packedPositionForChild7 < 0L ? -1 : packedPositionForChild7 == 0L ? 0 : 1),
                1166 - KeyEvent.normalizeMetaState(0), (char) (10405 - Gravity.getAbsoluteGravity(0, 0))).intern(),
                Integer.valueOf(1024));
        registry.assign(decode((ViewConfiguration.getTapTimeout() >> 16) + 15, TextUtils.indexOf("", '0', 0) + 1184,
                (char) (18144 - (ViewConfiguration.getPressedStateDuration() >> 16))).intern(), Integer.valueOf(2048));
        // Starts nine primitive Class objects: boolean, char, byte, short, int, long, float,
        // double and void. These are distinct from the boxed Boolean, Character, Byte and other
        // wrapper classes registered earlier, so both forms are bound under separate names.
        registry.assign(decode((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 7, TextUtils.indexOf("", '0', 0) + 1199,
                (char) TextUtils.getOffsetBefore("", 0)).intern(), boolean.class);
        registry.assign(decode((KeyEvent.getMaxKeyCode() >> 16) + 4, 1205 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                (char) Color.blue(0)).intern(), char.class);
        registry.assign(decode(TextUtils.indexOf("", "", 0) + 4, 1208 - (byte) KeyEvent.getModifierMetaStateMask(),
                (char) Color.alpha(0)).intern(), byte.class);
        registry.assign(decode(TextUtils.getOffsetAfter("", 0) + 5, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1213,
                (char) (android.os.Process.getGidForName("") + 54419)).intern(), short.class);
        float complexToFraction5 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        registry.assign(decode(51 - AndroidCharacter.getMirror('0'),
                1218 - (complexToFraction5 > 0.0F ? 1 : complexToFraction5 == 0.0F ? 0 : -1),
                (char) (android.os.Process.myTid() >> 22)).intern(), int.class);
        registry.assign(decode(4 - KeyEvent.getDeadChar(0, 0), 1221 - KeyEvent.keyCodeFromString(""),
                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 12075)).intern(), long.class);
        registry.assign(decode(ExpandableListView.getPackedPositionChild(0L) + 6, 1225 - (android.os.Process.myTid() >> 22),
                (char) (11546 - TextUtils.lastIndexOf("", '0', 0, 0))).intern(), float.class);
        registry.assign(decode(6 - View.getDefaultSize(0, 0), 1230 - View.MeasureSpec.getSize(0),
                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), double.class);
        long uptimeMillis4 = SystemClock.uptimeMillis();
        long packedPositionForGroup4 = ExpandableListView.getPackedPositionForGroup(0);
        registry.assign(decode(4 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (uptimeMillis4 < 0L ? -1 : uptimeMillis4 == 0L ? 0 : 1) + 1235,
                (char) ((packedPositionForGroup4 < 0L ? -1 : packedPositionForGroup4 == 0L ? 0 : 1) + 36490)).intern(),
                void.class);
        // Starts ScriptConstants.VALUE_01 through VALUE_80, bound in numeric order. Each value is
        // stored exactly as the constant holds it.
        registry.assign(decode(25 - (ViewConfiguration.getEdgeSlop() >> 16),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1240,
                (char) (ViewConfiguration.getTouchSlop() >> 8)).intern(), ScriptConstants.VALUE_01);
        long globalActionKeyTimeout3 = ViewConfiguration.getGlobalActionKeyTimeout();
        long uptimeMillis5 = SystemClock.uptimeMillis();
        registry.assign(decode((globalActionKeyTimeout3 < 0L ? -1 : globalActionKeyTimeout3 == 0L ? 0 : 1) + 17,
                1266 - (uptimeMillis5 < 0L ? -1 : uptimeMillis5 == 0L ? 0 : 1), (char) View.MeasureSpec.getSize(0))
                .intern(), ScriptConstants.VALUE_02);
        registry.assign(decode((ViewConfiguration.getEdgeSlop() >> 16) + 25, TextUtils.getTrimmedLength("") + 1283,
                (char) Drawable.resolveOpacity(0, 0)).intern(), ScriptConstants.VALUE_03);
        float maxVolume1 = AudioTrack.getMaxVolume();
        long packedPositionForGroup5 = ExpandableListView.getPackedPositionForGroup(0);
        long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
        registry.assign(decode(25 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1),
                1308 - (packedPositionForGroup5 < 0L ? -1 : packedPositionForGroup5 == 0L ? 0 : 1),
                (char) (58484 - (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1))).intern(),
                ScriptConstants.VALUE_04);
        registry.assign(decode(63 - AndroidCharacter.getMirror('0'), KeyEvent.keyCodeFromString("") + 1332,
                (char) (View.resolveSizeAndState(0, 0, 0) + 10001)).intern(), ScriptConstants.VALUE_05);
        registry.assign(decode(15 - ImageFormat.getBitsPerPixel(0), View.MeasureSpec.getSize(0) + 1347,
                (char) View.getDefaultSize(0, 0)).intern(), ScriptConstants.VALUE_06);
        float complexToFraction6 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        registry.assign(decode(19 - (complexToFraction6 > 0.0F ? 1 : complexToFraction6 == 0.0F ? 0 : -1),
                1363 - TextUtils.indexOf("", ""), (char) (35966 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                .intern(), ScriptConstants.VALUE_07);
        registry.assign(decode(17 - MotionEvent.axisFromString(""), 1382 - TextUtils.indexOf("", "", 0, 0),
                (char) (11949 - (byte) KeyEvent.getModifierMetaStateMask())).intern(), ScriptConstants.VALUE_08);
        float length5 = PointF.length(0.0F, 0.0F);
        registry.assign(decode((KeyEvent.getMaxKeyCode() >> 16) + 17, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1400,
                (char) (length5 > 0.0F ? 1 : length5 == 0.0F ? 0 : -1)).intern(), ScriptConstants.VALUE_09);
        registry.assign(decode(TextUtils.indexOf("", '0', 0, 0) + 16, Color.rgb(0, 0, 0) + 16778633,
                (char) ((KeyEvent.getMaxKeyCode() >> 16) + 7880)).intern(), ScriptConstants.VALUE_10);
        registry.assign(decode(TextUtils.indexOf("", '0', 0) + 18, (ViewConfiguration.getWindowTouchSlop() >> 8) + 1432,
                (char) (KeyEvent.normalizeMetaState(0) + 48859)).intern(), ScriptConstants.VALUE_11);
        float maxVolume2 = AudioTrack.getMaxVolume();
        registry.assign(decode(TextUtils.getCapsMode("", 0, 0) + 15, (byte) KeyEvent.getModifierMetaStateMask() + 1450,
                (char) ((maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1) + 2614)).intern(), ScriptConstants.VALUE_12);
        float maxVolume3 = AudioTrack.getMaxVolume();
        registry.assign(decode((maxVolume3 > 0.0F ? 1 : maxVolume3 == 0.0F ? 0 : -1) + 16,
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1464,
                (char) (65493 - (ViewConfiguration.getEdgeSlop() >> 16))).intern(), ScriptConstants.VALUE_13);
        registry.assign(decode(TextUtils.indexOf("", "", 0, 0) + 17, (KeyEvent.getMaxKeyCode() >> 16) + 1481,
                (char) (56315 - TextUtils.getOffsetBefore("", 0))).intern(), ScriptConstants.VALUE_14);
        float length6 = PointF.length(0.0F, 0.0F);
        registry.assign(decode(19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                (length6 > 0.0F ? 1 : length6 == 0.0F ? 0 : -1) + 1498, (char) KeyEvent.getDeadChar(0, 0))
                .intern(), ScriptConstants.VALUE_15);
        registry.assign(decode(18 - ImageFormat.getBitsPerPixel(0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 1517,
                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 36403)).intern(), ScriptConstants.VALUE_16);
        registry.assign(decode(TextUtils.indexOf("", '0') + 22, 1536 - Drawable.resolveOpacity(0, 0),
                (char) KeyEvent.normalizeMetaState(0)).intern(), ScriptConstants.VALUE_17);
        long currentThreadTimeMillis7 = SystemClock.currentThreadTimeMillis();
        registry.assign(decode((currentThreadTimeMillis7 < -1L ? -1 : currentThreadTimeMillis7 == -1L ? 0 : 1) + 16,
                1557 - KeyEvent.keyCodeFromString(""), (char) Color.alpha(0)).intern(), ScriptConstants.VALUE_18);
        registry.assign(decode(KeyEvent.normalizeMetaState(0) + 28, 1574 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (char) TextUtils.indexOf("", "")).intern(), ScriptConstants.VALUE_19);
        float length7 = PointF.length(0.0F, 0.0F);
        long elapsedCpuTime3 = android.os.Process.getElapsedCpuTime();
        registry.assign(decode((ViewConfiguration.getPressedStateDuration() >> 16) + 25,
                1602 - (length7 > 0.0F ? 1 : length7 == 0.0F ? 0 : -1),
                (char) (1 - (elapsedCpuTime3 < 0L ? -1 : elapsedCpuTime3 == 0L ? 0 : 1))).intern(), ScriptConstants.VALUE_20);
        long globalActionKeyTimeout4 = ViewConfiguration.getGlobalActionKeyTimeout();
        registry.assign(decode(11 - TextUtils.indexOf("", '0', 0), TextUtils.lastIndexOf("", '0') + 1628,
                (char) ((globalActionKeyTimeout4 < 0L ? -1 : globalActionKeyTimeout4 == 0L ? 0 : 1) + 64617)).intern(),
                ScriptConstants.VALUE_21);
        registry.assign(decode(23 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                1639 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) (-1 - ImageFormat.getBitsPerPixel(0)))
                .intern(), ScriptConstants.VALUE_22);
        registry.assign(decode(21 - View.getDefaultSize(0, 0), 1661 - ImageFormat.getBitsPerPixel(0),
                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 50332)).intern(), ScriptConstants.VALUE_23);
        registry.assign(decode((ViewConfiguration.getTouchSlop() >> 8) + 20, 1682 - ExpandableListView.getPackedPositionChild(0L),
                (char) (Color.alpha(0) + 37607)).intern(), ScriptConstants.VALUE_24);
        registry.assign(decode((ViewConfiguration.getTapTimeout() >> 16) + 19, Color.red(0) + 1703,
                (char) (3109 - Color.argb(0, 0, 0, 0))).intern(), ScriptConstants.VALUE_25);
        registry.assign(decode(TextUtils.indexOf("", "", 0, 0) + 21, 1722 - (ViewConfiguration.getTapTimeout() >> 16),
                (char) (TextUtils.indexOf("", '0') + 38094)).intern(), ScriptConstants.VALUE_26);
        registry.assign(decode(View.combineMeasuredStates(0, 0) + 18, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1743,
                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 63682)).intern(), ScriptConstants.VALUE_27);
        registry.assign(decode(21 - View.combineMeasuredStates(0, 0), TextUtils.lastIndexOf("", '0') + 1762,
                (char) (9410 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).intern(), ScriptConstants.VALUE_28);
        registry.assign(decode(14 - (ViewConfiguration.getTapTimeout() >> 16), MotionEvent.axisFromString("") + 1783,
                (char) TextUtils.getOffsetAfter("", 0)).intern(), ScriptConstants.VALUE_29);
        registry.assign(decode(ImageFormat.getBitsPerPixel(0) + 15, Drawable.resolveOpacity(0, 0) + 1796,
                (char) (ViewConfiguration.getEdgeSlop() >> 16)).intern(), ScriptConstants.VALUE_30);
        float minVolume4 = AudioTrack.getMinVolume();
        registry.assign(decode(19 - Color.red(0), (minVolume4 > 0.0F ? 1 : minVolume4 == 0.0F ? 0 : -1) + 1810,
                (char) (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), ScriptConstants.VALUE_31);
        float length8 = PointF.length(0.0F, 0.0F);
        registry.assign(decode(TextUtils.getCapsMode("", 0, 0) + 26, (length8 > 0.0F ? 1 : length8 == 0.0F ? 0 : -1) + 1829,
                (char) (44020 - View.MeasureSpec.getMode(0))).intern(), ScriptConstants.VALUE_32);
        float length9 = PointF.length(0.0F, 0.0F);
        long zoomControlsTimeout4 = ViewConfiguration.getZoomControlsTimeout();
        registry.assign(decode(12 - (length9 > 0.0F ? 1 : length9 == 0.0F ? 0 : -1), 1903 - AndroidCharacter.getMirror('0'),
                (char) (1 - (zoomControlsTimeout4 < 0L ? -1 : zoomControlsTimeout4 == 0L ? 0 : 1)))
                .intern(), ScriptConstants.VALUE_33);
        registry.assign(decode(Gravity.getAbsoluteGravity(0, 0) + 12, 1867 - View.MeasureSpec.getSize(0),
                (char) Gravity.getAbsoluteGravity(0, 0)).intern(), ScriptConstants.VALUE_34);
        registry.assign(decode(13 - View.MeasureSpec.getSize(0), ExpandableListView.getPackedPositionChild(0L) + 1880,
                (char) (Gravity.getAbsoluteGravity(0, 0) + 56866)).intern(), ScriptConstants.VALUE_35);
        registry.assign(decode(ExpandableListView.getPackedPositionChild(0L) + 25, 1892 - Color.alpha(0),
                (char) (KeyEvent.keyCodeFromString("") + 25182)).intern(), ScriptConstants.VALUE_36);
        long packedPositionForChild8 = ExpandableListView.getPackedPositionForChild(0, 0);
        registry.assign(decode(23 - (packedPositionForChild8 < 0L ? -1 : packedPositionForChild8 == 0L ? 0 : 1),
                KeyEvent.normalizeMetaState(0) + 1916, (char) KeyEvent.keyCodeFromString("")).intern(),
                ScriptConstants.VALUE_37);
        float scrollFriction5 = ViewConfiguration.getScrollFriction();
        registry.assign(decode(20 - Color.red(0), 1941 - (scrollFriction5 > 0.0F ? 1 : scrollFriction5 == 0.0F ? 0 : -1),
                (char) (22411 - View.resolveSize(0, 0))).intern(), ScriptConstants.VALUE_38);
        registry.assign(decode(19 - Color.alpha(0), 1960 - Color.argb(0, 0, 0, 0),
                (char) (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), ScriptConstants.VALUE_39);
        float length10 = PointF.length(0.0F, 0.0F);
        registry.assign(decode((ViewConfiguration.getKeyRepeatDelay() >> 16) + 25, 1979 - (android.os.Process.myTid() >> 22),
                (char) (length10 > 0.0F ? 1 : length10 == 0.0F ? 0 : -1)).intern(), ScriptConstants.VALUE_40);
        long uptimeMillis6 = SystemClock.uptimeMillis();
        registry.assign(decode(30 - KeyEvent.keyCodeFromString(""), (android.os.Process.myTid() >> 22) + 2004,
                (char) (53882 - (uptimeMillis6 < 0L ? -1 : uptimeMillis6 == 0L ? 0 : 1))).intern(),
                ScriptConstants.VALUE_41);
        registry.assign(decode(Color.red(0) + 19, 2034 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24271)).intern(), ScriptConstants.VALUE_42);
        registry.assign(decode(24 - Color.argb(0, 0, 0, 0), MotionEvent.axisFromString("") + 2054,
                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), ScriptConstants.VALUE_43);
        registry.assign(decode(TextUtils.indexOf("", "", 0) + 20, TextUtils.lastIndexOf("", '0', 0, 0) + 2078,
                (char) (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), ScriptConstants.VALUE_44);
        registry.assign(decode(AndroidCharacter.getMirror('0') - 23, 2097 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                (char) (36321 - TextUtils.getTrimmedLength(""))).intern(), ScriptConstants.VALUE_45);
        long currentThreadTimeMillis8 = SystemClock.currentThreadTimeMillis();
        registry.assign(decode(19 - Color.green(0),
                (currentThreadTimeMillis8 < -1L ? -1 : currentThreadTimeMillis8 == -1L ? 0 : 1) + 2121,
                (char) (35746 - View.resolveSize(0, 0))).intern(), ScriptConstants.VALUE_46);
        registry.assign(decode(24 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2141,
                (char) (26956 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).intern(), ScriptConstants.VALUE_47);
        long packedPositionForChild9 = ExpandableListView.getPackedPositionForChild(0, 0);
        registry.assign(decode(17 - (packedPositionForChild9 < 0L ? -1 : packedPositionForChild9 == 0L ? 0 : 1),
                -16775051 - Color.rgb(0, 0, 0), (char) KeyEvent.normalizeMetaState(0)).intern(), ScriptConstants.VALUE_48);
        registry.assign(decode(AndroidCharacter.getMirror('0') - 25, 2183 - TextUtils.indexOf("", "", 0),
                (char) (View.resolveSizeAndState(0, 0, 0) + 53816)).intern(), ScriptConstants.VALUE_49);
        registry.assign(decode(TextUtils.getOffsetBefore("", 0) + 19, KeyEvent.normalizeMetaState(0) + 2206,
                (char) View.combineMeasuredStates(0, 0)).intern(), ScriptConstants.VALUE_50);
        registry.assign(decode(24 - View.combineMeasuredStates(0, 0), 2225 - ExpandableListView.getPackedPositionType(0L),
                (char) (56689 - (ViewConfiguration.getFadingEdgeLength() >> 16))).intern(), ScriptConstants.VALUE_51);
        long elapsedCpuTime4 = android.os.Process.getElapsedCpuTime();
        float complexToFloat6 = TypedValue.complexToFloat(0);
        registry.assign(decode(33 - (elapsedCpuTime4 < 0L ? -1 : elapsedCpuTime4 == 0L ? 0 : 1),
                (android.os.Process.myTid() >> 22) + 2249,
                (char) ((complexToFloat6 > 0.0F ? 1 : complexToFloat6 == 0.0F ? 0 : -1) + 60393)).intern(),
                ScriptConstants.VALUE_52);
        long packedPositionForGroup6 = ExpandableListView.getPackedPositionForGroup(0);
        long packedPositionForGroup7 = ExpandableListView.getPackedPositionForGroup(0);
        registry.assign(decode((packedPositionForGroup6 < 0L ? -1 : packedPositionForGroup6 == 0L ? 0 : 1) + 17,
                2281 - View.resolveSize(0, 0),
                (char) (packedPositionForGroup7 < 0L ? -1 : packedPositionForGroup7 == 0L ? 0 : 1))
                .intern(), ScriptConstants.VALUE_53);
        float scrollFriction6 = ViewConfiguration.getScrollFriction();
        registry.assign(decode(17 - Gravity.getAbsoluteGravity(0, 0),
                2299 - (scrollFriction6 > 0.0F ? 1 : scrollFriction6 == 0.0F ? 0 : -1),
                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), ScriptConstants.VALUE_54);
        registry.assign(decode(17 - TextUtils.getOffsetBefore("", 0), KeyEvent.normalizeMetaState(0) + 2315,
                (char) TextUtils.indexOf("", "")).intern(), ScriptConstants.VALUE_55);
        registry.assign(decode(KeyEvent.normalizeMetaState(0) + 27, 2332 - View.resolveSize(0, 0),
                (char) (8880 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).intern(), ScriptConstants.VALUE_56);
        float minVolume5 = AudioTrack.getMinVolume();
        registry.assign(decode(View.MeasureSpec.getMode(0) + 26, TextUtils.getTrimmedLength("") + 2359,
                (char) (minVolume5 > 0.0F ? 1 : minVolume5 == 0.0F ? 0 : -1)).intern(), ScriptConstants.VALUE_57);
        registry.assign(decode(android.os.Process.getGidForName("") + 24,
                2385 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (char) ExpandableListView.getPackedPositionGroup(0L)).intern(), ScriptConstants.VALUE_58);
        registry.assign(decode(View.combineMeasuredStates(0, 0) + 19, View.MeasureSpec.getMode(0) + 2408,
                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 41908)).intern(), ScriptConstants.VALUE_59);
        float maxVolume4 = AudioTrack.getMaxVolume();
        registry.assign(decode(TextUtils.indexOf("", "", 0, 0) + 22, 2428 - (maxVolume4 > 0.0F ? 1 : maxVolume4 == 0.0F ? 0 : -1),
                (char) (38398 - View.MeasureSpec.getSize(0))).intern(), ScriptConstants.VALUE_60);
        registry.assign(decode(22 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), TextUtils.indexOf("", "") + 2449,
                (char) (ViewConfiguration.getTouchSlop() >> 8)).intern(), ScriptConstants.VALUE_61);
        registry.assign(decode(21 - (android.os.Process.myPid() >> 22), (ViewConfiguration.getJumpTapTimeout() >> 16) + 2471,
                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 56643)).intern(), ScriptConstants.VALUE_62);
        registry.assign(decode(TextUtils.indexOf("", '0') + 27, 2492 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                (char) (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), ScriptConstants.VALUE_63);
        registry.assign(decode(15 - MotionEvent.axisFromString(""), View.MeasureSpec.makeMeasureSpec(0, 0) + 2518,
                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 9249)).intern(), ScriptConstants.VALUE_64);
        long packedPositionForGroup8 = ExpandableListView.getPackedPositionForGroup(0);
        registry.assign(decode(TextUtils.getOffsetAfter("", 0) + 21, 2534 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                (char) ((packedPositionForGroup8 < 0L ? -1 : packedPositionForGroup8 == 0L ? 0 : 1) + 6965)).intern(),
                ScriptConstants.VALUE_65);
        long zoomControlsTimeout5 = ViewConfiguration.getZoomControlsTimeout();
        registry.assign(decode(24 - (zoomControlsTimeout5 < 0L ? -1 : zoomControlsTimeout5 == 0L ? 0 : 1),
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2555, (char) (TextUtils.lastIndexOf("", '0') + 1))
                .intern(), ScriptConstants.VALUE_66);
        long globalActionKeyTimeout5 = ViewConfiguration.getGlobalActionKeyTimeout();
        registry.assign(decode(29 - (globalActionKeyTimeout5 < 0L ? -1 : globalActionKeyTimeout5 == 0L ? 0 : 1),
                2578 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) TextUtils.getOffsetBefore("", 0)).intern(),
                ScriptConstants.VALUE_67);
        registry.assign(decode(TextUtils.lastIndexOf("", '0') + 31, ExpandableListView.getPackedPositionType(0L) + 2606,
                (char) (30142 - (ViewConfiguration.getTapTimeout() >> 16))).intern(), ScriptConstants.VALUE_68);
        float complexToFraction7 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        registry.assign(decode((byte) KeyEvent.getModifierMetaStateMask() + 21,
                2636 - (complexToFraction7 > 0.0F ? 1 : complexToFraction7 == 0.0F ? 0 : -1),
                (char) (46642 - KeyEvent.normalizeMetaState(0))).intern(), ScriptConstants.VALUE_69);
        registry.assign(decode(View.resolveSizeAndState(0, 0, 0) + 21, (ViewConfiguration.getTapTimeout() >> 16) + 2656,
                (char) TextUtils.getOffsetAfter("", 0)).intern(), ScriptConstants.VALUE_70);
        float maxVolume5 = AudioTrack.getMaxVolume();
        registry.assign(decode((maxVolume5 > 0.0F ? 1 : maxVolume5 == 0.0F ? 0 : -1) + 24, 2677 - View.combineMeasuredStates(0, 0),
                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), ScriptConstants.VALUE_71);
        registry.assign(decode(TextUtils.indexOf("", "") + 19, Drawable.resolveOpacity(0, 0) + 2702,
                (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), ScriptConstants.VALUE_72);
        registry.assign(decode(KeyEvent.keyCodeFromString("") + 17, (KeyEvent.getMaxKeyCode() >> 16) + 2721,
                (char) (ViewConfiguration.getTouchSlop() >> 8)).intern(), ScriptConstants.VALUE_73);
        long currentThreadTimeMillis9 = SystemClock.currentThreadTimeMillis();
        float maxVolume6 = AudioTrack.getMaxVolume();
        registry.assign(decode((currentThreadTimeMillis9 < -1L ? -1 : currentThreadTimeMillis9 == -1L ? 0 : 1) + 22,
                View.resolveSize(0, 0) + 2738,
                (char) (1 - (maxVolume6 > 0.0F ? 1 : maxVolume6 == 0.0F ? 0 : -1))).intern(), ScriptConstants.VALUE_74);
        // Worked example: the length is -16777201 - (-16777216) = 15, the offset is 0 + 2761 =
        // 2761, and the mask is 16836048 - 16777216 = 58832, which fits in a char.
        registry.assign(decode(-16777201 - Color.rgb(0, 0, 0), Color.green(0) + 2761, (char) (Color.rgb(0, 0, 0) + 16836048))
                .intern(), ScriptConstants.VALUE_75);
        float complexToFraction8 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction(0, 0, 0) is 0, so the offset is 2776. That equals 2761 + 15, directly
        // after the previous entry's slice.
        registry.assign(decode((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 23,
                (complexToFraction8 > 0.0F ? 1 : complexToFraction8 == 0.0F ? 0 : -1) + 2776,
                (char) (TextUtils.indexOf("", '0', 0) + 48176)).intern(), ScriptConstants.VALUE_76);
        registry.assign(decode(TextUtils.lastIndexOf("", '0', 0) + 33, 2799 - ExpandableListView.getPackedPositionType(0L),
                (char) (ViewConfiguration.getEdgeSlop() >> 16)).intern(), ScriptConstants.VALUE_77);
        registry.assign(decode(23 - TextUtils.getOffsetBefore("", 0), 2831 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                (char) TextUtils.indexOf("", "", 0, 0)).intern(), ScriptConstants.VALUE_78);
        registry.assign(decode(28 - Drawable.resolveOpacity(0, 0), (ViewConfiguration.getLongPressTimeout() >> 16) + 2854,
                (char) TextUtils.getOffsetAfter("", 0)).intern(), ScriptConstants.VALUE_79);
        float complexToFloat7 = TypedValue.complexToFloat(0);
        registry.assign(decode(KeyEvent.keyCodeFromString("") + 22,
                (complexToFloat7 > 0.0F ? 1 : complexToFloat7 == 0.0F ? 0 : -1) + 2882,
                (char) (TextUtils.indexOf("", '0', 0) + 1)).intern(), ScriptConstants.VALUE_80);
        // Starts thirteen ad-type entries, from UNKNOWN through INTERACTIVE. Each stores the int
        // from getValue boxed as an Integer, not the enum constant itself.
        registry.assign(decode(15 - (KeyEvent.getMaxKeyCode() >> 16), AndroidCharacter.getMirror('0') + 2856,
                (char) TextUtils.indexOf("", "", 0)).intern(), Integer.valueOf(ISAdQualityAdType.UNKNOWN.getValue()));
        registry.assign(decode((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18, 2919 - TextUtils.indexOf("", "", 0, 0),
                (char) Color.argb(0, 0, 0, 0)).intern(), Integer.valueOf(ISAdQualityAdType.RICH_MEDIA.getValue()));
        float complexToFraction9 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        registry.assign(decode(20 - (android.os.Process.myTid() >> 22), 2937 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                (char) (complexToFraction9 > 0.0F ? 1 : complexToFraction9 == 0.0F ? 0 : -1)).intern(),
                Integer.valueOf(ISAdQualityAdType.INTERSTITIAL.getValue()));
        float scrollFriction7 = ViewConfiguration.getScrollFriction();
        registry.assign(decode(TextUtils.getOffsetBefore("", 0) + 16, 2957 - TextUtils.getTrimmedLength(""),
                (char) (51623 - (scrollFriction7 > 0.0F ? 1 : scrollFriction7 == 0.0F ? 0 : -1))).intern(),
                Integer.valueOf(ISAdQualityAdType.APP_WALL.getValue()));
        registry.assign(decode(TextUtils.lastIndexOf("", '0', 0) + 14, 2973 - ExpandableListView.getPackedPositionGroup(0L),
                (char) (28714 - ExpandableListView.getPackedPositionGroup(0L))).intern(),
                Integer.valueOf(ISAdQualityAdType.VIDEO.getValue()));
        registry.assign(decode(TextUtils.indexOf("", '0', 0) + 23, Color.blue(0) + 2986,
                (char) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(),
                Integer.valueOf(ISAdQualityAdType.REWARDED_VIDEO.getValue()));
        long currentThreadTimeMillis10 = SystemClock.currentThreadTimeMillis();
        registry.assign(decode(15 - (currentThreadTimeMillis10 < -1L ? -1 : currentThreadTimeMillis10 == -1L ? 0 : 1),
                3007 - TextUtils.indexOf("", '0', 0), (char) (56448 - TextUtils.indexOf("", ""))).intern(),
                Integer.valueOf(ISAdQualityAdType.NATIVE.getValue()));
        registry.assign(decode(13 - TextUtils.indexOf("", '0'), 3022 - Gravity.getAbsoluteGravity(0, 0),
                (char) (35668 - TextUtils.lastIndexOf("", '0', 0))).intern(),
                Integer.valueOf(ISAdQualityAdType.BANNER.getValue()));
        registry.assign(decode(Color.rgb(0, 0, 0) + 16777234, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3036,
                (char) (TextUtils.indexOf("", "") + 5509)).intern(),
                Integer.valueOf(ISAdQualityAdType.OFFER_WALL.getValue()));
        long globalActionKeyTimeout6 = ViewConfiguration.getGlobalActionKeyTimeout();
        registry.assign(decode(67 - AndroidCharacter.getMirror('0'),
                3055 - (globalActionKeyTimeout6 < 0L ? -1 : globalActionKeyTimeout6 == 0L ? 0 : 1),
                (char) (TextUtils.lastIndexOf("", '0', 0) + 1)).intern(),
                Integer.valueOf(ISAdQualityAdType.NATIVE_HTML.getValue()));
        registry.assign(decode((ViewConfiguration.getDoubleTapTimeout() >> 16) + 16, 3073 - View.MeasureSpec.getMode(0),
                (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern(),
                Integer.valueOf(ISAdQualityAdType.EXTERNAL.getValue()));
        registry.assign(decode(16 - (ViewConfiguration.getWindowTouchSlop() >> 8), KeyEvent.keyCodeFromString("") + 3089,
                (char) (android.os.Process.getGidForName("") + 1)).intern(),
                Integer.valueOf(ISAdQualityAdType.REWARDED.getValue()));
        registry.assign(decode(19 - Color.argb(0, 0, 0, 0), (ViewConfiguration.getPressedStateDuration() >> 16) + 3105,
                (char) TextUtils.getCapsMode("", 0, 0)).intern(),
                Integer.valueOf(ISAdQualityAdType.INTERACTIVE.getValue()));
        float complexToFloat8 = TypedValue.complexToFloat(0);
        // Starts eight EventKind entries, KIND_1 to KIND_8. Each binds the code from getCode as a
        // boxed Integer.
        registry.assign(decode((complexToFloat8 > 0.0F ? 1 : complexToFloat8 == 0.0F ? 0 : -1) + 21,
                3123 - TextUtils.lastIndexOf("", '0'), (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 1117))
                .intern(), Integer.valueOf(EventKind.KIND_1.getCode()));
        registry.assign(decode(19 - (android.os.Process.myTid() >> 22), TextUtils.indexOf("", '0', 0) + 3146,
                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 12839)).intern(),
                Integer.valueOf(EventKind.KIND_2.getCode()));
        registry.assign(decode(View.resolveSizeAndState(0, 0, 0) + 18, 3164 - Drawable.resolveOpacity(0, 0),
                (char) (56995 - TextUtils.getTrimmedLength(""))).intern(), Integer.valueOf(EventKind.KIND_3.getCode()));
        registry.assign(decode(19 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 3182 - (android.os.Process.myTid() >> 22),
                (char) (46425 - KeyEvent.normalizeMetaState(0))).intern(), Integer.valueOf(EventKind.KIND_4.getCode()));
        long uptimeMillis7 = SystemClock.uptimeMillis();
        registry.assign(decode(22 - (ViewConfiguration.getPressedStateDuration() >> 16),
                (uptimeMillis7 < 0L ? -1 : uptimeMillis7 == 0L ? 0 : 1) + 3200,
                (char) (14530 - View.MeasureSpec.makeMeasureSpec(0, 0))).intern(), Integer.valueOf(EventKind.KIND_5.getCode()));
        registry.assign(decode(View.resolveSizeAndState(0, 0, 0) + 21, Color.argb(0, 0, 0, 0) + 3223,
                (char) View.MeasureSpec.getSize(0)).intern(), Integer.valueOf(EventKind.KIND_6.getCode()));
        registry.assign(decode(ExpandableListView.getPackedPositionGroup(0L) + 20, TextUtils.lastIndexOf("", '0', 0, 0) + 3245,
                (char) (48835 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).intern(),
                Integer.valueOf(EventKind.KIND_7.getCode()));
        registry.assign(decode(Color.alpha(0) + 22, Gravity.getAbsoluteGravity(0, 0) + 3264,
                (char) (24139 - ExpandableListView.getPackedPositionGroup(0L))).intern(),
                Integer.valueOf(EventKind.KIND_8.getCode()));
        // Starts nine ReportKind entries, KIND_1 to KIND_9. Each binds the code from getCode as a
        // boxed Integer.
        registry.assign(decode((ViewConfiguration.getEdgeSlop() >> 16) + 26, 3286 - TextUtils.getOffsetAfter("", 0),
                (char) (ViewConfiguration.getTapTimeout() >> 16)).intern(), Integer.valueOf(ReportKind.KIND_1.getCode()));
        registry.assign(decode(ExpandableListView.getPackedPositionGroup(0L) + 25, 3312 - KeyEvent.getDeadChar(0, 0),
                (char) View.MeasureSpec.getMode(0)).intern(), Integer.valueOf(ReportKind.KIND_2.getCode()));
        long elapsedRealtime7 = SystemClock.elapsedRealtime();
        float maxVolume7 = AudioTrack.getMaxVolume();
        registry.assign(decode(32 - (elapsedRealtime7 < 0L ? -1 : elapsedRealtime7 == 0L ? 0 : 1),
                TextUtils.lastIndexOf("", '0', 0, 0) + 3338,
                (char) (39678 - (maxVolume7 > 0.0F ? 1 : maxVolume7 == 0.0F ? 0 : -1))).intern(),
                Integer.valueOf(ReportKind.KIND_3.getCode()));
        registry.assign(decode(-16777188 - Color.rgb(0, 0, 0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3368,
                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 45829)).intern(), Integer.valueOf(ReportKind.KIND_4.getCode()));
        registry.assign(decode(KeyEvent.normalizeMetaState(0) + 28, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3396,
                (char) (ViewConfiguration.getEdgeSlop() >> 16)).intern(), Integer.valueOf(ReportKind.KIND_5.getCode()));
        registry.assign(decode(TextUtils.lastIndexOf("", '0', 0) + 28, TextUtils.indexOf("", "", 0) + 3424,
                (char) (-16737045 - Color.rgb(0, 0, 0))).intern(), Integer.valueOf(ReportKind.KIND_6.getCode()));
        float scrollFriction8 = ViewConfiguration.getScrollFriction();
        registry.assign(decode(25 - Color.alpha(0), TextUtils.getOffsetBefore("", 0) + 3451,
                (char) (1 - (scrollFriction8 > 0.0F ? 1 : scrollFriction8 == 0.0F ? 0 : -1))).intern(),
                Integer.valueOf(ReportKind.KIND_7.getCode()));
        registry.assign(decode(MotionEvent.axisFromString("") + 30, 3476 - Color.blue(0),
                (char) (Gravity.getAbsoluteGravity(0, 0) + 31135)).intern(), Integer.valueOf(ReportKind.KIND_8.getCode()));
        registry.assign(decode(27 - TextUtils.indexOf("", '0', 0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 3505,
                (char) KeyEvent.getDeadChar(0, 0)).intern(), Integer.valueOf(ReportKind.KIND_9.getCode()));
        long elapsedCpuTime5 = android.os.Process.getElapsedCpuTime();
        // Build.VERSION.SDK_INT is read when createDefaults runs, so this entry holds the API
        // level of the device the code runs on.
        registry.assign(decode(21 - Drawable.resolveOpacity(0, 0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 3533,
                (char) ((elapsedCpuTime5 < 0L ? -1 : elapsedCpuTime5 == 0L ? 0 : 1) + 29015)).intern(),
                Integer.valueOf(Build.VERSION.SDK_INT));
        float maxVolume8 = AudioTrack.getMaxVolume();
        long elapsedRealtime8 = SystemClock.elapsedRealtime();
        // Starts three entries holding 0, 4 and 8. The same Integer values also appear under other
        // names, because each name is a separate key.
        registry.assign(decode((ViewConfiguration.getScrollDefaultDelay() >> 16) + 12,
                (maxVolume8 > 0.0F ? 1 : maxVolume8 == 0.0F ? 0 : -1) + 3553,
                (char) ((elapsedRealtime8 < 0L ? -1 : elapsedRealtime8 == 0L ? 0 : 1) - 1)).intern(),
                Integer.valueOf(0));
        registry.assign(decode((ViewConfiguration.getDoubleTapTimeout() >> 16) + 14, Color.alpha(0) + 3566,
                (char) KeyEvent.normalizeMetaState(0)).intern(), Integer.valueOf(4));
        registry.assign(decode((ViewConfiguration.getLongPressTimeout() >> 16) + 9,
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3580, (char) TextUtils.indexOf("", ""))
                .intern(), Integer.valueOf(8));
        // Starts thirteen entries holding 0 through 12 in order. Each is bound under its own
        // decoded name.
        registry.assign(decode(24 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 3589 - View.resolveSizeAndState(0, 0, 0),
                (char) TextUtils.indexOf("", "", 0)).intern(), Integer.valueOf(0));
        float length11 = PointF.length(0.0F, 0.0F);
        registry.assign(decode(ImageFormat.getBitsPerPixel(0) + 23, 3613 - (length11 > 0.0F ? 1 : length11 == 0.0F ? 0 : -1),
                (char) (48146 - TextUtils.getCapsMode("", 0, 0))).intern(), Integer.valueOf(1));
        registry.assign(decode((ViewConfiguration.getTouchSlop() >> 8) + 24, 3634 - ImageFormat.getBitsPerPixel(0),
                (char) (-1 - TextUtils.lastIndexOf("", '0'))).intern(), Integer.valueOf(2));
        registry.assign(decode(Color.blue(0) + 26, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3659,
                (char) (3515 - (KeyEvent.getMaxKeyCode() >> 16))).intern(), Integer.valueOf(3));
        long zoomControlsTimeout6 = ViewConfiguration.getZoomControlsTimeout();
        registry.assign(decode(27 - View.MeasureSpec.makeMeasureSpec(0, 0),
                3686 - (zoomControlsTimeout6 < 0L ? -1 : zoomControlsTimeout6 == 0L ? 0 : 1),
                (char) (ImageFormat.getBitsPerPixel(0) + 9417)).intern(), Integer.valueOf(4));
        long elapsedCpuTime6 = android.os.Process.getElapsedCpuTime();
        registry.assign(decode((ViewConfiguration.getTouchSlop() >> 8) + 32, 3712 - (ViewConfiguration.getScrollBarSize() >> 8),
                (char) ((elapsedCpuTime6 < 0L ? -1 : elapsedCpuTime6 == 0L ? 0 : 1) - 1)).intern(),
                Integer.valueOf(5));
        float length12 = PointF.length(0.0F, 0.0F);
        registry.assign(decode(30 - ExpandableListView.getPackedPositionType(0L), 3743 - TextUtils.lastIndexOf("", '0'),
                (char) (23571 - (length12 > 0.0F ? 1 : length12 == 0.0F ? 0 : -1))).intern(),
                Integer.valueOf(6));
        float complexToFraction10 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        long currentThreadTimeMillis11 = SystemClock.currentThreadTimeMillis();
        registry.assign(decode(30 - (complexToFraction10 > 0.0F ? 1 : complexToFraction10 == 0.0F ? 0 : -1),
                TextUtils.lastIndexOf("", '0') + 3775,
                (char) (1 - (currentThreadTimeMillis11 < -1L ? -1 : currentThreadTimeMillis11 == -1L ? 0 : 1))).intern(),
                Integer.valueOf(7));
        registry.assign(decode(25 - TextUtils.lastIndexOf("", '0'), View.MeasureSpec.getMode(0) + 3804,
                (char) (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), Integer.valueOf(8));
        long elapsedCpuTime7 = android.os.Process.getElapsedCpuTime();
        registry.assign(decode((elapsedCpuTime7 < 0L ? -1 : elapsedCpuTime7 == 0L ? 0 : 1) + 30,
                TextUtils.indexOf("", '0', 0) + 3831, (char) ((ViewConfiguration.getTapTimeout() >> 16) + 35635))
                .intern(), Integer.valueOf(9));
        float complexToFraction11 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        registry.assign(decode((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 30,
                (android.os.Process.myTid() >> 22) + 3861,
                (char) (14694 - (complexToFraction11 > 0.0F ? 1 : complexToFraction11 == 0.0F ? 0 : -1))).intern(),
                Integer.valueOf(10));
        registry.assign(decode(32 - Color.blue(0), 3890 - TextUtils.indexOf("", '0'),
                (char) (12634 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).intern(), Integer.valueOf(11));
        registry.assign(decode(33 - (byte) KeyEvent.getModifierMetaStateMask(),
                3923 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                (char) (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), Integer.valueOf(12));
        // Binds ScriptConstants.VALUE_81 through VALUE_85.
        registry.assign(decode(18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (ViewConfiguration.getTouchSlop() >> 8) + 3957, (char) (TextUtils.lastIndexOf("", '0', 0) + 1)).intern(),
                ScriptConstants.VALUE_81);
        long currentThreadTimeMillis12 = SystemClock.currentThreadTimeMillis();
        registry.assign(decode((ViewConfiguration.getKeyRepeatDelay() >> 16) + 41,
                3975 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                (char) ((currentThreadTimeMillis12 < -1L ? -1 : currentThreadTimeMillis12 == -1L ? 0 : 1) + 47554))
                .intern(), ScriptConstants.VALUE_82);
        registry.assign(decode(TextUtils.lastIndexOf("", '0') + 39, ExpandableListView.getPackedPositionChild(0L) + 4017,
                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), ScriptConstants.VALUE_83);
        registry.assign(decode(View.MeasureSpec.makeMeasureSpec(0, 0) + 43, 4054 - ExpandableListView.getPackedPositionGroup(0L),
                (char) (2754 - (ViewConfiguration.getTapTimeout() >> 16))).intern(), ScriptConstants.VALUE_84);
        long uptimeMillis8 = SystemClock.uptimeMillis();
        registry.assign(decode((uptimeMillis8 < 0L ? -1 : uptimeMillis8 == 0L ? 0 : 1) + 40,
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4097, (char) View.MeasureSpec.getMode(0))
                .intern(), ScriptConstants.VALUE_85);
        // WebViewClient is registered next to DelegatingWebViewClient and WebChromeClientProxy, then the
        // remaining ScriptConstants values.
        registry.assign(decode(View.MeasureSpec.getSize(0) + 13, 4138 - TextUtils.indexOf("", "", 0),
                (char) TextUtils.getTrimmedLength("")).intern(), WebViewClient.class);
        long zoomControlsTimeout7 = ViewConfiguration.getZoomControlsTimeout();
        registry.assign(decode(22 - (ViewConfiguration.getTapTimeout() >> 16),
                (zoomControlsTimeout7 < 0L ? -1 : zoomControlsTimeout7 == 0L ? 0 : 1) + 4150,
                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), DelegatingWebViewClient.class);
        float complexToFloat9 = TypedValue.complexToFloat(0);
        registry.assign(decode(24 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 4172 - TextUtils.lastIndexOf("", '0', 0),
                (char) (complexToFloat9 > 0.0F ? 1 : complexToFloat9 == 0.0F ? 0 : -1)).intern(),
                WebChromeClientProxy.class);
        // Binds ScriptConstants.VALUE_86 through VALUE_95, the last constants added before
        // createDefaults returns the registry.
        registry.assign(decode((ViewConfiguration.getJumpTapTimeout() >> 16) + 20,
                4197 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) Color.green(0)).intern(),
                ScriptConstants.VALUE_86);
        registry.assign(decode((ViewConfiguration.getFadingEdgeLength() >> 16) + 22, TextUtils.indexOf("", "", 0, 0) + 4217,
                (char) View.combineMeasuredStates(0, 0)).intern(), ScriptConstants.VALUE_87);
        registry.assign(decode(ImageFormat.getBitsPerPixel(0) + 22, MotionEvent.axisFromString("") + 4240,
                (char) (Gravity.getAbsoluteGravity(0, 0) + 41465)).intern(), ScriptConstants.VALUE_88);
        registry.assign(decode(TextUtils.getOffsetAfter("", 0) + 21, 4260 - (ViewConfiguration.getTouchSlop() >> 8),
                (char) (View.MeasureSpec.getMode(0) + 9467)).intern(), ScriptConstants.VALUE_89);
        registry.assign(decode(TextUtils.indexOf("", "") + 18, KeyEvent.getDeadChar(0, 0) + 4281,
                (char) (61220 - KeyEvent.getDeadChar(0, 0))).intern(), ScriptConstants.VALUE_90);
        long elapsedRealtime9 = SystemClock.elapsedRealtime();
        registry.assign(decode((elapsedRealtime9 < 0L ? -1 : elapsedRealtime9 == 0L ? 0 : 1) + 23,
                4298 - TextUtils.lastIndexOf("", '0', 0),
                (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 29466)).intern(), ScriptConstants.VALUE_91);
        registry.assign(decode((ViewConfiguration.getScrollBarSize() >> 8) + 16, 4323 - View.resolveSize(0, 0),
                (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 22921)).intern(), ScriptConstants.VALUE_92);
        registry.assign(decode(24 - TextUtils.indexOf("", "", 0, 0), View.MeasureSpec.getSize(0) + 4339,
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), ScriptConstants.VALUE_93);
        float scrollFriction9 = ViewConfiguration.getScrollFriction();
        registry.assign(decode(View.MeasureSpec.getSize(0) + 25,
                (scrollFriction9 > 0.0F ? 1 : scrollFriction9 == 0.0F ? 0 : -1) + 4362,
                (char) (24845 - TextUtils.getOffsetBefore("", 0))).intern(), ScriptConstants.VALUE_94);
        registry.assign(decode((byte) KeyEvent.getModifierMetaStateMask() + 23, 4388 - (ViewConfiguration.getTouchSlop() >> 8),
                (char) (59302 - KeyEvent.normalizeMetaState(0))).intern(), ScriptConstants.VALUE_95);

        // Guard that dereferences a null receiver on even counter values.
        int nextState = guardCounter + 115;
        guardState = nextState % 128;
        if (nextState % 2 != 0) {
            return registry;
        }
        try {
            ((HandlerRequest) null).superHashCode();
            return registry;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a string from the shared character table.
    private static String decode(int length, int offset, char mask) {
        // The loop index lives in the static DecodeState.index. Without the lock, two threads
        // decoding at once would advance each other's index and produce mixed or truncated
        // strings.
        synchronized (DecodeState.lock) {
            // A length of 0 yields an empty string without touching charTable. A negative length
            // throws NegativeArraySizeException.
            char[] buf = new char[length];
            // The shared index is reset on every call, so a decode never resumes from where an
            // earlier call stopped.
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                // Character i comes from charTable[offset + i] XOR ((i * key) XOR mask), computed
                // as a long and narrowed to its low 16 bits. At i = 0 the product is 0, so the
                // first character is just charTable[offset] XOR mask. Reading past the end of
                // charTable throws ArrayIndexOutOfBoundsException.
                buf[DecodeState.index] = (char) ((int) (charTable[DecodeState.index + offset] ^ (DecodeState.index * key ^ mask)));
                DecodeState.index++;
            }
            // Builds a new String from the buffer on each call. Callers intern it, so equal names
            // share one instance.
            return new String(buf);
        }
    }

    /**
     * Throws the given Throwable unchanged, with the generic cast letting checked exceptions pass
     * without a throws clause. It never returns; the RuntimeException return type lets a caller
     * write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash for this instance. This class declares no hashCode of
     * its own, so the value equals hashCode().
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
