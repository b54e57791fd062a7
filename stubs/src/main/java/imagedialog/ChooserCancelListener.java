// Stand-in for the cancel listener of the image-picker library's source chooser dialog
// (com.github.dhaval2404:imagepicker, not on the build's classpath): cancelling picks no source.
package imagedialog;

import android.content.DialogInterface;

import imagepicker.ProviderChoiceCallback;

public final class ChooserCancelListener implements DialogInterface.OnCancelListener {
    public final ProviderChoiceCallback callback;

    public ChooserCancelListener(ProviderChoiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.callback.onResult(null);
    }
}
