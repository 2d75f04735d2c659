// Stand-in for the WebView support library boundary interfaces, which no registry here serves.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

/** The WebView provider's factory; the provider is the device's WebView and is handed in. */
public interface WebViewProviderFactoryBoundaryInterface {
    /**
     * Chromium's interface has more methods than these.
     */
    InvocationHandler getStatics();

    InvocationHandler getWebkitToCompatConverter();

    String[] getSupportedFeatures();
}
