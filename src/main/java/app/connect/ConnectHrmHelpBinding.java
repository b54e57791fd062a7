/*
 * Binds the heart-rate-monitor help screen, which includes a toolbar layout and four copies of one
 * section layout, and fills them with fixed content. The constructor maps the inflated views into
 * an 11-slot array, passes the included bindings to the base class and calls invalidateAll. Bits
 * in dirtyFlags record what is pending: 0x20 asks for a full rebind, and 0x1 to 0x10 each mark a
 * change in one included binding. executeBindings reads and clears these bits, sets the icons and
 * subtitle only on a full rebind, and then runs the pending work of every included binding.
 */
package app.connect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixravik.ergdata.R;
import app.databinding4.ToolbarBinding;

public final class ConnectHrmHelpBinding extends ConnectHrmBaseBinding {

   /**
    * Describes the included layouts for the 11 slots of the bindings array; the first argument of
    * setIncludes is the slot of the parent view that holds those includes.
    */
   public static final IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
   static {
      String[] toolbarIncludes = {"toolbar_header_widget"};
      // The toolbar include sits under slot 0, the root ConstraintLayout, and its binding is
      // placed in slot 2.
      includes.setIncludes(0, toolbarIncludes, new int[]{2}, new int[]{R.layout.toolbar_header_widget});

      // The four section includes sit under slot 1, the LinearLayout the constructor casts later;
      // names, slots and layouts are listed in matching order.
      String[] sectionIncludes = {"layout_connect_hrm_section",
                                  "layout_connect_hrm_section",
                                  "layout_connect_hrm_section",
                                  "layout_connect_hrm_section"};

      // Slots 3 to 6 all use the same section layout. The constructor casts each of them to
      // DeviceIconsBinding.
      includes.setIncludes(1, sectionIncludes, new int[]{3,4,5,6}, new int[]{R.layout.layout_connect_hrm_section,
                                                  R.layout.layout_connect_hrm_section,
                                                  R.layout.layout_connect_hrm_section,
                                                  R.layout.layout_connect_hrm_section});
   }

   /**
    * Maps the ids of plain views to slots 7 to 10, after the root, the container and the five
    * include slots; mapBindings uses it to place each view.
    */
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   static {
      viewIdIndexes.put(R.id.connectHrmHelpTitle, 7);
      viewIdIndexes.put(R.id.connectHrmHelpDescription, 8);
      viewIdIndexes.put(R.id.connectHrmHelpFooter, 9);
      viewIdIndexes.put(R.id.connectHrmHelpMoreInfoButton, 10);
   }

   /**
    * Starts with every bit set and is replaced by 0x20 when the constructor calls invalidateAll.
    */
   public long dirtyFlags = -1L;

