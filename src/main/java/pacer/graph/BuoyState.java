/*
 * Three buoy states, declared DEFAULT, FINISHING, then FINISHED.
 */
package pacer.graph;

public enum BuoyState {
    DEFAULT,
    FINISHING,
    FINISHED
}
