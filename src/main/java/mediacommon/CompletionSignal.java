/*
 * ConditionVariable that signal opens, releasing any blocked waiters and letting later waits
 * return at once.
 */
package mediacommon;

import android.os.ConditionVariable;

/** Opens once an operation has completed; a caller can block until then. */
public class CompletionSignal extends ConditionVariable {
    public void signal() {
        open();
    }
}
