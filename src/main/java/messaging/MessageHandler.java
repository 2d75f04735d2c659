/*
 * Callback for one raw channel message, answered through the supplied Reply.
 */
package messaging;

import channel.Reply;

import java.nio.ByteBuffer;

/** Handles a message from the platform channel. */
public interface MessageHandler {
    void onMessage(ByteBuffer message, Reply reply);
}
