package app.connect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of dialog_connect_pm_help (no declaration in the tree; written from its callers:
 * GardaLioHelpBinding, GardaLioHelpWithSeparatorBinding and GardaLioHelpDialog). Holds the close
 * icon, the more-info link and the four section titles, in the order the subclasses pass them.
 */
public abstract class GardaLioHelpBaseBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final TextView moreInfoLink;
    public final TextView connectSection;
    public final TextView disconnectSection;
    public final TextView rememberSection;
    public final TextView nfcSection;

    public GardaLioHelpBaseBinding(Object bindingComponent, View root, ImageView closeButton, TextView moreInfoLink,
            TextView connectSection, TextView disconnectSection, TextView rememberSection, TextView nfcSection) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.moreInfoLink = moreInfoLink;
        this.connectSection = connectSection;
        this.disconnectSection = disconnectSection;
        this.rememberSection = rememberSection;
        this.nfcSection = nfcSection;
    }
}
