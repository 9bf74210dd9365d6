/*
 * Runs scripts from their JSON definitions through BridgeCallable.call, with HandlerRequest scopes
 * and EvalContext. The tests cover arithmetic and comparisons, control flow, calling functions,
 * event delivery modes and script errors. Probe counts how often each name is read, which is how
 * the tests see how many times loops, branches and updates ran. context builds an EvalContext over
 * one AdConfig whose objects are the given functions, looked up by name; run calls a function with
 * parameters x and y.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Scripts as the config brings them (BridgeCallable's JSON form, README "Script functions"), run
 * in HandlerRequest scopes and reached through EvalContext, and the script function classes.
 */
@RunWith(RobolectricTestRunner.class)
public class InterpreterTest {

    /**
     * A value that counts how often a script reads it: a name bound to an expression is evaluated
     * again on each read (Expression.resolve). True for the first `times` reads, then false.
     */
    private static final class Probe extends Expression {
        /**
         * This is the number of reads still to answer true; it is decremented after each
         * comparison.
         */
        private int times;
        private volatile int reads;

        Probe(int times) {
            super(null);
            this.times = times;
        }

        @Override
        public HandlerResult evaluate(HandlerRequest request, EvalContext context) {
            reads++;
            // Because of the post-decrement, Probe(3) answers true, true, true, false. A while
            // loop over it therefore reads it 4 times.
            return new HandlerResult(times-- > 0);
        }
    }

    private static BridgeCallable function(String name, String definition) throws Exception {
        return new BridgeCallable("test", name, new JSONObject(definition));
    }

    // A context over one config whose objects are the given functions.
    private static EvalContext context(ScriptBridge unit, BridgeCallable... functions) {
        AdConfig config = new AdConfig("test", "unit", new JSONObject());
        for (BridgeCallable function : functions) {
            config.getObjects().put(function.getName(), function);
        }
        // The config chain holds only this config, and EvalContext receives the given unit along
        // with null for its other arguments.
        return new EvalContext(null, null, unit, new AdConfigChain(config, null), null);
    }

    private static Object run(String body, Object... args) throws Exception {
        // The arguments bind to x and y by position, and each call gets a new empty scope.
        return function("f", "{params: ['x', 'y'], body: " + body + "}")
                .call(new HandlerRequest(), context(null), Arrays.asList(args)).getValue();
    }

    @Test
    public void expressionsEvaluateNamesFromNestedScopesWithNumberPromotion() throws Exception {
        HandlerRequest globals = new HandlerRequest();
        // The value 3000000000 does not fit in an int. This forces the 'long' sum to use long
        // arithmetic: 2 + 3000000000 = 3000000002.
        globals.assign("base", 3000000000L);
        globals.assign("x", 100);
        BridgeCallable f = function("f", "{params: ['x'], body: {map: {"
                + "int: {'+': [{name: 'x'}, 1]},"
                + "long: {'+': [{name: 'x'}, {name: 'base'}]},"
                + "double: {'-': [{name: 'x'}, 0.5]},"
                + "div: {'/': [7, {name: 'x'}]},"
                + "mod: {'%': [-7, 3]},"
                + "text: {'+': ['x=', {name: 'x'}]},"
                + "and: {'&&': [{'>': [{name: 'x'}, 1]}, {'<=': [{name: 'x'}, 2.0]}]},"
                + "eq: {'==': [{name: 'x'}, 2.0]},"
                + "ne: {'!=': [{name: 'x'}, 2]},"
                + "not: {'!': {'<': [{name: 'x'}, 0]}},"
                + "list: [{name: 'x'}, null, {'>=': [{name: 'x'}, 3]}]}}}");

        // The parameter x = 2 hides the global x = 100, because the function's scope sits below
        // globals.
        JSONObject result = (JSONObject) f.call(new HandlerRequest(globals), context(null),
                Collections.singletonList(2)).getValue();

        assertEquals(Integer.valueOf(3), result.get("int"));
        assertEquals(Long.valueOf(3000000002L), result.get("long"));
        assertEquals(Double.valueOf(1.5), result.get("double"));
        // Whole numbers divide with truncation, so 7 / 2 = 3. The remainder takes the sign of the
        // dividend, so −7 % 3 = −1.
        assertEquals(Integer.valueOf(3), result.get("div"));
        assertEquals(Integer.valueOf(-1), result.get("mod"));
        assertEquals("x=2", result.get("text"));
        assertEquals(true, result.get("and"));
        // Numbers compare by value across types, so 2 == 2.0 is true and 2 != 2 is false.
        assertEquals(true, result.get("eq"));
        assertEquals(false, result.get("ne"));
        assertEquals(true, result.get("not"));
        assertEquals(Arrays.asList(2, null, false), result.get("list"));
    }

