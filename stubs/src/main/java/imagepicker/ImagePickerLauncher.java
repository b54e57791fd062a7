// Stand-in for the image-picker library's ImagePicker.Builder (com.github.dhaval2404:imagepicker,
// not on the build's classpath), with the members DialogClickListener's settings case uses. The
// library starts its own picker activity, which crops and compresses the image into saveDir and
// returns a file Uri; this stand-in starts the system's picker for the chosen source instead, so
// the result (request code 2404) carries the picker's Uri and the size limits are not applied.
package imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import imagesource.ImagePickerSource;

public final class ImagePickerLauncher {
    public final Activity activity;
    public final Fragment fragment;
    public ImagePickerSource source = ImagePickerSource.BOTH;
    public long maxSize;
    public int maxWidth;
    public int maxHeight;
    public String saveDir;

    public ImagePickerLauncher(Fragment fragment) {
        this.fragment = fragment;
        this.activity = fragment.requireActivity();
    }

    /** Starts the picker for source; its result goes to the fragment's onActivityResult. */
    public final void start(int requestCode) {
        Intent intent;
        if (this.source == ImagePickerSource.CAMERA) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        }
        this.fragment.startActivityForResult(intent, requestCode);
    }
}
