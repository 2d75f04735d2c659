package app.dispatch;

import android.view.View;

import channels.PlatformChannelLink;

import io.flutter.plugin.platform.PlatformPlugin;
import io.flutter.plugin.platform.SystemUiVisibilityListener;

import java.util.Arrays;

import player.CallbackRelay;
import player.ChangeHandler;

import support.TypefaceApplier;

/** Runs one of several deferred callbacks, chosen by {@code action}, passing an int {@code value}. */
public final class FlagRunnable implements Runnable {

    public final int action;

    public final Object target;

    public final int value;


    /**
     * Argument order differs from the field order: value comes first and target last.
     */
    public FlagRunnable(int value, int action, Object target) {

        this.action = action;
        this.target = target;
        this.value = value;
    }
    public final void run() {

        ChangeHandler handler;
        Object owner;
        switch (action) {
            case 0:
                ((TypefaceApplier) target).getClass();
                return;
            case 1:
                handler = (ChangeHandler) ((CallbackRelay) target).owner;
                handler.onChange(value);
                return;
            case 2:
                CallbackRelay relay = (CallbackRelay) target;
                int kind = relay.kind;
                owner = relay.owner;
                switch (kind) {
                    case 0:
                        handler = (ChangeHandler) owner;

                        handler.onChange(value);
                        return;
                    default:
                        handler = (ChangeHandler) owner;
                        handler.onChange(value);
                        return;
                }
            default:
                // Sends a one-element list to the platform channel: true while the fullscreen flag
                // is clear, false once it is set. No reply callback is registered.
                PlatformPlugin platform = ((SystemUiVisibilityListener) target).plugin;
                // The fullscreen flag set means the system UI is hidden.
                if ((value & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    ((PlatformChannelLink) platform.platformChannel.channel).send("SystemChrome.systemUIChange", Arrays.asList(Boolean.TRUE), null);
                    return;
                } else {
                    ((PlatformChannelLink) platform.platformChannel.channel).send("SystemChrome.systemUIChange", Arrays.asList(Boolean.FALSE), null);
                    return;
                }
        }
    }
}
