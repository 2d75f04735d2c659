package tasks;

/** A task whose result may come later. */
public class PendingTask {
}
