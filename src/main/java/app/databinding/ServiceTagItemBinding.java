/*
 * Binds a service tag row whose layout has an icon and a title but uses nothing from the tag, so
 * executeBindings only clears the dirty bits. setVariable still claims variable id 276 and routes
 * it to a setter that keeps no state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.R;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;

public final class ServiceTagItemBinding extends ImageTextBinding4  {
  @Nullable public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 and 2 are found through R.id.icon and R.id.title; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.title, 2);
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ServiceTagItemBinding(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root
  ) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ServiceTagItemBinding(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings
  ) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
    );
((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value; the first pending bind then runs and clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 276 returns true and any other id returns false; the value is cast to ServiceTagData
    // first, so a wrong type throws before the setter runs.
    if (276 == variableId) {
      setServiceTag((ServiceTagData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setServiceTag(@Nullable ServiceTagData ServiceTag) {
    // the layout binds nothing from the service tag
  }
  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }


  @Override
  public void executeBindings() {
    // There is nothing to push; clearing the bits ends the pending state.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }


}
