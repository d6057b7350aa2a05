/*
 * Binds one quick-service card: it shows the service's category name in a title and sends chip
 * clicks, together with the current service, to a function the caller supplies. Each setter stores
 * a variable, raises its dirty bit and requests a rebind. executeBindings reads and clears the
 * bits under the lock and then touches only the views whose bits are raised. Clicks pass through a
 * ClickListener that calls back into this binding, which reads both the function and the service
 * at the moment of the click.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuickServiceLayoutBinding extends QuickServicesBinding implements ClickCallback {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362030, 3);
    sViewsWithIds.put(2131362930, 4);
    sViewsWithIds.put(2131363433, 5);
  }

  @Nullable
  public final ClickListener mCallback1;
  public long mDirtyFlags = -1L;

  public QuickServiceLayoutBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are six slots: the three listed ids fill slots 3 to 5, which leaves slots 0 to 2 for
    // the container, the title and the chip.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private QuickServiceLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[3], (ConstraintLayout) bindings[0],
        (ImageView) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[1], (Chip) bindings[2]);
    this.container.setTag(null);
    this.title.setTag(null);
    this.chip.setTag(null);
    setRootTag(root);
    // Assigned before invalidateAll, so the listener exists by the time executeBindings attaches
    // it to the chip.
    mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 on its own still refreshes the title and reattaches the chip listener, because
      // executeBindings tests 0x5 for the title and 0x4 for the chip.
      mDirtyFlags = 4L;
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
      // Id 260 takes the quick service and id 252 the click function; any other id returns false
      // and nothing is stored.
      if (260 == variableId) {
         setQuickService((QuickServiceData) variable);
      } else if (252 == variableId) {
         setOnViewMoreClick((Function1<QuickServiceData, Unit>) variable);
      } else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setQuickService(@Nullable QuickServiceData QuickService) {
    this.mQuickService = QuickService;
    synchronized(this) {
      // Example: if only this setter was called, dirty is 0x1. Then 0x1 & 0x5 is nonzero, so the
      // title is refreshed, while 0x1 & 0x4 is zero, so the chip listener is left as it is.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(260);
    super.requestRebind();
  }

  @Override
  public void setOnViewMoreClick(@Nullable Function1<QuickServiceData, Unit> OnViewMoreClick) {
    this.mOnViewMoreClick = OnViewMoreClick;
    synchronized(this) {
      // No view reads bit 0x2. The new function still takes effect because the click callback
      // reads the field when the click happens.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(252);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    QuickServiceData quickService = mQuickService;
    Function1<QuickServiceData, Unit> onViewMoreClick = mOnViewMoreClick;
    boolean onViewMoreClickJavaLangObjectNull = false;

    // A null function makes the click a no-op, while a null service is passed on to the function
    // as it is.
    onViewMoreClickJavaLangObjectNull = (onViewMoreClick) != (null);
    if (onViewMoreClickJavaLangObjectNull) {
      onViewMoreClick.invoke(quickService);
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    QuickServiceData quickService = mQuickService;
    String javaLangStringQuickServiceCategoryName = null;
    if ((dirtyFlags & 0x5L) != 0) {

        // With no service, the title receives null.
        if (quickService != null) {
          javaLangStringQuickServiceCategoryName = quickService.getCategory_name();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.title, javaLangStringQuickServiceCategoryName);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.chip.setOnClickListener(mCallback1);
    }
  }
}
