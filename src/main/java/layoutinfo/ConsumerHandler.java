/*
 * Backs a dynamic proxy: every call on the proxy arrives at invoke and is answered by the method's
 * name alone.
 */
package layoutinfo;

import callbacks.LayoutCallback;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kinds.TypeRef;

/**
 * Hands what a layout consumer proxy accepts, cast through its TypeRef, to a callback; equals,
 * hashCode and toString answer for the proxy itself.
 */
public class ConsumerHandler implements InvocationHandler {
    public final TypeRef type;
    public final LayoutCallback callback;

    public ConsumerHandler(TypeRef type, LayoutCallback callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "accept":
                // The cast comes first, so a value of the wrong type throws ClassCastException
                // before the callback sees it.
                callback.accept(type.cast(args[0]));
                return null;
            case "equals":
                // Equality is by identity, to match the identity hash, so a proxy equals only
                // itself.
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "LayoutConsumer@" + Integer.toHexString(System.identityHashCode(proxy));
            default:
                // Any overload named accept also reaches the callback with its first argument; any
                // name not listed throws UnsupportedOperationException.
                throw new UnsupportedOperationException(method.getName());
        }
    }
}
