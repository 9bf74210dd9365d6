package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.List;

public final class BridgeFunctions extends BaseCommand {

    // Parity counters used for control-flow obfuscation.
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    private static long decodeKey;
    private static char decodeSalt = '\u7f13';
    private static int decodeMask;

    public final Object runTask(List<Object> list) {

        secondaryCounter = (primaryCounter + 79) % 128;
        boolean odd = secondaryCounter % 2 != 0;

        EvalContext.runTask(taskArg(list));
        secondaryCounter = (primaryCounter + 29) % 128;

        odd = secondaryCounter % 2 != 0;
        return null;
    }

    public final Object postTask(List<Object> list) {

        secondaryCounter = (primaryCounter + 53) % 128;
        boolean odd = secondaryCounter % 2 != 0;
        EvalContext.postTask(taskArg(list));
        secondaryCounter = (primaryCounter + 95) % 128;
        if (secondaryCounter % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
            return null;
        }
        return null;
    }

    public final Object postTaskDelayed(List<Object> list) {
        primaryCounter = (secondaryCounter + 77) % 128;
        boolean odd = primaryCounter % 2 != 0;
        if (odd) {
            EvalContext.postTaskDelayed(taskArg(list), parseDelay(list));
        } else {
            EvalContext.postTaskDelayed(taskArg(list), parseDelay(list));
            Object[] objArr = null;
            int length = objArr.length;
        }
        return null;
    }

    public final Object scheduleTask(EvalContext handlerContext, List<Object> list) {
        secondaryCounter = (primaryCounter + 71) % 128;
        boolean odd = secondaryCounter % 2 != 0;
        if (!odd) {
            handlerContext.scheduleTask(taskArg(list));
        } else {
            handlerContext.scheduleTask(taskArg(list));
            Object[] objArr = null;
            int length = objArr.length;
        }
        return null;
    }

    public final Object queueTask(EvalContext handlerContext, List<Object> list) {
        primaryCounter = (secondaryCounter + 109) % 128;
        boolean odd = primaryCounter % 2 != 0;
        handlerContext.queueTask(taskArg(list));
        primaryCounter = (secondaryCounter + 123) % 128;
        odd = primaryCounter % 2 != 0;
        if (!odd) {
            Object[] objArr = null;

            int length = objArr.length;
            return null;
        }
        return null;
    }

    public final Object scheduleTaskDelayed(EvalContext handlerContext, List<Object> list) {
        primaryCounter = (secondaryCounter + 77) % 128;
        boolean odd = primaryCounter % 2 != 0;
        if (odd) {
            handlerContext.scheduleTaskDelayed(taskArg(list), parseDelay(list));
        } else {
            handlerContext.scheduleTaskDelayed(taskArg(list), parseDelay(list));
            Object[] objArr = null;
            int length = objArr.length;
        }
        primaryCounter = (secondaryCounter + 105) % 128;
        odd = primaryCounter % 2 != 0;
        if (odd) {

            return null;
        } else {
            int zero = 50 / 0;
            return null;
        }
    }

    public final Object createFunction(EvalContext handlerContext, List<Object> list,
                    HandlerRequest handlerRequest) {
        FunctionWrapper functionWrapper;
        try {
            BridgeCallable callable = getFunction(handlerContext, getArg(list, 0, String.class));
            functionWrapper = new FunctionWrapper(callable, handlerRequest, handlerContext);
        } catch (Exception exception) {
            String tag = handlerContext.getTag();
            char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();

            AdLog.logErrorWithThrowable(tag,
                    decodeChars("\u0000\u0000\u0000\u0000", c, "", "",
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1782503976)
                            .intern(), exception);
            return null;
        }
        secondaryCounter = (primaryCounter + 1) % 128;
        boolean odd = secondaryCounter % 2 != 0;

        return functionWrapper;
    }

    public final Task createTask(EvalContext handlerContext, List<Object> list,
                    HandlerRequest handlerRequest) {
        ScopedCallback scopedCallback;
        try {
            BridgeCallable callable = getFunction(handlerContext, getArg(list, 0, String.class));
            scopedCallback = new ScopedCallback(getArgs(list, 1), callable, handlerRequest,
                    handlerContext);
        } catch (Exception exception) {
            String tag = handlerContext.getTag();
            char c = (char) (TextUtils.indexOf("", '0', 0, 0) + 56809);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();

            AdLog.logErrorWithThrowable(tag,
                    decodeChars("\u0000\u0000\u0000\u0000", c, "", "",
                            1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern(), exception);
            return null;
        }
        secondaryCounter = (primaryCounter + 81) % 128;
        boolean odd = secondaryCounter % 2 != 0;

        return scopedCallback;
    }

    public final Object callFunction(List<Object> list) {
        primaryCounter = (secondaryCounter + 13) % 128;
        boolean odd = primaryCounter % 2 != 0;
        Object result = getArg(list, 0, ScriptFunction.class).call(getArgs(list, 1));
        secondaryCounter = (primaryCounter + 67) % 128;
        if (secondaryCounter % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
            return result;
        }
        return result;
    }

    private static Task taskArg(List<Object> list) {
        secondaryCounter = (primaryCounter + 33) % 128;
        boolean odd = secondaryCounter % 2 != 0;
        Task task;
        if (!odd) {
            task = getArg(list, 0, Task.class);
        } else {
            task = getArg(list, 1, Task.class);
        }
        secondaryCounter = (primaryCounter + 51) % 128;
        odd = secondaryCounter % 2 != 0;
        return task;
    }

    private static long parseDelay(List<Object> list) {
        long delay = 0;
        boolean hasSecond = list.size() > 1;
        if (hasSecond) {
            secondaryCounter = (primaryCounter + 61) % 128;
            boolean odd = secondaryCounter % 2 != 0;
            boolean isInteger;
            if (!odd) {
                isInteger = isArgOfType(list, 1, Integer.class);
            } else {
                isInteger = isArgOfType(list, 0, Integer.class);
            }
            if (isInteger) {
                return getArg(list, 1, Integer.class).intValue();
            }
        }

        if (list.size() <= 2) {
            return delay;
        }

        primaryCounter = (secondaryCounter + 87) % 128;
        boolean odd = primaryCounter % 2 != 0;
        delay = getArg(list, 2, Integer.class).intValue();
        return delay;
    }

    // Decodes an obfuscated string constant.
    private static String decodeChars(String str, char c, String str2, String str3, int i) {
        char[] data = str3 != null ? str3.toCharArray() : null;
        char[] keyChars = str2 != null ? str2.toCharArray() : null;
        char[] seedChars = str != null ? str.toCharArray() : null;
        synchronized (Globals.lock) {
            char[] keyState = keyChars.clone();
            char[] seedState = seedChars.clone();
            keyState[0] = (char) (c ^ keyState[0]);
            seedState[2] += (char) i;

            int length = data.length;
            char[] result = new char[length];
            Globals.count = 0;
            while (Globals.count < length) {
                int twoAhead = (Globals.count + 2) % 4;
                int threeAhead = (Globals.count + 3) % 4;

                Globals.marker = (char) ((keyState[Globals.count % 4] * 32718 + seedState[twoAhead]) % 65535);
                seedState[threeAhead] = (char) ((keyState[threeAhead] * 32718 + seedState[twoAhead]) / 65535);
                keyState[threeAhead] = Globals.marker;
                result[Globals.count] = (char) (keyState[threeAhead] ^ data[Globals.count] ^ decodeKey ^ decodeMask ^ decodeSalt);
                Globals.count++;
            }

            return new String(result);
        }
    }
}
