/*
 * Binds a list screen that has a reset chip and eight copies of one shimmer placeholder row
 * included inside a single linear layout. Each copy gets its own child binding, and this binding
 * forwards invalidation, pending checks, the lifecycle owner and rebinding to all eight so they
 * act as one unit. The only variable is a reset function. Chip clicks go through a ClickListener
 * that calls back into this binding, which reads the function at click time and invokes it if it
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;
import com.just.agentweb.R;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShimmerListLayoutBinding extends FormBinding2 implements ClickCallback {
    /**
     * Refers to the same view as slot 13, which is also handed to the parent constructor.
     */
    public final ConstraintLayout shimmerLayout;
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // There are 22 slots in all. The linear layout at slot 2 hosts eight includes of the same
    // layout, and those includes land in slots 3 to 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(2, new String[] {"item_state_shimmer", "item_state_shimmer", "item_state_shimmer", "item_state_shimmer", "item_state_shimmer", "item_state_shimmer", "item_state_shimmer", "item_state_shimmer"}, new int[] {3, 4, 5, 6, 7, 8, 9, 10}, new int[] {2131558825, 2131558825, 2131558825, 2131558825, 2131558825, 2131558825, 2131558825, 2131558825});
    sViewsWithIds = new SparseIntArray();
    // The ids listed here fill slots 11 to 21, after the included rows.
    sViewsWithIds.put(2131362215, 11);
    sViewsWithIds.put(R.id.spacer, 12);
    sViewsWithIds.put(2131363564, 13);
    sViewsWithIds.put(2131362612, 14);
    sViewsWithIds.put(2131362981, 15);
    sViewsWithIds.put(2131362982, 16);
    sViewsWithIds.put(2131362058, 17);
    sViewsWithIds.put(2131364045, 18);
    sViewsWithIds.put(2131363550, 19);
    sViewsWithIds.put(2131363639, 20);
    sViewsWithIds.put(2131363713, 21);
  }

  /**
   * Child binding for the first included row, taken from slot 3; the other seven rows follow in
   * slots 4 to 10.
   */
  @Nullable
  public final TwoTextBinding2 mboundView1;
  @Nullable
  public final TwoTextBinding2 mboundView2;
  @Nullable
  public final TwoTextBinding2 mboundView3;
  @Nullable
  public final TwoTextBinding2 mboundView4;
  @Nullable
  public final TwoTextBinding2 mboundView5;
  @Nullable
  public final TwoTextBinding2 mboundView6;
  @Nullable
  public final TwoTextBinding2 mboundView7;
  @Nullable
  public final TwoTextBinding2 mboundView8;
  @Nullable
  public final ClickListener mCallback1;
  /**
   * Bit 0x1 marks a new reset function and bit 0x2 a full invalidate; the field starts with all
   * bits set.
   */
  public long mDirtyFlags = -1L;

  public ShimmerListLayoutBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ShimmerListLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[17], (CardView) bindings[11],
        (ConstraintLayout) bindings[0], (EditText) bindings[14], (ImageView) bindings[15],
        (ImageView) bindings[16], (LinearLayout) bindings[2], (Chip) bindings[1],
        (AppCompatTextView) bindings[19], (ConstraintLayout) bindings[13], (ShimmerFrameLayout) bindings[20],
        (View) bindings[12], (RecyclerView) bindings[21], (TextView) bindings[18]);
    this.shimmerLayout = (ConstraintLayout) bindings[13];
    this.container.setTag(null);
    this.shimmerLayout.setTag(null);
    this.mboundView1 = (TwoTextBinding2) bindings[3];
    // Registers the row as a child of this binding, and the same pair of steps repeats for all
    // eight rows.
    setContainedBinding(this.mboundView1);
    this.mboundView2 = (TwoTextBinding2) bindings[4];
    setContainedBinding(this.mboundView2);
    this.mboundView3 = (TwoTextBinding2) bindings[5];
    setContainedBinding(this.mboundView3);
    this.mboundView4 = (TwoTextBinding2) bindings[6];
    setContainedBinding(this.mboundView4);
    this.mboundView5 = (TwoTextBinding2) bindings[7];
    setContainedBinding(this.mboundView5);
    this.mboundView6 = (TwoTextBinding2) bindings[8];
    setContainedBinding(this.mboundView6);
    this.mboundView7 = (TwoTextBinding2) bindings[9];
    setContainedBinding(this.mboundView7);
    this.mboundView8 = (TwoTextBinding2) bindings[10];
    setContainedBinding(this.mboundView8);
    this.chipReset.setTag(null);
    setRootTag(root);
    // Created before invalidateAll, so it exists when executeBindings attaches it to the chip.
    mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x2, so the next executeBindings reattaches the chip listener; the rows are
      // invalidated separately below.
      mDirtyFlags = 2L;
    }
    // Each row keeps its own dirty state, so each must be invalidated on its own.
    mboundView1.invalidateAll();
    mboundView2.invalidateAll();
    mboundView3.invalidateAll();
    mboundView4.invalidateAll();
    mboundView5.invalidateAll();
    mboundView6.invalidateAll();
    mboundView7.invalidateAll();
    mboundView8.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This binding's own flags are checked first. After that, the first row with pending work
    // makes the answer true, so the result is false only when this binding and all eight rows are
    // clean.
    if (mboundView1.hasPendingBindings()) {
      return true;
    }
    if (mboundView2.hasPendingBindings()) {
      return true;
    }
    if (mboundView3.hasPendingBindings()) {
      return true;
    }
    if (mboundView4.hasPendingBindings()) {
      return true;
    }
    if (mboundView5.hasPendingBindings()) {
      return true;
    }
    if (mboundView6.hasPendingBindings()) {
      return true;
    }
    if (mboundView7.hasPendingBindings()) {
      return true;
    }
    if (mboundView8.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 210 takes the reset function; any other id returns false.
      if (210 == variableId) {
         setOnResetClicked((Function0<Unit>) variable);
      } else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setOnResetClicked(@Nullable Function0<Unit> OnResetClicked) {
    this.onResetClicked = OnResetClicked;
    synchronized(this) {
      // Example: after only this setter, dirty is 0x1, and 0x1 & 0x2 is zero, so executeBindings
      // leaves the chip alone. The new function is still used because the click callback reads the
      // field at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(210);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the same owner to every row as well as to this binding.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
    mboundView3.setLifecycleOwner(lifecycleOwner);
    mboundView4.setLifecycleOwner(lifecycleOwner);
    mboundView5.setLifecycleOwner(lifecycleOwner);
    mboundView6.setLifecycleOwner(lifecycleOwner);
    mboundView7.setLifecycleOwner(lifecycleOwner);
    mboundView8.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Read into a local so that the null check and the call use the same value.
    Function0<Unit> onResetClicked = this.onResetClicked;
    boolean onResetClickedJavaLangObjectNull = false;

    onResetClickedJavaLangObjectNull = (onResetClicked) != (null);
    if (onResetClickedJavaLangObjectNull) {
      onResetClicked.invoke();
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter that runs during the rebind
      // raises them again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.chipReset.setOnClickListener(mCallback1);
    }
    // Runs each row's pending bindings after the chip has been handled.
    executeBindingsOn(mboundView1);
    executeBindingsOn(mboundView2);
    executeBindingsOn(mboundView3);
    executeBindingsOn(mboundView4);
    executeBindingsOn(mboundView5);
    executeBindingsOn(mboundView6);
    executeBindingsOn(mboundView7);
    executeBindingsOn(mboundView8);
  }
}
