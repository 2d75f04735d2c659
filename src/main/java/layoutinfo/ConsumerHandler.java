package layoutinfo;

import callbacks.LayoutCallback;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kinds.TypeRef;

/** Hands what a layout consumer proxy accepts to a callback. */
public class ConsumerHandler implements InvocationHandler {
    public ConsumerHandler(TypeRef type, LayoutCallback callback) {
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        return null;
    }
}
