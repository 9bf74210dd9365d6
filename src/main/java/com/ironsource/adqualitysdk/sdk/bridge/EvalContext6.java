package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.Arrays;

import org.json.JSONObject;

final class EvalContext6 extends WebViewBridgeAdapter {
	private static int counterA = 1;
	private static int counterB = 0;

	private static char keyChar = (char) 6;
	private static char[] charTable = {};

	private EvalContext ctx;
	private boolean flag;
	EvalContext6(EvalContext ctx, boolean flag) {
		this.ctx = ctx;
		this.flag = flag;
	}

	@Override
	public final void reportDebug(JSONObject options, Object arg1WebView, Object arg2Activity) {
		int calcA = EvalContext6.counterA + 55;
		int calcB = calcA % 128;
		EvalContext6.counterB = calcB;
		int mod = calcA % 2;
		handleUpdate(options, (WebView) arg1WebView, (Activity) arg2Activity);
		int calcFinal = counterB + 23;
		EvalContext6.counterA = calcFinal % 128;
		int tmp = calcFinal % 2;
	}

	@Override
	public final void reportEventWithArg(JSONObject options, Object arg1WebView, Object arg2Object, Object arg3Activity) {
		int calcA = counterA + 91;
		int mod128B = calcA % 128;
		counterB = mod128B;
		int mod2A = calcA % 2;
		boolean skipFinally = mod2A != 0;
		int flag = skipFinally ? 79 : 10;
		handleHideWithArg(options, (WebView) arg1WebView, arg2Object, (Activity) arg3Activity);
		if (flag != 10) {
			try {
				int trap = 3 / 0;
			} catch (Throwable th) {
				throw th;
			}
		}
		int calcSum = counterA + 115;
		counterB = calcSum % 128;
		int mod = calcSum % 2;
	}

	@Override
	public final void reportEvent(JSONObject options, Object arg1WebView, Object arg2Activity) {
		int calcA = counterB + 87;
		counterA = calcA % 128;
		boolean skipFinally = (calcA % 2 == 0);
		handleHide(options, (WebView) arg1WebView, (Activity) arg2Activity);
		if (skipFinally) {
			try {
				((EvalContext6) null).superHashCode();
			} catch (Throwable th) {
				throw th;
			}
		}
	}

	@Override
	public final void reportDebugWithArg(JSONObject options, Object arg1WebView, Object arg2Object, Object arg3Activity) {
		int calcA = counterA + 23;
		int mod128b = calcA % 128;
		counterB = mod128b;
		boolean skipFinally = (calcA % 2 != 0);
		int firstBranch = skipFinally ? 31 : 74;
		handleUpdateWithArg(options, (WebView) arg1WebView, arg2Object, (Activity) arg3Activity);
		if (firstBranch != 74) {
			try {
				int trap = ((Object[]) null).length;
			} catch (Throwable th) {
				throw th;
			}
		}
		int calcSum = counterA + 37;
		counterB = calcSum % 128;
		int mod2A = calcSum % 2;
		int secondBranch = mod2A == 0 ? 31 : 58;
		if (secondBranch == 58) {
			try {
				int trap = 39 / 0;
			} catch (Throwable th2) {
				throw th2;
			}
		}
	}

	@Override
	public final void reportWarning(JSONObject options, Object arg1WebView, Object arg2Activity) {
		int calcA = counterB + 83;
		counterA = calcA % 128;
		boolean skipFinally = (calcA % 2 == 0);
		handleShow(options, (WebView) arg1WebView, (Activity) arg2Activity);
		if (skipFinally) {
			try {
				((EvalContext6) null).superHashCode();
			} catch (Throwable th) {
				throw th;
			}
		}
	}

	@Override
	public final void reportError(JSONObject options, Object arg1WebView, Object arg2Activity) {
		int calcA = counterB + 91;
		counterA = calcA % 128;
		int mod2A = calcA % 2;
		handleClose(options, (WebView) arg1WebView, (Activity) arg2Activity);
		int calcSum = counterB + 97;
		counterA = calcSum % 128;
		boolean skipFinally = (calcSum % 2 == 0);
		if (skipFinally) {
			try {
				int tmp = ((Object[])null).length;
			} catch (Throwable th) {
				throw th;
			}
		}
	}

	@Override
	public final void reportInfo(JSONObject options, Object arg1WebView, Object arg2Activity) {
		int calcA = counterB + 25;
		counterA = calcA % 128;
		int mod2A = calcA % 2;
		handleResume(options, (WebView) arg1WebView, (Activity) arg2Activity);
		int calcSum = counterB + 39;
		counterA = calcSum % 128;
		int mod = calcSum % 2;
	}

