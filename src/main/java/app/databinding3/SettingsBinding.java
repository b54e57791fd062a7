/*
 * Declares the view-bound fields of a settings screen binding and the state it binds to. The
 * constructor receives each included layout's binding and the two spinners, ready-made, and keeps
 * them as public final fields. The bound state lives in mViewModel, which concrete subclasses set
 * through setSettingsState.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import app.databinding4.ToolbarBinding;
import app.databinding4.TwoLineTextBindingBase;
import settings2.SettingsState;

/**
 * Abstract base that concrete subclasses extend. They supply the rebinding logic and the state
 * setter, while this class only holds references.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    public final TwoLineTextBindingBase mAppVersionText;
    public final TwoLineTextBindingBase mDebugSwitch;
    public final ToolbarBinding mFooter;
    public final AppCompatSpinner mSpinner;
    public final AppCompatSpinner mSpinnerSecondary;
    public final IconTitleBinding mHeaderSeparatorView;
    public final SwitchItemBinding mNameLabel;
    public final SwitchItemBinding mNameValue;
    public final SwitchItemBinding mEmailValue;
    public final IconTitleBinding mEmailLabel;
    public final IconTitleBinding mLogoutButton;
    public final SwitchRowBinding mFirstSeparator;
    public final SwitchRowBinding mSecondSeparator;

    /**
     * Left mutable and unset here; only the subclass's setSettingsState is expected to assign it
     * before bindings run.
     */
    public SettingsState mViewModel;

    public SettingsBinding(
            Object dataBindingComponent,
            View root,
            TwoLineTextBindingBase twoLineTextBindingBase,
            TwoLineTextBindingBase twoLineTextBindingBase2,
            IconTitleBinding iconTitleBinding,
            AppCompatSpinner appCompatSpinner,
            SwitchItemBinding switchItemBinding2,
            SwitchItemBinding switchItemBinding3,
            IconTitleBinding iconTitleBinding2,
            SwitchItemBinding switchItemBinding4,
            IconTitleBinding iconTitleBinding3,
            AppCompatSpinner appCompatSpinner2,
            SwitchRowBinding switchRowBinding,
            SwitchRowBinding switchRowBinding2,
            ToolbarBinding fragmentWebviewErrorBinding) {
        // The third argument tells ViewDataBinding how many observable local field slots to
        // allocate for change tracking.
        super(dataBindingComponent, root, 14);
        // Parameters arrive in a different order from the field declarations. Each assignment
        // pairs a field with one parameter by position, so reordering either list silently swaps
        // which view a field refers to.
        mAppVersionText = twoLineTextBindingBase;
        mDebugSwitch = twoLineTextBindingBase2;
        mHeaderSeparatorView = iconTitleBinding;
        mSpinner = appCompatSpinner;
        mNameLabel = switchItemBinding2;
        mNameValue = switchItemBinding3;
        mEmailLabel = iconTitleBinding2;
        mEmailValue = switchItemBinding4;
        mLogoutButton = iconTitleBinding3;
        mSpinnerSecondary = appCompatSpinner2;
        mFirstSeparator = switchRowBinding;
        mSecondSeparator = switchRowBinding2;
        mFooter = fragmentWebviewErrorBinding;
    }

    /**
     * Subclasses store the state and schedule a rebind.
     */
    public abstract void setSettingsState(SettingsState settingsState);
}
