package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

// Calls one script function when the view is attached to a window and another when it is detached.
final class ScriptAttachListener implements View.OnAttachStateChangeListener {
    private static int callbackIndex = 1;
    private static char attachCharSeed = (char) 5;
    private static int attachIndex;
    private static char[] attachCharKey = new char[]{};
    private ViewCommands owner;

    ScriptAttachListener(ViewCommands owner, BridgeCallable attachCallable,
                         BridgeCallable detachCallable, List args, boolean sync, HandlerRequest request, EvalContext context) {
        this.owner = owner;
        this.attachCallable = attachCallable;
        this.detachCallable = detachCallable;
        this.args = args;
        this.sync = sync;
        this.request = request;
        this.context = context;
    }

    private BridgeCallable attachCallable;
    private BridgeCallable detachCallable;
    private List args;
    private boolean sync;
    final HandlerRequest request;
    final EvalContext context;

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
                callArgs = ViewCommands.joinArgs(args, new Object[]{this, view});
                if (sync) {
                    callable.call(request, context, callArgs);
                    return;
                }
            }
            context.post(new ScriptAttachCall(this, callable, callArgs));
        } catch (Throwable e) {
            AdLog.logErrorWithThrowable(context.getTag(), new StringBuilder()
                    .append(decodeStringC((byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 60), "", 44 - View.resolveSize(0, 0)).intern())
                    .append(callable.getName()).toString(), e);
            return;
        }
        int nextType2 = attachIndex + 37;
        callbackIndex = nextType2 % 128;
        int parity = nextType2 % 2;
    }

    private static String decodeStringC(byte length, String val, final int shift) {
        final char[] tempArray = val != null ? val.toCharArray() : null;
        synchronized (DecodeState2.lock) {
            final char[] table = attachCharKey;
            final char technoChar = attachCharSeed;
            final char[] result = new char[shift];
            int protector = shift;
            // an odd trailing character is only shifted back
            if (protector % 2 != 0) {
                protector--;
                result[protector] = (char) (tempArray[protector] - length);
            }
            if (protector > 1) {
                DecodeState2.index = 0;
                while (DecodeState2.index < protector) {
                    DecodeState2.charA = tempArray[DecodeState2.index];
                    DecodeState2.charB = tempArray[DecodeState2.index + 1];
                    if (DecodeState2.charA == DecodeState2.charB) {
                        result[DecodeState2.index] = (char) (DecodeState2.charA - length);
                        result[DecodeState2.index + 1] = (char) (DecodeState2.charB - length);
                    } else {
                        DecodeState2.rowA = DecodeState2.charA / technoChar;
                        DecodeState2.colA = DecodeState2.charA % technoChar;
                        DecodeState2.rowB = DecodeState2.charB / technoChar;
                        DecodeState2.colB = DecodeState2.charB % technoChar;
                        if (DecodeState2.colA == DecodeState2.colB) {
                            DecodeState2.rowA = (DecodeState2.rowA + technoChar - 1) % technoChar;
                            DecodeState2.rowB = (DecodeState2.rowB + technoChar - 1) % technoChar;
                            int symbolA = DecodeState2.rowA * technoChar + DecodeState2.colA;
                            int symbolB = DecodeState2.rowB * technoChar + DecodeState2.colB;
                            result[DecodeState2.index] = table[symbolA];
                            result[DecodeState2.index + 1] = table[symbolB];
                        } else if (DecodeState2.rowA == DecodeState2.rowB) {
                            DecodeState2.colA = (DecodeState2.colA + technoChar - 1) % technoChar;
                            DecodeState2.colB = (DecodeState2.colB + technoChar - 1) % technoChar;
                            int symbolA = DecodeState2.rowA * technoChar + DecodeState2.colA;
                            int symbolB = DecodeState2.rowB * technoChar + DecodeState2.colB;
                            result[DecodeState2.index] = table[symbolA];
                            result[DecodeState2.index + 1] = table[symbolB];
                        } else {
                            int symbolA = DecodeState2.rowA * technoChar + DecodeState2.colB;
                            int symbolB = DecodeState2.rowB * technoChar + DecodeState2.colA;
                            result[DecodeState2.index] = table[symbolA];
                            result[DecodeState2.index + 1] = table[symbolB];
                        }
                    }
                    DecodeState2.index += 2;
                }
            }
            return new String(result);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
