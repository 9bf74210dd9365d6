package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

final class IntentHandler$1
  extends Task
{
  private static int sequence = 1;
  private static int sequenceIndex;
  private static int charOffset = 154;
  final IntentHandler outer;
  private Intent intent;
  private Context context;
  
  IntentHandler$1(IntentHandler paramIntentHandler, Intent paramIntent, Context paramContext)
  {
    this.outer = paramIntentHandler;
    this.intent = paramIntent;
    this.context = paramContext;
  }
  
  @Override
  public final void execute()
  {
    Exception error;
    handled:
    {
      int match;
      try
      {
        String action = intent.getAction();
        int actionLength = 36 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        match = action.equals(decode(false, actionLength,
            240 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
            "",
            20 - TextUtils.lastIndexOf("", '0', 0, 0)).intern()) ? 83 : 90;
      }
      catch (Exception e)
      {
        error = e;
        break handled;
      }
      if (match != 90)
      {
        // counter updates without effect on the result
        int counter = sequence + 19;
        sequenceIndex = counter % 128;
        int parity = counter % 2;
        try
        {
          String tag = IntentHandler.getTag();
          int messageLength = 27 - View.getDefaultSize(0, 0);
          int messageShift = View.MeasureSpec.getMode(0) + 255;
          float minVolume = AudioTrack.getMinVolume();
          AdLog.logDebug(tag, decode(true, messageLength, messageShift,
              "",
              (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11).intern());
          if (intent.getBooleanExtra(decode(false, View.MeasureSpec.getSize(0) + 14,
              260 - ImageFormat.getBitsPerPixel(0),
              "",
              6 - TextUtils.lastIndexOf("", '0', 0)).intern(), false))
          {
            AdLog.logDebug(IntentHandler.getTag(),
                decode(true, (android.os.Process.myPid() >> 22) + 31, View.getDefaultSize(0, 0) + 252,
                "",
                (ViewConfiguration.getLongPressTimeout() >> 16) + 25).intern());
            TaskRunner.schedule(new IntentHandler$1$5(this));
            return;
          }
          if (IntentHandler.checkContext(outer, context))
          {
            TaskRunner.schedule(new IntentHandler$1$1(this));
            return;
          }
          TaskRunner.schedule(new IntentHandler$1$4(this));
        }
        catch (Exception e)
        {
          error = e;
          break handled;
        }
        int nextCounter = sequence + 99;
        sequenceIndex = nextCounter % 128;
        int nextParity = nextCounter % 2;
      }
      return;
    }
    ErrorLog.log(IntentHandler.getTag(),
        decode(true, 18 - (ViewConfiguration.getWindowTouchSlop() >> 8),
        (ViewConfiguration.getFadingEdgeLength() >> 16) + 250,
        "",
        KeyEvent.normalizeMetaState(0) + 13).intern(), error, false);
  }
  
  // Shifts each character, rotates the result and optionally reverses it.
  private static String decode(boolean reverse, int length, int shift, String source, int rotation)
  {
    char[] chars = source != null ? source.toCharArray() : null;
    String result;
    synchronized (SyncState.lock)
    {
      char[] decoded = new char[length];
      SyncState.pendingCount = 0;
      while (SyncState.pendingCount < length)
      {
        SyncState.activeCount = chars[SyncState.pendingCount];
        decoded[SyncState.pendingCount] = (char)(SyncState.activeCount + shift);
        decoded[SyncState.pendingCount] -= charOffset;
        SyncState.pendingCount++;
      }
      if (rotation > 0)
      {
        SyncState.refCount = rotation;
        char[] copy = new char[length];
        System.arraycopy(decoded, 0, copy, 0, length);
        System.arraycopy(copy, 0, decoded, length - SyncState.refCount, SyncState.refCount);
        System.arraycopy(copy, SyncState.refCount, decoded, 0, length - SyncState.refCount);
      }
      if (reverse)
      {
        char[] reversed = new char[length];
        SyncState.pendingCount = 0;
        while (SyncState.pendingCount < length)
        {
          reversed[SyncState.pendingCount] = decoded[length - SyncState.pendingCount - 1];
          SyncState.pendingCount++;
        }
        decoded = reversed;
      }
      result = new String(decoded);
    }
    return result;
  }
}
