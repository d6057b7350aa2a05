/*
 * Binds one asset record to a row of three text views: assetType as plain text, and purchasePrice
 * and soldPrice through a currency formatting adapter. setLanvaRaAsset, or setVariable with id 14,
 * stores the asset, sets dirty bit 0x1 and requests a rebind. executeBindings then reads the asset
 * under mask 0x3 and writes all three views. The setters and the binding pass share mDirtyFlags,
 * guarded by the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LanvaRaItemBinding extends LanvaRaAssetBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363071, 4);
        // Places two views by id into slots 4 and 5 of the bindings array.
        sViewsWithIds.put(2131362985, 5);
    }
    // long start at 0xffffffffffffffffL
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LanvaRaItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root ConstraintLayout at 0, the three bound text views at 1 to 3, and the
        // id-mapped views at 4 and 5.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LanvaRaItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.valueView.setTag(null);
        this.dateView.setTag(null);
        // setRootTag links the root to this binding; invalidateAll then queues the first full
        // pass.
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit and replaces the all-ones start value. Together with the
            // asset bit 0x1 it forms mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 14 is accepted; any other id returns false.
        if (14 == variableId) {
            setLanvaRaAsset((in.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model.LanvaRaAsset) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLanvaRaAsset(@Nullable in.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model.LanvaRaAsset LanvaRaAsset) {
        this.mLanvaRaAsset = LanvaRaAsset;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are snapshotted and cleared under the lock, so a change made during the pass
            // raises new bits rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // lanvaRaAsset
        in.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model.LanvaRaAsset lanvaRaAsset = mLanvaRaAsset;
        // lanvaRaAsset.assetType
        String lanvaRaAssetAssetType = null;
        // lanvaRaAsset.purchasePrice
        double lanvaRaAssetPurchasePrice = 0.0;
        // lanvaRaAsset.soldPrice
        double lanvaRaAssetSoldPrice = 0.0;

        // Example: after setLanvaRaAsset the flags are 0x1, and 0x1 & 0x3 is nonzero, so the views
        // refresh. After invalidateAll, 0x2 & 0x3 does the same.
        if ((dirtyFlags & 0x3L) != 0) {

                // read lanvaRaAsset != null
                boolean lanvaRaAssetJavaLangObjectNull = (lanvaRaAsset) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                // A null asset leaves assetType null and both prices at 0.0, so nameView gets null
                // text and both amount views show 0.0 formatted.
                if (lanvaRaAssetJavaLangObjectNull) {
                    // read lanvaRaAsset.soldPrice
                    lanvaRaAssetSoldPrice = lanvaRaAsset.getSoldPrice();
                    // read lanvaRaAsset.assetType
                    lanvaRaAssetAssetType = lanvaRaAsset.getAssetType();
                    // read lanvaRaAsset.purchasePrice
                    lanvaRaAssetPurchasePrice = lanvaRaAsset.getPurchasePrice();
                }
            }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, lanvaRaAssetAssetType);
            // purchasePrice is written to valueView and soldPrice to dateView.
            app.ui.BindingAdaptersKt.formatToIndianCurrency(this.valueView, lanvaRaAssetPurchasePrice);
            app.ui.BindingAdaptersKt.formatToIndianCurrency(this.dateView, lanvaRaAssetSoldPrice);
        }
    }
}
