/*
 * Gives the library's fixed names and its server's base address. Only the address is read at call
 * time, so a property set later changes the result of the next call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The fixed values of the library: where its server is, the name of its store and its version.
 * The server address is one setting, the system property {@value #SERVER_PROPERTY}; it defaults
 * to this machine, so runs and tests point it at a local server.
 */
final class AppConstants {

    static final String SERVER_PROPERTY = "adquality.server";
    static final String DEFAULT_SERVER = "http://127.0.0.1";
    // Stand for the hidden name of the store, the hidden paths on the server and the version.
    static final String DATABASE = "DATABASE";
    static final String CONFIG_PATH = "CONFIG_PATH";
    static final String EVENTS_PATH = "EVENTS_PATH";
    /**
     * Private, so code outside this class reads it only through getVersion.
     */
    private static final String VERSION = "VERSION";

    /** The store's database name. */
    String getDatabaseName() {
        return DATABASE;
    }

    /** The server's base address: scripts are fetched under it, config and events posted to it. */
    String getServerUrl() {
        // Nothing is cached: each call reads the property again, and returns the loopback default
        // when the property is unset.
        return System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
    }

    String getVersion() {
        return VERSION;
    }
}
