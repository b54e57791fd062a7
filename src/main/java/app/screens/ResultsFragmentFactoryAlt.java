/*
 * Stateless provider with one shared instance that, like ResultsFragmentFactory, creates a new
 * SmallAldeRexFragment on each getHostFragment call.
 */
package app.screens;

import androidx.fragment.app.Fragment;

import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment;

import app.ui.panes.SmallAldeRexFragment;

public final class ResultsFragmentFactoryAlt implements AldeRexRootFragment.HostFragmentProvider {
    public static final ResultsFragmentFactoryAlt instance = new ResultsFragmentFactoryAlt();

    @Override
    public final Fragment getHostFragment() {
        return new SmallAldeRexFragment();
    }
}
