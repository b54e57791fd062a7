/*
 * Base for an interval list row binding. It holds the row's title text, swipe layout, two action
 * images, drag handle and container, plus the interval number and list model that a subclass reads
 * when it rebinds. The subclass in this document implements both setters by storing the value,
 * setting a dirty bit and requesting a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import domain.workout.WorkoutVariableIntervalListModel;

public abstract class IntervalItemBinding extends ViewDataBinding {

    public static final int INIT_MARKER;
    /**
     * The interval number and model are plain fields; a subclass's setters fill them and its
     * executeBindings reads them.
     */
    public Integer intervalNumber;
    public WorkoutVariableIntervalListModel viewModel;
    public final TextView titleText;
    public final SwipeRevealLayout swipeLayout;

    public final ImageView cloneButton;

    public final ImageView deleteButton;

    public final ImageView dragHandle;

    public final LinearLayout container;

    static {
        INIT_MARKER = 0;
    }

    public IntervalItemBinding(Object _bindingComponent, View _root, TextView titleText, SwipeRevealLayout swipeLayout, ImageView cloneButton, ImageView deleteButton, ImageView dragHandle, LinearLayout container) {
        // Zero local fields are passed, so the row observes no LiveData or observable fields.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.swipeLayout = swipeLayout;
        this.cloneButton = cloneButton;
        this.deleteButton = deleteButton;
        this.dragHandle = dragHandle;
        this.container = container;
    }
    public abstract void setIntervalNumber(Integer IntervalNumber);
    public abstract void setViewModel(WorkoutVariableIntervalListModel ViewModel);
}
