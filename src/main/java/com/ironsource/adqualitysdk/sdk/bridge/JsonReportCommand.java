/*
 * Collects report fields from script calls and hands them back as one JSON object. invoke matches
 * the method name to an action number, and each action either adds strings to one of seven
 * ordered, duplicate-free lists, sets one of two ad types, or, for action 16, builds the JSON from
 * everything gathered so far. These lists and ad types live on the instance and nothing here
 * clears them, so the adding calls must come before the report call, and every later report still
 * includes earlier values. The static block fills the lookup tables that both text decoders read,
 * and only then computes the log tag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance gathers one report across many invoke calls; a second toJson call on the same
 * instance repeats and extends the first.
 */
public final class JsonReportCommand extends BaseCommand implements ScriptInvoker {
	private static String logTag;

	/**
	 * Each list keeps insertion order and never holds a null, an empty string or a duplicate,
	 * because every add goes through addUnique.
	 */
	private List<String> urls = new ArrayList<>();
	private List<String> ids = new ArrayList<>();
	private List<String> names = new ArrayList<>();
	private List<String> tags = new ArrayList<>();
	private List<String> hosts = new ArrayList<>();
	private List<String> paths = new ArrayList<>();
	private List<String> headers = new ArrayList<>();

	/**
	 * Stays null until a known code arrives; a later known code overwrites an earlier one.
	 */
	private ISAdQualityAdType firstAdType;
	private ISAdQualityAdType secondAdType;

	private void addUrl(String url) {
		addUnique(url, urls);
	}

	/**
	 * The parameter shadows the field, hence this.urls as the target; a null list adds nothing.
	 */
	private void addUrls(List<String> urls) {
		copyAll(urls, this.urls);
	}

	private void addId(String id) {
		addUnique(id, ids);
	}

	private void addIds(List<String> ids) {
		copyAll(ids, this.ids);
	}

	private void addName(String name) {
		addUnique(name, names);
	}

	private void addNames(List<String> names) {
		copyAll(names, this.names);
	}

	private void addTag(String tag) {
		addUnique(tag, tags);
	}

	private void addTags(List<String> tags) {
		copyAll(tags, this.tags);
	}

	private void addHost(String host) {
		addUnique(host, hosts);
	}

	private void addHosts(List<String> hosts) {
		copyAll(hosts, this.hosts);
	}

	private void addPath(String path) {
		addUnique(path, paths);
	}

	private void addPaths(List<String> paths) {
		copyAll(paths, this.paths);
	}

	private void addHeader(String header) {
		addUnique(header, headers);
	}

	private void addHeaders(List<String> headers) {
		copyAll(headers, this.headers);
	}

	/**
	 * A null argument leaves the previous value in place, so an unknown code from adTypeOf cannot
	 * erase an ad type set earlier.
	 */
	private void setFirstAdType(ISAdQualityAdType adType) {
		if (adType != null) {
			firstAdType = adType;
		}
	}

	private void setSecondAdType(ISAdQualityAdType adType) {
		if (adType != null) {
			secondAdType = adType;
		}
	}

	// The ad type whose value is the code scripts pass (the class registry hands them these
	// values), or null for an unknown code.
	private static ISAdQualityAdType adTypeOf(Integer code) {
		// The null check comes first because type.getValue() == code unboxes the Integer and would
		// throw on null; a null code therefore falls through every value and returns null.
		for (ISAdQualityAdType type : ISAdQualityAdType.values()) {
			if (code != null && type.getValue() == code) {
				return type;
			}
		}
		return null;
	}

	/**
	 * TextUtils.isEmpty rejects both null and ""; contains compares with equals and is a linear
	 * scan, so adding n values costs about n squared comparisons.
	 */
	private static void addUnique(String value, List<String> list) {
		if (list != null && !TextUtils.isEmpty(value) && !list.contains(value)) {
			list.add(value);
		}
	}

	/**
	 * Elements go one by one through addUnique, so duplicates inside the source collapse too, and
	 * the first occurrence keeps its position.
	 */
	private static void copyAll(List<String> source, List<String> target) {
		if (source != null) {
			for (String value : source) {
				addUnique(value, target);
			}
		}
	}

