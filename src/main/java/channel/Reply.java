/*
 * Callback that receives the reply to a message as a ByteBuffer.
 */
package channel;

import java.nio.ByteBuffer;

/** Receives a reply to a message. */
public interface Reply {
    void reply(ByteBuffer reply);
}
