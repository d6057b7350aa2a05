/*
 * Binds an item with an image, a title and a subtitle to four values: an image URL, a placeholder
 * drawable, a title and a subtitle. Each setter stores its value, sets its own dirty bit under the
 * lock, notifies observers and requests a rebind. executeBindings then takes and clears the bits
 * under the same lock. It updates only the views whose bit, or the full-rebind bit 0x20, is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class ItemTitleBinding extends ImageTitleDetailBase {
    public String imageUrl;
    /**
     * Written by setIcon and drawn into the image view when bit 0x4 is set.
     */
    public android.graphics.drawable.Drawable placeholder;
    public String subtitle;
    public String title;
  /**
   * Starts at -1, with all bits set, until the constructor's invalidateAll replaces it with 0x20.
   */
  public long dirtyFlags = -1;
  // views
  @NonNull
  public final android.widget.TextView mboundView3;

  public ItemTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No id map is passed, so mapBindings fills all four slots from layout tags alone.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }
  private ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.containerLayout.setTag(null);
    this.imageView.setTag(null);
    // The subtitle TextView is held in this class, not in the base class.
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-rebind bit. Every mask tested in executeBindings includes it, so the
        // first pass sets all four views.
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ids are matched as plain numbers. An unknown id changes nothing and returns false.
    if (46 == variableId) {
      setImageUrl((String) variable);
    }
    else if (290 == variableId) {
      setTitle((String) variable);
    }
    else if (64 == variableId) {
      setItem((Function0<Unit>) variable);
    }
    else if (285 == variableId) {
      setSubtitle((String) variable);
    }
    else if (43 == variableId) {
      setIcon((android.graphics.drawable.Drawable) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.imageUrl = ImageUrl;
    synchronized(this) {
      // Bit 0x8 marks the image URL.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(290);
    super.requestRebind();
  }
  public void setItem(@Nullable Function0<Unit> Item) {
  }
  public void setSubtitle(@Nullable String Subtitle) {
    this.subtitle = Subtitle;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(285);
    super.requestRebind();
  }
  public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
    this.placeholder = Icon;
    synchronized(this) {
      dirtyFlags |= 0x4L;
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
    // Copies and clears the flags in one locked step. A setter that runs during the pass then sets
    // a fresh bit, which triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String title = this.title;
    android.graphics.drawable.Drawable icon = placeholder;
    java.lang.String imageUrl = this.imageUrl;
    java.lang.String subtitle = this.subtitle;
    // 0x24 means icon (0x4) or full rebind (0x20). Example: after only setTitle the flags are 0x2,
    // so 0x2 & 0x24 is 0 and the image is skipped, while 0x2 & 0x22 updates the title.
    if ((dirtyFlags & 0x24L) != 0) {
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, icon);
    }
    // Runs after the drawable step, so when both bits are set, setSrc acts last on the same
    // ImageView.
    if ((dirtyFlags & 0x28L) != 0) {
        app.ui.BindingAdaptersKt.setSrc(this.imageView, imageUrl);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subtitle);
    }
    if ((dirtyFlags & 0x22L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
    }
  }
  /* flag mapping
      flag 1 (0x2L): title
      flag 2 (0x4L): icon
      flag 3 (0x8L): imageUrl
      flag 4 (0x10L): subtitle
      flag 5 (0x20L): null
    flag mapping end*/
}
