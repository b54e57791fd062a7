/*
 * Base binding for the logbook screen. It exposes the list, progress bar, swipe-refresh container,
 * stats text and an optional toolbar header as final fields, which a concrete subclass fills once
 * in its constructor. The view model lives in mViewModel and is read back through getViewModel.
 * Each subclass decides, in its own setViewModel, how that value marks dirty flags and schedules a
 * rebind. Paging, error and loading state are separate holders with getter and setter pairs.
 */
package app.logbook.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding4.ToolbarBinding;
import app.screens2.LogbookViewModel;

import com.ixravik.domain.models.wrappers.Resource;

public abstract class AbstractLogbookBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView logbookList;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView textViewStats;
    @Bindable
    public LogbookViewModel mViewModel;
    /**
     * Not marked NonNull because LogbookContentBinding passes null here, so any code that reads it
     * must allow for a missing header.
     */
    public final ToolbarBinding headerBinding;

    public AbstractLogbookBinding(Object _bindingComponent, View _root,
            RecyclerView logbookList, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh,
            ToolbarBinding headerBinding, TextView textViewStats) {
        // Reserves three observed local fields; the subclasses use ids 0 to 2 for the refreshing
        // LiveData, the header binding and the workouts LiveData.
        super(_bindingComponent, _root, 3);
        this.logbookList = logbookList;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.headerBinding = headerBinding;
        this.textViewStats = textViewStats;
    }

    @Nullable
    public LogbookViewModel getViewModel() {
        // Null until setViewModel, or a direct write to the public field, stores a model.
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable LogbookViewModel viewModel);

    /**
     * Paging, error and next-page loading state that LogbookFragment hands to the binding. Inferred
     * from callers: the logbook layouts bind none of them, so the setters only keep the value.
     */
    @Bindable
    public Resource<Boolean> mIsPaging;
    @Bindable
    public Resource<Throwable> mErrorState;
    @Bindable
    public Boolean mIsLoading;

    @Nullable
    public Resource<Boolean> getIsPaging() {
        // Returns whatever value was last stored, or null if nothing has been set yet.
        return this.mIsPaging;
    }

    public void setIsPaging(@Nullable Resource<Boolean> isPaging) {
        this.mIsPaging = isPaging;
    }

    @Nullable
    public Resource<Throwable> getErrorState() {
        return this.mErrorState;
    }

    public void setErrorState(@Nullable Resource<Throwable> errorState) {
        this.mErrorState = errorState;
    }

    @Nullable
    public Boolean getIsLoading() {
        return this.mIsLoading;
    }

    public void setIsLoading(@Nullable Boolean isLoading) {
        this.mIsLoading = isLoading;
    }
}
