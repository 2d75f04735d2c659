/*
 * Wraps an invocation handler in a dynamic proxy that implements the requested interface.
 */
package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/** Casts an object across the WebView boundary to an interface of this side. */
public final class BoundaryCasts {
    public static Object castTo(Class type, Object handler) {
        // Null passes through as null, not as a proxy.
        if (handler == null) {
            return null;
        }
        // The handler must be an InvocationHandler, and the type must be an interface visible to
        // this class's loader.
        return Proxy.newProxyInstance(BoundaryCasts.class.getClassLoader(), new Class[]{type}, (InvocationHandler) handler);
    }
}
