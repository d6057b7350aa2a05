/*
 * Binds an icon, a title and a subtitle from three variables. Each setter stores its value, sets
 * its own dirty bit, notifies observers of the property and requests a rebind. executeBindings
 * then pushes only the values whose bit, or the invalidate-all bit, is set. No id map is given, so
 * mapBindings finds all three views by their layout tags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TitleSubtitleBindingImpl extends IconTitleBinding5 {

  public TitleSubtitleBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }
  private TitleSubtitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.iconView.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit, and every mask in executeBindings includes it, so the
        // first pass sets all three views.
        mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Ids 285, 43 and 290 are the same ids the setters pass to notifyPropertyChanged; any other id
    // returns false.
    if (285 == variableId) {
      setSubtitle((String) variable);
    }
    else if (43 == variableId) {
      setIcon((android.graphics.drawable.Drawable) variable);
    }
    else if (290 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSubtitle(String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(285);
    super.requestRebind();
  }
  @Override
  public void setIcon(android.graphics.drawable.Drawable Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }
  @Override
  public void setTitle(String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(290);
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
    // The fields are read once, outside the lock. A setter that runs in the meantime sets its bit
    // again and requests another pass.
    java.lang.String subtitle = mSubtitle;
    android.graphics.drawable.Drawable icon = mIcon;
    java.lang.String title = mTitle;
    // Each mask is one property bit plus 0x8. For example, after only setSubtitle the flags are
    // 0x4: 0x4 & 0xa and 0x4 & 0x9 are 0, while 0x4 & 0xc is 4, so only subtitleView is updated.
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // subtitleView is given the subtitle value here, and titleView gets the title value below.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
    }
  }
  // dirty bits: 0x1 title, 0x2 icon, 0x4 subtitle, 0x8 invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