   public ConnectHrmHelpBinding(DataBindingComponent bindingComponent,View view) {
      // The 11 must match the size given to IncludedLayouts and cover the highest slot used, 10.
      this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includes, viewIdIndexes));
   }

   private ConnectHrmHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 10, the more-info view, goes first, then slots 3 to 6 as the four sections and slot 2
      // as the toolbar.
      super(bindingComponent, root,
            (android.widget.TextView) bindings[10],
            (DeviceIconsBinding) bindings[3],
            (DeviceIconsBinding) bindings[4],
            (DeviceIconsBinding) bindings[5],
            (DeviceIconsBinding) bindings[6],
            (ToolbarBinding) bindings[2]);


      android.widget.TextView connectHrmHelpDescription = (android.widget.TextView) bindings[8];
      android.widget.TextView connectHrmHelpFooter = (android.widget.TextView) bindings[9];
      android.widget.TextView connectHrmHelpMoreInfoButton = (android.widget.TextView) bindings[10];
      android.widget.TextView connectHrmHelpTitle = (android.widget.TextView) bindings[7];

      // Each included binding is linked to this one as its container, so its rebind requests go
      // through this binding; the null checks let an absent include be skipped.
      ViewDataBinding section1 = this.section1;
      if (section1 != null) {
         setContainedBinding(section1);
      }

      ViewDataBinding section2 = this.section2;
      if (section2 != null) {
         setContainedBinding(section2);
      }

      ViewDataBinding section3 = this.section3;
      if (section3 != null) {
         setContainedBinding(section3);
      }

      ViewDataBinding section4 = this.section4;
      if (section4 != null) {
         setContainedBinding(section4);
      }

      ViewDataBinding toolbar = this.toolbar;
      if (toolbar != null) {
         setContainedBinding(toolbar);
      }

      ((ConstraintLayout) bindings[0]).setTag(null);
      ((LinearLayout) bindings[1]).setTag(null);
      setRootTag(root);
      // Schedules the first full bind; until it runs, hasPendingBindings reports true.
      invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, so only the full-rebind bit remains; the child-change bits
         // would add nothing, because executeBindings runs every child anyway.
         dirtyFlags = 0x20L;
      }
      // Each included binding is marked for a full rebind as well, so its own views are refreshed
      // when executeBindingsOn runs it.
      toolbar.invalidateAll();
      section1.invalidateAll();
      section2.invalidateAll();
      section3.invalidateAll();
      section4.invalidateAll();
      requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      // Reports true if this binding or any included binding has work; own flags are checked first
      // so the children are only asked when this binding is clean.
      synchronized (this) {
         if (dirtyFlags != 0) {
            return true;
         }
      }
      if (toolbar.hasPendingBindings()) {
         return true;
      }
      if (section1.hasPendingBindings()) {
         return true;
      }
      if (section2.hasPendingBindings()) {
         return true;
      }
      if (section3.hasPendingBindings()) {
         return true;
      }
      if (section4.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Passes the same owner to the toolbar and to each section, so all of them follow this
      // binding's lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      toolbar.setLifecycleOwner(lifecycleOwner);
      section1.setLifecycleOwner(lifecycleOwner);
      section2.setLifecycleOwner(lifecycleOwner);
      section3.setLifecycleOwner(lifecycleOwner);
      section4.setLifecycleOwner(lifecycleOwner);
   }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the included binding: 0 is the toolbar and 1 to 4 are the sections;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return toolbar1((ToolbarBinding) object, fieldId);
            case 1 :
                return section1((DeviceIconsBinding) object, fieldId);
            case 2 :
                return section2((DeviceIconsBinding) object, fieldId);
            case 3 :
                return section3((DeviceIconsBinding) object, fieldId);
            case 4 :
                return section4((DeviceIconsBinding) object, fieldId);
        }
        return false;
    }


    /**
     * Only fieldId 0 counts as a change; it sets bit 0x1 and returns true, which makes
     * ViewDataBinding request a rebind.
     */
    private boolean toolbar1(ToolbarBinding toolbar, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }

                    return true;
                }
        }
        return false;
    }

    /**
     * Same pattern as toolbar1 with bit 0x2; section2 to section4 use 0x4, 0x8 and 0x10, so each
     * included binding has its own bit below the full-rebind bit 0x20.
     */
    private boolean section1(DeviceIconsBinding section1, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }

                    return true;
                }
        }
        return false;
    }

    private boolean section2(DeviceIconsBinding section2, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }

                    return true;
                }
        }
        return false;
    }

    private boolean section3(DeviceIconsBinding section3, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }

                    return true;
                }
        }
        return false;
    }

    private boolean section4(DeviceIconsBinding section4, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        dirtyFlags |= 0x10L;
                    }

                    return true;
                }
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while binding sets
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full rebind sets the icons and subtitle; for example, a section2 change leaves
        // 0x4, and 0x4 & 0x20 is 0, so only the child passes below run.
        if ((dirtyFlags & 0x20L) != 0) {
            // section1
            section1.setLeftDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_bullet_1));
            section1.setRightDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_pm_section_1));
            // section2
            section2.setLeftDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_bullet_2));
            section2.setRightDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_pm_section_2));
            // section3
            section3.setLeftDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_bullet_3));
            section3.setRightDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_pm_section_3));
            // section4
            section4.setLeftDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_bullet_4));
            section4.setRightDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_pm_section_4));
            // toolbar
            toolbar.setSubtitle(getRoot().getResources().getString(R.string.connect_hrm_help_title));
        }
        // Runs on every pass whatever bits were set, which is how changes inside the included
        // bindings get applied.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.section1);
        ViewDataBinding.executeBindingsOn(this.section2);
        ViewDataBinding.executeBindingsOn(this.section3);
        ViewDataBinding.executeBindingsOn(this.section4);
    }
}
