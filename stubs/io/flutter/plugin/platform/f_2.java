// Stand-in for the Flutter embedding's platform plugin, which no registry here serves.
package io.flutter.plugin.platform;

public class f_2 {
    public final PlatformChannel b;

    public f_2(PlatformChannel b) {
        this.b = b;
    }
}