    @Test
    public void blockRunsIfElseLoopsAndTryCatch() throws Exception {
        Probe loops = new Probe(3);
        Probe skipped = new Probe(1);
        Probe test = new Probe(2);
        Probe update = new Probe(0);
        Probe thenBranch = new Probe(0);
        Probe elseBranch = new Probe(0);
        BridgeCallable f = function("f", "{params: ['loops', 'skipped', 'test', 'update', 'then', 'else'], body: ["
                + "{while: {name: 'loops'}, do: [{continue: true}, {while: {name: 'skipped'}, do: []}]},"
                + "{for: {name: 'test'}, update: {name: 'update'}, do: []},"
                + "{if: {'>': [2, 1]}, then: {while: {name: 'then'}, do: []}, else: {while: {name: 'else'}, do: []}},"
                + "{try: [{if: {'>': ['a', 1]}, then: []}], catch: 'e', handler: [{if: {'!': {name: 'e'}}, then: []}]}]}");

        HandlerResult result = f.call(new HandlerRequest(), context(null),
                Arrays.<Object>asList(loops, skipped, test, update, thenBranch, elseBranch));

        // The continue statement skips the inner while, so 'skipped' is never read.
        assertEquals(4, loops.reads);
        assertEquals(0, skipped.reads);
        // The for test is read 3 times (true, true, false), and the update runs once after each of
        // the 2 passes.
        assertEquals(3, test.reads);
        assertEquals(2, update.reads);
        // Since 2 > 1, only the then branch runs; it reads thenBranch once, gets false, and the
        // loop ends.
        assertEquals(1, thenBranch.reads);
        assertEquals(0, elseBranch.reads);
        // The handler saw the comparison's error under e: `if (!e)` without else gives false.
        assertEquals(false, result.getValue());
    }

    @Test
    public void functionReturnsItsResultForItsArgumentsAlsoThroughFunctionWrapper() throws Exception {
        BridgeCallable add = function("add", "{params: ['a', 'b'], body: {'+': [{name: 'a'}, {name: 'b'}]}}");
        EvalContext context = context(null, add);
        HandlerRequest scope = new HandlerRequest();
        // Passing an unmodifiable list shows that call reads its arguments without changing the
        // list.
        List<Object> args = Collections.unmodifiableList(Arrays.<Object>asList(2, 3));

        assertEquals(5, add.call(scope, context, args).getValue());

        BridgeFunctions functions = new BridgeFunctions();
        Object wrapper = functions.createFunction(context, Collections.<Object>singletonList("add"), scope);
        // The wrapper made from the name "add" comes first in the list, followed by its arguments:
        // 3 + 4 = 7.
        assertEquals(7, functions.callFunction(Arrays.asList(wrapper, 3, 4)));
    }

