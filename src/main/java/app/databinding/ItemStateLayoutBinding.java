/*
 * Binds an item layout made of an icon and three text views inside a constraint layout, and it has
 * no variables to set. The views are found once through mapBindings and passed to the parent
 * binding. The dirty flag only records whether the next executeBindings has anything to clear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.R;

public final class ItemStateLayoutBinding extends BaseTextBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(2131363210, 2);
    sViewsWithIds.put(2131362399, 3);
    sViewsWithIds.put(R.id.text, 4);
  }

  public long mDirtyFlags = -1L;

  public ItemStateLayoutBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are five slots: the constraint layout sits in slot 0 and the four listed ids fill
    // slots 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemStateLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order differs from the parameter order, since slot 3 goes first and slot 1 second,
    // so each cast must stay matched to the parent's constructor.
    super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1],
        (TextView) bindings[2], (TextView) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
    // No variables are declared, so every id is reported as set and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
