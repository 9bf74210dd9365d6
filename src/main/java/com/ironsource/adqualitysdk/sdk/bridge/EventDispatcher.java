/*
 * Turns app and activity events into stored records and sends them to a server in batches.
 * sendEvent passes each event through EventProcessor to EventStorer, which stores it and asks
 * FlushScheduler, through a count, to start a flush either at once or after a delay. A flush
 * fetches up to BATCH_SIZE records and has BatchSender post them. BatchAnswer then brings the
 * answer to the main thread, where Session deletes the records or keeps them. The sending flag
 * keeps one batch in flight at a time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The event pipeline: each event gets its device and app fields (EventProcessor), is stored
 * (RecordStore) and the stored records are counted; once enough are stored, or after a delay,
 * they go out as one batch through the DataLoader and are removed when the server answered 2xx.
 * A failed batch stays stored for the next flush. Activity resume and pause are sent as events.
 */
public final class EventDispatcher {

    /** A flush sends at most this many records; storing this many starts one at once. */
    static final int BATCH_SIZE = 10;
    /** Delay of a flush while fewer records are stored. */
    static final long FLUSH_DELAY_MS = 60000;
    // Stand for the hidden name and key prefix of the event records.
    static final String RECORD_TABLE = "RECORD_TABLE";
    static final String RECORD_PREFIX = "RECORD_PREFIX";

    /**
     * Read for the token and handed to EventProcessor, which uses it when building events.
     */
    private final SettingEntry settings;
    private final EventProcessor processor;
    private final RecordStore recordStore;
    private final DataLoader loader;
    private final List<String> endpoints;
    // The batches go to the first server of the list; nothing moves to another.
    private final int endpoint = 0;
    /**
     * Bound to the main looper, so every FlushTask and therefore every flush starts on the main
     * thread. Only FlushScheduler posts to it, which lets it clear the whole queue safely.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Recorder recorder = new Recorder();
    private CacheStore.DoneCallback listener;
    /**
     * True from the start of a flush until its answer, an empty fetch or endFlush. While it is
     * set, further flush calls return at once.
     */
    private boolean sending;

    public EventDispatcher(Context context, SettingEntry settings, CacheStore store, DataLoader loader,
                           List<String> endpoints) {
        this.settings = settings;
        this.processor = new EventProcessor(context, settings);
        this.recordStore = new RecordStore(RECORD_TABLE, RECORD_PREFIX, store);
        this.loader = loader;
        this.endpoints = endpoints;
        // Each dispatcher created adds its own activity listener to the shared AppTracker.
        AppTracker.getInstance(context).addListener(new ActivityEvents(this));
    }

    public final void sendEvent(String name, JSONObject data) {
        // Processing may finish later; the built event reaches EventStorer, which stores it and
        // recounts.
        processor.processEvent(name, data, new EventStorer(this));
    }

    /** The user token that the settings keep from an earlier init. */
    public final String getToken() {
        return settings.getValue();
    }

    /** Also hands every event and batch to this receiver. */
    public final void setCallback(EventReceiver callback) {
        recorder.receivers.add(callback);
    }

    /** Told when a batch got no answer at all (the init stops the library then). */
    public final void setListener(CacheStore.DoneCallback listener) {
        this.listener = listener;
    }

    // Sends the oldest stored records as one batch, unless a batch is under way.
    private void flush() {
        if (sending) {
            return;
        }
        sending = true;
        // Fetches at most BATCH_SIZE records. With 23 stored, this batch takes 10; a 2xx answer
        // recounts 13 and flushes again at once, then 3 are left, which wait FLUSH_DELAY_MS.
        recordStore.fetchRecords(BATCH_SIZE, records -> {
            if (records.isEmpty()) {
                // Nothing is stored, so the flag is cleared and no request is made.
                sending = false;
                return;
            }
            JSONArray array = new JSONArray();
            for (CacheRecord record : records) {
                array.put(record.getPayload());
            }
            // The Session keeps the fetched records so that exactly these can be deleted once the
            // batch is answered.
            processor.processBatch(array, new BatchSender(this, array, records, new Session(records)));
        });
    }

