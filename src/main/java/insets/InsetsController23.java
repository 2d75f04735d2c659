/*
 * Adds nothing to its superclass; it only passes the window up the constructor chain.
 */
package insets;

import android.view.Window;

/** Controls the window insets from SDK 23 on. */
public class InsetsController23 extends InsetsControllerBase {
    public InsetsController23(Window window) {
        super(window);
    }
}
