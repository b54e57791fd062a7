/*
 * Stateless provider, shared through the single instance field, that creates a new
 * LargeAldeRexFragment on each getHostFragment call.
 */
package app.screens;

import androidx.fragment.app.Fragment;

import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment;

import app.ui.panes.LargeAldeRexFragment;

public final class DetailFragmentFactory implements AldeRexRootFragment.HostFragmentProvider {
    public static final DetailFragmentFactory instance = new DetailFragmentFactory();

    @Override
    public final Fragment getHostFragment() {
        return new LargeAldeRexFragment();
    }
}
