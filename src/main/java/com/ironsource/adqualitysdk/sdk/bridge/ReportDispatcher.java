/*
 * Keeps two maps keyed by ad unit id in step: register adds to both and remove drops from both, so
 * every registered reporter has a status. The object's monitor serializes all mutations, whether
 * they come from the task classes below or from direct calls. dispatch copies the reporters under
 * the lock and notifies them outside it. getStates turns the statuses into a JSON snapshot.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the reporter and the reporting state of each running ad unit, and hands named events on to
 * the scripts of every reporter. Its tasks (RegisterTask, OutcomeTask, PhaseTask) all run on TaskRunner's thread.
 */
final class ReportDispatcher {
    /**
     * LinkedHashMap keeps registration order, so dispatch notifies reporters and getStates lists
     * ids in the order their units were registered.
     */
    private final Map<String, EventReporter> reporters = new LinkedHashMap<>();
    private final Map<String, ReportStatus> states = new LinkedHashMap<>();

    /**
     * Registering an id again replaces its reporter and starts it over with a fresh status whose
     * phase and outcome are both null.
     */
    final synchronized void register(String adUnitId, EventReporter reporter) {
        reporters.put(adUnitId, reporter);
        states.put(adUnitId, new ReportStatus());
    }

    // Drops a reporter that cannot run (see AdUnitManager.ReporterRemoval).
    final synchronized void remove(EventReporter reporter) {
        // Loops over a copy so entries can be removed without a ConcurrentModificationException.
        // Reporters match by identity, and every id mapped to this reporter is dropped from both
        // maps.
        for (Map.Entry<String, EventReporter> entry : new ArrayList<>(reporters.entrySet())) {
            if (entry.getValue() == reporter) {
                reporters.remove(entry.getKey());
                states.remove(entry.getKey());
            }
        }
    }

    final synchronized void setPhase(String adUnitId, ReportStatus.Phase phase) {
        ReportStatus status = states.get(adUnitId);
        // An id that was never registered, or has been removed, is ignored, so a late PhaseTask or
        // OutcomeTask does nothing.
        if (status != null) {
            status.phase = phase;
        }
    }

    final synchronized void setOutcome(String adUnitId, ReportStatus.Outcome outcome) {
        ReportStatus status = states.get(adUnitId);
        if (status != null) {
            status.outcome = outcome;
        }
    }

    final void dispatch(String name, List<Object> args) {
        List<EventReporter> targets;
        synchronized (this) {
            // The copy is taken under the lock and the reporters run outside it, so a listener
            // that registers or removes a reporter cannot disturb this loop; a reporter added
            // meanwhile misses this event.
            targets = new ArrayList<>(reporters.values());
        }
        for (EventReporter reporter : targets) {
            reporter.notifyListeners(name, args);
        }
    }

    // Each ad unit's state by its id: the outcome once there is one, else the phase; units not started yet are left out.
    final synchronized JSONObject getStates() {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, ReportStatus> entry : states.entrySet()) {
            ReportStatus status = entry.getValue();
            // For example, phase STARTED with outcome FAILED gives the entry "FAILED" under the
            // unit's id, because name() returns the constant's name.
            Enum<?> state = status.outcome != null ? status.outcome : status.phase;
            if (state != null) {
                try {
                    json.put(entry.getKey(), state.name());
                } catch (JSONException e) {
                    // put only fails on a null key, which a map of ids never holds
                }
            }
        }
        return json;
    }

    // Registers the reporter of an ad unit with the dispatcher.
    static final class RegisterTask extends Task {
        private ReportDispatcher dispatcher;
        private String adUnitId;
        private EventReporter reporter;

        // The flag only picks the log text in AdUnitManager.UnitStart; the dispatcher keeps the reporter either way.
        RegisterTask(ReportDispatcher dispatcher, String adUnitId, EventReporter reporter, boolean flag) {
            this.dispatcher = dispatcher;
            this.adUnitId = adUnitId;
            this.reporter = reporter;
        }

        /**
         * Only forwards to register; the work happens when the task runs, not when it is built.
         */
        @Override
        public final void execute() {
            this.dispatcher.register(this.adUnitId, this.reporter);
        }
    }

    // Records how the reporting of an ad unit ended.
    static final class OutcomeTask extends Task {
        private ReportDispatcher dispatcher;
        private String adUnitId;
        private ReportStatus.Outcome outcome;

        OutcomeTask(ReportDispatcher dispatcher, String adUnitId, ReportStatus.Outcome outcome) {
            this.dispatcher = dispatcher;
            this.adUnitId = adUnitId;
            this.outcome = outcome;
        }

        /**
         * Does nothing for an id with no status, because setOutcome drops unknown ids.
         */
        @Override
        public final void execute() {
            this.dispatcher.setOutcome(this.adUnitId, this.outcome);
        }
    }

    // Records the phase the reporting of an ad unit reached.
    static final class PhaseTask extends Task {
        private ReportDispatcher dispatcher;
        private String adUnitId;
        private ReportStatus.Phase phase;

        PhaseTask(ReportDispatcher dispatcher, String adUnitId, ReportStatus.Phase phase) {
            this.dispatcher = dispatcher;
            this.adUnitId = adUnitId;
            this.phase = phase;
        }

        /**
         * Phase and outcome are stored apart, so a later phase never hides an outcome that is
         * already set.
         */
        @Override
        public final void execute() {
            this.dispatcher.setPhase(this.adUnitId, this.phase);
        }
    }
}