	/**
	 * Empty lists and null ad types leave their keys out entirely. For ids and names the first
	 * value always goes under the singular key, and the whole list is added only when it has two
	 * or more entries: ids ["a","b"] gives id "a" plus ids ["a","b"], while ids ["a"] gives only
	 * id "a".
	 */
	private JSONObject toJson() {
		JSONObject json = new JSONObject();

		try {
			if (firstAdType != null) {
				// Ad types are written as their int codes, the same numbers adTypeOf accepts.
				json.put(StringTable.firstTokenKey, firstAdType.getValue());
			}

			if (secondAdType != null) {
				json.put(StringTable.secondTokenKey, secondAdType.getValue());
			}

			if (urls.size() > 0) {
				json.put(StringTable.urlsKey, new JSONArray(urls));
			}

			if (ids.size() > 0) {
				json.put(StringTable.idKey, ids.get(0));
				if (ids.size() > 1) {
					json.put(StringTable.idsKey, new JSONArray(ids));
				}
			}

			if (names.size() > 0) {
				json.put(StringTable.nameKey, names.get(0));
				if (names.size() > 1) {
					json.put(StringTable.namesKey, new JSONArray(names));
				}
			}

			if (tags.size() > 0) {
				json.put(StringTable.tagsKey, new JSONArray(tags));
			}

			if (hosts.size() > 0) {
				json.put(StringTable.hostsKey, new JSONArray(hosts));
			}

			if (paths.size() > 0) {
				json.put(StringTable.pathsKey, new JSONArray(paths));
			}

			if (headers.size() > 0) {
				json.put(StringTable.headersKey, new JSONArray(headers));
			}
		} catch (JSONException e) {
			AdLog.logErrorUnfiltered(logTag,
					decodeText((byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 98),
							"",
							(byte) KeyEvent.getModifierMetaStateMask() + 33).intern(), e);
		}

		return json;
	}

