/*
 * Callback that receives a Typeface once it has been retrieved.
 */
package support;

import android.graphics.Typeface;

/** Receives a retrieved typeface. */
public interface TypefaceApplier {
    void applyTypeface(Typeface typeface);
}
