package com.ironsource.adqualitysdk.sdk.bridge;

public final class AddOperator extends BinaryExpression {
    private static int branchCounter;
    private static int branchOffset = 1;
    private static char[] cipherTable = {'d'};

    public AddOperator(Expression left, Expression right, ScriptToken token) {
        super(left, right, token);
    }

    @Override
    public final HandlerResult evaluate(HandlerRequest request, EvalContext context) {
        int step = branchOffset + 55;
        branchCounter = step % 128;
        HandlerResult left;
        HandlerResult right;

        concat: {
            if (step % 2 != 0) {
                left = this.getLeft().resolve(request, context);
                right = this.getRight().resolve(request, context);
                boolean leftIsString = left.getValue() instanceof String;
                int trap = 19 / 0;
                if (leftIsString) {
                    break concat;
                }
            } else {
                left = this.getLeft().resolve(request, context);
                right = this.getRight().resolve(request, context);
                if (left.getValue() instanceof String) {
                    break concat;
                }
            }

            if (!(right.getValue() instanceof String)) {
                Number leftNumber = left.asNumber();
                Number rightNumber = right.asNumber();
                addDoubles: {
                    if (!(leftNumber instanceof Double)) {
                        int next = branchCounter + 59;
                        branchOffset = next % 128;
                        if (next % 2 == 0) {
                            boolean rightIsDouble = rightNumber instanceof Double;
                            int trap = ((Object[]) null).length;
                            if (rightIsDouble) {
                                break addDoubles;
                            }
                        } else if (rightNumber instanceof Double) {
                            break addDoubles;
                        }

                        if (leftNumber instanceof Long || rightNumber instanceof Long) {
                            HandlerResult result = new HandlerResult(leftNumber.longValue() + rightNumber.longValue());
                            int last = branchCounter + 29;
                            branchOffset = last % 128;
                            int parity = last % 2;
                            return result;
                        }

                        return new HandlerResult(leftNumber.intValue() + rightNumber.intValue());
                    }
                }

                return new HandlerResult(leftNumber.doubleValue() + rightNumber.doubleValue());
            }
        }

        return new HandlerResult(new StringBuilder().append(left.getValue()).append(right.getValue()).toString());
    }

    @Override
    public final String getSymbol() {
        int step = branchCounter + 41;
        branchOffset = step % 128;
        return (step % 2 == 0 ? decode(true, new int[]{0, 1, 158, 1}, "\u0001")
                : decode(false, new int[]{0, 1, 158, 1}, "\u0001")).intern();
    }

    // Rebuilds a string from the cipher table using bit flags, a rotation, an optional reversal and a shift.
    private static String decode(boolean reverse, int[] params, String encoded) {
        try {
            byte[] bits = encoded != null ? encoded.getBytes("ISO-8859-1") : null;
            String result;
            synchronized (DecodeState.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = cipherTable;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    DecodeState.index = 0;
                    char previous = '\0';
                    while (DecodeState.index < length) {
                        if (bits[DecodeState.index] == 1) {
                            decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                        } else {
                            decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                        }
                        previous = decoded[DecodeState.index];
                        DecodeState.index++;
                    }
                    chars = decoded;
                }

                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }

                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                        DecodeState.index++;
                    }
                    chars = reversed;
                }

                if (shift > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                        DecodeState.index++;
                    }
                }

                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
