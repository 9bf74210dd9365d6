/*
 * Turns a ReportData into queued evaluations. dispatchReports first handles the configuration
 * item, by its type or else by its name and URL. It then walks the entries, links each entry that
 * is not enabled to its ancestors through parent keys, and enqueues an EvalContext that carries
 * that chain with the tracker, script bridge and settings. The getters pass values through from
 * ReportData or ScriptBridge, and getVerifiedUrl checks the token before asking ReportData to
 * verify it. The static counters are shared by all instances, and most methods update them as they
 * run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Executes evaluations, being able to build the relationship chain among them.
 */
public final class EventReporter extends BaseReporter {
    // Counters advanced on every call; their parity selects between equivalent or throwing branches.
    private static int flowCounter = 1;
    private static int flowState = 0;
    /**
     * Character table that decodeString copies its slices from; it is read only while
     * DecodeState.lock is held.
     */
    private static char[] retrieveModeVersionAndSegment = {};
    private ReportData reportData;
    private Tracker tracker;
    private ScriptBridge scriptBridge;

    /**
     * Context and sdkBridge go to BaseReporter; the other three references are kept for building
     * evaluation contexts and answering the getters.
     */
    public EventReporter(Context context, ReportData reportData, SdkBridge sdkBridge, Tracker tracker, ScriptBridge scriptBridge) {
        super(context, sdkBridge);
        this.reportData = reportData;
        this.tracker = tracker;
        this.scriptBridge = scriptBridge;
    }

