/*
 * Turns a method call into one encoded message and hands it, with its reply callback, straight to
 * the receiver.
 */
package channels;

import channel.Reply;

import java.util.Arrays;
import java.util.List;

import messaging.MessageCodec;
import messaging.MessageHandler;

/** Sends method calls to the receiver as messages [method, arguments]. */
public class PlatformChannelLink {
    public final MessageHandler receiver;

    public PlatformChannelLink(MessageHandler receiver) {
        this.receiver = receiver;
    }

    public void send(String method, List arguments, Reply reply) {
        // Example: send("open", [1], r) gives the receiver the encoding of ["open", [1]], and
        // passes r on unchanged for the receiver to answer.
        receiver.onMessage(MessageCodec.encodeMessage(Arrays.asList(method, arguments)), reply);
    }
}
