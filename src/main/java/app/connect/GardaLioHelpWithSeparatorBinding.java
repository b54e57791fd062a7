/*
 * Maps the 17 views of a help layout into slots and passes six of them, the close icon, the
 * more-info button and four section titles, to the base class; the other views are only cast. It
 * has no variables, includes or observed fields, so its binding cycle is just a pending flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.connect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixravik.ergdata.R;

/**
 * Help layout variant with a vertical separator and a bottom barrier. Its slots are shifted
 * compared with GardaLioHelpBinding.
 */
public final class GardaLioHelpWithSeparatorBinding extends GardaLioHelpBaseBinding {

    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1; any nonzero value means a pass
     * is pending.
     */
    public long dirtyFlags = -1L;

    public GardaLioHelpWithSeparatorBinding(final DataBindingComponent     bindingComponent,
                                             final View                     root) {
        // 17 slots cover the root at 0 and the ids mapped to 1 to 16.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 17, (ViewDataBinding.IncludedLayouts) null, viewIdIndexes));
    }

   /**
    * Compared with GardaLioHelpBinding, the separator takes slot 3 and the barrier slot 15, so the
    * section 1 title moves to 4 and the more-info button to 16, and no ConstraintLayout section
    * slot is mapped.
    */
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();

   static {
      viewIdIndexes.put(R.id.gardaLioHelpTitle, 1);
      viewIdIndexes.put(R.id.gardaLioHelpCloseIcon, 2);
      viewIdIndexes.put(R.id.verticalSeparator, 3);
      viewIdIndexes.put(R.id.gardaLioHelpSection1Title, 4);
      viewIdIndexes.put(R.id.gardaLioHelpSection1Icon, 5);
      viewIdIndexes.put(R.id.gardaLioHelpIdLabel, 6);
      viewIdIndexes.put(R.id.gardaLioHelpIdDescription, 7);
      viewIdIndexes.put(R.id.gardaLioHelpSection2Title, 8);
      viewIdIndexes.put(R.id.gardaLioHelpSection2Icon, 9);
      viewIdIndexes.put(R.id.gardaLioHelpSection3Title, 10);
      viewIdIndexes.put(R.id.gardaLioHelpSection3Bullet, 11);
      viewIdIndexes.put(R.id.gardaLioHelpSection3Description, 12);
      viewIdIndexes.put(R.id.gardaLioHelpSection4Title, 13);
      viewIdIndexes.put(R.id.gardaLioHelpSection4Icon, 14);
      viewIdIndexes.put(R.id.bottomBarrier, 15);
      viewIdIndexes.put(R.id.gardaLioHelpMoreInfoButton, 16);
   }

   private GardaLioHelpWithSeparatorBinding(final DataBindingComponent    bindingComponent,
                                             final View                    root,
                                             final Object[]                bindings) {
      // Same argument order as GardaLioHelpBinding, read from the shifted slots: close icon 2,
      // more-info button 16, then titles 4, 8, 10 and 13.
      super(bindingComponent, root,
              (android.widget.ImageView) bindings[2],
              (android.widget.TextView) bindings[16],
              (android.widget.TextView) bindings[4],
              (android.widget.TextView) bindings[8],
              (android.widget.TextView) bindings[10],
              (android.widget.TextView) bindings[13]);

      // Slot 15 must hold a ConstraintLayout Barrier in the layout, or this cast throws
      // ClassCastException.
      final Barrier                 bottomBarrier = (Barrier) bindings[15];
      final android.widget.ImageView gardaLioHelpCloseIcon = (android.widget.ImageView) bindings[2];
      final android.widget.TextView  gardaLioHelpIdDescription = (android.widget.TextView) bindings[7];
      final android.widget.TextView  gardaLioHelpIdLabel = (android.widget.TextView) bindings[6];
      final android.widget.TextView  gardaLioHelpMoreInfoButton = (android.widget.TextView) bindings[16];
      final android.widget.ImageView gardaLioHelpSection1Icon = (android.widget.ImageView) bindings[5];
      final android.widget.TextView gardaLioHelpSection1Title = (android.widget.TextView) bindings[4];
      final android.widget.ImageView gardaLioHelpSection2Icon = (android.widget.ImageView) bindings[9];
      final android.widget.TextView   gardaLioHelpSection2Title = (android.widget.TextView) bindings[8];
      final android.widget.TextView  gardaLioHelpSection3Bullet = (android.widget.TextView) bindings[11];
      final android.widget.TextView  gardaLioHelpSection3Description = (android.widget.TextView) bindings[12];
      final android.widget.TextView   gardaLioHelpSection3Title = (android.widget.TextView) bindings[10];
      final android.widget.ImageView gardaLioHelpSection4Icon = (android.widget.ImageView) bindings[14];
      final TextView  gardaLioHelpSection4Title = (android.widget.TextView) bindings[13];
      final android.widget.TextView   gardaLioHelpTitle = (android.widget.TextView) bindings[1];
      // Slot 3 is cast only to View, so the separator can be any view type.
      final View                      verticalSeparator = (View) bindings[3];

      ((ConstraintLayout) bindings[0]).setTag(null);
      setRootTag(root);
      // Schedules the first pass once the root is tagged with this binding.
      invalidateAll();

   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 1;
      }
      requestRebind();
   }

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
    public final void executeBindings() {
        // Swapping the flag to 0 under the lock is all this does, ending the pending state that
        // hasPendingBindings reports.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // No variables exist, so every id is rejected with false.
      return false;
   }
}
