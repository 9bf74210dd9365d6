/*
 * Adds default fields to an event's JSON metadata, logs it, and passes the same call on to a
 * delegate listener that can be swapped at any time. Every report method follows the same order:
 * addDefaults fills in a payload from the subclass's buildPayload and a timestamp, a prefix string
 * is decoded, logEvent writes the class name, a separator and that prefix together with the
 * metadata, and then the delegate, or a no-op listener when none is set, gets the call. The two
 * string decoders keep their working state in static fields of shared holder classes and lock
 * while using it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractJsonListener<K, T> implements JsonEventListener<K, T> {

	// Encoded string tables and keys used by the string decoders below
	private static short[] shortTable;
	/**
	 * decodeBytes adds tableOffset to every table index, charOffset to the first character and
	 * lengthOffset to the requested length.
	 */
	private static int tableOffset = -995762320;
	private static int charOffset = 2108885702;
	private static int lengthOffset = 27;
	private static byte[] byteTable = {};
	/**
	 * decodeChars XORs all three of these keys into every character it emits.
	 */
	private static long xorKeyLong = -2783647437384353049L;
	private static int xorKeyInt = 0;
	private static char xorKeyChar = '\0';

	/**
	 * Gets every report after it has been logged; while null, the no-op listener below is used
	 * instead.
	 */
	private JsonEventListener<K, T> delegate;
	// Used when no delegate has been set
	private JsonEventListener<K, T> noOpDelegate = new JsonEventListener() {
		@Override
		public final void reportEvent(JSONObject metadata, Object event, Object valueMap) {}

		@Override
		public final void reportEventWithArg(JSONObject metadata, Object event, Object value, Object valueMap) {}

		@Override
		public final void reportError(JSONObject metadata, Object error, Object valueMap) {}

		@Override
		public final void reportErrorWithArg(JSONObject metadata, Object error, Object value, Object valueMap) {}

		@Override
		public final void reportWarning(JSONObject metadata, Object warning, Object valueMap) {}

		@Override
		public final void reportInfo(JSONObject metadata, Object info, Object valueMap) {}

		@Override
		public final void reportDebug(JSONObject metadata, Object debug, Object valueMap) {}

		@Override
		public final void reportDebugWithArg(JSONObject metadata, Object debug, Object value, Object valueMap) {}
	};

	/**
	 * Later reports go to whichever delegate is set at the time of the call, and passing null
	 * switches back to the no-op listener.
	 */
	public final void setDelegate(JsonEventListener<K, T> delegate) {
		this.delegate = delegate;
	}

	private JsonEventListener<K, T> getDelegate() {
		return delegate == null ? noOpDelegate : delegate;
	}

	@Override
	public void reportInfo(JSONObject metadata, K info, T valueMap) {
		// Defaults go in before logging, so both the log line and the delegate see the payload and
		// the time.
		metadata = addDefaults(metadata, valueMap);

		String prefix = decodeBytes((byte) TextUtils.indexOf("", "", 0, 0), Color.red(0) - 14,
				-2108885637 - ExpandableListView.getPackedPositionGroup(0L),
				(short) (ExpandableListView.getPackedPositionChild(0L) + 1),
				(android.os.Process.myPid() >> 22) + 995762320).intern();

		logEvent(prefix, metadata);
		getDelegate().reportInfo(metadata, info, valueMap);
	}

	@Override
	public void reportError(JSONObject metadata, K error, T valueMap) {
		metadata = addDefaults(metadata, valueMap);

		String prefix = decodeChars((char) ((byte) KeyEvent.getModifierMetaStateMask() + 57592), "",
				"", View.combineMeasuredStates(0, 0) + 498887198,
				"").intern();

		logEvent(prefix, metadata);
		getDelegate().reportError(metadata, error, valueMap);
	}

	@Override
	public final void reportEventWithArg(JSONObject metadata, K event, Object value, T valueMap) {
		metadata = addDefaults(metadata, valueMap);

		String prefix = decodeChars((char) ExpandableListView.getPackedPositionType(0L), "",
				"", (ViewConfiguration.getJumpTapTimeout() >> 16) - 1191496256,
				"").intern();

		logEvent(prefix, metadata);
		getDelegate().reportEventWithArg(metadata, event, value, valueMap);
	}

	@Override
	public final void reportErrorWithArg(JSONObject metadata, K error, Object value, T valueMap) {
		metadata = addDefaults(metadata, valueMap);

		String prefix = decodeBytes((byte) (ViewConfiguration.getJumpTapTimeout() >> 16),
				(ViewConfiguration.getMinimumFlingVelocity() >> 16) - 8,
				-2108885637 - (ViewConfiguration.getScrollBarSize() >> 8), (short) KeyEvent.keyCodeFromString(""),
				995762331 - TextUtils.indexOf("", '0')).intern();

		logEvent(prefix, metadata);
		getDelegate().reportErrorWithArg(metadata, error, value, valueMap);
	}

	@Override
	public final void reportWarning(JSONObject metadata, K warning, T valueMap) {
		metadata = addDefaults(metadata, valueMap);

		byte keyByte = (byte) View.combineMeasuredStates(0, 0);
		float scrollFriction = ViewConfiguration.getScrollFriction();
		String prefix = decodeBytes(keyByte, -17 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
				-2108885637 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
				(short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
				995762350 - View.combineMeasuredStates(0, 0)).intern();

		logEvent(prefix, metadata);
		getDelegate().reportWarning(metadata, warning, valueMap);
	}

	@Override
	public final void reportEvent(JSONObject metadata, K event, T valueMap) {
		metadata = addDefaults(metadata, valueMap);

		float scrollFriction = ViewConfiguration.getScrollFriction();
		String prefix = decodeBytes((byte) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
				TextUtils.lastIndexOf("", '0', 0) - 12, -2108885584 - ExpandableListView.getPackedPositionGroup(0L),
				(short) (ViewConfiguration.getScrollBarFadeDuration() >> 16), TextUtils.indexOf("", '0', 0) + 995762359)
				.intern();

		logEvent(prefix, metadata);
		getDelegate().reportEvent(metadata, event, valueMap);
	}

	@Override
	public final void reportDebugWithArg(JSONObject metadata, K debug, Object value, T valueMap) {
		metadata = addDefaults(metadata, valueMap);

		String prefix = decodeBytes((byte) Drawable.resolveOpacity(0, 0), ExpandableListView.getPackedPositionType(0L) - 17,
				-2108885615 - (ViewConfiguration.getEdgeSlop() >> 16), (short) KeyEvent.getDeadChar(0, 0),
				(byte) KeyEvent.getModifierMetaStateMask() + 995762372).intern();

		logEvent(prefix, metadata);
		getDelegate().reportDebugWithArg(metadata, debug, value, valueMap);
	}

	@Override
	public final void reportDebug(JSONObject metadata, K debug, T valueMap) {
		metadata = addDefaults(metadata, valueMap);

		long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
		byte keyByte = (byte) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
		int length = TextUtils.getOffsetAfter("", 0) - 14;
		int start = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 2108885635;
		short shift = (short) (android.os.Process.getGidForName("") + 1);
		long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
		String prefix = decodeBytes(keyByte, length, start, shift,
				(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 995762380).intern();

		logEvent(prefix, metadata);
		getDelegate().reportDebug(metadata, debug, valueMap);
	}

	/**
	 * getClass().getName() gives the concrete subclass, so log lines tell listeners apart,
	 * followed by a decoded separator and the per-method prefix.
	 */
	private void logEvent(String prefix, JSONObject metadata) {
		String tag = decodeBytes((byte) ExpandableListView.getPackedPositionType(0L), -13 - Gravity.getAbsoluteGravity(0, 0),
				-2108885637 - TextUtils.indexOf("", "", 0), (short) (TextUtils.lastIndexOf("", '0', 0) + 1),
				TextUtils.getCapsMode("", 0, 0) + 995762392).intern();

		AdLog.logDebugObjectUnfiltered(tag, getClass().getName() + decodeChars((char) (62404 - (ViewConfiguration.getTapTimeout() >> 16)), "",
				"", TextUtils.getOffsetAfter("", 0) - 1013587732, "").intern() + prefix, metadata);
	}

	/**
	 * Changes the caller's JSONObject in place and returns that same object; keys that are already
	 * present are kept, so a caller can supply its own payload or time.
	 */
	private JSONObject addDefaults(JSONObject metadata, T valueMap) {
		try {
			// buildPayload runs only when the payload key is missing, so it is skipped for
			// metadata that was filled in earlier.
			if (!metadata.has(StringTable.valueMap)) {
				metadata.put(StringTable.valueMap, buildPayload(valueMap));
			}

			if (!metadata.has(StringTable.time)) {
				metadata.put(StringTable.time, Clock.now());
			}
		} catch (JSONException e) {
			byte keyByte = (byte) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
			int length = -13 - (ViewConfiguration.getJumpTapTimeout() >> 16);
			int start = -2108885637 - (android.os.Process.myTid() >> 22);
			long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
			String tag = decodeBytes(keyByte, length, start,
					(short) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
					Color.argb(0, 0, 0, 0) + 995762392).intern();

			String message = decodeBytes((byte) TextUtils.indexOf("", "", 0, 0), -2 - Color.alpha(0),
					-2108885633 - ExpandableListView.getPackedPositionType(0L),
					(short) View.resolveSizeAndState(0, 0, 0), android.os.Process.getGidForName("") + 995762406)
					.intern();

			AdLog.logErrorUnfiltered(tag, message, e);
		}
		return metadata;
	}

	// Decodes a string from the byte or short table, each char derived from the previous one
	private static String decodeBytes(byte key, int length, int start, short shift, int offset) {
		String result;
		// The running count, index and previous character live in static fields of StateHolder, so
		// the lock keeps concurrent decodes from overwriting each other's progress.
		synchronized (StateHolder.lock) {
			StringBuilder builder = new StringBuilder();
			// A total of -1 means the real length is stored in the table at tableOffset + offset;
			// in that case reading also starts one entry later.
			int count = length + lengthOffset;
			boolean lengthInTable = count == -1;
			if (lengthInTable) {
				if (byteTable != null) {
					count = (byte) (byteTable[tableOffset + offset] + lengthOffset);
				} else {
					count = (short) (shortTable[tableOffset + offset] + lengthOffset);
				}
			}
			// A count of zero or less leaves the builder empty and returns an empty string.
			if (count > 0) {
				// Table entries are read backward from this index, one for each character after
				// the first.
				StateHolder.primaryCount = offset + count - 2 + tableOffset + (lengthInTable ? 1 : 0);
				StateHolder.flagByte = key;
				StateHolder.primaryChar = (char) (start + charOffset);
				builder.append(StateHolder.primaryChar);
				StateHolder.secondaryChar = StateHolder.primaryChar;
				StateHolder.secondaryCount = 1;
				while (StateHolder.secondaryCount < count) {
					if (byteTable != null) {
						byte value = byteTable[StateHolder.primaryCount--];
						// Each character is the previous one plus the shifted table entry XORed
						// with the key byte; for example, a previous char of 97 with entry 3,
						// shift 0 and key 0 gives 100.
						StateHolder.primaryChar = (char) (StateHolder.secondaryChar + ((byte) (value + shift) ^ StateHolder.flagByte));
					} else {
						short value = shortTable[StateHolder.primaryCount--];
						StateHolder.primaryChar = (char) (StateHolder.secondaryChar + ((short) (value + shift) ^ StateHolder.flagByte));
					}
					builder.append(StateHolder.primaryChar);
					StateHolder.secondaryChar = StateHolder.primaryChar;
					StateHolder.secondaryCount++;
				}
			}
			result = builder.toString();
		}
		return result;
	}

	// Decodes a string by XOR-ing it with a keystream generated from two seed arrays
	private static String decodeChars(char seed, String keyText, String stateText, int shift, String cipherText) {
		char[] data = cipherText != null ? cipherText.toCharArray() : null;
		char[] stateChars = stateText != null ? stateText.toCharArray() : null;
		char[] keyChars = keyText != null ? keyText.toCharArray() : null;
		String result;
		// The loop counter and the last keystream value live in Globals, so the lock keeps
		// concurrent calls apart.
		synchronized (Globals.lock) {
			// The state and key arrays are rewritten for every character, so the work is done on
			// copies.
			char[] state = stateChars.clone();
			char[] keys = keyChars.clone();
			state[0] = (char) (seed ^ state[0]);
			keys[2] += (char) shift;
			int length = data.length;
			char[] output = new char[length];
			Globals.count = 0;
			// The indices cycle through four slots: at position 0 the loop reads keys[2] and
			// writes slot 3, at position 1 it reads keys[3] and writes slot 0, and so on.
			while (Globals.count < length) {
				int next = (Globals.count + 2) % 4;
				int slot = (Globals.count + 3) % 4;
				Globals.marker = (char) ((state[Globals.count % 4] * 32718 + keys[next]) % 65535);
				// The quotient of the same product is kept as the carry for the next step, and the
				// remainder becomes the new state.
				keys[slot] = (char) ((state[slot] * 32718 + keys[next]) / 65535);
				state[slot] = Globals.marker;
				int position = Globals.count;
				char current = data[Globals.count];
				// Because the output is a plain XOR with the keystream, the same seeds applied to
				// the output would give back the input.
				output[position] = (char) (int) (state[slot] ^ current ^ xorKeyLong ^ xorKeyInt ^ xorKeyChar);
				Globals.count++;
			}
			result = new String(output);
		}
		return result;
	}

	/**
	 * addDefaults calls this only when the metadata lacks the payload key and stores the result
	 * under StringTable.valueMap.
	 */
	protected abstract String buildPayload(T valueMap);
}
