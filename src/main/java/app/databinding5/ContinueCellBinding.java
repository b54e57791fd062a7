/*
 * Binds a cell with an icon, two texts and a continue button, fed only through the typed setters
 * of its base class rather than by variable id or by observed fields. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings snapshots and clears the
 * bits and touches only the views tied to the bits that were set, with 0x40 standing for a full
 * invalidation. A button click reaches invokeAction, which runs the current retry action.
 */
package app.databinding5;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixravik.ergdata.R;
import eg.ClickListener;
import app.workout.config.WorkoutCell;
import kotlin.jvm.functions.Function0;
import app.binding2.BindingAdapters;
import app.adapters.HeartRateBindings;

public final class ContinueCellBinding extends ValueCellBinding implements ClickListener.Handler {
    public long dirtyFlags = -1L;
    public final Button continueButton;
    /**
     * Click listener built with this object as its handler and local id 1; it is attached to the
     * button on a full invalidation.
     */
    public final ClickListener continueButton1;
    // The views and values under the names this class reads: labelText and valueText are the
    // base's titleText and subtitleText (the super call passes them in that order).
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;
    /**
     * Last values passed to the setters. executeBindings reads the first five, while retryAction
     * is read only when the button is clicked.
     */
    private Boolean visible;
    private Boolean checked;
    private WorkoutCell status;
    private Boolean enabled;
    private String label;
    private Function0<kotlin.Unit> retryAction;

    public ContinueCellBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ContinueCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3]);
        this.labelText = this.titleText;
        this.valueText = this.subtitleText;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.continueButton = (Button) bindings[2];
        this.continueButton.setTag(null);
        this.icon.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Created after the views are assigned and before invalidateAll, so the first pass (bit
        // 0x40) can attach it.
        this.continueButton1 = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Pending only when this binding's own bits are set, since it has no included bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so this bit alone makes the next pass
            // update every view.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding; new values arrive only
        // through the setters.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object argVm) {
        // No variable can be set by id; callers use the typed setters instead.
        return false;
    }

    /**
     * Setter bits: visible 0x1, status 0x2, label 0x4, checked 0x8, retryAction 0x10, enabled
     * 0x20.
     */
    @Override
    public final void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }
    @Override
    public final void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }
    @Override
    public final void setStatus(WorkoutCell status) {
        this.status = status;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        requestRebind();
    }
    @Override
    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }
    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
    /**
     * Bit 0x10 is tested by no mask in executeBindings because the action is read from its field
     * at click time; setting it still causes a rebind pass.
     */
    @Override
    public final void setRetryAction(Function0<kotlin.Unit> retryAction) {
        this.retryAction = retryAction;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the bits in one locked step, so a setter called during the pass is
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Boolean visibleJava0 = visible;
        final WorkoutCell statusJava = status;
        final String labelJava1 = label;
        final Boolean checkedJava3 = checked;
        final Boolean enabledJava2 = enabled;
        boolean statusMainLabelNotNull = true;
        boolean checkedUnboxed = false;
        // the icon is enabled while not visible
        final boolean iconEnabled = (dirtyFlags & 0x41L) != 0
                ? ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(visibleJava0)))
                : false;
        String statusMainValue = null;
        String statusMainLabel = null;
        // Both texts come from the status cell; a null status leaves both null, and the label then
        // counts as absent.
        if ((dirtyFlags & 0x42L) != 0) {
            if (statusJava != null) {
                statusMainValue = statusJava.mainValue;
                statusMainLabel = statusJava.mainLabel;
            }
            if (statusMainLabel == null) {
                statusMainLabelNotNull = false;
            }
        } else {
            statusMainLabelNotNull = false;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // safeUnbox turns a null checked into false, so the gradient call receives false.
            checkedUnboxed = ViewDataBinding.safeUnbox(checkedJava3);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full invalidation, because the listener object never changes.
            this.continueButton.setOnClickListener(this.continueButton1);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.continueButton, labelJava1);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The enabled value is passed to BindingAdapters.setVisible for the button, not to the
            // button's enabled state.
            BindingAdapters.setVisible(this.continueButton, enabledJava2);
        }
        // safeUnbox maps a null visible to false, so the icon is enabled until setVisible(TRUE)
        // arrives, which disables it.
        if ((dirtyFlags & 0x41L) != 0) {
            this.icon.setEnabled(iconEnabled);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, statusMainValue);
            TextViewBindingAdapter.setText(this.labelText, statusMainLabel);
            // The label view's visibility follows whether mainLabel is non-null. For example, a
            // status with mainValue set and mainLabel null sets the value text and passes false
            // for the label view.
            BindingAdapters.setVisible(this.labelText, statusMainLabelNotNull);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            HeartRateBindings.applyGradientShader(this.valueText, checkedUnboxed);
        }
    }
    /**
     * localId is not checked: any click runs the current retryAction, and it does nothing while
     * that action is null.
     */
    @Override
    public final void invokeAction(int localId){
        final Function0<kotlin.Unit> argRetryAction = retryAction;
        if (argRetryAction != null) {
            argRetryAction.invoke();
        }
    }
}
