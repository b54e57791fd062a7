/*
 * Fills one workout output cell from three inputs: a layout weight set, a highlight flag and a
 * workout cell item. Each setter stores its input, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock and touches only the
 * views whose inputs changed. The item drives the text, visibility, color and size of the title,
 * value, zone label and target frames. The weights set layout weights, and the highlight flag sets
 * the value view's scale; most views are held by OutputCellBinding2, and three extra text views
 * are held here.
 */
package app.databinding5;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.HeartRateBindings;
import kotlin.jvm.internal.Intrinsics;
import com.ixravik.core.views.SizeAwareTextView;
import com.ixravik.domain.models.workout.enums.HeartRateZone;
import com.ixravik.ergdata.R;
import app.workout.config.WorkoutCell;
import app.workout.config.WorkoutScreenWeights;
import app.util3.AppUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Pair;
import app.binding2.BindingAdapters;

public final class HeartRateZoneCellBinding extends OutputCellBinding2 {

	/**
	 * Puts the barrier and guideline into slots 11 and 12 of the 13-slot array that mapBindings
	 * fills by view id; the other slots are filled from the layout's binding tags.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.bottomBarrier, 11);
		sViewsWithIds.put(R.id.bottomGuideline, 12);
	}

	public final TextView zoneLabel;
	public final TextView durationView;
	public final TextView unitView;

	/**
	 * Bit 0x1 means the style changed, 0x2 the highlight flag, 0x4 the data item and 0x10 a full
	 * rebind. The higher bits are only set inside executeBindings, to record which side of a null
	 * test was taken.
	 */
	public long mDirtyFlags;

