/*
 * Declares the common shape of a text cell binding: four text views handed in by the subclass
 * constructor, and five nullable variables that subclasses set through the abstract setters.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextCellBinding extends ViewDataBinding {

	public static final int DEFAULT_STATE = 0;
	public final TextView mLabelView;
	public final TextView mValueView;
	public final TextView mUnitView;
	public final TextView mExtraView;

	public String mCellText;
	public String mValue;
	public String mUnit;
	public String mLabel;
	public Boolean mEnabled;

	public TextCellBinding(Object component, View view, TextView labelView, TextView valueView, TextView unitView, TextView extraView) {
		// The third argument 0 tells ViewDataBinding that this class observes no local fields.
		super(component, view, 0);
		this.mLabelView = labelView;
		this.mValueView = valueView;
		this.mUnitView = unitView;
		this.mExtraView = extraView;
	}

	public abstract void setCellText(@Nullable String CellText);
	public abstract void setValue(@Nullable String Value);
	public abstract void setUnit(@Nullable String Unit);
	public abstract void setLabel(@Nullable String Label);
	public abstract void setEnabled(@Nullable Boolean Enabled);
}
