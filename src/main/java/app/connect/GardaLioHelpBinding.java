/*
 * Binds the GardaLio help layout, which has no variables and no included layouts, so after mapping
 * its 16 views there is nothing to bind. The constructor fills a 16-slot array from viewIdIndexes,
 * hands the close icon, more-info button and four section titles to the base class, and calls
 * invalidateAll. dirtyFlags only tracks whether a pass is pending; executeBindings clears it and
 * touches no view.
 */
package app.connect;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixravik.ergdata.R;

public final class GardaLioHelpBinding extends GardaLioHelpBaseBinding {

    public GardaLioHelpBinding(DataBindingComponent bindingComponent, View root)
    {
        // 16 slots cover the root at 0 and the ids mapped to 1 to 15; null means no included
        // layouts.
        this(bindingComponent,root,   mapBindings(bindingComponent, root, 16,(ViewDataBinding.IncludedLayouts)null, viewIdIndexes));
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change ever schedules a rebind.
        return false;
    }


   /**
    * Slot numbers here must match the casts in the private constructor: slot 4 is cast to
    * ConstraintLayout, slots 2, 5, 9 and 14 to ImageView, and the rest to TextView.
    */
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   static {
      viewIdIndexes.put(R.id.gardaLioHelpTitle, 1);
      viewIdIndexes.put(R.id.gardaLioHelpCloseIcon, 2);
      viewIdIndexes.put(R.id.gardaLioHelpSection1Title, 3);
      viewIdIndexes.put(R.id.gardaLioHelpSection1, 4);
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
      viewIdIndexes.put(R.id.gardaLioHelpMoreInfoButton, 15);
   }



   /**
    * Stays -1 until the constructor's invalidateAll sets it to 1; any nonzero value means a pass
    * is pending.
    */
   public long dirtyFlags = -1L;

   private GardaLioHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

      // Arguments are the close icon (slot 2), the more-info button (slot 15), then the titles of
      // sections 1 to 4 (slots 3, 8, 10 and 13).
      super(bindingComponent, root, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[13]);
      android.widget.ImageView gardaLioHelpCloseIcon = (android.widget.ImageView) bindings[2];
      android.widget.TextView gardaLioHelpIdDescription = (android.widget.TextView) bindings[7];
      android.widget.TextView gardaLioHelpIdLabel = (android.widget.TextView) bindings[6];
      android.widget.TextView gardaLioHelpMoreInfoButton = (android.widget.TextView) bindings[15];
      ConstraintLayout gardaLioHelpSection1 = (ConstraintLayout) bindings[4];
      android.widget.ImageView gardaLioHelpSection1Icon = (android.widget.ImageView) bindings[5];
      android.widget.TextView gardaLioHelpSection1Title = (android.widget.TextView) bindings[3];
      android.widget.ImageView gardaLioHelpSection2Icon = (android.widget.ImageView) bindings[9];
      android.widget.TextView gardaLioHelpSection2Title = (android.widget.TextView) bindings[8];
      android.widget.TextView gardaLioHelpSection3Bullet = (android.widget.TextView) bindings[11];
      android.widget.TextView gardaLioHelpSection3Description = (android.widget.TextView) bindings[12];
      android.widget.TextView gardaLioHelpSection3Title = (android.widget.TextView) bindings[10];
      android.widget.ImageView gardaLioHelpSection4Icon = (android.widget.ImageView) bindings[14];
      android.widget.TextView gardaLioHelpSection4Title = (android.widget.TextView) bindings[13];
      android.widget.TextView gardaLioHelpTitle = (android.widget.TextView) bindings[1];
      ((ConstraintLayout) bindings[0]).setTag(null);
      setRootTag(root);
      // Schedules the first pass; hasPendingBindings stays true until executeBindings clears the
      // flag.
      invalidateAll();

   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // No bit is ever tested here, so the value only marks a pass as pending.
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
        // Clearing the flag under the lock is this method's whole effect: it ends the pending
        // state that hasPendingBindings reports.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }
}