	@Override
	public final void reportErrorWithArg(JSONObject options, Object arg1WebView, Object arg2Object, Object arg3Activity) {
		int calcA = counterA + 109;
		counterB = calcA % 128;
		int mod2A = calcA % 2;
		handleCloseWithArg(options, (WebView) arg1WebView, arg2Object, (Activity) arg3Activity);
		int calcSum = counterB + 67;
		counterA = calcSum % 128;
		int mod = calcSum % 2;
	}

	@Override
	public final void handleClose(JSONObject options, WebView webView, Activity activity) {
		int calcA = counterB + 89;
		counterA = calcA % 128;
		byte key;
		int length;
		if ((calcA % 2 == 0 ? 68 : 94) != 94) {
			key = (byte) (6 / (ViewConfiguration.getScrollDefaultDelay() + 83));
			long threadTime = SystemClock.currentThreadTimeMillis();
			length = 4 << (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
		} else {
			key = (byte) (58 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
			long threadTime = SystemClock.currentThreadTimeMillis();
			length = 12 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
		}
		sendEvent(decodeChars(key, "", length).intern(), options, webView, null, activity);
	}

	@Override
	public final void handleHide(JSONObject options, WebView webView, Activity activity) {
		int calcA = counterB + 115;
		counterA = calcA % 128;
		byte key;
		int length;
		if ((calcA % 2 == 0 ? 58 : 90) != 90) {
			key = (byte) (47 >> KeyEvent.keyCodeFromString(""));
			length = 112 - ViewConfiguration.getTouchSlop() * 37;
		} else {
			key = (byte) (KeyEvent.keyCodeFromString("") + 95);
			length = (ViewConfiguration.getTouchSlop() >> 8) + 16;
		}
		sendEvent(decodeChars(key, "", length).intern(), options, webView, null, activity);
		int calcSum = counterB + 31;
		counterA = calcSum % 128;
		int mod = calcSum % 2;
	}

	@Override
	public final void handleUpdateWithArg(JSONObject options, WebView webView, Object obj, Activity activity) {
		int calcA = counterB + 107;
		counterA = calcA % 128;
		int mod2A = calcA % 2;
		sendEvent(decodeChars((byte) (55 - KeyEvent.keyCodeFromString("")), "",
				TextUtils.indexOf("", '0', 0) + 10).intern(), options, webView, obj, activity);
		int calcSum = counterB + 69;
		counterA = calcSum % 128;
		int mod = calcSum % 2;
	}

	@Override
	public final void handleHideWithArg(JSONObject options, WebView webView, Object obj, Activity activity) {
		int calcA = counterA + 81;
		counterB = calcA % 128;
		int mod2A = calcA % 2;
		sendEvent(decodeChars((byte) (android.os.Process.getGidForName("") + 109), "",
				(ViewConfiguration.getPressedStateDuration() >> 16) + 15).intern(), options, webView, obj, activity);
		int calcSum2 = counterA + 117;
		counterB = calcSum2 % 128;
		if ((calcSum2 % 2 != 0 ? 54 : 25) != 25) {
			try {
				((EvalContext6) null).superHashCode();
			} catch (Throwable th) {
				throw th;
			}
		}
	}

	@Override
	public final void handleShow(JSONObject options, WebView webView, Activity activity) {
		int calcA = counterA + 79;
		counterB = calcA % 128;
		int mod2A = calcA % 2;
		long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
		long uptime = SystemClock.uptimeMillis();
		sendEvent(decodeChars((byte) (60 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)), "",
				9 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)).intern(), options, webView, null, activity);
		int calcSum = counterB + 45;
		counterA = calcSum % 128;
		int mod = calcSum % 2;
	}

	@Override
	public final void handleUpdate(JSONObject options, WebView webView, Activity activity) {
		int calcA = counterB + 13;
		counterA = calcA % 128;
		byte key;
		int length;
		if (calcA % 2 == 0) {
			key = (byte) (KeyEvent.keyCodeFromString("") + 98);
			length = TextUtils.getOffsetBefore("", 0) + 109;
		} else {
			key = (byte) (KeyEvent.keyCodeFromString("") + 114);
			length = TextUtils.getOffsetBefore("", 0) + 12;
		}
		sendEvent(decodeChars(key, "", length).intern(), options, webView, null, activity);
		int calcSum = counterA + 51;
		counterB = calcSum % 128;
		int mod = calcSum % 2;
		if (mod != 0) {
			try {
				int trap = ((Object[]) null).length;
			} catch (Throwable th) {
				throw th;
			}
		}
	}

