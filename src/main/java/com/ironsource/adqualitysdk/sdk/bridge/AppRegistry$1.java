package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

final class AppRegistry$1 extends Task {
    private static char gridSize = '\u0007';
    private static char[] charTable = {};
    private Activity activity;
    private Application application;
    private boolean debug;
    private String key;
    private ISAdQualityLogLevel level;
    final AppRegistry registry;
    private boolean resume;
    private String token;

    AppRegistry$1(AppRegistry owner, String token, ISAdQualityLogLevel level, String key, Application application,
            boolean debug, Activity activity, boolean resume) {
        this.registry = owner;
        this.token = token;
        this.level = level;
        this.key = key;
        this.application = application;
        this.debug = debug;
        this.activity = activity;
        this.resume = resume;
    }

    // Decodes an obfuscated string literal by substituting character pairs in a square grid.
    private static String decodeString(String encoded, int length, byte shift) {
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String decoded;
        synchronized (DigraphDecodeState.lock) {
            char[] table = charTable;
            char size = gridSize;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                DigraphDecodeState.index = 0;
                while (DigraphDecodeState.index < length) {
                    DigraphDecodeState.charA = chars[DigraphDecodeState.index];
                    DigraphDecodeState.charB = chars[DigraphDecodeState.index + 1];
                    if (DigraphDecodeState.charA == DigraphDecodeState.charB) {
                        result[DigraphDecodeState.index] = (char) (DigraphDecodeState.charA - shift);
                        result[DigraphDecodeState.index + 1] = (char) (DigraphDecodeState.charB - shift);
                    } else {
                        DigraphDecodeState.rowA = DigraphDecodeState.charA / size;
                        DigraphDecodeState.colA = DigraphDecodeState.charA % size;
                        DigraphDecodeState.rowB = DigraphDecodeState.charB / size;
                        DigraphDecodeState.colB = DigraphDecodeState.charB % size;
                        if (DigraphDecodeState.colA == DigraphDecodeState.colB) {
                            DigraphDecodeState.rowA = (DigraphDecodeState.rowA + size - 1) % size;
                            DigraphDecodeState.rowB = (DigraphDecodeState.rowB + size - 1) % size;
                            int firstIndex = DigraphDecodeState.rowA * size + DigraphDecodeState.colA;
                            int secondIndex = DigraphDecodeState.rowB * size + DigraphDecodeState.colB;
                            result[DigraphDecodeState.index] = table[firstIndex];
                            result[DigraphDecodeState.index + 1] = table[secondIndex];
                        } else if (DigraphDecodeState.rowA == DigraphDecodeState.rowB) {
                            DigraphDecodeState.colA = (DigraphDecodeState.colA + size - 1) % size;
                            DigraphDecodeState.colB = (DigraphDecodeState.colB + size - 1) % size;
                            int firstIndex = DigraphDecodeState.rowA * size + DigraphDecodeState.colA;
                            int secondIndex = DigraphDecodeState.rowB * size + DigraphDecodeState.colB;
                            result[DigraphDecodeState.index] = table[firstIndex];
                            result[DigraphDecodeState.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = DigraphDecodeState.rowA * size + DigraphDecodeState.colB;
                            int secondIndex = DigraphDecodeState.rowB * size + DigraphDecodeState.colA;
                            result[DigraphDecodeState.index] = table[firstIndex];
                            result[DigraphDecodeState.index + 1] = table[secondIndex];
                        }
                    }
                    DigraphDecodeState.index += 2;
                }
            }
            decoded = new String(result);
        }
        return decoded;
    }

