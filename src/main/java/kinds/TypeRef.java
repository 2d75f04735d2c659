/*
 * Casts through Class.cast, which passes null and throws ClassCastException for a value of another
 * type.
 */
package kinds;

/** A reference to a type: casts values to it. */
public class TypeRef {
    public final Class type;

    public TypeRef(Class type) {
        this.type = type;
    }

    public Object cast(Object value) {
        return type.cast(value);
    }
}
