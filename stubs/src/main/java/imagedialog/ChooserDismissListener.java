// Stand-in for the dismiss listener of the image-picker library's source chooser dialog
// (com.github.dhaval2404:imagepicker, not on the build's classpath); the caller sets no dismiss
// callback, so dismissing does nothing more.
package imagedialog;

import android.content.DialogInterface;

public final class ChooserDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
