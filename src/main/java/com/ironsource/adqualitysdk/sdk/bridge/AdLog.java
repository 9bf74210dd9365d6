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
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw ((T) t);
    }

    private int baseHashCode() {
        return super.hashCode();
    }

    public static void logError(String message, String detail) {
        int next = callIndex + 121;
        rotationIndex = next % 128;
        int num = next % 2;
        logErrorWithThrowable(message, detail, null);
        int next2 = callIndex + 107;
        rotationIndex = next2 % 128;
        int num2 = next2 % 2;
    }

    public static void logErrorWithThrowable(String message, String detail, Throwable throwable) {
        int next = callIndex + 99;
        rotationIndex = next % 128;
        if (!(next % 2 == 0)) {
            logErrorInternal(message, message, detail, throwable, true);
            return;
        }
        logErrorInternal(message, message, detail, throwable, true);
    }

    public static void logErrorForced(String message, String detail) {
        int next = rotationIndex + 79;
        callIndex = next % 128;
        int num = next % 2;
        logErrorUnfiltered(message, detail, null);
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

    public static void logErrorUnfiltered(String message, String detail, Throwable throwable) {
        int next = callIndex + 55;
        rotationIndex = next % 128;
        int num = next % 2;
        logErrorInternal(message, message, detail, throwable, false);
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

    public static void logErrorChecked(String message, String detail, boolean checkLevel) {
        int next = callIndex + 103;
        rotationIndex = next % 128;
        int num = next % 2;
        logErrorWithTags(message, message, detail, checkLevel);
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

    public static void logErrorWithTags(String message, String detail, String detail2, boolean checkLevel) {
        int next = rotationIndex + 119;
        callIndex = next % 128;
        int num = next % 2 != 0 ? 16 : 52;
        logErrorInternal(message, detail, detail2, null, checkLevel);
        if (num == 16) {
            try {
                ((AdLog) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static void logErrorWithThrowableChecked(String message, String detail, Throwable throwable, boolean checkLevel) {
        int next = rotationIndex + 13;
        callIndex = next % 128;
        int num = next % 2 != 0 ? 5 : 4;
        logErrorInternal(message, message, detail, throwable, checkLevel);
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

    private static void logErrorInternal(String message, String detail, String detail2, Throwable throwable, boolean checkLevel) {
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
                    Log.e(buildTag(detail), detail2, throwable);
                    try {
                        ((AdLog) null).baseHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    Log.e(buildTag(detail), detail2, throwable);
                }
            }
            int next3 = rotationIndex + 57;
            callIndex = next3 % 128;
            int num2 = next3 % 2;
            return;
        }
        Log.e(buildTag(message), detail2, throwable);
    }

    public static void logWarning(String message, String detail) {
        int next = callIndex + 121;
        rotationIndex = next % 128;
        int num = next % 2;
        logWarningInternal(message, detail);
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

    private static void logWarningInternal(String message, String detail) {
        int next = callIndex + 37;
        rotationIndex = next % 128;
        int num = next % 2;
        if (isDebugEnabled()) {
            int next2 = rotationIndex + 9;
            callIndex = next2 % 128;
            if ((next2 % 2 == 0 ? 0 : '?') != 0) {
                Log.w(buildTag(message), detail);
                try {
                    ((AdLog) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                Log.w(buildTag(message), detail);
            }
        }
    }

    public static void logInfoForced(String message, String detail) {
        int next = callIndex + 117;
        rotationIndex = next % 128;
        int num = next % 2;
        logInfoInternal(message, message, detail, true);
        int next2 = callIndex + 81;
        rotationIndex = next2 % 128;
        int num2 = next2 % 2;
    }

    public static void logInfo(String message, String detail) {
        int next = callIndex + 119;
        rotationIndex = next % 128;
        int num0 = next % 2;
        logInfoInternal(message, message, detail, false);
        int next2 = callIndex + 51;
        rotationIndex = next2 % 128;
        int num = next2 % 2;
    }

    private static void logInfoInternal(String message, String detail, String detail2, boolean checkLevel) {
        if (isDebugEnabled()) {
            int next = callIndex + 101;
            rotationIndex = next % 128;
            int num = next % 2;
            Log.i(buildTag(message), detail2);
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
            Log.i(buildTag(detail), detail2);
        }
    }

    public static void logDebug(String message, String detail) {
        int next = callIndex + 85;
        rotationIndex = next % 128;
        int num = next % 2 == 0 ? 21 : 32;
        logDebugObjectInternal(message, message, detail, null);
        if (num == 21) {
            try {
                ((AdLog) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static void logDebugWithObject(String message, String detail, Object obj) {
        int next = rotationIndex + 125;
        callIndex = next % 128;
        if ((next % 2 != 0 ? '\'' : ',') != ',') {
            logDebugObjectInternal(message, message, detail, obj);
            try {
                Object o = null;
                int i = ((Object[]) o).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            logDebugObjectInternal(message, message, detail, obj);
        }
    }

    private static void logDebugObjectInternal(final String message, final String detail, String detail2, final Object obj) {
        int next = rotationIndex + 91;
        callIndex = next % 128;
        int num = next % 2;
        logDebugInternal(message, detail, detail2, obj, true);
    }

    public static void logDebugUnfiltered(String message, String detail) {
        int next = callIndex + 7;
        rotationIndex = next % 128;
        int num = next % 2;
        logDebugObjectUnfiltered(message, detail, null);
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

    public static void logDebugObjectUnfiltered(String message, String detail, Object obj) {
        int next = callIndex + 47;
        rotationIndex = next % 128;
        int num = next % 2;
        logDebugInternal(message, message, detail, obj, false);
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

    public static void logDebugInternal(final String message, String detail, String detail2, final Object obj, boolean checkLevel) {
        if (obj != null) {
            final String parameterValue = new StringBuilder().append(detail2).append(transformChars(false, new int[]{0, 1, 0, 1}, "\u0000").intern()).append(obj.toString()).toString();
            detail2 = parameterValue;
        }
        if (isDebugEnabled()) {
            Log.d(buildTag(message), detail2);
            return;
        }
        if (checkLevel && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
            int next = rotationIndex + 43;
            callIndex = next % 128;
            if (next % 2 != 0) {
                Log.d(buildTag(detail), detail2);
                try {
                    int a = 96 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                Log.d(buildTag(detail), detail2);
            }
            int next2 = callIndex + 113;
            rotationIndex = next2 % 128;
            int num = next2 % 2;
        }
    }

    public static void logVerbose(String tag, String value) {
        int next = rotationIndex + 99;
        callIndex = next % 128;
        if (!(next % 2 != 0)) {
            logVerboseInternal(tag, tag, value);
        } else {
            logVerboseInternal(tag, tag, value);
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

    private static void logVerboseInternal(String tag, String tag2, String value) {
        if ((!isDebugEnabled() ? 'A' : '1') == 'A') {
            if ((getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE) ? ')' : 'J') == ')') {
                Log.v(buildTag(tag2), value);
            }
            int next = callIndex + 11;
            rotationIndex = next % 128;
            int num = next % 2;
            return;
        }
        int next2 = rotationIndex + 5;
        callIndex = next2 % 128;
        if (next2 % 2 != 0) {
            Log.v(buildTag(tag), value);
            try {
                ((AdLog) null).baseHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        Log.v(buildTag(tag), value);
    }
}
