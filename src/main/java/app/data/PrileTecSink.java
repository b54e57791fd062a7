/*
 * Receives a PrileTec to save along with an onfinish action, and can be told to finish.
 */
package app.data;

import app.workout.pacer.InvokeAction;

import com.ixravik.domain.models.workout.data.PrileTec;

public interface PrileTecSink {
    void finish();

    void saveResults(PrileTec results, InvokeAction onfinish);
}
