/*
 * Checked exception with no detail message and its cause fixed to null.
 */
package app.errors;

public final class DefaultException extends Exception {
    public DefaultException() {
        super((Throwable) null);
    }
}
