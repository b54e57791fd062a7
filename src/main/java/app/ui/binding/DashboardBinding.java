/*
 * Declares the abstract binding for a screen with a title TextView, a RecyclerView list and a
 * SwipeRefreshLayout, plus a bindable PullRefreshViewModel that a concrete subclass applies
 * through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.favorites.PullRefreshViewModel;

public abstract class DashboardBinding extends ViewDataBinding {
    @Bindable
    public PullRefreshViewModel viewModel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleView;

    public DashboardBinding(Object obj, View view, TextView titleTextView, RecyclerView rycWorkoutList, SwipeRefreshLayout refreshLayout) {
        // The 1 reserves one local field for change tracking in the subclass. The constructor
        // itself only stores the three views.
        super(obj, view, 1);
        this.titleView = titleTextView;
        this.recyclerView = rycWorkoutList;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable PullRefreshViewModel viewModel);
}
