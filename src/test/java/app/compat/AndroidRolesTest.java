/*
 * Robolectric tests that fix the expected results of CompatDelegate for font provider queries,
 * font style, window insets, window-layout listeners, WebView provider access and field
 * descriptions, plus the profile install broadcast. Each test builds CompatDelegate from a
 * different constructor argument and checks only what comes back. Fonts and Extension are small
 * local helpers whose answers make the delegate's calls visible.
 */
package app.compat;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.content.res.AssetManager;
import android.database.*;
import android.net.Uri;
import android.view.Window;

import androidx.profileinstaller.ProfileInstallReceiver;

import fontinfo.FontResult;
import insets.InsetsController30;

import java.io.*;
import java.lang.reflect.*;
import java.nio.file.Files;
import java.util.*;
import java.util.function.Consumer;
import java.util.zip.*;

import kinds.TypeRef;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import profiling.ProfileTask;

@RunWith(RobolectricTestRunner.class)
public class AndroidRolesTest {
    final Context app = RuntimeEnvironment.getApplication();

    /** Answers with the selection and its argument as column names. */
    public static class Fonts extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * Echoing the selection and first argument as column names lets the test read back what
         * the caller passed; args needs at least one element.
         */
        public Cursor query(Uri u, String[] p, String sel, String[] args, String s) { return new MatrixCursor(new String[]{sel, args[0]}); }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Holds its consumers and sends values to them. */
    public static class Extension {
        public final Set<Consumer> held = new HashSet<>();
        public void addWindowLayoutInfoListener(Activity a, Consumer c) { held.add(c); }
        public void removeWindowLayoutInfoListener(Consumer c) { held.remove(c); }
        /**
         * Each held consumer receives the raw value, so a consumer that casts decides which types
         * are accepted.
         */
        void send(Object value) { held.forEach(c -> c.accept(value)); }
    }

    @Test
    public void fontProviderQuery() {
        Robolectric.setupContentProvider(Fonts.class, "fonts");
        Uri uri = Uri.parse("content://fonts/f");
        CompatDelegate fonts = new CompatDelegate(app, uri);
        // Expects the delegate to query with the selection "query = ?" and the given argument.
        assertArrayEquals(new String[]{"query = ?", "Roboto"}, fonts.query(uri, null, new String[]{"Roboto"}).getColumnNames());
        fonts.close();
        fonts = new CompatDelegate(app, Uri.parse("content://none/f"));
        // With no provider for the delegate's authority, query is expected to return null rather
        // than throw.
        assertNull(fonts.query(uri, null, new String[]{"Roboto"}));
        fonts.close();
    }

    @Test
    public void fontStyle() {
        FontResult font = new FontResult(700, true);
        assertEquals(700, new CompatDelegate(0, null).getWeight(font));
        assertTrue(new CompatDelegate(0, null).isItalic(font));
    }

    @Test
    public void insetsControllerForSdk35() {
        Window w = Robolectric.buildActivity(Activity.class).create().get().getWindow();
        // Expects the delegate's target to be an InsetsController30 bound to this very window.
        assertSame(w, ((InsetsController30) new CompatDelegate(w).target).window);
    }

    @Test
    public void windowLayoutListener() throws Exception {
        Extension ext = new Extension();
        List<Object> got = new ArrayList<>();
        // The String TypeRef gives the expected element type; got::add collects whatever the
        // registered consumer forwards.
        var registration = new CompatDelegate(getClass().getClassLoader()).addWindowLayoutListener(ext, new TypeRef(String.class), null, got::add);
        ext.send("fold");
        assertEquals(List.of("fold"), got);
        // An Integer reaching the String-typed listener is expected to fail with
        // ClassCastException instead of being forwarded.
        assertThrows(ClassCastException.class, () -> ext.send(1));
        registration.unregister();
        assertTrue(ext.held.isEmpty());
    }

    @Test
    public void webViewProvider() {
        // A handler that answers "statics" to every call, so any proxy built on it reports that
        // from toString.
        InvocationHandler statics = (p, m, a) -> "statics";
        CompatDelegate d = new CompatDelegate(0, new WebViewProviderFactoryBoundaryInterface() {
            public InvocationHandler getStatics() { return statics; }
            public InvocationHandler getWebkitToCompatConverter() { return null; }
            public String[] getSupportedFeatures() { return new String[]{"F"}; }
        });
        assertEquals("statics", d.getStatics().toString());
        assertNull(d.getWebkitToCompatConverter());
        assertArrayEquals(new String[]{"F"}, d.getSupportedFeatures());
    }

    int install() {
        int[] code = {0};
        // The final receiver of an ordered broadcast runs last and reads the code left by the
        // registered receivers; 0 stays if none arrives.
        app.sendOrderedBroadcast(new Intent("install"), null, new BroadcastReceiver() {
            public void onReceive(Context c, Intent i) { code[0] = getResultCode(); }
        }, null, 0, null, null);
        // Broadcasts are delivered on the main looper, so it is idled before the code is read.
        shadowOf(getMainLooper()).idle();
        return code[0];
    }

    @Test
    public void profileInstallReceiver() throws Exception {
        app.registerReceiver(new ProfileInstallReceiver(), new IntentFilter("install"));
        // Before the APK is added, the asset is absent and the expected code is RESULT_NO_PROFILE.
        assertEquals(ProfileTask.RESULT_NO_PROFILE, install());
        // Ships the profile: an APK that holds only the asset, added to the app's assets.
        File apk = new File(app.getCacheDir(), "profile.apk");
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(apk))) {
            z.putNextEntry(new ZipEntry("assets/dexopt/baseline.prof"));
            z.write(7);
        }
        // addAssetPath is a hidden method, so it is called reflectively; the entry's assets/
        // prefix makes it open as dexopt/baseline.prof.
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(app.getAssets(), apk.getPath());
        assertEquals(ProfileTask.RESULT_WRITTEN, install());
        assertArrayEquals(new byte[]{7}, Files.readAllBytes(new File(app.getFilesDir(), "baseline.prof").toPath()));
        // Four entries: ProfileCallbacks.DEFAULT logs a start and a result for each of the two
        // installs.
        assertEquals(4, ShadowLog.getLogsForTag("ProfileInstaller").size());
    }

    @Test
    public void fieldDescription() throws Exception {
        Field f = Integer.class.getField("MAX_VALUE");
        // Expects a delegate built from a Field to describe itself exactly as Field.toString does.
        assertEquals(f.toString(), new CompatDelegate(f).toString());
        // A delegate built from an int is expected to keep Object's default toString: the class
        // name, then @ and a hash.
        assertTrue(new CompatDelegate(28).toString().startsWith("app.compat.CompatDelegate@"));
    }
}
