/*
 * Abstract binding for a titled list: a TextView and a RecyclerView driven by a
 * RecentWorkoutsViewModel set through setItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import evriren.RecentWorkoutsViewModel;

public abstract class ItemListBinding extends ViewDataBinding {

	public ItemListBinding(Object _bindingComponent, View _root, TextView titleView, RecyclerView listView) {
		// One local field slot, which the subclass uses to observe the view model's list LiveData.
		super(_bindingComponent, _root, 1);
		this.titleView = titleView;
		this.listView = listView;
	}

	public RecentWorkoutsViewModel item;

	public final TextView titleView;
	public final RecyclerView listView;

	public abstract void setItem(RecentWorkoutsViewModel item);

}
