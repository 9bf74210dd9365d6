/*
 * A process-wide singleton holding the default and the server JSON config. initialize stores the
 * defaults, then posts a request to the config path. A 2xx body that parses as JSON becomes the
 * config through setConfig, which notifies the single callback and then every listener, and only
 * after that is the caller's outcome told of success. Readers go through getConfig, which prefers
 * the server config and falls back to the defaults, so sections registered here and the typed
 * getters see the defaults until the server answers.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The remote configuration. Until the server's config arrives the registry holds the defaults;
 * once it has arrived the registry is "connected" and tells its listeners.
 */
final class ConfigRegistry implements ConfigSource {
    // Stand for the hidden keys of the config.
    static final String CACHE_TTL = "CACHE_TTL";
    static final String ENABLED = "ENABLED";
    /**
     * One day in ms, 86,400,000, used when the config has no cache TTL.
     */
    static final long DEFAULT_CACHE_TTL = DateUtils.DAY_IN_MILLIS;

    private static final ConfigRegistry INSTANCE = new ConfigRegistry();

    private final List<ConnectionListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * A single slot beside the list: setCallback replaces it, and it is notified before the
     * listeners.
     */
    private volatile ConnectionListener callback;
    private volatile JSONObject defaults = new JSONObject();
    private volatile JSONObject config;

    static ConfigRegistry getInstance() {
        return INSTANCE;
    }

    /** Asks the server for the config; {@code outcome} hears how the request ended. */
    void initialize(Context context, DataLoader loader, AppConstants constants, final Callback outcome,
            JSONObject defaults) {
        // Set before the request, so getConfig returns the defaults while the request is in
        // flight; a null here makes getConfig return null until the config arrives.
        this.defaults = defaults;
        loader.load(constants.getServerUrl() + '/' + AppConstants.CONFIG_PATH, new JSONObject(), new Callback() {
            @Override
            public void onSuccess(HttpResponse response) {
                int code = response.getStatus().getCode();
                // A non-2xx status such as 404 goes to outcome.onError with "404" as the message
                // and leaves the config as it was.
                if (code < 200 || code >= 300) {
                    onError(response, String.valueOf(code));
                    return;
                }
                try {
                    setConfig(new JSONObject(response.getBody()));
                } catch (JSONException e) {
                    // An unparsable body is reported with the parser's message, and no listener
                    // hears anything.
                    onError(response, e.getMessage());
                    return;
                }
                // Success is reported only after setConfig has notified the callback and the
                // listeners.
                outcome.onSuccess(response);
            }

            @Override
            public void onError(HttpResponse response, String message) {
                outcome.onError(response, message);
            }
        });
    }

    // Keeps the server's config and tells the callback and the listeners.
    final void setConfig(JSONObject config) {
        this.config = config;
        // Read once into a local, so a concurrent setCallback cannot swap it between the null
        // check and the call.
        ConnectionListener current = callback;
        if (current != null) {
            current.onConnected();
        }
        for (ConnectionListener listener : listeners) {
            listener.onConnected();
        }
    }

    void setCallback(ConnectionListener callback) {
        this.callback = callback;
    }

    void addListener(ConnectionListener listener) {
        listeners.add(listener);
    }

    /** The section reads this registry's config from now on. */
    void register(ConfigSection section) {
        section.setSource(this);
    }

    /** The server's config, or the defaults before it has arrived. */
    JSONObject getConfig() {
        JSONObject current = config;
        return current != null ? current : defaults;
    }

    @Override
    public JSONObject getJson() {
        return getConfig();
    }

    JSONObject getDefaultJsonConfig() {
        return defaults;
    }

    boolean isConnected() {
        return config != null;
    }

    /** Whether the config's value under {@code key} is {@code value}; a config without the key allows any. */
    boolean matches(String key, String value) {
        // When the key is missing, optString returns the fallback, so matches(k, v) is true;
        // String.valueOf makes a null value compare as "null".
        return String.valueOf(value).equals(getConfig().optString(key, String.valueOf(value)));
    }

    /** How long a fetched script stays fresh, in ms. */
    long getCacheTtl() {
        // optLong also parses a numeric string; a missing or unparsable value gives one day.
        return getConfig().optLong(CACHE_TTL, DEFAULT_CACHE_TTL);
    }

    /** Whether scripts may be fetched. */
    boolean isEnabled() {
        // Scripts may be fetched unless the config says false.
        return getConfig().optBoolean(ENABLED, true);
    }
}
