// Stand-in for the negative-button listener of the image-picker library's source chooser dialog
// (com.github.dhaval2404:imagepicker, not on the build's classpath): the button picks no source.
package imagedialog;

import android.content.DialogInterface;

import imagepicker.ProviderChoiceCallback;

public final class ChooserNegativeClickListener implements DialogInterface.OnClickListener {
    public final ProviderChoiceCallback callback;

    public ChooserNegativeClickListener(ProviderChoiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.callback.onResult(null);
    }
}
