// Stand-in for the Flutter embedding's platform plugin, which no registry here serves.
package io.flutter.plugin.platform;

public class PlatformPlugin {
    public final PlatformChannel platformChannel;

    public PlatformPlugin(PlatformChannel platformChannel) {
        this.platformChannel = platformChannel;
    }
}
