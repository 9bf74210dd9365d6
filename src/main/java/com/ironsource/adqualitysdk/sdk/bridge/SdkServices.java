/*
 * Collects in one object the reflection, string, JSON, view, listener-hook, link, timing and error
 * services behind SdkBridge and MediaHooks. Most of its methods forward to static helpers, or to
 * the FieldFinder and MethodFinder kept in a ComponentPair. The object keeps only two pieces of
 * state of its own: the foreground activity, which an AppTracker listener registered in the
 * constructor keeps up to date, and a thread-safe list of EventSink listeners. The listener hooks
 * read the listener that a View or MediaPlayer holds now, using reflection. They then install a
 * wrapper, built with that old listener as its first argument, in its place.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The services that scripts and network bridges reach through SdkBridge: reflection (FieldFinder,
 * MethodFinder), JSON (JsonUtils), strings, views (ViewFinder), listener hooks (the wrappers),
 * resolved links (LinkResolver) and error reports (ErrorLog). AdUnitManager creates the one instance.
 */
public final class SdkServices implements SdkBridge, MediaHooks {

    /**
     * The FieldFinder and MethodFinder are fetched from this pair on every call through fields()
     * and methods(). They are never cached in fields of this class.
     */
    private final ComponentPair finders = new ComponentPair();
    /**
     * A copy-on-write list, so sinks can be added or removed from any thread while another thread
     * reads the list. Adding the same sink twice keeps two entries, and one remove takes away only
     * the first of them.
     */
    private final List<EventSink> sinks = new CopyOnWriteArrayList<>();
    /**
     * Volatile because lifecycle callbacks write it and other threads read it through getActivity.
     * It is null from a pause until the next resume.
     */
    private volatile Activity currentActivity;

