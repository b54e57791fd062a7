/*
 * Binds the lake race screen's three view models to a drawer layout with seven included
 * sub-layouts and a menu drawer. The main, lake and navigation view models arrive through
 * setMainState, setLakeState and setNavigationState, and each setter marks its own dirty bit.
 * executeBindings reads each LiveData member of the main view model that a dirty bit points at and
 * registers it under a local id. It then derives text, counts and flags, writes them to the views
 * and to the row, status, overlay and lake-status child bindings, and finally runs those children.
 * When an observed LiveData changes, onFieldChange sets the bit for its local id, so the next pass
 * redoes only the groups that depend on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.featurelake.views.LakeMiniMapView;
import com.ixravik.featurelake.views.LakeView;
import com.google.android.material.navigation.NavigationView;

import app.workout.pacer.AldeRexRootViewModel;

import app.zenronor.ZenroNorViewModel;
import app.zenronor.LobbyTab;
import app.zenronor.RaceData;

import app.databinding4.LoadingOverlayBindingBase;

import app.databinding5.ButtonBarBinding;

import app.race.lake.ZenroNorParticipant;

import app.workout.config.WorkoutCell;

import app.config.ConfigHost;

import app.binding2.BindingAdapters;


import app.base.SingleWorkoutBaseViewModel;

/**
 * Bits 0–29 of dirtyFlags follow the local ids in onFieldChange. Bit 30 is the navigation view
 * model, bit 31 the lake state, bit 32 the main view model and bit 33 a full invalidation. Bits
 * 34–43 are set inside executeBindings itself, in its local copy, to record which branch a derived
 * value took.
 */
public final class ZenroNorBinding extends MainDrawerBaseBinding {
   /**
    * Tells mapBindings which layouts are included at which slots so it can create their child
    * bindings; it is filled once in the static block.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   /**
    * Maps view ids that carry no binding expression to their slot in the bindings array.
    */
   public static final SparseIntArray sViewsWithIds;
   // One bit per observed field or variable; -1 marks everything dirty.
   public long dirtyFlags;
   /**
    * Constraint groups whose visibility executeBindings switches as a whole, driven by the
    * selected tab, a fixed false, or the rejoining flag.
    */
   public final Group groupCountryStats;
   public final Group groupMapStats;
   public final Group groupPaceStats;
   public final Group groupTimeStats;
   /**
    * Child binding inflated from layout_loading_overlay; its root is shown only while the
    * navigation view model's loading state holds a Resource.Loading value.
    */
   public final LoadingOverlayBindingBase loadingOverlay;

   static {
      // 53 is the size of the bindings array: the root and bound views use slots 0–25, included
      // bindings 26–33 and id-only views 34–52.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(53);
      sIncludes = includes;
      // Seven includes sit in the layout at slot 1, the ConstraintLayout the constructor untags,
      // and take slots 26 to 32 in the listed order: all-users layouts at 26 and 31, single-user
      // layouts at 27 to 30 and the overlay at 32.
      includes.setIncludes(
         1, new String[]{"item_lake_race_all_users", "item_lake_race_user", "item_lake_race_user", "item_lake_race_user", "item_lake_race_user", "item_lake_race_all_users", "layout_loading_overlay"},
         new int[]{26, 27, 28, 29, 30, 31, 32},
         new int[]{
            com.ixravik.ergdata.R.layout.item_lake_race_all_users,
            com.ixravik.ergdata.R.layout.item_lake_race_user,
            com.ixravik.ergdata.R.layout.item_lake_race_user,
            com.ixravik.ergdata.R.layout.item_lake_race_user,
            com.ixravik.ergdata.R.layout.item_lake_race_user,
            com.ixravik.ergdata.R.layout.item_lake_race_all_users,
            com.ixravik.ergdata.R.layout.layout_loading_overlay
         }
      );
      // The menu drawer layout is included in slot 25, the NavigationView, and its binding lands
      // in slot 33, which the constructor casts to ButtonBarBinding.
      includes.setIncludes(25, new String[]{"layout_menu_drawer"}, new int[]{33}, new int[]{com.ixravik.ergdata.R.layout.layout_menu_drawer});
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Each id maps to its index in the bindings array the constructor reads. For example,
      // zenroNorLakeMinimap at 52 is cast to LakeMiniMapView there.
      viewsWithIds.put(com.ixravik.ergdata.R.id.zenroNorMenuButton, 34);
      viewsWithIds.put(com.ixravik.ergdata.R.id.zenroNorC2Logo, 35);
      viewsWithIds.put(com.ixravik.ergdata.R.id.zenroNorHeaderLine, 36);
      viewsWithIds.put(com.ixravik.ergdata.R.id.zenroNorHeaderLoop, 37);
      viewsWithIds.put(com.ixravik.ergdata.R.id.barrierZenroNorHeaderEnd, 38);
      viewsWithIds.put(com.ixravik.ergdata.R.id.imageZenroNorSignalStrength, 39);
      viewsWithIds.put(com.ixravik.ergdata.R.id.zenroNorPaceLabel, 40);
      viewsWithIds.put(com.ixravik.ergdata.R.id.zenroNorTotalDistanceSpace, 41);
      viewsWithIds.put(com.ixravik.ergdata.R.id.zenroNorTotalDistanceLabel, 42);
      viewsWithIds.put(com.ixravik.ergdata.R.id.zenroNorTimeSpace, 43);
      viewsWithIds.put(com.ixravik.ergdata.R.id.zenroNorAvePaceSpace, 44);
      viewsWithIds.put(com.ixravik.ergdata.R.id.zenroNorAvePaceLabel, 45);
      viewsWithIds.put(com.ixravik.ergdata.R.id.zenroNorStrokeRateSpace, 46);
      viewsWithIds.put(com.ixravik.ergdata.R.id.zenroNorTotalUsersLabel, 47);
      viewsWithIds.put(com.ixravik.ergdata.R.id.zenroNorCountriesLabel, 48);
      viewsWithIds.put(com.ixravik.ergdata.R.id.zenroNorDistanceLabel, 49);
      viewsWithIds.put(com.ixravik.ergdata.R.id.zenroNorHubDataBarrier, 50);
      viewsWithIds.put(com.ixravik.ergdata.R.id.zenroNorBtDataGuideline, 51);
      viewsWithIds.put(com.ixravik.ergdata.R.id.zenroNorLakeMinimap, 52);
   }

