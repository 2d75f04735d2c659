// Stand-in for the Flutter embedding's platform channel, which no registry here serves.
package io.flutter.plugin.platform;

public class PlatformChannel {
    /** The link that carries the channel's messages. */
    public final Object channel;

    public PlatformChannel(Object channel) {
        this.channel = channel;
    }
}
