/*
 * Follows a system UI visibility change from a View through the platform plugin and channel, down
 * to the bytes the channel link sends. Those bytes are decoded with MessageCodec for comparison.
 * Also checks that MessageCodec round-trips mixed values, and that the role-0 CompatDelegate
 * message handler accepts only exactly sized messages.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.View;

import channels.PlatformChannelLink;

import io.flutter.plugin.platform.PlatformChannel;
import io.flutter.plugin.platform.PlatformPlugin;
import io.flutter.plugin.platform.SystemUiVisibilityListener;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import messaging.MessageCodec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlatformChannelTest {
    @Test
    public void systemUiChangeReachesTheChannel() {
        List<Object> got = new ArrayList<>();
        View view = new View(RuntimeEnvironment.getApplication());
        // Listener, plugin, channel and link are chained so that every outgoing channel message is
        // decoded into got.
        view.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(new PlatformPlugin(new PlatformChannel(new PlatformChannelLink((m, r) -> got.add(MessageCodec.decodeMessage(m)))))));
        view.dispatchSystemUiVisibilityChanged(0);
        // Visibility 0 sends true and 4 sends false, each as a one-element argument list under the
        // same method name.
        view.dispatchSystemUiVisibilityChanged(4);
        String method = "SystemChrome.systemUIChange";
        assertEquals(List.of(List.of(method, List.of(true)), List.of(method, List.of(false))), got);
    }

    @Test
    public void handlerDecodesWellFormedMessagesOnly() {
        // The map mixes integer, long, double, non-ASCII text, null and both booleans, so each
        // value type's encoding is round-tripped.
        Object value = Map.of("k", Arrays.asList(1, 2L, 0.5, "é", null, true, false));
        assertEquals(value, MessageCodec.decodeMessage(MessageCodec.encodeMessage(value)));
        CompatDelegate handler = new CompatDelegate(0, null);
        handler.onMessage(MessageCodec.encodeMessage(value), null);
        byte[] bytes = MessageCodec.encodeMessage(value).array();
        // A buffer one byte short, or with one extra trailing byte, is rejected. Decoding must
        // consume the buffer exactly.
        assertThrows(IllegalArgumentException.class, () -> handler.onMessage(ByteBuffer.wrap(bytes, 0, bytes.length - 1), null));
        assertThrows(IllegalArgumentException.class, () -> handler.onMessage(ByteBuffer.wrap(Arrays.copyOf(bytes, bytes.length + 1)), null));
    }
}
