/*
 * Callback that receives a single result of any type.
 */
package legacycallbacks;

/** Receives a result. */
public interface LegacyResultCallback {
    void onResult(Object result);
}
