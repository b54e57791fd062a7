/*
 * Binds a race screen's views to three variables: a ZenroNorViewModel holding many LiveData
 * values, a navigation view model for a loading state and a ConfigHost for the lake status
 * include. Setters and LiveData change reports only set bits in a 64-bit dirty mask.
 * executeBindings takes a snapshot of that mask and clears it, then recomputes each value whose
 * mask overlaps the snapshot and writes it to views and to eight included bindings. A participant
 * row is highlighted only when its participant is present, the view mode is RACE3D and the user is
 * not rejoining. Extra branch bits, added to a local copy of the mask during a pass, carry that
 * chain of conditions from one step to the next.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;

import app.databinding4.LoadingOverlayBindingBase;
import app.databinding5.ButtonBarBinding;
import app.zenronor.ZenroNorViewModel;
import app.zenronor.LobbyTab;
import app.base.SingleWorkoutBaseViewModel;
import app.binding2.BindingAdapters;
import app.race.lake.ZenroNorParticipant;
import app.workout.config.WorkoutCell;
import app.workout.pacer.AldeRexRootViewModel;


import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.R;
import com.ixravik.featurelake.views.LakeMiniMapView;
import com.ixravik.featurelake.views.LakeView;
import com.google.android.material.navigation.NavigationView;

import app.config.ConfigHost;

/**
 * Binds ZenroNorViewModel, a navigation view model and a ConfigHost to the race screen's views and
 * included layouts. All work is driven by bits in mDirtyFlags.
 */
