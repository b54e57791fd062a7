/*
 * Declares one shared integer constant, BEGIN, whose value is zero.
 */
package ui.units;

public interface Defaults {
    int BEGIN = 0;
}
