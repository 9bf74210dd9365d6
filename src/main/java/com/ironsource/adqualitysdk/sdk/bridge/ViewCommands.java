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
        int size = args.size();
        int one = 1;
        if (size > 1) {
            parameters.addAll(getArg(args, 1, List.class));
        }

        if (callable != null) {
            DeferredScriptTask deferredTask1 = new DeferredScriptTask(parameters, callable, request, context);
            int sequenceBase = sequenceHead + 85;
            sequenceTail = sequenceBase % 128;
            if ((sequenceBase % 2 != 0 ? 0 : one) != 0) {
                return deferredTask1;
            }
            try {
                int trap = 64 / 0;
                return deferredTask1;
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

    public static Object cancelAllDeferred(EvalContext context, List<Object> args) {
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
        ClickWrapper.ClickHandler genericClickHandler1;
        try {
            final BridgeCallable callable = getCallable(context, args, 0);
            final List argList = getArgs(args, 1);

            genericClickHandler1 = new ClickWrapper.ClickHandler() {
                @Override
                public final void dispatchClick(ClickWrapper info, View widget) {
                    callable.call(request, context, ViewCommands.joinArgs(argList, new Object[]{this, info, widget}));
                }
            };
        } catch (Exception e) {
            AdLog.logErrorWithThrowable(context.getTag(), decodeStringA(Drawable.resolveOpacity(0, 0) + 450047172, (short) (Drawable.resolveOpacity(0, 0) - 12), -55 - (android.os.Process.myTid() >> 22), -548844120 - android.os.Process.getGidForName(""), (byte) Color.blue(0)).intern(), e);
            return null;
        }
        int sequenceBase = sequenceTail + 81;
        sequenceHead = sequenceBase % 128;
        int parity = sequenceBase % 2;
        return genericClickHandler1;
    }


    public final Object setClickListener(EvalContext context, List<Object> args) {
        final View view;
        final ClickWrapper.ClickHandler handler;
        boolean direct;
        int genericType = sequenceTail + 15;
        sequenceHead = genericType % 128;
        if (genericType % 2 == 0) {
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
            int sequenceBase = sequenceTail + 63;
            sequenceHead = sequenceBase % 128;
            int parity = sequenceBase % 2;
            return null;
        }
        context.getHooks().setClickListener(view, new QueuedClickHandler(context, handler));
        return null;
    }

    public static View.OnClickListener getClickListener(EvalContext context, List<Object> args) {
        int genericType = sequenceHead + 55;
        sequenceTail = genericType % 128;
        View view = getArg(args, 0, View.class);
        View.OnClickListener click1 = context.getHooks().getClickListener(view);
        int randomType = sequenceHead + 27;
        sequenceTail = randomType % 128;
        if ((randomType % 2 != 0 ? 1 : 0) != 1) {
            return click1;
        }
        try {
            int trap = 6 / 0;
            return click1;
        } catch (Throwable everything) {
            throw everything;
        }
    }


    public final Object createTouchListener(final EvalContext context, List<Object> args, final HandlerRequest request) {
        TouchWrapper.TouchHandler touchHandler1;
        try {
            final BridgeCallable callable = getCallable(context, args, 0);
            final List argList = getArgs(args, 1);

            touchHandler1 = new TouchWrapper.TouchHandler() {
                @Override
                public final boolean dispatchTouch(TouchWrapper info, View widget, MotionEvent event) {
                    return callable.call(request, context, ViewCommands.joinArgs(argList, new Object[]{this, info, widget, event})).asBoolean();
                }
            };
        } catch (Exception e) {
            AdLog.logErrorWithThrowable(context.getTag(), decodeStringB((byte) (78 - (ViewConfiguration.getTapTimeout() >> 16)), "", View.MeasureSpec.getMode(0) + 34).intern(), e);
            return null;
        }
        int sequenceBase = sequenceHead + 61;
        sequenceTail = sequenceBase % 128;
        int parity = sequenceBase % 2;
        return touchHandler1;
    }

    public final Object setTouchListener(EvalContext context, List<Object> args) {
        int sequenceBase = sequenceTail + 61;
        sequenceHead = sequenceBase % 128;
        int parity = sequenceBase % 2;
        final View view = getArg(args, 0, View.class);
        TouchWrapper.TouchHandler touchHandler3 = getArg(args, 1, TouchWrapper.TouchHandler.class);
        if (!hasBooleanArg(args, 2)) {
            context.getHooks().setTouchListener(view, new QueuedTouchHandler(context, touchHandler3));
        } else {
            context.getHooks().setTouchListener(view, touchHandler3);
            int randomType = sequenceTail + 85;
            sequenceHead = randomType % 128;
            int parity2 = randomType % 2;
        }
        return null;
    }

    public static View.OnTouchListener getTouchListener(EvalContext context, List<Object> args) {
        int randomType = sequenceTail + 95;
        sequenceHead = randomType % 128;
        int parity = randomType % 2;
        View view = getArg(args, 0, View.class);
        View.OnTouchListener focus = context.getHooks().getTouchListener(view);
        int sequenceBase = sequenceTail + 27;
        sequenceHead = sequenceBase % 128;
        int parity2 = sequenceBase % 2;
        return focus;
    }

    public final Object createCompletionListener(final EvalContext context, List<Object> args, final HandlerRequest request) {
        PreparedWrapper.PreparedHandler preparedHandler1;
        try {
            final BridgeCallable callable = getCallable(context, args, 0);
            final List argList = getArgs(args, 1);

            preparedHandler1 = new PreparedWrapper.PreparedHandler() {
                @Override
                public final void dispatchPrepared(PreparedWrapper info, MediaPlayer player) {
                    callable.call(request, context, ViewCommands.joinArgs(argList, new Object[]{this, info, player}));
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
        return preparedHandler1;
    }

    public final Object createInfoListener(final EvalContext context,
                                           List<Object> args,
                                           final HandlerRequest request) {
        InfoWrapper.InfoHandler infoHandler1;
        try {
            final BridgeCallable callable = getCallable(context, args, 0);
            final List argList = getArgs(args, 1);

            infoHandler1 = new InfoWrapper.InfoHandler() {
                @Override
                public final boolean dispatchInfo(InfoWrapper info, MediaPlayer player, int what, int extra) {
                    return callable.call(request, context,
                            ViewCommands.joinArgs(argList, new Object[]{this, info, player, Integer.valueOf(what), Integer.valueOf(extra)})).asBoolean();
                }
            };
        } catch (Exception e) {
            AdLog.logErrorWithThrowable(context.getTag(), decodeStringA(View.resolveSize(0, 0) + 450047172, (short) (19 - (ViewConfiguration.getScrollBarSize() >> 8)), KeyEvent.getDeadChar(0, 0) - 49, (ViewConfiguration.getWindowTouchSlop() >> 8) - 548844043, (byte) (-1 - TextUtils.lastIndexOf("", '0', 0))).intern(), e);
            return null;
        }
        int sequenceBase = sequenceTail + 67;
        sequenceHead = sequenceBase % 128;
        int parity = sequenceBase % 2;
        return infoHandler1;
    }

    public final Object createErrorListener(final EvalContext context,
                                            List<Object> args,
                                            final HandlerRequest request) {
        CompletionWrapper.CompletionHandler completionHandler1;
        try {
            final BridgeCallable callable = getCallable(context, args, 0);
            final List argList = getArgs(args, 1);

            completionHandler1 = new CompletionWrapper.CompletionHandler() {
                @Override
                public final void dispatchCompletion(CompletionWrapper info, MediaPlayer player) {
                    callable.call(request, context, ViewCommands.joinArgs(argList, new Object[]{this, info, player}));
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
        int inheritedIndex = sequenceTail + 55;
        sequenceHead = inheritedIndex % 128;
        if ((inheritedIndex % 2 == 0 ? 20 : 7) != 7) {
            try {
                int trap = 98 / 0;
                return completionHandler1;
            } catch (Throwable everything) {
                throw everything;
            }
        }
        return completionHandler1;
    }


    public final Object createSeekListener(final EvalContext context, List<Object> args, final HandlerRequest request) {
        SeekCompleteWrapper.SeekCompleteHandler seekCompleteHandler;
        try {
            final BridgeCallable callable2 = getCallable(context, args, 0);
            final List argList1 = getArgs(args, 1);
            seekCompleteHandler = new SeekCompleteWrapper.SeekCompleteHandler() {
                @Override
                public final void dispatchSeekComplete(SeekCompleteWrapper info, MediaPlayer player) {
                    callable2.call(request, context, ViewCommands.joinArgs(argList1, new Object[]{this, info, player}));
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

    public final Object createTask(final EvalContext context, List<Object> args, final HandlerRequest request) {
        ScriptRunnable task;
        try {
            final BridgeCallable callable = getCallable(context, args, 0);
            final List<Object> argList1 = getArgs(args, 1);
            final boolean sync1 = hasBooleanArg(args, 2);
            task = new ScriptRunnable(this, argList1, sync1, callable, request, context);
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
        return task;
    }

    public final Object createAttachListener(final EvalContext context,
                                             List<Object> args,
                                             final HandlerRequest request) {
        ScriptAttachListener attachListener;
        try {
            final BridgeCallable callable = getCallable(context, args, 0);
            final BridgeCallable callable2 = getCallable(context, args, 1);
            final List<Object> argList1 = getArgs(args, 2);
            final boolean sync1 = hasBooleanArg(args, 3);
            attachListener = new ScriptAttachListener(this, callable, callable2, argList1, sync1, request, context);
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

    public final Object setErrorListener(EvalContext context, List<Object> args) {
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

    public final Object setCompletionListener(EvalContext context, List<Object> args) {
        final MediaPlayer player = getArg(args, 0, MediaPlayer.class);
        int one = 1;
        final PreparedWrapper.PreparedHandler preparedHandler2 =
                getArg(args, 1, PreparedWrapper.PreparedHandler.class);

        if (hasBooleanArg(args, 2)) {
            int randomType3 = sequenceTail + 17;
            sequenceHead = randomType3 % 128;
            int trapFlag = randomType3 % 2 != 0 ? 0 : one;
            context.getHooks().setPreparedListener(player, preparedHandler2);
            if (trapFlag != 0) {
                try {
                    int trap = 2 / 0;
                } catch (Throwable everything) {
                    throw everything;
                }
            }
        } else {
            context.getHooks().setPreparedListener(player, new QueuedPreparedHandler(context, preparedHandler2));
            int randomType2 = sequenceHead + 47;
            sequenceTail = randomType2 % 128;
            int parity = randomType2 % 2;
        }
        return null;
    }

    public final Object setSeekListener(EvalContext context, List<Object> args) {
        int className = sequenceTail + 75;
        sequenceHead = className % 128;
        int parity = className % 2;
        final MediaPlayer player = getArg(args, 0, MediaPlayer.class);
        final InfoWrapper.InfoHandler infoHandler1 =
                getArg(args, 1, InfoWrapper.InfoHandler.class);
        if (!hasBooleanArg(args, 2)) {
            context.getHooks().setInfoListener(player, new QueuedInfoHandler(context, infoHandler1));
        } else {
            int sequenceBase = sequenceHead + 75;
            sequenceTail = sequenceBase % 128;
            int parity2 = sequenceBase % 2;
            context.getHooks().setInfoListener(player, infoHandler1);
        }
        int randomType3 = sequenceTail + 25;
        sequenceHead = randomType3 % 128;
        if ((randomType3 % 2 == 0 ? 34 : 63) != 34) {
            return null;
        }
        try {
            int trap = ((Object[]) null).length;
            return null;
        } catch (Throwable everything) {
            throw everything;
        }
    }

    public final Object setPreparedListener(EvalContext context, List<Object> args) {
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
        int methodName = sequenceBase2 % 2;
        return null;
    }

    public static Object getValue(List<Object> args) {
        int randomType = sequenceHead + 55;
        sequenceTail = randomType % 128;
        if ((randomType % 2 != 0 ? '\n' : '9') != '9') {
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
        int className = sequenceHead + 41;
        sequenceTail = className % 128;
        int obj3 = className % 2;
        return null;
    }

    public final Object createBroadcastReceiver(final EvalContext context,
                                                List<Object> args,
                                                final HandlerRequest request) {
        ScriptBroadcastReceiver broadcastReceiver1;
        try {
            final BridgeCallable callable = getCallable(context, args, 0);
            final List<Object> argList = getArgs(args, 1);
            final boolean sync = hasBooleanArg(args, 2);
            broadcastReceiver1 = new ScriptBroadcastReceiver(this, sync, callable, request, context, argList);
        } catch (Exception e) {
            String tag = context.getTag();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            AdLog.logErrorWithThrowable(tag, decodeStringB((byte) (38 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), "", 32 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), e);
            return null;
        }
        int apiVersion = sequenceHead + 19;
        sequenceTail = apiVersion % 128;
        if ((apiVersion % 2 == 0 ? 1 : 0) != 1) {
            try {
                ((ViewCommands) null).superHashCode();
                return broadcastReceiver1;
            } catch (Throwable everything) {
                throw everything;
            }
        }
        return broadcastReceiver1;
    }

    public final Object createGestureListener(final EvalContext context, List<Object> args, final HandlerRequest request) {
        ScriptGestureListener gestureListener;
        try {
            final BridgeCallable callable2 = getCallable(context, args, 0);
            final List<Object> argList3 = getArgs(args, 1);
            final boolean sync1 = hasBooleanArg(args, 2);
            gestureListener = new ScriptGestureListener(this, argList3, sync1, callable2, request, context);
        } catch (Exception e) {
            AdLog.logErrorWithThrowable(context.getTag(), decodeStringB((byte) (78 - Color.argb(0, 0, 0, 0)), "", KeyEvent.getDeadChar(0, 0) + 34).intern(), e);
            return null;
        }
        int sequenceBase = sequenceHead + 55;
        sequenceTail = sequenceBase % 128;
        int parity = sequenceBase % 2;
        return gestureListener;
    }

    public final Object callMethod(EvalContext context, List<Object> args) {
        int subtext = sequenceHead + 105;
        sequenceTail = subtext % 128;
        int parity = subtext % 2;
        Class aClass = getArg(args, 0, Class.class);
        Object target = getArg(args, 1, Object.class);
        boolean sync;
        if ((args.size() > 2 ? 56 : 23) != 23) {
            int methodName = sequenceTail + 125;
            sequenceHead = methodName % 128;
            int parity2 = methodName % 2;
            sync = getArg(args, 2, Boolean.class).booleanValue();
        } else {
            sync = false;
        }
        String name;
        if ((args.size() > 3 ? 17 : 36) != 17) {
            name = aClass.getSimpleName();
            int actualRef = sequenceTail + 109;
            sequenceHead = actualRef % 128;
            int parity3 = actualRef % 2;
        } else {
            int methodName1 = sequenceTail + 81;
            sequenceHead = methodName1 % 128;
            name = getArg(args, 3, String.class);
        }
        return ReflectUtil.invoke(aClass, target, new ScriptProxyHandler(this, name, sync, context));
    }


    public static boolean isValid(List<Object> args) {
        int wtfType = sequenceTail + 5;
        sequenceHead = wtfType % 128;
        int parity = wtfType % 2;
        boolean checkValid = ReflectUtil.isValid(getArg(args, 0, Object.class));
        int methodName = sequenceTail + 17;
        sequenceHead = methodName % 128;
        if ((methodName % 2 == 0 ? 1 : 0) != 1) {
            return checkValid;
        }
        try {
            int trap = 5 / 0;
            return checkValid;
        } catch (Throwable everything) {
            throw everything;
        }
    }

    public static WebViewMonitor loadScript(List<Object> args) {
        int version = sequenceHead + 55;
        sequenceTail = version % 128;
        int parity = version % 2;
        final WebViewMonitor loadScriptMonitor = WebViewMonitor.getInstance(getArg(args, 0, WebView.class), decodeStringA((ViewConfiguration.getWindowTouchSlop() >> 8) + 450047200, (short) (TextUtils.indexOf("", "") - 89), -80 - View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.indexOf("", "", 0, 0) - 548843876, (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 1)).intern(), false);
        int methodType2 = sequenceTail + 29;
        sequenceHead = methodType2 % 128;
        int parity2 = methodType2 % 2;
        return loadScriptMonitor;
    }

    public static Object stopLoading(List<Object> args) {
        int outerOrder = sequenceTail + 89;
        sequenceHead = outerOrder % 128;
        int parity = outerOrder % 2;
        final WebViewMonitor loadScriptMonitor = getArg(args, 0, WebViewMonitor.class);
        loadScriptMonitor.reload();
        int revision = sequenceTail + 71;
        sequenceHead = revision % 128;
        int parity2 = revision % 2;
        return null;
    }

    public static Object destroyWebView(List<Object> args) {
        int canRethrow = sequenceHead + 7;
        sequenceTail = canRethrow % 128;
        final WebViewMonitor loadScriptMonitor = getArg(args, 0, WebViewMonitor.class);
        loadScriptMonitor.reloadWebView();
        return null;
    }

    public static WebViewClient getWebViewClient(List<Object> args) {
        int version = sequenceHead + 31;
        sequenceTail = version % 128;
        int parity = version % 2;
        final WebView webView = getArg(args, 0, WebView.class);
        WebViewClient webViewClient = UrlHandler.getClient(webView);
        int methodType2 = sequenceTail + 13;
        sequenceHead = methodType2 % 128;
        if ((methodType2 % 2 == 0 ? 1 : 0) != 0) {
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
        int version = sequenceTail + 93;
        sequenceHead = version % 128;
        int parity = version % 2;
        final WebView webView1 = getArg(args, 0, WebView.class);
        WebChromeClient chromeClient = UrlHandler.getChromeClient(webView1);
        int version2 = sequenceHead + 89;
        sequenceTail = version2 % 128;
        int parity2 = version2 % 2;
        return chromeClient;
    }

    // Puts the extra values first and the given arguments after them.
    private static List<Object> buildArgs(final List<Object> args, final Object... extraArgs) {
        List<Object> objects15 = new ArrayList<Object>(Arrays.asList(extraArgs));
        if ((args != null ? 1 : 0) != 0) {
            int methodType2 = sequenceHead + 101;
            sequenceTail = methodType2 % 128;
            int methodType3 = methodType2 % 2;
            objects15.addAll(args);
        }
        int className21 = sequenceTail + 5;
        sequenceHead = className21 % 128;
        if ((className21 % 2 == 0 ? 33 : 11) != 11) {
            try {
                int trap = 22 / 0;
                return objects15;
            } catch (Throwable everything) {
                throw everything;
            }
        }
        return objects15;
    }

    private static boolean hasBooleanArg(List<Object> args, int index) {
        if ((args.size() > index ? 61 : 44) != 44) {
            int methodName15 = sequenceHead + 67;
            sequenceTail = methodName15 % 128;
            int parity = methodName15 % 2;
            if ((getArg(args, index, Boolean.class).booleanValue() ? 40 : 47) != 47) {
                int sequenceBase = sequenceTail + 31;
                sequenceHead = sequenceBase % 128;
                int parity2 = sequenceBase % 2;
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
        synchronized (DecodeState2.lock) {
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
                DecodeState2.index = 0;
                while (DecodeState2.index < protector) {
                    DecodeState2.charA = tempArray[DecodeState2.index];
                    DecodeState2.charB = tempArray[DecodeState2.index + 1];
                    if (DecodeState2.charA == DecodeState2.charB) {
                        result[DecodeState2.index] = (char) (DecodeState2.charA - length);
                        result[DecodeState2.index + 1] = (char) (DecodeState2.charB - length);
                    } else {
                        DecodeState2.rowA = DecodeState2.charA / technoChar;
                        DecodeState2.colA = DecodeState2.charA % technoChar;
                        DecodeState2.rowB = DecodeState2.charB / technoChar;
                        DecodeState2.colB = DecodeState2.charB % technoChar;
                        if (DecodeState2.colA == DecodeState2.colB) {
                            DecodeState2.rowA = (DecodeState2.rowA + technoChar - 1) % technoChar;
                            DecodeState2.rowB = (DecodeState2.rowB + technoChar - 1) % technoChar;
                            int symbolA = DecodeState2.rowA * technoChar + DecodeState2.colA;
                            int symbolB = DecodeState2.rowB * technoChar + DecodeState2.colB;
                            result[DecodeState2.index] = table[symbolA];
                            result[DecodeState2.index + 1] = table[symbolB];
                        } else if (DecodeState2.rowA == DecodeState2.rowB) {
                            DecodeState2.colA = (DecodeState2.colA + technoChar - 1) % technoChar;
                            DecodeState2.colB = (DecodeState2.colB + technoChar - 1) % technoChar;
                            int symbolA = DecodeState2.rowA * technoChar + DecodeState2.colA;
                            int symbolB = DecodeState2.rowB * technoChar + DecodeState2.colB;
                            result[DecodeState2.index] = table[symbolA];
                            result[DecodeState2.index + 1] = table[symbolB];
                        } else {
                            int symbolA = DecodeState2.rowA * technoChar + DecodeState2.colB;
                            int symbolB = DecodeState2.rowB * technoChar + DecodeState2.colA;
                            result[DecodeState2.index] = table[symbolA];
                            result[DecodeState2.index + 1] = table[symbolB];
                        }
                    }
                    DecodeState2.index += 2;
                }
            }
            return new String(result);
        }
    }
}
