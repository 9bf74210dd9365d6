/*
 * Script node for an object literal: it holds a map from keys to nodes, and evaluating it resolves
 * every value and collects the results into a JSONObject under the same keys. toString renders the
 * literal with decoded fragments around the keys and values, and equality and hashing follow the
 * map contents. Both the error log text and the rendering take their strings from a private XOR
 * table decoder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MapExpression extends Expression {
    private static char[] encodedChars = {};
    private static long decodeKey = 2940415048590086947L;
    /**
     * A HashMap, so evaluate and toString visit the keys in no fixed order.
     */
    private Map<String, Expression> entries = new HashMap<>();

    public MapExpression(Map<String, Expression> entries, ScriptToken location) {
        super(location);
        for (String key : entries.keySet()) {
            // Each key passes through KeyUtil.intern before it is stored; the caller's map is
            // copied into this one, not kept.
            this.entries.put(KeyUtil.intern(key), entries.get(key));
        }
    }

    @Override
    public final HandlerResult evaluate(HandlerRequest request, EvalContext context) {
        JSONObject object = new JSONObject();
        Iterator<String> it = this.entries.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            // Each value is fully resolved before insertion, so a value node that yields another
            // node stores that node's final result.
            HandlerResult value = this.entries.get(key).resolve(request, context);
            try {
                object.put(key, value.getValue());
            } catch (JSONException e) {
                AdLog.logErrorWithThrowable(context.getTag(), decodeString(KeyEvent.keyCodeFromString("") + 25,
                        Drawable.resolveOpacity(0, 0), (char) Color.argb(0, 0, 0, 0)).intern() + describe(), e);
            }
        }
        return new HandlerResult(object);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        float length = PointF.length(0.0F, 0.0F);
        // Each decode argument is built from framework calls given zero inputs, so every call here
        // reads the same slice each time; this one is the first fragment.
        stringBuilder.append(decodeString(1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                25 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                (char) Gravity.getAbsoluteGravity(0, 0)).intern());
        boolean first = true;
        Iterator<String> it = this.entries.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            // The separator goes only before entries after the first.
            if (!first) {
                stringBuilder.append(decodeString(-16777214 - Color.rgb(0, 0, 0),
                        View.combineMeasuredStates(0, 0) + 26,
                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 3192)).intern());
            }
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            stringBuilder.append(decodeString(1 - View.combineMeasuredStates(0, 0),
                    28 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 65311)).intern());
            stringBuilder.append(key);
            stringBuilder.append(decodeString(4 - ExpandableListView.getPackedPositionType(0L), 29 - Color.blue(0),
                    (char) KeyEvent.getDeadChar(0, 0)).intern());
            // Value nodes are rendered through their own toString.
            stringBuilder.append(this.entries.get(key));
            first = false;
        }
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        return stringBuilder.append(decodeString(1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                33 - (ViewConfiguration.getTouchSlop() >> 8),
                (char) (11229 - Drawable.resolveOpacity(0, 0))).intern()).toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MapExpression that = (MapExpression) o;
        if (this.entries == null) {
            return that.entries == null;
        }
        // Equality depends only on the stored keys and their value nodes, which matches hashCode
        // below.
        return this.entries.equals(that.entries);
    }

    @Override
    public final int hashCode() {
        return this.entries != null ? this.entries.hashCode() : 0;
    }

    // Decodes an obfuscated string constant by XOR-ing a slice of the char table.
    private static String decodeString(int length, int offset, char mask) {
        String result;
        // The index counter is static state shared between callers, so the loop runs under
        // XorDecodeState.lock.
        synchronized (XorDecodeState.lock) {
            char[] chars = new char[length];
            XorDecodeState.index = 0;
            while (XorDecodeState.index < length) {
                // Each char is the table value at offset plus i, XOR i times decodeKey, XOR mask,
                // cut to 16 bits; at i equal to 0 the key term is 0, so the first char is the
                // table value XOR mask.
                chars[XorDecodeState.index] = (char) (encodedChars[XorDecodeState.index + offset]
                        ^ XorDecodeState.index * decodeKey ^ mask);
                XorDecodeState.index++;
            }
            result = new String(chars);
        }
        return result;
    }
}
