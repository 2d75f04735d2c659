/*
 * Adds nothing to InsetsController23; it only passes the window up the constructor chain.
 */
package insets;

import android.view.Window;

/** Controls the window insets from SDK 26 on. */
public class InsetsController26 extends InsetsController23 {
    public InsetsController26(Window window) {
        super(window);
    }
}
