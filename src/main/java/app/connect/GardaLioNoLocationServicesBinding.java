/*
 * Binds the no-location-services layout: the content layout's visibility follows permissionFlag
 * and clicks on the action button invoke the ActionCallback handler. Setters record their change
 * as dirty bits (0x1 handler, 0x2 flag) and request a rebind; invalidateAll sets 0x4.
 * executeBindings updates visibility on 0x2 or 0x4 and attaches the click listener on 0x4 only,
 * and that listener calls onValue, which reads the handler at click time.
 */
package app.connect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks2.ActionCallback;
import app.ui.click2.ClickListener;

import com.ixravik.ergdata.R;
import app.binding2.BindingAdapters;

public final class GardaLioNoLocationServicesBinding extends GardaLioLocationServicesBaseBinding implements ClickListener.ValueListener {

    public final Button      actionButton;
    public final ClickListener      clickListener;

   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   static {
      // Only the label is mapped by id; the layout in slot 0 and the button in slot 1 are found by
      // mapBindings through their binding tags.
      viewIdIndexes.put(R.id.gardaLioNoLocationServicesLabel, 2);
   }

   public long dirtyFlags = -1L;


   public GardaLioNoLocationServicesBinding(DataBindingComponent bindingComponent,
                                        View root)
   {
      this(bindingComponent, root,
              mapBindings(bindingComponent, root, 3,
                      (ViewDataBinding.IncludedLayouts) null,
                      viewIdIndexes));
   }

   private GardaLioNoLocationServicesBinding(final DataBindingComponent    bindingComponent,
                                              final View                    root,
                                              final Object[]                bindings)
   {
      super(root, (LinearLayout) bindings[0],
              (android.widget.TextView) bindings[2],
              bindingComponent);

      contentLayout.setTag(null);

      actionButton = (Button) bindings[1];
      actionButton.setTag(null);

      // Tags the root with this binding through setRootTag.
      setRootTag(root);
      // clickListener is final, so it must be created in the constructor, before invalidateAll
      // schedules the pass that attaches it.
      clickListener = new ClickListener(this);
      invalidateAll();
   }



   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 0x4 is the full-rebind bit and lies inside both masks tested in executeBindings, so the
         // first pass sets visibility and attaches the listener.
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

      // Runs for a flag change (0x2) or a full pass (0x4); for example, after only
      // setActionHandler the flags are 0x1, and 0x1 & 0x6 is 0, so visibility is left alone.
      if ((dirtyFlags & 0x6L) != 0x0L) {
         BindingAdapters.setVisible(this.contentLayout, permissionFlag);
      }
      // Attaching once per full pass is enough, because the listener looks up the handler on each
      // click.
      if ((dirtyFlags & 0x4L) != 0x0L) {
         this.actionButton.setOnClickListener(clickListener);
      }
   }

   @Override
   public final void onValue(int buttonId) {
      // Copying the field to a local keeps the null check and the call on the same handler;
      // without a handler the click is ignored.
      ActionCallback actionHandler = this.actionHandler;
      if (actionHandler != null) {
         actionHandler.onAction();
      }
   }

   @Override
   public final void setActionHandler(ActionCallback actionHandler) {
      this.actionHandler = actionHandler;
      synchronized (this) {
         // Bit 0x1 is not tested in executeBindings; the new handler is used from the next click,
         // since onValue reads the field then.
         dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(14);
      super.requestRebind();
   }

   @Override
   public final void setPermissionVisible(Boolean permissionVisible) {
      this.permissionFlag = permissionVisible;
      synchronized (this) {
         dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(68);
      super.requestRebind();
   }
}
