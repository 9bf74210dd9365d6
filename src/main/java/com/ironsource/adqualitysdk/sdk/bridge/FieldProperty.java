/*
 * Wraps one of three things and exposes it to script calls through invoke: a reflected field on a
 * target object, a collection paired with a target, or a map paired with a target, each kept with
 * the accessor passed in as owner. invoke turns a command name into an action number and
 * dispatches to get, set, the field, collection and map probes and getters, or getOwner. Field
 * reads and writes go through java.lang.reflect and catch every exception, so a failed access
 * reads as null or leaves the field unchanged. Command names are compared with strings built by
 * decryptString, which works on DecoderKeys state under that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class FieldProperty<T> extends BaseCommand implements ScriptInvoker, FieldAccessor<T> {
    // Counters driving the obfuscated branch predicates.
    private static int branchSeed = 1;
    /**
     * Paired with branchSeed; every update stores a sum modulo 128, so each counter stays within
     * 0..127 once written. Both are static, shared by all instances and updated without locking.
     */
    private static int branchState;
    /**
     * Key passed to DecoderKeys.decodeChars and mixed into every decoded char after the first
     * four.
     */
    private static long decodeKey = -3033624897136511448L;
    /**
     * Set only by the first constructor; when non-null, get and set act on this field of target.
     */
    private Field field;
    private Object target;
    private FieldAccessor owner;
    private Collection collection;
    private Map map;

    /**
     * Field mode: get reads field from target, so target must be an instance of the field's
     * declaring class, or may be null for a static field.
     */
    FieldProperty(Field field, Object target, FieldAccessor owner) {
        this.field = field;
        this.target = target;
        this.owner = owner;
    }

    /**
     * Collection mode: field stays null, so get returns target itself rather than the collection,
     * which is reachable only through getCollection.
     */
    FieldProperty(Collection collection, Object target, FieldAccessor owner) {
        this.collection = collection;
        this.target = target;
        this.owner = owner;
    }

    /**
     * Map mode, like the collection constructor: get returns target, and the map comes back from
     * getMap.
     */
    FieldProperty(Map map, Object target, FieldAccessor owner) {
        this.map = map;
        this.target = target;
        this.owner = owner;
    }

    /**
     * Field mode takes precedence. For example, a property built from a List and an object obj has
     * a collection but no field, so get returns obj. If none of the three is set, or if Field.get
     * throws because the field is inaccessible or the target has the wrong type, the result is
     * null.
     */
    @Override
    public final T get() {
        if (!hasField()) {
            if (hasCollection() || hasMap()) {
                Object value = this.target;
                int i = branchSeed + 87;
                branchState = i % 128;
                int i2 = i % 2;
                return (T) value;
            }
        } else {
            int i3 = branchSeed + 113;
            branchState = i3 % 128;
            // Field.get boxes primitive values, so for a primitive field T is the wrapper type.
            try {
                if (i3 % 2 == 0) {
                    return (T) this.field.get(this.target);
                }
                Object value = this.field.get(this.target);
                int length = ((Object[]) null).length;
                return (T) value;
            } catch (Exception e) {
                // any failure yields null
            }
        }
        return null;
    }

    /**
     * Writes value only in field mode. A write that Field.set rejects, such as a value of the
     * wrong type, is caught and the field keeps its old value. In collection or map mode the call
     * changes nothing.
     */
    private void set(T value) {
        if (hasField()) {
            int i = branchSeed + 99;
            branchState = i % 128;
            int i2 = i % 2;
            try {
                this.field.set(this.target, value);
            } catch (Exception e) {
                int i3 = branchState + 73;
                branchSeed = i3 % 128;
                int i4 = i3 % 2;
                return;
            }
            int i5 = branchState + 51;
            branchSeed = i5 % 128;
            if (i5 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        } else {
            int i6 = branchState + 73;
            branchSeed = i6 % 128;
            int i7 = i6 % 2;
        }
    }

    /**
     * Returns the wrapped Field, which is null in collection or map mode.
     */
    @Override
    public final Field getField() {
        int i = branchState + 75;
        branchSeed = i % 128;
        int i1 = i % 2;
        Field result = this.field;
        int i2 = branchState + 11;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Reports whether the field constructor was used. Each constructor sets a single one of field,
     * collection and map, so at most one of hasField, hasCollection and hasMap is true.
     */
    private boolean hasField() {
        int i = branchSeed + 117;
        branchState = i % 128;
        int i1 = i % 2;
        if (this.field != null) {
            int i2 = branchSeed + 109;
            branchState = i2 % 128;
            if (i2 % 2 != 0) {
                ((FieldProperty<?>) null).superHashCode();
            }
            return true;
        }
        return false;
    }

    private boolean hasCollection() {
        int i = branchState + 37;
        branchSeed = i % 128;
        int i1 = i % 2;
        if (this.collection != null) {
            return true;
        }
        int i2 = branchSeed + 11;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return false;
    }

    private boolean hasMap() {
        int i = branchSeed + 41;
        branchState = i % 128;
        int i1 = i % 2;
        if (this.map != null) {
            int i2 = branchState + 101;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
            return true;
        }
        return false;
    }

    /**
     * Returns the stored collection itself rather than a copy, so callers see and can change the
     * live object; getMap does the same for the map.
     */
    private Collection getCollection() {
        int i = branchSeed + 41;
        branchState = i % 128;
        int i1 = i % 2;
        Collection result = this.collection;
        int i2 = branchState + 33;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    private Map getMap() {
        Map result;
        int i = branchSeed + 93;
        branchState = i % 128;
        if (i % 2 == 0) {
            result = this.map;
        } else {
            result = this.map;
            ((FieldProperty<?>) null).superHashCode();
        }
        int i2 = branchState + 57;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Returns the accessor given as owner at construction.
     */
    private FieldAccessor getOwner() {
        FieldAccessor result;
        int i = branchState + 73;
        branchSeed = i % 128;
        if (i % 2 != 0) {
            result = this.owner;
        } else {
            result = this.owner;
            int i3 = 61 / 0;
        }
        int i2 = branchSeed + 83;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            return result;
        }
        int i4 = 10 / 0;
        return result;
    }

    /**
     * Dispatch takes two steps: the name's hashCode selects a case, then equals against a decoded
     * string confirms it. A different name that shares a hash leaves action at -1 and returns
     * null. Actions are 0 get, 1 set, 2 hasField, 3 getField, 4 hasCollection, 5 getCollection, 6
     * hasMap, 7 getMap and 8 getOwner; boolean results are boxed.
     */
    @Override
    public final Object invoke(String name, List<Object> args, ResultCallback callback, HandlerRequest scope) {
        // -1 means no name matched; it reaches the default case and returns null.
        int action = -1;
        int i = branchState + 91;
        branchSeed = i % 128;
        int hashCode = name.hashCode();
        if (i % 2 == 0) {
            ((FieldProperty<?>) null).superHashCode();
        }
        switch (hashCode) {
            case -2039060844:
                // Each case decodes its expected name again on every call; decoded names are not
                // cached.
                if (name.equals(decryptString("", Color.argb(0, 0, 0, 0)).intern())) {
                    int i2 = branchSeed + 3;
                    branchState = i2 % 128;
                    int i3 = i2 % 2;
                    action = 5;
                }
                break;
            case -1249356250:
                if (name.equals(decryptString("", ViewConfiguration.getKeyRepeatTimeout() >> 16).intern())) {
                    action = 7;
                }
                break;
            case 100472786:
                if (name.equals(decryptString("", View.combineMeasuredStates(0, 0)).intern())) {
                    int i4 = branchSeed + 63;
                    branchState = i4 % 128;
                    action = i4 % 2 != 0 ? 50 : 6;
                }
                break;
            case 429960040:
                if (name.equals(decryptString("", MotionEvent.axisFromString("") + 1).intern())) {
                    action = 4;
                }
                break;
            case 700591008:
                if (name.equals(decryptString("", KeyEvent.normalizeMetaState(0)).intern())) {
                    action = 8;
                }
                break;
            case 1406685743:
                if (name.equals(decryptString("", -1 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                    int i6 = branchSeed + 121;
                    branchState = i6 % 128;
                    int i7 = i6 % 2;
                    action = 1;
                }
                break;
            case 1953253188:
                if (name.equals(decryptString("", TextUtils.getTrimmedLength("")).intern())) {
                    action = 3;
                }
                break;
            case 1967798203:
                if (name.equals(decryptString("", TextUtils.indexOf("", '0') + 1).intern())) {
                    action = 0;
                }
                break;
            case 2058833392:
                if (name.equals(decryptString("", Drawable.resolveOpacity(0, 0)).intern())) {
                    int i8 = branchState + 19;
                    branchSeed = i8 % 128;
                    int i9 = i8 % 2;
                    action = 2;
                }
                break;
            default:
                break;
        }
        switch (action) {
            case 0: {
                T value = get();
                int i10 = branchSeed + 21;
                branchState = i10 % 128;
                int i11 = i10 % 2;
                return value;
            }
            // The value comes from getArg at index 0. The cast to T is unchecked, so a value of
            // the wrong type is stopped only by Field.set, whose failure set swallows.
            case 1:
                set((T) getArg(args, 0, Object.class));
                return null;
            case 2:
                return Boolean.valueOf(hasField());
            case 3:
                return getField();
            case 4:
                return Boolean.valueOf(hasCollection());
            case 5:
                return getCollection();
            case 6:
                return Boolean.valueOf(hasMap());
            case 7:
                return getMap();
            case 8:
                return getOwner();
            default:
                return null;
        }
    }

    // Decodes an obfuscated string literal.
    private static String decryptString(String str, int i) {
        // A null input becomes a null array, which is passed on to DecoderKeys.decodeChars.
        char[] cArr = str != null ? str.toCharArray() : null;
        String result;
        // cursor and index are static fields of DecoderKeys, so the whole decode runs under its
        // lock to keep concurrent calls from interleaving on them.
        synchronized (DecoderKeys.lock) {
            char[] decodeChars = DecoderKeys.decodeChars(decodeKey, cArr, i);
            DecoderKeys.cursor = 4;
            // The first four decoded chars serve as a rolling key. Each later char at position p
            // is XORed with the char at p % 4 and with (p - 4) times decodeKey, truncated to a
            // char; for example, position 6 uses char 2 and 2 * decodeKey.
            while (DecoderKeys.cursor < decodeChars.length) {
                DecoderKeys.index = DecoderKeys.cursor - 4;
                decodeChars[DecoderKeys.cursor] = (char) (decodeChars[DecoderKeys.cursor] ^ decodeChars[DecoderKeys.cursor % 4] ^ DecoderKeys.index * decodeKey);
                DecoderKeys.cursor++;
            }
            // The four key chars are dropped, so the result is four chars shorter than the decoded
            // array.
            result = new String(decodeChars, 4, decodeChars.length - 4);
        }
        return result;
    }

    /**
     * Gives access to the hashCode inherited through BaseCommand.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
