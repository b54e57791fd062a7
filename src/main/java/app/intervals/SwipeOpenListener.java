/*
 * Given the adapter position of a previously open swipe row, which should now close.
 */
package app.intervals;

public interface SwipeOpenListener {
    void onSwipeClosed(int openedPosition);
}
