/*
 * Stateless provider, shared through the single instance field, that gives AldeRexRootFragment a
 * new AldeRexGraphFragment on every getHostFragment call.
 */
package app.screens;

import androidx.fragment.app.Fragment;

import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment;

import app.alderex.AldeRexGraphFragment;

public final class AnalysisFragmentFactory implements AldeRexRootFragment.HostFragmentProvider {
    public static final AnalysisFragmentFactory instance = new AnalysisFragmentFactory();

    @Override
    public final Fragment getHostFragment() {
        return new AldeRexGraphFragment();
    }
}