	@Override
	public final void handleCloseWithArg(JSONObject options, WebView webView, Object obj, Activity activity) {
		int calcA = counterB + 41;
		counterA = calcA % 128;
		int mod2A = calcA % 2;
		sendEvent(decodeChars((byte) (Color.argb(0, 0, 0, 0) + 34), "",
				TextUtils.indexOf("", '0') + 21).intern(), options, webView, obj, activity);
		int calcSum = counterA + 45;
		counterB = calcSum % 128;
		int mod = calcSum % 2;
	}

	@Override
	public final void handleResume(JSONObject options, WebView webView, Activity activity) {
		int calcA = counterA + 53;
		counterB = calcA % 128;
		byte key;
		int length;
		if (calcA % 2 == 0) {
			key = (byte) (24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
			long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			length = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 10;
		} else {
			key = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 24) + 85);
			long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			length = 50 % (actionKeyTimeout < 1L ? -1 : actionKeyTimeout == 1L ? 0 : 1);
		}
		sendEvent(decodeChars(key, "", length).intern(), options, webView, null, activity);
	}

	private void sendEvent(String eventType, JSONObject options, WebView webView, Object obj, Activity activity) {
		EvalContext.dispatchScript(ctx, ("" + decodeChars((byte) (AndroidCharacter.getMirror('0') - 12), "", 20 + MotionEvent.axisFromString("")).intern()) + eventType, flag, false, Arrays.asList(options, webView, obj, activity));
		int calcA = counterA + 97;
		counterB = calcA % 128;
		calcA %= 2;
	}

	// Decodes an encoded string pairwise using charTable and keyChar.
	private static String decodeChars(byte key, String str, int n) {
		char[] p = str != null ? str.toCharArray() : null;
		synchronized (DigraphDecodeState.lock) {
			char[] alphabet = charTable;
			char charkey = keyChar;
			char[] cArr = new char[n];
			if (n % 2 != 0) {
				n--;
				cArr[n] = (char) (p[n] - key);
			}
			if (n > 1) {
				DigraphDecodeState.index = 0;
				while (DigraphDecodeState.index < n) {
					DigraphDecodeState.charA = p[DigraphDecodeState.index];
					DigraphDecodeState.charB = p[DigraphDecodeState.index + 1];
					if (DigraphDecodeState.charA == DigraphDecodeState.charB) {
						cArr[DigraphDecodeState.index] = (char) (DigraphDecodeState.charA - key);
						cArr[DigraphDecodeState.index + 1] = (char) (DigraphDecodeState.charB - key);
					} else {
						DigraphDecodeState.rowA = DigraphDecodeState.charA / charkey;
						DigraphDecodeState.colA = DigraphDecodeState.charA % charkey;
						DigraphDecodeState.rowB = DigraphDecodeState.charB / charkey;
						DigraphDecodeState.colB = DigraphDecodeState.charB % charkey;
						if (DigraphDecodeState.colA == DigraphDecodeState.colB) {
							DigraphDecodeState.rowA = (DigraphDecodeState.rowA + charkey - 1) % charkey;
							DigraphDecodeState.rowB = (DigraphDecodeState.rowB + charkey - 1) % charkey;
							int tot = (DigraphDecodeState.rowA * charkey) + DigraphDecodeState.colA;
							int secondTot = (charkey * DigraphDecodeState.rowB) + DigraphDecodeState.colB;
							cArr[DigraphDecodeState.index] = alphabet[tot];
							cArr[DigraphDecodeState.index + 1] = alphabet[secondTot];
						} else if (DigraphDecodeState.rowA == DigraphDecodeState.rowB) {
							DigraphDecodeState.colA = (DigraphDecodeState.colA + charkey - 1) % charkey;
							DigraphDecodeState.colB = (DigraphDecodeState.colB + charkey - 1) % charkey;
							int tot = (DigraphDecodeState.rowA * charkey) + DigraphDecodeState.colA;
							int secondTot = (charkey * DigraphDecodeState.rowB) + DigraphDecodeState.colB;
							cArr[DigraphDecodeState.index] = alphabet[tot];
							cArr[DigraphDecodeState.index + 1] = alphabet[secondTot];
						} else {
							int tot = (DigraphDecodeState.rowA * charkey) + DigraphDecodeState.colB;
							int secondTot = (charkey * DigraphDecodeState.rowB) + DigraphDecodeState.colA;
							cArr[DigraphDecodeState.index] = alphabet[tot];
							cArr[DigraphDecodeState.index + 1] = alphabet[secondTot];
						}
					}
					DigraphDecodeState.index += 2;
				}
			}
			String resultString = new String(cArr);
			return resultString;
		}
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
