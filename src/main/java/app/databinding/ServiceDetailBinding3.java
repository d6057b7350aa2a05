/*
 * Binds a service detail screen to one ServiceData object and nine click callbacks, and wraps an
 * included progress/error layout. setService and the callback setters each store a value in a
 * superclass field, set one dirty bit and request a rebind. executeBindings reads the service once
 * and fills the text, image and working-hours views when the service bit or the invalidation bit
 * is set. It attaches the nine ClickListener objects only on a full invalidation. Clicks return
 * through _internalCallbackOnClick, which reads the current callback and service at click time, so
 * later setter calls need no re-attaching.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.just.agentweb.R;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;
import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.ViewMoreTextView;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import app.ui.BindingAdaptersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ServiceDetailBinding3 extends ServiceDetailBinding2 implements ClickCallback {

    /**
     * Tells mapBindings that the root view (slot 0) holds one include whose binding is stored in
     * slot 15.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps nineteen view ids to slots 16 to 34.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each ClickListener carries this binding and a source id; ids 1 to 9 select a case in
     * _internalCallbackOnClick.
     */
    public final ClickListener mCallback12;
    public final ClickListener mCallback13;
    public final ClickListener mCallback10;
    public final ClickListener mCallback11;
    public final ClickListener mCallback8;
    public final ClickListener mCallback9;
    public final ClickListener mCallback6;
    public final ClickListener mCallback7;
    public final ClickListener mCallback4;
    /**
     * Bit 1 is the included layout, bit 4 the service and bit 1024 a full invalidation. Bits 2, 8,
     * 16, 32, 64, 128, 256 and 512 are the eight callbacks, in the order their setters appear.
     * executeBindings reads only the service and invalidation bits.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, new String[]{"layout_progress_error"}, new int[]{15}, new int[]{2131558930});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363364, 16);
        sViewsWithIds.put(2131363157, 17);
        sViewsWithIds.put(2131362072, 18);
        sViewsWithIds.put(R.id.spacer, 19);
        sViewsWithIds.put(2131363842, 20);
        sViewsWithIds.put(2131363847, 21);
        sViewsWithIds.put(2131362224, 22);
        sViewsWithIds.put(2131362222, 23);
        sViewsWithIds.put(2131363556, 24);
        sViewsWithIds.put(2131362221, 25);
        sViewsWithIds.put(2131362389, 26);
        sViewsWithIds.put(2131362391, 27);
        sViewsWithIds.put(2131364244, 28);
        sViewsWithIds.put(2131363025, 29);
        sViewsWithIds.put(2131362013, 30);
        sViewsWithIds.put(R.id.image, 31);
        sViewsWithIds.put(2131362014, 32);
        sViewsWithIds.put(2131363623, 33);
        sViewsWithIds.put(2131363721, 34);
    }

    public ServiceDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: fifteen tagged views (0 to 14), the included binding (15) and nineteen views
        // found by id (16 to 34).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private ServiceDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, so onFieldChange can receive reports for
        // local field 0.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[2],
                (TextView) bindings[13], (CardView) bindings[30], (TextView) bindings[32], (ImageView) bindings[1],
                (View) bindings[18], (ImageView) bindings[7], (LinearLayoutCompat) bindings[25], (LinearLayout) bindings[23],
                (HorizontalScrollView) bindings[22], (CardView) bindings[26], (TextView) bindings[27], (ViewMoreTextView) bindings[5],
                (ImageView) bindings[31], (ProgressCardBinding3) bindings[15], (View) bindings[29],
                (ImageView) bindings[8], (ShapeableImageView) bindings[6], (ImageView) bindings[9], (MotionLayout) bindings[17],
                (TextView) bindings[4], (Chip) bindings[14], (ProgressBar) bindings[16], (TextView) bindings[12], (NestedScrollView) bindings[24],
                (TextView) bindings[33], (View) bindings[19], (RecyclerView)bindings[34], (Toolbar) bindings[20], (TextView) bindings[3],
                (ConstraintLayout) bindings[21], (ImageView) bindings[10], (TextView) bindings[11], (TextView) bindings[28]);
        mDirtyFlags = -1L;
        // Clears the tags mapBindings used to find the bound views now that they are held in
        // fields.
        actionButton.setTag(null);
        this.descriptionText.setTag(null);
        this.headerImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.avatarImage.setTag(null);
        this.priceText.setTag(null);
        // Links the included binding so its rebind requests go through this binding.
        setContainedBinding(this.progressErrorLayout);
        this.ratingText.setTag(null);
        this.shareImage.setTag(null);
        this.statusChip.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.logoImage.setTag(null);
        this.mapImage.setTag(null);
        this.phoneText.setTag(null);
        this.bannerImage.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.mCallback12 = new ClickListener(this, 6);
        this.mCallback13 = new ClickListener(this, 2);
        this.mCallback10 = new ClickListener(this, 7);
        this.mCallback11 = new ClickListener(this, 3);
        this.mCallback8 = new ClickListener(this, 8);
        this.mCallback9 = new ClickListener(this, 4);
        this.mCallback6 = new ClickListener(this, 5);
        this.mCallback7 = new ClickListener(this, 1);
        this.mCallback4 = new ClickListener(this, 9);
        // The listeners are created before this call because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, since executeBindings runs it.
        if (this.progressErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1024 is in both masks in executeBindings (0x404 and 0x400), so this one value
            // refreshes every view and re-attaches all listeners.
            this.mDirtyFlags = 1024;
        }
        this.progressErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field 0 is the included progress/error layout
        if (localFieldId != 0) {
            return false;
        }
        in.gov.norbelix.negd.g2c.databinding.LayoutProgressErrorBinding changedLayout = (in.gov.norbelix.negd.g2c.databinding.LayoutProgressErrorBinding) object;
        // Only a report with field id 0 sets bit 1; other ids return false. Returning true lets
        // the base class request a rebind, and the bit keeps hasPendingBindings true until the
        // next pass clears it.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false; a value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (90 == variableId) {
            setOnAddSuggestionAddress((Function1<String, Unit>) variable);
        } else if (273 == variableId) {
            setService((ServiceData) variable);
        } else if (177 == variableId) {
            setOnMailClick((Function1<ServiceData, Unit>) variable);
        } else if (162 == variableId) {
            setOnLocationClick((Function1<ServiceData, Unit>) variable);
        } else if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        } else if (107 == variableId) {
            setOnCallClick((Function1<ServiceData, Unit>) variable);
        }  else if (89 == variableId) {
            setOnAddSuggestion((Function1<ServiceData, Unit>) variable);
        } else if (254 == variableId) {
            setOnWebClick((Function1<ServiceData, Unit>) variable);
        } else if (191 == variableId) {
            setOnOpenClick((Function1<ServiceData, Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnAddSuggestionAddress(@Nullable Function1<String, Unit> sendAddressListener) {
        // Stored in webClickListener; source id 8 (titleText) calls it with the service's
        // department address.
        this.webClickListener = sendAddressListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setService(@Nullable ServiceData service) {
        // Read by executeBindings to fill the views, and by seven of the nine click cases at click
        // time as their argument.
        this.service = service;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    public void setOnMailClick(@Nullable Function1<ServiceData, Unit> callListener) {
        // Stored in callClickListener, which source id 6 invokes from bannerImage.
        this.callClickListener = callListener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    public void setOnLocationClick(@Nullable Function1<ServiceData, Unit> locationListener) {
        // Stored in addSuggestionAddressListener, which source id 5 invokes from headerImage.
        this.addSuggestionAddressListener = locationListener;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public void setOnBackClick(@Nullable Function0<Unit> backClickListener) {
        // Invoked with no argument by source id 1 from avatarImage.
        this.backClickListener = backClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setOnCallClick(@Nullable Function1<ServiceData, Unit> callClickListener) {
        // Stored in addSuggestionListener, which source id 4 invokes from shareImage.
        this.addSuggestionListener = callClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setOnAddSuggestion(@Nullable Function1<ServiceData, Unit> addSuggestionCallback) {
        // Stored in openClickListener, which source id 2 invokes from actionButton.
        this.openClickListener = addSuggestionCallback;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setOnWebClick(@Nullable Function1<ServiceData, Unit> webClickCallback) {
        // Stored in locationClickListener, which source id 7 invokes from mapImage.
        this.locationClickListener = webClickCallback;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }

    @Override
    public void setOnOpenClick(@Nullable Function1<ServiceData, Unit> openClickCallback) {
        // Stored in mailClickListener, which source id 9 invokes from statusChip.
        this.mailClickListener = openClickCallback;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The service is read once so every view in this pass is filled from the same object.
        ServiceData service = this.service;
        String serviceImage = null;
        String serviceName = null;
        String serviceAddress = null;
        String description = null;
        String officeHoursValue = null;
        String chips = null;
        // 0x404 is the service bit 4 plus invalidation bit 1024. With a null service all strings
        // stay null, so the text views are cleared.
        if ((dirtyFlags & 0x404L) != 0) {
            if (service != null) {
                serviceImage = service.getImage();
                serviceName = service.getServiceName();
                officeHoursValue = service.getWorkingHours();
                serviceAddress = service.getDeptAddress();
                description = service.getDescription();
            }
            // The chip text is a string resource, a space, then the service name; for a name of
            // Passport it ends in " Passport". A null name leaves the chip text null.
            chips = serviceName == null ? null : this.statusChip.getResources().getString(2132018833) + " " +serviceName;
        }
        // Listeners are attached only on full invalidation. A setService call gives flags 4, and 4
        // & 0x400 is 0, so the listeners are not re-attached.
        if ((dirtyFlags & 0x400L) != 0) {
            this.actionButton.setOnClickListener(this.mCallback13);
            this.titleText.setOnClickListener(this.mCallback8);
            this.avatarImage.setOnClickListener(this.mCallback7);
            this.shareImage.setOnClickListener(this.mCallback9);
            this.descriptionText.setOnClickListener(this.mCallback11);
            this.headerImage.setOnClickListener(this.mCallback6);
            this.bannerImage.setOnClickListener(this.mCallback12);
            this.statusChip.setOnClickListener(this.mCallback4);
            this.mapImage.setOnClickListener(this.mCallback10);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
            BindingAdaptersKt.setImageUrl2((ShapeableImageView) this.logoImage, serviceImage);
            // The service name is shown in both subtitleText and ratingText.
            TextViewBindingAdapter.setText(this.subtitleText, serviceName);
            TextViewBindingAdapter.setText(this.statusChip, chips);
            TextViewBindingAdapter.setText(this.priceText, serviceAddress);
            TextViewBindingAdapter.setText(this.ratingText, serviceName);
            BindingAdaptersKt.setWorkingHours(this.phoneText, officeHoursValue);
        }
        // Runs the included layout's pending bindings in this same pass.
        executeBindingsOn(progressErrorLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case copies the callback (and the service, where used) into locals and skips the
        // call when the callback is null; an unknown source id does nothing.
        switch (sourceId) {
            case 1: {
                Function0<Unit> recentlyViewedListener = this.backClickListener;
                if (recentlyViewedListener != null) {
                    recentlyViewedListener.invoke();
                }
                return;
            }
            case 2: {
                Function1<ServiceData, Unit> intAction = openClickListener;
                ServiceData callBackService = service;
                if (intAction != null) {
                    intAction.invoke(callBackService);
                }
                return;
            }
            case 3: {
                // Source id 3 toggles the description view itself instead of calling a callback.
                ViewMoreTextView itemListener = descriptionText;
                if (itemListener != null) {
                    itemListener.toggle();
                }
                return;
            }
            case 4: {
                Function1<ServiceData, Unit> intAction = addSuggestionListener;
                ServiceData callBackService = service;
                if (intAction != null) {
                    intAction.invoke(callBackService);
                }
                return;
            }
            case 5: {
                ServiceData addressService = service;
                Function1<ServiceData, Unit> intAction = addSuggestionAddressListener;
                if (intAction != null) {
                    intAction.invoke(addressService);
                }
                return;
            }
            case 6: {
                Function1<ServiceData, Unit> intAction = callClickListener;
                ServiceData callBackService = service;
                if (intAction != null) {
                    intAction.invoke(callBackService);
                }
                return;
            }
            case 7: {
                Function1<ServiceData, Unit> intAction = locationClickListener;
                ServiceData callBackService = service;
                if (intAction != null) {
                    intAction.invoke(callBackService);
                }
                return;
            }
            case 8: {
                Function1<String, Unit> intAction = webClickListener;
                ServiceData url = service;
                // This case also needs a non-null service, because it passes getDeptAddress()
                // rather than the service itself.
                if (intAction != null && url != null) {
                    intAction.invoke(url.getDeptAddress());
                }
                return;
            }
            case 9: {
                Function1<ServiceData, Unit> intAction = mailClickListener;
                ServiceData callBackService = service;
                if (intAction != null) {
                    intAction.invoke(callBackService);
                }
                return;
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included layout so both bindings use the same lifecycle.
        this.progressErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

}
