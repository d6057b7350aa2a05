/*
 * Binds a section layout that holds a title, an image, a recycler view and a plain view inside a
 * linear layout, with no variables. The views are located once by mapBindings and handed to the
 * parent binding. The single dirty bit only lets executeBindings clear pending state, because no
 * view values are set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.just.agentweb.R;

public final class RecyclerSectionLayoutBinding extends ListBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362030, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(2131362412, 3);
    sViewsWithIds.put(2131363433, 4);
  }

  public long mDirtyFlags = -1L;

  public RecyclerSectionLayoutBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are five slots: the four listed ids fill slots 1 to 4, and slot 0 holds the linear
    // layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private RecyclerSectionLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's constructor and not the slot order, so the view in slot 1
    // comes before the container in slot 0.
    super(bindingComponent, root, 0, (View) bindings[1], (LinearLayoutCompat) bindings[0],
        (ImageView) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[2]);
    this.container.setTag(null);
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
    // Every id is reported as set, even though no variable exists to store it.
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
