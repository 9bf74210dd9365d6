/*
 * Bridges a view's attach and detach callbacks to two script functions. Both callbacks go through
 * invokeCallback, which joins the stored arguments with this listener and the view. Depending on
 * sync, it then either calls the function at once, on the thread delivering the callback, or posts
 * a ScriptAttachCall to the context's queue. A failure is logged with the function's name and goes
 * no further. decodeStringC builds the prefix of that log text from pairs of characters looked up
 * in a static key table, under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

// Calls one script function when the view is attached to a window and another when it is detached.
final class ScriptAttachListener implements View.OnAttachStateChangeListener {
    private static int callbackIndex = 1;
    /**
     * Grid width for decodeStringC: a character's row is its value divided by this, and its column
     * is the remainder.
     */
    private static char attachCharSeed = (char) 5;
    private static int attachIndex;
    /**
     * Key table that decodeStringC reads as rows of attachCharSeed cells, indexed as row * width +
     * column.
     */
    private static char[] attachCharKey = new char[]{};
    private ViewCommands owner;

    ScriptAttachListener(ViewCommands owner, BridgeCallable attachCallable,
                         BridgeCallable detachCallable, List args, boolean sync, HandlerRequest request, EvalContext context) {
        this.owner = owner;
        this.attachCallable = attachCallable;
        this.detachCallable = detachCallable;
        this.args = args;
        // When true, the script function runs on the thread delivering the callback; when false,
        // it is posted to the context's queue.
        this.sync = sync;
        this.request = request;
        this.context = context;
    }

    private BridgeCallable attachCallable;
    private BridgeCallable detachCallable;
    private List args;
    private boolean sync;
    /**
     * Package-visible and final so that a posted ScriptAttachCall can read them when it runs.
     */
    final HandlerRequest request;
    final EvalContext context;

    /**
     * The view system calls this when the view is attached to a window; the attach function gets
     * the stored args joined with this listener and the view.
     */
    @Override
    public final void onViewAttachedToWindow(View view) {
        int nextType = attachIndex + 41;
        callbackIndex = nextType % 128;
        int parity = nextType % 2;
        invokeCallback(attachCallable, view);
        int typeCode = callbackIndex + 73;
        attachIndex = typeCode % 128;
        int parity2 = typeCode % 2;
    }

    /**
     * Takes the same path as attach, with the detach function; both run through invokeCallback.
     */
    @Override
    public final void onViewDetachedFromWindow(View view) {
        int nextType = attachIndex + 53;
        callbackIndex = nextType % 128;
        if ((nextType % 2 == 0 ? 3 : 11) != 11) {
            invokeCallback(detachCallable, view);
            try {
                ((ScriptAttachListener) null).superHashCode();
            } catch (Throwable everything) {
                throw everything;
            }
        } else {
            invokeCallback(detachCallable, view);
        }
        int typeMark = callbackIndex + 31;
        attachIndex = typeMark % 128;
        int parity = typeMark % 2;
    }

    private void invokeCallback(final BridgeCallable callable, final View view) {
        int nextType = attachIndex + 19;
        callbackIndex = nextType % 128;
        int branch = nextType % 2 == 0 ? 12 : 36;
        try {
            List callArgs;
            if (branch != 36) {
                Object[] extra = new Object[5];
                extra[0] = this;
                extra[0] = view;
                callArgs = ViewCommands.joinArgs(args, extra);
                if ((sync ? 50 : 28) != 28) {
                    callable.call(request, context, callArgs);
                    return;
                }
            } else {
                // The listener itself is placed before the view, so the script receives both in
                // the same call.
                callArgs = ViewCommands.joinArgs(args, new Object[]{this, view});
                // A sync call runs right here and returns, so the posting below happens only when
                // sync is false.
                if (sync) {
                    callable.call(request, context, callArgs);
                    return;
                }
            }
            // The posted task reuses the callArgs built now, so it gets the same view and listener
            // when it runs later.
            context.post(new ScriptAttachCall(this, callable, callArgs));
        } catch (Throwable e) {
            // Any failure, including one while posting, is logged under the context's tag with the
            // function's name appended to a decoded prefix, and is not rethrown, so a failing
            // script never throws into the view's callback.
            AdLog.logErrorWithThrowable(context.getTag(), new StringBuilder()
                    .append(decodeStringC((byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 60), "", 44 - View.resolveSize(0, 0)).intern())
                    .append(callable.getName()).toString(), e);
            return;
        }
        int nextType2 = attachIndex + 37;
        callbackIndex = nextType2 % 128;
        int parity = nextType2 % 2;
    }

    /**
     * Rebuilds a string of shift characters from val, two characters at a time. Equal pairs are
     * shifted back by length; other pairs are replaced by key table cells chosen by their grid
     * positions.
     */
    private static String decodeStringC(byte length, String val, final int shift) {
        final char[] tempArray = val != null ? val.toCharArray() : null;
        // The working state lives in static DigraphDecodeState fields, so the shared lock keeps
        // two decodes from overwriting each other's values.
        synchronized (DigraphDecodeState.lock) {
            final char[] table = attachCharKey;
            final char technoChar = attachCharSeed;
            final char[] result = new char[shift];
            int protector = shift;
            // an odd trailing character is only shifted back
            if (protector % 2 != 0) {
                protector--;
                result[protector] = (char) (tempArray[protector] - length);
            }
            // Works only on the even-length part; protector is now even, so index + 1 always stays
            // below it.
            if (protector > 1) {
                DigraphDecodeState.index = 0;
                while (DigraphDecodeState.index < protector) {
                    DigraphDecodeState.charA = tempArray[DigraphDecodeState.index];
                    DigraphDecodeState.charB = tempArray[DigraphDecodeState.index + 1];
                    // Equal characters are not looked up; each is shifted back by length, like the
                    // odd trailing one.
                    if (DigraphDecodeState.charA == DigraphDecodeState.charB) {
                        result[DigraphDecodeState.index] = (char) (DigraphDecodeState.charA - length);
                        result[DigraphDecodeState.index + 1] = (char) (DigraphDecodeState.charB - length);
                    } else {
                        // Splits each character into a row and a column: with a width of 4, 9 is
                        // row 2, column 1 and 13 is row 3, column 1.
                        DigraphDecodeState.rowA = DigraphDecodeState.charA / technoChar;
                        DigraphDecodeState.colA = DigraphDecodeState.charA % technoChar;
                        DigraphDecodeState.rowB = DigraphDecodeState.charB / technoChar;
                        DigraphDecodeState.colB = DigraphDecodeState.charB % technoChar;
                        if (DigraphDecodeState.colA == DigraphDecodeState.colB) {
                            // Same column: both rows move up one with wrap-around, since adding
                            // width - 1 before the modulo keeps the value non-negative. Rows 2 and
                            // 3 become 1 and 2, and row 0 becomes width - 1.
                            DigraphDecodeState.rowA = (DigraphDecodeState.rowA + technoChar - 1) % technoChar;
                            DigraphDecodeState.rowB = (DigraphDecodeState.rowB + technoChar - 1) % technoChar;
                            int symbolA = DigraphDecodeState.rowA * technoChar + DigraphDecodeState.colA;
                            int symbolB = DigraphDecodeState.rowB * technoChar + DigraphDecodeState.colB;
                            result[DigraphDecodeState.index] = table[symbolA];
                            result[DigraphDecodeState.index + 1] = table[symbolB];
                        } else if (DigraphDecodeState.rowA == DigraphDecodeState.rowB) {
                            // Same row: both columns move left one with the same wrap-around, so
                            // column 0 becomes width - 1.
                            DigraphDecodeState.colA = (DigraphDecodeState.colA + technoChar - 1) % technoChar;
                            DigraphDecodeState.colB = (DigraphDecodeState.colB + technoChar - 1) % technoChar;
                            int symbolA = DigraphDecodeState.rowA * technoChar + DigraphDecodeState.colA;
                            int symbolB = DigraphDecodeState.rowB * technoChar + DigraphDecodeState.colB;
                            result[DigraphDecodeState.index] = table[symbolA];
                            result[DigraphDecodeState.index + 1] = table[symbolB];
                        } else {
                            // Otherwise each character keeps its row and takes the other's column,
                            // so row 1, column 0 and row 2, column 3 become cells (1,3) and (2,0).
                            int symbolA = DigraphDecodeState.rowA * technoChar + DigraphDecodeState.colB;
                            int symbolB = DigraphDecodeState.rowB * technoChar + DigraphDecodeState.colA;
                            result[DigraphDecodeState.index] = table[symbolA];
                            result[DigraphDecodeState.index + 1] = table[symbolB];
                        }
                    }
                    DigraphDecodeState.index += 2;
                }
            }
            // The result has exactly shift characters, filled pair by pair above.
            return new String(result);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