   /**
    * mapBindings walks the inflated tree once and fills the 53-slot array from the view tags, the
    * include table and the id table; the private constructor then only casts slots.
    */
   public ZenroNorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
   }

   private ZenroNorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 30 is the number of observable local fields, matching ids 0 to 29 in onFieldChange. The
      // other arguments are the views and child bindings the base class keeps, each cast from its
      // slot, so a layout change that moves a slot breaks these casts.
      super(
         bindingComponent,
         root,
         30,
         (ImageView)bindings[39],
         (NavigationView)bindings[25],
         (ImageView)bindings[24],
         (FrameLayout)bindings[2],
         (RaceUsersBaseBinding)bindings[26],
         (RaceUsersBaseBinding)bindings[31],
         (TextView)bindings[13],
         (TextView)bindings[12],
         (TextView)bindings[18],
         (TextView)bindings[19],
         (RaceUserBaseBinding)bindings[27],
         (RaceUserBaseBinding)bindings[30],
         (LakeMiniMapView)bindings[52],
         (LakeView)bindings[23],
         (ImageView)bindings[34],
         (TextView)bindings[6],
         (TextView)bindings[5],
         (RaceUserBaseBinding)bindings[28],
         (TextView)bindings[14],
         (TextView)bindings[16],
         (TextView)bindings[15],
         (RaceUserBaseBinding)bindings[29],
         (TextView)bindings[9],
         (TextView)bindings[11],
         (TextView)bindings[10],
         (TextView)bindings[8],
         (TextView)bindings[7],
         (TextView)bindings[17],
         (ButtonBarBinding)bindings[33],
         (TextView)bindings[4],
         (DrawerLayout)bindings[0]
      );
      // Views with ids that the base binding does not keep; the casts still check their types.
      Barrier headerEndBarrier = (Barrier)bindings[38];
      TextView avePaceLabel = (TextView)bindings[45];
      Space avePaceSpace = (Space)bindings[44];
      Guideline btDataGuideline = (Guideline)bindings[51];
      ImageView c2Logo = (ImageView)bindings[35];
      TextView countriesLabel = (TextView)bindings[48];
      TextView distanceLabel = (TextView)bindings[49];
      View headerLine = (View)bindings[36];
      TextView headerLoop = (TextView)bindings[37];
      Barrier hubDataBarrier = (Barrier)bindings[50];
      TextView paceLabel = (TextView)bindings[40];
      Space strokeRateSpace = (Space)bindings[46];
      Space timeSpace = (Space)bindings[43];
      TextView totalDistanceLabel = (TextView)bindings[42];
      Space totalDistanceSpace = (Space)bindings[41];
      TextView totalUsersLabel = (TextView)bindings[47];
      // This value is set before any setter can run; invalidateAll at the end of the constructor
      // replaces it with bit 33 alone.
      this.dirtyFlags = -1L;
      // Each bound view's tag is set to null once mapBindings has found it, because that tag
      // served only as the lookup marker.
      super.navigationView.setTag(null);
      super.menuIcon.setTag(null);
      super.contentFrame.setTag(null);
      ViewDataBinding binding = super.topStatusBinding;
      if (binding != null) {
         // setContainedBinding links each included binding to this one as its parent; the null
         // check skips a slot that mapBindings left empty.
         this.setContainedBinding(binding);
      }

      binding = super.bottomStatusBinding;
      if (binding != null) {
         this.setContainedBinding(binding);
      }

      super.titleText.setTag(null);
      super.subtitleText.setTag(null);
      super.footerText.setTag(null);
      super.captionText.setTag(null);
      binding = super.topRowBinding;
      if (binding != null) {
         this.setContainedBinding(binding);
      }

      binding = super.middleRowBinding;
      if (binding != null) {
         this.setContainedBinding(binding);
      }

      super.lakeView.setTag(null);
      super.lakeNameText.setTag(null);
      super.lakeStatusText.setTag(null);
      binding = super.lowerRowBinding;
      if (binding != null) {
         this.setContainedBinding(binding);
      }

      super.firstValueText.setTag(null);
      super.secondValueText.setTag(null);
      super.thirdValueText.setTag(null);
      binding = super.lastRowBinding;
      if (binding != null) {
         this.setContainedBinding(binding);
      }

      super.firstLabelText.setTag(null);
      super.secondLabelText.setTag(null);
      super.thirdLabelText.setTag(null);
      super.fourthLabelText.setTag(null);
      super.fifthLabelText.setTag(null);
      super.sixthLabelText.setTag(null);
      ((ConstraintLayout)bindings[1]).setTag(null);
      // The overlay binding is held in this class instead of the base class, and it is linked the
      // same way as the other includes.
      this.loadingOverlay = (LoadingOverlayBindingBase)bindings[32];
      LoadingOverlayBindingBase overlay = this.loadingOverlay;
      if (overlay != null) {
         this.setContainedBinding(overlay);
      }

      // The groups are kept as fields because executeBindings sets their visibility directly.
      this.groupTimeStats = (Group)bindings[20];
      this.groupTimeStats.setTag(null);
      this.groupPaceStats = (Group)bindings[21];
      this.groupPaceStats.setTag(null);
      this.groupMapStats = (Group)bindings[22];
      this.groupMapStats.setTag(null);
      this.groupCountryStats = (Group)bindings[3];
      this.groupCountryStats.setTag(null);
      binding = super.lakeStatus;
      if (binding != null) {
         this.setContainedBinding(binding);
      }

      super.footerLabel.setTag(null);
      super.drawerLayout.setTag(null);
      // Stores this binding on the root under R.id.dataBinding so the binding can be found again
      // from the view.
      root.setTag(com.ixravik.ergdata.R.id.dataBinding, this);
      // Marks bit 33 and invalidates every child binding, so the first executeBindings pass runs
      // every update group.
      this.invalidateAll();
   }

   /**
    * On each rebind, takes a snapshot of the dirty bits, computes only the values whose groups are
    * dirty, pushes them to views and child bindings, then executes the children.
    */
   @Override
   public final void executeBindings() {
      LobbyTab race3d = LobbyTab.RACE3D;
      long dirty;
      // Reading and clearing under the lock means a change that arrives during the pass sets a
      // fresh bit for the next pass instead of being wiped by this one.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // The view-model members read below are the ones ZenroNorBinding2 reads under the same
      // local field ids (for example id 4 bowColorLive, id 12 trackColorLive, id 16 isRejoiningLive
      // and id 23 heartRateVisible, which is the MediatorLiveData that case 23 of onFieldChange expects).
      AldeRexRootViewModel navigation = super.navigationState;
      // Any of these three may be null before its setter has run. Every read below is guarded and
      // falls back to null.
      ConfigHost lake = super.lakeState;
      ZenroNorViewModel viewModel = super.mainState;
      boolean loading;
      // 0x240200000 is bit 33 (full invalidation), bit 30 (new navigation view model) and bit 21
      // (its loading LiveData changed).
      if ((dirty & 0x240200000L) != 0L) {
         LiveData flowState;
         if (navigation != null) {
            flowState = navigation.getLoadingStatePublic();
         } else {
            flowState = null;
         }

         this.w(21, flowState);
         // Only a value that is a Resource.Loading counts. A null LiveData, a null value or any
         // other Resource gives false and hides the overlay.
         loading = (flowState != null ? (Resource)flowState.getValue() : null) instanceof Resource.Loading;
      } else {
         loading = false;
      }

      // Each value is declared up front because it is set either in its computing branch or in a
      // fallback branch, and the apply section at the end reads them all.
      LobbyTab selectedTab;
      boolean isOverview;
      boolean lastRowSelected;
      int topRowPresent;
      int topRowTotal;
      boolean middleRowSelected;
      int middleRowTotal;
      boolean notRejoining;
      String secondaryValueText;
      Integer lowerRowCount;
      String statusValue;
      String primaryValueText;
      String primaryLabelText;
      String secondaryLabelText;
      Boolean rejoining;
      String captionValueText;
      String timeValue;
      String timeLabel;
      String secondaryLabelString;
      Integer totalCount;
      boolean isRace3d;
      String paceValue;
      int lastRowTotal;
      String lastRowUnits;
      String primaryLabelString;
      boolean topRowSelected;
      boolean lowerRowSelected;
      String footerValueText;
      Integer lastRowCount;
      String totalCountText;
      String paceLabel;
      String topRowUnits;
      String lowerRowUnits;
      String averageSplitLabel;
      int menuIconVisibility;
      int lowerRowPresent;
      Integer topRowCount;
      int lowerRowTotal;
      String averageSplitValue;
      Integer middleRowCount;
      LiveData selectedTabData;
      String middleRowUnits;
      // 0x33d8ff3f6 is bits 32 and 33 plus the bit of every main view model LiveData, so any
      // change there enters this block. Each inner test then narrows to one member; 0x300000002,
      // for example, is bit 33, bit 32 and bit 1 for averagePaceCell.
      if ((0x33d8ff3f6L & dirty) != 0L) {
         if ((dirty & 0x300000002L) != 0L) {
            LiveData<WorkoutCell> averageSplitData;
            if (viewModel != null) {
               averageSplitData = viewModel.averagePaceCell;
            } else {
               averageSplitData = null;
            }

            // The id passed to w matches case 1 of onFieldChange, which sets bit 1 when this
            // LiveData changes; each later w call pairs its id with a case in the same way.
            this.w(1, averageSplitData);
            WorkoutCell cell;
            if (averageSplitData != null) {
               cell = averageSplitData.getValue();
            } else {
               cell = null;
            }

            // A null view model, LiveData or cell leaves both strings null, and
            // TextBindingAdapters.setText receives them as they are.
            if (cell != null) {
               averageSplitLabel = cell.mainLabel;
               averageSplitValue = cell.mainValue;
            } else {
               averageSplitLabel = null;
               averageSplitValue = null;
            }
         } else {
            averageSplitLabel = null;
            averageSplitValue = null;
         }

         // Mask 0x300000004 covers bowColorIndexLive at bit 2. The boxed Integer is kept as is,
         // null included, for lowerRowBinding.setCount.
         if ((dirty & 0x300000004L) != 0L) {
            LiveData lowerRowCountData;
            if (viewModel != null) {
               lowerRowCountData = viewModel.bowColorIndexLive;
            } else {
               lowerRowCountData = null;
            }

            this.w(2, lowerRowCountData);
            if (lowerRowCountData != null) {
               lowerRowCount = (Integer)lowerRowCountData.getValue();
            } else {
               lowerRowCount = null;
            }
         } else {
            lowerRowCount = null;
         }

         // The lower row depends on bowColorLive (bit 4), the selected tab (bit 5) and
         // isRejoiningLive (bit 16), because its highlight is derived from all three further down.
         long lowerRowBits = dirty & 0x300010030L;
         if (lowerRowBits != 0L) {
            LiveData lowerRowData;
            if (viewModel != null) {
               lowerRowData = viewModel.bowColorLive;
            } else {
               lowerRowData = null;
            }

            this.w(4, lowerRowData);
            ZenroNorParticipant participant;
            if (lowerRowData != null) {
               participant = (ZenroNorParticipant)lowerRowData.getValue();
            } else {
               participant = null;
            }

            // Laps and avatar data are re-read only when the participant changed or the binding is
            // new. A change to the tab or the rejoining flag leaves them at these defaults, and
            // their setters are gated by the same 0x300000010 mask.
            if ((dirty & 0x300000010L) != 0L) {
               if (participant != null) {
                  lowerRowTotal = participant.laps;
                  lowerRowUnits = participant.avatarData;
               } else {
                  lowerRowUnits = null;
                  lowerRowTotal = 0;
               }

               // A row counts as selected when its participant has more than one lap: 2 laps gives
               // true, while 1 lap or a null participant (laps 0) gives false.
               if (lowerRowTotal > 1) {
                  lowerRowSelected = true;
               } else {
                  lowerRowSelected = false;
               }
            } else {
               lowerRowUnits = null;
               lowerRowSelected = false;
               lowerRowTotal = 0;
            }

            if (participant != null) {
               lowerRowPresent = 1;
            } else {
               lowerRowPresent = 0;
            }

            if (lowerRowBits != 0L) {
               // Records presence in the local snapshot, bit 39 if a participant exists and bit 38
               // if not. Bit 39 is one of the two bits that make the tab re-read below run.
               dirty |= lowerRowPresent != 0 ? 549755813888L : 274877906944L;
            }
         } else {
            lowerRowUnits = null;
            lowerRowSelected = false;
            lowerRowPresent = 0;
            lowerRowTotal = 0;
         }

         // 0x300000020 is bit 33, bit 32 and bit 5 for viewModeLive.
         long tabBits = dirty & 0x300000020L;
         if (tabBits != 0L) {
            if (viewModel != null) {
               selectedTabData = viewModel.viewModeLive;
            } else {
               selectedTabData = null;
            }

            this.w(5, selectedTabData);
            if (selectedTabData != null) {
               selectedTab = (LobbyTab)selectedTabData.getValue();
            } else {
               selectedTab = null;
            }

            if (selectedTab == LobbyTab.OVERVIEW) {
               isOverview = true;
            } else {
               isOverview = false;
            }

            isRace3d = selectedTab == race3d;
            if (tabBits != 0L) {
               // Bit 41 or bit 40 records whether the overview tab is showing, in this pass's
               // snapshot only.
               dirty |= isOverview ? 2199023255552L : 1099511627776L;
            }

            // 0 and 4 are View.VISIBLE and View.INVISIBLE, so the menu icon keeps its space but is
            // shown only on the overview tab.
            menuIconVisibility = isOverview ? 0 : 4;
         } else {
            // The view updates that read these values check the same 0x300000020 mask. isRace3d
            // and selectedTabData can still be replaced by the tab re-read further down.
            selectedTab = null;
            isOverview = false;
            selectedTabData = null;
            menuIconVisibility = 0;
            isRace3d = false;
         }

         // paceRowCell at bit 6 feeds the lake name and status texts with its label and value.
         if ((dirty & 0x300000040L) != 0L) {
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

         // Only the value of heartRateCell is used; it becomes the footer label's text.
         if ((dirty & 0x300000080L) != 0L) {
            LiveData<WorkoutCell> statusData;
            if (viewModel != null) {
               statusData = viewModel.heartRateCell;
            } else {
               statusData = null;
            }

            this.w(7, statusData);
            WorkoutCell cell;
            if (statusData != null) {
               cell = statusData.getValue();
            } else {
               cell = null;
            }

            if (cell != null) {
               statusValue = cell.mainValue;
            } else {
               statusValue = null;
            }
         } else {
            statusValue = null;
         }

         // leftColorLive at bit 8 feeds the last row. That row has no highlight, so unlike the top
         // and lower rows it is not tied to the tab.
         if ((dirty & 0x300000100L) != 0L) {
            LiveData lastRowData;
            if (viewModel != null) {
               lastRowData = viewModel.leftColorLive;
            } else {
               lastRowData = null;
            }

            this.w(8, lastRowData);
            ZenroNorParticipant participant;
            if (lastRowData != null) {
               participant = (ZenroNorParticipant)lastRowData.getValue();
            } else {
               participant = null;
            }

            if (participant != null) {
               lastRowTotal = participant.laps;
               lastRowUnits = participant.avatarData;
            } else {
               lastRowTotal = 0;
               lastRowUnits = null;
            }

            // This applies the same rule of more than one lap as the other rows.
            lastRowSelected = lastRowTotal > 1;
         } else {
            lastRowUnits = null;
            lastRowSelected = false;
            lastRowTotal = 0;
         }

         // trackColorIndexLive at bit 9 goes unchanged, null included, to topRowBinding.setCount.
         if ((dirty & 0x300000200L) != 0L) {
            LiveData topRowCountData;
            if (viewModel != null) {
               topRowCountData = viewModel.trackColorIndexLive;
            } else {
               topRowCountData = null;
            }

            this.w(9, topRowCountData);
            if (topRowCountData != null) {
               topRowCount = (Integer)topRowCountData.getValue();
            } else {
               topRowCount = null;
            }
         } else {
            topRowCount = null;
         }

         // The top row also depends on the tab (bit 5) and isRejoiningLive (bit 16), here together
         // with trackColorLive at bit 12.
         long topRowBits = dirty & 0x300011020L;
         if (topRowBits != 0L) {
            LiveData topRowData;
            if (viewModel != null) {
               topRowData = viewModel.trackColorLive;
            } else {
               topRowData = null;
            }

            this.w(12, topRowData);
            ZenroNorParticipant participant;
            if (topRowData != null) {
               participant = (ZenroNorParticipant)topRowData.getValue();
            } else {
               participant = null;
            }

            // Laps and avatar data are refreshed only for bit 12, 32 or 33, just as the lower row
            // does with bit 4.
            if ((dirty & 0x300001000L) != 0L) {
               if (participant != null) {
                  topRowTotal = participant.laps;
                  topRowUnits = participant.avatarData;
               } else {
                  topRowTotal = 0;
                  topRowUnits = null;
               }

               topRowSelected = topRowTotal > 1;
            } else {
               topRowTotal = 0;
               topRowSelected = false;
               topRowUnits = null;
            }

            if (participant != null) {
               topRowPresent = 1;
            } else {
               topRowPresent = 0;
            }

            if (topRowBits != 0L) {
               // Bit 43 marks a top row participant that is present and bit 42 one that is absent;
               // bit 43 shares the tab re-read below with bit 39.
               dirty |= topRowPresent != 0 ? 8796093022208L : 4398046511104L;
            }
         } else {
            topRowPresent = 0;
            topRowTotal = 0;
            topRowSelected = false;
            topRowUnits = null;
         }

         if ((dirty & 0x300002000L) != 0L) {
            LiveData primaryData;
            if (viewModel != null) {
               primaryData = viewModel.primaryCellsLive;
            } else {
               primaryData = null;
            }

            this.w(13, primaryData);
            RaceData raceData;
            if (primaryData != null) {
               raceData = (RaceData)primaryData.getValue();
            } else {
               raceData = null;
            }

            String valueLabel;
            if (raceData != null) {
               valueLabel = raceData.label;
               primaryValueText = raceData.value;
            } else {
               primaryValueText = null;
               valueLabel = null;
            }

            if (valueLabel != null) {
               // Removes every occurrence of "ave", matching case; a label "ave pace" becomes "
               // pace", and a label without "ave" is left unchanged.
               primaryLabelText = valueLabel.replace("ave", "");
            } else {
               primaryLabelText = null;
            }
         } else {
            primaryLabelText = null;
            primaryValueText = null;
         }

         // secondaryCellsLive at bit 14 is handled like the primary cells, with the same "ave"
         // removal.
         if ((dirty & 0x300004000L) != 0L) {
            LiveData secondaryData;
            if (viewModel != null) {
               secondaryData = viewModel.secondaryCellsLive;
            } else {
               secondaryData = null;
            }

            this.w(14, secondaryData);
            RaceData raceData;
            if (secondaryData != null) {
               raceData = (RaceData)secondaryData.getValue();
            } else {
               raceData = null;
            }

            String valueLabel;
            if (raceData != null) {
               secondaryValueText = raceData.value;
               valueLabel = raceData.label;
            } else {
               valueLabel = null;
               secondaryValueText = null;
            }

            if (valueLabel != null) {
               secondaryLabelText = valueLabel.replace("ave", "");
            } else {
               secondaryLabelText = null;
            }
         } else {
            secondaryLabelText = null;
            secondaryValueText = null;
         }

         // rightColorIndexLive at bit 15 goes to middleRowBinding.setCount as the boxed Integer.
         if ((dirty & 0x300008000L) != 0L) {
            LiveData middleRowCountData;
            if (viewModel != null) {
               middleRowCountData = viewModel.rightColorIndexLive;
            } else {
               middleRowCountData = null;
            }

            this.w(15, middleRowCountData);
            if (middleRowCountData != null) {
               middleRowCount = (Integer)middleRowCountData.getValue();
            } else {
               middleRowCount = null;
            }
         } else {
            middleRowCount = null;
         }

         // primaryLabelLive at bit 17 holds an int string resource id, not text.
         if ((dirty & 0x300020000L) != 0L) {
            LiveData primaryLabelData;
            if (viewModel != null) {
               primaryLabelData = viewModel.primaryLabelLive;
            } else {
               primaryLabelData = null;
            }

            this.w(17, primaryLabelData);
            // The resource id is unboxed and resolved through the root view's context each time
            // this LiveData changes.
            int labelRes = ViewDataBinding.safeUnbox(primaryLabelData != null ? (Integer)primaryLabelData.getValue() : null);
            primaryLabelString = this.getRoot().getContext().getString(labelRes);
         } else {
            primaryLabelString = null;
         }

         // countryCountLive at bit 18 becomes the footer text.
         if ((dirty & 0x300040000L) != 0L) {
            LiveData footerData;
            if (viewModel != null) {
               footerData = viewModel.countryCountLive;
            } else {
               footerData = null;
            }

            this.w(18, footerData);
            // safeUnbox turns a null count into 0, so the text reads "0" instead of "null"; a
            // value of 12 gives "12".
            footerValueText = String.valueOf(ViewDataBinding.safeUnbox(footerData != null ? (Integer)footerData.getValue() : null));
         } else {
            footerValueText = null;
         }

         // rightColorLive at bit 19 feeds the middle row with the same laps and avatar rule; the
         // middle row gets no highlight.
         if ((dirty & 0x300080000L) != 0L) {
            LiveData middleRowData;
            if (viewModel != null) {
               middleRowData = viewModel.rightColorLive;
            } else {
               middleRowData = null;
            }

            this.w(19, middleRowData);
            ZenroNorParticipant participant;
            if (middleRowData != null) {
               participant = (ZenroNorParticipant)middleRowData.getValue();
            } else {
               participant = null;
            }

            if (participant != null) {
               middleRowUnits = participant.avatarData;
               middleRowTotal = participant.laps;
            } else {
               middleRowTotal = 0;
               middleRowUnits = null;
            }

            middleRowSelected = middleRowTotal > 1;
         } else {
            middleRowTotal = 0;
            middleRowUnits = null;
            middleRowSelected = false;
         }

         // heartRateVisible at bit 23 drives both the country stats group and the footer label
         // visibility.
         if ((dirty & 0x300800000L) != 0L) {
            LiveData rejoiningData;
            if (viewModel != null) {
               rejoiningData = viewModel.heartRateVisible;
            } else {
               rejoiningData = null;
            }

            this.w(23, rejoiningData);
            if (rejoiningData != null) {
               rejoining = (Boolean)rejoiningData.getValue();
            } else {
               rejoining = null;
            }

            // A null Boolean unboxes to false, so a null value shows the country stats group,
            // while the footer label receives the Boolean itself.
            notRejoining = !ViewDataBinding.safeUnbox(rejoining);
         } else {
            rejoining = null;
            notRejoining = false;
         }

         // totalKilometersLive at bit 24 uses the same null-to-"0" text rule as the country count.
         if ((dirty & 0x301000000L) != 0L) {
            LiveData captionData;
            if (viewModel != null) {
               captionData = viewModel.totalKilometersLive;
            } else {
               captionData = null;
            }

            this.w(24, captionData);
            captionValueText = String.valueOf(ViewDataBinding.safeUnbox(captionData != null ? (Integer)captionData.getValue() : null));
         } else {
            captionValueText = null;
         }

         // timeCell at bit 26 supplies the label and value for the fourth and fifth label texts.
         if ((dirty & 0x304000000L) != 0L) {
            LiveData<WorkoutCell> timeData;
            if (viewModel != null) {
               timeData = viewModel.timeCell;
            } else {
               timeData = null;
            }

            this.w(26, timeData);
            WorkoutCell cell;
            if (timeData != null) {
               cell = timeData.getValue();
            } else {
               cell = null;
            }

            if (cell != null) {
               timeLabel = cell.mainLabel;
               timeValue = cell.mainValue;
            } else {
               timeValue = null;
               timeLabel = null;
            }
         } else {
            timeValue = null;
            timeLabel = null;
         }

         // secondaryLabelLive at bit 27 is resolved from a string resource id, in the same way as
         // the primary label.
         if ((dirty & 0x308000000L) != 0L) {
            LiveData secondaryLabelData;
            if (viewModel != null) {
               secondaryLabelData = viewModel.secondaryLabelLive;
            } else {
               secondaryLabelData = null;
            }

            this.w(27, secondaryLabelData);
            int labelRes = ViewDataBinding.safeUnbox(secondaryLabelData != null ? (Integer)secondaryLabelData.getValue() : null);
            secondaryLabelString = this.getRoot().getContext().getString(labelRes);
         } else {
            secondaryLabelString = null;
         }

         // participantCountLive at bit 28 goes to both status bindings and to the sixth label.
         if ((dirty & 0x310000000L) != 0L) {
            LiveData totalCountData;
            if (viewModel != null) {
               totalCountData = viewModel.participantCountLive;
            } else {
               totalCountData = null;
            }

            this.w(28, totalCountData);
            if (totalCountData != null) {
               totalCount = (Integer)totalCountData.getValue();
            } else {
               totalCount = null;
            }

            // The status bindings get the boxed Integer, possibly null, while the text form shows
            // 0 for null.
            totalCountText = String.valueOf(ViewDataBinding.safeUnbox(totalCount));
         } else {
            totalCount = null;
            totalCountText = null;
         }

         // leftColorIndexLive at bit 29 goes to lastRowBinding.setCount.
         if ((dirty & 0x320000000L) != 0L) {
            LiveData lastRowCountData;
            if (viewModel != null) {
               lastRowCountData = viewModel.leftColorIndexLive;
            } else {
               lastRowCountData = null;
            }

            this.w(29, lastRowCountData);
            if (lastRowCountData != null) {
               lastRowCount = (Integer)lastRowCountData.getValue();
            } else {
               lastRowCount = null;
            }
         } else {
            lastRowCount = null;
         }
      } else {
         // Nothing on the main view model is dirty, so every value gets a default. Each view
         // update below that reads them is gated by a mask inside this block's mask, so none of
         // them runs in this case.
         middleRowUnits = null;
         middleRowCount = null;
         totalCountText = null;
         averageSplitLabel = null;
         totalCount = null;
         footerValueText = null;
         captionValueText = null;
         topRowCount = null;
         menuIconVisibility = 0;
         topRowUnits = null;
         averageSplitValue = null;
         lastRowCount = null;
         lastRowUnits = null;
         selectedTab = null;
         lowerRowSelected = false;
         isOverview = false;
         secondaryLabelText = null;
         primaryLabelString = null;
         topRowSelected = false;
         lastRowSelected = false;
         lowerRowPresent = 0;
         selectedTabData = null;
         lowerRowUnits = null;
         lowerRowTotal = 0;
         topRowPresent = 0;
         paceValue = null;
         topRowTotal = 0;
         isRace3d = false;
         lastRowTotal = 0;
         paceLabel = null;
         middleRowSelected = false;
         middleRowTotal = 0;
         notRejoining = false;
         secondaryLabelString = null;
         primaryLabelText = null;
         timeValue = null;
         rejoining = null;
         statusValue = null;
         timeLabel = null;
         secondaryValueText = null;
         lowerRowCount = null;
         primaryValueText = null;
      }

      // A row that has a participant needs the selected tab as well.
      if ((dirty & 0x88000000000L) != 0L) {
         if (viewModel != null) {
            selectedTabData = viewModel.viewModeLive;
         }

         this.w(5, selectedTabData);
         // Bit 39 or 43 is set in this pass only when a row has a participant, which needs a
         // non-null view model, so viewModeLive is read here even when the tab bit was clean. A
         // new trackColorLive value alone, for example, sets bit 12, then bit 43, and this read
         // supplies isRace3d for the top row.
         isRace3d = (selectedTabData != null ? (LobbyTab)selectedTabData.getValue() : selectedTab) == race3d;
      }

      // The lower row is in the race view only if it has a participant and the tab is RACE3D; bit
      // 37 or bit 36 records the answer.
      long lowerRowMask = dirty & 0x300010030L;
      boolean lowerRowInRace;
      if (lowerRowMask != 0L) {
         if (lowerRowPresent != 0) {
            lowerRowInRace = isRace3d;
         } else {
            lowerRowInRace = false;
         }

         if (lowerRowMask != 0L) {
            dirty |= lowerRowInRace ? 137438953472L : 68719476736L;
         }
      } else {
         lowerRowInRace = false;
      }

      long topRowMask = dirty & 0x300011020L;
      boolean topRowInRace;
      if (topRowMask != 0L) {
         if (topRowPresent != 0) {
            topRowInRace = isRace3d;
         } else {
            topRowInRace = false;
         }

         if (topRowMask != 0L) {
            // Bit 35 or bit 34 records the same answer for the top row.
            dirty |= topRowInRace ? 34359738368L : 17179869184L;
         }
      } else {
         topRowInRace = false;
      }

      boolean highlight;
      // 0x2800000000 is bits 35 and 37, so isRejoiningLive is read and observed only in a pass
      // where at least one row is in the race view.
      if ((dirty & 0x2800000000L) != 0L) {
         LiveData hideHighlightData;
         if (viewModel != null) {
            hideHighlightData = viewModel.isRejoiningLive;
         } else {
            hideHighlightData = null;
         }

         this.w(16, hideHighlightData);
         // A null value unboxes to false, so highlighting is on unless the LiveData holds true.
         boolean hidden = ViewDataBinding.safeUnbox(hideHighlightData != null ? (Boolean)hideHighlightData.getValue() : null);
         highlight = true;
         if (hidden) {
            highlight = false;
         }
      } else {
         highlight = false;
      }

      long topRowBindMask = dirty & 0x300011020L;
      // Example: a top row participant with 3 laps, tab RACE3D and isRejoiningLive false give
      // topRowInRace true, highlight true and so a highlighted top row. isRejoiningLive true, or
      // the overview tab, gives false.
      boolean topRowHighlighted = topRowBindMask != 0L && topRowInRace ? highlight : false;
      long lowerRowBindMask = dirty & 0x300010030L;
      // The shared highlight value is reused for the lower row and cleared unless that row is in
      // the race view. The top row's value was taken first, so this does not change it.
      if (lowerRowBindMask == 0L || !lowerRowInRace) {
         highlight = false;
      }

      // The tab decides what is shown. Overview shows the lake view, the time stats group and the
      // menu icon; RACE3D shows the content frame and the pace stats group and passes true to
      // topStatusBinding.setActive.
      if ((dirty & 0x300000020L) != 0L) {
         super.menuIcon.setVisibility(menuIconVisibility);
         BindingAdapters.setVisible(super.contentFrame, isRace3d);
         super.topStatusBinding.setActive(isRace3d);
         BindingAdapters.setVisible(super.lakeView, isOverview);
         BindingAdapters.setVisible(this.groupTimeStats, isOverview);
         BindingAdapters.setVisible(this.groupPaceStats, isRace3d);
      }

      // The count goes to both status bindings and the sixth label in one step, so they cannot
      // drift apart.
      if ((dirty & 0x310000000L) != 0L) {
         super.topStatusBinding.setCount(totalCount);
         super.bottomStatusBinding.setCount(totalCount);
         TextBindingAdapters.setText(super.sixthLabelText, totalCountText);
      }

      // Only invalidateAll sets bit 33 by itself, so these fixed values are written once per full
      // invalidation and not on every change.
      if ((dirty & 0x200000000L) != 0L) {
         super.bottomStatusBinding.setActive(Boolean.FALSE);
         BindingAdapters.setVisible(this.groupMapStats, Boolean.FALSE);
         // The label is read from a string resource through the root's Resources at bind time.
         super.lakeStatus.setLabel(this.getRoot().getResources().getString(com.ixravik.ergdata.R.string.lake_menu_button_exit));
      }

      if ((dirty & 0x300000002L) != 0L) {
         TextBindingAdapters.setText(super.titleText, averageSplitLabel);
         TextBindingAdapters.setText(super.subtitleText, averageSplitValue);
      }

      if ((0x300040000L & dirty) != 0L) {
         TextBindingAdapters.setText(super.footerText, footerValueText);
      }

      if ((dirty & 0x301000000L) != 0L) {
         TextBindingAdapters.setText(super.captionText, captionValueText);
      }

      // The top row's highlight is written under its full mask, so it is refreshed when its
      // participant, the tab or isRejoiningLive changed.
      if (topRowBindMask != 0L) {
         super.topRowBinding.setHighlighted(topRowHighlighted);
      }

      // The units, selection and total are written together because each is derived from the same
      // participant read.
      if ((dirty & 0x300001000L) != 0L) {
         super.topRowBinding.setUnits(topRowUnits);
         super.topRowBinding.setSelected(topRowSelected);
         super.topRowBinding.setTotal(topRowTotal);
      }

      if ((dirty & 0x300000200L) != 0L) {
         super.topRowBinding.setCount(topRowCount);
      }

      if ((dirty & 0x300080000L) != 0L) {
         super.middleRowBinding.setUnits(middleRowUnits);
         super.middleRowBinding.setSelected(middleRowSelected);
         super.middleRowBinding.setTotal(middleRowTotal);
      }

      if ((dirty & 0x300008000L) != 0L) {
         super.middleRowBinding.setCount(middleRowCount);
      }

      if ((dirty & 0x300000040L) != 0L) {
         TextBindingAdapters.setText(super.lakeNameText, paceLabel);
         TextBindingAdapters.setText(super.lakeStatusText, paceValue);
      }

      // The lower row's highlight is the narrowed value from above, written under that row's full
      // mask.
      if (lowerRowBindMask != 0L) {
         super.lowerRowBinding.setHighlighted(highlight);
      }

      if ((dirty & 0x300000010L) != 0L) {
         super.lowerRowBinding.setUnits(lowerRowUnits);
         super.lowerRowBinding.setSelected(lowerRowSelected);
         super.lowerRowBinding.setTotal(lowerRowTotal);
      }

      if ((dirty & 0x300000004L) != 0L) {
         super.lowerRowBinding.setCount(lowerRowCount);
      }

      // firstValueText shows the primary label resource, while the second and third value texts
      // show the secondary cell's cleaned label and its value.
      if ((dirty & 0x300020000L) != 0L) {
         TextBindingAdapters.setText(super.firstValueText, primaryLabelString);
      }

      if ((dirty & 0x300004000L) != 0L) {
         TextBindingAdapters.setText(super.secondValueText, secondaryLabelText);
         TextBindingAdapters.setText(super.thirdValueText, secondaryValueText);
      }

      if ((dirty & 0x300000100L) != 0L) {
         super.lastRowBinding.setUnits(lastRowUnits);
         super.lastRowBinding.setSelected(lastRowSelected);
         super.lastRowBinding.setTotal(lastRowTotal);
      }

      if ((dirty & 0x320000000L) != 0L) {
         super.lastRowBinding.setCount(lastRowCount);
      }

      if ((dirty & 0x308000000L) != 0L) {
         // firstLabelText takes the secondary label resource, and the second and third label texts
         // take the primary cell's cleaned label and value, mirroring the value texts above.
         TextBindingAdapters.setText(super.firstLabelText, secondaryLabelString);
      }

      if ((dirty & 0x300002000L) != 0L) {
         TextBindingAdapters.setText(super.secondLabelText, primaryLabelText);
         TextBindingAdapters.setText(super.thirdLabelText, primaryValueText);
      }

      if ((dirty & 0x304000000L) != 0L) {
         TextBindingAdapters.setText(super.fourthLabelText, timeLabel);
         TextBindingAdapters.setText(super.fifthLabelText, timeValue);
      }

      if ((0x240200000L & dirty) != 0L) {
         // Shared with the loading computation above; bit 30, bit 21 or bit 33 toggles the overlay
         // root.
         BindingAdapters.setVisible(this.loadingOverlay.getRoot(), loading);
      }

      if ((dirty & 0x300800000L) != 0L) {
         // Both views follow the same value: true shows the footer label and hides the group, and
         // false does the reverse.
         BindingAdapters.setVisible(this.groupCountryStats, notRejoining);
         BindingAdapters.setVisible(super.footerLabel, rejoining);
      }

      if ((0x280000000L & dirty) != 0L) {
         // 0x280000000 is bits 31 and 33, for a new lake state or a full invalidation.
         super.lakeStatus.setViewModel(lake);
      }

      if ((dirty & 0x300000080L) != 0L) {
         // The footer label's text comes from heartRateCell (bit 7) and its visibility from
         // heartRateVisible (bit 23), so the two update independently.
         TextBindingAdapters.setText(super.footerLabel, statusValue);
      }

      // The children run last, after this pass has set their variables, so each one binds the
      // values handed to it above.
      ViewDataBinding.executeBindingsOn(super.topStatusBinding);
      ViewDataBinding.executeBindingsOn(super.topRowBinding);
      ViewDataBinding.executeBindingsOn(super.lowerRowBinding);
      ViewDataBinding.executeBindingsOn(super.lastRowBinding);
      ViewDataBinding.executeBindingsOn(super.middleRowBinding);
      ViewDataBinding.executeBindingsOn(super.bottomStatusBinding);
      ViewDataBinding.executeBindingsOn(this.loadingOverlay);
      ViewDataBinding.executeBindingsOn(super.lakeStatus);
   }

   /**
    * Returns true if this binding has dirty bits or if any of the eight child bindings still has
    * work; the lock covers only this binding's own flags.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // The children are checked in a fixed order, and the first one with pending work ends the
      // check.
      if (super.topStatusBinding.hasPendingBindings()) {
         return true;
      } else if (super.topRowBinding.hasPendingBindings()) {
         return true;
      } else if (super.lowerRowBinding.hasPendingBindings()) {
         return true;
      } else if (super.lastRowBinding.hasPendingBindings()) {
         return true;
      } else if (super.middleRowBinding.hasPendingBindings()) {
         return true;
      } else if (super.bottomStatusBinding.hasPendingBindings()) {
         return true;
      } else if (this.loadingOverlay.hasPendingBindings()) {
         return true;
      } else {
         return super.lakeStatus.hasPendingBindings();
      }
   }

   /**
    * Resets the flags to bit 33 alone. Every update group's mask contains it, and the derived bits
    * 34 to 43 are recomputed during the pass.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 8589934592L;
      }

      // The children are invalidated too, so their own bindings run in full when executeBindingsOn
      // reaches them.
      super.topStatusBinding.invalidateAll();
      super.topRowBinding.invalidateAll();
      super.lowerRowBinding.invalidateAll();
      super.lastRowBinding.invalidateAll();
      super.middleRowBinding.invalidateAll();
      super.bottomStatusBinding.invalidateAll();
      this.loadingOverlay.invalidateAll();
      super.lakeStatus.invalidateAll();
      this.q();
   }

   /**
    * The local id selects dirty bit 1 << id. Only fieldId 0 sets the bit and returns true; any
    * other field id returns false and leaves the flags unchanged. Ids 0, 3, 10, 11, 20, 22 and 25
    * are child bindings, and the rest are LiveData members read in executeBindings.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = true;
      switch (localFieldId) {
         case 0: {
            RaceUsersBaseBinding binding = (RaceUsersBaseBinding)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 1L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         case 1: {
            LiveData data = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         case 2: {
            LiveData data = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         case 3: {
            RaceUsersBaseBinding binding = (RaceUsersBaseBinding)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 8L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         case 4: {
            LiveData data = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x10L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         case 5: {
            LiveData data = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x20L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         case 6: {
            LiveData data = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x40L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         case 7: {
            LiveData data = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x80L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         case 8: {
            LiveData data = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x100L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         case 9: {
            LiveData data = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x200L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         case 10: {
            RaceUserBaseBinding binding = (RaceUserBaseBinding)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x400L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         case 11: {
            RaceUserBaseBinding binding = (RaceUserBaseBinding)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x800L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         case 12: {
            LiveData data = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x1000L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         case 13: {
            LiveData data = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x2000L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         case 14: {
            LiveData data = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x4000L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         case 15: {
            LiveData data = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x8000L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         case 16: {
            LiveData data = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x10000L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         case 17: {
            LiveData data = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x20000L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         case 18: {
            LiveData data = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x40000L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         case 19: {
            LiveData data = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x80000L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         case 20: {
            RaceUserBaseBinding binding = (RaceUserBaseBinding)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x100000L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         case 21: {
            LiveData data = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x200000L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         case 22: {
            RaceUserBaseBinding binding = (RaceUserBaseBinding)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x400000L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         case 23: {
            MediatorLiveData data = (MediatorLiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x800000L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         case 24: {
            LiveData data = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x1000000L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         case 25: {
            ButtonBarBinding binding = (ButtonBarBinding)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x2000000L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         case 26: {
            LiveData data = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x4000000L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         case 27: {
            LiveData data = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x8000000L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         case 28: {
            LiveData data = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x10000000L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         case 29: {
            LiveData data = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x20000000L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         // Ids beyond 29 are not observed by this binding, so they report no change.
         default:
            return false;
      }
   }

   /**
    * Passes the same owner to every child binding, so their LiveData observation follows the same
    * lifecycle as this binding's.
    */
   @Override
   public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      super.topStatusBinding.setLifecycleOwner(owner);
      super.topRowBinding.setLifecycleOwner(owner);
      super.lowerRowBinding.setLifecycleOwner(owner);
      super.lastRowBinding.setLifecycleOwner(owner);
      super.middleRowBinding.setLifecycleOwner(owner);
      super.bottomStatusBinding.setLifecycleOwner(owner);
      this.loadingOverlay.setLifecycleOwner(owner);
      super.lakeStatus.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object viewModel) {
      // A view model that is not a ZenroNorViewModel throws ClassCastException. Otherwise this
      // always returns true.
      this.setMainState((ZenroNorViewModel)(Object)viewModel);
      return true;
   }

   /**
    * Bit 31 drives only lakeStatus.setViewModel in the next pass; no other value reads the lake
    * state.
    */
   @Override
   public final void setLakeState(ConfigHost lakeState) {
      super.lakeState = lakeState;
      synchronized (this) {
         this.dirtyFlags |= 2147483648L;
      }

      this.c(81);
      this.q();
   }

   /**
    * Bit 32 is in every group that reads the main view model, so a new view model recomputes each
    * value and registers each of its LiveData members again under the same local ids.
    */
   @Override
   public final void setMainState(ZenroNorViewModel mainState) {
      super.mainState = mainState;
      synchronized (this) {
         this.dirtyFlags |= 4294967296L;
      }

      this.c(129);
      this.q();
   }

   /**
    * Bit 30 re-runs only the loading block, which reads getLoadingStatePublic and observes it
    * under id 21.
    */
   @Override
   public final void setNavigationState(AldeRexRootViewModel navigationState) {
      super.navigationState = navigationState;
      synchronized (this) {
         this.dirtyFlags |= 1073741824L;
      }

      this.c(102);
      this.q();
   }
}
