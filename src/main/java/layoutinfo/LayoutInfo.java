/*
 * Holds a window's list of display features by reference, without copying it.
 */
package layoutinfo;

import java.util.List;

/** The layout of a window: its display features. */
public class LayoutInfo {
    public final List displayFeatures;

    public LayoutInfo(List displayFeatures) {
        this.displayFeatures = displayFeatures;
    }
}
