/*
 * Lifecycle controls for a sync process: start, pause, resume and stop.
 */
package app.data;

public interface SyncController {
    void pause();

    void resume();

    void start();

    void stop();
}
