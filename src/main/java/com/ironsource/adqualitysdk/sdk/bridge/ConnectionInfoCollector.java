package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

/** The device's network connection, for the config check and the events. */
final class ConnectionInfoCollector {
    // Stand for the hidden event field names.
    static final String CARRIER = "CARRIER";
    static final String ROAMING = "ROAMING";
    static final String NONE = "none";

    private static volatile String connection = NONE;

    private ConnectionInfoCollector() {
    }

    /** The type of the active network ("WIFI", "MOBILE", …), or "none"; kept for the events. */
    static String collect(Context context) {
        NetworkInfo info = activeNetwork(context);
        connection = info != null && info.isConnected() ? info.getTypeName() : NONE;
        return connection;
    }

    /** The connection last collected. */
    static Object getConnectionInfo() {
        return connection;
    }

    /** Adds the carrier and whether the network is roaming. */
    static void collect(Context context, JSONObject json) throws JSONException {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null) {
            json.put(CARRIER, telephony.getNetworkOperatorName());
        }
        NetworkInfo info = activeNetwork(context);
        json.put(ROAMING, info != null && info.isRoaming());
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null ? manager.getActiveNetworkInfo() : null;
    }
}
