/*
 * A no-argument Kotlin lambda that holds a fragment and a target index, so the scroll can be
 * passed around as a Function0 and run later through invoke.
 */
package app.logbook.ui;

import app.logbook.databinding.AbstractLogbookBinding;
import app.base.BaseFragment;

import com.ixravik.featurelogbook.fragments.LogbookFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Moves the logbook list to the position fixed at construction, and returns Unit.INSTANCE.
 */
public final class LogbookScrollToPositionAction extends Lambda implements Function0 {

    public final LogbookFragment fragment;
    public final int position;

    public LogbookScrollToPositionAction(final int n, final LogbookFragment fragment) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.fragment = fragment;
        this.position = n;
    }

    /**
     * getBinding must return an AbstractLogbookBinding when this runs, or the cast throws. The
     * position is passed unchanged to scrollToPosition.
     */
    @Override
    public final Object invoke() {
        BaseFragment logbookFragment = this.fragment;
        int defaultPosition = LogbookFragment.defaultPosition;
        ((AbstractLogbookBinding) logbookFragment.getBinding()).logbookList.scrollToPosition(this.position);
        return Unit.INSTANCE;
    }
}
