/*
 * A click on the profile photo builds an image picker for the SettingsFragment held in target,
 * limits it to 1080 by 1080 pixels and a size of 1048576, and points its save directory at the
 * app's cache. When the launcher's source is BOTH, a chooser dialog lets the user pick camera or
 * gallery, and its cancel, negative button and two pick rows all report to one
 * ProviderChoiceCallback wrapping the launcher; otherwise the launcher starts at once.
 */
package com.ixravik.featuresettings.main.fragments;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixravik.ergdata.R;

import java.io.File;

import imagedialog.CameraPickClickListener;
import imagedialog.ChooserCancelListener;
import imagedialog.ChooserDismissListener;
import imagedialog.ChooserNegativeClickListener;
import imagedialog.GalleryPickClickListener;
import imagepicker.ImagePickerLauncher;
import imagepicker.ProviderChoiceCallback;
import imagesource.ImagePickerSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Case 3 of the merged click listener app.clicklisteners.DialogClickListener, moved into a class of
 * its own so that SettingsFragment does not wait on the other cases of that file: a click on the
 * profile photo starts the image picker. kind is kept as the merged listener's index.
 */
public final class ProfilePhotoClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ProfilePhotoClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
                // The cast throws ClassCastException when target is not a SettingsFragment, so
                // this listener must only be built with one.
                SettingsFragment this$0_kind3 = (SettingsFragment) target;
                SettingsFragment this$0_7 = this$0_kind3;
                {
                    SettingsFragment this$07 = this$0_7;
                    // A null target passes the cast and is caught here, throwing before any picker
                    // is built.
                    Intrinsics.checkNotNullParameter(this$07, "this$0");
                    ImagePickerLauncher launcher = new ImagePickerLauncher(this$07);
                    // 1048576 is 1024 × 1024.
                    launcher.maxSize = 1048576L;
                    launcher.maxWidth = 1080;
                    launcher.maxHeight = 1080;
                    // This is the cache directory, not the files directory the variable name
                    // suggests; Android may delete its contents when storage runs low, so saved
                    // picks may not last.
                    File filesDir = this$07.requireContext().getCacheDir();
                    Intrinsics.checkNotNullExpressionValue(filesDir, "requireContext().cacheDir");
                    launcher.saveDir = filesDir.getAbsolutePath();
                    if (launcher.source == ImagePickerSource.BOTH) {
                        // The dialog is built on the launcher's own activity rather than on the
                        // fragment's context.
                        Activity context = launcher.activity;
                        ProviderChoiceCallback imagePickerLauncher = new ProviderChoiceCallback(launcher);
                        Intrinsics.checkNotNullParameter(context, "context");
                        // The view is inflated with no parent, so the layout params of the
                        // layout's root are not applied.
                        View choosDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_app, null);
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                        dialogBuilder.setTitle(R.string.title_choose_image_provider);
                        dialogBuilder.setView(choosDialogView);
                        dialogBuilder.setOnCancelListener(new ChooserCancelListener(imagePickerLauncher));
                        ChooserNegativeClickListener onClickListener = new ChooserNegativeClickListener(imagePickerLauncher);
                        dialogBuilder.setNegativeButton(R.string.action_cancel, onClickListener);
                        dialogBuilder.setOnDismissListener(new ChooserDismissListener());
                        AlertDialog dialog = dialogBuilder.create();
                        dialog.show();
                        // The row listeners are attached after show(), on the inflated view the
                        // dialog now hosts; each gets the dialog along with the shared callback.
                        choosDialogView.findViewById(R.id.lytCameraPick).setOnClickListener(new CameraPickClickListener(imagePickerLauncher, dialog));
                        choosDialogView.findViewById(R.id.lytGalleryPick).setOnClickListener(new GalleryPickClickListener(imagePickerLauncher, dialog));
                    } else {
                        launcher.start(2404);
                    }
                }
    }
}
