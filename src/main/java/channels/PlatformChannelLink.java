package channels;

import java.util.List;

/** Sends method calls over the platform channel. */
public class PlatformChannelLink {
    public void send(String method, List arguments, Object reply) {
    }
}
