/*
 * Stateless provider, shared through the single instance field, that builds a new
 * WorkoutForceCurveFragment on each getHostFragment call.
 */
package app.screens;

import androidx.fragment.app.Fragment;

import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment;

public final class HistoryFragmentFactory implements AldeRexRootFragment.HostFragmentProvider {
    public static final HistoryFragmentFactory instance = new HistoryFragmentFactory();

    @Override
    public final Fragment getHostFragment() {
        return new WorkoutForceCurveFragment();
    }
}
