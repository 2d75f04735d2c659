/*
 * Supplier-style contract that returns one untyped value.
 */
package provider;

/** Gives a value. */
public interface ValueProvider {
    Object get();
}