public final class ZenroNorBinding2
extends MainDrawerBaseBinding {
    /**
     * Describes which layouts are included and where they sit; 53 is the size of the slot array
     * that mapBindings fills, and the static block registers the includes under two parent slots.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the resource ids of views that take no bound value to their slots, 32 through 52, in
     * the array built by mapBindings, so the constructor can cast them by index.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Pending-work mask, read and written under this object's lock. Bit n for n from 0 to 27 is 1
     * << n for local field id n in onFieldChange. Bit 28 marks a new navigation state, bit 29 a
     * new lake state, bit 30 a new main state and bit 31 a full refresh. Bits 32–49 never appear
     * here, because executeBindings sets them only in its local copy. The constructor's call to
     * invalidateAll replaces the starting value of all ones with bit 31 alone.
     */
    public long mDirtyFlags = -1L;
    /**
     * Made visible on a full refresh, in the branch of executeBindings that tests bit 31 alone.
     */
    public final Group groupExitRow;
    /**
     * Gets the negated heart-rate visibility, so it takes the value opposite to the one
     * footerLabel gets.
     */
    public final Group groupRaceRowFour;
    /**
     * Follows the OVERVIEW view mode.
     */
    public final Group groupRaceRowOne;
    /**
     * Follows the RACE3D view mode.
     */
    public final Group groupRaceRowTwo;
    /**
     * Included loading overlay from slot 30. Its root view is toggled by whether the navigation
     * state's loading LiveData holds a Resource.Loading value.
     */
    public final LoadingOverlayBindingBase loadingOverlay;

    static {
        // The count of 53 must equal the slot count passed to mapBindings in the public
        // constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(53);
        String[] arrstring =
                new String[]{"item_lake_race_all_users", "item_lake_race_user", "item_lake_race_user", "item_lake_race_user", "item_lake_race_user", "item_lake_race_all_users", "layout_loading_overlay"};
        // Parent slot 1, the ConstraintLayout, contains seven includes placed in slots 24–30. The
        // all-users layouts go to 24 and 29, the four single-user layouts to 25–28 and the loading
        // overlay to 30. The tag names, slot numbers and layout ids are parallel arrays and must
        // stay in the same order.
        INCLUDES.setIncludes(1, arrstring, new int[]{24, 25, 26, 27, 28, 29, 30},
                new int[]{R.layout.item_lake_race_all_users, R.layout.item_lake_race_user,
                        R.layout.item_lake_race_user, R.layout.item_lake_race_user, R.layout.item_lake_race_user,
                        R.layout.item_lake_race_all_users, R.layout.layout_loading_overlay});
        String[] arrstring2 =
                new String[]{"layout_menu_drawer"};
        // Parent slot 23, the NavigationView, contains the menu drawer include in slot 31, which
        // the private constructor casts to ButtonBarBinding.
        INCLUDES.setIncludes(23, arrstring2, new int[]{31}, new int[]{R.layout.layout_menu_drawer});
        // These slot numbers continue after the last include slot. A new entry would need a slot
        // of 53 or more and a larger count in both places the count of 53 appears.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.zenroNorMenuButton, 32);
        VIEW_ID_MAP.put(R.id.zenroNorC2Logo, 33);
        VIEW_ID_MAP.put(R.id.zenroNorHeaderLine, 34);
        VIEW_ID_MAP.put(R.id.zenroNorHeaderLoop, 35);
        VIEW_ID_MAP.put(R.id.barrierZenroNorHeaderEnd, 36);
        VIEW_ID_MAP.put(R.id.imageZenroNorSignalStrength, 37);
        VIEW_ID_MAP.put(R.id.zenroNorPaceLabel, 38);
        VIEW_ID_MAP.put(R.id.zenroNorTotalDistanceSpace, 39);
        VIEW_ID_MAP.put(R.id.zenroNorTotalDistanceLabel, 40);
        VIEW_ID_MAP.put(R.id.zenroNorTimeSpace, 41);
        VIEW_ID_MAP.put(R.id.zenroNorTimeLabel, 42);
        VIEW_ID_MAP.put(R.id.zenroNorTimeUnit, 43);
        VIEW_ID_MAP.put(R.id.zenroNorAvePaceSpace, 44);
        VIEW_ID_MAP.put(R.id.zenroNorAvePaceLabel, 45);
        VIEW_ID_MAP.put(R.id.zenroNorStrokeRateSpace, 46);
        VIEW_ID_MAP.put(R.id.zenroNorTotalUsersLabel, 47);
        VIEW_ID_MAP.put(R.id.zenroNorCountriesLabel, 48);
        VIEW_ID_MAP.put(R.id.zenroNorDistanceLabel, 49);
        VIEW_ID_MAP.put(R.id.zenroNorHubDataBarrier, 50);
        VIEW_ID_MAP.put(R.id.zenroNorBtDataGuideline, 51);
        VIEW_ID_MAP.put(R.id.zenroNorLakeMinimap, 52);
    }

    /**
     * Builds the slot array by walking the view tree with INCLUDES and VIEW_ID_MAP, then hands it
     * to the private constructor, which casts each slot to its view or binding type.
     */
    public ZenroNorBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 53, INCLUDES, VIEW_ID_MAP));
    }

    /**
     * Passes 28 to the superclass as the number of local field ids, matching cases 0–27 of
     * onFieldChange. Each cast fixes which slot feeds which superclass field, so slot numbers and
     * argument positions must agree with the static block and the layout. Views that receive bound
     * values have their tags cleared, and each included binding is registered as contained in this
     * one.
     */
    private ZenroNorBinding2(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 28, (ImageView) objects[37], (NavigationView) objects[23], (ImageView) objects[22],
                (FrameLayout) objects[2], (RaceUsersBaseBinding) objects[24], (RaceUsersBaseBinding) objects[29],
                (TextView) objects[11], (TextView) objects[10], (TextView) objects[16], (TextView) objects[17],
                (RaceUserBaseBinding) objects[25], (RaceUserBaseBinding) objects[28],
                (LakeMiniMapView) objects[52], (LakeView) objects[21], (ImageView) objects[32],
                (TextView) objects[6], (TextView) objects[5], (RaceUserBaseBinding) objects[26],
                (TextView) objects[12], (TextView) objects[14], (TextView) objects[13],
                (RaceUserBaseBinding) objects[27], (TextView) objects[42], (TextView) objects[43],
                (TextView) objects[9], (TextView) objects[8], (TextView) objects[7], (TextView) objects[15],
                (ButtonBarBinding) objects[31], (TextView) objects[4], (DrawerLayout) objects[0]);
        // Clears the tags of views that get values from executeBindings, once their slots have
        // been resolved.
        this.navigationView.setTag(null);
        this.menuIcon.setTag(null);
        this.contentFrame.setTag(null);
        // Each included binding is checked for null before it is registered as contained, here and
        // for every include below.
        ViewDataBinding viewDataBinding = this.topStatusBinding;
        if (viewDataBinding != null) {
            this.setContainedBinding(viewDataBinding);
        }
        if ((viewDataBinding = this.bottomStatusBinding) != null) {
            this.setContainedBinding(viewDataBinding);
        }
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.captionText.setTag(null);
        if ((viewDataBinding = this.topRowBinding) != null) {
            this.setContainedBinding(viewDataBinding);
        }
        if ((viewDataBinding = this.middleRowBinding) != null) {
            this.setContainedBinding(viewDataBinding);
        }
        this.lakeView.setTag(null);
        this.lakeNameText.setTag(null);
        this.lakeStatusText.setTag(null);
        if ((viewDataBinding = this.lowerRowBinding) != null) {
            this.setContainedBinding(viewDataBinding);
        }
        this.firstValueText.setTag(null);
        this.secondValueText.setTag(null);
        this.thirdValueText.setTag(null);
        if ((viewDataBinding = this.lastRowBinding) != null) {
            this.setContainedBinding(viewDataBinding);
        }
        this.thirdLabelText.setTag(null);
        this.fourthLabelText.setTag(null);
        this.fifthLabelText.setTag(null);
        this.sixthLabelText.setTag(null);
        ((ConstraintLayout) objects[1]).setTag(null);
        // Unlike the other includes, the overlay is held in a field of this class rather than in
        // the superclass.
        this.loadingOverlay = (LoadingOverlayBindingBase) objects[30];
        viewDataBinding = this.loadingOverlay;
        if (viewDataBinding != null) {
            this.setContainedBinding(viewDataBinding);
        }
        // The four groups come from slots 18, 19, 20 and 3, and executeBindings only toggles their
        // visibility.
        this.groupRaceRowOne = (Group) objects[18];
        this.groupRaceRowOne.setTag(null);
        this.groupRaceRowTwo = (Group) objects[19];
        this.groupRaceRowTwo.setTag(null);
        this.groupExitRow = (Group) objects[20];
        this.groupExitRow.setTag(null);
        this.groupRaceRowFour = (Group) objects[3];
        this.groupRaceRowFour.setTag(null);
        if ((viewDataBinding = this.lakeStatus) != null) {
            this.setContainedBinding(viewDataBinding);
        }
        this.footerLabel.setTag(null);
        this.drawerLayout.setTag(null);
        // Stores this binding on the root view under the data-binding id, so the binding can be
        // looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        // Sets the full-refresh bit, so the first executeBindings pass fills every view and
        // include.
        this.invalidateAll();
    }

    /**
     * Runs one binding pass. Each group of values is tested against the snapshot with its own
     * mask: the group's LiveData bit plus bit 30 for a new main state and bit 31 for a full
     * refresh. A group whose mask overlaps reads the current LiveData value, and only after all
     * values are ready are they written to views and includes. Participant presence, the view mode
     * and the rejoining flag combine into each row's highlight through branch bits ORed into the
     * local mask. Each include is then flushed.
     */
    @Override
    public final void executeBindings() {
        // Kept in a local for the RACE3D identity comparisons below.
        LobbyTab race3d = LobbyTab.RACE3D;
        long dirtyFlags;
        // Because the mask is taken and zeroed under the lock, a change reported during this pass
        // sets a new bit that the next pass handles, and the change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The three variables are read once per pass, so a setter called mid-pass only affects the
        // next pass. Any of them may be null, and every read below then falls back to null, 0 or
        // false.
        AldeRexRootViewModel navState = this.navigationState;
        ConfigHost lakeConfig = this.lakeState;
        ZenroNorViewModel viewModel = this.mainState;
        boolean loading;
        // Recomputed on bit 31, bit 28 for a new navigation state or bit 19 for a change in the
        // loading LiveData.
        if ((dirtyFlags & 0x90080000L) != 0L) {
            LiveData loadingData;
            if (navState != null) {
                loadingData = navState.getLoadingStatePublic();
            } else {
                loadingData = null;
            }
            this.w(19, loadingData);
            // instanceof is false for null, so a missing LiveData, a null value or any Resource
            // other than Loading all give false.
            loading = (loadingData != null ? (Resource) loadingData.getValue() : null) instanceof Resource.Loading;
        } else {
            loading = false;
        }
        boolean overviewTab;
        LobbyTab viewMode;
        int leftLaps;
        int hasLeft;
        int hasTrack;
        int trackLaps;
        int hasRight;
        boolean heartRateHidden;
        String heartRateValue;
        Boolean heartRateVisible;
        String strokeRateLabel;
        int rightLaps;
        boolean race3dTab;
        String strokeRateValue;
        Integer participantCount;
        String averagePaceValue;
        String participantCountText;
        Integer bowColorIndex;
        String totalKilometersText;
        String timeValue;
        String trackAvatar;
        String secondaryLabel;
        int bowLaps;
        int overviewVisibility;
        String averagePaceLabel;
        Integer leftColorIndex;
        boolean multipleLaps;
        String countryCountText;
        int hasBow;
        String bowAvatar;
        Integer trackColorIndex;
        String leftAvatar;
        Integer rightColorIndex;
        LiveData viewModeData;
        String rightAvatar;
        String paceLabel;
        String paceValue;
        // Union of every main-state LiveData bit with bits 30 and 31. When none is set, all
        // main-state values take the defaults in the else branch. Their view writes below are
        // skipped too, because each write mask is a subset of this one.
        if ((0xcee3f3f6L & dirtyFlags) != 0L) {
            // Average pace cell on bit 1. A null LiveData or a null cell clears both the label and
            // the value.
            if ((dirtyFlags & 0xc0000002L) != 0L) {
                LiveData<WorkoutCell> averagePaceData;
                if (viewModel != null) {
                    averagePaceData = viewModel.averagePaceCell;
                } else {
                    averagePaceData = null;
                }
                this.w(1, averagePaceData);
                WorkoutCell cell;
                if (averagePaceData != null) {
                    cell = averagePaceData.getValue();
                } else {
                    cell = null;
                }
                if (cell != null) {
                    averagePaceLabel = cell.mainLabel;
                    averagePaceValue = cell.mainValue;
                } else {
                    averagePaceLabel = null;
                    averagePaceValue = null;
                }
            } else {
                averagePaceLabel = null;
                averagePaceValue = null;
            }
            // Bow colour index on bit 2, kept as an Integer so a null value reaches setCount as
            // null.
            if ((dirtyFlags & 0xc0000004L) != 0L) {
                LiveData bowColorIndexData;
                if (viewModel != null) {
                    bowColorIndexData = viewModel.bowColorIndexLive;
                } else {
                    bowColorIndexData = null;
                }
                this.w(2, bowColorIndexData);
                if (bowColorIndexData != null) {
                    bowColorIndex = (Integer) bowColorIndexData.getValue();
                } else {
                    bowColorIndex = null;
                }
            } else {
                bowColorIndex = null;
            }
            // The bow participant also decides the bow row's highlight, which depends on the view
            // mode (bit 5) and the rejoining flag (bit 14) as well. This block therefore runs when
            // bit 4, 5 or 14 changes, not only when the participant does.
            long bowMask = dirtyFlags & 0xc0004030L;
            if (bowMask != 0L) {
                LiveData bowData;
                if (viewModel != null) {
                    bowData = viewModel.bowColorLive;
                } else {
                    bowData = null;
                }
                this.w(4, bowData);
                ZenroNorParticipant participant;
                if (bowData != null) {
                    participant = (ZenroNorParticipant) bowData.getValue();
                } else {
                    participant = null;
                }
                // Laps and avatar are read only when the participant itself changed (bit 4) or on
                // a refresh. A view-mode change alone leaves them at 0 and null, and their setters
                // are then skipped because that narrower mask is clear too.
                if ((dirtyFlags & 0xc0000010L) != 0L && participant != null) {
                    bowLaps = participant.laps;
                    bowAvatar = participant.avatarData;
                } else {
                    bowAvatar = null;
                    bowLaps = 0;
                }
                if (participant != null) {
                    hasBow = 1;
                } else {
                    hasBow = 0;
                }
                if (bowMask != 0L) {
                    // Records presence as a branch bit: bit 43 when a participant exists, bit 42
                    // otherwise. Bit 43 later forces the view mode to be read again.
                    dirtyFlags |= hasBow != 0 ? 8796093022208L : 4398046511104L;
                }
            } else {
                bowAvatar = null;
                bowLaps = 0;
                hasBow = 0;
            }
            // View mode on bit 5. OVERVIEW and RACE3D are each tested by identity, so any other
            // value, or null, makes both flags false.
            long viewModeMask = dirtyFlags & 0xc0000020L;
            if (viewModeMask != 0L) {
                if (viewModel != null) {
                    viewModeData = viewModel.viewModeLive;
                } else {
                    viewModeData = null;
                }
                this.w(5, viewModeData);
                if (viewModeData != null) {
                    viewMode = (LobbyTab) viewModeData.getValue();
                } else {
                    viewMode = null;
                }
                if (viewMode == LobbyTab.OVERVIEW) {
                    overviewTab = true;
                } else {
                    overviewTab = false;
                }
                race3dTab = viewMode == race3d;
                if (viewModeMask != 0L) {
                    dirtyFlags |= overviewTab ? 140737488355328L : 70368744177664L;
                }
                // 0 and 4 are View.VISIBLE and View.INVISIBLE, so the menu icon keeps its space
                // when hidden. For example, OVERVIEW gives 0 and RACE3D gives 4. When this block
                // does not run the value stays 0, but then its write mask is clear.
                overviewVisibility = overviewTab ? 0 : 4;
            } else {
                overviewTab = false;
                viewMode = null;
                overviewVisibility = 0;
                viewModeData = null;
                race3dTab = false;
            }
            // Pace cell on bit 6. Its label and value are later written to two pairs of text
            // views.
            if ((dirtyFlags & 0xc0000040L) != 0L) {
                LiveData<WorkoutCell> paceData;
                if (viewModel != null) {
                    paceData = viewModel.paceRowCell;
                } else {
                    paceData = null;
                }
                this.w(6, paceData);
                WorkoutCell cell;
                if (paceData != null) {
                    cell = paceData.getValue();
                } else {
                    cell = null;
                }
                if (cell != null) {
                    paceLabel = cell.mainLabel;
                    paceValue = cell.mainValue;
                } else {
                    paceValue = null;
                    paceLabel = null;
                }
            } else {
                paceValue = null;
                paceLabel = null;
            }
            // Heart-rate cell on bit 7; only its value is used, for footerLabel.
            if ((dirtyFlags & 0xc0000080L) != 0L) {
                LiveData<WorkoutCell> heartRateData;
                if (viewModel != null) {
                    heartRateData = viewModel.heartRateCell;
                } else {
                    heartRateData = null;
                }
                this.w(7, heartRateData);
                WorkoutCell cell;
                if (heartRateData != null) {
                    cell = heartRateData.getValue();
                } else {
                    cell = null;
                }
                if (cell != null) {
                    heartRateValue = cell.mainValue;
                } else {
                    heartRateValue = null;
                }
            } else {
                heartRateValue = null;
            }
            // Left participant, run on bit 5, 8 or 14 for the same reason as the bow block: its
            // row's highlight also depends on the view mode and the rejoining flag.
            long leftMask = dirtyFlags & 0xc0004120L;
            if (leftMask != 0L) {
                LiveData leftData;
                if (viewModel != null) {
                    leftData = viewModel.leftColorLive;
                } else {
                    leftData = null;
                }
                this.w(8, leftData);
                ZenroNorParticipant participant;
                if (leftData != null) {
                    participant = (ZenroNorParticipant) leftData.getValue();
                } else {
                    participant = null;
                }
                if (participant != null) {
                    hasLeft = 1;
                } else {
                    hasLeft = 0;
                }
                if (leftMask != 0L) {
                    // Bit 45 when present, bit 44 otherwise. Here presence is recorded before laps
                    // and avatar are read, while the bow block does it after. The order does not
                    // matter, since neither step uses the other's result.
                    dirtyFlags |= hasLeft != 0 ? 35184372088832L : 17592186044416L;
                }
                // Laps and avatar are read only when the left participant changed (bit 8) or on a
                // refresh.
                if ((dirtyFlags & 0xc0000100L) != 0L && participant != null) {
                    leftLaps = participant.laps;
                    leftAvatar = participant.avatarData;
                } else {
                    leftAvatar = null;
                    leftLaps = 0;
                }
            } else {
                leftAvatar = null;
                leftLaps = 0;
                hasLeft = 0;
            }
            // Track colour index on bit 9, kept as an Integer for setCount.
            if ((dirtyFlags & 0xc0000200L) != 0L) {
                LiveData trackColorIndexData;
                if (viewModel != null) {
                    trackColorIndexData = viewModel.trackColorIndexLive;
                } else {
                    trackColorIndexData = null;
                }
                this.w(9, trackColorIndexData);
                if (trackColorIndexData != null) {
                    trackColorIndex = (Integer) trackColorIndexData.getValue();
                } else {
                    trackColorIndex = null;
                }
            } else {
                trackColorIndex = null;
            }
            // Track participant, run on bit 5, 12 or 14.
            long trackMask = dirtyFlags & 0xc0005020L;
            if (trackMask != 0L) {
                LiveData trackData;
                if (viewModel != null) {
                    trackData = viewModel.trackColorLive;
                } else {
                    trackData = null;
                }
                this.w(12, trackData);
                ZenroNorParticipant participant;
                if (trackData != null) {
                    participant = (ZenroNorParticipant) trackData.getValue();
                } else {
                    participant = null;
                }
                if ((dirtyFlags & 0xc0001000L) != 0L && participant != null) {
                    trackLaps = participant.laps;
                    trackAvatar = participant.avatarData;
                } else {
                    trackLaps = 0;
                    trackAvatar = null;
                }
                if (participant != null) {
                    hasTrack = 1;
                } else {
                    hasTrack = 0;
                }
                if (trackMask != 0L) {
                    // Bit 49 when present, bit 48 otherwise.
                    dirtyFlags |= hasTrack != 0 ? 562949953421312L : 281474976710656L;
                }
            } else {
                hasTrack = 0;
                trackLaps = 0;
                trackAvatar = null;
            }
            // Right colour index on bit 13, kept as an Integer for setCount.
            if ((dirtyFlags & 0xc0002000L) != 0L) {
                LiveData rightColorIndexData;
                if (viewModel != null) {
                    rightColorIndexData = viewModel.rightColorIndexLive;
                } else {
                    rightColorIndexData = null;
                }
                this.w(13, rightColorIndexData);
                if (rightColorIndexData != null) {
                    rightColorIndex = (Integer) rightColorIndexData.getValue();
                } else {
                    rightColorIndex = null;
                }
            } else {
                rightColorIndex = null;
            }
            // The secondary label LiveData, on bit 15, holds a string resource id. safeUnbox turns
            // a null id into 0 before getString resolves it through the root view's context.
            if ((dirtyFlags & 0xc0008000L) != 0L) {
                LiveData secondaryLabelData;
                if (viewModel != null) {
                    secondaryLabelData = viewModel.secondaryLabelLive;
                } else {
                    secondaryLabelData = null;
                }
                this.w(15, secondaryLabelData);
                int labelRes = ViewDataBinding.safeUnbox(secondaryLabelData != null ? (Integer) secondaryLabelData.getValue() : null);
                secondaryLabel = this.getRoot().getContext().getString(labelRes);
            } else {
                secondaryLabel = null;
            }
            // Country count on bit 16. safeUnbox maps a null count to 0, so the text becomes "0"
            // rather than "null".
            if ((dirtyFlags & 0xc0010000L) != 0L) {
                LiveData countryCountData;
                if (viewModel != null) {
                    countryCountData = viewModel.countryCountLive;
                } else {
                    countryCountData = null;
                }
                this.w(16, countryCountData);
                countryCountText = String.valueOf(ViewDataBinding.safeUnbox(countryCountData != null ? (Integer) countryCountData.getValue() : null));
            } else {
                countryCountText = null;
            }
            // Right participant, run on bit 5, 14 or 17.
            long rightMask = dirtyFlags & 0xc0024020L;
            if (rightMask != 0L) {
                LiveData rightData;
                if (viewModel != null) {
                    rightData = viewModel.rightColorLive;
                } else {
                    rightData = null;
                }
                this.w(17, rightData);
                ZenroNorParticipant participant;
                if (rightData != null) {
                    participant = (ZenroNorParticipant) rightData.getValue();
                } else {
                    participant = null;
                }
                // Laps and avatar are read on bit 17 or a refresh. A missing participant gives 0
                // laps and a null avatar.
                if ((dirtyFlags & 0xc0020000L) != 0L) {
                    if (participant != null) {
                        rightAvatar = participant.avatarData;
                        rightLaps = participant.laps;
                    } else {
                        rightLaps = 0;
                        rightAvatar = null;
                    }
                    // True only for more than one lap: 2 laps gives true, while 1 lap or a missing
                    // participant gives false. This one flag later drives setSelected on all four
                    // single-user rows.
                    multipleLaps = rightLaps > 1;
                } else {
                    rightLaps = 0;
                    multipleLaps = false;
                    rightAvatar = null;
                }
                if (participant != null) {
                    hasRight = 1;
                } else {
                    hasRight = 0;
                }
                if (rightMask != 0L) {
                    // Bit 41 when present, bit 40 otherwise.
                    dirtyFlags |= hasRight != 0 ? 2199023255552L : 1099511627776L;
                }
            } else {
                hasRight = 0;
                rightLaps = 0;
                multipleLaps = false;
                rightAvatar = null;
            }
            // Heart-rate visibility comes from a MediatorLiveData on bit 21.
            if ((dirtyFlags & 0xc0200000L) != 0L) {
                LiveData heartRateVisibleData;
                if (viewModel != null) {
                    heartRateVisibleData = viewModel.heartRateVisible;
                } else {
                    heartRateVisibleData = null;
                }
                this.w(21, heartRateVisibleData);
                if (heartRateVisibleData != null) {
                    heartRateVisible = (Boolean) heartRateVisibleData.getValue();
                } else {
                    heartRateVisible = null;
                }
                // The raw Boolean is kept for footerLabel, and its negation, with null treated as
                // false, goes to the fourth race row. For example, null gives heartRateHidden
                // true, and false gives true as well.
                heartRateHidden = !ViewDataBinding.safeUnbox(heartRateVisible);
            } else {
                heartRateVisible = null;
                heartRateHidden = false;
            }
            // Total kilometres on bit 22, turned into text with null shown as "0".
            if ((dirtyFlags & 0xc0400000L) != 0L) {
                LiveData totalKilometersData;
                if (viewModel != null) {
                    totalKilometersData = viewModel.totalKilometersLive;
                } else {
                    totalKilometersData = null;
                }
                this.w(22, totalKilometersData);
                totalKilometersText = String.valueOf(ViewDataBinding.safeUnbox(totalKilometersData != null ? (Integer) totalKilometersData.getValue() : null));
            } else {
                totalKilometersText = null;
            }
            // Time cell on bit 23; only its value is shown.
            if ((dirtyFlags & 0xc0800000L) != 0L) {
                LiveData<WorkoutCell> timeData;
                if (viewModel != null) {
                    timeData = viewModel.timeCell;
                } else {
                    timeData = null;
                }
                this.w(23, timeData);
                WorkoutCell cell;
                if (timeData != null) {
                    cell = timeData.getValue();
                } else {
                    cell = null;
                }
                if (cell != null) {
                    timeValue = cell.mainValue;
                } else {
                    timeValue = null;
                }
            } else {
                timeValue = null;
            }
            // Stroke-rate cell on bit 25. A null cell clears both the label and the value.
            if ((dirtyFlags & 0xc2000000L) != 0L) {
                LiveData<WorkoutCell> strokeRateData;
                if (viewModel != null) {
                    strokeRateData = viewModel.strokeRateCell;
                } else {
                    strokeRateData = null;
                }
                this.w(25, strokeRateData);
                WorkoutCell cell;
                if (strokeRateData != null) {
                    cell = strokeRateData.getValue();
                } else {
                    cell = null;
                }
                if (cell != null) {
                    strokeRateLabel = cell.mainLabel;
                    strokeRateValue = cell.mainValue;
                } else {
                    strokeRateValue = null;
                    strokeRateLabel = null;
                }
            } else {
                strokeRateValue = null;
                strokeRateLabel = null;
            }
            // Participant count on bit 26. The raw Integer goes to both status includes, and its
            // text, with null as "0", goes to sixthLabelText.
            if ((dirtyFlags & 0xc4000000L) != 0L) {
                LiveData participantCountData;
                if (viewModel != null) {
                    participantCountData = viewModel.participantCountLive;
                } else {
                    participantCountData = null;
                }
                this.w(26, participantCountData);
                if (participantCountData != null) {
                    participantCount = (Integer) participantCountData.getValue();
                } else {
                    participantCount = null;
                }
                participantCountText = String.valueOf(ViewDataBinding.safeUnbox(participantCount));
            } else {
                participantCount = null;
                participantCountText = null;
            }
            // Left colour index on bit 27, kept as an Integer for setCount.
            if ((dirtyFlags & 0xc8000000L) != 0L) {
                LiveData leftColorIndexData;
                if (viewModel != null) {
                    leftColorIndexData = viewModel.leftColorIndexLive;
                } else {
                    leftColorIndexData = null;
                }
                this.w(27, leftColorIndexData);
                if (leftColorIndexData != null) {
                    leftColorIndex = (Integer) leftColorIndexData.getValue();
                } else {
                    leftColorIndex = null;
                }
            } else {
                leftColorIndex = null;
            }
        } else {
            averagePaceValue = null;
            rightColorIndex = null;
            participantCountText = null;
            averagePaceLabel = null;
            participantCount = null;
            countryCountText = null;
            totalKilometersText = null;
            trackColorIndex = null;
            trackAvatar = null;
            overviewVisibility = 0;
            rightAvatar = null;
            strokeRateValue = null;
            overviewTab = false;
            timeValue = null;
            viewMode = null;
            rightLaps = 0;
            leftColorIndex = null;
            multipleLaps = false;
            leftLaps = 0;
            leftAvatar = null;
            hasLeft = 0;
            secondaryLabel = null;
            hasTrack = 0;
            bowColorIndex = null;
            bowLaps = 0;
            hasBow = 0;
            trackLaps = 0;
            bowAvatar = null;
            viewModeData = null;
            hasRight = 0;
            race3dTab = false;
            heartRateHidden = false;
            paceValue = null;
            paceLabel = null;
            heartRateVisible = null;
            heartRateValue = null;
            strokeRateLabel = null;
        }
        // A present participant needs the view mode to decide whether its row is shown.
        if ((dirtyFlags & 0x22a0000000000L) != 0L) {
            // Reached when any participant was found present (bit 49, 45, 43 or 41). If the
            // view-mode block did not run, race3dTab is still false, so the mode is fetched here.
            // For example, if only the bow participant changed and bit 5 is clear, the bow row
            // would otherwise lose its highlight even in RACE3D.
            if (viewModel != null) {
                viewModeData = viewModel.viewModeLive;
            }
            this.w(5, viewModeData);
            // When viewModeData is still null, the comparison falls back to viewMode. viewMode is
            // also null in every such case, so the result is false.
            race3dTab = (viewModeData != null ? (LobbyTab) viewModeData.getValue() : viewMode) == race3d;
        }
        // A row passes this check only when its participant is present and the mode is RACE3D. For
        // example, a present right participant gives true in RACE3D and false in OVERVIEW. Bit 37
        // records a pass and bit 36 a fail.
        long rightFlags = dirtyFlags & 0xc0024020L;
        boolean showRight;
        if (rightFlags != 0L) {
            if (hasRight != 0) {
                showRight = race3dTab;
            } else {
                showRight = false;
            }
            if (rightFlags != 0L) {
                dirtyFlags |= showRight ? 137438953472L : 68719476736L;
            }
        } else {
            showRight = false;
        }
        // Same rule for the bow row, with bit 35 for a pass and 34 for a fail.
        long bowFlags = dirtyFlags & 0xc0004030L;
        boolean showBow;
        if (bowFlags != 0L) {
            if (hasBow != 0) {
                showBow = race3dTab;
            } else {
                showBow = false;
            }
            if (bowFlags != 0L) {
                dirtyFlags |= showBow ? 34359738368L : 17179869184L;
            }
        } else {
            showBow = false;
        }
        // Same rule for the left row, with bit 39 for a pass and 38 for a fail.
        long leftFlags = dirtyFlags & 0xc0004120L;
        boolean showLeft;
        if (leftFlags != 0L) {
            if (hasLeft != 0) {
                showLeft = race3dTab;
            } else {
                showLeft = false;
            }
            if (leftFlags != 0L) {
                dirtyFlags |= showLeft ? 549755813888L : 274877906944L;
            }
        } else {
            showLeft = false;
        }
        // Same rule for the track row, with bit 33 for a pass and 32 for a fail.
        long trackFlags = dirtyFlags & 0xc0005020L;
        boolean showTrack;
        if (trackFlags != 0L) {
            if (hasTrack != 0) {
                showTrack = race3dTab;
            } else {
                showTrack = false;
            }
            if (trackFlags != 0L) {
                dirtyFlags |= showTrack ? 8589934592L : 4294967296L;
            }
        } else {
            showTrack = false;
        }
        boolean notRejoining;
        // The rejoining flag (bit 14) is read only when at least one row passed, which bits 39,
        // 37, 35 and 33 record. Otherwise notRejoining stays false and no row is highlighted. A
        // null value counts as not rejoining.
        if ((dirtyFlags & 0xaa00000000L) != 0L) {
            LiveData rejoiningData;
            if (viewModel != null) {
                rejoiningData = viewModel.isRejoiningLive;
            } else {
                rejoiningData = null;
            }
            this.w(14, rejoiningData);
            boolean rejoining = ViewDataBinding.safeUnbox(rejoiningData != null ? (Boolean) rejoiningData.getValue() : null);
            notRejoining = true;
            if (rejoining) {
                notRejoining = false;
            }
        } else {
            notRejoining = false;
        }
        long trackDirty = dirtyFlags & 0xc0005020L;
        // A row's final flag needs its own mask to be dirty, its presence-and-mode check to pass
        // and the user not to be rejoining. For example, a present track participant in RACE3D
        // with rejoining false gives true, while rejoining true gives false for every row.
        boolean trackVisible = trackDirty != 0L && showTrack ? notRejoining : false;
        long bowDirty = dirtyFlags & 0xc0004030L;
        boolean bowVisible = bowDirty != 0L && showBow ? notRejoining : false;
        long rightDirty = dirtyFlags & 0xc0024020L;
        boolean rightVisible = rightDirty != 0L && showRight ? notRejoining : false;
        long leftDirty = dirtyFlags & 0xc0004120L;
        // From here on notRejoining holds the left row's visibility.
        if (leftDirty == 0L || !showLeft) {
            // Safe to overwrite only because the three rows above have already taken their copies.
            notRejoining = false;
        }
        // On a view-mode change, the content frame, the top status include and the second race row
        // follow RACE3D. The bottom status include, the lake view and the first race row follow
        // OVERVIEW.
        if ((dirtyFlags & 0xc0000020L) != 0L) {
            this.menuIcon.setVisibility(overviewVisibility);
            BindingAdapters.setVisible(this.contentFrame, race3dTab);
            this.topStatusBinding.setActive(race3dTab);
            this.bottomStatusBinding.setActive(overviewTab);
            BindingAdapters.setVisible(this.lakeView, overviewTab);
            BindingAdapters.setVisible(this.groupRaceRowOne, overviewTab);
            BindingAdapters.setVisible(this.groupRaceRowTwo, race3dTab);
        }
        // The status includes get the possibly null Integer, while the text view gets its string
        // form.
        if ((dirtyFlags & 0xc4000000L) != 0L) {
            this.topStatusBinding.setCount(participantCount);
            this.bottomStatusBinding.setCount(participantCount);
            TextBindingAdapters.setText(this.sixthLabelText, participantCountText);
        }
        // The average pace label and value fill the title and subtitle.
        if ((dirtyFlags & 0xc0000002L) != 0L) {
            TextBindingAdapters.setText(this.titleText, averagePaceLabel);
            TextBindingAdapters.setText(this.subtitleText, averagePaceValue);
        }
        if ((dirtyFlags & 0xc0010000L) != 0L) {
            TextBindingAdapters.setText(this.footerText, countryCountText);
        }
        if ((dirtyFlags & 0xc0400000L) != 0L) {
            TextBindingAdapters.setText(this.captionText, totalKilometersText);
        }
        // Written whenever the track mask is dirty, so the row is switched off when its
        // participant disappears, the mode changes or rejoining starts.
        if (trackDirty != 0L) {
            this.topRowBinding.setHighlighted(trackVisible);
        }
        // Track avatar and laps are written only on bit 12 or a refresh.
        if ((dirtyFlags & 0xc0001000L) != 0L) {
            this.topRowBinding.setUnits(trackAvatar);
            this.topRowBinding.setTotal(trackLaps);
        }
        if ((dirtyFlags & 0xc0000200L) != 0L) {
            this.topRowBinding.setCount(trackColorIndex);
        }
        // On a change of the right participant, all four rows get the shared multipleLaps flag as
        // their selected state, and the middle row also gets that participant's avatar and laps.
        if ((dirtyFlags & 0xc0020000L) != 0L) {
            this.topRowBinding.setSelected(multipleLaps);
            this.middleRowBinding.setUnits(rightAvatar);
            this.middleRowBinding.setSelected(multipleLaps);
            this.middleRowBinding.setTotal(rightLaps);
            this.lowerRowBinding.setSelected(multipleLaps);
            this.lastRowBinding.setSelected(multipleLaps);
        }
        if (rightDirty != 0L) {
            this.middleRowBinding.setHighlighted(rightVisible);
        }
        if ((dirtyFlags & 0xc0002000L) != 0L) {
            this.middleRowBinding.setCount(rightColorIndex);
        }
        // The same pace label and value are written to two pairs of text views.
        if ((dirtyFlags & 0xc0000040L) != 0L) {
            TextBindingAdapters.setText(this.lakeNameText, paceLabel);
            TextBindingAdapters.setText(this.lakeStatusText, paceValue);
            TextBindingAdapters.setText(this.secondValueText, paceLabel);
            TextBindingAdapters.setText(this.thirdValueText, paceValue);
        }
        // Bow highlight for the lower row, written on any change in the bow mask.
        if (bowDirty != 0L) {
            this.lowerRowBinding.setHighlighted(bowVisible);
        }
        if ((dirtyFlags & 0xc0000010L) != 0L) {
            this.lowerRowBinding.setUnits(bowAvatar);
            this.lowerRowBinding.setTotal(bowLaps);
        }
        if ((dirtyFlags & 0xc0000004L) != 0L) {
            this.lowerRowBinding.setCount(bowColorIndex);
        }
        if ((0xc0008000L & dirtyFlags) != 0L) {
            TextBindingAdapters.setText(this.firstValueText, secondaryLabel);
        }
        // At this point notRejoining holds the left row's final highlight.
        if (leftDirty != 0L) {
            this.lastRowBinding.setHighlighted(notRejoining);
        }
        if ((dirtyFlags & 0xc0000100L) != 0L) {
            this.lastRowBinding.setUnits(leftAvatar);
            this.lastRowBinding.setTotal(leftLaps);
        }
        if ((dirtyFlags & 0xc8000000L) != 0L) {
            this.lastRowBinding.setCount(leftColorIndex);
        }
        if ((dirtyFlags & 0xc0800000L) != 0L) {
            TextBindingAdapters.setText(this.thirdLabelText, timeValue);
        }
        if ((dirtyFlags & 0xc2000000L) != 0L) {
            TextBindingAdapters.setText(this.fourthLabelText, strokeRateLabel);
            TextBindingAdapters.setText(this.fifthLabelText, strokeRateValue);
        }
        // The overlay's root view is toggled, not the include binding itself.
        if ((0x90080000L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.loadingOverlay.getRoot(), loading);
        }
        // Runs only when bit 31 is set: the exit row is forced visible, and the lake status
        // include gets its label from resources.
        if ((0x80000000L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.groupExitRow, Boolean.TRUE);
            this.lakeStatus.setLabel(this.getRoot().getResources().getString(R.string.lake_menu_button_exit));
        }
        // These two views receive opposite inputs: heartRateHidden, and the raw possibly null
        // heart-rate flag.
        if ((dirtyFlags & 0xc0200000L) != 0L) {
            BindingAdapters.setVisible(this.groupRaceRowFour, heartRateHidden);
            BindingAdapters.setVisible(this.footerLabel, heartRateVisible);
        }
        // The lake status include gets the ConfigHost on bit 29 or a full refresh; a null
        // ConfigHost is passed on as null.
        if ((0xa0000000L & dirtyFlags) != 0L) {
            this.lakeStatus.setViewModel(lakeConfig);
        }
        // footerLabel's visibility is set above; this writes its heart-rate text.
        if ((dirtyFlags & 0xc0000080L) != 0L) {
            TextBindingAdapters.setText(this.footerLabel, heartRateValue);
        }
        // Includes are flushed after every setter above, so the values handed to them in this pass
        // reach their views within this same call.
        ViewDataBinding.executeBindingsOn(this.topStatusBinding);
        ViewDataBinding.executeBindingsOn(this.topRowBinding);
        ViewDataBinding.executeBindingsOn(this.lowerRowBinding);
        ViewDataBinding.executeBindingsOn(this.lastRowBinding);
        ViewDataBinding.executeBindingsOn(this.middleRowBinding);
        ViewDataBinding.executeBindingsOn(this.bottomStatusBinding);
        ViewDataBinding.executeBindingsOn(this.loadingOverlay);
        ViewDataBinding.executeBindingsOn(this.lakeStatus);
    }

    /**
     * Returns true when this binding's own mask is non-zero or when any of the eight includes has
     * pending work. The includes are checked in a fixed order and the first true ends the search.
     * Only the read of the mask is locked.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        ViewDataBinding viewDataBinding = this.topStatusBinding;
        boolean bl = false;
        if (viewDataBinding.hasPendingBindings()) {
            return true;
        }
        viewDataBinding = this.topRowBinding;
        if (viewDataBinding.hasPendingBindings()) {
            return true;
        }
        viewDataBinding = this.lowerRowBinding;
        if (viewDataBinding.hasPendingBindings()) {
            return true;
        }
        viewDataBinding = this.lastRowBinding;
        if (viewDataBinding.hasPendingBindings()) {
            return true;
        }
        viewDataBinding = this.middleRowBinding;
        if (viewDataBinding.hasPendingBindings()) {
            return true;
        }
        viewDataBinding = this.bottomStatusBinding;
        if (viewDataBinding.hasPendingBindings()) {
            return true;
        }
        viewDataBinding = this.loadingOverlay;
        if (viewDataBinding.hasPendingBindings()) {
            return true;
        }
        viewDataBinding = this.lakeStatus;
        if (viewDataBinding.hasPendingBindings()) {
            bl = true;
        }
        return bl;
    }

    /**
     * Sets only bit 31. Every mask in executeBindings contains that bit, so the next pass
     * recomputes every value, and the branch bits follow from it. Each include is invalidated as
     * well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x80000000L;
        }
        ViewDataBinding viewDataBinding = this.topStatusBinding;
        viewDataBinding.invalidateAll();
        viewDataBinding = this.topRowBinding;
        viewDataBinding.invalidateAll();
        viewDataBinding = this.lowerRowBinding;
        viewDataBinding.invalidateAll();
        viewDataBinding = this.lastRowBinding;
        viewDataBinding.invalidateAll();
        viewDataBinding = this.middleRowBinding;
        viewDataBinding.invalidateAll();
        viewDataBinding = this.bottomStatusBinding;
        viewDataBinding.invalidateAll();
        viewDataBinding = this.loadingOverlay;
        viewDataBinding.invalidateAll();
        viewDataBinding = this.lakeStatus;
        viewDataBinding.invalidateAll();
        this.q();
    }

    /**
     * Maps a change report to one dirty bit: local field id n sets bit 1 << n, but only when
     * fieldId is 0. Any other fieldId, or an id outside 0–27, returns false and sets nothing. For
     * example, a change on the pace LiveData, id 6, sets 0x40, which the pace masks in
     * executeBindings test. Ids 0, 3, 10, 11, 18, 20 and 24 are cast to included binding types,
     * and the rest to LiveData types.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                RaceUsersBaseBinding binding = (RaceUsersBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                RaceUsersBaseBinding binding = (RaceUsersBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                RaceUserBaseBinding binding = (RaceUserBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                RaceUserBaseBinding binding = (RaceUserBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
            case 13: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            }
            case 14: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            }
            case 15: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            }
            case 16: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            }
            case 17: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
            }
            case 18: {
                RaceUserBaseBinding binding = (RaceUserBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                return false;
            }
            case 19: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                return false;
            }
            case 20: {
                RaceUserBaseBinding binding = (RaceUserBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                return false;
            }
            // Id 21 is cast to MediatorLiveData, but it sets its bit, 0x200000, in the same way as
            // the others.
            case 21: {
                MediatorLiveData data = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200000L;
                    }
                    return true;
                }
                return false;
            }
            case 22: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400000L;
                    }
                    return true;
                }
                return false;
            }
            case 23: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800000L;
                    }
                    return true;
                }
                return false;
            }
            case 24: {
                ButtonBarBinding binding = (ButtonBarBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000000L;
                    }
                    return true;
                }
                return false;
            }
            case 25: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000000L;
                    }
                    return true;
                }
                return false;
            }
            case 26: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000000L;
                    }
                    return true;
                }
                return false;
            }
            case 27: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8000000L;
                    }
                    return true;
                }
                return false;
            }
            // Unknown ids report no change, so the caller does not schedule a pass for them.
            default: {
                return false;
            }
        }
    }

    /**
     * Passes the owner to the superclass and to each of the eight includes, so every LiveData
     * observed through them uses the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.topStatusBinding.setLifecycleOwner(owner);
        this.topRowBinding.setLifecycleOwner(owner);
        this.lowerRowBinding.setLifecycleOwner(owner);
        this.lastRowBinding.setLifecycleOwner(owner);
        this.middleRowBinding.setLifecycleOwner(owner);
        this.bottomStatusBinding.setLifecycleOwner(owner);
        this.loadingOverlay.setLifecycleOwner(owner);
        this.lakeStatus.setLifecycleOwner(owner);
    }

    /**
     * Routes a variable id to its setter: 129 to the main state, 102 to the navigation state and
     * 81 to the lake state. The cast throws ClassCastException if the object has the wrong type.
     * An unknown id returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object singleWorkoutBaseViewModel) {
        if (129 == variableId) {
            this.setMainState((ZenroNorViewModel)singleWorkoutBaseViewModel);
        } else if (102 == variableId) {
            this.setNavigationState((AldeRexRootViewModel)singleWorkoutBaseViewModel);
        } else if (81 == variableId) {
            this.setLakeState((ConfigHost)singleWorkoutBaseViewModel);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stores the ConfigHost and sets bit 29. Only the lake status include's view-model write tests
     * that bit, apart from a full refresh.
     */
    @Override
    public final void setLakeState(ConfigHost configHost) {
        this.lakeState = configHost;
        synchronized (this) {
            this.mDirtyFlags |= 0x20000000L;
        }
        this.c(81);
        this.q();
    }

    /**
     * Sets bit 30, which every main-state mask contains, so a replaced view model refreshes all of
     * its values on the next pass. A null view model makes each of those values fall back to null,
     * 0 or false.
     */
    @Override
    public final void setMainState(ZenroNorViewModel zenroNorViewModel) {
        this.mainState = zenroNorViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x40000000L;
        }
        this.c(129);
        this.q();
    }

    /**
     * Sets bit 28, which only the loading-overlay mask tests.
     */
    @Override
    public final void setNavigationState(AldeRexRootViewModel aldeRexRootViewModel2) {
        this.navigationState = aldeRexRootViewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 0x10000000L;
        }
        this.c(102);
        this.q();
    }
}
