/*
 * Binds a title string and an icon drawable to a text view and an image view. setTitle and setIcon
 * store the value, set one dirty bit each and request a rebind. executeBindings then updates only
 * the view whose input changed, or both views after invalidateAll.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class IconTitleBinding4 extends IconTitleBinding3 {
  @NonNull
  public final TextView titleView;

  public long mDirtyFlags = -1L;

  public IconTitleBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Three slots with no include or id map: 0 is the root, 1 the icon view, 2 the title view,
      // all found through their binding tags.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private IconTitleBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (ImageView) bindings[1]
          );
      ((ConstraintLayout) bindings[0]).setTag(null);
      // This class declares the title view field itself; the icon view field lives in
      // IconTitleBinding3.
      this.titleView = (TextView) bindings[2];
      this.titleView.setTag(null);
      this.mIconView.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Bits: 0x1 title, 0x2 icon, 0x4 full rebind.
              mDirtyFlags = 0x4L;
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
      // Each id matches the one its setter passes to notifyPropertyChanged; any other id returns
      // false.
      if (290 == variableId) {
          setTitle((String) variable);
      }
      else if (43 == variableId) {
          setIcon((Drawable) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
      this.mTitle = Title;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(290);
      super.requestRebind();
  }

  @Override
  public void setIcon(@Nullable Drawable Icon) {
      this.mIcon = Icon;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(43);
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
          mDirtyFlags = 0;
      }
      String title = mTitle;
      Drawable icon = mIcon;

      // 0x5 is title or full rebind; setIcon alone leaves 0x2, and 0x2 & 0x5 is 0, so the title
      // text stays as it is.
      if ((dirtyFlags & 0x5L) != 0) {
              TextViewBindingAdapter.setText(this.titleView, title);
      }
      // 0x6 is icon or full rebind; a null icon is passed on as null to the image view.
      if ((dirtyFlags & 0x6L) != 0) {
              ImageViewBindingAdapter.setImageDrawable(this.mIconView, icon);
      }
  }
}
