package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

public final class AdLog {

    private static int rotationIndex = 1;
    private static int callIndex;

    private static ISAdQualityLogLevel getLogLevel() {
        int next = callIndex + 69;
        rotationIndex = next % 128;
        ISAdQualityLogLevel level;
        if (next % 2 != 0) {
            level = AppRegistry.getInstance().getLogLevel();
        } else {
            level = AppRegistry.getInstance().getLogLevel();
            try {
                int a = 73 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next2 = rotationIndex + 49;
        callIndex = next2 % 128;
        int num = next2 % 2;
        return level;
    }

    private static boolean isDebugEnabled() {
        boolean flag;
        int next = callIndex + 125;
        rotationIndex = next % 128;
        if ((next % 2 == 0 ? '\f' : ')') != '\f') {
            flag = AppRegistry.getInstance().isDebugEnabled();
        } else {
            flag = AppRegistry.getInstance().isDebugEnabled();
            try {
                int a = 26 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next2 = callIndex + 15;
        rotationIndex = next2 % 128;
        if (!(next2 % 2 == 0)) {
            return flag;
        }
        try {
            Object o = null;
            int i = ((Object[]) o).length;
            return flag;
        } catch (Throwable e2) {
            throw e2;
        }
    }

    private static char[] charTable = {'\u0005', '\u0128', '\u0122', '\u0106', '\u0121', '\u0122', '\u0125', '\u00fc',
            '\u00d3', '\u00ed', '\u012c', '\u0127', '\u011c', '\u011f', '\u0114', '\u0128', '\u0104', '\u0117',
            '\u00f4', '\u00d3', '\u0118', '\u0116', '\u0125'};

    private static String buildTag(String tagSuffix) {
        String tag = new StringBuilder().append(transformChars(true, new int[]{1, 22, 179, 7}, null).intern()).append(tagSuffix).toString();
        int next = callIndex + 1;
        rotationIndex = next % 128;
        int num = next % 2;
        return tag;
    }

    // Decodes a slice of charTable: optional byte mask, rotation, reversal and shift.
    private static String transformChars(boolean reverse, int[] params, String input) {
        try {
            byte[] inputBytes = input != null ? input.getBytes("ISO-8859-1") : null;
            String result;
            synchronized (DecodeState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] workArray = new char[length];
                System.arraycopy(charTable, offset, workArray, 0, length);
                if (inputBytes != null) {
                    char[] temp = new char[length];
                    DecodeState.index = 0;
                    char previous = '\0';
                    while (DecodeState.index < length) {
                        if (inputBytes[DecodeState.index] == 1) {
                            temp[DecodeState.index] = (char) ((workArray[DecodeState.index] << 1) + 1 - previous);
                        } else {
                            temp[DecodeState.index] = (char) ((workArray[DecodeState.index] << 1) - previous);
                        }
                        previous = temp[DecodeState.index];
                        DecodeState.index++;
                    }
                    workArray = temp;
                }
                if (rotation > 0) {
                    char[] temp = new char[length];
                    System.arraycopy(workArray, 0, temp, 0, length);
                    int remaining = length - rotation;
                    System.arraycopy(temp, 0, workArray, remaining, rotation);
                    System.arraycopy(temp, rotation, workArray, 0, remaining);
                }
                if (reverse) {
                    char[] temp = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        temp[DecodeState.index] = workArray[length - DecodeState.index - 1];
                        DecodeState.index++;
                    }
                    workArray = temp;
                }
                if (shift > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        workArray[DecodeState.index] = (char) (workArray[DecodeState.index] - params[2]);
                        DecodeState.index++;
                    }
                }
                result = new String(workArray);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw ((T) t);
    }

    private int baseHashCode() {
        return super.hashCode();
    }

    public static void logError(String tag, String message) {
        int next = callIndex + 121;
        rotationIndex = next % 128;
        int num = next % 2;
        logErrorWithThrowable(tag, message, null);
        int next2 = callIndex + 107;
        rotationIndex = next2 % 128;
        int num2 = next2 % 2;
    }

    public static void logErrorWithThrowable(String tag, String message, Throwable throwable) {
        int next = callIndex + 99;
        rotationIndex = next % 128;
        if (!(next % 2 == 0)) {
            logErrorInternal(tag, tag, message, throwable, true);
            return;
        }
        logErrorInternal(tag, tag, message, throwable, true);
    }

    public static void logErrorForced(String tag, String message) {
        int next = rotationIndex + 79;
        callIndex = next % 128;
        int num = next % 2;
        logErrorUnfiltered(tag, message, null);
        int next2 = rotationIndex + 31;
        callIndex = next2 % 128;
        if ((next2 % 2 != 0 ? '2' : 4) != '2') {
            return;
        }
        try {
            ((AdLog) null).baseHashCode();
        } catch (Throwable e) {
            throw e;
        }
    }

    public static void logErrorUnfiltered(String tag, String message, Throwable throwable) {
        int next = callIndex + 55;
        rotationIndex = next % 128;
        int num = next % 2;
        logErrorInternal(tag, tag, message, throwable, false);
        int next2 = callIndex + 119;
        rotationIndex = next2 % 128;
        if ((next2 % 2 == 0 ? (char) 21 : 'E') != 21) {
            return;
        }
        try {
            ((AdLog) null).baseHashCode();
        } catch (Throwable e) {
            throw e;
        }
    }

    public static void logErrorChecked(String tag, String message, boolean checkLevel) {
        int next = callIndex + 103;
        rotationIndex = next % 128;
        int num = next % 2;
        logErrorWithTags(tag, tag, message, checkLevel);
        int next2 = rotationIndex + 99;
        callIndex = next2 % 128;
        if (next2 % 2 == 0) {
            return;
        }
        try {
            int a = 40 / 0;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static void logErrorWithTags(String debugTag, String tag, String message, boolean checkLevel) {
        int next = rotationIndex + 119;
        callIndex = next % 128;
        int num = next % 2 != 0 ? 16 : 52;
        logErrorInternal(debugTag, tag, message, null, checkLevel);
        if (num == 16) {
            try {
                ((AdLog) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static void logErrorWithThrowableChecked(String tag, String message, Throwable throwable, boolean checkLevel) {
        int next = rotationIndex + 13;
        callIndex = next % 128;
        int num = next % 2 != 0 ? 5 : 4;
        logErrorInternal(tag, tag, message, throwable, checkLevel);
        if (num != 4) {
            try {
                Object o = null;
                int i = ((Object[]) o).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next2 = callIndex + 15;
        rotationIndex = next2 % 128;
        if (next2 % 2 == 0) {
            try {
                int a = 20 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private static void logErrorInternal(String debugTag, String tag, String message, Throwable throwable, boolean checkLevel) {
        if (!isDebugEnabled()) {
            if (!checkLevel) {
                int next = rotationIndex + 57;
                callIndex = next % 128;
                int num = next % 2;
                return;
            } else if (((getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR) ? '*' : (char) 23) != 23 ? ')' : (char) 23) != 23) {
                int next2 = callIndex + 11;
                rotationIndex = next2 % 128;
                if (next2 % 2 == 0) {
                    Log.e(buildTag(tag), message, throwable);
                    try {
                        ((AdLog) null).baseHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    Log.e(buildTag(tag), message, throwable);
                }
            }
            int next3 = rotationIndex + 57;
            callIndex = next3 % 128;
            int num2 = next3 % 2;
            return;
        }
        Log.e(buildTag(debugTag), message, throwable);
    }

    public static void logWarning(String tag, String message) {
        int next = callIndex + 121;
        rotationIndex = next % 128;
        int num = next % 2;
        logWarningInternal(tag, message);
        int next2 = callIndex + 9;
        rotationIndex = next2 % 128;
        if ((next2 % 2 == 0 ? (char) 29 : ')') != ')') {
            try {
                Object o = null;
                int i = ((Object[]) o).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private static void logWarningInternal(String tag, String message) {
        int next = callIndex + 37;
        rotationIndex = next % 128;
        int num = next % 2;
        if (isDebugEnabled()) {
            int next2 = rotationIndex + 9;
            callIndex = next2 % 128;
            if ((next2 % 2 == 0 ? 0 : '?') != 0) {
                Log.w(buildTag(tag), message);
                try {
                    ((AdLog) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                Log.w(buildTag(tag), message);
            }
        }
    }

    public static void logInfoForced(String tag, String message) {
        int next = callIndex + 117;
        rotationIndex = next % 128;
        int num = next % 2;
        logInfoInternal(tag, tag, message, true);
        int next2 = callIndex + 81;
        rotationIndex = next2 % 128;
        int num2 = next2 % 2;
    }

    public static void logInfo(String tag, String message) {
        int next = callIndex + 119;
        rotationIndex = next % 128;
        int num0 = next % 2;
        logInfoInternal(tag, tag, message, false);
        int next2 = callIndex + 51;
        rotationIndex = next2 % 128;
        int num = next2 % 2;
    }

    private static void logInfoInternal(String debugTag, String tag, String message, boolean checkLevel) {
        if (isDebugEnabled()) {
            int next = callIndex + 101;
            rotationIndex = next % 128;
            int num = next % 2;
            Log.i(buildTag(debugTag), message);
        } else if (checkLevel) {
            int next2 = rotationIndex + 65;
            callIndex = next2 % 128;
            if (next2 % 2 == 0) {
                if (!getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
                    return;
                }
            } else {
                boolean shouldPrintLog = getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO);
                try {
                    int a = 33 / 0;
                    if (!shouldPrintLog) {
                        return;
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
            Log.i(buildTag(tag), message);
        }
    }

    public static void logDebug(String tag, String message) {
        int next = callIndex + 85;
        rotationIndex = next % 128;
        int num = next % 2 == 0 ? 21 : 32;
        logDebugObjectInternal(tag, tag, message, null);
        if (num == 21) {
            try {
                ((AdLog) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static void logDebugWithObject(String tag, String message, Object value) {
        int next = rotationIndex + 125;
        callIndex = next % 128;
        if ((next % 2 != 0 ? '\'' : ',') != ',') {
            logDebugObjectInternal(tag, tag, message, value);
            try {
                Object o = null;
                int i = ((Object[]) o).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            logDebugObjectInternal(tag, tag, message, value);
        }
    }

    private static void logDebugObjectInternal(final String debugTag, final String tag, String message, final Object value) {
        int next = rotationIndex + 91;
        callIndex = next % 128;
        int num = next % 2;
        logDebugInternal(debugTag, tag, message, value, true);
    }

    public static void logDebugUnfiltered(String tag, String message) {
        int next = callIndex + 7;
        rotationIndex = next % 128;
        int num = next % 2;
        logDebugObjectUnfiltered(tag, message, null);
        if (num == 0) {
            try {
                ((AdLog) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int next2 = rotationIndex + 27;
        callIndex = next2 % 128;
        if ((next2 % 2 == 0 ? 'b' : '+') != 'b') {
            try {
                Object o = null;
                int i = ((Object[]) o).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static void logDebugObjectUnfiltered(String tag, String message, Object value) {
        int next = callIndex + 47;
        rotationIndex = next % 128;
        int num = next % 2;
        logDebugInternal(tag, tag, message, value, false);
        int next2 = callIndex + 89;
        rotationIndex = next2 % 128;
        if ((next2 % 2 == 0 ? 'O' : 'L') != 'L') {
            try {
                Object o = null;
                int i = ((Object[]) o).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static void logDebugInternal(final String debugTag, String tag, String message, final Object value, boolean checkLevel) {
        if (value != null) {
            message = new StringBuilder().append(message).append(transformChars(false, new int[]{0, 1, 0, 1}, "\u0000").intern()).append(value.toString()).toString();
        }
        if (isDebugEnabled()) {
            Log.d(buildTag(debugTag), message);
            return;
        }
        if (checkLevel && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
            int next = rotationIndex + 43;
            callIndex = next % 128;
            if (next % 2 != 0) {
                Log.d(buildTag(tag), message);
                try {
                    int a = 96 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                Log.d(buildTag(tag), message);
            }
            int next2 = callIndex + 113;
            rotationIndex = next2 % 128;
            int num = next2 % 2;
        }
    }

    public static void logVerbose(String tag, String message) {
        int next = rotationIndex + 99;
        callIndex = next % 128;
        if (!(next % 2 != 0)) {
            logVerboseInternal(tag, tag, message);
        } else {
            logVerboseInternal(tag, tag, message);
            try {
                int a = 28 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next2 = rotationIndex + 95;
        callIndex = next2 % 128;
        if ((next2 % 2 == 0 ? ':' : 'N') != 'N') {
            return;
        }
        try {
            ((AdLog) null).baseHashCode();
        } catch (Throwable e2) {
            throw e2;
        }
    }

    private static void logVerboseInternal(String debugTag, String tag, String message) {
        if ((!isDebugEnabled() ? 'A' : '1') == 'A') {
            if ((getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE) ? ')' : 'J') == ')') {
                Log.v(buildTag(tag), message);
            }
            int next = callIndex + 11;
            rotationIndex = next % 128;
            int num = next % 2;
            return;
        }
        int next2 = rotationIndex + 5;
        callIndex = next2 % 128;
        if (next2 % 2 != 0) {
            Log.v(buildTag(debugTag), message);
            try {
                ((AdLog) null).baseHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        Log.v(buildTag(debugTag), message);
    }
}