    /** The answer to one batch: its records go on a 2xx answer and stay otherwise. */
    private final class Session implements ResponseHandler {
        private final List<CacheRecord> records;

        Session(List<CacheRecord> records) {
            this.records = records;
        }

        @Override
        public void handle(HttpResponse response) {
            // Only codes from 200 to 299 count as delivered. 204 deletes the records, while 302 or
            // 500 keeps them.
            int code = response.getStatus().getCode();
            if (code < 200 || code >= 300) {
                // A non-2xx status goes to the failure path with the status message, which leaves
                // the records stored.
                handle(response, response.getStatus().getMessage());
                return;
            }
            for (CacheRecord record : records) {
                recordStore.deleteRecord(record);
            }
            // The flag is cleared before the recount, so the flush the recount may schedule is not
            // blocked.
            sending = false;
            // Records stored meanwhile go out by the same rule.
            countStored(EventDispatcher.this);
        }

        @Override
        public void handle(HttpResponse response, String message) {
            AdLog.logError(EventDispatcher.class.getSimpleName(), message);
            // The failure path does not recount. Kept records go out on the flush scheduled by the
            // next stored event or next success.
            sending = false;
        }
    }

    /** Hands every event and batch to the receivers set with {@link #setCallback}. */
    static final class Recorder {
        final List<EventReceiver> receivers = new CopyOnWriteArrayList<>();

        final void record(JSONObject object) {
            // When no receiver is registered, the object is not posted at all.
            if (!receivers.isEmpty()) {
                TaskRunner.post(new EchoTask(receivers, object));
            }
        }
    }

    /**
     * These static accessors let the nested static classes reach the dispatcher's private state.
     */
    static DataLoader loaderOf(EventDispatcher dispatcher) {
        return dispatcher.loader;
    }

    static CacheStore.DoneCallback listenerOf(EventDispatcher dispatcher) {
        return dispatcher.listener;
    }

    static int endpointOf(EventDispatcher dispatcher) {
        return dispatcher.endpoint;
    }

    static List<String> endpointsOf(EventDispatcher dispatcher) {
        return dispatcher.endpoints;
    }

    static void startFlush(EventDispatcher dispatcher) {
        dispatcher.flush();
    }

    /** A flush failed before its batch went out: the next one may start. */
    static void endFlush(EventDispatcher dispatcher) {
        dispatcher.sending = false;
    }

    static long flushDelayOf(EventDispatcher dispatcher) {
        // Ignores its argument and always returns the constant delay.
        return FLUSH_DELAY_MS;
    }

    static Handler handlerOf(EventDispatcher dispatcher) {
        return dispatcher.handler;
    }

    static void storeEvent(EventDispatcher dispatcher, JSONObject object, Runnable done) {
        dispatcher.recordStore.addRecord(RecordStore.parseRecord(object), done);
    }

    static Recorder recorderOf(EventDispatcher dispatcher) {
        return dispatcher.recorder;
    }

    static void countStored(EventDispatcher dispatcher) {
        dispatcher.recordStore.countRecords(new FlushScheduler(dispatcher, false));
    }

    static boolean isBatchFull(EventDispatcher dispatcher, int count) {
        // 9 stored gives false and 10 gives true, as does any higher count.
        return count >= BATCH_SIZE;
    }

    /** Sends a built batch through the DataLoader to the first endpoint. */
    static final class BatchSender implements EventProcessor.Listener {
        final EventDispatcher dispatcher;
        final JSONArray array;
        final List<CacheRecord> records;
        final ResponseHandler session;

        BatchSender(EventDispatcher dispatcher, JSONArray array, List<CacheRecord> records, ResponseHandler session) {
            this.dispatcher = dispatcher;
            this.array = array;
            this.records = records;
            this.session = session;
        }

        @Override
        public void onEventGenerated(JSONObject object) {
            // Receivers see the processed batch object, not the raw array of payloads.
            recorderOf(this.dispatcher).record(object);
            // Always posts to the first URL, so endpoints must hold at least one entry. The reply
            // goes to BatchAnswer.
            loaderOf(this.dispatcher).load(endpointsOf(this.dispatcher).get(endpointOf(this.dispatcher)), object, new BatchAnswer(this));
        }
    }

