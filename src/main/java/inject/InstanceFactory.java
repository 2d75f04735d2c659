/*
 * Supplies an instance each time it is asked.
 */
package inject;

/** Gives an instance. */
public interface InstanceFactory {
    Object get();
}
