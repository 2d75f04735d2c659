/*
 * Sends action codes through MultiTaskRunnable and FlagRunnable to Android-side targets and checks
 * what each target receives or throws. The targets are a typeface applier, an operation runner, a
 * strict-mode violation, the profile installer and a layout callback. Also covered are a job
 * service finishing its job and relays that forward changes to an owner.
 */
package app.dispatch;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import functions.Operation;

import java.time.Duration;
import java.util.*;

import layoutadapter.LayoutCallback;
import layoutinfo.LayoutInfo;

import operations.OperationRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import player.*;

import strictmode.PolicyViolation;

import support.TypefaceApplier;

@RunWith(RobolectricTestRunner.class)
public class AndroidRunnablesTest {
    @Test
    public void typefaceRetrieved() {
        List<Typeface> got = new ArrayList<>();
        TypefaceApplier applier = got::add;
        new MultiTaskRunnable(applier, 0, Typeface.DEFAULT).run();
        // FlagRunnable with -3 and 0 records nothing, so only the typeface from action 0 is
        // collected.
        new FlagRunnable(-3, 0, applier).run();
        assertEquals(List.of(Typeface.DEFAULT), got);
    }

    @Test
    public void operation() {
        int[] runs = {0};
        new MultiTaskRunnable(new OperationRunner(), 1, (Operation) () -> runs[0]++).run();
        assertEquals(1, runs[0]);
        Runnable none = new MultiTaskRunnable(new OperationRunner(), 1, null);
        // A null operation fails with NullPointerException whose message ends in "$operation".
        assertTrue(assertThrows(NullPointerException.class, none::run).getMessage().endsWith("$operation"));
    }

    @Test
    public void strictModeViolation() {
        PolicyViolation v = new PolicyViolation("x");
        // Action 4 rethrows the very violation passed as its argument. The string target plays no
        // part.
        assertSame(v, assertThrows(PolicyViolation.class, new MultiTaskRunnable("F", 4, v)::run));
    }

    @Test
    public void profileInstallerStart() {
        new MultiTaskRunnable(new ProfileInstallerInitializer(), 18, RuntimeEnvironment.getApplication()).run();
        // Nothing is logged within 4999 ms. By 6000 ms the delayed start has written two entries.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertTrue(ShadowLog.getLogsForTag("ProfileInstaller").isEmpty());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1001));
        assertEquals(2, ShadowLog.getLogsForTag("ProfileInstaller").size());
    }

    @Test
    public void windowLayoutInfo() {
        List<LayoutInfo> got = new ArrayList<>();
        LayoutInfo info = new LayoutInfo(List.of());
        new MultiTaskRunnable(new LayoutCallback(got::add), 19, info).run();
        assertEquals(List.of(info), got);
    }

    @Test
    public void jobFinished() {
        JobInfoSchedulerService service = new JobInfoSchedulerService();
        // Starting with null parameters returns true and marks the job finished without asking for
        // a reschedule.
        assertTrue(service.onStartJob(null));
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void changeRelay() {
        List<Integer> got = new ArrayList<>();
        ChangeHandler owner = got::add;
        // Relays of kind 0 and 1, run with flag 1 or 2, each forward the first value to the owner.
        new FlagRunnable(5, 1, new CallbackRelay(0, owner)).run();
        new FlagRunnable(6, 2, new CallbackRelay(0, owner)).run();
        new FlagRunnable(7, 2, new CallbackRelay(1, owner)).run();
        assertEquals(List.of(5, 6, 7), got);
    }
}
