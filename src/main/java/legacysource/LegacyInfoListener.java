package legacysource;

/** Told when a progressive period's duration or seekability changes. */
public interface LegacyInfoListener {
    void onInfoChanged(long durationUs, boolean seekable, boolean openEnded);
}
