/*
 * Ties a container of type T to a WebViewBridge and reports an initial event for it. send picks
 * the bridge, either one per container or one shared default, creating it and its listener on
 * first use. It then resets and configures the bridge from config and collects the container's
 * WebViews. If it needs no views or finds none, it reports straight away. Otherwise it attaches
 * the views and reports with the first view, either at once or through a posted AttachTask. A
 * LayoutAttachListener can attach views that only appear after a later layout.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

public abstract class BridgeBase<T> extends AbstractJsonListener {

    /**
     * send reads these settings each time it runs, so replacing the config with setConfig affects
     * the next send.
     */
    BridgeConfig config = new BridgeConfig();

    /**
     * Each setter returns the same instance so calls can be chained; as an inner class it needs an
     * enclosing BridgeBase to be built.
     */
    public class BridgeConfig {

        private boolean perView;
        private String name;
        /**
         * Package-visible because LayoutAttachListener reads it to decide whether to stay
         * registered.
         */
        boolean forceAttach;
        private boolean useViews;
        private boolean async;
        private List<String> prefixes;
        private boolean notifyViewHash;
        private boolean secure;
        private boolean verbose;
        private boolean enabled;

        public final BridgeConfig setName(String name) {
            this.name = name;
            return this;
        }

        public final BridgeConfig setPrefixes(List<String> prefixes) {
            this.prefixes = prefixes;
            return this;
        }

        public final BridgeConfig setNotifyViewHash(boolean notifyViewHash) {
            this.notifyViewHash = notifyViewHash;
            return this;
        }

        public final BridgeConfig setSecure(boolean secure) {
            this.secure = secure;
            return this;
        }

        public final BridgeConfig setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public final BridgeConfig setForceAttach(boolean forceAttach) {
            this.forceAttach = forceAttach;
            return this;
        }

        public final BridgeConfig setUseViews(boolean useViews) {
            this.useViews = useViews;
            return this;
        }

        public final BridgeConfig setVerbose(boolean verbose) {
            this.verbose = verbose;
            return this;
        }

        public final BridgeConfig setPerView(boolean perView) {
            this.perView = perView;
            return this;
        }

        public final BridgeConfig setAsync(boolean async) {
            this.async = async;
            return this;
        }
    }

    /**
     * Used only when perView is set; the weak keys let an entry go once its container is otherwise
     * unreachable.
     */
    private Map<T, WebViewBridge> bridges = new WeakHashMap<>();

    /**
     * The one bridge shared by every container when perView is off.
     */
    private WebViewBridge defaultBridge;

    // Lets the nested listener and task classes reach the private attachAll.
    static void attachAllOf(BridgeBase bridgeBase, Object container, List views) {
        bridgeBase.attachAll(container, views);
    }

    final void setConfig(BridgeConfig config) {
        this.config = config;
    }

    abstract WebViewBridge createBridge();

    abstract JsonEventListener<WebView, T> createListener();

    abstract void collectViews(T root, List<WebView> outList);

    abstract View findView(T object);

    /**
     * Only the WebView cast is checked at run time; the cast to T is erased.
     */
    @Override
    public final void reportInfo(JSONObject object, Object webView, Object data) {
        super.reportInfo(object, (WebView) webView, (T) data);
    }

    // The initial event of send(), for AttachTask.
    final void reportInitial(JSONObject data, WebView webView, T container) {
        super.reportInfo(data, webView, container);
    }

    /**
     * Starts the first report with an empty JSON payload.
     */
    void init(T container, String href) {
        send(new JSONObject(), container, href);
    }

    final void send(JSONObject data, T container, String href) {
        // The name only counts as present when the bridge is enabled and the name is non-empty.
        boolean hasName = config.enabled && !TextUtils.isEmpty(config.name);

        WebViewBridge bridge = config.perView ? bridges.get(container) : defaultBridge;

        if (bridge == null) {
            bridge = createBridge();

            if (config.perView) {
                bridges.put(container, bridge);
            } else {
                defaultBridge = bridge;
            }

            bridge.setDelegate(createListener());
        }

        // A reused bridge is cleared and set up again on every send, so changed settings take
        // effect.
        bridge.clearMonitors();
        bridge.setup(config.name, config.prefixes, hasName, config.secure, config.verbose);
        // With notifyViewHash, attachAll later replaces this href name with the first view's hash.
        bridge.setBridgeName(href);

        // Without useViews, no WebViews are collected and the event goes out with a null WebView.
        if (!config.useViews) {
            super.reportInfo(data, null, container);
            return;
        }

        List<WebView> views = new ArrayList<>();
        collectViews(container, views);

        // For example, with forceAttach and two views found, the listener is added and attaching
        // still happens now.
        if (views.size() == 0 || config.forceAttach) {
            View root = findView(container);

            if (root != null) {
                root.addOnLayoutChangeListener(new LayoutAttachListener(this, container));
            }

            // With no views, the event is reported with a null WebView; the layout listener
            // attaches later but reports nothing.
            if (views.size() == 0) {
                super.reportInfo(data, null, container);
                return;
            }
        }

        // The synchronous path attaches first so the bridge is ready when the event names the
        // first view.
        if (!config.async) {
            attachAll(container, views);
            super.reportInfo(data, views.get(0), container);
            return;
        }

        // The report happens only when the handler runs the task, not before send returns.
        TaskRunner.getHandler().post(new AttachTask(this, container, views, data));
    }

    /**
     * Assumes send has already created the bridge for this container, or the shared one when
     * perView is off.
     */
    void refresh(T container) {
        WebViewBridge bridge = config.perView ? bridges.get(container) : defaultBridge;
        reportEvent(
                new JSONObject(),
                bridge.getWebView(),
                container
        );
    }

    /**
     * Callers only pass a non-empty list, because views.get(0) is read when notifyViewHash is set.
     */
    private void attachAll(T container, List<WebView> views) {
        WebViewBridge bridge = config.perView ? bridges.get(container) : defaultBridge;
        bridge.attachViews(views);
        if (config.notifyViewHash) {
            bridge = config.perView ? bridges.get(container) : defaultBridge;
            // The name becomes the first view's hash in hex, e.g. a hashCode of 255 gives "ff".
            bridge.setBridgeName(Integer.toHexString(views.get(0).hashCode()));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected final String buildPayload(Object container) {
        // Looks up the bridge the same way as send, so it relies on send having run for this
        // container.
        WebViewBridge bridge = config.perView ? bridges.get(container) : defaultBridge;
        return bridge.buildPayload(container);
    }

    // The asynchronous end of BridgeBase.send: attaches the WebViews, then reports the initial event.
    static final class AttachTask extends Task {
        private final BridgeBase base;
        private final Object container;
        private final List<WebView> views;
        private final JSONObject data;

        AttachTask(BridgeBase base, Object container, List<WebView> views, JSONObject data) {
            this.base = base;
            this.container = container;
            this.views = views;
            this.data = data;
        }

        @Override
        public final void execute() {
            BridgeBase.attachAllOf(base, container, views);
            base.reportInitial(data, views.get(0), container);
        }
    }

    // Attaches the container's WebViews once a layout shows some; stays registered when forceAttach is set.
    static final class LayoutAttachListener implements View.OnLayoutChangeListener {
        private final BridgeBase base;
        private final Object container;

        LayoutAttachListener(BridgeBase base, Object container) {
            this.base = base;
            this.container = container;
        }

        @Override
        public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                                         int oldLeft, int oldTop, int oldRight, int oldBottom) {
            List<WebView> views = new ArrayList<>();
            base.collectViews(container, views);
            // An empty layout pass leaves the listener registered, so a later layout can try
            // again.
            if (views.isEmpty()) {
                return;
            }
            // With forceAttach the listener is never removed, so the views are attached again on
            // every layout pass.
            if (!base.config.forceAttach) {
                v.removeOnLayoutChangeListener(this);
            }
            BridgeBase.attachAllOf(base, container, views);
        }
    }
}
