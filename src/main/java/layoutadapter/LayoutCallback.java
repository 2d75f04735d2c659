/*
 * Wraps a Consumer of LayoutInfo, fixed at construction, for code that passes layout info on.
 */
package layoutadapter;

import java.util.function.Consumer;

import layoutinfo.LayoutInfo;

/** Hands window layout info to its consumer. */
public class LayoutCallback {
    public final Consumer<LayoutInfo> consumer;

    public LayoutCallback(Consumer<LayoutInfo> consumer) {
        this.consumer = consumer;
    }
}
