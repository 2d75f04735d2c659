package player;

/** The player's listeners. */
public class ListenerList {
    public void send(int eventCode, PlayerEvent event) {
    }
}