    @Test
    public void eventReachesTheFunctionOfItsNameInTheDeliveryItAsksFor() throws Exception {
        String body = ", params: ['p'], body: {name: 'p'}}";
        EvalContext context = context(null, function("onQueued", "{sync: false" + body),
                function("onSync", "{sync: true" + body), function("onMain", "{main: true" + body));
        EventReporter reporter = new EventReporter(RuntimeEnvironment.getApplication(), null, null, null, null);
        reporter.enqueue(context);
        Probe queued = new Probe(0);
        Probe sync = new Probe(0);
        Probe main = new Probe(0);

        reporter.notifyListeners("onSync", Collections.<Object>singletonList(sync));
        // A sync function runs inside notifyListeners, so the read has already happened when the
        // call returns.
        assertEquals(1, sync.reads);
        reporter.notifyListeners("onMain", Collections.<Object>singletonList(main));
        reporter.notifyListeners("onQueued", Collections.<Object>singletonList(queued));
        // A name with no matching function is ignored and does not throw.
        reporter.notifyListeners("onNothing", Collections.<Object>singletonList(new Probe(0)));
        // Both the main-thread function and the queued function are still pending at this point.
        assertEquals(0, main.reads);
        shadowOf(Looper.getMainLooper()).idle();
        final CountDownLatch drained = new CountDownLatch(1);
        // This task is posted to the context after the queued event. When it runs, the queued
        // function is taken to have run already.
        context.post(new Task() {
            @Override
            public void execute() {
                drained.countDown();
            }
        });
        assertTrue(drained.await(5, TimeUnit.SECONDS));

        assertEquals(1, main.reads);
        assertEquals(1, queued.reads);
        assertEquals(1, sync.reads);
    }

    // The JSON and reflection script functions (JsonBridgeFunctions, ReflectFieldFunctions,
    // ReflectMethodFunctions, ObjectBridgeFunctions) are tested in SdkServicesTest.
    @Test
    public void stringScriptFunctionReachesTheUnitsServices() throws Exception {
        EvalContext context = context(new AmazonRequest("unit", new SdkServices(RuntimeEnvironment.getApplication())));

        // The input "a,b" split on "," gives two strings.
        assertEquals(Arrays.asList("a", "b"), StringBridgeFunctions.splitStrings(context, Arrays.<Object>asList("a,b", ",")));
    }

    @Test
    public void andStopsAtFalseAndEqualityOfOtherValuesIsIdentity() throws Exception {
        // The && stops at false, so the comparison 'a' > 1, which would throw, is never evaluated.
        assertEquals(false, run("{'&&': [false, {'>': ['a', 1]}]}"));
        // Two empty lists are equal by equals(), but script equality for values that are not
        // numbers compares identity, so the result is false.
        assertEquals(false, run("{'==': [{name: 'x'}, {name: 'y'}]}", new ArrayList<>(), new ArrayList<>()));
        assertEquals(true, run("{'!=': [{name: 'x'}, {name: 'y'}]}", new ArrayList<>(), new ArrayList<>()));
    }

    @Test
    public void errorsOfScripts() throws Exception {
        // Ordering compares numbers only.
        assertThrows(RuntimeException.class, () -> run("{'<': ['a', 'b']}"));
        // Division by zero: an error for whole numbers, infinity for doubles.
        assertThrows(ArithmeticException.class, () -> run("{'/': [1, 0]}"));
        assertThrows(ArithmeticException.class, () -> run("{'%': [5, 0]}"));
        // A double operand makes the division floating point, so 1.0 / 0 gives infinity instead of
        // an error.
        assertEquals(Double.POSITIVE_INFINITY, run("{'/': [1.0, 0]}"));
        // A definition that is no script.
        assertThrows(IllegalArgumentException.class, () -> function("f", "{body: {'+': [1]}}"));
        // An if with no then branch is rejected when the function is built, before it is ever
        // called.
        assertThrows(IllegalArgumentException.class, () -> function("f", "{body: {if: true}}"));
    }

    @Test
    public void missingFunctionsAndFailingScriptsStopOnlyThemselves() throws Exception {
        Probe after = new Probe(0);
        // An unknown name fails the function: StringExpression's log text for it is hidden.
        EvalContext context = context(null, function("fails", "{body: {name: 'unknown'}}"),
                function("after", "{params: ['p'], body: {name: 'p'}}"));

        // Dispatching a name that no function has does nothing and does not throw.
        EvalContext.dispatchScript(context, "missing", false, false, Collections.emptyList());
        EvalContext.dispatchScript(context, "fails", false, false, Collections.emptyList());
        EvalContext.dispatchScript(context, "after", false, false, Collections.<Object>singletonList(after));

        // The third dispatch still ran, so neither the missing function nor the failing one
        // stopped later dispatches.
        assertEquals(1, after.reads);
    }
}
