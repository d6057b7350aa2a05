/*
 * Binds one sub-service entry to a card and sends taps on its chip to a Kotlin callback.
 * setSubService (id 283) and setOnOpenClick (id 191) each store a value, set a dirty bit and
 * request a rebind. executeBindings writes name, short description and rating into three text
 * views, and on a full rebind attaches the single ClickListener to the chip. The class implements
 * ClickCallback, and its _internalCallbackOnClick invokes whatever mOnOpenClick holds at that
 * moment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubServiceItemBinding extends SubServiceBinding implements app.listeners.ClickCallback {
    /**
     * Read only when a click arrives, never during executeBindings.
     */
    public Function0<Unit> mOnOpenClick;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Places two views by id in slots 5 and 6.
        sViewsWithIds.put(2131364224, 5);
        sViewsWithIds.put(2131362010, 6);
    }
    // listeners
    @Nullable
    public final app.listeners.ClickListener mCallback5;
    // long start at 0xffffffffffffffffL
    public long mDirtyFlags = 0xffffffffffffffffL;

    public SubServiceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root card at 0, the bound views at 1 to 4, and the id-mapped views at 5
        // and 6.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SubServiceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (com.google.android.material.chip.Chip) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        this.subtitleView.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.chip.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new app.listeners.ClickListener(this, 1);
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
            // 0x4 is the full-rebind bit. The later masks are 0x6 for the texts (subService bit
            // 0x2 or full rebind) and 0x4 alone for the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 191 sets the click callback and 283 sets the sub-service; any other id returns false.
        if (191 == variableId) {
            setOnOpenClick((Function0<Unit>) variable);
        } else if (283 == variableId) {
            setSubService((in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceInformation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnOpenClick(@Nullable Function0<Unit> OnOpenClick) {
        this.mOnOpenClick = OnOpenClick;
        synchronized (this) {
            // Bit 0x1 is in neither mask that executeBindings tests, so a new callback changes no
            // view. The chip keeps its listener, and the next click reads the new mOnOpenClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    public void setSubService(@Nullable in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceInformation SubService) {
        this.mSubService = SubService;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(283);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // OnOpenClick
        Function0<Unit> OnOpenClick = mOnOpenClick;
        // OnOpenClick != null
        boolean OnOpenClickJavaLangObjectNull = false;

        // The field is read once into a local, so the null check and the invoke see the same
        // value. With no callback set, a click does nothing.
        OnOpenClickJavaLangObjectNull = (OnOpenClick) != (null);
        if (OnOpenClickJavaLangObjectNull) {

            OnOpenClick.invoke();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // subService
        in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceInformation subService = mSubService;
        // subService != null
        boolean subServiceJavaLangObjectNull = false;
        // subService.name
        String subServiceName = null;
        // subService.rating + " \u2b50"
        String subServiceRatingG = null;
        // subService.shortdesc
        String subServiceShortdesc = null;
        // subService.rating
        String subServiceRating = null;

        // Example: setSubService sets 0x2, and 0x2 & 0x6 is nonzero, so the texts refresh.
        // setOnOpenClick alone gives 0x1 & 0x6 = 0, so they do not.
        if ((dirtyFlags & 0x6L) != 0) {

                // read subService != null
                subServiceJavaLangObjectNull = (subService) != (null);
            if ((dirtyFlags & 0x6L) != 0) {
                // A null subService leaves name, rating and short description null.
                if (subServiceJavaLangObjectNull) {
                    // read subService.name
                    subServiceName = subService.getName();
                    // read subService.rating
                    subServiceRating = subService.getRating();
                    // read subService.shortdesc
                    subServiceShortdesc = subService.getShortdesc();
                }
            }

                // read subService.rating + " \u2b50"
                subServiceRatingG = (subServiceRating) + (" \u2b50");

        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subServiceShortdesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, subServiceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, subServiceRatingG);
        }
        // The listener object never changes, so it is attached only on a full rebind (bit 0x4),
        // such as the one the constructor queues.
        if ((dirtyFlags & 0x4L) != 0) {
            this.chip.setOnClickListener(mCallback5);
        }
    }
}
