/*
 * Static helpers that command classes called from scripts use to read positional arguments and to
 * resolve script functions from an EvalContext.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Base of the classes whose methods scripts call with an argument list. The helpers read those
 * arguments and look up script functions by name.
 */
public abstract class BaseCommand {

    /** Argument i cast to the type; a null argument stays null. */
    public static <T> T getArg(List<Object> args, int index, Class<T> type) {
        // An argument of the wrong type throws ClassCastException, and an index past the end
        // throws IndexOutOfBoundsException.
        return type.cast(args.get(index));
    }

    /** A new, modifiable list of the arguments from index on. */
    public static List<Object> getArgs(List<Object> args, int from) {
        // Copied, so later changes do not write through to the caller's list; a from equal to the
        // list's size gives an empty list.
        return new ArrayList<Object>(args.subList(from, args.size()));
    }

    public static boolean isArgOfType(List<Object> args, int index, Class<?> type) {
        // An index past the end, or a null argument, gives false instead of throwing.
        return index < args.size() && type.isInstance(args.get(index));
    }

    /** The script function of that name; throws when the context has none. */
    public static BridgeCallable getFunction(EvalContext context, String name) {
        BridgeCallable callable = context.findCallable(name);
        if (callable == null) {
            throw new NoSuchElementException(name);
        }
        // Never null: a missing function has already thrown with the name as its message.
        return callable;
    }

    /** The script function named by argument i. */
    public static BridgeCallable getCallable(EvalContext context, List<Object> args, int index) {
        return getFunction(context, getArg(args, index, String.class));
    }
}
