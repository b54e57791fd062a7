/*
 * Data-binding base for an edit form layout. It keeps final references to the layout's views and
 * included sub-bindings: an action button, four card cells, a toolbar header, labeled and plain
 * edit-text rows, a status spinner, a progress bar and the scroll container. It also keeps the
 * ProfileEditViewModel the layout binds to. A concrete binding hands every view to the constructor
 * exactly once and supplies the view model through setViewModel.
 */
package app.editprofile;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import app.databinding4.CardItemVariantBindingBase;
import app.databinding4.EditTextBaseBinding;
import app.databinding4.LabeledEditTextBaseBinding;
import app.databinding4.SpinnerFormBinding;
import app.databinding4.ToolbarBinding;
import app.profile.ProfileEditViewModel;

public abstract class WorkoutDataBinding extends ViewDataBinding {
    public final Button actionButton;
    public final CardItemVariantBindingBase bottomLeftCell;
    public final CardItemVariantBindingBase bottomRightCell;
    /**
     * The only mutable field: every view reference is fixed at construction, while the bound view
     * model can be replaced afterwards.
     */
    public ProfileEditViewModel viewModel;
    public final EditTextBaseBinding secondValueRow;
    public final EditTextBaseBinding fourthValueRow;
    public final LabeledEditTextBaseBinding detailRow;
    public final EditTextBaseBinding firstValueRow;
    public final EditTextBaseBinding footerRow;
    public final ToolbarBinding header;
    public final CardItemVariantBindingBase topLeftCell;
    public final CardItemVariantBindingBase topRightCell;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    public final LabeledEditTextBaseBinding summaryRow;
    public final SpinnerFormBinding statusView;
    public final EditTextBaseBinding thirdValueRow;

    /**
     * The first three arguments go unchanged to ViewDataBinding. The view arguments follow in this
     * signature's order, which differs from the field declaration order, so callers must match the
     * parameter list rather than the field list.
     */
    public WorkoutDataBinding(Object obj, View view, int localFieldCount, Button actionButton, CardItemVariantBindingBase topLeftCell, CardItemVariantBindingBase topRightCell, CardItemVariantBindingBase bottomLeftCell, CardItemVariantBindingBase bottomRightCell, ScrollView scrollView, ToolbarBinding header, LabeledEditTextBaseBinding summaryRow, EditTextBaseBinding firstValueRow, EditTextBaseBinding secondValueRow, EditTextBaseBinding thirdValueRow, EditTextBaseBinding fourthValueRow, LabeledEditTextBaseBinding detailRow, EditTextBaseBinding footerRow, SpinnerFormBinding statusView, ProgressBar progressBar) {
        super(obj, view, localFieldCount);
        this.actionButton = actionButton;
        this.topLeftCell = topLeftCell;
        this.topRightCell = topRightCell;
        this.bottomLeftCell = bottomLeftCell;
        this.bottomRightCell = bottomRightCell;
        this.scrollView = scrollView;
        this.header = header;
        this.summaryRow = summaryRow;
        this.firstValueRow = firstValueRow;
        this.secondValueRow = secondValueRow;
        this.thirdValueRow = thirdValueRow;
        this.fourthValueRow = fourthValueRow;
        this.detailRow = detailRow;
        this.footerRow = footerRow;
        this.statusView = statusView;
        this.progressBar = progressBar;
    }

    /**
     * Abstract, so the concrete binding decides how the view model reaches the layout's
     * expressions; nothing in this class assigns viewModel itself.
     */
    public abstract void setViewModel(ProfileEditViewModel profileEditViewModel);
}
