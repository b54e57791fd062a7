/*
 * Maps a scanning layout with a progress bar and a label into three slots and keeps its root
 * ConstraintLayout as rootLayout. invalidateAll sets bit 0x2 and requests a rebind;
 * executeBindings clears the flags and, when 0x1 or 0x2 is set, passes rootLayout to
 * BindingAdapters.setVisible with a null value. Nothing is observed and setVariable accepts no
 * variable, so only invalidateAll starts a pass.
 */
package app.connect;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding3.BaseDataBinding;

import com.ixravik.ergdata.R;
import app.binding2.BindingAdapters;

/**
  * Binding for the PM scanning layout.
  */
public final class GardaLioScanningBinding extends BaseDataBinding {
   
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   static {
      viewIdIndexes.put(R.id.gardaLioScanningProgress, 1);
      viewIdIndexes.put(R.id.gardaLioScanningLabel, 2);
   }

   public long dirtyFlags = -1L;
   public final ConstraintLayout rootLayout;

   public GardaLioScanningBinding(DataBindingComponent bindingComponent, View rootView) {
      // 3 slots: the root at 0, the progress bar at 1 and the label at 2.
      this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, (ViewDataBinding.IncludedLayouts) null, viewIdIndexes));
   }

   private GardaLioScanningBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
      // BaseDataBinding receives only the component and the root; the views are read from bindings
      // afterwards.
      super(bindingComponent, rootView);
      android.widget.TextView gardaLioScanningLabel = (android.widget.TextView) bindings[2];
      android.widget.ProgressBar gardaLioScanningProgress = (android.widget.ProgressBar) bindings[1];
      rootLayout = (ConstraintLayout) bindings[0];
      rootLayout.setTag(null);
      // Ties the root view to this binding under the dataBinding tag id.
      rootView.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 2;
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
   public final boolean setVariable(int variableId, Object value) {
      return false;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }


   @Override
   public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // 0x3 spans bits 0x1 and 0x2; in the shown code only invalidateAll sets a bit here (0x2), so
      // this runs on each full pass.
      if ((dirtyFlags & 0x3L) != 0x0L) {
         BindingAdapters.setVisible(rootLayout, null);
      }
   }
}
