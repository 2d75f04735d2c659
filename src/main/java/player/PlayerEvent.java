package player;

/** An event that the player sends its listeners. */
public class PlayerEvent {
    public final int kind;
    public final Object value;

    public PlayerEvent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
