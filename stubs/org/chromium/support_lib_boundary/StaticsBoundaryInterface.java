// Stand-in for the WebView support library boundary interfaces, which no registry here serves.
package org.chromium.support_lib_boundary;

/**
 * Declares no methods.
 */
public interface StaticsBoundaryInterface {
}
