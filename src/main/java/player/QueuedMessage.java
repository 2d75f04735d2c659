package player;

/** A message queued for its target. */
public class QueuedMessage {
}
