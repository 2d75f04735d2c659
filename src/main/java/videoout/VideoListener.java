package videoout;

/** Listens to video output. */
public interface VideoListener {
}
