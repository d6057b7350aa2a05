/*
 * Builds a binding for a layout with no variables: mapBindings collects the root plus five views
 * by id, the constructor hands them to ChipPairBinding, and every later bind only clears the dirty
 * flag because nothing is set on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.just.agentweb.R;

public final class ChipTileBinding extends ChipPairBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Each id maps to its slot in the bindings array; slot 0 is the root FrameLayout, so the
      // mapped slots start at 1.
      viewIdMap.put(2131363097, 1);
      viewIdMap.put(R.id.title, 2);
      viewIdMap.put(2131362472, 3);
      viewIdMap.put(R.id.icon, 4);
      viewIdMap.put(2131362632, 5);
   }

   public ChipTileBinding(DataBindingComponent component, View view) {
      // Six slots: the root plus the five mapped views.
      this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIdMap));
   }

   private ChipTileBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 0, (TextView)bindings[3], (Chip)bindings[5], (ImageView)bindings[4], (Chip)bindings[1], (TextView)bindings[2]);
      this.dirtyFlags = -1L;
      ((FrameLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(view);
      // Sets the flag to 1, so hasPendingBindings reports true until the requested pass clears it.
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
      // Accepts any variable id and stores nothing.
      return true;
   }
}
