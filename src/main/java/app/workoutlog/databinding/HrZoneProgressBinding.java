/*
 * Data binding for a heart-rate zone panel made of five included zone rows, each a
 * HeartRateZoneItemBinding. A WorkoutLogDetailsViewModel, set through setZoneData or setVariable,
 * supplies hrZoneInfosLiveData. executeBindings observes that LiveData, gives list entries 0 to 4
 * to zone rows 1 to 5, then runs each row's pending bindings. Changes are kept as bits in
 * mDirtyFlags, set under the instance lock and taken in one step at the start of executeBindings.
 * Invalidation and the lifecycle owner are passed on to all five rows.
 */
package app.workoutlog.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.mirarel.WorkoutLogDetailsViewModel;

import com.ixravik.domain.models.workout.WorkoutDetailsHrZoneInfo;
import com.ixravik.ergdata.R;

import java.util.List;

public final class HrZoneProgressBinding extends HeartRateZonesBinding {

    /**
     * Sized 6 to match the count given to mapBindings; slot 0 is the root LinearLayout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    static {
        // the five zone rows are included layouts at binding indexes 1..5
        sIncludes.setIncludes(0,
                new String[] {"layout_heart_rate_zone_progress", "layout_heart_rate_zone_progress",
                        "layout_heart_rate_zone_progress", "layout_heart_rate_zone_progress",
                        "layout_heart_rate_zone_progress"}, new int[] {1, 2, 3, 4, 5},
                new int[] {R.layout.layout_heart_rate_zone_progress, R.layout.layout_heart_rate_zone_progress,
                        R.layout.layout_heart_rate_zone_progress, R.layout.layout_heart_rate_zone_progress,
                        R.layout.layout_heart_rate_zone_progress});
    }

    public HrZoneProgressBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the six-element array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private HrZoneProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed from 5 down to 1, and the superclass constructor's parameter order
        // decides which slot fills which zone field, so the two must change together.
        super(bindingComponent, root
            , (HeartRateZoneItemBinding) bindings[5]
            , (HeartRateZoneItemBinding) bindings[4]
            , (HeartRateZoneItemBinding) bindings[3]
            , (HeartRateZoneItemBinding) bindings[2]
            , (HeartRateZoneItemBinding) bindings[1]
            );
        // Each present row is registered as a contained binding so it belongs to this binding; a
        // null slot is skipped.
        if (this.zone1View != null) {
            this.setContainedBinding(zone1View);
        }
        if (this.zone2View != null) {
            this.setContainedBinding(zone2View);
        }
        if (this.zone3View != null) {
            this.setContainedBinding(zone3View);
        }
        if (this.zone4View != null) {
            this.setContainedBinding(zone4View);
        }
        if (this.zone5View != null) {
            this.setContainedBinding(zone5View);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // The root view is tagged with this binding, and invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning only bit 7 (0x80) is enough, because it alone passes the 0xe0 test in
                // executeBindings and forces the zone data to be read again.
                mDirtyFlags = 0x80L;
        }
        zone5View.invalidateAll();
        zone4View.invalidateAll();
        zone3View.invalidateAll();
        zone2View.invalidateAll();
        zone1View.invalidateAll();
        // The rows are invalidated before the rebind request, so their own bindings are pending
        // when executeBindingsOn runs them.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock, then each row; any one pending
            // row makes the whole panel pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (zone5View.hasPendingBindings()) {
            return true;
        }
        if (zone4View.hasPendingBindings()) {
            return true;
        }
        if (zone3View.hasPendingBindings()) {
            return true;
        }
        if (zone2View.hasPendingBindings()) {
            return true;
        }
        if (zone1View.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Every variableId is treated as the zone data, so any variable set here must be a
        // WorkoutLogDetailsViewModel or the cast throws; the result is always true.
        setZoneData((WorkoutLogDetailsViewModel) (Object) viewModel);
        return true;
    }

    @Override
    public final void setZoneData(WorkoutLogDetailsViewModel ZoneData) {
        this.zoneData = ZoneData;
        synchronized(this) {
            // Bit 6 (0x40) lies inside 0xe0, so the next pass reads the LiveData again and updates
            // its registration.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(129);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls before the next pass lead to one bind.
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The rows get the same owner, so any LiveData they observe follows this panel's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        zone5View.setLifecycleOwner(lifecycleOwner);
        zone4View.setLifecycleOwner(lifecycleOwner);
        zone3View.setLifecycleOwner(lifecycleOwner);
        zone2View.setLifecycleOwner(lifecycleOwner);
        zone1View.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 4 go to the zone row handlers and 5, the id registered in executeBindings, goes
        // to the LiveData handler; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeZone1View((HeartRateZoneItemBinding) object, fieldId);
            case 1 :
                return onChangeZone2View((HeartRateZoneItemBinding) object, fieldId);
            case 2 :
                return onChangeZone3View((HeartRateZoneItemBinding) object, fieldId);
            case 3 :
                return onChangeZone4View((HeartRateZoneItemBinding) object, fieldId);
            case 4 :
                return onChangeZone5View((HeartRateZoneItemBinding) object, fieldId);
            case 5 :
                return onChangeZoneData((LiveData<List<WorkoutDetailsHrZoneInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeZone1View(HeartRateZoneItemBinding ZoneView, int fieldId) {
        // Only fieldId 0 sets this row's bit (0x1, and 0x2 to 0x10 for rows 2 to 5). These bits
        // lie outside 0xe0, so a row change alone does not resend zone info.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZone2View(HeartRateZoneItemBinding ZoneView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZone3View(HeartRateZoneItemBinding ZoneView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZone4View(HeartRateZoneItemBinding ZoneView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZone5View(HeartRateZoneItemBinding ZoneView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZoneData(LiveData<List<WorkoutDetailsHrZoneInfo>> ZoneData, int fieldId) {
        // A value change on the LiveData sets bit 5 (0x20), inside 0xe0, so the list is read again
        // and passed to the rows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change arriving during the
            // pass sets new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<WorkoutDetailsHrZoneInfo> zoneDataHrZoneInfosLiveDataListWorkoutDetailsHrZoneInfoObject = null;
        WorkoutDetailsHrZoneInfo zoneView4Int = null;
        WorkoutDetailsHrZoneInfo zoneView2Int = null;
        WorkoutDetailsHrZoneInfo zoneView5Int = null;
        WorkoutDetailsHrZoneInfo zoneView1Int = null;
        WorkoutDetailsHrZoneInfo zoneView3Int = null;
        WorkoutLogDetailsViewModel zoneData = this.zoneData;
        LiveData<List<WorkoutDetailsHrZoneInfo>> zoneDataHrZoneInfosLiveData = null;

        // The 0xe0 mask covers bits 5, 6 and 7: the LiveData value, the view model, or a full
        // invalidate. For example, 0x21 passes because of bit 5, while 0x01 alone skips this
        // block.
        if ((dirtyFlags & 0xe0L) != 0) {

                if (zoneData != null) {
                    // read zoneData.hrZoneInfosLiveData
                    zoneDataHrZoneInfosLiveData = zoneData.hrZoneInfosLiveData;
                }
                // Called even when the LiveData is null, so slot 5 follows whatever LiveData the
                // current view model holds, including none.
                updateLiveDataRegistration(5, zoneDataHrZoneInfosLiveData);

                if (zoneDataHrZoneInfosLiveData != null) {
                    // read zoneData.hrZoneInfosLiveData.getValue()
                    zoneDataHrZoneInfosLiveDataListWorkoutDetailsHrZoneInfoObject = zoneDataHrZoneInfosLiveData.getValue();
                }

                // A non-null list must hold at least five entries, or get throws. A null model,
                // LiveData or value leaves all five entries null.
                if (zoneDataHrZoneInfosLiveDataListWorkoutDetailsHrZoneInfoObject != null) {
                    // read zoneData.hrZoneInfosLiveData.getValue().get(0)
                    zoneView1Int = zoneDataHrZoneInfosLiveDataListWorkoutDetailsHrZoneInfoObject.get((0));
                    // read zoneData.hrZoneInfosLiveData.getValue().get(2)
                    zoneView3Int = zoneDataHrZoneInfosLiveDataListWorkoutDetailsHrZoneInfoObject.get((2));
                    // read zoneData.hrZoneInfosLiveData.getValue().get(1)
                    zoneView2Int = zoneDataHrZoneInfosLiveDataListWorkoutDetailsHrZoneInfoObject.get((1));
                    // read zoneData.hrZoneInfosLiveData.getValue().get(3)
                    zoneView4Int = zoneDataHrZoneInfosLiveDataListWorkoutDetailsHrZoneInfoObject.get((3));
                    // read zoneData.hrZoneInfosLiveData.getValue().get(4)
                    zoneView5Int = zoneDataHrZoneInfosLiveDataListWorkoutDetailsHrZoneInfoObject.get((4));
                }
        }
        // This uses the same mask as above, so rows get new info only when bits 5 to 7 were set.
        // When there is no list, each row receives null.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.zone1View.setZoneInfo(zoneView1Int);
            this.zone2View.setZoneInfo(zoneView2Int);
            this.zone3View.setZoneInfo(zoneView3Int);
            this.zone4View.setZoneInfo(zoneView4Int);
            this.zone5View.setZoneInfo(zoneView5Int);
        }
        // The rows run after setZoneInfo, so each one binds the info just given to it; they run in
        // order from 5 down to 1.
        ViewDataBinding.executeBindingsOn(zone5View);
        ViewDataBinding.executeBindingsOn(zone4View);
        ViewDataBinding.executeBindingsOn(zone3View);
        ViewDataBinding.executeBindingsOn(zone2View);
        ViewDataBinding.executeBindingsOn(zone1View);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): zoneView1
        flag 1 (0x2L): zoneView2
        flag 2 (0x4L): zoneView3
        flag 3 (0x8L): zoneView4
        flag 4 (0x10L): zoneView5
        flag 5 (0x20L): zoneData.hrZoneInfosLiveData
        flag 6 (0x40L): zoneData
        flag 7 (0x80L): null
    flag mapping end*/
}
