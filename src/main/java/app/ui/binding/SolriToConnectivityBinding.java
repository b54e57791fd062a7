/*
 * Abstract binding for a connectivity status view. It holds a status text, a progress bar, three
 * icons and a label, plus the device model and the connected flag. The setters for these two
 * values are left to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixravik.domain.models.SolriToConnectivityModel;

public abstract class SolriToConnectivityBinding extends ViewDataBinding {

    public final TextView dataBindLayoutStatusText;

    public final ProgressBar dataBindLayoutProgressBar;

    public final ImageView dataBindLayoutPeripheralLeftIcon;

    public final ImageView dataBindLayoutPeripheralRightIcon;

    public final ImageView pmStatusIcon;

    public final TextView dataBindLayoutLabelText;

    public SolriToConnectivityModel deviceModel;

    public Boolean connected;

    public SolriToConnectivityBinding(Object bindingComponent, View rootView,
                                 TextView dataStatusText,
                                 ProgressBar dataProgressBar,
                                 ImageView iconLeft,
                                 ImageView iconRight,
                                 ImageView iconStatus,
                                 TextView labelText) {

        // Zero local fields: this base reserves no slots for observed LiveData or observable
        // fields.
        super(bindingComponent, rootView, 0);

        this.dataBindLayoutStatusText = dataStatusText;
        this.dataBindLayoutProgressBar = dataProgressBar;
        this.dataBindLayoutPeripheralLeftIcon = iconLeft;
        this.dataBindLayoutPeripheralRightIcon = iconRight;
        this.pmStatusIcon = iconStatus;
        this.dataBindLayoutLabelText = labelText;
    }

    /**
     * Abstract, so the concrete layout binding decides how the model and the flag reach the views.
     */
    public abstract void setDeviceModel(SolriToConnectivityModel deviceModel);

    public abstract void setConnected(Boolean connected);
}
