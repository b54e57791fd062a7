/*
 * Lists five task states: Starting, InProgress, Finished, Failed and Cancelled.
 */
package app.connection;

public enum TaskState {

    Cancelled,
    Failed,
    Finished,
    InProgress,
    Starting;

    TaskState() {
    }

}
