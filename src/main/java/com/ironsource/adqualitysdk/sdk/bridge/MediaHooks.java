/*
 * Declares hooks that attach handler objects to Android views (click, touch) and MediaPlayer
 * instances (prepared, completion, seek-complete, info). It also creates typed field holders,
 * resolves a name from network info and finds a View for an Activity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

public interface MediaHooks {
    <T> FieldAccessor<T> createHolder(Object value, ResultProvider resultProvider);
    /**
     * Takes a ResolvedValueCallback while also returning a String. SdkBridge.resolveUrl has the
     * same pattern.
     */
    String resolveName(AdapterTypes.NetworkInfo info, ResolvedValueCallback resultCallback);

    /**
     * Each setter pairs one target with the handler type nested in its matching wrapper class.
     */
    void setClickListener(View view, ClickWrapper.ClickHandler clickHandler);

    void setPreparedListener(MediaPlayer mediaPlayer, PreparedWrapper.PreparedHandler preparedHandler);

    void setCompletionListener(MediaPlayer mediaPlayer, CompletionWrapper.CompletionHandler completionHandler);

    void setSeekCompleteListener(MediaPlayer mediaPlayer, SeekCompleteWrapper.SeekCompleteHandler seekCompleteHandler);

    void setInfoListener(MediaPlayer mediaPlayer, InfoWrapper.InfoHandler infoHandler);

    void setTouchListener(View view, TouchWrapper.TouchHandler touchHandler);

    View findView(Activity activity);
}
