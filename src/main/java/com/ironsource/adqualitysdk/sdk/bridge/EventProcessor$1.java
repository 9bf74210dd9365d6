package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class EventProcessor$1 extends Task {

    // Counters that only drive the obfuscated control flow.
    private static int flowSeed = 1;
    private static int flowState;
    private static long xorKey = -4066301283116185378L;

    private EventProcessor this$0;
    private boolean flag;
    private JSONArray array;
    final EventProcessor.Listener val$listener;

    EventProcessor$1(EventProcessor this$0, boolean flag, JSONArray array, EventProcessor.Listener listener) {
        this.this$0 = this$0;
        this.flag = flag;
        this.array = array;
        this.val$listener = listener;
    }

    @Override
    public final void execute() throws Exception {
        JSONObject object = this$0.collectDeviceInfo(null, flag, false, false);

        try {
            object.put(decode("", 26083 - View.MeasureSpec.getMode(0)).intern(), array);
            int next = flowState + 103;
            flowSeed = next % 128;
            int parity = next % 2;
        } catch (JSONException e) {
            AdLog.logErrorUnfiltered(decode("", 6659 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(),
                    decode("", 47111 - (android.os.Process.myTid() >> 22)).intern(), e);
        }

        TaskRunner.runOnMain(new EventProcessor$1$4(this, object));
        int after = flowState + 13;
        flowSeed = after % 128;
        if (after % 2 == 0) {
            int trap = 31 / 0;
        }
    }

    // Decodes an obfuscated string constant with a position-dependent XOR.
    private static String decode(String source, int step) {
        char[] chars = source != null ? source.toCharArray() : null;
        String decoded;
        synchronized (XorDecodeState.lock) {
            XorDecodeState.key = step;
            char[] result = new char[chars.length];
            XorDecodeState.index = 0;
            while (XorDecodeState.index < chars.length) {
                result[XorDecodeState.index] = (char) (int) (chars[XorDecodeState.index] ^ XorDecodeState.index * XorDecodeState.key ^ xorKey);
                XorDecodeState.index++;
            }
            decoded = new String(result);
        }
        return decoded;
    }
}