    @Override
    public final void dispatchReports() {
        // A missing configuration item skips straight to the entry loop.
        ConfigItem configItem = reportData.getConfigItem();
        boolean hasConfigItem = (configItem != null);

        if (hasConfigItem) {
            int i2 = flowCounter + 79;
            flowState = i2 % 128;
            int i4 = i2 % 2;
            // A non-empty type takes precedence; otherwise the item is processed as a source from
            // its name and URL, with a null first argument.
            if (!(TextUtils.isEmpty(configItem.getType()))) {
                processType(configItem.getType());
                int i = flowState + 85;
                flowCounter = i % 128;
                int i3 = i % 2;
            } else {
                int i = flowCounter + 103;
                flowState = i % 128;
                int i3 = i % 2;
                processSource(null, configItem.getName(), configItem.getUrl());
            }
        }

        // Keys are read from getEntries() and each value is fetched again by key, so a key mapped
        // to null would fail at isEnabled.
        Iterator<String> iterator = reportData.getEntries().keySet().iterator();
        while ((iterator.hasNext() ? 'U' : ':') == 'U') {
            int i = flowState + 69;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                String key = iterator.next();
                AdConfig config = reportData.getEntries().get(key);
                // Only entries whose isEnabled() is false get a chain and an evaluation context;
                // enabled entries are passed over.
                if (!(config.isEnabled())) {
                    AdConfigChain chain = buildChain(config);
                    enqueue(new EvalContext(this, tracker, scriptBridge, chain, reportData.getSettings()));
                }
            } else {
                String key = iterator.next();
                AdConfig config = reportData.getEntries().get(key);
                boolean enabled = config.isEnabled();
                int i5 = 73 / 0;
                if (!enabled) {
                    AdConfigChain chain = buildChain(config);
                    enqueue(new EvalContext(this, tracker, scriptBridge, chain, reportData.getSettings()));
                }
            }
            int i6 = flowCounter + 81;
            flowState = i6 % 128;
            int i7 = i6 % 2;
        }
    }

    /**
     * Builds the chain recursively, with the entry at the head and its parent's chain as the tail.
     * For example, if C has parent B and B has parent A, and A's parent key finds nothing, the
     * result is Chain(C, Chain(B, Chain(A, null))). Recursion ends only when a lookup yields null,
     * so parent keys must not form a cycle.
     */
    private AdConfigChain buildChain(AdConfig entry) {
        AdConfigChain chain;
        int i = flowState + 39;
        flowCounter = i % 128;
        boolean z = i % 2 == 0;
        if (z) {
            int r2 = 88 / 0;
            if (entry == null) {
                return null;
            }
        } else if (entry == null) {
            return null;
        }

        // The parent is looked up in the same entry map that dispatchReports iterates.
        AdConfig parent = reportData.getEntries().get(entry.getParentKey());
        chain = new AdConfigChain(entry, buildChain(parent));
        int i2 = flowState + 55;
        flowCounter = i2 % 128;
        boolean z2 = i2 % 2 != 0;
        if (!z2) {
            int[] iArr = (int[]) null;
            int length = iArr.length;
        }
        return chain;
    }

    @Override
    public final String getSdkKey() {
        int i = flowCounter + 111;
        flowState = i % 128;
        int i2 = i % 2;
        // Forwarded from ReportData with no checks; null passes through.
        String sdkKey = reportData.getSdkKey();
        int i3 = flowCounter + 51;
        flowState = i3 % 128;
        boolean z = i3 % 2 == 0;
        return sdkKey;
    }

    @Override
    public final String getCampaignId() {
        int i = flowCounter + 93;
        flowState = i % 128;
        boolean z = i % 2 != 0;
        // Forwarded from ReportData unchanged.
        String campaignId = reportData.getCampaignId();
        int i2 = flowCounter + 111;
        flowState = i2 % 128;
        boolean odd = !(i2 % 2 == 0);
        if (odd) {
            int r1 = 22 / 0;
        }
        return campaignId;
    }

    @Override
    public final String getSegment() {
        int i = flowCounter + 15;
        flowState = i % 128;
        boolean z = i % 2 != 0;
        // Forwarded from ReportData unchanged.
        String segment = reportData.getSegment();
        int i2 = flowState + 7;
        flowCounter = i2 % 128;
        boolean z2 = i2 % 2 != 0;
        return segment;
    }

    @Override
    public final String getToken() {
        int i = flowCounter + 123;
        flowState = i % 128;
        boolean z = i % 2 != 0;
        // The token comes from the script bridge's default name, not from ReportData.
        String token = scriptBridge.getDefaultName();
        int i2 = flowCounter + 69;
        flowState = i2 % 128;
        boolean z2 = !(i2 % 2 == 0);
        return token;
    }

    @Override
    public final String getEndpoint() {
        int i = flowCounter + 111;
        flowState = i % 128;
        boolean z = i % 2 == 0;
        // The endpoint is the script bridge's name, which is distinct from the default name used
        // as the token.
        String endpoint = scriptBridge.getName();
        int i2 = flowCounter + 47;
        flowState = i2 % 128;
        boolean z2 = i2 % 2 == 0;
        if (z2) {
            return endpoint;
        } else {
            int r1 = 44 / 0;
            return endpoint;
        }
    }

    @Override
    public final String getVerifiedUrl() {
        int i = flowCounter + 13;
        flowState = i % 128;
        String token;
        // Both branches return null for an empty or null token before any comparison happens.
        if (i % 2 != 0) {
            token = getToken();
            boolean emptyToken = TextUtils.isEmpty(token);
            int r4;
            try {
                ((EventReporter) null).hashCode();
                r4 = !emptyToken ? 52 : 17;
            } catch (Throwable th) {
                throw th;
            }
            if (r4 != 52) {
                return null;
            }
        } else {
            token = getToken();
            if (TextUtils.isEmpty(token)) {
                return null;
            }
        }

        // The decoded value is interned and compared with equals; a token equal to it leads to a
        // null result.
        String adId = decodeString(true, new int[]{}, "").intern();
        if (!adId.equals(token)) {
            int i2 = flowState + 69;
            flowCounter = i2 % 128;
            // Both arms make the same comparison against a freshly decoded string, and only
            // counter parity decides which arm runs.
            boolean mismatch = i2 % 2 == 0
                    ? !decodeString(true, new int[]{}, "").intern().equals(token)
                    : !decodeString(true, new int[]{}, "").intern().equals(token);
            if (mismatch) {
                // getToken is called a second time here, so the script bridge is read again and
                // the counters advance again.
                return reportData.verifyUrl(getToken());
            }
        }
        // Reached when the token matches either decoded value.
        return null;
    }

    @Override
    public final String getBaseUrl() {
        int i = flowCounter + 105;
        flowState = i % 128;
        String baseUrl;
        if (i % 2 != 0) {
            // Both branches read the base URL from ReportData in the same way.
            baseUrl = reportData.getBaseUrl();
            try {
                ((EventReporter) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            baseUrl = reportData.getBaseUrl();
        }
        return baseUrl;
    }

    @Override
    public final String getVersion() {
        int i = flowCounter + 123;
        flowState = i % 128;
        boolean z = !(i % 2 == 0);
        // Forwarded from ReportData unchanged.
        String version = reportData.getVersion();
        int i2 = flowState + 25;
        flowCounter = i2 % 128;
        boolean z2 = !(i2 % 2 != 0);
        return version;
    }

    @Override
    public final void notifyListeners(String name, List<Object> args) {
        // Each listener receives the same name and args list in iteration order; an exception
        // thrown from one callback stops the remaining ones.
        Iterator<ResultCallback> it = getListeners().iterator();
        while ((it.hasNext() ? 0 : 1) == 0) {
            int i = flowState + 121;
            flowCounter = i % 128;
            boolean z = !(i % 2 == 0);
            it.next().onResult(name, args);
            int i2 = flowCounter + 51;
            flowState = i2 % 128;
            boolean z2 = !(i2 % 2 == 0);
        }
    }

    // Hands an event of the pipeline to the scripts of every ad unit (the init flow's echo, AppRegistry.EventEcho).
    static void report(AdUnitManager manager, String name, JSONObject data) {
        // A null manager is ignored; the data is wrapped as the single element of an immutable
        // list.
        if (manager != null) {
            manager.dispatch(name, Collections.<Object>singletonList(data));
        }
    }

    /**
     * Decodes a string from the shared character table: unmasks with the given bytes,
     * rotates, optionally reverses and finally shifts each character down.
     */
    private static String decodeString(boolean reverse, int[] params, String mask) {
        try {
            // A null mask skips the unmasking step.
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            String result;
            // DecodeState.index is a shared static loop index, so the lock serializes callers that
            // would otherwise overwrite each other's position.
            synchronized (DecodeState.lock) {
                // params holds offset, length, shift and rotation, in that order.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = retrieveModeVersionAndSegment;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                // Each output char is twice the input char, plus one when its mask byte is 1,
                // minus the previous output. For example, inputs 5 and 7 with mask bytes 1 and 0
                // give 10+1-0=11, then 14-11=3.
                if (maskBytes != null) {
                    char[] unmasked = new char[length];
                    DecodeState.index = 0;
                    char previous = '\0';
                    while (DecodeState.index < length) {
                        if (maskBytes[DecodeState.index] == 1) {
                            unmasked[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                        } else {
                            unmasked[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                        }
                        previous = unmasked[DecodeState.index];
                        DecodeState.index++;
                    }
                    chars = unmasked;
                }
                // Rotates left by rotation places; for example, with length 5 and rotation 2,
                // "abcde" becomes "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal is applied after rotation, so the two steps do not commute.
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                        DecodeState.index++;
                    }
                    chars = reversed;
                }
                // Subtracts the shift from every char; for example, 'd' with shift 3 becomes 'a'.
                if (shift > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                        DecodeState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure here, such as a bad charset or an out-of-range offset, is rethrown
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape undeclared, and the RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
