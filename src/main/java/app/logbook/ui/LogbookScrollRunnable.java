package app.logbook.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixravik.featurelogbook.fragments.LogbookFragment;

import kr.j_2;

/**
 * Kind 0 calls f1(0, 0) on the logbook's layout manager. Any other kind changes nothing.
 */
public final class LogbookScrollRunnable implements Runnable {

    public final int kind;
    public final LogbookFragment fragment;

    public LogbookScrollRunnable(final int n, final LogbookFragment fragment) {
        super();
        this.kind = n;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final LogbookFragment logbookFragment;
        int defaultPosition;
        switch (this.kind) {
            case 0: {
                logbookFragment = this.fragment;
                defaultPosition = LogbookFragment.defaultPosition;
                j_2.f(logbookFragment, "this$0");
                final LinearLayoutManager linearLayoutManager = logbookFragment.layoutManager;
                // An unset layoutManager ends in an exception instead of the call.
                if (linearLayoutManager == null) {
                    j_2.l("layoutManager");
                    throw null;
                }
                linearLayoutManager.f1(0, 0);
                break;
            }
            // No action here apart from the check on the fragment.
            default: {
                logbookFragment = this.fragment;
                defaultPosition = LogbookFragment.defaultPosition;
                j_2.f(logbookFragment, "this$0");
                break;
            }
        }
    }
}
