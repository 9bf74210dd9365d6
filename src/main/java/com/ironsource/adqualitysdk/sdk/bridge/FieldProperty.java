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
    private static int branchState;
    private static long decodeKey = -3033624897136511448L;
    private Field field;
    private Object target;
    private FieldAccessor owner;
    private Collection collection;
    private Map map;

    FieldProperty(Field field2, Object obj, FieldAccessor fieldAccessor) {
        this.field = field2;
        this.target = obj;
        this.owner = fieldAccessor;
    }

    FieldProperty(Collection collection2, Object obj, FieldAccessor fieldAccessor) {
        this.collection = collection2;
        this.target = obj;
        this.owner = fieldAccessor;
    }

    FieldProperty(Map map2, Object obj, FieldAccessor fieldAccessor) {
        this.map = map2;
        this.target = obj;
        this.owner = fieldAccessor;
    }

    @Override
    public final T get() {
        if ((hasField() ? '.' : 5) != '.') {
            if (hasCollection() || hasMap()) {
                Object t = this.target;
                int i = branchSeed + 87;
                branchState = i % 128;
                int i2 = i % 2;
                return (T) t;
            }
        } else {
            int i3 = branchSeed + 113;
            branchState = i3 % 128;
            try {
                if (i3 % 2 == 0) {
                    return (T) this.field.get(this.target);
                }
                Object t2 = this.field.get(this.target);
                int length = ((Object[]) null).length;
                return (T) t2;
            } catch (Exception e) {
                // any failure yields null
            }
        }
        return null;
    }

    private void set(T t) {
        if (hasField()) {
            int i = branchSeed + 99;
            branchState = i % 128;
            int i2 = i % 2;
            try {
                this.field.set(this.target, t);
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

    @Override
    public final Field getField() {
        int i = branchState + 75;
        branchSeed = i % 128;
        int i1 = i % 2;
        Field field2 = this.field;
        int i2 = branchState + 11;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return field2;
    }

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

    private Collection getCollection() {
        int i = branchSeed + 41;
        branchState = i % 128;
        int i1 = i % 2;
        Collection collection2 = this.collection;
        int i2 = branchState + 33;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return collection2;
    }

    private Map getMap() {
        Map map2;
        int i = branchSeed + 93;
        branchState = i % 128;
        if (i % 2 == 0) {
            map2 = this.map;
        } else {
            map2 = this.map;
            ((FieldProperty<?>) null).superHashCode();
        }
        int i2 = branchState + 57;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return map2;
    }

    private FieldAccessor getOwner() {
        FieldAccessor fieldAccessor;
        int i = branchState + 73;
        branchSeed = i % 128;
        if (i % 2 != 0) {
            fieldAccessor = this.owner;
        } else {
            fieldAccessor = this.owner;
            int i3 = 61 / 0;
        }
        int i2 = branchSeed + 83;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            return fieldAccessor;
        }
        int i4 = 10 / 0;
        return fieldAccessor;
    }

    @Override
    public final Object invoke(String str, List<Object> list, ResultCallback context, HandlerRequest scope) {
        int c = -1;
        int i = branchState + 91;
        branchSeed = i % 128;
        int hashCode = str.hashCode();
        if (i % 2 == 0) {
            ((FieldProperty<?>) null).superHashCode();
        }
        switch (hashCode) {
            case -2039060844:
                if (str.equals(decryptString("", Color.argb(0, 0, 0, 0)).intern())) {
                    int i2 = branchSeed + 3;
                    branchState = i2 % 128;
                    int i3 = i2 % 2;
                    c = 5;
                }
                break;
            case -1249356250:
                if (str.equals(decryptString("", ViewConfiguration.getKeyRepeatTimeout() >> 16).intern())) {
                    c = 7;
                }
                break;
            case 100472786:
                if (str.equals(decryptString("", View.combineMeasuredStates(0, 0)).intern())) {
                    int i4 = branchSeed + 63;
                    branchState = i4 % 128;
                    c = i4 % 2 != 0 ? 50 : 6;
                }
                break;
            case 429960040:
                if (str.equals(decryptString("", MotionEvent.axisFromString("") + 1).intern())) {
                    c = 4;
                }
                break;
            case 700591008:
                if (str.equals(decryptString("", KeyEvent.normalizeMetaState(0)).intern())) {
                    c = 8;
                }
                break;
            case 1406685743:
                if (str.equals(decryptString("", -1 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                    int i6 = branchSeed + 121;
                    branchState = i6 % 128;
                    int i7 = i6 % 2;
                    c = 1;
                }
                break;
            case 1953253188:
                if (str.equals(decryptString("", TextUtils.getTrimmedLength("")).intern())) {
                    c = 3;
                }
                break;
            case 1967798203:
                if (str.equals(decryptString("", TextUtils.indexOf("", '0') + 1).intern())) {
                    c = 0;
                }
                break;
            case 2058833392:
                if (str.equals(decryptString("", Drawable.resolveOpacity(0, 0)).intern())) {
                    int i8 = branchState + 19;
                    branchSeed = i8 % 128;
                    int i9 = i8 % 2;
                    c = 2;
                }
                break;
            default:
                break;
        }
        switch (c) {
            case 0: {
                T value = get();
                int i10 = branchSeed + 21;
                branchState = i10 % 128;
                int i11 = i10 % 2;
                return value;
            }
            case 1:
                set((T) getArg(list, 0, Object.class));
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
        char[] cArr = str != null ? str.toCharArray() : null;
        String result;
        synchronized (DecoderKeys.lock) {
            char[] decodeChars = DecoderKeys.decodeChars(decodeKey, cArr, i);
            DecoderKeys.cursor = 4;
            while (DecoderKeys.cursor < decodeChars.length) {
                DecoderKeys.index = DecoderKeys.cursor - 4;
                decodeChars[DecoderKeys.cursor] = (char) (decodeChars[DecoderKeys.cursor] ^ decodeChars[DecoderKeys.cursor % 4] ^ DecoderKeys.index * decodeKey);
                DecoderKeys.cursor++;
            }
            result = new String(decodeChars, 4, decodeChars.length - 4);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
