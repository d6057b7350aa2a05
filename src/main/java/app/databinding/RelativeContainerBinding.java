/*
 * Binds a RelativeLayout-rooted layout with no variables: mapBindings puts the root in slot 0 and
 * one child RelativeLayout, found by id, in slot 1, and each bind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RelativeContainerBinding extends RelativeItemBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdMap.put(2131363468, 1);
   }

   public RelativeContainerBinding(DataBindingComponent component, View view) {
      // Two slots: the root and the one mapped child.
      this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIdMap));
   }

   private RelativeContainerBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 0, (RelativeLayout)bindings[1]);
      this.dirtyFlags = -1L;
      ((RelativeLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(view);
      // Sets the flag to 1, so a binding pass is pending until executeBindings clears it.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // Reports any variable id as handled without storing the value.
      return true;
   }
}
