/*
 * Stateless provider, shared through the single instance field, that creates a new
 * MediumAldeRexFragment on each getHostFragment call.
 */
package app.screens;

import androidx.fragment.app.Fragment;

import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment;

import app.ui.panes.MediumAldeRexFragment;

public final class SummaryFragmentFactory implements AldeRexRootFragment.HostFragmentProvider {
    public static final SummaryFragmentFactory instance = new SummaryFragmentFactory();

    @Override
    public final Fragment getHostFragment() {
        return new MediumAldeRexFragment();
    }
}
