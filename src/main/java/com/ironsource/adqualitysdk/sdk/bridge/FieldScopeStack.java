/*
 * Keeps a stack of field lists, one per nested scope; addField and removeField touch only the
 * innermost list. The constructor opens a base scope, so scopesIndex stays at size minus one and
 * pushScope appends.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldScopeStack {
    private List<List<Field>> scopes;
    private int scopesIndex;

    public FieldScopeStack() {
        ArrayList<List<Field>> scopes = new ArrayList<>();
        this.scopes = scopes;
        this.scopesIndex = -1;
        this.scopesIndex = -1 + 1;
        scopes.add(this.scopesIndex, new ArrayList<Field>());
    }

    final void addField(Field field) {
        this.scopes.get(this.scopesIndex).add(field);
    }

    /**
     * Removes only the first equal entry, and only from the current scope.
     */
    final void removeField(Field field) {
        this.scopes.get(this.scopesIndex).remove(field);
    }

    final void pushScope() {
        int index = this.scopesIndex + 1;
        this.scopesIndex = index;
        this.scopes.add(index, new ArrayList<Field>());
    }

    /**
     * Popping the base scope leaves scopesIndex at -1; after that, addField and removeField throw
     * IndexOutOfBoundsException until pushScope runs.
     */
    final void popScope() {
        this.scopes.remove(this.scopesIndex);
        this.scopesIndex--;
    }

    final List<List<Field>> getScopes() {
        return this.scopes;
    }
}
