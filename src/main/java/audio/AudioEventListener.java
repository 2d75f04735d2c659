/*
 * Callbacks for audio sink errors, playout position, mute changes and buffer underruns, called by
 * this package's event tasks.
 */
package audio;

/** Told of the audio sink's events, on the renderer's handler. */
public interface AudioEventListener {
    void onAudioSinkError(Exception error);

    void onPositionAdvancing(long position);

    void onMuteChanged(boolean enabled);

    void onUnderrun(int bufferSize, long bufferSizeMs, long elapsedMs);
}
