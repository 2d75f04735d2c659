package legacyutil;

import java.util.List;

import tasks.PendingTask;

/** Makes completed tasks. */
public final class TaskResults {
    public static Object fromList(List list) {
        return new PendingTask();
    }
}