    /**
     * Takes the DataLoader's answer to one batch back to the main thread and to the batch's session.
     * A batch that got no answer at all also tells the dispatcher's listener that sending is done.
     */
    static final class BatchAnswer implements Callback {
        final BatchSender sender;

        BatchAnswer(BatchSender sender) {
            this.sender = sender;
        }

        @Override
        public final void onSuccess(HttpResponse response) {
            // Posting moves the Session and the sending flag onto the main thread, the same one
            // that flushes.
            TaskRunner.post(new AnswerTask(this, response));
        }

        @Override
        public final void onError(HttpResponse response, String message) {
            TaskRunner.post(new FailureTask(this, response, message));
            // The listener is read when the error arrives, so a listener set later is not told of
            // earlier failures.
            CacheStore.DoneCallback listener = listenerOf(sender.dispatcher);
            if (listener != null) {
                // The listener is told only on onError, not on a non-2xx answer that arrives
                // through onSuccess.
                TaskRunner.post(new DoneTask(listener));
            }
        }
    }

    static final class AnswerTask extends Task {
        private BatchAnswer answer;
        private HttpResponse response;

        AnswerTask(BatchAnswer answer, HttpResponse response) {
            this.answer = answer;
            this.response = response;
        }

        @Override
        public final void execute() {
            // Runs the Session's check of the status code, on the main thread.
            answer.sender.session.handle(response);
        }
    }

    static final class FailureTask extends Task {
        private BatchAnswer answer;
        private HttpResponse response;
        private String message;

        FailureTask(BatchAnswer answer, HttpResponse response, String message) {
            this.answer = answer;
            this.response = response;
            this.message = message;
        }

        @Override
        public final void execute() {
            // Goes straight to the failure path: the message is logged and the records stay.
            answer.sender.session.handle(response, message);
        }
    }

    static final class DoneTask extends Task {
        private CacheStore.DoneCallback callback;

        DoneTask(CacheStore.DoneCallback callback) {
            this.callback = callback;
        }

        @Override
        public final void execute() {
            callback.onDone();
        }
    }

    /** Stores a built event, then counts the stored records. */
    static final class EventStorer implements EventProcessor.Listener {
        final EventDispatcher dispatcher;

        EventStorer(EventDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        @Override
        public void onEventGenerated(JSONObject object) {
            recorderOf(this.dispatcher).record(object);
            // The count runs only after the store reports done, so the new record is included in
            // it.
            storeEvent(this.dispatcher, object, new CountTask(this));
        }
    }

    static final class CountTask extends Task {
        private EventStorer storer;

        CountTask(EventStorer storer) {
            this.storer = storer;
        }

        @Override
        public final void execute() {
            countStored(storer.dispatcher);
        }
    }

    static final class EchoTask extends Task {
        private List<EventReceiver> listeners;
        private JSONObject object;

        EchoTask(List<EventReceiver> listeners, JSONObject object) {
            this.listeners = listeners;
            this.object = object;
        }

        @Override
        public final void execute() {
            // Iterates the live receiver list at run time, not when the task was posted. A
            // receiver added in between also gets the object. Because the list is copy-on-write,
            // adding one during the loop does not disturb the loop.
            for (EventReceiver listener : listeners) {
                listener.onEventReceived(object);
            }
        }
    }

    /** Sends an Activity's resume and pause as events. */
    static final class ActivityEvents implements ActivityListener {

        // Counters that only drive the obfuscated control flow.
        private static int flowSeed = 1;
        private static int flowState;
        private static boolean useChars = true;
        private static boolean useBytes = true;
        private static int charOffset = 212;
        private static char[] charTable = {};

        private EventDispatcher dispatcher;

