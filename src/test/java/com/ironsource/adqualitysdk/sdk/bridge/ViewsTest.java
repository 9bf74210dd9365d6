/*
 * Drives the script commands that hook web views, touch, click and media player listeners, and the
 * view searches, all through an EvalContext over a maio bridge built in setUp. hook() creates a
 * WebViewMonitor for a view with the MARKER prefix and the open-URLs flag. It then catches the
 * LinkageError the constructor ends with and returns the client left on the view, the
 * DelegatingWebViewClient in front of the app's own client. AppClient and the recording lists show
 * which callbacks reached the app and in what order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * WebView hooks, view and player listener hooks, and the view search, as the scripts' commands
 * reach them through an EvalContext over a network bridge and its SdkServices.
 * Where a path meets a hidden string it stops there:
 * - WebViewMonitor's constructor installs the page hook, then stops at the chrome hook:
 *   WebChromeClientProxy's class init reads its hidden table. So no monitor is handed back and
 *   no WebViewListener can be registered; what runs is the page hook in front of the app's client.
 * - WebViewBridge.attachView stops at the decode of its marker URL; every report of
 *   AbstractJsonListener (WebViewBridge, BridgeBase, ViewTracker) stops at StringTable's keys.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    /**
     * URLs starting with this prefix are messages from the page, taken by the page hook rather
     * than the app.
     */
    private static final String MARKER = "marker://bridge/";

    // The app's own client, recording what reaches it.
    static final class AppClient extends WebViewClient {
        /**
         * Each callback adds one entry, so the list shows both what reached the app and the order
         * in which it arrived.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            calls.add("started " + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            calls.add("finished " + url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            calls.add("override " + url);
            // False lets the WebView load the URL itself.
            return false;
        }
    }

    private Application app;
    private Activity activity;
    private EvalContext context;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each test gets a fresh context with SdkServices over the application under a maio
        // bridge.
        context = new EvalContext(null, null, new MaioNetwork().wrap(new SdkServices(app)), null, null);
    }

    // Hooks the WebView as the monitor does; returns the client now installed.
    private WebViewClient hook(WebView webView, boolean openUrls) {
        try {
            // The third argument decides whether URLs are opened in an outside viewer when the
            // view has no client of the app's.
            WebViewMonitor.getInstance(webView, MARKER, openUrls);
        } catch (LinkageError stop) {
            // The chrome hook's class reads its hidden table; the page hook is in place by then.
        }
        // The shadow reports whichever client the view holds now, which is the hook's delegating
        // one after the install.
        return shadowOf(webView).getWebViewClient();
    }

    @Test
    public void hookedWebViewPassesPageLoadsAndUrlChangesOnToTheAppsClient() {
        WebView webView = new WebView(activity);
        activity.setContentView(webView);
        AppClient appClient = new AppClient();
        webView.setWebViewClient(appClient);

        WebViewClient installed = hook(webView, false);
        assertTrue(installed instanceof DelegatingWebViewClient);
        // The delegating client keeps the app's client as its delegate, so page callbacks go on to
        // it.
        assertSame(appClient, ((WebViewClientHolder) installed).getDelegate());

        // Makes loadUrl fire the page-started and page-finished callbacks, which Robolectric does
        // not do unless asked.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        webView.loadUrl("https://example.com/");
        // Runs the queued callbacks on the main looper before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("started https://example.com/", "finished https://example.com/"), appClient.calls);

        // A navigation: the page hook lets it load and the app's client decides.
        assertFalse(installed.shouldOverrideUrlLoading(webView, "https://example.com/next"));
        // Index 2 follows the started and finished entries.
        assertEquals("override https://example.com/next", appClient.calls.get(2));
    }

    @Test
    public void messageFromThePageUnderTheMarkerUrlIsTakenAndNotPassedToTheApp() {
        WebView webView = new WebView(activity);
        AppClient appClient = new AppClient();
        webView.setWebViewClient(appClient);
        WebViewClient installed = hook(webView, false);

        // MARKER plus a command and an encoded JSON body: the hook returns true, consuming the
        // load, and the app's client hears nothing.
        assertTrue(installed.shouldOverrideUrlLoading(webView, MARKER + "cmd?%7B%7D"));
        assertEquals(Collections.emptyList(), appClient.calls);
    }

    @Test
    public void withoutAClientOfTheAppsAUrlIsOpenedInTheViewerWhenTheMonitorSaysSo() {
        WebView webView = new WebView(activity);
        // No client is set on this view, so the hook alone decides, and with openUrls true it
        // opens the URL.
        WebViewClient installed = hook(webView, true);

        assertTrue(installed.shouldOverrideUrlLoading(webView, "https://example.com/ad"));
        // The opened URL arrives as an ACTION_VIEW intent on the view's activity, recorded by the
        // activity's shadow.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.com/ad"), started.getData());

        // With a client of the app's, the app's client decides and nothing is opened.
        WebView withClient = new WebView(activity);
        AppClient appClient = new AppClient();
        withClient.setWebViewClient(appClient);
        // The flag is the same, but the app's client answers false and that answer is returned.
        assertFalse(hook(withClient, true).shouldOverrideUrlLoading(withClient, "https://example.com/ad"));
        assertEquals(Collections.singletonList("override https://example.com/ad"), appClient.calls);
        // Nothing else was started, since the first intent was already taken off the queue.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void touchReachesTheHookThenTheAppsListenerWhoseAnswerCounts() {
        final List<String> calls = new ArrayList<>();
        View view = new View(app);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                calls.add("app " + event.getAction());
                // True from the app's listener consumes the event, and dispatchTouchEvent then
                // returns true.
                return true;
            }
        });
        TouchWrapper.TouchHandler hook = new TouchWrapper.TouchHandler() {
            @Override
            public boolean dispatchTouch(TouchWrapper wrapper, View touched, MotionEvent event) {
                calls.add("hook " + event.getAction());
                // The hook's false does not decide the result; the app's answer does, as the
                // assertion below shows.
                return false;
            }
        };
        // With the direct flag true, the hook runs inline, before the app's listener, on the
        // dispatching thread.
        new ViewCommands().setTouchListener(context, Arrays.<Object>asList(view, hook, true));

        long now = SystemClock.uptimeMillis();
        // ACTION_DOWN is 0, hence the 0 suffix in the recorded entries.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
        assertTrue(view.dispatchTouchEvent(down));
        assertEquals(Arrays.asList("hook 0", "app 0"), calls);
    }

    @Test
    public void clickHookFromTheScriptQueueRunsThereAfterTheAppsListener() throws Exception {
        // Synchronized because the hook adds from another thread while the test thread reads.
        final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
        final CountDownLatch hooked = new CountDownLatch(1);
        // Kept so that the hook can tell whether it ran on the test thread.
        final Thread main = Thread.currentThread();
        View view = new View(app);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calls.add("app");
            }
        });
        ClickWrapper.ClickHandler hook = new ClickWrapper.ClickHandler() {
            @Override
            public void dispatchClick(ClickWrapper wrapper, View clicked) {
                // Recording the thread makes a hook that ran on main fail the order check below.
                calls.add(Thread.currentThread() == main ? "hook on main" : "hook");
                hooked.countDown();
            }
        };
        // Without the "direct" flag the hook is posted to the scripts' queue (QueuedClickHandler).
        new ViewCommands().setClickListener(context, Arrays.<Object>asList(view, hook, false));

        // The app's listener runs inline during performClick, so app is in the list at once.
        assertTrue(view.performClick());
        assertTrue(calls.contains("app"));
        // Waits up to five seconds for the queued hook; the latch counts down from inside it.
        assertTrue(hooked.await(5, TimeUnit.SECONDS));
        // The plain hook entry shows it ran off the test thread, after the app's listener.
        assertEquals(Arrays.asList("app", "hook"), calls);
    }

    // Where a device's player keeps the listener the app set (Robolectric's keeps it in its shadow).
    private static <T> void setAppsListener(MediaPlayer player, Class<T> type, T listener) throws Exception {
        // Every declared field of that type is set, so no field name is relied upon; a type with
        // no such field sets nothing.
        for (Field field : MediaPlayer.class.getDeclaredFields()) {
            if (field.getType() == type) {
                field.setAccessible(true);
                field.set(player, listener);
            }
        }
    }

    @Test
    public void playerEventsReachTheHookThenTheAppsListener() throws Exception {
        final List<String> calls = new ArrayList<>();
        MediaPlayer player = new MediaPlayer();
        setAppsListener(player, MediaPlayer.OnCompletionListener.class, mp -> calls.add("app completion"));
        setAppsListener(player, MediaPlayer.OnInfoListener.class, (mp, what, extra) -> calls.add("app info " + what));
        // The handlers get the wrapper as their first argument, followed by the player's callback
        // arguments.
        CompletionWrapper.CompletionHandler completion = (wrapper, mp) -> calls.add("hook completion");
        InfoWrapper.InfoHandler info = (wrapper, mp, what, extra) -> calls.add("hook info " + what);
        // With the "direct" flag the handlers themselves are hooked.
        new ViewCommands().setCompletionListener(context, Arrays.<Object>asList(player, completion, true));
        new ViewCommands().setInfoListener(context, Arrays.<Object>asList(player, info, true));

        // The shadow calls the listener the player now holds, the wrapper installed above, which
        // runs the hook and then the app's listener.
        shadowOf(player).invokeCompletionListener();
        shadowOf(player).invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);

        assertEquals(Arrays.asList("hook completion", "app completion",
                "hook info " + MediaPlayer.MEDIA_INFO_BUFFERING_START, "app info " + MediaPlayer.MEDIA_INFO_BUFFERING_START), calls);
        // The app's answer is the player's answer; without an app listener it is false.
        assertTrue(new InfoWrapper((mp, what, extra) -> true, (w, mp, what, extra) -> false).onInfo(player, 1, 0));
        assertFalse(new InfoWrapper(null, (w, mp, what, extra) -> true).onInfo(player, 1, 0));
    }

    @Test
    public void viewsOfAClassFoundInAnActivityOrBelowAView() {
        FrameLayout root = new FrameLayout(activity);
        LinearLayout row = new LinearLayout(activity);
        Button button = new Button(activity);
        WebView webView = new WebView(activity);
        row.addView(button);
        row.addView(webView);
        root.addView(row);
        activity.setContentView(root);

        // The activity's first WebView, and the first view of a class (a Button is a TextView) below a view.
        assertSame(webView, ViewFunctions.getWebView(context, Arrays.<Object>asList(activity, -1, null)));
        assertSame(button, ViewFunctions.findViewOfClass(context, Arrays.<Object>asList(root, TextView.class, false)));
        // A package prefix keeps out the views whose class lies elsewhere.
        assertNull(ViewFunctions.getWebView(context, Arrays.<Object>asList(activity, -1, "com.example.")));
    }
}
