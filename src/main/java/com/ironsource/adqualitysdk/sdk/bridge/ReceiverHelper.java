/*
 * Calls methods by name through reflection. loadHelperClass resolves a class whose name
 * decryptString rebuilds, and invokeWithContext calls a static method of that class with a
 * Context. registerReceiver and unregisterReceiver call methods on a caller-supplied object,
 * passing a BroadcastReceiver and, for registration, an IntentFilter. Every lookup goes through
 * ClassLoaderHelper.findMethod with the argument list. IllegalAccessException and
 * InvocationTargetException are caught, so those failures end in a null result or a silent return.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public final class ReceiverHelper {

    private static int sIndexA;
    private static int sIndexB = 1;
    private static char[] keyChars = {};
    /**
     * Multiplier used in decryptString: each index times this value is XORed into its char, so
     * equal source chars decode differently at different positions.
     */
    private static long keyLong = 1530293780706773633L;

    /**
     * Returns whatever the static method returns, or null when the invocation fails with one of
     * the caught exceptions.
     */
    public static Object invokeWithContext(Context context) {
        sIndexA = (sIndexB + 85) % 128;
        try {
            // The decode length is 11 because makeMeasureSpec(0, 0) is 0. invoke gets a null
            // target because the method is called statically.
            return ClassLoaderHelper.findMethod(
                    loadHelperClass(),
                    decryptString(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 11,
                            (char) (6621 - TextUtils.indexOf("", '0', 0)),
                            ViewConfiguration.getWindowTouchSlop() >> 8).intern(),
                    Arrays.asList(new Object[]{context})).invoke(
                    null,
                    context);
        } catch (IllegalAccessException | InvocationTargetException ignored) {
            sIndexB = (sIndexA + 97) % 128;
            if ((sIndexA + 97) % 2 == 0) {
                int i = 82 / 0;
            }
            // A failed reflective call is reported only as a null result.
            return null;
        }
    }

    /**
     * Invokes a method that decryptString names on receiver itself, passing the BroadcastReceiver
     * and IntentFilter, so receiver must have a matching method.
     */
    public static void registerReceiver(Object receiver, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        sIndexA = (sIndexB + 83) % 128;
        try {
            ClassLoaderHelper.findMethod(
                    receiver,
                    decryptString(
                            16 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (char) View.MeasureSpec.getSize(0),
                            11 - KeyEvent.normalizeMetaState(0)).intern(),
                    Arrays.asList(new Object[]{broadcastReceiver, intentFilter})).invoke(
                    receiver,
                    broadcastReceiver,
                    intentFilter);
        } catch (IllegalAccessException | InvocationTargetException ignored) {
            // On a caught reflection failure the method returns without signalling that
            // registration did not happen.
            return;
        }
        sIndexA = (sIndexB + 87) % 128;
    }

    public static void unregisterReceiver(Object receiver, BroadcastReceiver broadcastReceiver) {
        sIndexB = (sIndexA + 71) % 128;
        try {
            // Color.green(0), Color.blue(0) and combineMeasuredStates(0, 0) are all 0. This
            // decodes 18 chars starting at keyChars offset 27 with a zero key char.
            ClassLoaderHelper.findMethod(
                    receiver,
                    decryptString(
                            Color.green(0) + 18,
                            (char) View.combineMeasuredStates(0, 0),
                            27 - Color.blue(0)).intern(),
                    Arrays.asList(new Object[]{broadcastReceiver})).invoke(
                    receiver,
                    broadcastReceiver);
        } catch (IllegalAccessException | InvocationTargetException ignored) {
            return;
        }
        sIndexB = (sIndexA + 9) % 128;
    }

    /**
     * Resolves the helper class through ClassLoaderHelper.loadClass with false as its second
     * argument. invokeWithContext depends on this result.
     */
    public static Class loadHelperClass() {
        sIndexB = (sIndexA + 3) % 128;
        // Thread CPU time is never negative, so Long.compare returns 1 and the keyChars offset is
        // 45. The length is 60 because an empty string trims to 0.
        Class cls = ClassLoaderHelper.loadClass(
                decryptString(
                        TextUtils.getTrimmedLength("") + 60,
                        (char) (54993 - ExpandableListView.getPackedPositionChild(0L)),
                        46 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L)).intern(),
                false
        );
        sIndexB = (sIndexA + 115) % 128;
        if ((sIndexA + 115) % 2 == 0) {
            int i = 62 / 0;
        }
        return cls;
    }

    // Decodes an obfuscated string constant from keyChars.
    private static String decryptString(int i, char c, int i2) {
        String str;
        // The lock is required because DecodeState.index is a shared static loop counter, and two
        // unlocked decodes would advance each other's index.
        synchronized (DecodeState.lock) {
            char[] cArr = new char[i];
            DecodeState.index = 0;
            while (DecodeState.index < i) {
                // Each output char is keyChars[index + i2] XOR c XOR index * keyLong, cut to 16
                // bits. i2 selects where in keyChars the constant starts.
                cArr[DecodeState.index] = (char) (int) ((((long) (keyChars[DecodeState.index + i2] ^ c)) ^ (((long) DecodeState.index) * keyLong)));
                DecodeState.index++;
            }
            str = new String(cArr);
        }
        return str;
    }
}
