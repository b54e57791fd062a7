package branodor;

import androidx.fragment.app.Fragment;

import app.di5.AppComponent;

/**
 * Builds the lake flow's component for the given fragment (LakeRootFragment). The application implements it by
 * delegating to FeatureComponent.
 */
public interface LakeComponentProvider {
    AppComponent.LakeComponent createLakeComponent(Fragment fragment);
}
