/*
 * Lists three states of a run: idle, running and finished.
 */
package app.state;

public enum RunState {
    IDLE,
    RUNNING,
    FINISHED
}
