package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A script function from the config: its JSON definition names the parameters and holds the body
 * as a tree of script nodes (the form is in the README, "Script functions"). A call binds the
 * arguments to the parameters in a child scope, runs the body there and returns its result.
 */
public final class BridgeCallable {
    private final String name;
    private final ScriptToken location;
    private final List<String> params = new ArrayList<>();
    /**
     * The node built from the body key, or null when the definition is null or has no body key.
     */
    private final Object body;
    // The delivery a function asks for; EvalContext.dispatchScript runs it only in that one.
    private final boolean sync;
    /**
     * Read only in runsIn, where it is compared with the requested main flag.
     */
    private final boolean main;

    public BridgeCallable(String owner, String name, JSONObject definition) {
        this.name = name;
        // No source text exists, so every node of the function carries the owner without a position.
        this.location = ScriptToken.create(owner, -1);
        // A null definition gives a function with no parameters and no body, so every call returns
        // a result holding null.
        if (definition == null) {
            this.body = null;
            this.sync = false;
            this.main = false;
            return;
        }
        JSONArray names = definition.optJSONArray("params");
        for (int i = 0; names != null && i < names.length(); i++) {
            // Order matters: call binds argument i to entry i of params.
            this.params.add(KeyUtil.intern(names.optString(i)));
        }
        this.body = definition.has("body") ? node(definition.opt("body")) : null;
        // optBoolean accepts true or the string true in any case; any other value, or a missing
        // key, gives false.
        this.sync = definition.optBoolean("sync");
        this.main = definition.optBoolean("main");
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Both flags must match exactly: a function with sync true and main false runs only for
     * runsIn(true, false).
     */
    final boolean runsIn(boolean sync, boolean main) {
        return this.sync == sync && this.main == main;
    }

    /** Missing arguments are null; the caller's list is only read. */
    public final HandlerResult call(HandlerRequest scope, EvalContext context, List<Object> args) {
        // A fresh map for each call keeps recursive or concurrent calls from sharing parameter
        // values.
        Map<String, Object> bound = new HashMap<>();
        for (int i = 0; i < this.params.size(); i++) {
            // Extra arguments are ignored. With params [a, b] and args [1], the scope binds a=1
            // and b=null. A repeated parameter name keeps the value from its later position.
            bound.put(this.params.get(i), i < args.size() ? args.get(i) : null);
        }
        HandlerRequest local = new HandlerRequest(bound, scope);
        if (this.body instanceof Expression) {
            return ((Expression) this.body).resolve(local, context);
        }
        if (this.body instanceof RequestHandler) {
            return ((RequestHandler) this.body).handle(local, context);
        }
        // A body that is neither kind, such as a missing body, yields a result holding null.
        return new HandlerResult(null);
    }

    // In expression places an array is a list literal.
    private Expression expression(Object json) {
        // Only here does an array become a list literal; when node is reached from a statement
        // place, it makes the array a Block.
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Expression> items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                items.add(expression(array.opt(i)));
            }
            return new ChildListNode(items, this.location);
        }
        Object node = node(json);
        if (node instanceof Expression) {
            return (Expression) node;
        }
        // A statement node in an expression place, such as an if object, fails here with the JSON
        // text as the message.
        throw new IllegalArgumentException(String.valueOf(json));
    }

    private RequestHandler statement(Object json) {
        Object node = node(json);
        if (node instanceof RequestHandler) {
            return (RequestHandler) node;
        }
        throw new IllegalArgumentException(String.valueOf(json));
    }

    /**
     * try and handler need a Block, so a single statement is wrapped in a one-element Block.
     */
    private Block block(Object json) {
        RequestHandler statement = statement(json);
        if (statement instanceof Block) {
            return (Block) statement;
        }
        List<RequestHandler> statements = new ArrayList<>();
        statements.add(statement);
        return new Block(statements);
    }

    private Expression optExpression(JSONObject json, String key) {
        // A key that is present with a null value still builds a NullLiteral; only an absent key
        // gives null.
        return json.has(key) ? expression(json.opt(key)) : null;
    }

    // Builds the node for one JSON value: an Expression, or a RequestHandler for statements.
    private Object node(Object json) {
        // Both Java null and JSON null become the shared NullLiteral, which carries no location.
        if (json == null || json == JSONObject.NULL) {
            return NullLiteral.getInstance();
        }
        if (json instanceof Boolean) {
            return new BooleanLiteral((Boolean) json, this.location);
        }
        // Integer is tested before Long and Number, so each boxed type gets its own literal, and
        // any other Number, such as a Double, becomes a DoubleLiteral.
        if (json instanceof Integer) {
            return new IntegerLiteral((Integer) json, this.location);
        }
        if (json instanceof Long) {
            return new LongLiteral((Long) json, this.location);
        }
        if (json instanceof Number) {
            return new DoubleLiteral(((Number) json).doubleValue(), this.location);
        }
        if (json instanceof String) {
            return new TextLiteral((String) json, this.location);
        }
        if (json instanceof JSONArray) {
            // In statement places an array is a block.
            JSONArray array = (JSONArray) json;
            List<RequestHandler> statements = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                statements.add(statement(array.opt(i)));
            }
            return new Block(statements);
        }
        if (!(json instanceof JSONObject)) {
            throw new IllegalArgumentException(String.valueOf(json));
        }
        JSONObject object = (JSONObject) json;
        // Keys are tested in this order and the first one found wins, so an object with both name
        // and if keys is a name reference and its if is ignored.
        if (object.has("name")) {
            return new StringExpression(object.optString("name"), this.location);
        }
        if (object.has("global")) {
            return new StringNode(object.optString("global"), this.location);
        }
        if (object.has("map")) {
            JSONObject entries = object.optJSONObject("map");
            Map<String, Expression> map = new HashMap<>();
            // A map value that is not an object yields an empty MapExpression instead of failing.
            Iterator<String> keys = entries != null ? entries.keys() : new ArrayList<String>().iterator();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, expression(entries.opt(key)));
            }
            return new MapExpression(map, this.location);
        }
        if (object.has("!")) {
            return new NotOperator(expression(object.opt("!")), this.location);
        }
        if (object.has("if")) {
            // else is optional and stays null when it is absent.
            return new IfElse(expression(object.opt("if")), statement(object.opt("then")),
                    object.has("else") ? statement(object.opt("else")) : null);
        }
        if (object.has("while")) {
            return new LoopHandler(expression(object.opt("while")), statement(object.opt("do")));
        }
        if (object.has("for")) {
            // The for value is the condition and do is the body; init and update are optional and
            // stay null when absent.
            return new WhileLoop(optExpression(object, "init"), expression(object.opt("for")),
                    optExpression(object, "update"), statement(object.opt("do")));
        }
        if (object.has("try")) {
            // handler and catch are optional; the catch string becomes a StringExpression, as a
            // name reference does.
            return new FallbackHandler(block(object.opt("try")),
                    object.has("handler") ? block(object.opt("handler")) : null,
                    object.has("catch") ? new StringExpression(object.optString("catch"), this.location) : null);
        }
        if (object.has("continue")) {
            // Only the presence of the key counts; its value is never read.
            return new DefaultHandler();
        }
        // Otherwise the one key is an operator and its value the pair [left, right].
        if (object.length() != 1) {
            // An object with several keys that matches none of the keys above, such as one holding
            // both + and x, is rejected.
            throw new IllegalArgumentException(String.valueOf(json));
        }
        String operator = object.keys().next();
        JSONArray pair = object.optJSONArray(operator);
        // Every operator is binary: {"+": [1, 2]} builds AddOperator(1, 2), while a missing pair,
        // or one whose length is not 2, throws.
        if (pair == null || pair.length() != 2) {
            throw new IllegalArgumentException(String.valueOf(json));
        }
        // Operands are built as expressions, so a nested array here is a list literal.
        Expression left = expression(pair.opt(0));
        Expression right = expression(pair.opt(1));
        switch (operator) {
            case "+":
                return new AddOperator(left, right, this.location);
            case "-":
                return new SubtractOperator(left, right, this.location);
            case "/":
                return new DivisionOperator(left, right, this.location);
            case "%":
                return new ModuloOperator(left, right, this.location);
            case "&&":
                return new AndMatcher(left, right, this.location);
            case "==":
                return new ZeroCheck(left, right, this.location);
            case "!=":
                return new NotEqualOperator(left, right, this.location);
            case ">":
                return new PositiveCheck(left, right, this.location);
            case "<":
                return new NegativeCheck(left, right, this.location);
            case ">=":
                return new NonNegativeCheck(left, right, this.location);
            case "<=":
                return new NonPositiveCheck(left, right, this.location);
            default:
                // Operators not listed, such as * or ||, are rejected with the operator as the
                // message.
                throw new IllegalArgumentException(operator);
        }
    }
}
