/*
 * Declares the abstract data-binding base for a screen that nests eight switch bindings, a
 * switch-row binding, a theme spinner, a toolbar binding and two seek-bar bindings. A concrete
 * subclass passes in the child bindings and views it has already inflated. The constructor stores
 * each one in a public final field so callers can reach it directly. The subclass also implements
 * setViewModel to bind the view model.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import app.galtavan.GaltaVanViewModel;
import app.databinding4.ToolbarBinding;

public abstract class OpensourceLibrariesBaseBinding extends ViewDataBinding {
    /**
     * Public and mutable so the subclass's setViewModel can record the bound model. It holds null
     * until it is assigned.
     */
    public GaltaVanViewModel viewModel;
    public OpensourceLibrariesBaseBinding(Object bindingComponent, View root_
            , SwitchBinding licenceTitleView
            , SwitchBinding licenceBodyView
            , SwitchBinding licenceNameView
            , SwitchBinding licenceHeaderView
            , SwitchBinding licenceFooterView
            , SwitchBinding licenceLinkView
            , SwitchBinding licenceIconView
            , SwitchBinding licenceActionView
            , SwitchRowBinding emptyStateView
            , AppCompatSpinner themeSpinner
            , ToolbarBinding toolbarHeader
            , SeekBarBinding primaryButton
            , SeekBarBinding secondaryButton
    ) {
        // The third argument is the local field count passed to ViewDataBinding, so up to 24
        // observable slots can be registered for change tracking.
        super(bindingComponent, root_, 24);
        this.licenceTitleView = licenceTitleView;
        this.licenceBodyView = licenceBodyView;
        this.licenceNameView = licenceNameView;
        this.licenceHeaderView = licenceHeaderView;
        this.licenceFooterView = licenceFooterView;
        this.licenceLinkView = licenceLinkView;
        this.licenceIconView = licenceIconView;
        this.licenceActionView = licenceActionView;
        this.emptyStateView = emptyStateView;
        this.themeSpinner = themeSpinner;
        this.toolbarHeader = toolbarHeader;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
    public final SwitchBinding licenceTitleView;
    public final SwitchBinding licenceBodyView;
    public final SwitchBinding licenceNameView;
    public final SwitchBinding licenceHeaderView;
    public final SwitchBinding licenceFooterView;
    public final SwitchBinding licenceLinkView;
    public final SwitchBinding licenceIconView;
    public final SwitchBinding licenceActionView;
    public final SwitchRowBinding emptyStateView;
    public final AppCompatSpinner themeSpinner;
    public final ToolbarBinding toolbarHeader;
    public final SeekBarBinding primaryButton;
    public final SeekBarBinding secondaryButton;
    public abstract void setViewModel(GaltaVanViewModel viewModel);
}
