/*
 * Holds a result and its listeners; both methods lock the task, so a listener added while complete
 * runs is either stored and notified or called at once, never missed.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;

/** A task whose result may come later; its listeners are called once it completes. */
public class PendingTask {
    public Object result;
    public boolean complete;
    final List<CompletionListener> listeners = new ArrayList<>();

    public synchronized void addCompletionListener(CompletionListener listener) {
        if (complete) {
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
    }

    public synchronized void complete(Object result) {
        this.result = result;
        complete = true;
        // The list is not cleared, so a second complete call notifies every stored listener again.
        for (CompletionListener listener : listeners) {
            listener.onComplete(this);
        }
    }
}
