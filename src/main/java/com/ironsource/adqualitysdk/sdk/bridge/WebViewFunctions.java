package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class WebViewFunctions extends BaseCommand {
    // Counters of the obfuscated control flow: stateA stays odd and stateB stays even,
    // so the branches that divide by zero or dereference null are never taken.
    private static int stateA = 1;
    private static int stateB = 0;
    private static char[] encodedChars = new char[]{27, 50, 51, 51, 47, 50};

    public static Object emitEvent(EvalContext handlerContext, List<Object> args) {
        int counter = stateB + 111;
        stateA = counter % 128;
        int parity = counter % 2;
        String name = getArg(args, 0, String.class);
        JSONObject data = getArg(args, 1, JSONObject.class);
        handlerContext.sendEvent(name, data);
        int next = stateB + 85;
        stateA = next % 128;
        if (next % 2 != 0) {
            return null;
        }
        int unused = 65 / 0;
        return null;
    }

    public final Object subscribe(final EvalContext handlerContext, List<Object> args, final HandlerRequest request) {
        BridgeCallable found = null;
        int branch;
        int counter = stateB + 33;
        stateA = counter % 128;
        if (counter % 2 == 0) {
            branch = 51;
        } else {
            branch = 63;
        }

        if (branch != 63) {
            found = handlerContext.findCallable(getArg(args, 0, String.class));
            if (found == null) {
                counter = stateA + 43;
                stateB = counter % 128;
                branch = counter % 2;
                return null;
            }
        } else {
            found = handlerContext.findCallable(getArg(args, 0, String.class));
            if (found == null) {
                counter = stateA + 43;
                stateB = counter % 128;
                branch = counter % 2;
                return null;
            }
        }

        final BridgeCallable callable = found;
        handlerContext.registerJsonCallback(new JsonCallback() {
            @Override
            public final JSONObject call(String key, JSONObject data) {
                return (JSONObject) callable.call(request, handlerContext, Arrays.asList(new Object[]{key, data})).getValue();
            }
        });
        int next = stateA + 87;
        stateB = next % 128;
        int parity = next % 2;
        counter = stateA + 43;
        stateB = counter % 128;
        parity = counter % 2;

        return null;
    }

    public static Object getEventReporter(EvalContext handlerContext) {
        int counter = stateB + 67;
        stateA = counter % 128;
        int branch = counter % 2 == 0 ? 30 : 43;

        Object reporter = handlerContext.getReporter();
        if (branch == 30) {
            Object[] empty = null;
            int length = empty.length;
        }

        int next = stateB + 47;
        stateA = next % 128;
        if (next % 2 == 0) {
            Object[] empty = null;
            int length = empty.length;
        }
        return reporter;
    }

    public static Object getContext(EvalContext handlerContext) {
        int counter = stateA + 67;
        stateB = counter % 128;
        int parity = counter % 2;

        Context context = handlerContext.getContext();

        int next = stateA + 45;
        stateB = next % 128;
        if (next % 2 == 0) {
            return context;
        }
        int unused = 50 / 0;
        return context;
    }

    public static long getElapsedTime(EvalContext handlerContext) {
        int counter = stateB + 1;
        stateA = counter % 128;
        long timestamp;
        if (counter % 2 != 0) {
            timestamp = handlerContext.getSdkBridge().getTimestamp();
        } else {
            timestamp = handlerContext.getSdkBridge().getTimestamp();
            int unused = 45 / 0;
        }

        int next = stateB + 85;
        stateA = next % 128;
        int parity = next % 2;
        return timestamp;
    }

    public static JSONObject getConfig(EvalContext handlerContext) {
        int counter = stateA + 49;
        stateB = counter % 128;
        int branch;
        if (counter % 2 != 0) {
            branch = 67;
        } else {
            branch = 83;
        }

        JSONObject config = handlerContext.getSdkBridge().getJsonConfig();
        if (branch != 83) {
            Object[] empty = null;
            int length = empty.length;
        }

        int next = stateA + 67;
        stateB = next % 128;
        if (next % 2 == 0) {
            return config;
        }
        Object[] empty = null;
        int length = empty.length;
        return config;
    }

    public static Activity getActivity(EvalContext handlerContext) {
        int counter = stateB + 45;
        stateA = counter % 128;

        int branch;
        if (counter % 2 != 0) {
            branch = 16;
        } else {
            branch = 58;
        }

        Activity activity = handlerContext.getSdkBridge().getActivity();
        if (branch == 58) {
            Object[] empty = null;
            branch = empty.length;
        }

        int next = stateB + 119;
        stateA = next % 128;
        int parity = next % 2;
        return activity;
    }

    public static JsonReportCommand createBridgeObject() {
        JsonReportCommand command = new JsonReportCommand();
        int counter = stateB + 109;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            return command;
        } else {
            int unused = 53 / 0;
            return command;
        }
    }

    public static String getAppVersion(EvalContext handlerContext) {
        int counter = stateA + 45;
        stateB = counter % 128;
        int parity = counter % 2;
        String token = handlerContext.getReporter().getToken();

        int next = stateA + 59;
        stateB = next % 128;
        if (next % 2 != 0) {
            int unused = 86 / 0;
        }
        return token;
    }

    public static String getName(EvalContext handlerContext) {
        int counter = stateA + 75;
        stateB = counter % 128;
        int branch;
        if (counter % 2 != 0) {
            branch = 1;
        } else {
            branch = 0;
        }

        String endpoint = handlerContext.getReporter().getEndpoint();
        if (branch == 0) {
            return endpoint;
        } else {
            Object[] empty = null;
            branch = empty.length;
            return endpoint;
        }
    }

    // Constant decoding routine
    private static String decodeString(boolean reverse, int[] params, String mask) {
        byte[] maskBytes;
        try {
            maskBytes = mask != null ? mask.getBytes("ISO-8859-1") : null;
        } catch (UnsupportedEncodingException e) {
            throw rethrowUnchecked(e);
        }

        String result;
        synchronized (DecodeState.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(encodedChars, offset, chars, 0, length);
            if (maskBytes != null) {
                char[] decoded = new char[length];
                DecodeState.index = 0;

                char previous;
                for (previous = 0; DecodeState.index < length; ++DecodeState.index) {
                    if (maskBytes[DecodeState.index] == 1) {
                        decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                    } else {
                        decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                    }

                    previous = decoded[DecodeState.index];
                }

                chars = decoded;
            }

            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }

            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.index = 0;

                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                    ++DecodeState.index;
                }
                chars = reversed;
            }

            if (shift > 0) {
                for (DecodeState.index = 0; DecodeState.index < length; ++DecodeState.index) {
                    chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                }
            }

            result = new String(chars);
        }
        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static String decodeConstant() {
        int counter = stateA + 1;
        stateB = counter % 128;
        counter = counter % 2;
        String value = decodeString(false, new int[]{0, 6, 0, 0}, "\u0000\u0000\u0000\u0000\u0001\u0001").intern();
        counter = stateB + 113;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            return value;
        } else {
            Object[] empty = null;
            counter = empty.length;
            return value;
        }
    }

    public static JSONObject getDefaultConfig() {
        int counter = stateB + 59;
        stateA = counter % 128;
        int parity = counter % 2;
        JSONObject config = ConfigRegistry.getInstance().getDefaultJsonConfig();
        int next = stateA + 29;
        stateB = next % 128;
        if (next % 2 != 0) {
            Object[] empty = null;
            int length = empty.length;
        }
        return config;
    }

    public final Object dispatchEvent(List<Object> args) {
        boolean throwAfterDispatch = false;
        String name = getArg(args, 0, String.class);
        List<Object> params = getArgs(args, 1);
        AdUnitManager manager = AppRegistry.getInstance().getAdUnitManager();

        int branch;
        int flag;
        if (manager != null) {
            branch = 60;
        } else {
            branch = 88;
        }

        if (branch != 88) {
            branch = stateB + 49;
            stateA = branch % 128;
            if (branch % 2 == 0) {
                throwAfterDispatch = true;
            }

            manager.dispatch(name, params);
            if (throwAfterDispatch) {
                flag = 26 / 0;
            }
        }

        branch = stateA + 33;
        stateB = branch % 128;
        if (branch % 2 != 0) {
            flag = 1;
        } else {
            flag = 0;
        }

        if (flag != 0) {
            Object[] empty = null;
            flag = empty.length;
        }

        return null;
    }
}
