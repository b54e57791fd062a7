/*
 * Abstract binding base for a users counter: it keeps one count text view and two bindable values,
 * count and active, which subclasses render through the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RaceUsersBaseBinding extends ViewDataBinding {

// Views
public final TextView countText;

// Components
public Integer count;
public Boolean active;

// Constructor
public RaceUsersBaseBinding( Object bindingComponent, View root, TextView countText) {
    super(bindingComponent, root, 0);
    this.countText = countText;
    }

// Bindings
public abstract void setCount( Integer count);
public abstract void setActive( Boolean active);
}
