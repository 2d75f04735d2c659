/*
 * Derives a new untyped result from a finished PendingTask.
 */
package tasks;

/** Continues a task with another result. */
public interface TaskContinuation {
    Object then(PendingTask task);
}
