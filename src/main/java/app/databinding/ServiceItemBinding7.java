package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.core.content.ContextCompat;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.UIService;

/**
 * Binds a UIService to name, department subtitleText, favourite icon and the item's content
 * description.
 */
public final class ServiceItemBinding7 extends ServiceItemBinding6 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only slots 4-6 come from ids; slots 1-3 are found by their binding tags.
    sViewsWithIds.put(2131363617, 4);
    sViewsWithIds.put(2131362524, 5);
    sViewsWithIds.put(2131363067, 6);
  }

  public long mDirtyFlags = -1L;

  public ServiceItemBinding7(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ServiceItemBinding7(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[5]
        , (AppCompatImageView) bindings[4]
        , (LinearLayoutCompat) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.iconImage.setTag(null);
    this.container.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is mService changed and 0x2 invalidate all; 0x3 below covers both.
        mDirtyFlags = 2;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (273 == variableId) {
      // 273 is the variable id for mService; any other id returns false.
      setService((UIService) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setService(UIService Service) {
    this.mService = Service;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(273);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock so a change during binding schedules another
    // pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once, so every value below comes from the same mService object.
    UIService mService = this.mService;
    String serviceDepartmentName = null;
    String serviceName = null;
    boolean serviceIsFavorite = false;
    Drawable favoriteDrawable = null;
    String contentDescription = null;

    if ((dirtyFlags & 0x3L) != 0) {

                // With a null mService, name and department stay null and favourite stays false.
                if (mService != null) {
                    // read mService.departmentName
                    serviceDepartmentName = mService.getDepartmentName();
                    // read mService.name
                    serviceName = mService.getName();
                    // read mService.favorite
                    serviceIsFavorite = mService.isFavorite();
                }
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= serviceIsFavorite ? 0x8L : 0x4L;
        }
        // Formats the description resource with name and department; both are null when mService is
        // null.
        contentDescription = container.getResources().getString(2132019630, serviceName, serviceDepartmentName);
        Context context;
        int drawableId;
        // The favourite flag chooses between two drawables; a null mService therefore gets the
        // non-favourite icon.
        if (serviceIsFavorite) {
            context = iconImage.getContext();
            drawableId = 2131231069;
        } else {
            context = iconImage.getContext();
            drawableId = 2131231071;
        }
        favoriteDrawable = ContextCompat.getDrawable(context, drawableId);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Icon, texts and description all update together whenever mService changed or everything
        // was invalidated.
        ImageViewBindingAdapter.setImageDrawable(this.iconImage, favoriteDrawable);
        TextViewBindingAdapter.setText(this.titleText, serviceName);
        TextViewBindingAdapter.setText(this.subtitleText, serviceDepartmentName);
        if (getBuildSdkInt() >= 4) {
            this.container.setContentDescription(contentDescription);
        }
    }
  }
}