    public SdkServices(Context context) {
        // The activity in front is the last one resumed and not yet paused.
        AppTracker.getInstance(context).addListener(new ActivityListener() {
            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // The identity check matters when an older activity's pause arrives after a newer
                // activity's resume. For example, with A resumed, then B resumed, then A paused,
                // the field stays B.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }

    private FieldFinder fields() {
        return finders.getFieldFinder();
    }

    private MethodFinder methods() {
        return finders.getMethodFinder();
    }

    @Override
    public void addListener(EventSink sink) {
        sinks.add(sink);
    }

    @Override
    public void removeListener(EventSink sink) {
        sinks.remove(sink);
    }

    // ---- reflection ----

    @Override
    public Field[] getFields(Object target, boolean withSuperclasses) {
        // -1: no limit on the superclasses walked.
        return FieldFinder.getAllFields(target.getClass(), withSuperclasses, -1, null);
    }

    @Override
    public <T> Field findFieldOfType(Class type, Class<T> fieldType) {
        // findFieldByType and findFieldByInstance both end here and pass the same fixed arguments
        // that readField and readListener use.
        return fields().findFieldOfType(type, fieldType, false, 0, 0);
    }

    @Override
    public <T> Field findFieldByType(Class type, Class<T> fieldType) {
        return findFieldOfType(type, fieldType);
    }

    @Override
    public <T> Field findFieldByInstance(Object target, Class<T> fieldType) {
        // Searches the runtime class of target, so a subclass instance is searched from its own
        // class. A null target throws NullPointerException.
        return findFieldOfType(target.getClass(), fieldType);
    }

    @Override
    public <T> Field findFieldWithRequest(Class type, MethodRequest request) {
        return fields().findFieldByCriteria(type, request);
    }

    @Override
    public List<Field> findFieldsWithRequest(Class type, MethodRequest request) {
        return fields().listFieldsByCriteria(type, request);
    }

    @Override
    public Field getField(Class type, String name) {
        try {
            // getDeclaredField sees only fields declared by type itself, never inherited ones, so
            // a field of a superclass gives null here.
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    // The value of the field that the request finds in type, read from target (null for a static
    // field); the default when no field matches or it holds null.
    @Override
    public <T> T resolveValue(Class type, Object target, MethodRequest request, T defaultValue) throws Exception {
        Field field = fields().findFieldByCriteria(type, request);
        // IllegalAccessException or IllegalArgumentException from get goes up to the caller. The
        // cast is unchecked, so a wrong T surfaces as ClassCastException where the caller uses the
        // result.
        Object value = field != null ? field.get(target) : null;
        return value != null ? (T) value : defaultValue;
    }

    // The first of value's fields (its superclasses' too) that the provider accepts, or else the first
    // item of a collection or value of a map held in one of them, owned by that field. Deeper
    // objects are searched by calling this again on an accessor's value.
    @Override
    public <T> FieldAccessor<T> createHolder(Object value, ResultProvider resultProvider) {
        if (value == null) {
            return null;
        }
        List<FieldProperty> containers = new ArrayList<>();
        // First pass: every instance field of the class and its superclasses, each wrapped with a
        // null owner. The first field the provider accepts wins at once.
        for (Field field : FieldFinder.getAllFields(value.getClass(), true, -1, null)) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                // A field that refuses accessibility is dropped from both passes, so the second
                // pass never sees it.
                field.setAccessible(true);
            } catch (RuntimeException e) {
                continue;
            }
            FieldProperty property = new FieldProperty(field, value, null);
            if (resultProvider.accepts(property)) {
                return property;
            }
            containers.add(property);
        }
        // Second pass: this runs only over fields the provider rejected, in the same order. Only
        // Collection and Map values are opened, and for a Map only its values, never its keys.
        // Example: the fields are String name and List ads, the provider rejects both fields and
        // accepts the second ad. The result is the property for that ad, with the ads field as its
        // owner.
        for (FieldProperty owner : containers) {
            // The field is read again now, so the pass sees the value the field holds at this
            // moment.
            Object held = owner.get();
            Collection items = held instanceof Collection ? (Collection) held
                    : held instanceof Map ? ((Map) held).values() : null;
            if (items == null) {
                continue;
            }
            for (Object item : items) {
                FieldProperty property = held instanceof Map ? new FieldProperty((Map) held, item, owner)
                        : new FieldProperty((Collection) held, item, owner);
                if (resultProvider.accepts(property)) {
                    return property;
                }
            }
        }
        return null;
    }

    @Override
    public Method findMethod(Class type, MethodCall call) {
        return methods().findMethod(type, call);
    }

    @Override
    public Method findMethodOnInstance(Object target, MethodCall call) {
        return methods().findMethod(target.getClass(), call);
    }

    @Override
    public List<Method> findMethodList(Class type, MethodCall call) {
        return methods().findMethods(type, call);
    }

    @Override
    public List<Method> findMethods(Object target, MethodCall call) {
        return methods().findMethods(target.getClass(), call);
    }

    @Override
    public MethodCall.Builder newMethodBuilder() {
        return new MethodCall.Builder();
    }

    @Override
    public MethodRequest.MethodRequestBuilder newRequestBuilder() {
        return new MethodRequest.MethodRequestBuilder();
    }

    // ---- strings ----

    @Override
    public String decodeClassName(Class type, String pattern) {
        return FieldFinder.findStaticStringField(type, pattern);
    }

    @Override
    public String decodeObjectName(Object target, String pattern) {
        return FieldFinder.findStringField(target, pattern);
    }

    // The first of target's string fields that one of the patterns, tried in order, matches.
    @Override
    public String buildObjectString(Object target, JSONArray patterns) {
        // Patterns are tried in array order, and the first one that yields a non-null string ends
        // the loop. optString turns a non-string item into text.
        for (int i = 0; i < patterns.length(); i++) {
            String value = FieldFinder.findStringField(target, patterns.optString(i));
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    // The values of target's string fields, its class and superclasses walked as FieldFinder.getAllFields does.
    @Override
    public List<String> collectStrings(Object target, List<String> packages, int depth) {
        List<String> values = new ArrayList<>();
        // depth and packages are passed straight to getAllFields. Only fields declared exactly as
        // String count, and static ones are skipped.
        for (Field field : FieldFinder.getAllFields(target.getClass(), true, depth, packages)) {
            if (field.getType() == String.class && !Modifier.isStatic(field.getModifiers())) {
                try {
                    field.setAccessible(true);
                    Object value = field.get(target);
                    if (value != null) {
                        values.add((String) value);
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return values;
    }

    @Override
    public int compareStrings(String first, String second) {
        return Clock.compare(first, second);
    }

    @Override
    public String decodeString(String first, String second) {
        return Clock.formatKey(first, second);
    }

    @Override
    public String encodeKey(String value) {
        return Hasher.hash(value);
    }

    @Override
    public List<String> splitStrings(String value, String separator) {
        // split takes a regex, so separators such as "." or "|" need escaping. Trailing empty
        // parts are dropped: "a,b,," with "," gives [a, b]. The copy into an ArrayList lets
        // callers add to or remove from the fixed-size list that Arrays.asList returns.
        return new ArrayList<>(Arrays.asList(value.split(separator)));
    }

    // Every part of value that the pattern finds.
    @Override
    public List<String> splitString(String value, String pattern) {
        List<String> found = new ArrayList<>();
        // The pattern is compiled on every call. An invalid pattern throws PatternSyntaxException.
        // Example: "id=7 id=9" with "\d+" gives [7, 9].
        Matcher matcher = Pattern.compile(pattern).matcher(value);
        while (matcher.find()) {
            found.add(matcher.group());
        }
        return found;
    }

    // Every part of value that one of the patterns finds, pattern by pattern.
    @Override
    public List<String> buildStringList(String value, JSONArray patterns) {
        List<String> found = new ArrayList<>();
        for (int i = 0; i < patterns.length(); i++) {
            // Results are grouped by pattern, not by position in value. Example: "b1 a2" with
            // patterns ["a\d", "b\d"] gives [a2, b1], so buildString returns a2 even though b1
            // comes first in the text.
            found.addAll(splitString(value, patterns.optString(i)));
        }
        return found;
    }

    // The first part of value that one of the patterns, tried in order, finds.
    @Override
    public String buildString(String value, JSONArray patterns) {
        List<String> found = buildStringList(value, patterns);
        return found.isEmpty() ? null : found.get(0);
    }

    // value as a format, the array's items as its arguments.
    @Override
    public String formatString(String value, JSONArray args) {
        Object[] values = new Object[args.length()];
        for (int i = 0; i < values.length; i++) {
            // Items keep their JSON types: numbers stay Integer, Long or Double, and a JSON null
            // stays JSONObject.NULL, which prints as "null". So "%s-%d" with ["a", 3] gives "a-3",
            // but a Double given for %d throws IllegalFormatConversionException. The default
            // locale applies.
            values[i] = args.opt(i);
        }
        return String.format(value, values);
    }

    @Override
    public boolean matchesArray(String value, JSONArray patterns) {
        return JsonUtils.matchesAny(value, patterns);
    }

    // ---- JSON ----

    @Override
    public String buildJsonString(JSONObject json, JSONArray keys) {
        return JsonUtils.findFirstKey(json, keys);
    }

    @Override
    public void mergeJson(JSONObject target, JSONObject source) {
        JsonUtils.merge(target, source);
    }

    @Override
    public void mergeJsonWithFlag(JSONObject target, JSONObject source, boolean stripKey) {
        JsonUtils.mergeJson(target, source, stripKey);
    }

    @Override
    public JSONObject filterJson(JSONObject json, boolean stripKey) {
        return JsonUtils.copyJson(json, stripKey);
    }

    @Override
    public JSONObject cloneJson(JSONObject json) {
        // Same as filterJson with stripKey false.
        return JsonUtils.copyJson(json, false);
    }

    @Override
    public JSONObject copyJsonObject(JSONObject json) {
        return JsonUtils.copyAndStripKey(json);
    }

    @Override
    public boolean isJsonValid(JSONObject json) {
        // Null and empty objects both count as not valid.
        return json != null && json.length() > 0;
    }

    @Override
    public JSONObject getJsonConfig() {
        return ConfigRegistry.getInstance().getConfig();
    }

    // ---- views ----

    @Override
    public Activity getActivity() {
        // Null while no activity is between resume and pause.
        return currentActivity;
    }

    @Override
    public View findView(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    // The first view of the type under root (root itself too when includeRoot is set).
    @Override
    public <E extends View> E findViewOfType(View root, Class<E> viewType, boolean includeRoot) {
        // The root is tested only when includeRoot is set. After that, only the first view the
        // finder collects is kept.
        if (includeRoot && viewType.isInstance(root)) {
            return viewType.cast(root);
        }
        List<E> found = new ArrayList<>();
        ViewFinder.findViewsInView(root, viewType, true, false, null, found);
        return found.isEmpty() ? null : found.get(0);
    }

    // The first WebView of the activity, under the view of that id first, of a class in the package.
    @Override
    public WebView findWebView(Activity activity, int id, String packagePrefix) {
        List<WebView> found = new ArrayList<>();
        ViewFinder.findViewsInActivity(activity, WebView.class, id, packagePrefix, true, false, null, found);
        // Null when the finder collects nothing.
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public boolean isViewVisible(View view) {
        return fields().isViewVisible(view);
    }

    @Override
    public MediaPlayer getMediaPlayer(VideoView videoView) {
        // Null when VideoView declares no MediaPlayer field or that field is still null.
        return readField(videoView, VideoView.class, MediaPlayer.class);
    }

    // ---- listener hooks: each puts a wrapper around the listener the object holds now ----

    @Override
    public View.OnClickListener getClickListener(View view) {
        return readListener(view, View.OnClickListener.class);
    }

    @Override
    public View.OnTouchListener getTouchListener(View view) {
        return readListener(view, View.OnTouchListener.class);
    }

    @Override
    public void setClickListener(View view, ClickWrapper.ClickHandler clickHandler) {
        // The old listener is read while the wrapper is built, before setOnClickListener replaces
        // it. Calling this twice wraps the first wrapper in a second one. setOnClickListener also
        // makes the view clickable.
        view.setOnClickListener(new ClickWrapper(getClickListener(view), clickHandler));
    }

    @Override
    public void setTouchListener(View view, TouchWrapper.TouchHandler touchHandler) {
        view.setOnTouchListener(new TouchWrapper(getTouchListener(view), touchHandler));
    }

    @Override
    public void setPreparedListener(MediaPlayer mediaPlayer, PreparedWrapper.PreparedHandler preparedHandler) {
        // The current listener comes from a field declared by MediaPlayer itself. When none is
        // found, the wrapper gets null as its first argument.
        mediaPlayer.setOnPreparedListener(new PreparedWrapper(
                readField(mediaPlayer, MediaPlayer.class, MediaPlayer.OnPreparedListener.class), preparedHandler));
    }

    @Override
    public void setCompletionListener(MediaPlayer mediaPlayer, CompletionWrapper.CompletionHandler completionHandler) {
        mediaPlayer.setOnCompletionListener(new CompletionWrapper(
                readField(mediaPlayer, MediaPlayer.class, MediaPlayer.OnCompletionListener.class), completionHandler));
    }

    @Override
    public void setSeekCompleteListener(MediaPlayer mediaPlayer, SeekCompleteWrapper.SeekCompleteHandler seekCompleteHandler) {
        mediaPlayer.setOnSeekCompleteListener(new SeekCompleteWrapper(
                readField(mediaPlayer, MediaPlayer.class, MediaPlayer.OnSeekCompleteListener.class), seekCompleteHandler));
    }

    @Override
    public void setInfoListener(MediaPlayer mediaPlayer, InfoWrapper.InfoHandler infoHandler) {
        mediaPlayer.setOnInfoListener(new InfoWrapper(
                readField(mediaPlayer, MediaPlayer.class, MediaPlayer.OnInfoListener.class), infoHandler));
    }

    // The value of owner's field of exactly that type, declared in the class given.
    private <T> T readField(Object owner, Class<?> declaringClass, Class<T> type) {
        // The search looks only in declaringClass. type.cast of null is null, so both a missing
        // field and an empty field give null.
        Field field = fields().findFieldOfType(declaringClass, type, false, 0, 0);
        try {
            return field != null ? type.cast(field.get(owner)) : null;
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    // A View keeps its listeners in a holder object: the View field whose type has a field of the
    // listener's type. The holder is null until a listener was set.
    private <T> T readListener(View view, Class<T> listenerType) {
        // Only View's own declared fields are scanned, in the order reflection returns them. The
        // first non-static, non-primitive field whose type has a field of listenerType is taken as
        // the holder, and no later candidate is tried.
        for (Field holderField : View.class.getDeclaredFields()) {
            if (Modifier.isStatic(holderField.getModifiers()) || holderField.getType().isPrimitive()) {
                continue;
            }
            if (fields().findFieldOfType(holderField.getType(), listenerType, false, 0, 0) != null) {
                try {
                    holderField.setAccessible(true);
                    Object holder = holderField.get(view);
                    // A null holder means no listener of that kind has been set yet, so the answer
                    // is null without looking further.
                    return holder != null ? readField(holder, holderField.getType(), listenerType) : null;
                } catch (IllegalAccessException e) {
                    return null;
                }
            }
        }
        return null;
    }

    // ---- links, time, tasks, reports ----

    @Override
    public String resolveUrl(String sourceUrl, String entryName, ResolvedValueCallback callback) {
        return AppRegistry.getInstance().getLinkResolver().resolveUrl(sourceUrl, entryName, callback);
    }

    @Override
    public String resolveName(AdapterTypes.NetworkInfo info, ResolvedValueCallback resultCallback) {
        return AppRegistry.getInstance().getLinkResolver().resolveRequest(info, resultCallback);
    }

    @Override
    public long getTimestamp() {
        return Clock.now();
    }

    @Override
    public Handler getHandler() {
        return TaskRunner.getHandler();
    }

    @Override
    public AdSettings getSdkActivity() {
        // Nothing in the tree makes or asks for one.
        return null;
    }

    @Override
    public void reportError(String tag, String message, String details, Throwable error) {
        // Always printed, with no extra JSON.
        reportErrorDetails(tag, message, details, error, null, true);
    }

    @Override
    public void reportErrorDetails(String tag, String message, String details, Throwable error, JSONObject extra, boolean print) {
        // String.valueOf turns a null message into "null". Example: "load failed", details
        // "timeout" and extra {"a":1} give "load failed timeout {"a":1}".
        StringBuilder text = new StringBuilder(String.valueOf(message));
        if (details != null) {
            text.append(' ').append(details);
        }
        if (extra != null) {
            text.append(' ').append(extra);
        }
        ErrorLog.log(tag, text.toString(), error, print);
    }
}
