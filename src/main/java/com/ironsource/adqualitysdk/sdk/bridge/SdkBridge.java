/*
 * Extends MediaHooks into one facade for many operations: event sink registration, error
 * reporting, reflective field and method lookup, JSON copying, merging and filtering, string
 * building, matching and splitting, view searches, and access to a Handler, timestamp,
 * configuration and settings.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public interface SdkBridge extends MediaHooks {
   /**
    * Paired with removeListener, which takes the same EventSink type.
    */
   void addListener(EventSink sink);

   String buildJsonString(JSONObject json, JSONArray keys);

   String buildObjectString(Object target, JSONArray patterns);

   String buildString(String value, JSONArray patterns);

   List<String> buildStringList(String value, JSONArray patterns);

   List<String> collectStrings(Object target, List<String> packages, int depth);

   int compareStrings(String first, String second);

   void reportError(String tag, String message, String details, Throwable error);

   /**
    * The first four parameters match reportError in order. This variant adds an extra JSON object
    * and a print flag.
    */
   void reportErrorDetails(String tag, String message, String details, Throwable error, JSONObject extra, boolean print);

   Field[] getFields(Object target, boolean withSuperclasses);

   /**
    * One of three deprecated field lookups keyed by field type, the others being
    * findFieldByInstance and findFieldByType. findFieldWithRequest takes a MethodRequest instead.
    */
   @Deprecated
   <T> Field findFieldOfType(Class type, Class<T> fieldType);

   /**
    * findMethod and findMethodList search a Class, while findMethodOnInstance and findMethods take
    * an instance. All four match against a MethodCall, whose builder comes from newMethodBuilder.
    */
   Method findMethod(Class type, MethodCall call);

   Method findMethodOnInstance(Object target, MethodCall call);

   List<Method> findMethodList(Class type, MethodCall call);

   List<Method> findMethods(Object target, MethodCall call);

   Field getField(Class type, String name);

   JSONObject filterJson(JSONObject json, boolean stripKey);

   String formatString(String value, JSONArray args);

   Handler getHandler();

   MediaPlayer getMediaPlayer(VideoView videoView);

   JSONObject getJsonConfig();

   AdSettings getSdkActivity();

   long getTimestamp();

   <T> T resolveValue(Class type, Object target, MethodRequest request, T defaultValue) throws Exception;

   boolean isViewVisible(View view);

   /**
    * Same parameters as mergeJsonWithFlag without the stripKey flag, which filterJson also takes.
    */
   void mergeJson(JSONObject target, JSONObject source);

   void mergeJsonWithFlag(JSONObject target, JSONObject source, boolean stripKey);

   MethodCall.Builder newMethodBuilder();

   MethodRequest.MethodRequestBuilder newRequestBuilder();

   @Deprecated
   <T> Field findFieldByInstance(Object target, Class<T> fieldType);

   JSONObject cloneJson(JSONObject json);

   /**
    * Has the same signature as cloneJson.
    */
   JSONObject copyJsonObject(JSONObject json);

   String decodeClassName(Class type, String pattern);

   @Deprecated
   <T> Field findFieldByType(Class type, Class<T> fieldType);

   /**
    * Counterpart of decodeClassName that takes an instance instead of a Class.
    */
   String decodeObjectName(Object target, String pattern);

   <T> Field findFieldWithRequest(Class type, MethodRequest request);

   /**
    * List-returning counterpart of findFieldWithRequest.
    */
   List<Field> findFieldsWithRequest(Class type, MethodRequest request);

   boolean matchesArray(String value, JSONArray patterns);

   String encodeKey(String value);

   @Deprecated
   Activity getActivity();

   String decodeString(String first, String second);

   boolean isJsonValid(JSONObject json);

   View.OnClickListener getClickListener(View view);

   <E extends View> E findViewOfType(View root, Class<E> viewType, boolean includeRoot);

   WebView findWebView(Activity activity, int id, String packagePrefix);

   String resolveUrl(String sourceUrl, String entryName, ResolvedValueCallback callback);

   View.OnTouchListener getTouchListener(View view);

   void removeListener(EventSink sink);

   List<String> splitString(String value, String pattern);

   /**
    * splitString takes a pattern, whereas this method takes a separator.
    */
   List<String> splitStrings(String value, String separator);
}
