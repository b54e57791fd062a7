/*
 * Single-method callback contract whose one method takes no arguments and returns nothing.
 */
package app.callback;

public interface Listener {
    void onEvent();
}
