/*
 * Binds a layout with no variables: mapBindings collects the root and five id-mapped views into
 * six slots, the constructor hands them to ThreeIconItemBinding, and every bind only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.R;

public final class IconTitleBinding extends ThreeIconItemBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Slots start at 1 because slot 0 is the root ConstraintLayout.
      viewIdMap.put(R.id.icon, 1);
      viewIdMap.put(R.id.title, 2);
      viewIdMap.put(2131363906, 3);
      viewIdMap.put(2131362570, 4);
      viewIdMap.put(2131362582, 5);
   }

   public IconTitleBinding(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIdMap));
   }

   private IconTitleBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 0, (ImageView)bindings[4], (ImageView)bindings[5], (ImageView)bindings[1], (ConstraintLayout)bindings[0], (TextView)bindings[2], (TextView)bindings[3]);
      this.dirtyFlags = -1L;
      this.layoutRoot.setTag((Object)null);
      this.setRootTag(view);
      // Sets the flag to 1, so hasPendingBindings reports true until the requested pass runs
      // executeBindings.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // There is nothing to bind, so a pass only clears the pending state.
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
      // Any variable id is reported as handled, though nothing is stored or bound.
      return true;
   }
}
