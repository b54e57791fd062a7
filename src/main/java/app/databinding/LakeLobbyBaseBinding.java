/*
 * Abstract lobby binding shared by two concrete layouts. It exposes a description text, a join
 * button and a LakeView, and keeps the view model that the subclasses read.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.zenronor.LakeLobbyViewModel;

import com.ixravik.featurelake.views.LakeView;

public abstract class LakeLobbyBaseBinding extends ViewDataBinding {

// Views
public final TextView descriptionText;
public final Button joinButton;
public final LakeView lakeView;

// Backs
public LakeLobbyViewModel viewModel;

// Constructor
public LakeLobbyBaseBinding( Object bindingComponent, View root, TextView descriptionText, Button joinButton, LakeView lakeView) {
    // The 2 reserves two LiveData slots, which the subclasses register as tags 0 and 1.
    super(bindingComponent, root, 2);
    this.descriptionText = descriptionText;
    this.joinButton = joinButton;
    this.lakeView = lakeView;
    }

// Backs
public abstract void setViewModel( LakeLobbyViewModel viewModel);
}
