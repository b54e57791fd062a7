/*
 * Abstract binding for a search input with a clear icon. It holds the EditText and ImageView
 * passed in by a subclass, plus LiveData for text, enabled and visible state and a clear callback;
 * subclasses receive these through the four abstract setters. The 3 passed to the superclass
 * reserves three observed-field slots for change tracking.
 */
package app.workoutlog.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public abstract class SearchFieldBaseBinding extends ViewDataBinding  {

    public final ImageView clearIcon;
    public final EditText inputField;
    public LiveData<Boolean> enabledLive;
    public androidx.lifecycle.MutableLiveData<String> textLive;
    public kotlin.jvm.functions.Function0 onClear;
    public LiveData<Boolean> visibleLive;

    public SearchFieldBaseBinding(
                Object bindingComponent,
                View root,
                EditText inputField,
                ImageView clearIcon) {
        super(bindingComponent, root, 3);
        this.inputField = inputField;
        this.clearIcon = clearIcon;
    }

    public abstract void setEnabledLive(LiveData<Boolean> enabledLive);

    public abstract void setTextLive(androidx.lifecycle.MutableLiveData<String> textLive);

    public abstract void setOnClear(kotlin.jvm.functions.Function0 onClear);

    public abstract void setVisibleLive(LiveData<Boolean> visibleLive);

}
