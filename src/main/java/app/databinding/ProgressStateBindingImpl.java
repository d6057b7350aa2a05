/*
 * Binds a progress layout whose six views are only mapped into superclass fields, with no values
 * to push into them. The constructor calls invalidateAll, which sets bit 4 and requests a rebind,
 * and executeBindings only clears the bits, so hasPendingBindings turns false after the first
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProgressStateBindingImpl extends ProgressBinding3 {
   @Nullable
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Starts at -1 until the constructor's invalidateAll sets 4; guarded by synchronizing on this.
    */
   public long pendingFlags = -1L;

   public ProgressStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (IncludedLayouts)null, viewIdMap));
   }

   private ProgressStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0 is the root layout; slots 1 to 5 come from viewIdMap and are cast in the order the
      // superclass constructor takes them.
      super(bindingComponent, root, 0, (LinearLayoutCompat)bindings[3], (ProgressBar)bindings[2], (RelativeLayout)bindings[1], (AppCompatTextView)bindings[4], (TextView)bindings[5]);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.pendingFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.pendingFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.pendingFlags = 4L;
      }

      this.requestRebind();
   }

   /**
    * Local field count 0, so no field change is tracked.
    */
   @Override
   public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
      return false;
   }

   public void setName(@Nullable String name) {
   }

   public void setState(@Nullable String state) {
   }

   /**
    * Ids 77 and 281 are reported as handled; any other id returns false.
    */
   @Override
   public boolean setVariable(int variableId, @Nullable Object value) {
      if (77 == variableId) {
         this.setName((String)value);
         return true;
      } else if (281 == variableId) {
         this.setState((String)value);
         return true;
      } else {
         return false;
      }
   }

   static {
      viewIdMap.put(2131363474, 1);
      viewIdMap.put(2131363364, 2);
      viewIdMap.put(2131363058, 3);
      viewIdMap.put(2131363931, 4);
      viewIdMap.put(2131363999, 5);
   }
}
