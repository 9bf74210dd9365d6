/*
 * Builds Java dynamic proxies for one interface that send every interface call to a
 * ScriptProxyHandler with a fixed target, and recognizes such proxies afterwards. Object's equals,
 * hashCode and toString are answered inside the proxy itself, so they never reach the handler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Proxies of Java interfaces for scripts (ViewCommands.createProxy / isProxy).
 */
final class ReflectUtil {

    private ReflectUtil() {
    }

    // A proxy of the interface whose calls go through the handler; Object's own methods act on the proxy.
    static Object createProxy(Class iface, final Object target, final ScriptProxyHandler handler) {
        // The proxy is defined in the interface's own class loader and implements only that one
        // interface.
        return Proxy.newProxyInstance(iface.getClassLoader(), new Class[]{iface}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // Object methods are answered here so comparing, hashing or printing a proxy never
                // calls script code.
                if (method.getDeclaringClass() == Object.class) {
                    switch (method.getName()) {
                        case "equals":
                            // Equality is identity: a proxy equals only itself.
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        default:
                            // toString gives the interface name, "@" and the identity hash in hex;
                            // a hash of 255 prints as the name followed by "@ff".
                            return iface.getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
                    }
                }
                // Every other call passes the stored target, the Method and the raw args, which
                // may be null for no-argument methods.
                return handler.dispatch(target, method, args);
            }
        });
    }

    // True for a proxy made by createProxy.
    static boolean isProxy(Object object) {
        // Besides being a proxy class, the invocation handler must be the anonymous class declared
        // inside ReflectUtil, so proxies built elsewhere return false.
        return object != null && Proxy.isProxyClass(object.getClass())
                && Proxy.getInvocationHandler(object).getClass().getEnclosingClass() == ReflectUtil.class;
    }
}
