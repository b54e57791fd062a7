/*
 * Stateless provider, shared through the single instance field, that creates a new
 * AldeRexTableFragment on each getHostFragment call.
 */
package app.screens;

import androidx.fragment.app.Fragment;

import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment;

import app.alderex.AldeRexTableFragment;

public final class SplitsFragmentFactory implements AldeRexRootFragment.HostFragmentProvider {
    public static final SplitsFragmentFactory instance = new SplitsFragmentFactory();

    @Override
    public final Fragment getHostFragment() {
        return new AldeRexTableFragment();
    }
}
