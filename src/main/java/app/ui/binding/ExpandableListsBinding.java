/*
 * Holds the three expandable list views for subclasses, which map them from a layout and bind
 * them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixravik.featureworkout.common.views.AutoExpandableListView;

public abstract class ExpandableListsBinding extends ViewDataBinding {

    @NonNull
    public final AutoExpandableListView firstList;
    @NonNull
    public final AutoExpandableListView secondList;
    @NonNull
    public final AutoExpandableListView thirdList;

    public ExpandableListsBinding(Object _bindingComponent, View _root
        , AutoExpandableListView firstList, AutoExpandableListView secondList, AutoExpandableListView thirdList) {
        // Passing zero local fields means this base observes no data of its own.
        super(_bindingComponent, _root, 0);
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }

}
