/*
 * Abstract base holding the five views of a connectivity card, a progress bar, status icon, card,
 * status text and info icon, set once in the constructor, and a SolriToConnectivityModel variable
 * that subclasses store through setConnectivityModel.
 */
package app.connect;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixravik.domain.models.SolriToConnectivityModel;

public abstract class PmConnectivityBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ProgressBar progressBar;
    public final ImageView statusIcon;
    public final CardView cardView;
    public final TextView statusText;
    public final ImageView infoIcon;
    public SolriToConnectivityModel connectivityModel;
    public PmConnectivityBaseBinding(Object bindingComponent, View root, ProgressBar progressBar, ImageView statusIcon, CardView cardView, TextView statusText, ImageView infoIcon) {
        // Passes 0 as the count of observed local fields to ViewDataBinding.
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.statusIcon = statusIcon;
        this.cardView = cardView;
        this.statusText = statusText;
        this.infoIcon = infoIcon;
    }
    public abstract void setConnectivityModel(SolriToConnectivityModel connectivityModel);
}
