/*
 * Callback through which a loader asks its owner to let it continue loading.
 */
package source;

/** Told when a loader wants to continue loading. */
public interface LoaderCallback {
    void onContinueLoadingRequested(SequenceableLoader loader);
}
