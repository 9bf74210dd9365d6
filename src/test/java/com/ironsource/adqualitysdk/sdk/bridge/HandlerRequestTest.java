/*
 * Checks the rules HandlerRequest scopes follow for looking up, assigning and declaring names.
 * Each scope may have a parent, lookups and assignments walk up that chain, and declare adds a
 * name to the current scope.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The scope rules that script names rest on. */
@RunWith(RobolectricTestRunner.class)
public class HandlerRequestTest {

    @Test
    public void lookupSearchesParentsAndANullValueEndsTheSearch() {
        HandlerRequest root = new HandlerRequest();
        root.assign("a", 1);
        Map<String, Object> own = new HashMap<>();
        own.put("b", null);
        // The child's parent is a new scope whose parent is root, so lookups cross two levels.
        HandlerRequest child = new HandlerRequest(own, new HandlerRequest(root));
        own.put("c", 3); // the scope keeps a copy of the map

        assertEquals(1, child.lookup("a"));
        root.assign("b", 2);
        // The child's own null entry for "b" ends the search there, even though root now holds 2.
        assertNull(child.lookup("b"));
        // The error text of an unknown name is hidden, so the lookup stops at its decode.
        assertThrows(RuntimeException.class, () -> child.lookup("c"));
    }

    @Test
    public void assignWritesToTheNearestHolderElseHere() {
        HandlerRequest root = new HandlerRequest();
        root.assign("a", 1);
        HandlerRequest child = new HandlerRequest(root);

        // Because root already holds "a", assigning from the child changes root's value. "b" is
        // found nowhere, so it is created in the child.
        child.assign("a", 2);
        child.assign("b", 3);

        assertEquals(2, root.lookup("a"));
        assertEquals(3, child.lookup("b"));
        // A value created in the child is not visible to its parent.
        assertThrows(RuntimeException.class, () -> root.lookup("b"));
    }

    @Test
    public void declareShadowsTheParentsValue() {
        HandlerRequest root = new HandlerRequest();
        root.assign("a", 1);
        HandlerRequest child = new HandlerRequest(root);

        // Declaring "a" puts a null entry in the child, which hides root's 1 from lookups through
        // the child.
        child.declare(Collections.singletonList("a"));
        assertNull(child.lookup("a"));
        // Once declared, the name is held by the child, so the assignment stays local and root
        // keeps 1.
        child.assign("a", 5);

        assertEquals(5, child.lookup("a"));
        assertEquals(1, root.lookup("a"));
    }
}
