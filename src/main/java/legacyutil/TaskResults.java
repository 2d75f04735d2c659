/*
 * Builds a PendingTask already completed with the list, so any listener added later runs at once.
 */
package legacyutil;

import java.util.List;

import tasks.PendingTask;

/** Makes completed tasks. */
public final class TaskResults {
    public static PendingTask fromList(List list) {
        PendingTask task = new PendingTask();
        task.complete(list);
        return task;
    }
}
