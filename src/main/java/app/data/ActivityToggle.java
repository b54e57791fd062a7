/*
 * An on/off switch read by isEnabled and flipped by toggle.
 */
package app.data;

public interface ActivityToggle {
    boolean isEnabled();

    void toggle();
}
