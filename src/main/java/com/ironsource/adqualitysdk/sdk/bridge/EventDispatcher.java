package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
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

    private final SettingEntry settings;
    private final EventProcessor processor;
    private final RecordStore recordStore;
    private final DataLoader loader;
    private final List<String> endpoints;
    // The batches go to the first server of the list; nothing in the tree moves to another.
    private final int endpoint = 0;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Recorder recorder = new Recorder();
    private CacheStore.DoneCallback listener;
    private boolean sending;

    public EventDispatcher(Context context, SettingEntry settings, CacheStore store, DataLoader loader,
                           List<String> endpoints) {
        this.settings = settings;
        this.processor = new EventProcessor(context, settings);
        this.recordStore = new RecordStore(RECORD_TABLE, RECORD_PREFIX, store);
        this.loader = loader;
        this.endpoints = endpoints;
        AppTracker.getInstance(context).addListener(new EventDispatcher$6(this));
    }

    public final void sendEvent(String name, JSONObject data) {
        processor.processEvent(name, data, new EventDispatcher$3(this));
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
        recordStore.fetchRecords(BATCH_SIZE, records -> {
            if (records.isEmpty()) {
                sending = false;
                return;
            }
            JSONArray array = new JSONArray();
            for (CacheRecord record : records) {
                array.put(record.getPayload());
            }
            processor.processBatch(array, new EventDispatcher$1(this, array, records, new Session(records)));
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
            int code = response.getStatus().getCode();
            if (code < 200 || code >= 300) {
                handle(response, response.getStatus().getMessage());
                return;
            }
            for (CacheRecord record : records) {
                recordStore.deleteRecord(record);
            }
            sending = false;
            // Records stored meanwhile go out by the same rule.
            access$5300(EventDispatcher.this);
        }

        @Override
        public void handle(HttpResponse response, String message) {
            AdLog.logError(EventDispatcher.class.getSimpleName(), message);
            sending = false;
        }
    }

    /** Hands every event and batch to the receivers set with {@link #setCallback}. */
    static final class Recorder {
        final List<EventReceiver> receivers = new CopyOnWriteArrayList<>();

        final void record(JSONObject object) {
            if (!receivers.isEmpty()) {
                TaskRunner.post(new EventDispatcher$4(receivers, object));
            }
        }
    }

    static DataLoader access$3800(EventDispatcher dispatcher) {
        return dispatcher.loader;
    }

    static CacheStore.DoneCallback access$3900(EventDispatcher dispatcher) {
        return dispatcher.listener;
    }

    static int access$4000(EventDispatcher dispatcher) {
        return dispatcher.endpoint;
    }

    static List<String> access$4100(EventDispatcher dispatcher) {
        return dispatcher.endpoints;
    }

    static void access$4400(EventDispatcher dispatcher) {
        dispatcher.flush();
    }

    /** A flush failed before its batch went out: the next one may start. */
    static void access$4600(EventDispatcher dispatcher) {
        dispatcher.sending = false;
    }

    static long access$4700(EventDispatcher dispatcher) {
        return FLUSH_DELAY_MS;
    }

    static Handler access$4800(EventDispatcher dispatcher) {
        return dispatcher.handler;
    }

    static void access$5000(EventDispatcher dispatcher, JSONObject object, Runnable done) {
        dispatcher.recordStore.addRecord(RecordStore.parseRecord(object), done);
    }

    static Recorder access$5200(EventDispatcher dispatcher) {
        return dispatcher.recorder;
    }

    static void access$5300(EventDispatcher dispatcher) {
        dispatcher.recordStore.countRecords(new EventDispatcher$8(dispatcher, false));
    }

    static boolean access$5500(EventDispatcher dispatcher, int count) {
        return count >= BATCH_SIZE;
    }
}
