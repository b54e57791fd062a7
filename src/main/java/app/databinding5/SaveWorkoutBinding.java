/*
 * Data binding for a save-workout menu of four buttons inside a scroll view, driven by a
 * ConfigHost view model and a label string. Each setter records what changed as a bit in
 * mDirtyFlags and requests a rebind; executeBindings later copies and clears those bits under the
 * lock and pushes only the affected values to the views. Button clicks go through four
 * CallbackClickListener objects that call back into onCallbackClick with a source id, which
 * forwards to whatever view model is set at click time.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixravik.ergdata.R;

import callback.CallbackClickListener;
import app.config.ConfigHost;
import app.base.SingleWorkoutBaseViewModel;

public final class SaveWorkoutBinding extends ButtonBarBinding implements CallbackClickListener.Listener {
  /**
   * Maps layout view ids to binding-array slots 5 to 10; slots 0 to 4 hold the scroll view and the
   * four buttons found by tag, so the array needs 11 entries.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 marks the view model, 0x2 the label and 0x4 a full invalidation; the initial -1 keeps
   * every bit set until the constructor's invalidateAll replaces it.
   */
  public long mDirtyFlags = -1L;

  public final CallbackClickListener firstClickListener;

  public final CallbackClickListener secondClickListener;

  public final CallbackClickListener thirdClickListener;

  public final CallbackClickListener fourthClickListener;

  // The four buttons under the names this class reads; the super call passes them in the base's
  // order (cancel, discard, save changes, save workout: the generated base lists them by name).
  public final Button btnCancelChanges;
  public final Button btnDiscardChanges;
  public final Button btnSaveChanges;
  public final Button btnSaveWorkout;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.saveWorkoutMenuLabel, 5);
    sViewsWithIds.put(R.id.horizontalGuideline1, 6);
    sViewsWithIds.put(R.id.horizontalGuideline2, 7);
    sViewsWithIds.put(R.id.horizontalGuideline3, 8);
    sViewsWithIds.put(R.id.horizontalGuideline4, 9);
    sViewsWithIds.put(R.id.horizontalGuideline5, 10);
  }

  public SaveWorkoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private SaveWorkoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[1], (Button) bindings[4], (Button) bindings[3], (Button) bindings[2]);
    btnCancelChanges = firstButton;
    btnDiscardChanges = secondButton;
    btnSaveChanges = thirdButton;
    btnSaveWorkout = fourthButton;
    btnSaveChanges.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    btnDiscardChanges.setTag(null);
    btnCancelChanges.setTag(null);
    btnSaveWorkout.setTag(null);
    // Storing the binding on the root lets the data-binding runtime find this binding again from
    // the view.
    root.setTag(R.id.dataBinding, this);
    // Source ids route each button to its action in onCallbackClick: 3 cancel, 4 discard, 1 save
    // changes, 2 save workout.
    firstClickListener = new CallbackClickListener(this, 3);
    secondClickListener = new CallbackClickListener(this, 4);
    thirdClickListener = new CallbackClickListener(this, 1);
    fourthClickListener = new CallbackClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void onCallbackClick(int sourceId) {
    // Listener callback for invoking a method on the ViewModel
    switch (sourceId) {
      // Each case reads mViewModel once, so a missing view model makes the click a no-op instead
      // of throwing; a press on the discard button, for example, arrives as id 4 and calls
      // discardChanges only when a view model is set.
      case 3: {
        // localize variables for thread safety
        // viewModel
        ConfigHost viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.cancelChanges();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // viewModel
        ConfigHost viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.discardChanges();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // viewModel
        ConfigHost viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.saveChanges();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        ConfigHost viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.saveWorkout();
        }
        break;
      }
    }
  }

  @Override
  public final void setLabel(String newLabel) {
    this.mLabel = newLabel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    requestRebind();
  }

  @Override
  public final void setViewModel(ConfigHost newViewModel) {
    this.mViewModel = newViewModel;
    synchronized(this) {
        // Bit 0x1 matches no mask in executeBindings; a new view model needs no rebinding because
        // the click callbacks read it at press time.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(81);
    requestRebind();
  }



  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String label = this.mLabel;

    // Mask 0x6 covers a label change (0x2) and a full invalidation (0x4), so setLabel alone
    // rewrites only the save-changes button text.
    if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.btnSaveChanges, label);
    }
    // Listeners are attached only on a pass after invalidateAll, since the listener objects never
    // change once built.
    if ((dirtyFlags & 0x4L) != 0) {

            this.btnCancelChanges.setOnClickListener(this.firstClickListener);
            this.btnDiscardChanges.setOnClickListener(this.secondClickListener);
            this.btnSaveChanges.setOnClickListener(this.thirdClickListener);
            this.btnSaveWorkout.setOnClickListener(this.fourthClickListener);
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops any pending 0x1 or 0x2 bits; 0x4 alone still runs
        // both branches of executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Returns false for every variable id, so values reach this binding only through setLabel and
    // setViewModel.
    boolean variableSet = false;
    return variableSet;
  }

  }
