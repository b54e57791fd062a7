/*
 * Abstract base for a card item that wraps one included icon-and-text binding. It stores a title
 * and an icon drawable for the subclass to push into that child.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class JalmeLinItemBaseBinding extends ViewDataBinding {
    public final CardView itemCard;
    public final IconTextBinding itemWidget;
    public String itemTitle;
    public Drawable iconDrawable;

    public JalmeLinItemBaseBinding(Object _bindingComponent, View _root, CardView itemCard, IconTextBinding itemWidget) {
        // The 1 reserves a single local observation id, the id 0 that the subclass watches.
        super(_bindingComponent, _root, 1);
        this.itemCard = itemCard;
        this.itemWidget = itemWidget;
    }

    public abstract void setItemTitle(String itemTitle);

    public abstract void setIcon(Drawable iconDrawable);
}
