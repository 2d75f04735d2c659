/*
 * Adds nothing to InsetsController26; it only passes the window up the constructor chain.
 */
package insets;

import android.view.Window;

/** Controls the window insets from SDK 30 on. */
public class InsetsController30 extends InsetsController26 {
    public InsetsController30(Window window) {
        super(window);
    }
}
