package legacyplayer;

/** A message queued for its target. */
public class LegacyMessage {
}
