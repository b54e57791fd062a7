/*
 * Wraps a kind and a logbook fragment so a scroll step can be posted as a Runnable and run later.
 * The fragment's layoutManager is read when run executes, not at construction.
 */
package app.logbook.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixravik.featurelogbook.fragments.LogbookFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 calls scrollToPositionWithOffset(0, 0) on the logbook's layout manager. Any other kind changes nothing.
 */
public final class LogbookScrollRunnable implements Runnable {

    /**
     * Selects the branch in run. Both branches first check the fragment for null.
     */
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
                // checkNotNullParameter throws if the fragment is null, so a null fragment fails
                // in either branch.
                Intrinsics.checkNotNullParameter(logbookFragment, "this$0");
                final LinearLayoutManager linearLayoutManager = logbookFragment.layoutManager;
                // layoutManager must be assigned before the runnable executes. Otherwise Kotlin's
                // throwUninitializedPropertyAccessException throws, and the throw null after it is
                // never reached.
                if (linearLayoutManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                    throw null;
                }
                // Offset 0 places item 0 flush against the list's start edge.
                linearLayoutManager.scrollToPositionWithOffset(0, 0);
                break;
            }
            default: {
                logbookFragment = this.fragment;
                defaultPosition = LogbookFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(logbookFragment, "this$0");
                break;
            }
        }
    }
}
