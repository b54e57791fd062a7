/*
 * Stateless provider, shared through the single instance field, that creates a new
 * SmallAldeRexFragment on each getHostFragment call.
 */
package app.screens;

import androidx.fragment.app.Fragment;

import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment;

import app.ui.panes.SmallAldeRexFragment;

public final class ResultsFragmentFactory implements AldeRexRootFragment.HostFragmentProvider {
    public static final ResultsFragmentFactory instance = new ResultsFragmentFactory();

    @Override
    public final Fragment getHostFragment() {
        return new SmallAldeRexFragment();
    }
}
