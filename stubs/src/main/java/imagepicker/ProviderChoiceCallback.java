// Stand-in for the image-picker library's source-choice listener inside ImagePicker.Builder
// (com.github.dhaval2404:imagepicker, not on the build's classpath): a chosen source starts the
// picker with the library's request code 2404; no choice (null) starts nothing.
package imagepicker;

import imagesource.ImagePickerSource;

public final class ProviderChoiceCallback {
    public final ImagePickerLauncher launcher;

    public ProviderChoiceCallback(ImagePickerLauncher launcher) {
        this.launcher = launcher;
    }

    public final void onResult(ImagePickerSource source) {
        if (source != null) {
            this.launcher.source = source;
            this.launcher.start(2404);
        }
    }
}
