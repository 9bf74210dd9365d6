package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

final class AdUnitManager$11$2 extends Task {
    private static int indexA;
    private static int indexB;
    private static char[] charTable;
    private AdUnitManager$11 outer;

    static {
        indexA = 1;
        charTable = new char[]{};
    }

    AdUnitManager$11$2(AdUnitManager$11 outer) {
        this.outer = outer;
    }

    @Override
    public final void execute() {
        this.outer.report.dispatchReports();
        ReportDispatcher dispatcher = AdUnitManager.access$4200(this.outer.manager);
        String adUnitId = this.outer.adUnitId;
        ReportStatus.Phase phase = ReportStatus.Phase.STARTED;
        TaskRunner.execute(new ReportDispatcher.PhaseTask(dispatcher, adUnitId, phase));
        String tag = decodeString(true, new int[]{}, "").intern();
        AdLog.logDebug(tag, (new StringBuilder()).append(this.outer.report.getCampaignId()).append(decodeString(true, new int[]{}, "").intern()).toString());
        int index = indexA + 43;
        indexB = index % 128;
        if ((index % 2 != 0 ? 82 : 88) != 82) {
            return;
        }
        try {
            int quotient = 91 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onError(Throwable error) {
        int index = indexB + 105;
        indexA = index % 128;
        int branch = index % 2 == 0 ? 41 : 79;
        try {
            JSONObject entry;
            String key;
            if (branch != 41) {
                entry = (JSONObject) AdUnitManager.access$3800(this.outer.manager).get(this.outer.report.getSdkKey());
                key = decodeString(true, new int[]{}, "").intern();
            } else {
                entry = (JSONObject) AdUnitManager.access$3800(this.outer.manager).get(this.outer.report.getSdkKey());
                key = decodeString(true, new int[]{}, "").intern();
            }
            entry.put(key, false);
        } catch (JSONException e) {
            AdLog.logErrorUnfiltered(decodeString(true, new int[]{}, "").intern(), decodeString(false, new int[]{}, "").intern(), e);
        }

        ReportDispatcher dispatcher = AdUnitManager.access$4200(this.outer.manager);
        String adUnitId = this.outer.adUnitId;
        ReportStatus.Outcome outcome = ReportStatus.Outcome.FAILED;
        TaskRunner.execute(new ReportDispatcher.OutcomeTask(dispatcher, adUnitId, outcome));
        ErrorLog.log(decodeString(true, new int[]{}, "").intern(),
                (new StringBuilder()).append(decodeString(false, new int[]{}, "").intern())
                        .append(this.outer.report.getCampaignId())
                        .append(decodeString(true, new int[]{}, "").intern()).toString(),
                error, true, true, true);
        AdLog.logError(decodeString(false, new int[]{}, "").intern(),
                (new StringBuilder()).append(decodeString(false, new int[]{}, "").intern())
                        .append(this.outer.report.getCampaignId())
                        .append(decodeString(true, new int[]{}, null).intern()).toString());
        int next = indexA + 57;
        indexB = next % 128;
        if ((next % 2 != 0 ? 23 : 84) != 23) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a string from the shared character table using the given offset, length, shift and rotation
    private static String decodeString(boolean reverse, int[] params, String mask) {
        try {
            byte[] maskBytes;
            if (mask != null) {
                maskBytes = mask.getBytes("");
            } else {
                maskBytes = null;
            }

            synchronized (DecodeState.lock) {
                char[] table = charTable;
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] decoded = new char[length];
                    DecodeState.index = 0;
                    char previous = 0;

                    while (true) {
                        if (DecodeState.index >= length) {
                            chars = decoded;
                            break;
                        }

                        if (maskBytes[DecodeState.index] == 1) {
                            decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                        } else {
                            decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                        }

                        previous = decoded[DecodeState.index];
                        ++DecodeState.index;
                    }
                }

                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }

                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.index = 0;

                    while (true) {
                        if (DecodeState.index >= length) {
                            chars = reversed;
                            break;
                        }

                        reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                        ++DecodeState.index;
                    }
                }

                if (shift > 0) {
                    DecodeState.index = 0;

                    while (DecodeState.index < length) {
                        chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                        ++DecodeState.index;
                    }
                }

                return new String(chars);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
