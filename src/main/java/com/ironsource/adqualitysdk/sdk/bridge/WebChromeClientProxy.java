/*
 * Wraps two WebChromeClient instances so that each overridden WebView callback first reaches the
 * primary client inside a try block, then reaches the secondary client, or the WebChromeClient
 * base behaviour when no secondary client is set. A Throwable from the primary client is caught
 * and passed to ErrorLog.log together with two strings that decodeString rebuilds from a static
 * character table, so a failing primary client does not stop the secondary one from being called.
 * Values returned by the primary client are discarded, and each boolean, Bitmap or View result
 * comes from the secondary client or the base class. The ScriptInvoker entry point invoke hands
 * out either wrapped client by service name, and decodeString guards its shared static loop
 * counter with a lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Message;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.nio.ByteBuffer;
import java.util.List;

/**
 Forwards {@link WebChromeClient} calls to a primary client, whose failures are reported,
 and then to a secondary client or the default implementation
 */
public class WebChromeClientProxy extends WebChromeClient implements ScriptInvoker {

    /**
     * Holds the 1051 chars filled once by the static initializer. decodeString reads from index
     * offset plus position, so the offset plus length used by each caller must stay within 1051.
     */
    private static char[] encodedChars;
    /**
     * Multiplied by each character position inside decodeString. At position 0 the product is 0,
     * so the first decoded char depends only on the table entry and the mask.
     */
    private static long decodeKey;

    /**
     * Receives each callback after the primary client. Null is an allowed value here: each
     * callback then falls back to the WebChromeClient base implementation.
     */
    private WebChromeClient secondaryClient;

    /**
     * Called first in each callback, inside a try block. If this field is null, the call throws
     * NullPointerException, and the catch logs it like any other failure before forwarding
     * continues.
     */
    private WebChromeClient primaryClient;

    static {
        // Any failure in this block goes to rethrow, so a checked UnsupportedEncodingException
        // from getBytes needs no throws clause. Any throwable leaving the initializer leaves the
        // class unusable.
        try {
            // Sized to match the get call below. Reading 1051 chars needs 2102 bytes, because
            // asCharBuffer builds each char from two bytes in big-endian order, which is the
            // ByteBuffer default.
            char[] chars = new char[1051];
            // ISO-8859-1 maps each char of the literal to one byte, so the byte count equals the
            // literal length. get throws BufferUnderflowException if fewer than 1051 chars are
            // available.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1051);
            // The table is published only after the copy has succeeded, so decodeString never sees
            // a half-filled array through this field.
            encodedChars = chars;
            decodeKey = 6823666331752384836L;
        } catch (Throwable t) {
            // rethrow never returns normally. The throw in front of the call exists only to
            // satisfy the compiler's check that the block ends abruptly.
            throw rethrow(t);
        }
    }

    /**
     Constructor

     @param secondaryClient the client called after the primary one
     @param primaryClient   the client called first
     */
    public WebChromeClientProxy(WebChromeClient secondaryClient, WebChromeClient primaryClient) {
        // The constructor does no null checks. A null secondary client selects the base-class path
        // in every callback, and a null primary client fails on each call, where the catch handles
        // it.
        this.secondaryClient = secondaryClient;
        this.primaryClient = primaryClient;
    }

    /**
     * Reached only through invoke, which returns the client as a plain Object.
     */
    private WebChromeClient getSecondaryClient() {
        return secondaryClient;
    }

    /**
     * Returns the primary client typed as Object for invoke, so callers must cast the result.
     */
    private Object getPrimaryClient() {
        return primaryClient;
    }

