package com.ironsource.adqualitysdk.sdk.bridge;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A scope in a chain of key/value maps. Each scope has a link to its parent and a link to the root
 * scope of its chain.
 */
final public class HandlerRequest {

    // Control-flow counters shared by every method of this class.
    private static int flowCounter = 1;
    private static int flowIndex;
    private static char[] decodeChars;
    private static long decodeSeed;

    private Map<String, Object> entries;
    private HandlerRequest parent;
    private HandlerRequest fallback;

    public HandlerRequest() {
        this.entries = new HashMap<String, Object>();
        this.parent = null;
        this.fallback = null;
    }

    public HandlerRequest(HandlerRequest parent) {
        this(new HashMap<String, Object>(), parent);
    }

    public HandlerRequest(Map<String,Object> data, HandlerRequest parent) {
        this(data, parent, parent == null);
    }

    /**
     * The data map is copied, so later changes to the caller's map do not show here. A null map
     * gives an empty scope.
     */
    public HandlerRequest(Map<String,Object> data, HandlerRequest parent, boolean orphan) {
        if (data != null) {
            this.entries = new HashMap<String, Object>(data);
        }else {
            this.entries = new HashMap<String, Object>();
        }
        this.parent = parent;
        // An orphan, or a scope with no parent, is its own root. Otherwise the root is taken from
        // the parent, so it is fixed when the scope is built.
        if (orphan || parent == null) {
            this.fallback = this;
        } else {
            this.fallback = parent.fallback;
        }
    }

    public final HandlerRequest getRoot() {
        int step = flowCounter + 21;
        // Modulo keeps the counters in 0..127; e.g. 120 + 21 = 141 becomes 13.
        flowIndex = step % 128;
        HandlerRequest root = this.fallback;
        int next = flowIndex + 37;
        flowCounter = next % 128;
        return root;
    }

    /** Looks the key up in this scope and its parents; throws if no scope holds it. */
    public final Object lookup(String key) {
        HandlerRequest scope = this;
        while (true) {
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
            // The check uses containsKey, so a key whose value is null still ends the search and
            // returns null.
            if (scope.entries.containsKey(KeyUtil.intern(key))) {
                break;
            }
            scope = scope.parent;
        }
        int step = flowCounter + 71;
        flowIndex = step % 128;
        return scope.entries.get(KeyUtil.intern(key));
    }

    /** Stores the value in the nearest scope holding the key, else in this scope. */
    public final void assign(String key, Object value) {
        HandlerRequest scope = this;
        while (scope != null) {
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
        // No scope in the chain holds the key, so it is created in this scope.
        this.entries.put(KeyUtil.intern(key), value);
        int step = flowCounter + 71;
        flowIndex = step % 128;
    }

    public final void declare(List<String> keys) {
        if (keys != null) {
            int step = flowIndex + 99;
            flowCounter = step % 128;
            Iterator<String> iterator = keys.iterator();
            while (iterator.hasNext()) {
                int next = flowIndex + 11;
                flowCounter = next % 128;
                String key = iterator.next();
                // Existing values are reset to null. A declared key then catches later assigns in
                // this scope.
                this.entries.put(key, null);
            }
        }
        int step = flowIndex + 9;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
    }

}
