/*
 * Exercises the script-facing services one call at a time. Each test builds argument lists as a
 * script would and hands them, with the shared EvalContext, to the static functions of
 * ReflectFieldFunctions, ReflectMethodFunctions, ObjectBridgeFunctions, JsonBridgeFunctions,
 * ViewCommands, ViewFunctions and WebViewFunctions. setUp must run first: it starts AppTracker on
 * the application, then wraps a fresh SdkServices in an AmazonRequest bridge that the context
 * holds. Reflection targets are the nested Target, Parent and Child classes, and the assertions
 * check the field values read from them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// The services facade as script functions reach it: through an EvalContext whose unit bridge holds it.
// Where a path meets a hidden string it is not tested: MethodCall.Builder takes its settings only under
// decoded names (Builder.invoke), and merging or copying with the strip flag set (the scripts' default)
// reads StringTable's decoded key.
@RunWith(RobolectricTestRunner.class)
public class SdkServicesTest {

    // An object for scripts to look into.
    static final class Target {
        /**
         * The only String field of Target, so a search by type String lands here.
         */
        private final String label = "ad-42";
        /**
         * The only int field, and 3 is the value read back through constructObject.
         */
        private int count = 3;

        String describe(int n) {
            return label + ":" + n;
        }
    }

    /**
     * Parent declares the String field and Child declares none, so finding it from Child needs a
     * search one superclass up.
     */
    static class Parent {
        String name = "parent";
    }

    static final class Child extends Parent {
    }

    private Application app;
    private SdkServices services;
    private EvalContext context;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // As the init flow's third step: follow the app's activities.
        AppTracker.getInstance(app).start();
        services = new SdkServices(app);
        // Only the third argument, the unit bridge, is filled; the functions reach SdkServices
        // through it, so the other slots stay null.
        context = new EvalContext(null, null, new AmazonRequest("test", services), null, null);
    }

    @Test
    public void fieldFoundByTypeAndByRequestThenItsValueRead() throws Exception {
        Target target = new Target();
        // The arguments are a class and a type to match; the first field of that type, label,
        // comes back and is read from an instance.
        Field byType = ReflectFieldFunctions.findField(context, Arrays.<Object>asList(Target.class, String.class));
        assertEquals("ad-42", byType.get(target));

        // A filter built for type int, passed where a plain class went, picks the count field by
        // its type.
        MethodRequest intField = ReflectFieldFunctions.getFieldFilter(context).setTargetClass(int.class).build();
        assertEquals("count", ReflectFieldFunctions.findField(context, Arrays.<Object>asList(Target.class, intField)).getName());
        // constructObject takes a class, an instance, a field filter and a default; here it reads
        // count from target, giving 3.
        assertEquals(3, ObjectBridgeFunctions.constructObject(context, Arrays.<Object>asList(Target.class, target, intField, -1)));

        // No field of the type: the default comes back.
        MethodRequest longField = ReflectFieldFunctions.getFieldFilter(context).setTargetClass(long.class).build();
        assertEquals(-1, ObjectBridgeFunctions.constructObject(context, Arrays.<Object>asList(Target.class, target, longField, -1)));

        // Asked to search one superclass up, the finder finds the field that Child inherits.
        assertEquals("name", new FieldFinder().findFieldOfType(Child.class, String.class, true, 0, 1).getName());
    }

    @Test
    public void methodFoundByMethodCallThenInvoked() throws Exception {
        // The builder's own setters, as Builder.invoke calls them: returns String, takes one int.
        MethodCall call = new MethodCall();
        // storeTargetClass sets the return type to match and storeParameterTypes sets the
        // parameter list, so only describe(int) fits.
        MethodCall.storeTargetClass(call, String.class);
        MethodCall.storeParameterTypes(call, new ArrayList<Class>(Arrays.<Class>asList(int.class)));
        Target target = new Target();

        // getMethod accepts the instance here and the class below, and both find describe;
        // invoking it with 5 gives label, a colon and 5.
        Method method = ReflectMethodFunctions.getMethod(context, Arrays.<Object>asList(target, call));
        assertEquals("ad-42:5", method.invoke(target, 5));
        // getMethods returns every match as a list, and Target has exactly one.
        assertEquals(Arrays.asList(method), ReflectMethodFunctions.getMethods(context, Arrays.<Object>asList(Target.class, call)));

        // A parameter count no method has finds nothing.
        MethodCall.storeParameterCount(call, 2);
        assertNull(ReflectMethodFunctions.getMethod(context, Arrays.<Object>asList(Target.class, call)));
        // A name the builder does not know answers null.
        assertNull(new MethodCall.Builder().invoke("unknown", new ArrayList<Object>(), null, null));
    }

    @Test
    public void twoJsonObjectsMergedThenCopied() throws Exception {
        JSONObject target = new JSONObject("{\"a\":1}");
        // The last argument is the strip flag, kept false. The second object's keys overwrite the
        // target's, so a goes from 1 to 3 and b is added.
        JsonBridgeFunctions.mergeJson(context, Arrays.<Object>asList(target, new JSONObject("{\"a\":3,\"b\":2}"), false));
        assertEquals(3, target.getInt("a"));
        assertEquals(2, target.getInt("b"));

        // The copy is a separate object with equal content, so putting c into it leaves target
        // unchanged.
        JSONObject copy = JsonBridgeFunctions.copyJson(context, Arrays.<Object>asList(target, false));
        assertNotSame(target, copy);
        assertEquals(target.toString(), copy.toString());
        copy.put("c", 1);
        assertFalse(target.has("c"));

        // hasJson answers whether the object has any key: true for target, false for an empty
        // object.
        assertTrue(JsonBridgeFunctions.hasJson(context, Arrays.<Object>asList(target)));
        assertFalse(JsonBridgeFunctions.hasJson(context, Arrays.<Object>asList(new JSONObject())));
        // Copying nothing gives an empty object.
        assertEquals(0, JsonBridgeFunctions.copyJson(context, Arrays.<Object>asList(null, false)).length());
    }

    @Test
    public void clickListenerReadFromViewThenReplacedByTheHook() {
        final List<String> calls = new ArrayList<>();
        View.OnClickListener original = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calls.add("original");
            }
        };
        View view = new View(app);
        view.setOnClickListener(original);
        // getClickListener returns the listener the view holds right now, the same instance that
        // was set.
        assertSame(original, ViewCommands.getClickListener(context, Arrays.<Object>asList(view)));

        ClickWrapper.ClickHandler hook = new ClickWrapper.ClickHandler() {
            @Override
            public void dispatchClick(ClickWrapper wrapper, View clicked) {
                calls.add("hook");
            }
        };
        // The final true runs the hook directly rather than posting it to the scripts' queue, so
        // both calls are recorded before performClick returns.
        new ViewCommands().setClickListener(context, Arrays.<Object>asList(view, hook, true));
        view.performClick();
        // The hook is called before the listener it replaced.
        assertEquals(Arrays.asList("hook", "original"), calls);

        // A view that never had a listener holds none.
        assertNull(ViewCommands.getClickListener(context, Arrays.<Object>asList(new View(app))));
    }

    @Test
    public void currentActivityThenAViewOfAClassFoundInIt() {
        // setup takes the activity through create, start and resume, so the tracker can count it
        // as current.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        FrameLayout frame = new FrameLayout(activity);
        TextView text = new TextView(activity);
        frame.addView(text);
        activity.setContentView(frame);

        Activity current = WebViewFunctions.getActivity(context);
        assertSame(activity, current);
        // getActivityView returns the activity's root view, which holds frame; the search below it
        // returns text, the only TextView.
        View root = ViewFunctions.getActivityView(context, Arrays.<Object>asList(current));
        assertSame(text, ViewFunctions.findViewOfClass(context, Arrays.<Object>asList(root, TextView.class, false)));
        // The root itself counts only when asked for.
        assertSame(frame, ViewFunctions.findViewOfClass(context, Arrays.<Object>asList(frame, FrameLayout.class, true)));
        // With the root excluded and no FrameLayout below frame, the search gives null.
        assertNull(ViewFunctions.findViewOfClass(context, Arrays.<Object>asList(frame, FrameLayout.class, false)));

        // Once paused it is no longer the current one.
        controller.pause();
        assertNull(WebViewFunctions.getActivity(context));
    }
}
