/*
 * Drives a once-per-second counter on SolriToEngine: whenever a timer finishes, pollCounter grows
 * by one and a fresh timer replaces pollTimer and starts.
 */
package app.stroke;

import android.os.CountDownTimer;

// One-second timer that bumps the poll counter and restarts itself.
public final class VpmTickTimer extends CountDownTimer {
    public final SolriToEngine vpm;

    public VpmTickTimer(SolriToEngine vpm) {
        super(1000, 1000);
        this.vpm = vpm;
    }

    @Override
    public final void onFinish() {
        SolriToEngine vpm = this.vpm;
        int pollCounter = vpm.pollCounter + 1;
        vpm.pollCounter = pollCounter;
        // Storing the new timer in pollTimer keeps that field on the running instance, so
        // cancelling it ends the chain.
        vpm.pollTimer = new VpmTickTimer(vpm);
        vpm.pollTimer.start();
    }

    @Override
    public final void onTick(long millisUntilFinished) {

    }
}
