/*
 * Receives a row move between adapter positions and returns whether it happened.
 */
package app.intervals;

public interface ItemMoveListener {
    boolean onMove(int mFrom, int mTo);
}
