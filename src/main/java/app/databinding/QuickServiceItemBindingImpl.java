/*
 * Binds a quick-service list item to a ServicesData value. setService stores the value and marks
 * it dirty. executeBindings reads the department name, service name and image url from it. It puts
 * the department name in the title view, the service name in the description view, and the url
 * into the icon through an image adapter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class QuickServiceItemBindingImpl extends QuickServiceItemBinding  {

    /**
     * Bits: 0x1 is the service and 0x2 invalidate all.
     */
    public long mDirtyFlags = -1L;


    public QuickServiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root and three tagged views; none is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private QuickServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionView.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 273 is handled, and any other id returns false. A value that is not ServicesData
        // throws ClassCastException at the cast.
        if (273 == variableId) {
            setService((in.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData.ServicesData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(@Nullable in.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData.ServicesData Service) {
        // Nothing here observes the object, so edits made to it after this call show only when a
        // later setService or invalidateAll marks it dirty.
        this.service = Service;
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
        // Locals start as null, so a null service yields null text and a null url rather than
        // skipping the views.
        java.lang.String serviceDepartmentName = null;
        java.lang.String serviceName = null;
        java.lang.String serviceImageUrl = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData.ServicesData service = this.service;

        // 0x3 covers both the service bit and invalidate-all, so either case rereads the fields.
        // For example, setService(null) sets 0x1, and all three views are then given null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (service != null) {
                    // read service.department_name
                    serviceDepartmentName = service.getDepartment_name();
                    // read service.service_name
                    serviceName = service.getService_name();
                    // read service.image_url
                    serviceImageUrl = service.getImage_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The title shows department_name and the description shows service_name, not the
            // other way round.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, serviceDepartmentName);
            app.ui.BindingAdaptersKt.setQuickServiceImageWithError(this.iconView, serviceImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, serviceName);
        }
    }
}
