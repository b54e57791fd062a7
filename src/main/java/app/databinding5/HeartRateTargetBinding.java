/*
 * Binds one summary cell that shows a label, a main value and an optional target value with an
 * icon, from three inputs: a WorkoutCell, a WorkoutScreenWeights and a Boolean flag. Each setter
 * stores its value, sets one dirty bit and schedules a rebind. executeBindings later takes all the
 * bits gathered so far and updates only the views tied to them. Bit 0x1 is the weights, 0x2 the
 * cell data, 0x4 the flag and 0x8 a full invalidation, so each group of views is refreshed when
 * its own bit or 0x8 is set.
 */
package app.databinding5;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding2.BindingAdapters;
import com.ixravik.domain.models.workout.enums.HeartRateZone;
import com.ixravik.ergdata.R;
import app.workout.config.WorkoutCell;
import app.workout.config.WorkoutScreenWeights;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class HeartRateTargetBinding extends SummaryBinding {
  /**
   * Read and cleared as one step in executeBindings under the object lock; a nonzero value means a
   * pass is still pending.
   */
  public long mDirtyFlags = -1L;

  public HeartRateTargetBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects the root and six child views into an array of 7, which the private
    // constructor casts by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private HeartRateTargetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Space) bindings[6], (AppCompatTextView) bindings[5], (ImageView) bindings[2],
        (TextView) bindings[3], (Space) bindings[1], (AppCompatTextView) bindings[4]);
    // Clears the layout tags that mapBindings read to locate each view; the root instead carries
    // this binding under R.id.dataBinding.
    this.spacer.setTag(null);
    this.titleText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.iconView.setTag(null);
    this.valueText.setTag(null);
    this.bottomSpacer.setTag(null);
    this.detailText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets only bit 0x8, which each of the masks 0x9, 0xa and 0xc includes, so the first pass
    // binds every view.
    invalidateAll();
  }

  @Override
  public final void setSummaryData(WorkoutCell summaryData) {
    this.summaryData = summaryData;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(128);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the bits in one locked step means a setter that runs during this pass
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    WorkoutScreenWeights endProperty = this.endProperty;
    WorkoutCell summaryData = this.summaryData;
    Boolean summaryFlag = this.summaryFlag;
    int topSpaceWeight;
    int bottomSpaceWeight;
    int bottomTextWeight;
    int topTextWeight;
    // Weights apply when bit 0x1 or 0x8 is set; if the weights object is null all four weights
    // become 0.
    if ((dirtyFlags & 0x9L) != 0L && endProperty != null) {
      topSpaceWeight = endProperty.topSpaceWeight;
      bottomSpaceWeight = endProperty.bottomSpaceWeight;
      bottomTextWeight = endProperty.bottomTextWeight;
      topTextWeight = endProperty.topTextWeight;
    } else {
      topTextWeight = 0;
      topSpaceWeight = 0;
      bottomSpaceWeight = 0;
      bottomTextWeight = 0;
    }
    long summaryDataFlags = dirtyFlags & 0xaL;
    boolean targetVisible = true;
    String summaryDataTargetStrokeRateValue;
    String summaryDataMainValue;
    boolean summaryDataMainValueNull;
    float titleTextSize;
    Drawable iconViewDrawable;
    boolean hasSummaryData;
    String summaryDataMainLabel;
    int titleTextColor;
    if (summaryDataFlags != 0L) {
      boolean summaryDataIsTargetAchieved;
      HeartRateZone summaryDataHeartRateZone;
      // A null cell reads as no label, no zone, no values and target not achieved.
      if (summaryData != null) {
        summaryDataIsTargetAchieved = summaryData.isTargetAchieved;
        summaryDataTargetStrokeRateValue = summaryData.targetStrokeRateValue;
        summaryDataHeartRateZone = summaryData.heartRateZone;
        summaryDataMainValue = summaryData.mainValue;
        summaryDataMainLabel = summaryData.mainLabel;
      } else {
        summaryDataMainLabel = null;
        summaryDataHeartRateZone = null;
        summaryDataMainValue = null;
        summaryDataTargetStrokeRateValue = null;
        summaryDataIsTargetAchieved = false;
      }
      if (summaryDataFlags != 0L) {
        // Bits 0x10 to 0x8000 record the branch each derived value took; of these only 0x2000,
        // meaning the cell is present, is read later in this pass.
        dirtyFlags |= summaryDataIsTargetAchieved ? 0x8000L : 0x4000L;
      }
      hasSummaryData = summaryData != null;
      if ((dirtyFlags & 0xaL) != 0L) {
        if (hasSummaryData) {
          dirtyFlags |= 0x2000L;
        } else {
          dirtyFlags |= 0x1000L;
        }
      }
      // With a null cell the achieved flag is false, so the plain target drawable is shown.
      iconViewDrawable = ContextCompat.getDrawable(iconView.getContext(),
          summaryDataIsTargetAchieved ? R.drawable.ic_target_achieved : R.drawable.ic_target);
      boolean summaryDataHeartRateZoneBoolean = summaryDataHeartRateZone != null;
      summaryDataMainValueNull = summaryDataMainValue == null;
      if ((dirtyFlags & 0xaL) != 0L) {
        if (summaryDataHeartRateZoneBoolean) {
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x100L;
        }
      }
      if ((dirtyFlags & 0xaL) != 0L) {
        dirtyFlags |= summaryDataMainValueNull ? 0x800L : 0x400L;
      }
      // A present heart-rate zone gives the title the bermudaGrey colour and the headline3 size;
      // without one it gets colorPrimaryDark and headline2.
      if (summaryDataHeartRateZoneBoolean) {
        titleTextColor = getColorFromResource(titleText, R.color.bermudaGrey);
      } else {
        titleTextColor = getColorFromResource(titleText, R.color.colorPrimaryDark);
      }
      // getDimension returns pixels, which is why the size is later applied with COMPLEX_UNIT_PX.
      titleTextSize = titleText.getResources().getDimension(
          summaryDataHeartRateZoneBoolean ? R.dimen.headline3 : R.dimen.headline2);
    } else {
      titleTextSize = 0.0F;
      summaryDataMainLabel = null;
      iconViewDrawable = null;
      summaryDataMainValue = null;
      summaryDataTargetStrokeRateValue = null;
      titleTextColor = 0;
      hasSummaryData = false;
      summaryDataMainValueNull = false;
    }
    long summaryFlagFlags = dirtyFlags & 0xcL;
    int titleMaxLines;
    if (summaryFlagFlags != 0L) {
      // safeUnbox turns a null flag into false, so a null flag gives a one-line title.
      boolean summaryFlagBoolean = safeUnbox(summaryFlag);
      if (summaryFlagFlags != 0L) {
        dirtyFlags |= summaryFlagBoolean ? 0x20L : 0x10L;
      }
      titleMaxLines = summaryFlagBoolean ? 2 : 1;
    } else {
      titleMaxLines = 0;
    }
    // icon and target text are shown only when there is data with a target value
    if ((dirtyFlags & 0x2000L) != 0L) {
      if (summaryDataTargetStrokeRateValue == null) {
        targetVisible = false;
      }
    } else {
      targetVisible = false;
    }
    long summaryDataChanged = dirtyFlags & 0xaL;
    // When the data bits are set, a null main value shows as "0", also when the cell itself is
    // null; when they are clear, detailText is not touched at all.
    String mainValueText = summaryDataChanged != 0L ? summaryDataMainValueNull ? "0" : summaryDataMainValue : null;
    if (summaryDataChanged == 0L || !hasSummaryData) {
      targetVisible = false;
    }
    if ((dirtyFlags & 0x9L) != 0L) {
      BindingAdapters.setWeight(this.spacer, bottomSpaceWeight);
      BindingAdapters.setWeight(this.titleText, bottomTextWeight);
      BindingAdapters.setWeight(this.bottomSpacer, topSpaceWeight);
      BindingAdapters.setWeight(this.detailText, topTextWeight);
    }
    if ((dirtyFlags & 0xcL) != 0L) {
      this.titleText.setMaxLines(titleMaxLines);
    }
    if (summaryDataChanged != 0L) {
      // These updates share one mask, so a data change refreshes the label with its size and
      // colour, the icon, the target text and the main value together.
      TextViewBindingAdapter.setText(this.titleText, summaryDataMainLabel);
      this.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
      this.titleText.setTextColor(titleTextColor);
      this.iconView.setImageDrawable(iconViewDrawable);
      BindingAdapters.setVisible(this.iconView, targetVisible);
      TextViewBindingAdapter.setText(this.valueText, summaryDataTargetStrokeRateValue);
      BindingAdapters.setVisible(this.valueText, targetVisible);
      TextViewBindingAdapter.setText(this.detailText, mainValueText);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit counts, so a setter called since the last pass reports pending work.
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces the bits instead of adding to them, which drops any pending input bits; 0x8 alone
      // already covers every view group.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is nothing to react to.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Variables are not set by id here; callers use the typed setters.
    return false;
  }

  @Override
  public final void setVisible(Boolean summaryFlag) {
    // Bit 0x4 refreshes only the title's max lines.
    this.summaryFlag = summaryFlag;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(66);
    requestRebind();
  }

  @Override
  public final void setProperty(WorkoutScreenWeights property) {
    // Bit 0x1 refreshes only the four layout weights.
    this.endProperty = property;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(100);
    requestRebind();
  }
}
