/*
 * Declares one start method that takes no arguments and returns nothing.
 */
package app.usecases;

public interface Startable {
    void start();
}
