// Stand-in for a click listener of the image-picker library's source chooser dialog
// (com.github.dhaval2404:imagepicker, not on the build's classpath): picks GALLERY and closes the dialog.
package imagedialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import imagepicker.ProviderChoiceCallback;
import imagesource.ImagePickerSource;

public final class GalleryPickClickListener implements View.OnClickListener {
    public final ProviderChoiceCallback callback;
    public final AlertDialog dialog;

    public GalleryPickClickListener(ProviderChoiceCallback callback, AlertDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.callback.onResult(ImagePickerSource.GALLERY);
        this.dialog.dismiss();
    }
}
