package com.ixravik.featuresettings.main.fragments;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.ixravik.domain.models.wrappers.Resource;

import app.databinding3.GaltaVanSettingsBinding2;
import app.settings.SettingsView;
import app.settings.listeners.ImageLoadListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Case 4 (handleProfileImageResult) of the merged observer app.gardalio.ObserverSwitch, moved into a
 * class of its own so that SettingsFragment does not wait on the other cases of that file. index is
 * kept as the merged observer's index.
 */
public final class ProfileImageObserver implements Observer {

    public ProfileImageObserver(final int index, final Object obj) {
        this.index = index;
        this.context = obj;
    }

    @Override
    public final void onChanged(final Object arg) {
                handleProfileImageResult((Resource)arg);
    }

    /**
     * On Error, only an unhandled error is shown, and a navigator that was never set throws as an
     * uninitialised lateinit property. On Success, the data is the image link that is loaded into
     * the image view.
     */
    private void handleProfileImageResult(Resource resource) {
        SettingsFragment settFrag = (SettingsFragment)this.context;
        Intrinsics.checkNotNullParameter(settFrag, "this$0");
        //~~~~ start body ~~~~//
        if (resource instanceof Resource.Error) {
            Throwable unhandledError = ((Resource.Error)resource).getUnhandledError();
            if (unhandledError != null) {
                SettingsView settingsView = settFrag.navigator;
                if (settingsView != null) {
                    settingsView.showError(unhandledError);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
            }
        } else if (resource instanceof Resource.Success) {
            String imageLink = (String)((Resource.Success)resource).getData();
            // Loading is posted before the image request is built; ImageLoadListener receives the
            // request's outcome.
            settFrag.getViewModel().photoSaveState.setValue(
                new Resource.Loading<>()
            );
            // Glide.with(fragment) picks the request manager (R8 had inlined its body here). The
            // original also called one no-argument request option (obfuscated "i()") after
            // circleCrop that could not be identified; it is left out.
            Glide.with(settFrag)
                .load(imageLink)
                .circleCrop()
                .listener(new ImageLoadListener(settFrag))
                .into(((GaltaVanSettingsBinding2)settFrag.getBinding()).metersCue);
        }
    }

    public final int index;
    public final Object context;
}