        ActivityEvents(EventDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            int next = flowSeed + 103;
            flowState = next % 128;
            int parity = next % 2;
            // Sends a fixed event name, with the activity's class name as its payload.
            dispatcher.sendEvent(decode((ViewConfiguration.getJumpTapTimeout() >> 16) + 127, null, null, "").intern(), buildEvent(activity));
            int after = flowSeed + 115;
            flowState = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            int next = flowState + 123;
            flowSeed = next % 128;
            int shift;
            if (next % 2 == 0) {
                shift = ViewConfiguration.getTapTimeout() >> 75;
            } else {
                shift = ViewConfiguration.getTapTimeout() >> 16;
            }
            shift += 127;
            // The pause event also has a fixed name and the same kind of payload from buildEvent.
            dispatcher.sendEvent(decode(shift, null, null, "").intern(), buildEvent(activity));
            int after = flowState + 13;
            flowSeed = after % 128;
            if (after % 2 != 0) {
                return;
            }
            int trap = 32 / 0;
        }

        private static JSONObject buildEvent(Activity activity) {
            JSONObject object = new JSONObject();

            try {
                // The event's single field holds the activity's class name under a fixed key.
                object.put(decode(127 - View.getDefaultSize(0, 0), null, null, "").intern(), activity.getClass().getName());
                int next = flowSeed + 97;
                flowState = next % 128;
                int parity = next % 2;
            } catch (JSONException e) {
                AdLog.logErrorForced(decode(127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), null, null, "").intern(),
                        decode(127 - (ViewConfiguration.getTapTimeout() >> 16), null, null, "").intern());
            }

            int after = flowState + 79;
            flowSeed = after % 128;
            if (after % 2 == 0) {
                ((ActivityEvents) null).superHashCode();
            }

            return object;
        }

