/*
 * Ordered listeners that each receive an event code and its event; send calls them synchronously
 * on the caller's thread, in the order added, and a listener added twice is called twice.
 */
package player;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

/** The player's listeners, each given an event code and its event. */
public class ListenerList {
    private final List<BiConsumer<Integer, PlayerEvent>> listeners = new ArrayList<>();

    public void add(BiConsumer<Integer, PlayerEvent> listener) {
        listeners.add(listener);
    }

    public void send(int eventCode, PlayerEvent event) {
        for (BiConsumer<Integer, PlayerEvent> listener : listeners) {
            listener.accept(eventCode, event);
        }
    }
}
