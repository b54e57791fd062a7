/*
 * Checked exception whose message is a fixed prefix followed by the given double.
 */
package app.stroke;

public final class LargeBundleException extends Exception {
    public LargeBundleException(double d) {
        super("Recorded large bundle: " + d);
    }
}
