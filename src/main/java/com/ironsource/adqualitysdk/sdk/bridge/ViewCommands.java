package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ViewCommands extends BaseCommand {
    private int superHashCode() {
        return super.hashCode();
    }

    private static int keyBase = 548844119;
    static int sequenceHead = 1;
    static int sequenceTail = 0;
    private static byte[] byteData = new byte[]{};
    private static short[] shortData;
    private static int keyOffset = 89;
    private static int keyMask = -450047103;
    private static char[] charTable = new char[]{};
    private static char charKey = (char) 6;

    static List joinArgs(List list, Object[] extraArgs) {
        int sequenceBase = sequenceTail + 109;
        sequenceHead = sequenceBase % 128;
        int check = sequenceBase % 2 == 0 ? 11 : 85;
        List<Object> joined = buildArgs(list, extraArgs);
        if (check != 85) {
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable everything) {
                throw everything;
            }
        }
        return joined;
    }

    public final Task defer(final EvalContext context,
                            List<Object> args,
                            final HandlerRequest request) {
        final BridgeCallable callable = context.findCallable(getArg(args, 0, String.class));
        final List parameters = new ArrayList<>();
        if (args.size() > 1) {
            parameters.addAll(getArg(args, 1, List.class));
        }

        if (callable != null) {
            DeferredScriptTask deferredTask = new DeferredScriptTask(parameters, callable, request, context);
            int sequenceBase = sequenceHead + 85;
            sequenceTail = sequenceBase % 128;
            if ((sequenceBase % 2 != 0 ? 0 : 1) != 0) {
                return deferredTask;
            }
            try {
                int trap = 64 / 0;
                return deferredTask;
            } catch (Throwable everything) {
                throw everything;
            }
        }
        int sequenceBase = sequenceHead + 121;
        sequenceTail = sequenceBase % 128;
        if ((sequenceBase % 2 != 0 ? 1 : 0) != 1) {
            return null;
        }
        try {
            int trap = 55 / 0;
            return null;
        } catch (Throwable everything) {
            throw everything;
        }
    }

    public static Object cancelDeferred(EvalContext context, List<Object> args) {
        int sequenceBase = sequenceHead + 95;
        sequenceTail = sequenceBase % 128;
        int parity = sequenceBase % 2;
        Task deferredTask = getArg(args, 0, Task.class);
        TaskRunner.cancel(deferredTask);
        int sequenceBase2 = sequenceHead + 11;
        sequenceTail = sequenceBase2 % 128;
        if ((sequenceBase2 % 2 != 0 ? 1 : 0) != 1) {
            return null;
        }
        try {
            int trap = 93 / 0;
            return null;
        } catch (Throwable everything) {
            throw everything;
        }
    }

    public static Object cancelDeferredInQueue(EvalContext context, List<Object> args) {
        int sequenceBase = sequenceTail + 121;
        sequenceHead = sequenceBase % 128;
        int parity = sequenceBase % 2;
        Task deferredTask = getArg(args, 0, Task.class);
        TaskRunner.remove(deferredTask);
        int sequenceBase2 = sequenceTail + 99;
        sequenceHead = sequenceBase2 % 128;
        int parity2 = sequenceBase2 % 2;
        return null;
    }

    public final Object createClickListener(final EvalContext context, List<Object> args, final HandlerRequest request) {
        ClickWrapper.ClickHandler clickHandler;
        try {
            final BridgeCallable callable = getCallable(context, args, 0);
            final List argList = getArgs(args, 1);

            clickHandler = new ClickWrapper.ClickHandler() {
                @Override
                public final void dispatchClick(ClickWrapper wrapper, View widget) {
                    callable.call(request, context, ViewCommands.joinArgs(argList, new Object[]{this, wrapper, widget}));
                }
            };
        } catch (Exception e) {
            AdLog.logErrorWithThrowable(context.getTag(), decodeStringA(Drawable.resolveOpacity(0, 0) + 450047172, (short) (Drawable.resolveOpacity(0, 0) - 12), -55 - (android.os.Process.myTid() >> 22), -548844120 - android.os.Process.getGidForName(""), (byte) Color.blue(0)).intern(), e);
            return null;
        }
        int sequenceBase = sequenceTail + 81;
        sequenceHead = sequenceBase % 128;
        int parity = sequenceBase % 2;
        return clickHandler;
    }


    public final Object setClickListener(EvalContext context, List<Object> args) {
        final View view;
        final ClickWrapper.ClickHandler handler;
        boolean direct;
        int sequenceBase = sequenceTail + 15;
        sequenceHead = sequenceBase % 128;
        if (sequenceBase % 2 == 0) {
            view = getArg(args, 0, View.class);
            handler = getArg(args, 0, ClickWrapper.ClickHandler.class);
            direct = hasBooleanArg(args, 3);
        } else {
            view = getArg(args, 0, View.class);
            handler = getArg(args, 1, ClickWrapper.ClickHandler.class);
            direct = hasBooleanArg(args, 2);
        }
        if (direct) {
            context.getHooks().setClickListener(view, handler);
            int sequenceBase2 = sequenceTail + 63;
            sequenceHead = sequenceBase2 % 128;
            int parity = sequenceBase2 % 2;
            return null;
        }
        context.getHooks().setClickListener(view, new QueuedClickHandler(context, handler));
        return null;
    }

    public static View.OnClickListener getClickListener(EvalContext context, List<Object> args) {
        int sequenceBase = sequenceHead + 55;
        sequenceTail = sequenceBase % 128;
        View view = getArg(args, 0, View.class);
        View.OnClickListener clickListener = context.getHooks().getClickListener(view);
        int sequenceBase2 = sequenceHead + 27;
        sequenceTail = sequenceBase2 % 128;
        if ((sequenceBase2 % 2 != 0 ? 1 : 0) != 1) {
            return clickListener;
        }
        try {
            int trap = 6 / 0;
            return clickListener;
        } catch (Throwable everything) {
            throw everything;
        }
    }


    public final Object createTouchListener(final EvalContext context, List<Object> args, final HandlerRequest request) {
        TouchWrapper.TouchHandler touchHandler;
        try {
            final BridgeCallable callable = getCallable(context, args, 0);
            final List argList = getArgs(args, 1);

            touchHandler = new TouchWrapper.TouchHandler() {
                @Override
                public final boolean dispatchTouch(TouchWrapper wrapper, View widget, MotionEvent event) {
                    return callable.call(request, context, ViewCommands.joinArgs(argList, new Object[]{this, wrapper, widget, event})).asBoolean();
                }
            };
        } catch (Exception e) {
            AdLog.logErrorWithThrowable(context.getTag(), decodeStringB((byte) (78 - (ViewConfiguration.getTapTimeout() >> 16)), "", View.MeasureSpec.getMode(0) + 34).intern(), e);
            return null;
        }
        int sequenceBase = sequenceHead + 61;
        sequenceTail = sequenceBase % 128;
        int parity = sequenceBase % 2;
        return touchHandler;
    }

    public final Object setTouchListener(EvalContext context, List<Object> args) {
        int sequenceBase = sequenceTail + 61;
        sequenceHead = sequenceBase % 128;
        int parity = sequenceBase % 2;
        final View view = getArg(args, 0, View.class);
        TouchWrapper.TouchHandler touchHandler = getArg(args, 1, TouchWrapper.TouchHandler.class);
        if (!hasBooleanArg(args, 2)) {
            context.getHooks().setTouchListener(view, new QueuedTouchHandler(context, touchHandler));
        } else {
            context.getHooks().setTouchListener(view, touchHandler);
            int sequenceBase2 = sequenceTail + 85;
            sequenceHead = sequenceBase2 % 128;
            int parity2 = sequenceBase2 % 2;
        }
        return null;
    }

    public static View.OnTouchListener getTouchListener(EvalContext context, List<Object> args) {
        int sequenceBase = sequenceTail + 95;
        sequenceHead = sequenceBase % 128;
        int parity = sequenceBase % 2;
        View view = getArg(args, 0, View.class);
        View.OnTouchListener touchListener = context.getHooks().getTouchListener(view);
        int sequenceBase2 = sequenceTail + 27;
        sequenceHead = sequenceBase2 % 128;
        int parity2 = sequenceBase2 % 2;
        return touchListener;
    }

    public final Object createPreparedListener(final EvalContext context, List<Object> args, final HandlerRequest request) {
        PreparedWrapper.PreparedHandler preparedHandler;
        try {
            final BridgeCallable callable = getCallable(context, args, 0);
            final List argList = getArgs(args, 1);

            preparedHandler = new PreparedWrapper.PreparedHandler() {
                @Override
                public final void dispatchPrepared(PreparedWrapper wrapper, MediaPlayer player) {
                    callable.call(request, context, ViewCommands.joinArgs(argList, new Object[]{this, wrapper, player}));
                }
            };
        } catch (Exception e) {
            String tag = context.getTag();
            int first = 450047172 - KeyEvent.getDeadChar(0, 0);
            short delta = (short) (View.combineMeasuredStates(0, 0) + 107);
            int length = Gravity.getAbsoluteGravity(0, 0) - 45;
            int offset = Drawable.resolveOpacity(0, 0) - 548844086;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            AdLog.logErrorWithThrowable(tag, decodeStringA(first, delta, length, offset, (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1)).intern(), e);
            return null;
        }
        int sequenceBase = sequenceHead + 21;
        sequenceTail = sequenceBase % 128;
        int parity = sequenceBase % 2;
        return preparedHandler;
    }

    public final Object createInfoListener(final EvalContext context,
                                           List<Object> args,
                                           final HandlerRequest request) {
        InfoWrapper.InfoHandler infoHandler;
        try {
            final BridgeCallable callable = getCallable(context, args, 0);
            final List argList = getArgs(args, 1);

            infoHandler = new InfoWrapper.InfoHandler() {
                @Override
                public final boolean dispatchInfo(InfoWrapper wrapper, MediaPlayer player, int what, int extra) {
                    return callable.call(request, context,
                            ViewCommands.joinArgs(argList, new Object[]{this, wrapper, player, Integer.valueOf(what), Integer.valueOf(extra)})).asBoolean();
                }
            };
        } catch (Exception e) {
            AdLog.logErrorWithThrowable(context.getTag(), decodeStringA(View.resolveSize(0, 0) + 450047172, (short) (19 - (ViewConfiguration.getScrollBarSize() >> 8)), KeyEvent.getDeadChar(0, 0) - 49, (ViewConfiguration.getWindowTouchSlop() >> 8) - 548844043, (byte) (-1 - TextUtils.lastIndexOf("", '0', 0))).intern(), e);
            return null;
        }
        int sequenceBase = sequenceTail + 67;
        sequenceHead = sequenceBase % 128;
        int parity = sequenceBase % 2;
        return infoHandler;
    }

    public final Object createCompletionListener(final EvalContext context,
                                            List<Object> args,
                                            final HandlerRequest request) {
        CompletionWrapper.CompletionHandler completionHandler;
        try {
            final BridgeCallable callable = getCallable(context, args, 0);
            final List argList = getArgs(args, 1);

            completionHandler = new CompletionWrapper.CompletionHandler() {
                @Override
                public final void dispatchCompletion(CompletionWrapper wrapper, MediaPlayer player) {
                    callable.call(request, context, ViewCommands.joinArgs(argList, new Object[]{this, wrapper, player}));
                }
            };
        } catch (Exception e) {
            String tag = context.getTag();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int first = 450047173 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            short delta = (short) (View.MeasureSpec.getMode(0) - 96);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            float maxVolume = AudioTrack.getMaxVolume();
            AdLog.logErrorWithThrowable(tag, decodeStringA(first, delta,
                    -44 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                    -548844004 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)).intern(), e);
            return null;
        }
        int sequenceBase = sequenceTail + 55;
        sequenceHead = sequenceBase % 128;
        if ((sequenceBase % 2 == 0 ? 20 : 7) != 7) {
            try {
                int trap = 98 / 0;
                return completionHandler;
            } catch (Throwable everything) {
                throw everything;
            }
        }
        return completionHandler;
    }


    public final Object createSeekListener(final EvalContext context, List<Object> args, final HandlerRequest request) {
        SeekCompleteWrapper.SeekCompleteHandler seekCompleteHandler;
        try {
            final BridgeCallable callable = getCallable(context, args, 0);
            final List argList = getArgs(args, 1);
            seekCompleteHandler = new SeekCompleteWrapper.SeekCompleteHandler() {
                @Override
                public final void dispatchSeekComplete(SeekCompleteWrapper wrapper, MediaPlayer player) {
                    callable.call(request, context, ViewCommands.joinArgs(argList, new Object[]{this, wrapper, player}));
                }
            };
        } catch (Exception e) {
            AdLog.logErrorWithThrowable(context.getTag(), decodeStringA(Color.alpha(0) + 450047172, (short) (26 - TextUtils.indexOf("", '0', 0)), -42 - TextUtils.lastIndexOf("", '0'), -548843960 - TextUtils.lastIndexOf("", '0', 0, 0), (byte) View.getDefaultSize(0, 0)).intern(), e);
            return null;
        }
        int sequenceBase = sequenceTail + 31;
        sequenceHead = sequenceBase % 128;
        int parity = sequenceBase % 2;
        return seekCompleteHandler;
    }

    public final Object createRunnable(final EvalContext context, List<Object> args, final HandlerRequest request) {
        ScriptRunnable runnable;
        try {
            final BridgeCallable callable = getCallable(context, args, 0);
            final List<Object> argList = getArgs(args, 1);
            final boolean sync = hasBooleanArg(args, 2);
            runnable = new ScriptRunnable(this, argList, sync, callable, request, context);
        } catch (final Exception e) {
            String tag = context.getTag();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            float minVolume = AudioTrack.getMinVolume();
            AdLog.logErrorWithThrowable(tag, decodeStringA((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 450047171,
                    (short) (62 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 52,
                    -548843912 - (ViewConfiguration.getScrollBarSize() >> 8),
                    (byte) (ViewConfiguration.getScrollBarSize() >> 8)).intern(), e);
            return null;
        }
        int sequenceBase = sequenceTail + 13;
        sequenceHead = sequenceBase % 128;
        int parity = sequenceBase % 2;
        return runnable;
    }

    public final Object createAttachListener(final EvalContext context,
                                             List<Object> args,
                                             final HandlerRequest request) {
        ScriptAttachListener attachListener;
        try {
            final BridgeCallable attachCallable = getCallable(context, args, 0);
            final BridgeCallable detachCallable = getCallable(context, args, 1);
            final List<Object> argList = getArgs(args, 2);
            final boolean sync = hasBooleanArg(args, 3);
            attachListener = new ScriptAttachListener(this, attachCallable, detachCallable, argList, sync, request, context);
        } catch (Exception e) {
            AdLog.logErrorWithThrowable(context.getTag(), decodeStringB((byte) (112 - (ViewConfiguration.getTapTimeout() >> 16)), "", (byte) KeyEvent.getModifierMetaStateMask() + 43).intern(), e);
            return null;
        }
        int sequenceBase = sequenceTail + 115;
        sequenceHead = sequenceBase % 128;
        if ((sequenceBase % 2 == 0 ? 6 : 91) != 91) {
            try {
                int trap = ((Object[]) null).length;
                return attachListener;
            } catch (Throwable everything) {
                throw everything;
            }
        }
        return attachListener;
    }

    public final Object setSeekCompleteListener(EvalContext context, List<Object> args) {
        final MediaPlayer mediaPlayer;
        final SeekCompleteWrapper.SeekCompleteHandler seekCompleteHandler;
        int sequenceBase = sequenceHead + 77;
        sequenceTail = sequenceBase % 128;
        if (sequenceBase % 2 == 0) {
            mediaPlayer = getArg(args, 0, MediaPlayer.class);
            seekCompleteHandler = getArg(args, 1, SeekCompleteWrapper.SeekCompleteHandler.class);
            if (hasBooleanArg(args, 2)) {
                context.getHooks().setSeekCompleteListener(mediaPlayer, seekCompleteHandler);
                int sequenceBase2 = sequenceHead + 65;
                sequenceTail = sequenceBase2 % 128;
                int parity = sequenceBase2 % 2;
                return null;
            }
        } else {
            mediaPlayer = getArg(args, 1, MediaPlayer.class);
            seekCompleteHandler = getArg(args, 1, SeekCompleteWrapper.SeekCompleteHandler.class);
            if (hasBooleanArg(args, 3)) {
                context.getHooks().setSeekCompleteListener(mediaPlayer, seekCompleteHandler);
                int sequenceBase2 = sequenceHead + 65;
                sequenceTail = sequenceBase2 % 128;
                int parity = sequenceBase2 % 2;
                return null;
            }
        }

        context.getHooks().setSeekCompleteListener(mediaPlayer, new QueuedSeekCompleteHandler(context, seekCompleteHandler));
        int sequenceBase2 = sequenceHead + 65;
        sequenceTail = sequenceBase2 % 128;
        int parity = sequenceBase2 % 2;
        return null;
    }

    public final Object setPreparedListener(EvalContext context, List<Object> args) {
        final MediaPlayer player = getArg(args, 0, MediaPlayer.class);
        final PreparedWrapper.PreparedHandler preparedHandler =
                getArg(args, 1, PreparedWrapper.PreparedHandler.class);

        if (hasBooleanArg(args, 2)) {
            int sequenceBase = sequenceTail + 17;
            sequenceHead = sequenceBase % 128;
            int trapFlag = sequenceBase % 2 != 0 ? 0 : 1;
            context.getHooks().setPreparedListener(player, preparedHandler);
            if (trapFlag != 0) {
                try {
                    int trap = 2 / 0;
                } catch (Throwable everything) {
                    throw everything;
                }
            }
        } else {
            context.getHooks().setPreparedListener(player, new QueuedPreparedHandler(context, preparedHandler));
            int sequenceBase2 = sequenceHead + 47;
            sequenceTail = sequenceBase2 % 128;
            int parity = sequenceBase2 % 2;
        }
        return null;
    }

    public final Object setInfoListener(EvalContext context, List<Object> args) {
        int sequenceBase = sequenceTail + 75;
        sequenceHead = sequenceBase % 128;
        int parity = sequenceBase % 2;
        final MediaPlayer player = getArg(args, 0, MediaPlayer.class);
        final InfoWrapper.InfoHandler infoHandler =
                getArg(args, 1, InfoWrapper.InfoHandler.class);
        if (!hasBooleanArg(args, 2)) {
            context.getHooks().setInfoListener(player, new QueuedInfoHandler(context, infoHandler));
        } else {
            int sequenceBase2 = sequenceHead + 75;
            sequenceTail = sequenceBase2 % 128;
            int parity2 = sequenceBase2 % 2;
            context.getHooks().setInfoListener(player, infoHandler);
        }
        int sequenceBase3 = sequenceTail + 25;
        sequenceHead = sequenceBase3 % 128;
        if ((sequenceBase3 % 2 == 0 ? 34 : 63) != 34) {
            return null;
        }
        try {
            int trap = ((Object[]) null).length;
            return null;
        } catch (Throwable everything) {
            throw everything;
        }
    }

    public final Object setCompletionListener(EvalContext context, List<Object> args) {
        final MediaPlayer player;
        final CompletionWrapper.CompletionHandler completionHandler;
        int sequenceBase = sequenceTail + 115;
        sequenceHead = sequenceBase % 128;
        if ((sequenceBase % 2 == 0 ? 't' : 'H') != 't') {
            player = getArg(args, 0, MediaPlayer.class);
            completionHandler = getArg(args, 1, CompletionWrapper.CompletionHandler.class);
            if (hasBooleanArg(args, 2)) {
                context.getHooks().setCompletionListener(player, completionHandler);
                return null;
            }
        } else {
            player = getArg(args, 1, MediaPlayer.class);
            completionHandler = getArg(args, 0, CompletionWrapper.CompletionHandler.class);
            if (hasBooleanArg(args, 4)) {
                context.getHooks().setCompletionListener(player, completionHandler);
                return null;
            }
        }
        context.getHooks().setCompletionListener(player, new QueuedCompletionHandler(context, completionHandler));
        int sequenceBase2 = sequenceHead + 101;
        sequenceTail = sequenceBase2 % 128;
        int parity = sequenceBase2 % 2;
        return null;
    }

    public static Object getValue(List<Object> args) {
        int sequenceBase = sequenceHead + 55;
        sequenceTail = sequenceBase % 128;
        if ((sequenceBase % 2 != 0 ? '\n' : '9') != '9') {
            ValueProvider valueProvider = getArg(args, 0, ValueProvider.class);
            if ((valueProvider != null ? 'Y' : '\u000f') != '\u000f') {
                return valueProvider.getValue();
            }
        } else {
            ValueProvider valueProvider = getArg(args, 0, ValueProvider.class);
            if (valueProvider != null) {
                return valueProvider.getValue();
            }
        }
        int sequenceBase2 = sequenceHead + 41;
        sequenceTail = sequenceBase2 % 128;
        int parity = sequenceBase2 % 2;
        return null;
    }

    public final Object createBroadcastReceiver(final EvalContext context,
                                                List<Object> args,
                                                final HandlerRequest request) {
        ScriptBroadcastReceiver broadcastReceiver;
        try {
            final BridgeCallable callable = getCallable(context, args, 0);
            final List<Object> argList = getArgs(args, 1);
            final boolean sync = hasBooleanArg(args, 2);
            broadcastReceiver = new ScriptBroadcastReceiver(this, sync, callable, request, context, argList);
        } catch (Exception e) {
            String tag = context.getTag();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            AdLog.logErrorWithThrowable(tag, decodeStringB((byte) (38 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), "", 32 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), e);
            return null;
        }
        int sequenceBase = sequenceHead + 19;
        sequenceTail = sequenceBase % 128;
        if ((sequenceBase % 2 == 0 ? 1 : 0) != 1) {
            try {
                ((ViewCommands) null).superHashCode();
                return broadcastReceiver;
            } catch (Throwable everything) {
                throw everything;
            }
        }
        return broadcastReceiver;
    }

    public final Object createGestureListener(final EvalContext context, List<Object> args, final HandlerRequest request) {
        ScriptGestureListener gestureListener;
        try {
            final BridgeCallable callable = getCallable(context, args, 0);
            final List<Object> argList = getArgs(args, 1);
            final boolean sync = hasBooleanArg(args, 2);
            gestureListener = new ScriptGestureListener(this, argList, sync, callable, request, context);
        } catch (Exception e) {
            AdLog.logErrorWithThrowable(context.getTag(), decodeStringB((byte) (78 - Color.argb(0, 0, 0, 0)), "", KeyEvent.getDeadChar(0, 0) + 34).intern(), e);
            return null;
        }
        int sequenceBase = sequenceHead + 55;
        sequenceTail = sequenceBase % 128;
        int parity = sequenceBase % 2;
        return gestureListener;
    }

    public final Object createProxy(EvalContext context, List<Object> args) {
        int sequenceBase = sequenceHead + 105;
        sequenceTail = sequenceBase % 128;
        int parity = sequenceBase % 2;
        Class iface = getArg(args, 0, Class.class);
        Object target = getArg(args, 1, Object.class);
        boolean sync;
        if ((args.size() > 2 ? 56 : 23) != 23) {
            int sequenceBase2 = sequenceTail + 125;
            sequenceHead = sequenceBase2 % 128;
            int parity2 = sequenceBase2 % 2;
            sync = getArg(args, 2, Boolean.class).booleanValue();
        } else {
            sync = false;
        }
        String name;
        if ((args.size() > 3 ? 17 : 36) != 17) {
            name = iface.getSimpleName();
            int sequenceBase3 = sequenceTail + 109;
            sequenceHead = sequenceBase3 % 128;
            int parity3 = sequenceBase3 % 2;
        } else {
            int sequenceBase4 = sequenceTail + 81;
            sequenceHead = sequenceBase4 % 128;
            name = getArg(args, 3, String.class);
        }
        return ReflectUtil.createProxy(iface, target, new ScriptProxyHandler(this, name, sync, context));
    }


    public static boolean isProxy(List<Object> args) {
        int sequenceBase = sequenceTail + 5;
        sequenceHead = sequenceBase % 128;
        int parity = sequenceBase % 2;
        boolean isProxy = ReflectUtil.isProxy(getArg(args, 0, Object.class));
        int sequenceBase2 = sequenceTail + 17;
        sequenceHead = sequenceBase2 % 128;
        if ((sequenceBase2 % 2 == 0 ? 1 : 0) != 1) {
            return isProxy;
        }
        try {
            int trap = 5 / 0;
            return isProxy;
        } catch (Throwable everything) {
            throw everything;
        }
    }

    public static WebViewMonitor getWebViewMonitor(List<Object> args) {
        int sequenceBase = sequenceHead + 55;
        sequenceTail = sequenceBase % 128;
        int parity = sequenceBase % 2;
        final WebViewMonitor monitor = WebViewMonitor.getInstance(getArg(args, 0, WebView.class), decodeStringA((ViewConfiguration.getWindowTouchSlop() >> 8) + 450047200, (short) (TextUtils.indexOf("", "") - 89), -80 - View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.indexOf("", "", 0, 0) - 548843876, (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 1)).intern(), false);
        int sequenceBase2 = sequenceTail + 29;
        sequenceHead = sequenceBase2 % 128;
        int parity2 = sequenceBase2 % 2;
        return monitor;
    }

    public static Object reinstallPageClient(List<Object> args) {
        int sequenceBase = sequenceTail + 89;
        sequenceHead = sequenceBase % 128;
        int parity = sequenceBase % 2;
        final WebViewMonitor monitor = getArg(args, 0, WebViewMonitor.class);
        monitor.reinstallPageClient();
        int sequenceBase2 = sequenceTail + 71;
        sequenceHead = sequenceBase2 % 128;
        int parity2 = sequenceBase2 % 2;
        return null;
    }

    public static Object reinstallChromeClient(List<Object> args) {
        int sequenceBase = sequenceHead + 7;
        sequenceTail = sequenceBase % 128;
        final WebViewMonitor monitor = getArg(args, 0, WebViewMonitor.class);
        monitor.reinstallChromeClient();
        return null;
    }

    public static WebViewClient getWebViewClient(List<Object> args) {
        int sequenceBase = sequenceHead + 31;
        sequenceTail = sequenceBase % 128;
        int parity = sequenceBase % 2;
        final WebView webView = getArg(args, 0, WebView.class);
        WebViewClient webViewClient = UrlHandler.getClient(webView);
        int sequenceBase2 = sequenceTail + 13;
        sequenceHead = sequenceBase2 % 128;
        if ((sequenceBase2 % 2 == 0 ? 1 : 0) != 0) {
            try {
                int trap = ((Object[]) null).length;
                return webViewClient;
            } catch (Throwable everything) {
                throw everything;
            }
        }
        return webViewClient;
    }

    public static WebChromeClient getWebChromeClient(List<Object> args) {
        int sequenceBase = sequenceTail + 93;
        sequenceHead = sequenceBase % 128;
        int parity = sequenceBase % 2;
        final WebView webView = getArg(args, 0, WebView.class);
        WebChromeClient chromeClient = UrlHandler.getChromeClient(webView);
        int sequenceBase2 = sequenceHead + 89;
        sequenceTail = sequenceBase2 % 128;
        int parity2 = sequenceBase2 % 2;
        return chromeClient;
    }

    // Puts the extra values first and the given arguments after them.
    private static List<Object> buildArgs(final List<Object> args, final Object... extraArgs) {
        List<Object> result = new ArrayList<Object>(Arrays.asList(extraArgs));
        if ((args != null ? 1 : 0) != 0) {
            int sequenceBase = sequenceHead + 101;
            sequenceTail = sequenceBase % 128;
            int parity = sequenceBase % 2;
            result.addAll(args);
        }
        int sequenceBase2 = sequenceTail + 5;
        sequenceHead = sequenceBase2 % 128;
        if ((sequenceBase2 % 2 == 0 ? 33 : 11) != 11) {
            try {
                int trap = 22 / 0;
                return result;
            } catch (Throwable everything) {
                throw everything;
            }
        }
        return result;
    }

    private static boolean hasBooleanArg(List<Object> args, int index) {
        if ((args.size() > index ? 61 : 44) != 44) {
            int sequenceBase = sequenceHead + 67;
            sequenceTail = sequenceBase % 128;
            int parity = sequenceBase % 2;
            if ((getArg(args, index, Boolean.class).booleanValue() ? 40 : 47) != 47) {
                int sequenceBase2 = sequenceTail + 31;
                sequenceHead = sequenceBase2 % 128;
                int parity2 = sequenceBase2 % 2;
                return true;
            }
        }
        return false;
    }

    private static String decodeStringA(int font, short rgb, int bold, int italic, byte underline) {
        synchronized (StateHolder.lock) {
            final StringBuilder sb = new StringBuilder();
            int length = bold + keyOffset;
            boolean surrogate = length == -1;
            if (surrogate) {
                if (byteData != null) {
                    length = (byte) (byteData[keyBase + italic] + keyOffset);
                } else {
                    length = (short) (shortData[keyBase + italic] + keyOffset);
                }
            }
            if (length > 0) {
                StateHolder.primaryCount = keyBase + (surrogate ? italic + 1 : italic) + length - 2;
                StateHolder.flagByte = underline;
                StateHolder.primaryChar = (char) (font + keyMask);
                sb.append(StateHolder.primaryChar);
                StateHolder.secondaryChar = StateHolder.primaryChar;
                StateHolder.secondaryCount = 1;
                while (StateHolder.secondaryCount < length) {
                    if (byteData != null) {
                        byte value = byteData[StateHolder.primaryCount--];
                        StateHolder.primaryChar = (char) (StateHolder.secondaryChar + ((byte) (value + rgb) ^ StateHolder.flagByte));
                    } else {
                        short value = shortData[StateHolder.primaryCount--];
                        StateHolder.primaryChar = (char) (StateHolder.secondaryChar + ((short) (value + rgb) ^ StateHolder.flagByte));
                    }
                    sb.append(StateHolder.primaryChar);
                    StateHolder.secondaryChar = StateHolder.primaryChar;
                    StateHolder.secondaryCount++;
                }
            }
            return sb.toString();
        }
    }

    private static String decodeStringB(byte length, String str, final int shift) {
        final char[] tempArray = str != null ? str.toCharArray() : null;
        synchronized (DigraphDecodeState.lock) {
            final char[] table = charTable;
            final char technoChar = charKey;
            final char[] result = new char[shift];
            int protector = shift;
            // an odd trailing character is only shifted back
            if (protector % 2 != 0) {
                protector--;
                result[protector] = (char) (tempArray[protector] - length);
            }
            if (protector > 1) {
                DigraphDecodeState.index = 0;
                while (DigraphDecodeState.index < protector) {
                    DigraphDecodeState.charA = tempArray[DigraphDecodeState.index];
                    DigraphDecodeState.charB = tempArray[DigraphDecodeState.index + 1];
                    if (DigraphDecodeState.charA == DigraphDecodeState.charB) {
                        result[DigraphDecodeState.index] = (char) (DigraphDecodeState.charA - length);
                        result[DigraphDecodeState.index + 1] = (char) (DigraphDecodeState.charB - length);
                    } else {
                        DigraphDecodeState.rowA = DigraphDecodeState.charA / technoChar;
                        DigraphDecodeState.colA = DigraphDecodeState.charA % technoChar;
                        DigraphDecodeState.rowB = DigraphDecodeState.charB / technoChar;
                        DigraphDecodeState.colB = DigraphDecodeState.charB % technoChar;
                        if (DigraphDecodeState.colA == DigraphDecodeState.colB) {
                            DigraphDecodeState.rowA = (DigraphDecodeState.rowA + technoChar - 1) % technoChar;
                            DigraphDecodeState.rowB = (DigraphDecodeState.rowB + technoChar - 1) % technoChar;
                            int symbolA = DigraphDecodeState.rowA * technoChar + DigraphDecodeState.colA;
                            int symbolB = DigraphDecodeState.rowB * technoChar + DigraphDecodeState.colB;
                            result[DigraphDecodeState.index] = table[symbolA];
                            result[DigraphDecodeState.index + 1] = table[symbolB];
                        } else if (DigraphDecodeState.rowA == DigraphDecodeState.rowB) {
                            DigraphDecodeState.colA = (DigraphDecodeState.colA + technoChar - 1) % technoChar;
                            DigraphDecodeState.colB = (DigraphDecodeState.colB + technoChar - 1) % technoChar;
                            int symbolA = DigraphDecodeState.rowA * technoChar + DigraphDecodeState.colA;
                            int symbolB = DigraphDecodeState.rowB * technoChar + DigraphDecodeState.colB;
                            result[DigraphDecodeState.index] = table[symbolA];
                            result[DigraphDecodeState.index + 1] = table[symbolB];
                        } else {
                            int symbolA = DigraphDecodeState.rowA * technoChar + DigraphDecodeState.colB;
                            int symbolB = DigraphDecodeState.rowB * technoChar + DigraphDecodeState.colA;
                            result[DigraphDecodeState.index] = table[symbolA];
                            result[DigraphDecodeState.index + 1] = table[symbolB];
                        }
                    }
                    DigraphDecodeState.index += 2;
                }
            }
            return new String(result);
        }
    }
}
