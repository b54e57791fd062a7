/*
 * Abstract binding for a settings row that holds four text views and three bindable variables; the
 * superclass constructor reserves one observed local field. Subclasses store each variable and
 * trigger a rebind through the abstract setters.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.settings.SettingsNavigator;
import app.settings2.LogOutViewModel;
import app.settings2.SettingsProfileViewModel;

public abstract class SettingsRowBaseBinding extends ViewDataBinding {

    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    /**
     * Read by a subclass's executeBindings and click handling; each stays null until its setter
     * runs.
     */
    public LogOutViewModel mItem;
    public SettingsProfileViewModel mViewModel;
    public SettingsNavigator mPresenter;

    public SettingsRowBaseBinding(Object obj, View view, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
        super(obj, view, 1);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }


    public abstract void setItem(LogOutViewModel logOutViewModel);


    public abstract void setPresenter(SettingsNavigator settingsNavigator);


    public abstract void setViewModel(SettingsProfileViewModel settingsProfileViewModel);
}
