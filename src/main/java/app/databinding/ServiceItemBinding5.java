/*
 * Concrete binding for a service list item that shows a service's name, its department name and a
 * favorite or non-favorite icon. setService stores the UIService, sets dirty bit 0x1 and queues a
 * rebind. executeBindings snapshots and clears the bits under the object's lock and, when bit 0x1
 * or the full-invalidation bit 0x2 is set, reads the service and writes the icon and both texts.
 * No field of the service is observed, so later changes inside the same object are not shown until
 * setService or invalidateAll runs again.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.UIService;

public final class ServiceItemBinding5 extends ServiceStateBindingBase {
    /**
     * Null until setService runs; a null service binds null texts and the non-favorite icon.
     */
    public UIService mService;

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 4 and 5 are found by view id; slots 0-3 of the 6-slot array are found by layout
        // tags.
        VIEW_IDS.put(2131363617, 4);
        VIEW_IDS.put(2131362524, 5);
    }

    /**
     * -1 marks everything dirty until invalidateAll sets 0x2; 0x1 is the service bit.
     */
    public long mDirtyFlags = -1L;

    public ServiceItemBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    // Maps the layout once and hands the found views to the base binding.
    private ServiceItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[5]
                , (AppCompatImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.icon.setTag(null);
        this.itemStateLayout.setTag(null);
        this.serviceTitle.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 273 is the service variable id; any other id returns false, and a value that is not a
        // UIService throws ClassCastException.
        if (273 == variableId) {
            setService((UIService) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setService(@Nullable UIService Service) {
        this.mService = Service;
        synchronized (this) {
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
        String serviceName = null;
        Drawable iDrawableFavorite = null;
        UIService service = this.mService;
        String departmentName = null;
        boolean serviceIsFavorite = false;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        if ((dirtyFlags & 0x3) != 0) {

            // With a null service the three values keep their defaults: null names and isFavorite
            // false.
            if (service != null) {
                // read service.departmentName
                departmentName = service.getDepartmentName();
                // read service.name
                serviceName = service.getName();
                // read service.isFavorite
                serviceIsFavorite = service.isFavorite();
            }
            if ((dirtyFlags & 0x3) != 0) {
                if (serviceIsFavorite) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // Example: a service whose isFavorite() is true loads drawable 2131231069 from the
            // icon's context; false or a null service loads 2131231071.
            iDrawableFavorite = AppCompatResources.getDrawable(this.icon.getContext(), ((serviceIsFavorite) ? (2131231069) : (2131231071)));
        }
        // The three view writes share the 0x3 mask, so every setService call refreshes the icon
        // and both texts together.
        if ((dirtyFlags & 0x3) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, iDrawableFavorite);
            TextViewBindingAdapter.setText(this.serviceTitle, serviceName);
            TextViewBindingAdapter.setText(this.subtitle, departmentName);
        }
    }
}
