/*
 * Binds an image-and-name item to three values: a background tint colour, an image URL and a name.
 * Setters store the value, set a dirty bit, notify observers and request a rebind. executeBindings
 * takes and clears the bits under the lock and updates only the views whose bit, or the
 * full-rebind bit 0x8, is set. The name drives both the text and the root's content description.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NameUrlBinding3 extends ImageNameBinding {
    public Integer mImageBackgroundTint;
    public String mName;
    public String mUrl;
  /**
   * Starts at -1 until the constructor's invalidateAll sets 0x8.
   */
  public long dirtyFlags = -1;
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public NameUrlBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root at 0, image at 1 and name text at 2. Since no id map is given, they are
    // filled from layout tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  private NameUrlBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.imageView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full-rebind bit, which is included in every mask that executeBindings tests.
        dirtyFlags = 0x8L;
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
    // Unknown ids change nothing and return false.
    if (45 == variableId) {
      setImageBackgroundTint((Integer) variable);
    }
    else if (293 == variableId) {
      setUrl((String) variable);
    }
    else if (77 == variableId) {
      setName((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setImageBackgroundTint(@Nullable Integer ImageBackgroundTint) {
    this.mImageBackgroundTint = ImageBackgroundTint;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }
  @Override
  public void setUrl(@Nullable String Url) {
    this.mUrl = Url;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(293);
    super.requestRebind();
  }
  @Override
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Reads and clears the flags together under the lock, so a setter running during the pass
    // leaves a bit for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Integer imageBackgroundTint = mImageBackgroundTint;
    java.lang.String name = mName;
    java.lang.String url = mUrl;
    // 0x9 means tint (0x1) or full rebind (0x8). safeUnbox turns a null tint into 0, so a null
    // colour yields a tint list for colour 0. setBackgroundTintList exists only from API 21, which
    // is why the call is guarded.
    if ((dirtyFlags & 0x9L) != 0) {
        if (getBuildSdkInt() >= 21) {
            this.imageView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(imageBackgroundTint)));
        }
    }
    // 0xa means url (0x2) or full rebind. Example: after setUrl alone the flags are 0x2, and 0x2 &
    // 0xa is 2, so only the image source is reloaded.
    if ((dirtyFlags & 0xaL) != 0) {
        app.ui.BindingAdaptersKt.setSrc(this.imageView, url);
    }
    // 0xc means name (0x4) or full rebind. The same string goes to the root's content description
    // and to the name text.
    if ((dirtyFlags & 0xcL) != 0) {
        if (getBuildSdkInt() >= 4) {
            this.mboundView0.setContentDescription(name);
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
    }
  }
  /* flag mapping
      flag 0 (0x1L): imageBackgroundTint
      flag 1 (0x2L): url
      flag 2 (0x4L): name
      flag 3 (0x8L): null
    flag mapping end*/
}
