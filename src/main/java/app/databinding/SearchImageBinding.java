/*
 * Shows an image from a nullable URL in a search result row with a title and subtitle. setImageUrl
 * stores the URL, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags under the lock. If either bit is set, it passes the
 * URL and the image view to setGlobalSearchImageUrl.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.R;

import app.ui.BindingAdaptersKt;

public final class SearchImageBinding extends ImageUrlBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The two text views are found by id into slots 2 and 3. The image fills slot 1 through its
    // binding tag, and the root fills slot 0.
    sViewsWithIds.put(R.id.subtitle, 2);
    sViewsWithIds.put(R.id.title, 3);
  }

  public long mDirtyFlags = -1L;

  public SearchImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SearchImageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 is passed before slot 2, so the view found by R.id.title comes third among the view
    // arguments.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    this.container.setTag(null);
    this.image.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than 46 returns false, so callers know the variable was not handled here.
    if (46 == variableId) {
      setImageUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(46);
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
        dirtyFlags = mDirtyFlags;
        // Zeroing while still holding the lock lets a URL set during this pass raise new bits and
        // schedule another pass.
        mDirtyFlags = 0;
    }
    java.lang.String imageUrl = mImageUrl;
    // Example: a new binding holds 0x2, and setImageUrl(url) makes it 0x3. Any nonzero mask
    // applies the URL, null included.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdaptersKt.setGlobalSearchImageUrl(this.image, imageUrl);
    }
  }
}
