/*
 * Holds one dialog fragment and, when run, cancels through that fragment's navigator.
 */
package app.clicklisteners2;

import com.ixravik.featureconnectpm.fragments.GardaLioDialogFragment;

public final class GardaLioDelayedRunnable implements Runnable {
    public final GardaLioDialogFragment fragment;

    public GardaLioDelayedRunnable(GardaLioDialogFragment gardaLioDialogFragment) {
        this.fragment = gardaLioDialogFragment;
    }

    @Override
    public final void run() {
        GardaLioDialogFragment gardaLioDialogFragment = this.fragment;
        // The navigator is looked up when run, not when constructed, so whichever navigator the
        // fragment returns at that moment receives onCancel.
        gardaLioDialogFragment.getNavigator().onCancel();
    }
}
