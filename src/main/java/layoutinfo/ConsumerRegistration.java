/*
 * Keeps the remove method, the extension and the proxy it was registered with, so unregister
 * removes that same proxy.
 */
package layoutinfo;

import java.lang.reflect.Method;

/** A layout listener that an extension holds. */
public class ConsumerRegistration {
    public final Method removeMethod;
    public final Object extension;
    public final Object proxy;

    public ConsumerRegistration(Method removeMethod, Object extension, Object proxy) {
        this.removeMethod = removeMethod;
        this.extension = extension;
        this.proxy = proxy;
    }

    /** Removes the listener from the extension. */
    public void unregister() throws ReflectiveOperationException {
        // Exceptions thrown by the removed method come back wrapped in InvocationTargetException.
        removeMethod.invoke(extension, proxy);
    }
}
