// Stand-in for the Flutter platform plugin's system-UI visibility listener, which no registry here serves.
package io.flutter.plugin.platform;

import android.view.View;

import app.dispatch.FlagRunnable;

public class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final PlatformPlugin plugin;

    public SystemUiVisibilityListener(PlatformPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        new FlagRunnable(visibility, 3, this).run();
    }
}
