package legacyplayer;

/** The format of a stream. */
public class LegacyFormat {
}