    @Override
    public final void execute() {
        try {
            String userToken = this.token;
            AppRegistry.access$5100(this.registry, this.level);
            float complexToFloat = TypedValue.complexToFloat(0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            AdLog.logInfoForced(decodeString("",
                    12 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 55)).intern(),
                    new StringBuilder()
                    .append(decodeString("",
                    TextUtils.indexOf("", '0', 0, 0) + 27, (byte) (125 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                    .intern()).append(this.key).toString());
            AppTracker.getInstance(this.application.getApplicationContext()).start();
            AppRegistry.access$5200(this.registry, this.debug);
            if (this.debug) {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                String tag = decodeString("",
                        13 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        (byte) (TextUtils.indexOf("", '0', 0) + 57)).intern();
                float complexToFloatDebug = TypedValue.complexToFloat(0);
                AdLog.logError(tag,
                        decodeString("",
                        (complexToFloatDebug > 0.0F ? 1 : complexToFloatDebug == 0.0F ? 0 : -1) + 94,
                        (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 76)).intern());
            }
            try {
                Class.forName(decodeString("",
                        20 - ExpandableListView.getPackedPositionType(0L), (byte) (Drawable.resolveOpacity(0, 0) + 71))
                        .intern());
            } catch (Throwable ignored) {
            }
            if (this.activity != null) {
                SettingsCollector.register(this.activity);
            } else {
                SettingsCollector.registerApp(this.application);
            }
            AppRegistry.access$5600(this.registry).setKey(this.key);
            Context context = this.application.getApplicationContext();
            AppRegistry.access$6400(this.registry, context);
            AppRegistry.access$6200(this.registry, new DataLoader(context));
            AppRegistry.access$5700(this.registry,
                    new CacheStore(context, AppRegistry.access$5900(this.registry).getKey(),
                    new String(new char[]{})));
            ConfigRegistry.getInstance().initialize(context, AppRegistry.access$4900(this.registry),
                    AppRegistry.access$5900(this.registry), new AppRegistry$1$3(this),
                    AppRegistry.access$5400(this.registry));
            AppRegistry.access$6100(this.registry, new LinkResolver(context, AppRegistry.access$4900(this.registry),
                    AppRegistry.access$5900(this.registry).getConfig()));
            String connection = ConnectionInfoCollector.collect(context);
            ConfigRegistry.getInstance().setCallback(new AppRegistry$1$1(this, connection));
            ConfigRegistry.getInstance().register(AppRegistry.access$4500(this.registry));
            AppRegistry.access$5300(this.registry, context);
            AppRegistry owner = this.registry;
            Initializer initializer;
            initializer = new Initializer(context, AppRegistry.access$5600(this.registry),
                    AppRegistry.access$5900(this.registry), this.activity != null, connection);
            AppRegistry.access$5500(owner, initializer);
            if (this.resume) {
                AppRegistry.access$5600(this.registry).setDirty(this.resume);
                userToken = AppRegistry.access$4300(this.registry).getToken();
            }
            if (this.registry.isEnabled()) {
                AppRegistry.access$4300(this.registry).setCallback(new AppRegistry$1$2(this));
            }
            AppRegistry.access$4300(this.registry).setListener(new AppRegistry$1$4(this));
            Latch latch = new Latch();
            AppRegistry.access$6000(this.registry,
                    new AdUnitManager(context, AppRegistry.access$4500(this.registry),
                    AppRegistry.access$4300(this.registry), connection, latch, new AppRegistry$1$5(this)));
            AppRegistry.access$4000(this.registry).setAdListener(new AppRegistry$1$9(this));
            AdLog.logDebug(decodeString("",
                    12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 56)).intern(),
                    new StringBuilder()
                    .append(decodeString("",
                    Color.rgb(0, 0, 0) + 16777249, (byte) (TextUtils.getTrimmedLength("") + 24)).intern())
                    .append(AppRegistry.access$5900(this.registry).getVersion()).toString());
            AppRegistry.access$6300(this.registry, this.activity != null ? this.activity : context, userToken,
                    this.activity != null);
            AppRegistry.access$5000(this.registry, context);
            AppRegistry.access$3800(this.registry);
            AppRegistry.access$3900(this.registry);
            return;
        } catch (Throwable e) {
            String message = decodeString("",
                    34 - (ViewConfiguration.getScrollBarSize() >> 8), (byte) (Color.alpha(0) + 17)).intern();
            ErrorLog.log(decodeString("", TextUtils.indexOf("", "") + 12,
                    (byte) (TextUtils.indexOf("", "") + 56)).intern(), message, e, true, false, true);
            AppRegistry.access$5800(this.registry, ISAdQualityInitError.EXCEPTION_ON_INIT, message);
            return;
        }
    }
}
