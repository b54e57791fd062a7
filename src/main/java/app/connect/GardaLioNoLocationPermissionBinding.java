/*
 * Binds the no-location-permission layout: it shows or hides the content layout from
 * permissionFlag and sends clicks on the action button to the Stoppable handler. Each setter
 * stores its value, sets a dirty bit (0x1 for the handler, 0x2 for the flag) and requests a
 * rebind, while invalidateAll sets 0x4. executeBindings applies visibility when 0x2 or 0x4 is set
 * and attaches the click listener only on 0x4; the listener calls back into onValue, which reads
 * the handler at click time.
 */
package app.connect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks2.Stoppable;
import app.ui.click2.ClickListener;

import com.ixravik.ergdata.R;
import app.binding2.BindingAdapters;

public final class GardaLioNoLocationPermissionBinding extends GardaLioPermissionBaseBinding implements ClickListener.ValueListener{

   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   static {
      // Only the label needs an id mapping; slots 0 and 1, the layout and the button, are filled
      // by mapBindings from their binding tags.
      viewIdIndexes.put(R.id.gardaLioNoLocationPermissionLabel, 2);
   }

   public long dirtyFlags = -1L;

   public final Button      actionButton;
   public final ClickListener clickListener;

   public GardaLioNoLocationPermissionBinding(
           DataBindingComponent bindingComponent,
           View rootView) {
      this(bindingComponent, rootView,
              mapBindings(bindingComponent, rootView, 3, (ViewDataBinding.IncludedLayouts) null, viewIdIndexes));
   }

   private GardaLioNoLocationPermissionBinding(
           DataBindingComponent bindingComponent,
           View rootView,
           Object[] bindings) {
      super(rootView,
              (LinearLayout) bindings[0],
              (android.widget.TextView) bindings[2],
              bindingComponent);
      contentLayout.setTag(null);
      actionButton = (Button) bindings[1];
      actionButton.setTag(null);
      // Ties the root view to this binding under the dataBinding tag id.
      rootView.setTag(R.id.dataBinding, this);
      // clickListener is final, so it is created here, before invalidateAll schedules the pass
      // that attaches it.
      clickListener = new ClickListener(this);
      invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 0x4 is the full-rebind bit; it also passes the 0x6 test in executeBindings, so a full
         // pass applies both visibility and the listener.
         dirtyFlags = 4;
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
      java.lang.Boolean permissionFlag = this.permissionFlag;
      // 0x6 covers the flag bit 0x2 and the full bit 0x4; a handler change alone skips this, since
      // 0x1 & 0x6 is 0.
      if ((dirtyFlags & 0x6L) != 0x0L) {
         BindingAdapters.setVisible(this.contentLayout, permissionFlag);
      }
      // The listener needs attaching only on a full pass, because it reads the handler when
      // clicked, not when attached.
      if ((dirtyFlags & 0x4L) != 0x0L) {
         this.actionButton.setOnClickListener(clickListener);
      }
   }

   @Override
   public final void onValue(int buttonId) {
      // Reads the field once into a local so the null check and the call use the same handler; a
      // click with no handler does nothing.
      Stoppable actionHandler = this.actionHandler;
      if (actionHandler != null) {
         actionHandler.stop();
      }
   }

   @Override
   public final void setActionHandler(Stoppable actionHandler) {
      this.actionHandler = actionHandler;
      synchronized (this) {
         // Bit 0x1 is not tested in executeBindings, so a new handler changes no view; it takes
         // effect on the next click through onValue.
         dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(14);
      super.requestRebind();
   }@Override
   public final void setPermissionVisible(Boolean permissionVisible) {
      this.permissionFlag = permissionVisible;
      synchronized (this) {
         dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(68);
      super.requestRebind();
   }
}
