/*
 * Fills event JSON objects with device details. Each collect, apply or add method puts only its
 * own keys into the object it is given, so callers choose which groups an event carries by the
 * calls they make. The ringer mode and the registered context are static volatile state:
 * handleIntent and register or registerApp write them, and getSettings, applySettings and the
 * context-free addExtras read them. JSONException from put goes up to the caller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device's settings that the events carry: sound (the ringer mode, followed through the
 * broadcasts AppRegistry.RingerModeReceiver receives, and the volume), screen, locale, system and app.
 */
final class SettingsCollector {
    // Stand for the hidden event field names.
    static final String SCREEN_WIDTH = "SCREEN_WIDTH";
    static final String SCREEN_HEIGHT = "SCREEN_HEIGHT";
    static final String DENSITY = "DENSITY";
    static final String LOCALE = "LOCALE";
    static final String SILENT = "SILENT";
    static final String OS_VERSION = "OS_VERSION";
    static final String API_LEVEL = "API_LEVEL";
    static final String APP_VERSION = "APP_VERSION";
    static final String DEBUGGABLE = "DEBUGGABLE";
    static final String ORIENTATION = "ORIENTATION";

    /**
     * Holds the Application, not the Activity passed to register, so a registered activity is not
     * kept alive.
     */
    private static volatile Context context;
    /**
     * -1 until the first ringer broadcast arrives.
     */
    private static volatile int ringerMode = -1;

    private SettingsCollector() {
    }

    static void register(Activity activity) {
        registerApp(activity.getApplication());
    }

    static void registerApp(Application application) {
        context = application;
    }

    /** A ringer-mode broadcast (sticky: the current mode arrives when AppRegistry.RingerModeReceiver is registered). */
    static void handleIntent(Intent intent) {
        // The stored mode is the fallback, so an intent without the extra leaves the mode
        // unchanged.
        ringerMode = intent.getIntExtra(AudioManager.EXTRA_RINGER_MODE, ringerMode);
    }

    /** The ringer mode, -1 while unknown. */
    static Object getSettings() {
        return ringerMode;
    }

    /** The media volume. */
    static Object getSettingsValue(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // -1 when the audio service is unavailable.
        return audio != null ? audio.getStreamVolume(AudioManager.STREAM_MUSIC) : -1;
    }

    static void collect(Context context, JSONObject json) throws JSONException {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Read from the current display metrics, so width and height swap after the screen
        // rotates.
        json.put(SCREEN_WIDTH, metrics.widthPixels);
        json.put(SCREEN_HEIGHT, metrics.heightPixels);
        json.put(DENSITY, metrics.density);
    }

    static void collect(Context context, JSONObject json, boolean withLocale) throws JSONException {
        if (withLocale) {
            // Locale.toString gives forms such as "en_US".
            json.put(LOCALE, Locale.getDefault().toString());
        }
    }

    static void applySettings(JSONObject json) throws JSONException {
        // True only in silent mode. Vibrate mode and the unknown -1 both give false.
        json.put(SILENT, ringerMode == AudioManager.RINGER_MODE_SILENT);
    }

    static void applyDefaults(JSONObject json) throws JSONException {
        json.put(OS_VERSION, Build.VERSION.RELEASE);
        json.put(API_LEVEL, Build.VERSION.SDK_INT);
    }

    static void addExtras(Context context, JSONObject json) throws JSONException {
        try {
            // When versionName is null, org.json's put removes the key, so the event then has no
            // APP_VERSION.
            json.put(APP_VERSION, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always there
        }
    }

    static void addFlags(Context context, JSONObject json) throws JSONException {
        // True when the debuggable bit is set in the app's flags.
        json.put(DEBUGGABLE, (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    /** The screen orientation, once an app is registered. */
    static void addExtras(JSONObject json) throws JSONException {
        // Copied to a local so the null test and the use see the same context.
        Context current = context;
        if (current != null) {
            json.put(ORIENTATION, current.getResources().getConfiguration().orientation);
        }
    }
}
