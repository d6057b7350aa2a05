/*
 * Shows one service item as an image loaded from its department image URL and a text view with its
 * service name. setDbtService stores the item, sets bit 0 of the dirty flags and asks for a
 * rebind. executeBindings then reads the stored item and writes both values into the views. The
 * public constructor maps three slots (root, image, text) and passes no id table, so the library
 * finds these views without ids.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdaptersKt;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.DbtServiceData;

public final class DbtServiceBindingImpl extends DbtServiceBinding {

    public long dirtyFlags;

    public DbtServiceBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // The views are mapped once and handed over here.
    private DbtServiceBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 1 is the image and slot 2 the text; slot 0, the root, is used only for the tag
        // reset below.
        super(bindingComponent, root, 0, ((ImageView) bindings[1]), ((TextView) bindings[2]));
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a setter running during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        @Nullable
        final DbtServiceData service = this.service;
        // Mask 0x3 covers bit 0 from setDbtService and bit 1 from invalidateAll; right after
        // construction the flags are 2, 2 & 3 = 2, so the views are written.
        final long serviceChanged = dirtyFlags & 0x3L;
        @Nullable
        String deptImageUrl;
        @Nullable
        String servicename;
        // A null service still sends a null URL and a null name to the adapters rather than
        // skipping them.
        if (serviceChanged != 0x0L && service != null) {
            deptImageUrl = service.getDeptImageUrl();
            servicename = service.getServicename();
        }
        else {
            deptImageUrl = null;
            servicename = null;
        }
        if (serviceChanged != 0x0L) {
            BindingAdaptersKt.setImageUrlWithError(this.iconView, deptImageUrl);
            TextViewBindingAdapter.setText(this.nameView, servicename);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 23 is the same id that setDbtService passes to notifyPropertyChanged; any other id
        // returns false.
        if (23 == variableId) {
            this.setDbtService((DbtServiceData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDbtService(@Nullable final DbtServiceData service) {
        this.service = service;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Observers are told first; the views change only later, when the rebind requested next
        // runs executeBindings.
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }
}
