/*
 * Binds a card layout with a back image whose click runs a back callback. setOnBackClick stores
 * the callback and sets a dirty bit. executeBindings attaches a shared ClickListener to the back
 * image only on a full rebind. _internalCallbackOnClick reads the stored callback when the click
 * arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickableCardBinding extends BackToolbarBaseBinding implements ClickCallback {
  public static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      // The card and list come from this map as slots 2 and 3; slots 0 and 1 are the root layout
      // and the back image.
      sViewsWithIds.put(2131362215, 2);
      sViewsWithIds.put(2131363012, 3);
  }
  public final ClickListener mCallback1;

  public ClickableCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ClickableCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (ImageView) bindings[1]
          , (CardView) bindings[2]
          , (ConstraintLayout) bindings[0]
          , (RecyclerView) bindings[3]
          );
      this.mBackImage.setTag(null);
      this.mContainer.setTag(null);
      setRootTag(root);
      // Built once with source id 1 and reused on every full rebind.
      mCallback1 = new ClickListener(this, 1);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Assignment replaces any pending bits with the full-rebind bit.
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
      // Matches the id setOnBackClick passes to notifyPropertyChanged; any other id returns false.
      if (97 == variableId) {
          setOnBackClick((Function0<Unit>) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setOnBackClick(@Nullable Function0<Unit> OnBackClick) {
      this.mOnBackClick = OnBackClick;
      synchronized(this) {
          // No binding step reads this bit, because the click handler reads mOnBackClick at click
          // time; a new callback applies without re-attaching the listener.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(97);
      super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Copy and clear under the lock so a setter called during binding is kept for the next
          // pass.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
          // Only invalidateAll sets 0x2, so after the first pass the listener stays attached as it
          // is.
          if ((dirtyFlags & 0x2L) != 0) {
              this.mBackImage.setOnClickListener(mCallback1);
          }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId and the view are ignored; with a null callback the click does nothing.
        Function0<Unit> viewModelOnBackClick = mOnBackClick;
        boolean viewModelOnBackClickJavaLangObjectNull = false;
        viewModelOnBackClickJavaLangObjectNull = (viewModelOnBackClick) != (null);
        if (viewModelOnBackClickJavaLangObjectNull) {
            viewModelOnBackClick.invoke(); 
        }
  }
  // bit 0x1: onBackClick changed, bit 0x2: full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