	@Override
	public final Object invoke(String method, List<Object> args, ResultCallback resultCallback, HandlerRequest request) {
		// Method names are matched by hash first, then against their decoded form
		int action = -1;
		// The hash only narrows the candidates; equals confirms the match, so two names sharing a
		// hash cannot trigger the wrong action.
		switch (method.hashCode()) {
			case -1836320845:
				if (method.equals(decodeText((byte) (56 - (ViewConfiguration.getTouchSlop() >> 8)),
						"",
						TextUtils.indexOf("", "", 0) + 12).intern())) {
					action = 0;
				}
				break;
			case -1833890347:
				if (method.equals(decodeChars(10 - TextUtils.indexOf("", '0', 0),
						26 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
						(char) (36019 - TextUtils.getOffsetBefore("", 0))).intern())) {
					action = 6;
				}
				break;
			case -1790951405: {
				byte shift = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 52);
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				if (method.equals(decodeText(shift,
						"",
						(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14).intern())) {
					action = 7;
				}
				break;
			}
			case -1655555110:
				if (method.equals(decodeChars(TextUtils.indexOf("", '0', 0, 0) + 12, KeyEvent.normalizeMetaState(0),
						(char) (ExpandableListView.getPackedPositionChild(0L) + 47242)).intern())) {
					action = 4;
				}
				break;
			case -1255404982:
				if (method.equals(decodeText((byte) (37 - ExpandableListView.getPackedPositionChild(0L)),
						"",
						14 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
					action = 3;
				}
				break;
			case -1071125348:
				if (method.equals(decodeChars(22 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
						36 - TextUtils.indexOf("", '0'), (char) TextUtils.getOffsetAfter("", 0)).intern())) {
					action = 9;
				}
				break;
			case -829387892:
				if (method.equals(decodeText((byte) (121 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
						"", View.resolveSize(0, 0) + 10).intern())) {
					action = 2;
				}
				break;
			case -747967915:
				if (method.equals(decodeChars(Color.argb(0, 0, 0, 0) + 10, 59 - Color.alpha(0),
						(char) (64760 - (KeyEvent.getMaxKeyCode() >> 16))).intern())) {
					action = 10;
				}
				break;
			case -270474344: {
				int length = 14 - TextUtils.lastIndexOf("", '0');
				long uptimeMillis = SystemClock.uptimeMillis();
				if (method.equals(decodeChars(length, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10,
						(char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 61993)).intern())) {
					action = 5;
				}
				break;
			}
			case -189277037:
				if (method.equals(decodeText((byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 97),
						"",
						14 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
					action = 11;
				}
				break;
			case -138999055:
				if (method.equals(decodeText((byte) (97 - View.getDefaultSize(0, 0)),
						"",
						Gravity.getAbsoluteGravity(0, 0) + 16).intern())) {
					action = 1;
				}
				break;
			case 20418827: {
				int length = KeyEvent.normalizeMetaState(0) + 15;
				int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 84;
				float maxVolume = AudioTrack.getMaxVolume();
				if (method.equals(decodeChars(length, offset,
						(char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 54962)).intern())) {
					action = 14;
				}
				break;
			}
			case 177098421: {
				float complexToFloat = TypedValue.complexToFloat(0);
				if (method.equals(decodeText((byte) (21 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
						"",
						View.resolveSize(0, 0) + 11).intern())) {
					action = 12;
				}
				break;
			}
			case 213978610: {
				long uptimeMillis = SystemClock.uptimeMillis();
				if (method.equals(decodeChars(23 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
						99 - Color.green(0), (char) Drawable.resolveOpacity(0, 0)).intern())) {
					action = 15;
				}
				break;
			}
			case 1758597363:
				if (method.equals(decodeChars(Color.rgb(0, 0, 0) + 16777231, KeyEvent.normalizeMetaState(0) + 69,
						(char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 9475)).intern())) {
					action = 13;
				}
				break;
			case 1947965186:
				if (method.equals(decodeText((byte) (37 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
						"", 12 - View.resolveSize(0, 0)).intern())) {
					action = 16;
				}
				break;
			case 2104387294:
				if (method.equals(decodeText((byte) (-16777205 - Color.rgb(0, 0, 0)),
						"",
						Color.green(0) + 18).intern())) {
					action = 8;
				}
				break;
			default:
				break;
		}

		// Every action reads only the first argument, and the list actions pass a raw List
		// straight to copyAll.
		switch (action) {
			case 0:
				addUrl(getArg(args, 0, String.class));
				break;
			case 1:
				addUrls(getArg(args, 0, List.class));
				break;
			case 2:
				addId(getArg(args, 0, String.class));
				break;
			case 3:
				addIds(getArg(args, 0, List.class));
				break;
			case 4:
				addName(getArg(args, 0, String.class));
				break;
			case 5:
				addNames(getArg(args, 0, List.class));
				break;
			case 6:
				addTag(getArg(args, 0, String.class));
				break;
			case 7:
				addTags(getArg(args, 0, List.class));
				break;
			case 8:
				addHost(getArg(args, 0, String.class));
				break;
			case 9:
				addHosts(getArg(args, 0, List.class));
				break;
			case 10:
				addPath(getArg(args, 0, String.class));
				break;
			case 11:
				addPaths(getArg(args, 0, List.class));
				break;
			case 12:
				addHeader(getArg(args, 0, String.class));
				break;
			case 13:
				addHeaders(getArg(args, 0, List.class));
				break;
			case 14:
				// The Integer code is turned into an ad type first; an unknown or missing code
				// gives null, which the setter ignores.
				setFirstAdType(adTypeOf(getArg(args, 0, Integer.class)));
				break;
			case 15:
				setSecondAdType(adTypeOf(getArg(args, 0, Integer.class)));
				break;
			case 16:
				// The only branch that returns a value: a fresh JSONObject built from the current
				// state, which is left unchanged.
				return toJson();
			default:
				break;
		}

		return null;
	}


	/**
	 * Sets the grid, its width and the XOR tables that decodeText and decodeChars read, so it must
	 * run before either decoder is called.
	 */
	static void initTables() {
		gridChar = 6;
		encodedGrid = new char[]{};
		xorKeys = new char[]{};
		xorSeed = 3802906459428637990L;
	}


	static {
		// initTables runs before logTag is computed because decodeText reads the grid and
		// gridChar.
		initTables();
		logTag = decodeText((byte)(23 - TextUtils.getCapsMode("", 0, 0)), "", TextUtils.getCapsMode("", 0, 0) + 20).intern();
	}
	
	
	/**
	 * These fields have no initializers on purpose: static initialization follows source order, so
	 * an initializer here would run after the static block above and overwrite what initTables
	 * set.
	 */
	private static char gridChar;
	private static char[] encodedGrid;
	private static char[] xorKeys;
	private static long xorSeed;
	
	
	// Decodes an obfuscated literal pairwise through the character grid
	private static String decodeText(byte shift, String input, int length) {
		char[] inputChars = (input != null) ? input.toCharArray() : null;
		// The loop keeps its index and working values in static DigraphDecodeState fields, so
		// holding this lock stops two threads from overwriting each other's progress.
		synchronized (DigraphDecodeState.lock) {
			char[] grid = encodedGrid;
			char n = gridChar;
			char[] result = new char[length];
			int i, j;
			// For length 5, result[4] becomes input[4] minus shift, and the pair loop then covers
			// (0,1) and (2,3).
			if (length % 2 != 0) {
				length--;
				result[length] = (char)(inputChars[length] - shift);
			}
			if (length > 1) {
				for (DigraphDecodeState.index = 0; DigraphDecodeState.index < length; DigraphDecodeState.index = DigraphDecodeState.index + 2) {
					DigraphDecodeState.charA = inputChars[DigraphDecodeState.index];
					DigraphDecodeState.charB = inputChars[DigraphDecodeState.index + 1];
					if (DigraphDecodeState.charA == DigraphDecodeState.charB) {
						result[DigraphDecodeState.index] = (char)(DigraphDecodeState.charA - shift);
						result[DigraphDecodeState.index + 1] = (char)(DigraphDecodeState.charB - shift);
					} else {
						// With n = 6, character 7 lands at row 1, column 1 and character 20 at row
						// 3, column 2.
						DigraphDecodeState.rowA = DigraphDecodeState.charA / n;
						DigraphDecodeState.colA = DigraphDecodeState.charA % n;
						DigraphDecodeState.rowB = DigraphDecodeState.charB / n;
						DigraphDecodeState.colB = DigraphDecodeState.charB % n;
						if (DigraphDecodeState.colA == DigraphDecodeState.colB) {
							// Same column: each character moves up one row. Adding n - 1 before %
							// n wraps without going negative, so with n = 6 row 0 becomes row 5.
							DigraphDecodeState.rowA = (DigraphDecodeState.rowA + n - 1) % n;
							DigraphDecodeState.rowB = (DigraphDecodeState.rowB + n - 1) % n;
							i = DigraphDecodeState.rowA * n + DigraphDecodeState.colA;
							j = DigraphDecodeState.rowB * n + DigraphDecodeState.colB;
							result[DigraphDecodeState.index] = grid[i];
							result[DigraphDecodeState.index + 1] = grid[j];
						} else if (DigraphDecodeState.rowA == DigraphDecodeState.rowB) {
							// Same row: each character moves one column left, wrapping in the same
							// way.
							DigraphDecodeState.colA = (DigraphDecodeState.colA + n - 1) % n;
							DigraphDecodeState.colB = (DigraphDecodeState.colB + n - 1) % n;
							i = DigraphDecodeState.rowA * n + DigraphDecodeState.colA;
							j = DigraphDecodeState.rowB * n + DigraphDecodeState.colB;
							result[DigraphDecodeState.index] = grid[i];
							result[DigraphDecodeState.index + 1] = grid[j];
						} else {
							// Different row and column: the columns are swapped. For 7 (1,1) and
							// 20 (3,2) with n = 6, i = 1*6+2 = 8 and j = 3*6+1 = 19, so the output
							// is grid[8] and grid[19].
							i = DigraphDecodeState.rowA * n + DigraphDecodeState.colB;
							j = DigraphDecodeState.rowB * n + DigraphDecodeState.colA;
							result[DigraphDecodeState.index] = grid[i];
							result[DigraphDecodeState.index + 1] = grid[j];
						}
					}
				}
			}
			return new String(result);
		}
	}
	
	// Decodes an obfuscated literal by XOR with an index-dependent key
	private static String decodeChars(int length, int offset, char k1) {
		// The loop index lives in a static DecodeState field, so this lock serializes concurrent
		// calls in the same way as decodeText.
		synchronized (DecodeState.lock) {
			char[] result = new char[length];
			for (DecodeState.index = 0; DecodeState.index < length; DecodeState.index++) {
				result[DecodeState.index] = (char)(xorKeys[DecodeState.index + offset] ^ (DecodeState.index * xorSeed) ^ k1);
			}
			return new String(result);
		}
	}
}
