/*
 * Exercises several CompatDelegate roles. These are a preferences-store emptiness check and key
 * joining, and JSON event encoding driven by an EncoderConfig. The rest are scheduler settings
 * built from a value provider, a continuation that completes with a copied list, and a completion
 * listener that counts down a latch. Each test builds its own delegate, and only the preferences
 * test relies on on-disk state carried between calls.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import clock.TimeSource;

import events.EventRecord;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import json.EncoderConfig;
import json.ObjectEncoder;
import json.ValueEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import priority.DeliveryPriority;

import provider.ValueProvider;

import scheduling.ConfigFlag;
import scheduling.ConfigValue;
import scheduling.SchedulerSettings;

import tasks.PendingTask;

@RunWith(RobolectricTestRunner.class)
public class TransportRolesTest {
    @Test
    public void storeClearsRestoredPreferencesOnly() {
        Context context = RuntimeEnvironment.getApplication();
        File marker = new File(context.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup");
        // On a fresh context the preferences are empty, and the check leaves the marker file in
        // the no-backup directory.
        assertTrue(new CompatDelegate(context).isPreferencesEmpty() && marker.exists());
        context.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString("k", "v").commit();
        // A stored entry with the marker present makes the store non-empty.
        assertFalse(new CompatDelegate(context).isPreferencesEmpty());
        marker.delete();
        // Once the marker is gone, the existing entries count as restored and are cleared, so the
        // store reads empty again.
        assertTrue(new CompatDelegate(context).isPreferencesEmpty());
        // Keys are joined with "|T|" and end with "|*".
        assertEquals("a|T|b|*", CompatDelegate.combineKey("a", "b"));
    }

    /**
     * Builds an event holding a nested record, a File and a trailing value. The record encoder
     * writes name and then each field. The File encoder writes only the file name, and the
     * fallback throws with the class name of any value it is given.
     */
    static String json(boolean ignoreNulls, Object last) throws IOException {
        // Insertion order fixes the field order in the JSON, so the output can be compared as a
        // string.
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("inner", new EventRecord("in", 2, Map.of("n", 1.5)));
        values.put("file", new File("/a/b"));
        values.put("last", last);
        ObjectEncoder record = (r, e) -> {
            e.add("name", ((EventRecord) r).name);
            for (Map.Entry<String, Object> f : ((EventRecord) r).values.entrySet()) e.add(f.getKey(), f.getValue());
        };
        ValueEncoder file = (v, e) -> e.encode(((File) v).getName());
        ObjectEncoder fallback = (v, e) -> { throw new IOException(v.getClass().getName()); };
        StringWriter out = new StringWriter();
        // The result is read from the StringWriter after encodeTo returns, so encodeTo has to
        // flush the BufferedWriter itself.
        new CompatDelegate(0, new EncoderConfig(Map.of(EventRecord.class, record), Map.of(File.class, file), fallback, ignoreNulls)).encodeTo(new EventRecord("ev", 1, values), new BufferedWriter(out));
        return out.toString();
    }

    @Test
    public void eventEncodesAsJson() throws IOException {
        String head = "{\"name\":\"ev\",\"inner\":{\"name\":\"in\",\"n\":1.5},\"file\":\"b\"";
        // A null value is written as null unless ignoreNulls is set, in which case the field is
        // dropped.
        assertEquals(head + ",\"last\":null}", json(false, null));
        assertEquals(head + "}", json(true, null));
        // A plain Object has no registered encoder, so the fallback's IOException names its class.
        assertEquals("java.lang.Object", assertThrows(IOException.class, () -> json(true, new Object())).getMessage());
    }

    @Test
    public void schedulerSettingsHaveThreeConfigs() {
        TimeSource clock = () -> 5;
        // Role 0 with a ValueProvider yields SchedulerSettings built around the provided clock.
        SchedulerSettings settings = (SchedulerSettings) new CompatDelegate(0, (ValueProvider) () -> clock).get();
        assertSame(clock, settings.clock);
        // Each row holds a priority, its delta in ms, and its flags. Every config also has a
        // maximum delay of 86400000 ms (24 h).
        Object[][] expected = {{DeliveryPriority.DEFAULT, 30000L, Set.of()}, {DeliveryPriority.HIGHEST, 1000L, Set.of()}, {DeliveryPriority.VERY_LOW, 86400000L, Set.of(ConfigFlag.DEVICE_IDLE)}};
        for (Object[] x : expected) {
            ConfigValue config = (ConfigValue) settings.configs.get(x[0]);
            assertEquals(List.of(x[1], 86400000L, x[2]), List.of(config.delta, config.maxAllowedDelay, config.flags));
        }
        // A provider returning null makes get() throw NullPointerException.
        assertThrows(NullPointerException.class, () -> new CompatDelegate(0, (ValueProvider) () -> null).get());
    }

    @Test
    public void continuationCompletesWithACopy() {
        List<String> source = new ArrayList<>(List.of("a"));
        // then(null) returns an already complete task whose result is a copy, so the later "b"
        // does not appear in it.
        PendingTask task = (PendingTask) new CompatDelegate(0, source).then(null);
        source.add("b");
        assertTrue(task.complete && task.result.equals(List.of("a")));
    }

    @Test
    public void completionCountsTheLatchDown() {
        CountDownLatch early = new CountDownLatch(1), late = new CountDownLatch(1);
        PendingTask task = new PendingTask();
        // A listener added before completion waits for it.
        task.addCompletionListener(new CompatDelegate(0, early));
        assertEquals(1, early.getCount());
        task.complete(null);
        // A listener added after completion is counted down immediately.
        task.addCompletionListener(new CompatDelegate(0, late));
        assertEquals(0, early.getCount() + late.getCount());
    }
}
