package kinds;

/** A reference to a type. */
public class TypeRef {
}
