/*
 * Binds a list layout with an empty-state label and no variables; the only binding work is setting
 * the label's content description from a string resource on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdaptersKt;

public final class RecyclerListBinding2 extends RecyclerEmptyBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Only the RecyclerView is found by id, in slot 2; slot 0 is the root and slot 1 the
      // TextView passed to the base class.
      viewIdMap.put(2131363521, 2);
   }

   public RecyclerListBinding2(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap));
   }

   private RecyclerListBinding2(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 0, (RecyclerView)bindings[2], (TextView)bindings[1]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.tvEmpty.setTag((Object)null);
      this.setRootTag(view);
      // Sets bit 1 and requests the pass that applies the content description.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Bit 1 is set only by invalidateAll, so the description is applied once per full rebind.
      if ((dirty & 1L) != 0L) {
         TextView emptyLabel = this.tvEmpty;
         BindingAdaptersKt.setPlainContentDescription(emptyLabel, emptyLabel.getResources().getString(2132019055));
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
      // Any variable id is accepted and ignored.
      return true;
   }
}