        // Decodes an obfuscated string constant through the character table.
        private static String decode(int shift, int[] codes, String charSource, String byteSource) {
            try {
                byte[] bytes = byteSource != null ? byteSource.getBytes("") : null;
                char[] chars = charSource != null ? charSource.toCharArray() : null;
                String decoded;
                // The loop counters are static fields of CounterHolder, shared with
                // FlushTask.decode. Both therefore lock CounterHolder.lock.
                synchronized (CounterHolder.lock) {
                    char[] table = charTable;
                    int offset = charOffset;
                    // With useBytes set, the byte branch is taken and the char and code branches
                    // are not reached.
                    if (useBytes) {
                        char[] result = new char[CounterHolder.secondaryCount = bytes.length];
                        CounterHolder.primaryCount = 0;
                        while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                            // Builds each output character from the input read back to front. Its
                            // value, plus shift, indexes the table, and offset is then subtracted.
                            result[CounterHolder.primaryCount] = (char) (table[bytes[CounterHolder.secondaryCount - 1 - CounterHolder.primaryCount] + shift] - offset);
                            CounterHolder.primaryCount++;
                        }
                        return new String(result);
                    }
                    if (useChars) {
                        char[] result = new char[CounterHolder.secondaryCount = chars.length];
                        CounterHolder.primaryCount = 0;
                        while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                            result[CounterHolder.primaryCount] = (char) (table[chars[CounterHolder.secondaryCount - 1 - CounterHolder.primaryCount] - shift] - offset);
                            CounterHolder.primaryCount++;
                        }
                        return new String(result);
                    }
                    char[] result = new char[CounterHolder.secondaryCount = codes.length];
                    CounterHolder.primaryCount = 0;
                    while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                        result[CounterHolder.primaryCount] = (char) (table[codes[CounterHolder.secondaryCount - 1 - CounterHolder.primaryCount] - shift] - offset);
                        CounterHolder.primaryCount++;
                    }
                    decoded = new String(result);
                }
                return decoded;
            } catch (Throwable thrown) {
                // Throwables, checked ones included, leave this method without a throws clause.
                throw sneakyThrow(thrown);
            }
        }

        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            // The unchecked cast to the type parameter lets javac accept rethrowing a checked
            // Throwable. At runtime the original exception propagates unchanged.
            throw (E) thrown;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /** Schedules a flush: at once from a full batch or when forced, else after the delay. */
    static final class FlushScheduler implements RecordStore.CountCallback {
        final EventDispatcher dispatcher;
        private boolean forced;

        FlushScheduler(EventDispatcher dispatcher, boolean forced) {
            this.dispatcher = dispatcher;
            this.forced = forced;
        }

        @Override
        public final void onCount(int count) {
            // Clears every pending FlushTask first, so only the latest schedule stands. Each
            // stored event below BATCH_SIZE therefore restarts the full delay.
            handlerOf(dispatcher).removeCallbacksAndMessages(null);
            // countStored passes forced=false, so there the delay depends only on the count. With
            // 3 stored it is 60000 ms; with 10 it is 0.
            long delay = (isBatchFull(dispatcher, count) || forced) ? 0 : flushDelayOf(dispatcher);
            handlerOf(dispatcher).postDelayed(new FlushTask(this), delay);
        }
    }

    static final class FlushTask extends Task {

        // Counters that only drive the obfuscated control flow.
        private static int flowSeed = 1;
        private static int flowState;
        private static int charOffset = 60;
        private static boolean useBytes = true;
        private static boolean useChars = true;
        private static char[] charTable = {};

        private FlushScheduler scheduler;

        FlushTask(FlushScheduler scheduler) {
            this.scheduler = scheduler;
        }

        @Override
        public final void execute() throws UnsupportedEncodingException {
            int next = flowSeed + 67;
            flowState = next % 128;
            boolean faulty = next % 2 != 0;
            // Anything thrown while starting the flush is logged, and endFlush clears the sending
            // flag. Without that, the flag would stay set and no later flush could start.
            try {
                if (faulty) {
                    startFlush(scheduler.dispatcher);
                    int length = ((Object[]) null).length;
                } else {
                    startFlush(scheduler.dispatcher);
                }
            } catch (Throwable cause) {
                String tag = decode(127 - TextUtils.getOffsetAfter("", 0), null, null, "").intern();
                float minVolume = AudioTrack.getMinVolume();
                AdLog.logErrorWithThrowable(tag, decode(127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), null, null, "").intern(), cause);
                endFlush(scheduler.dispatcher);
                return;
            }
            int after = flowSeed + 97;
            flowState = after % 128;
            int parity = after % 2;
        }

        // Decodes an obfuscated string constant through the character table.
        private static String decode(int shift, int[] codes, String charSource, String byteSource) throws UnsupportedEncodingException {
            // This has the same scheme as ActivityEvents.decode, with its own table and offset. It
            // declares UnsupportedEncodingException instead of rethrowing it unchecked.
            byte[] bytes = byteSource != null ? byteSource.getBytes("") : null;
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            String decoded;
            // Shares CounterHolder.lock and its counters with ActivityEvents.decode, so the two
            // never run at once.
            synchronized (CounterHolder.lock) {
                char[] table = charTable;
                int offset = charOffset;
                if (useBytes) {
                    char[] result = new char[CounterHolder.secondaryCount = bytes.length];
                    CounterHolder.primaryCount = 0;
                    while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                        result[CounterHolder.primaryCount] = (char) (table[bytes[CounterHolder.secondaryCount - 1 - CounterHolder.primaryCount] + shift] - offset);
                        CounterHolder.primaryCount++;
                    }
                    return new String(result);
                }
                if (useChars) {
                    char[] result = new char[CounterHolder.secondaryCount = chars.length];
                    CounterHolder.primaryCount = 0;
                    while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                        result[CounterHolder.primaryCount] = (char) (table[chars[CounterHolder.secondaryCount - 1 - CounterHolder.primaryCount] - shift] - offset);
                        CounterHolder.primaryCount++;
                    }
                    return new String(result);
                }
                char[] result = new char[CounterHolder.secondaryCount = codes.length];
                CounterHolder.primaryCount = 0;
                while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                    result[CounterHolder.primaryCount] = (char) (table[codes[CounterHolder.secondaryCount - 1 - CounterHolder.primaryCount] - shift] - offset);
                    CounterHolder.primaryCount++;
                }
                decoded = new String(result);
            }
            return decoded;
        }
    }
}
