/*
 * Declares a single no-argument start action for implementers to run.
 */
package app.callbacks2;

public interface Startable {
    void start();
}
