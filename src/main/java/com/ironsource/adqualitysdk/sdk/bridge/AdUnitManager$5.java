package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;

final class AdUnitManager$5 extends Task {
    private static char keyA;
    private static int callIndex;
    private static char keyB;
    private static int nextIndex;
    private static char keyC;
    private static char keyD;
    final AdUnitManager manager;
    final EventReporter report;
    private AdProvider provider;
    private String adUnitId;
    private boolean flag;
    private String campaignId;
    private ScriptBridge bridge;
    private Context context;

    static {
        keyA = '\ubbed';
        callIndex = 1;
        keyB = '\ucfb7';
        keyC = '\u4215';
        keyD = '\ub05d';
    }

    AdUnitManager$5(AdUnitManager manager, EventReporter report, AdProvider provider, String adUnitId, boolean flag, String campaignId, ScriptBridge bridge, Context context) {
        this.manager = manager;
        this.report = report;
        this.provider = provider;
        this.adUnitId = adUnitId;
        this.flag = flag;
        this.campaignId = campaignId;
        this.bridge = bridge;
        this.context = context;
    }

    @Override
    public final void execute() {
        int index = callIndex + 37;
        nextIndex = index % 128;
        if ((index % 2 != 0 ? 1 : 0) != 0) {
            EventReporter reporter = this.report;
            int present;
            try {
                ((AdUnitManager$5) null).superHashCode();
                present = reporter != null ? 1 : 0;
            } catch (Throwable e) {
                throw e;
            }
            if (present != 1) {
                return;
            }
        } else if (this.report == null) {
            return;
        }

        if (!AdUnitManager.access$4100(this.manager).contains(this.provider)) {
            ReportDispatcher dispatcher = AdUnitManager.access$4200(this.manager);
            String adUnitId = this.adUnitId;
            EventReporter reporter = this.report;
            boolean flag = this.flag;
            TaskRunner.execute(new ReportDispatcher.RegisterTask(dispatcher, adUnitId, reporter, flag));
            if (AdUnitManager.access$4700(this.report)) {
                long elapsedCpuTime = Process.getElapsedCpuTime();
                String tag = decodeString("", (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15).intern();
                StringBuilder builder = (new StringBuilder())
                        .append(decodeString("", 61 - AndroidCharacter.getMirror('0')).intern())
                        .append(this.campaignId)
                        .append(decodeString("", View.resolveSize(0, 0) + 18).intern());
                String state;
                if (this.flag) {
                    state = decodeString("", TextUtils.indexOf("", "") + 8).intern();
                } else {
                    state = decodeString("", 9 - TextUtils.indexOf("", "")).intern();
                    int next = nextIndex + 111;
                    callIndex = next % 128;
                    int parity = next % 2;
                }

                AdLog.logInfo(tag, builder.append(state).toString());
                this.bridge.registerHandlers();
                if (!AppRegistry.getInstance().isActive()) {
                    int next = nextIndex + 121;
                    callIndex = next % 128;
                    if (next % 2 == 0) {
                        AdUnitManager.access$5900(this.manager, this.report, this.campaignId);
                        boolean known = AdUnitManager.access$4900(this.manager, this.report.getSdkKey());
                        int result;
                        try {
                            int length = ((Object[]) null).length;
                            result = !known ? 83 : 72;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (result != 83) {
                            return;
                        }
                    } else {
                        AdUnitManager.access$5900(this.manager, this.report, this.campaignId);
                        if (AdUnitManager.access$4900(this.manager, this.report.getSdkKey())) {
                            return;
                        }
                    }

                    int after = nextIndex + 101;
                    callIndex = after % 128;
                    int parity = after % 2;
                    AdUnitManager.access$4100(this.manager).add(this.provider);
                    return;
                }
            } else {
                TaskRunner.execute(new AdUnitManager$5$5(this));
            }
        }
    }

    // Decodes a string by reversing a 16-round block cipher over pairs of characters
    private static String decodeString(String encoded, int length) {
        char[] source = encoded != null ? encoded.toCharArray() : null;

        String result;
        synchronized (DecodeState.lock) {
            char[] decoded = new char[source.length];
            DecodeState.index = 0;

            char[] pair;
            for (pair = new char[2]; DecodeState.index < source.length; DecodeState.index += 2) {
                pair[0] = source[DecodeState.index];
                pair[1] = source[DecodeState.index + 1];
                int sum = 58224;
                int round = 0;

                while (true) {
                    if (round >= 16) {
                        decoded[DecodeState.index] = pair[0];
                        decoded[DecodeState.index + 1] = pair[1];
                        break;
                    }

                    pair[1] = (char) (pair[1] - (pair[0] + sum ^ (pair[0] << 4) + keyB ^ (pair[0] >>> 5) + keyA));
                    pair[0] = (char) (pair[0] - (pair[1] + sum ^ (pair[1] << 4) + keyD ^ (pair[1] >>> 5) + keyC));
                    sum -= 40503;
                    ++round;
                }
            }

            result = new String(decoded, 0, length);
        }

        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
