/*
 * Binds a selectable text cell. Five setters each store a value in the TextCellBinding fields, set
 * their own dirty bit and request a rebind. executeBindings then applies only the views tied to
 * the bits that were set. The enabled state drives the background colour, the label's enabled look
 * and the image's visibility, and the four strings go straight into four text views. The dirty
 * word is swapped under the object lock, so a bit set while a pass runs stays for the next one.
 */
package app.databinding5;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixravik.ergdata.R;

public final class SelectionItemBinding extends TextCellBinding {
    // Dirty bits: 1 enabled, 2 unit, 4 cell text, 8 label, 16 value, 32 everything
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;

    public SelectionItemBinding(androidx.databinding.DataBindingComponent component, View view) {
        // mapBindings collects 6 views with no id table, so the indices used by the private
        // constructor come from the layout's binding tags alone.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, null));
    }

    private SelectionItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        super(component, view, (TextView) views[1], (TextView) views[2], (TextView) views[3], (TextView) views[4]);
        // Every bit is set while views are captured, then invalidateAll narrows the word to the
        // everything bit 32 and schedules the first pass.
        this.dirtyFlags = -1;
        this.mLabelView.setTag(null);
        this.mValueView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ImageView imageView = (ImageView) views[5];
        this.imageView = imageView;
        imageView.setTag(null);
        this.mUnitView.setTag(null);
        this.mExtraView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding5.TextCellBinding
    public void setCellText(String str) {
        this.mCellText = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }

    @Override // app.databinding5.TextCellBinding
    public void setEnabled(Boolean bool) {
        this.mEnabled = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override // app.databinding5.TextCellBinding
    public void setLabel(String str) {
        this.mLabel = str;
        synchronized (this) {
            // For example, calling setLabel alone leaves dirty at 8; only mask 40 matches, so just
            // the label text is rewritten and the background stays as it was.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(123);
        requestRebind();
    }

    @Override // app.databinding5.TextCellBinding
    public void setUnit(String str) {
        this.mUnit = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(127);
        requestRebind();
    }

    @Override // app.databinding5.TextCellBinding
    public void setValue(String str) {
        this.mValue = str;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        int colorRes;
        int backgroundColor;
        long dirty;
        String boundUnit;
        String boundCellText;
        String boundValue;
        String boundLabel;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean enabled = this.mEnabled;
        String unit = this.mUnit;
        String cellText = this.mCellText;
        String label = this.mLabel;
        String value = this.mValue;
        // Mask 33 is enabled bit 1 plus everything bit 32. A true flag picks the selection colour,
        // while false or null (via safeUnbox) picks appBackground.
        if ((dirty & 33) != 0) {
            boolean safeUnbox = ViewDataBinding.safeUnbox(enabled);
            if ((dirty & 33) != 0) {
                dirty |= safeUnbox ? 128L : 64L;
            }
            if (safeUnbox) {
                colorRes = R.color.dataConfigurationSetSelectionColor;
            } else {
                colorRes = R.color.appBackground;
            }
            backgroundColor = ViewDataBinding.getColorFromResource(this.rootLayout, colorRes);
        } else {
            backgroundColor = 0;
        }
        // Each string is kept only when its own bit or bit 32 is set (34 unit, 36 cell text, 48
        // value, 40 label) and is nulled otherwise; the same masks gate the writes below.
        if ((34 & dirty) != 0) {
            boundUnit = unit;
        } else {
            boundUnit = null;
        }
        if ((36 & dirty) != 0) {
            boundCellText = cellText;
        } else {
            boundCellText = null;
        }
        if ((48 & dirty) != 0) {
            boundValue = value;
        } else {
            boundValue = null;
        }
        if ((40 & dirty) != 0) {
            boundLabel = label;
        } else {
            boundLabel = null;
        }
        if ((40 & dirty) != 0) {
            TextViewBindingAdapter.setText(this.mLabelView, boundLabel);
        }
        if ((dirty & 33) != 0) {
            BindingAdapters.setTextEnabled(this.mLabelView, enabled);
            this.rootLayout.setBackground(new ColorDrawable(backgroundColor));
            // The image is shown or hidden by the same enabled flag that picks the background
            // colour.
            BindingAdapters.setVisible(this.imageView, enabled);
        }
        if ((dirty & 34) != 0) {
            TextViewBindingAdapter.setText(this.mValueView, boundUnit);
        }
        if ((dirty & 48) != 0) {
            TextViewBindingAdapter.setText(this.mUnitView, boundValue);
        }
        if ((dirty & 36) != 0) {
            TextViewBindingAdapter.setText(this.mExtraView, boundCellText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Pending while any bit is set, that is, from a setter or invalidateAll until
        // executeBindings takes the word.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
