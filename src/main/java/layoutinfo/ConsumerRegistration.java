package layoutinfo;

import java.lang.reflect.Method;

/** A layout listener that an extension holds. */
public class ConsumerRegistration {
    public ConsumerRegistration(Method removeMethod, Object extension, Object proxy) {
    }
}
