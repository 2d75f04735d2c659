/*
 * Holds the window that each subclass in the chain passes up through its constructor; it is fixed
 * at construction.
 */
package insets;

import android.view.Window;

/** Controls the window insets below SDK 23. */
public class InsetsControllerBase {
    public final Window window;

    public InsetsControllerBase(Window window) {
        this.window = window;
    }
}
