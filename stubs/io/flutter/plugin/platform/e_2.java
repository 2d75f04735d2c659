// Stand-in for the Flutter platform plugin's system-UI visibility listener, which no registry here serves.
package io.flutter.plugin.platform;

import android.view.View;

import app.dispatch.FlagRunnable;

public class e_2 implements View.OnSystemUiVisibilityChangeListener {
    public final f_2 b;

    public e_2(f_2 b) {
        this.b = b;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        new FlagRunnable(visibility, 3, this).run();
    }
}
