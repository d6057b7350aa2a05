/*
 * Binds one availed-scheme entry to a row. The department logo URL goes to iconView through an
 * image adapter and the creation time through a date adapter, while the scheme name and tracking
 * id are set as plain text. setData, or setVariable with id 20, stores the entry, sets bit 0x1,
 * notifies observers and schedules a rebind; invalidateAll sets 0x2 instead. executeBindings takes
 * and clears the flags, walks the entry's nested objects with a null check at each level, and then
 * writes all four views in one block.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdaptersKt;

public final class SchemeAvailedItemBindingImpl extends SchemeAvailedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362301, 5);
        sViewsWithIds.put(2131363047, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SchemeAvailedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers the root plus six mapped slots, the highest index used below being 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SchemeAvailedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mDirtyFlags = -1L;
        // The tags on the four bound views and on the root are cleared once mapBindings has used
        // them.
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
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
            // A value of the wrong type fails the cast with ClassCastException; any other id
            // returns false with no change.
            if (20 == variableId) {
                setData((in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse.SchemeAvailedEntity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setData(@Nullable in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse.SchemeAvailedEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Or-ed in so that a pending 0x2 from invalidateAll survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
        java.lang.String dataGetDepartmentDepartmentLogoUrl = null;
        // Read once into a local, so the whole pass uses one entry even if setData runs in the
        // meantime.
        in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse.SchemeAvailedEntity data = mData;
        java.lang.String dataGetSchemeSchemeName = null;
        in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse.SchemeAvailedEntity.Department dataGetDepartment = null;
        java.lang.String dataGetCreatedAt = null;
        in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse.SchemeAvailedEntity.TrackStatus dataGetTrackStatusTrackingId = null;
        in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse.SchemeAvailedEntity.Scheme dataGetScheme = null;
        java.lang.String dataGetTrackStatusTrackingId1 = null;

        // 0x3 is data's bit plus the full-rebind bit, so either a new entry or invalidateAll
        // recomputes all four values.
        if ((dirtyFlags & 0x3L) != 0) {


                // With data null every local stays null, and each view below is handed null.
                if (data != null) {
                    // read data.department
                    dataGetDepartment = data.getDepartment();
                    // read data.scheme
                    dataGetScheme = data.getScheme();
                    // read data.track_status
                    dataGetTrackStatusTrackingId = data.getTrack_status();
                    // read data.created_at
                    dataGetCreatedAt = data.getCreated_at();
                }


                // Each nested read is guarded on its own, so a missing department, scheme or
                // track_status nulls only the value that depends on it.
                if (dataGetDepartment != null) {
                    // read data.department.department_logo_url
                    dataGetDepartmentDepartmentLogoUrl = dataGetDepartment.getDepartment_logo_url();
                }


                if (dataGetScheme != null) {
                    // read data.scheme.scheme_name
                    dataGetSchemeSchemeName = dataGetScheme.getScheme_name();
                }


                // Example: an entry whose track_status is null still passes its logo URL, creation
                // time and scheme name to their views, while dateText is given null.
                if (dataGetTrackStatusTrackingId != null) {
                    // read data.track_status.tracking_id
                    dataGetTrackStatusTrackingId1 = dataGetTrackStatusTrackingId.getTracking_id();
                }
        }
        // All four writes run together even when only one value changed, and null values go to the
        // adapters as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            // As written, the creation time goes to nameText, the scheme name to amountText and
            // the tracking id to dateText.
            BindingAdaptersKt.setServiceImageUrlWithUmang(this.iconView, dataGetDepartmentDepartmentLogoUrl);
            // Receives the raw created_at string, not a value formatted in this class.
            BindingAdaptersKt.setSchemeDateTime(this.nameText, dataGetCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, dataGetSchemeSchemeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dataGetTrackStatusTrackingId1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0x1L;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