	public HeartRateZoneCellBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
	}

	private HeartRateZoneCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each slot must hold the view type it is cast to here, or the cast throws
		// ClassCastException.
		super(bindingComponent, root, (Space) bindings[5], (AppCompatTextView) bindings[4], (ImageView) bindings[3],
				(LinearLayout) bindings[8], (FrameLayout) bindings[6], (Space) bindings[1], (SizeAwareTextView) bindings[2]);
		// All bits are set until invalidateAll below replaces them with 0x10, the full-rebind bit
		// that every mask in executeBindings includes.
		mDirtyFlags = -1L;

		Barrier bottomBarrier = (Barrier) bindings[11];
		Guideline bottomGuideline = (Guideline) bindings[12];
		// Clearing each view's tag removes the binding tag string that mapBindings used to find
		// it.
		spacer.setTag(null);
		titleView.setTag(null);
		iconView.setTag(null);
		((ConstraintLayout)bindings[0]).setTag(null);
		zoneLabel = (TextView)bindings[10];
		zoneLabel.setTag(null);
		durationView = (TextView)bindings[7];
		durationView.setTag(null);
		unitView = (TextView)bindings[9];
		unitView.setTag(null);
		container.setTag(null);
		frame.setTag(null);
		bottomSpacer.setTag(null);
		valueView.setTag(null);

		// Storing this binding on the root under R.id.dataBinding is how the data binding library
		// finds an existing binding for that view.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Reading and clearing the flags in one locked step means a setter running during this
		// pass sets its bit for the next pass instead of losing it.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}

		// Data fields
		WorkoutScreenWeights style = this.mStyle;
		Boolean highlighted = this.mHighlighted;
		WorkoutCell dataItem = this.mDataItem;

		// Style fields
		int styleBottomSpaceWeight;
		int styleTopTextWeight;
		int styleBottomTextWeight;
		int styleTopSpaceWeight;
		// Weights are read only when the style or full-rebind bit is set; a null style gives
		// weight 0 for all four views.
		if ((dirtyFlags & 0x11L) != 0L && style != null) {
			styleBottomSpaceWeight = style.bottomSpaceWeight;
			styleBottomTextWeight = style.bottomTextWeight;
			styleTopSpaceWeight = style.topSpaceWeight;
			styleTopTextWeight = style.topTextWeight;
		} else {
			styleTopTextWeight = 0;
			styleBottomSpaceWeight = 0;
			styleBottomTextWeight = 0;
			styleTopSpaceWeight = 0;
		}

		boolean unboxBooleanHighlighted;
		if ((dirtyFlags & 0x12L) != 0L) {
			// safeUnbox turns a null highlight into false, so a cleared flag picks the normal
			// scale below.
			unboxBooleanHighlighted = ViewDataBinding.safeUnbox(highlighted);
		} else {
			unboxBooleanHighlighted = false;
		}

		long dataItemDirtyFlags = dirtyFlags & 0x14L;
		boolean dataItemHeartRateZoneNotNull;
		float titleTextSize;
		int titleTextColor;
		boolean dataItemTargetHeartRateZoneIsNull;
		boolean dataItemTargetStrokeRateValueIsNull;
		String dataItemGetValueDataItemValue;
		String dataItemTargetStrokeRateValueDataItemTargetStrokeRateValue;
		boolean dataItemTargetStrokeRateValueNotNull;
		boolean dataItemMainValueIsNull;
		boolean dataItemTargetHeartRateZoneNotNull;
		String dataItemLabelDataItemLabel;
		if (dataItemDirtyFlags != 0L) {
			HeartRateZone dataItemTargetHeartRateZone;
			HeartRateZone dataItemHeartRateZone;
			// Every item field falls back to null when the item itself is null, so a missing item
			// is shown the same way as an item whose fields are all empty.
			if (dataItem != null) {
				dataItemTargetHeartRateZone = dataItem.targetHeartRateZone;
				dataItemHeartRateZone = dataItem.heartRateZone;
				dataItemGetValueDataItemValue = dataItem.mainValue;
				dataItemTargetStrokeRateValueDataItemTargetStrokeRateValue = dataItem.targetStrokeRateValue;
				dataItemLabelDataItemLabel = dataItem.mainLabel;
			} else {
				dataItemTargetHeartRateZone = null;
				dataItemHeartRateZone = null;
				dataItemGetValueDataItemValue = null;
				dataItemTargetStrokeRateValueDataItemTargetStrokeRateValue = null;
				dataItemLabelDataItemLabel = null;
			}
			dataItemTargetHeartRateZoneNotNull = dataItemTargetHeartRateZone != null;
			dataItemTargetHeartRateZoneIsNull = dataItemTargetHeartRateZone == null;
			dataItemHeartRateZoneNotNull = dataItemHeartRateZone != null;
			dataItemMainValueIsNull = dataItemGetValueDataItemValue == null;
			dataItemTargetStrokeRateValueNotNull = dataItemTargetStrokeRateValueDataItemTargetStrokeRateValue != null;
			dataItemTargetStrokeRateValueIsNull = dataItemTargetStrokeRateValueDataItemTargetStrokeRateValue == null;

			if (dataItemDirtyFlags != 0L) {
				// Of these derived bits, only 0x400 (target zone absent) is read again later, when
				// the title's visibility is decided.
				dirtyFlags |= dataItemTargetHeartRateZoneIsNull ? 0x400L : 0x200L;
			}
			if ((dirtyFlags & 0x14L) != 0L) {
				dirtyFlags |= dataItemHeartRateZoneNotNull ? 0x100L | 0x1000L : 0x80L | 0x800L;
			}
			if ((dirtyFlags & 0x14L) != 0L) {
				dirtyFlags |= dataItemMainValueIsNull ? 0x10000L : 0x8000L;
			}
			if ((dirtyFlags & 0x14L) != 0L) {
				dirtyFlags |= dataItemTargetStrokeRateValueIsNull ? 0x4000L : 0x2000L;
			}

			// When a heart rate zone is present, the title uses bermudaGrey and headline3;
			// otherwise it uses colorPrimaryDark and headline2.
			titleTextColor = ViewDataBinding.getColorFromResource(this.titleView,
					dataItemHeartRateZoneNotNull ? R.color.bermudaGrey : R.color.colorPrimaryDark);
			titleTextSize = this.titleView.getResources().getDimension(dataItemHeartRateZoneNotNull ? R.dimen.headline3 : R.dimen.headline2);
		} else {
			titleTextSize = 0.0F;
			dataItemHeartRateZoneNotNull = false;
			titleTextColor = 0;
			dataItemTargetHeartRateZoneIsNull = false;
			dataItemTargetStrokeRateValueIsNull = false;
			dataItemGetValueDataItemValue = null;
			dataItemTargetStrokeRateValueDataItemTargetStrokeRateValue = null;
			dataItemTargetStrokeRateValueNotNull = false;
			dataItemMainValueIsNull = false;
			dataItemTargetHeartRateZoneNotNull = false;
			dataItemLabelDataItemLabel = null;
		}

		long maxLinesDirtyFlags = dirtyFlags & 0x18L;
		int titleMaxLines;
		if (maxLinesDirtyFlags != 0L) {
			boolean unboxMaxLinesFlag = ViewDataBinding.safeUnbox((Boolean) null);
			if (maxLinesDirtyFlags != 0L) {
				dirtyFlags |= unboxMaxLinesFlag ? 64L : 32L;
			}
			titleMaxLines = unboxMaxLinesFlag ? 2 : 1;
		} else {
			titleMaxLines = 0;
		}

		long dataItemBindDirtyFlags = dirtyFlags & 0x14L;
		boolean spacerVisible;
		String valueText;
		if (dataItemBindDirtyFlags != 0L) {
			// The spacer shows only when the item has neither a target stroke rate nor a target
			// heart rate zone; either one being set hides it.
			spacerVisible = dataItemTargetStrokeRateValueIsNull ? dataItemTargetHeartRateZoneIsNull : false;
			// A null main value is shown as "0" rather than as empty text.
			valueText = dataItemMainValueIsNull ? "0" : dataItemGetValueDataItemValue;
		} else {
			spacerVisible = false;
			valueText = null;
		}
		// The title shows only in a pass that rebinds the item, and only when the item has no
		// target zone and has a non-null label. For example, label "Pace" with no target zone
		// makes it visible, while any target zone hides it.
		boolean titleVisible = (dirtyFlags & 0x400L) != 0L && dataItemLabelDataItemLabel != null;
		if (dataItemBindDirtyFlags == 0L || !dataItemTargetHeartRateZoneIsNull) {
			titleVisible = false;
		}

		// Binding calls
		if (dataItemBindDirtyFlags != 0L) {
			BindingAdapters.setVisible(spacer, spacerVisible);
			TextViewBindingAdapter.setText(this.titleView, dataItemLabelDataItemLabel);
			this.titleView.setTextColor(titleTextColor);
			// Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension, since that returns
			// pixels.
			this.titleView.setTextSize(0, titleTextSize);
			BindingAdapters.setVisible(this.titleView, titleVisible);
			BindingAdapters.setVisible(iconView, dataItemHeartRateZoneNotNull);

			// Heart rate range of the target zone
			TextView zoneLabelView = zoneLabel;
			Intrinsics.checkNotNull(zoneLabelView, "view");
			// The zone label is written only when both the target zone and the user's max heart
			// rate exist; otherwise its earlier text is left unchanged.
			if ((dataItem == null ? null : dataItem.targetHeartRateZone) != null) {
				Integer dataItemMaxUserHeartRate = dataItem.maxUserHeartRate;
				if (dataItemMaxUserHeartRate != null) {
					HeartRateZone zone = dataItem.targetHeartRateZone;
					Pair zoneRange = AppUtils.zoneRange(zone, dataItemMaxUserHeartRate);
					// The range ends are cut toward zero to whole numbers. If zoneRange yields
					// (132.6, 150.2), the ends become 132 and 150 and the label reads "132 - 150".
					int zoneStart = (int) ((Number) zoneRange.getFirst()).doubleValue();
					int zoneEnd = (int) ((Number) zoneRange.getSecond()).doubleValue();
					// The highest zone is shown as an open range
					zoneLabelView.setText(zone == HeartRateZone.Zone5 ? zoneStart + "> " : zoneStart + " - " + zoneEnd);
				}
			}

			TextViewBindingAdapter.setText(durationView, dataItemTargetStrokeRateValueDataItemTargetStrokeRateValue);
			HeartRateBindings.applyHeartRateZoneText(unitView, dataItem, false);
			// The zone container shows only when there is a target zone, and the frame only when
			// there is a target stroke rate. The HeartRateBindings calls then style both from the
			// same item.
			BindingAdapters.setVisible(container, dataItemTargetHeartRateZoneNotNull);
			HeartRateBindings.applyHeartRateZoneBackground(container, dataItem, false);
			BindingAdapters.setVisible(frame, dataItemTargetStrokeRateValueNotNull);
			HeartRateBindings.applyTargetRangeBackground(frame, dataItem, false);
			TextViewBindingAdapter.setText(this.valueView, valueText);
		}

		if ((dirtyFlags & 0x11L) != 0L) {
			BindingAdapters.setLayoutWeight(spacer, styleBottomSpaceWeight);
			BindingAdapters.setLayoutWeight(this.titleView, styleBottomTextWeight);
			BindingAdapters.setLayoutWeight(bottomSpacer, styleTopSpaceWeight);
			BindingAdapters.setLayoutWeight(this.valueView, styleTopTextWeight);
		}
		if ((dirtyFlags & 0x18L) != 0L) {
			this.titleView.setMaxLines(titleMaxLines);
		}
		// The scale is a float dimen, resolved with getValue and read with getFloat. It is applied
		// equally to both axes and recomputed on a highlight change or a full rebind.
		if ((dirtyFlags & 0x12L) != 0L) {
			View valueScaleView = this.valueView;
			Intrinsics.checkNotNull(valueScaleView, "view");
			Resources resources = valueScaleView.getContext().getResources();
			TypedValue tmpTypedValue = new TypedValue();
			if (unboxBooleanHighlighted) {
				resources.getValue(R.dimen.workout_screens_cell_text_scale_large, tmpTypedValue, true);
			} else {
				resources.getValue(R.dimen.workout_screens_cell_text_scale_normal, tmpTypedValue, true);
			}
			valueScaleView.setScaleY(tmpTypedValue.getFloat());
			valueScaleView.setScaleX(tmpTypedValue.getFloat());
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		// Only this binding's own flags are checked.
		synchronized (this) {
			if (mDirtyFlags != 0L) return true;
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// The flags are replaced rather than ORed, because 0x10 alone makes every group in
			// executeBindings run.
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable is registered in this class, so there is no field change to map to a dirty
		// bit.
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public final void setStyle(@Nullable WorkoutScreenWeights Style) {
		// Each setter stores its value, sets its own bit, notifies observers of its property id
		// and schedules a rebind. Several setter calls before that rebind runs are merged into one
		// executeBindings pass.
		this.mStyle = Style;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(100);
		requestRebind();
	}
	@Override
	public final void setHighlighted(@Nullable Boolean Highlighted) {
		this.mHighlighted = Highlighted;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(133);
		requestRebind();
	}
	@Override
	public final void setDataItem(@Nullable WorkoutCell DataItem) {
		this.mDataItem = DataItem;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(128);
		requestRebind();
	}
}