    /**
     * If the primary client throws, the failure is logged and the same progress value still
     * reaches the secondary client or the base class. A faulty primary listener therefore cannot
     * hide progress updates from the other path.
     */
    @Override public void onProgressChanged(WebView view, int newProgress) {
        try {
            primaryClient.onProgressChanged(view, newProgress);
        } catch (Throwable e) {
            // Each string comes from decodeString with arguments computed from platform calls, and
            // intern returns the pooled instance of it. ErrorLog.log then receives these two
            // strings, the caught throwable and false.
            ErrorLog.log(decodeString(Process.getGidForName("") + 25, Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 1, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), decodeString((ViewConfiguration.getPressedStateDuration() >> 16) + 38, 24 - Color.argb(0, 0, 0, 0), (char) Drawable.resolveOpacity(0, 0)).intern(), e, false);
        }
        // Runs whether or not the primary client threw. Exceptions from the secondary client are
        // not caught, so they reach the WebView caller.
        if (secondaryClient == null) {
            super.onProgressChanged(view, newProgress);
        } else {
            secondaryClient.onProgressChanged(view, newProgress);
        }
    }

    /**
     * The title string is forwarded unchanged to both clients. Each callback computes its own
     * decodeString arguments for the logged strings.
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        try {
            primaryClient.onReceivedTitle(view, title);
        } catch (Throwable e) {
            ErrorLog.log(decodeString(ExpandableListView.getPackedPositionType(0L) + 24, View.getDefaultSize(0, 0), (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())).intern(), decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 36, 63 - Long.signum(SystemClock.uptimeMillis()), (char) View.resolveSize(0, 0)).intern(), e, false);
        }
        if (secondaryClient == null) {
            super.onReceivedTitle(view, title);
        } else {
            secondaryClient.onReceivedTitle(view, title);
        }
    }

    /**
     * Tests secondaryClient != null instead of == null, so the branches appear in the opposite
     * order, but dispatch matches the other callbacks.
     */
    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        try {
            primaryClient.onReceivedIcon(view, icon);
        } catch (Throwable e) {
            ErrorLog.log(decodeString(25 - Long.signum(ViewConfiguration.getZoomControlsTimeout()), ViewConfiguration.getScrollBarSize() >> 8, (char) (AndroidCharacter.getMirror('0') - 48)).intern(), decodeString(35 - Color.green(0), Long.signum(SystemClock.uptimeMillis()) + 97, (char) TextUtils.getOffsetAfter("", 0)).intern(), e, false);
        }
        if (secondaryClient != null) {
            secondaryClient.onReceivedIcon(view, icon);
        } else {
            super.onReceivedIcon(view, icon);
        }
    }

    /**
     * url and precomposed pass untouched first to the primary client, then to whichever handler
     * runs second.
     */
    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        try {
            primaryClient.onReceivedTouchIconUrl(view, url, precomposed);
        } catch (Throwable e) {
            ErrorLog.log(decodeString(23 - TextUtils.indexOf("", '0'), ViewConfiguration.getWindowTouchSlop() >> 8, (char) ExpandableListView.getPackedPositionGroup(0L)).intern(), decodeString(43 - (ViewConfiguration.getLongPressTimeout() >> 16), 133 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) View.combineMeasuredStates(0, 0)).intern(), e, false);
        }
        if (secondaryClient == null) {
            super.onReceivedTouchIconUrl(view, url, precomposed);
        } else {
            secondaryClient.onReceivedTouchIconUrl(view, url, precomposed);
        }
    }

    /**
     * The same CustomViewCallback object reaches both the primary client and the second handler,
     * and either of them may invoke it.
     */
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        try {
            primaryClient.onShowCustomView(view, callback);
        } catch (Throwable e) {
            ErrorLog.log(decodeString((byte) KeyEvent.getModifierMetaStateMask() + 25, View.resolveSize(0, 0), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), decodeString(37 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)), (Process.myTid() >> 22) + 176, (char) Color.red(0)).intern(), e, false);
        }
        if (secondaryClient == null) {
            super.onShowCustomView(view, callback);
        } else {
            secondaryClient.onShowCustomView(view, callback);
        }
    }

    /**
     * This deprecated overload carries a requested orientation and forwards in the same two-step
     * way as the two-argument version. WebView may call either overload.
     */
    @Override
    @Deprecated
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        try {
            primaryClient.onShowCustomView(view, requestedOrientation, callback);
        } catch (Throwable e) {
            ErrorLog.log(decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24, KeyEvent.normalizeMetaState(0), (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), decodeString(38 - Long.signum(ViewConfiguration.getZoomControlsTimeout()), 176 - TextUtils.getOffsetAfter("", 0), (char) (-1 - MotionEvent.axisFromString(""))).intern(), e, false);
        }
        if (secondaryClient == null) {
            super.onShowCustomView(view, requestedOrientation, callback);
        } else {
            secondaryClient.onShowCustomView(view, requestedOrientation, callback);
        }
    }

    /**
     * Takes no arguments, so the only work is the guarded primary call followed by forwarding.
     */
    @Override
    public void onHideCustomView() {
        try {
            primaryClient.onHideCustomView();
        } catch (Throwable e) {
            // scrollFriction is read into a local so that the nested comparison below can turn it
            // into -1, 0 or 1. That sign minus 1 becomes the mask argument.
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ErrorLog.log(decodeString(Drawable.resolveOpacity(0, 0) + 24, TextUtils.getCapsMode("", 0, 0), (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1)).intern(), decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 37, 212 - TextUtils.lastIndexOf("", '0', 0), (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18912)).intern(), e, false);
        }
        if (secondaryClient == null) {
            super.onHideCustomView();
        } else {
            secondaryClient.onHideCustomView();
        }
    }

    /**
     * The boolean from primaryClient is discarded. Only the secondary client or super decides the
     * result, and resultMsg is handed to both, so both receive the same Message object.
     */
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        try {
            primaryClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        } catch (Throwable e) {
            ErrorLog.log(decodeString(23 - TextUtils.indexOf("", '0'), ViewConfiguration.getMaximumFlingVelocity() >> 16, (char) (Process.myPid() >> 22)).intern(), decodeString(35 - (ViewConfiguration.getScrollBarSize() >> 8), 249 - TextUtils.indexOf("", '0', 0), (char) (12300 - KeyEvent.keyCodeFromString(""))).intern(), e, false);
        }
        if (secondaryClient == null) {
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        } else {
            return secondaryClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
    }

    /**
     * The WebView that asks for focus goes to the primary client and then to the second handler.
     * No return value is involved.
     */
    @Override
    public void onRequestFocus(WebView view) {
        try {
            primaryClient.onRequestFocus(view);
        } catch (Throwable e) {
            // complexToFloat is evaluated into a local, and its sign, found by the nested
            // conditional, is added to the message length argument.
            float complexToFloat = TypedValue.complexToFloat(0);
            ErrorLog.log(decodeString(24 - View.getDefaultSize(0, 0), ViewConfiguration.getFadingEdgeLength() >> 16, (char) ExpandableListView.getPackedPositionType(0L)).intern(), decodeString((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 35, 284 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)), (char) (Long.signum(SystemClock.uptimeMillis()) + 37308)).intern(), e, false);
        }
        if (secondaryClient == null) {
            super.onRequestFocus(view);
        } else {
            secondaryClient.onRequestFocus(view);
        }
    }

    /**
     * The closing WebView is passed to both clients. A failure in the primary client does not stop
     * the secondary client or super from handling the close.
     */
    @Override
    public void onCloseWindow(WebView window) {
        try {
            primaryClient.onCloseWindow(window);
        } catch (Throwable e) {
            // Two float platform values are read first. The nested conditionals turn each into a
            // sign that shifts the tag length and the message length respectively.
            float minVolume = AudioTrack.getMinVolume();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ErrorLog.log(decodeString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 24, ViewConfiguration.getEdgeSlop() >> 16, (char) TextUtils.getTrimmedLength("")).intern(), decodeString(34 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), TextUtils.indexOf("", "", 0, 0) + 320, (char) (16422 - Long.signum(SystemClock.uptimeMillis()))).intern(), e, false);
        }
        if (secondaryClient == null) {
            super.onCloseWindow(window);
        } else {
            secondaryClient.onCloseWindow(window);
        }
    }

    /**
     * The same JsResult goes to the primary client and then to the second handler. The boolean
     * WebView receives comes only from the secondary client or super.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        try {
            primaryClient.onJsAlert(view, url, message, result);
        } catch (Throwable e) {
            ErrorLog.log(decodeString(23 - TextUtils.indexOf("", '0'), ViewConfiguration.getEdgeSlop() >> 16, (char) View.combineMeasuredStates(0, 0)).intern(), decodeString(31 - Long.signum(ViewConfiguration.getZoomControlsTimeout()), (ViewConfiguration.getTouchSlop() >> 8) + 354, (char) Color.blue(0)).intern(), e, false);
        }
        if (secondaryClient == null) {
            return super.onJsAlert(view, url, message, result);
        } else {
            return secondaryClient.onJsAlert(view, url, message, result);
        }
    }

    /**
     * Branch order is reversed as in onReceivedIcon. The primary client's boolean is dropped, just
     * as in onJsAlert.
     */
    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        try {
            primaryClient.onJsConfirm(view, url, message, result);
        } catch (Throwable e) {
            // The fraction is computed before the log call, and its sign is subtracted from the
            // offset argument of the message decode.
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ErrorLog.log(decodeString(23 - TextUtils.indexOf("", '0', 0), TextUtils.indexOf("", '0', 0, 0) + 1, (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))).intern(), decodeString((byte) KeyEvent.getModifierMetaStateMask() + 33, 384 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), (char) (Long.signum(SystemClock.uptimeMillis()) + 11318)).intern(), e, false);
        }
        if (secondaryClient != null) {
            return secondaryClient.onJsConfirm(view, url, message, result);
        } else {
            return super.onJsConfirm(view, url, message, result);
        }
    }

    /**
     * Both defaultValue and the shared JsPromptResult are passed to each client. The returned
     * boolean comes only from the second handler.
     */
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        try {
            primaryClient.onJsPrompt(view, url, message, defaultValue, result);
        } catch (Throwable e) {
            // The offset expression subtracts Color.rgb(0, 0, 0) from a negative constant.
            // Color.rgb sets the alpha byte to 255, so the result lands in a small positive range.
            ErrorLog.log(decodeString(25 - Long.signum(ViewConfiguration.getZoomControlsTimeout()), Drawable.resolveOpacity(0, 0), (char) View.MeasureSpec.getSize(0)).intern(), decodeString(31 - (ViewConfiguration.getKeyRepeatDelay() >> 16), -16776800 - Color.rgb(0, 0, 0), (char) (ViewConfiguration.getTouchSlop() >> 8)).intern(), e, false);
        }
        if (secondaryClient == null) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        } else {
            return secondaryClient.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

    /**
     * Follows the same pattern as onJsConfirm. The primary client's answer to the unload prompt is
     * ignored, and the second handler's answer is returned.
     */
    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        try {
            primaryClient.onJsBeforeUnload(view, url, message, result);
        } catch (Throwable e) {
            // The tag is decoded into a local before the message. The platform values used for the
            // message are read in the order shown.
            String tag = decodeString(24 - (ViewConfiguration.getDoubleTapTimeout() >> 16), KeyEvent.getMaxKeyCode() >> 16, (char) (Long.signum(SystemClock.elapsedRealtime()) - 1)).intern();
            long uptimeMillis = SystemClock.uptimeMillis();
            float complexToFloat = TypedValue.complexToFloat(0);
            ErrorLog.log(tag, decodeString(38 - Long.signum(uptimeMillis), 447 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (char) (39381 - ImageFormat.getBitsPerPixel(0))).intern(), e, false);
        }
        if (secondaryClient == null) {
            return super.onJsBeforeUnload(view, url, message, result);
        } else {
            return secondaryClient.onJsBeforeUnload(view, url, message, result);
        }
    }

    /**
     * This deprecated quota callback forwards all six arguments, including the QuotaUpdater, to
     * both clients, so either one may update the quota.
     */
    @Override
    @Deprecated
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        try {
            primaryClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        } catch (Throwable e) {
            String tag = decodeString(23 - Process.getGidForName(""), -1 - TextUtils.lastIndexOf("", '0'), (char) (Process.getThreadPriority(0) + 20 >> 6)).intern();
            // length and the two float signs are computed first and then combined into the message
            // decode arguments in the log call.
            int length = Color.red(0) + 44;
            float pointLength = PointF.length(0.0F, 0.0F);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ErrorLog.log(tag, decodeString(length, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 484, (char) (58775 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))).intern(), e, false);
        }
        if (secondaryClient == null) {
            super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        } else {
            secondaryClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        }
    }

    /**
     * Tests secondaryClient != null first, like onReceivedIcon. requiredStorage, quota and
     * quotaUpdater pass through unchanged.
     */
    @Override
    @Deprecated
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        try {
            primaryClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        } catch (Throwable e) {
            ErrorLog.log(decodeString((Process.myPid() >> 22) + 24, ViewConfiguration.getEdgeSlop() >> 16, (char) (-1 - TextUtils.indexOf("", '0', 0))).intern(), decodeString(44 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)), 528 - Color.blue(0), (char) Color.alpha(0)).intern(), e, false);
        }
        if (secondaryClient != null) {
            secondaryClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        } else {
            super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        }
    }

    /**
     * The geolocation callback object reaches both clients, so each may answer the same permission
     * prompt.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        try {
            primaryClient.onGeolocationPermissionsShowPrompt(origin, callback);
        } catch (Throwable e) {
            ErrorLog.log(decodeString(Drawable.resolveOpacity(0, 0) + 24, KeyEvent.keyCodeFromString(""), (char) (Process.getThreadPriority(0) + 20 >> 6)).intern(), decodeString(55 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 573 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), e, false);
        }
        if (secondaryClient == null) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        } else {
            secondaryClient.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    /**
     * A callback with no arguments, guarded and forwarded like onHideCustomView.
     */
    @Override
    public void onGeolocationPermissionsHidePrompt() {
        try {
            primaryClient.onGeolocationPermissionsHidePrompt();
        } catch (Throwable e) {
            ErrorLog.log(decodeString(24 - ExpandableListView.getPackedPositionType(0L), ExpandableListView.getPackedPositionGroup(0L), (char) TextUtils.getCapsMode("", 0, 0)).intern(), decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 55, Long.signum(SystemClock.elapsedRealtime()) + 627, (char) (39037 - Gravity.getAbsoluteGravity(0, 0))).intern(), e, false);
        }
        if (secondaryClient == null) {
            super.onGeolocationPermissionsHidePrompt();
        } else {
            secondaryClient.onGeolocationPermissionsHidePrompt();
        }
    }

    /**
     * The same PermissionRequest is handed to the primary client and then to the second handler,
     * and either may grant or deny it.
     */
    @Override public void onPermissionRequest(PermissionRequest request) {
        try {
            primaryClient.onPermissionRequest(request);
        } catch (Throwable e) {
            String tag = decodeString(TextUtils.getCapsMode("", 0, 0) + 24, TextUtils.indexOf("", '0', 0) + 1, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern();
            // Two float values are read before the call. Their signs adjust the message length and
            // offset arguments.
            float complexToFloat = TypedValue.complexToFloat(0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ErrorLog.log(tag, decodeString((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 40, 683 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), (char) (ViewConfiguration.getTapTimeout() >> 16)).intern(), e, false);
        }
        if (secondaryClient == null) {
            super.onPermissionRequest(request);
        } else {
            secondaryClient.onPermissionRequest(request);
        }
    }

    /**
     * The cancelled PermissionRequest is forwarded to both clients in the same order as in
     * onPermissionRequest.
     */
    @Override public void onPermissionRequestCanceled(PermissionRequest request) {
        try {
            primaryClient.onPermissionRequestCanceled(request);
        } catch (Throwable e) {
            ErrorLog.log(decodeString(23 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)), -16777216 - Color.rgb(0, 0, 0), (char) Gravity.getAbsoluteGravity(0, 0)).intern(), decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 48, (Process.getThreadPriority(0) + 20 >> 6) + 723, (char) (Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 1)).intern(), e, false);
        }
        if (secondaryClient == null) {
            super.onPermissionRequestCanceled(request);
        } else {
            secondaryClient.onPermissionRequestCanceled(request);
        }
    }

    /**
     * The deprecated timeout query takes the primary client's answer only for its side effects.
     * The returned boolean comes from the second handler.
     */
    @Override
    @Deprecated
    public boolean onJsTimeout() {
        try {
            primaryClient.onJsTimeout();
        } catch (Throwable e) {
            ErrorLog.log(decodeString(25 - Long.signum(Process.getElapsedCpuTime()), View.resolveSizeAndState(0, 0, 0), (char) ExpandableListView.getPackedPositionGroup(0L)).intern(), decodeString(32 - Gravity.getAbsoluteGravity(0, 0), Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 772, (char) (ExpandableListView.getPackedPositionChild(0L) + 1)).intern(), e, false);
        }
        if (secondaryClient == null) {
            return super.onJsTimeout();
        } else {
            return secondaryClient.onJsTimeout();
        }
    }

    /**
     * The deprecated three-argument console overload forwards message, lineNumber and sourceID
     * unchanged.
     */
    @Override
    @Deprecated
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        try {
            primaryClient.onConsoleMessage(message, lineNumber, sourceID);
        } catch (Throwable e) {
            ErrorLog.log(decodeString((Process.myTid() >> 22) + 24, TextUtils.lastIndexOf("", '0', 0) + 1, (char) Gravity.getAbsoluteGravity(0, 0)).intern(), decodeString(37 - View.getDefaultSize(0, 0), TextUtils.lastIndexOf("", '0', 0) + 804, (char) (KeyEvent.normalizeMetaState(0) + 13580)).intern(), e, false);
        }
        if (secondaryClient == null) {
            super.onConsoleMessage(message, lineNumber, sourceID);
        } else {
            secondaryClient.onConsoleMessage(message, lineNumber, sourceID);
        }
    }

    /**
     * The ConsoleMessage overload returns a boolean, taken only from the secondary client or
     * super.
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        try {
            primaryClient.onConsoleMessage(consoleMessage);
        } catch (Throwable e) {
            ErrorLog.log(decodeString(TextUtils.lastIndexOf("", '0') + 25, TextUtils.getCapsMode("", 0, 0), (char) ExpandableListView.getPackedPositionGroup(0L)).intern(), decodeString(TextUtils.getOffsetBefore("", 0) + 37, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 803, (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 13580)).intern(), e, false);
        }
        if (secondaryClient != null) {
            return secondaryClient.onConsoleMessage(consoleMessage);
        } else {
            return super.onConsoleMessage(consoleMessage);
        }
    }

    /**
     * The primary client's Bitmap is dropped, so calling it matters only for its side effects. The
     * poster comes from the secondary client or super.
     */
    @Override public Bitmap getDefaultVideoPoster() {
        try {
            primaryClient.getDefaultVideoPoster();
        } catch (Throwable e) {
            // The tag is decoded into a local first, then the fraction sign is computed for the
            // message length.
            String tag = decodeString(24 - Color.argb(0, 0, 0, 0), Long.signum(SystemClock.uptimeMillis()) - 1, (char) (1 - Long.signum(ViewConfiguration.getZoomControlsTimeout()))).intern();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ErrorLog.log(tag, decodeString((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 42, 840 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) (Process.myPid() >> 22)).intern(), e, false);
        }
        if (secondaryClient != null) {
            return secondaryClient.getDefaultVideoPoster();
        } else {
            return super.getDefaultVideoPoster();
        }
    }

    /**
     * The primary client's View is discarded, and the returned progress view comes from the
     * secondary client or super.
     */
    @Override public View getVideoLoadingProgressView() {
        try {
            primaryClient.getVideoLoadingProgressView();
        } catch (Throwable e) {
            ErrorLog.log(decodeString(24 - Drawable.resolveOpacity(0, 0), Gravity.getAbsoluteGravity(0, 0), (char) KeyEvent.normalizeMetaState(0)).intern(), decodeString(View.resolveSize(0, 0) + 48, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 882, (char) (28664 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).intern(), e, false);
        }
        if (secondaryClient == null) {
            return super.getVideoLoadingProgressView();
        } else {
            return secondaryClient.getVideoLoadingProgressView();
        }
    }

    /**
     * The ValueCallback is passed unchanged to both clients, so each may deliver history through
     * it.
     */
    @Override public void getVisitedHistory(final ValueCallback<String[]> callback) {
        try {
            primaryClient.getVisitedHistory(callback);
        } catch (Throwable e) {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // The comparison is against -1 rather than 0, so any thread time of 0 or more yields 1
            // and a tag length of 24.
            String tag = decodeString((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 23, ViewConfiguration.getTapTimeout() >> 16, (char) TextUtils.indexOf("", "")).intern();
            int length = 38 - TextUtils.getCapsMode("", 0, 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ErrorLog.log(tag, decodeString(length, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 929, (char) (View.MeasureSpec.getMode(0) + 56843)).intern(), e, false);
        }
        if (secondaryClient == null) {
            super.getVisitedHistory(callback);
        } else {
            secondaryClient.getVisitedHistory(callback);
        }
    }

    /**
     * filePathCallback and fileChooserParams reach both clients. The boolean that tells WebView
     * whether a chooser is shown comes only from the second handler.
     */
    @Override public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        try {
            primaryClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } catch (Throwable e) {
            ErrorLog.log(decodeString(View.resolveSizeAndState(0, 0, 0) + 24, Long.signum(ExpandableListView.getPackedPositionForGroup(0)), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), decodeString(38 - TextUtils.getTrimmedLength(""), 968 - View.MeasureSpec.getSize(0), (char) (TextUtils.indexOf("", '0') + 17658)).intern(), e, false);
        }
        if (secondaryClient == null) {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } else {
            return secondaryClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }

    /**
     Fetches needed subclient according to the service call
     */
    @Override public final Object invoke(String service, List<Object> arguments,
                                             ResultCallback callback, HandlerRequest classRegistry) {
        // Stays null unless a service name below matches.
        Object returnValue = null;
        // A null service throws NullPointerException here.
        int hashCode = service.hashCode();
        // The hash check narrows the input to one candidate name, and the equals call that follows
        // confirms the match, because different strings can share a hash code.
        if (hashCode == 1442029578) {
            // When the decoded name matches, the secondary client is returned. A string with the
            // same hash but different text leaves returnValue null.
            if (service.equals(decodeString(24 - MotionEvent.axisFromString(""), 1006 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) (Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                returnValue = getSecondaryClient();
            }
        } else if (hashCode == 1395849045) {
            // The three platform values are read into locals before the comparison. They feed
            // decodeString's length, offset and mask arguments.
            int length = 20 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            long elapsedCpuTime = Process.getElapsedCpuTime();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            if (service.equals(decodeString(length, 1032 - Long.signum(elapsedCpuTime), (char) (Long.signum(globalActionKeyTimeout) + 65148)).intern())) {
                // A confirmed match on this second name returns the primary client, typed as
                // Object.
                returnValue = getPrimaryClient();
            }
        }
        // Returns null for any unrecognised service name, and also when the matched client field
        // is itself null.
        return returnValue;
    }

    /**
     Decodes a string of the given length from the static character table
     */
    private static String decodeString(int length, int offset, char mask) {
        String s;
        // DecodeState.index is a shared static counter, not a local, so the whole loop must hold
        // DecodeState.lock. Without the lock, two threads decoding at once would overwrite each
        // other's position.
        synchronized (DecodeState.lock) {
            // length must not be negative, or this allocation throws NegativeArraySizeException.
            char[] chars = new char[length];
            // Reset here because the counter keeps its value from the previous call.
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                // Each output char is table[offset + i] XOR (i * decodeKey) XOR mask, computed in
                // long arithmetic and cut to its low 16 bits by the casts. For i = 0 it is simply
                // table[offset] XOR mask. An index past 1050 throws
                // ArrayIndexOutOfBoundsException.
                chars[DecodeState.index] = (char) (int) (encodedChars[DecodeState.index + offset] ^ DecodeState.index * decodeKey ^ mask);
                DecodeState.index++;
            }
            // The String is built while the lock is still held, from an array that only this call
            // can reach.
            s = new String(chars);
        }
        return s;
    }

    /**
     Rethrows any throwable without wrapping it
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // as is, without wrapping and without a cast failure. The RuntimeException return type
        // lets callers write throw rethrow(t).
        throw (T) thrown;
    }

}
