/*
 * Stateless provider, shared through the single instance field, that builds a new PacerFragment on
 * each getHostFragment call.
 */
package app.screens;

import androidx.fragment.app.Fragment;

import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment;

public final class ShareFragmentFactory implements AldeRexRootFragment.HostFragmentProvider {
    public static final ShareFragmentFactory instance = new ShareFragmentFactory();

    @Override
    public final Fragment getHostFragment() {
        return new PacerFragment();
    }
}
