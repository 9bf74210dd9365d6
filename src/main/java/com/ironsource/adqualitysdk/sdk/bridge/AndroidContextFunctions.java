/*
 * Static bridge functions that each unpack a positional argument list with getArg and forward the
 * values to ReceiverHelper, or read one slot of an android.util.Pair. The receiver functions first
 * pass the Context at index 0 through ReceiverHelper.invokeWithContext, then register or
 * unregister with the result, and return null because they act only by side effect.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Pair;

import java.util.List;

public final class AndroidContextFunctions extends BaseCommand {

    public static Object getSystemInfo(List<Object> args) {
        return ReceiverHelper.invokeWithContext(getArg(args, 0, Context.class));
    }

    public static Object registerReceiver(List<Object> args) {
        Context context = getArg(args, 0, Context.class);
        BroadcastReceiver receiver = getArg(args, 1, BroadcastReceiver.class);
        IntentFilter filter = getArg(args, 2, IntentFilter.class);
        // The arguments are expected in the order context, receiver, filter at indexes 0, 1 and 2.
        ReceiverHelper.registerReceiver(ReceiverHelper.invokeWithContext(context), receiver, filter);
        return null;
    }

    public static Object unregisterReceiver(List<Object> args) {
        Context context = getArg(args, 0, Context.class);
        BroadcastReceiver receiver = getArg(args, 1, BroadcastReceiver.class);
        ReceiverHelper.unregisterReceiver(ReceiverHelper.invokeWithContext(context), receiver);
        return null;
    }

    /**
     * getFirst and getSecond both expect the Pair at index 0 and return its public field
     * unchanged.
     */
    public static Object getFirst(List<Object> args) {
        Pair pair = getArg(args, 0, Pair.class);
        return pair.first;
    }

    public static Object getSecond(List<Object> args) {
        Pair pair = getArg(args, 0, Pair.class);
        return pair.second;
    }
}
