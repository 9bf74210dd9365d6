/*
 * Runs one full start of the library in a Robolectric activity, against a local server whose URL
 * is passed through a system property. It then prints the listener callbacks, every captured log
 * line and the resulting log level. The property is set before start and cleared in finally, so
 * later tests never see the address of a server that the try block has already closed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import standin.StandinServer;

/**
 * The app's part: an Activity starts the library with its app key, a user id, a log level and
 * both listeners, against the server stand-in, and prints what comes back.
 * Run: mvn -q -Dtest=StartExample test
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        try (StandinServer server = new StandinServer()) {
            // The server's address goes into this property before start is called.
            System.setProperty(AppConstants.SERVER_PROPERTY, server.url());
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            // The arguments are the activity, app key, user id, log level, two flags, the init
            // listener and the ad listener; the listeners only print what they hear.
            AppRegistry.getInstance().start(activity, "example-app-key", "example-user", ISAdQualityLogLevel.VERBOSE,
                    true, false, new ISAdQualityInitListener() {
                        @Override
                        public void adQualitySdkInitSuccess() {
                            System.out.println("init: success");
                        }

                        @Override
                        public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                            System.out.println("init: failed, " + error + ": " + message);
                        }
                    }, new ISAdQualityAdListener() {
                        @Override
                        public void adDisplayed(String adId, ISAdQualityAdType adType) {
                            System.out.println("ad displayed: " + adId + " " + adType);
                        }

                        @Override
                        public void adClosed(String adId, ISAdQualityAdType adType) {
                            System.out.println("ad closed: " + adId + " " + adType);
                        }
                    });
            // Running the main looper's queued work lets the work that start posted run before the
            // logs are read.
            shadowOf(Looper.getMainLooper()).idle();
            // ShadowLog keeps every Log call made during the test, including errors with their
            // throwables.
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                System.out.println("log " + item.type + " " + item.tag + ": " + item.msg
                        + (item.throwable != null ? " (" + item.throwable + ")" : ""));
            }
            // The level given to start shows here whether the flow's first step ran.
            System.out.println("log level now " + AppRegistry.getInstance().getLogLevel());
        } finally {
            System.clearProperty(AppConstants.SERVER_PROPERTY);
        }
    }
}
