/*
 * Wires the profile settings layout, with a progress-and-error layout included at its root, to
 * three callbacks: verify, add and show-menu. setVariable routes each numeric id to a setter. The
 * three setters with bodies store the callback, raise its dirty bit, notify the property and ask
 * for a rebind. On the first binding pass six ClickListener objects, each carrying a source id,
 * are attached to six views. _internalCallbackOnClick then maps that id to a callback and to the
 * key of either the email or the mobile-number account field. The included header is invalidated,
 * bound and given the lifecycle owner together with this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import in.gov.norbelix.negd.g2c.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ProfileSettingsBinding extends ProfileHeaderBinding implements ClickCallback {
    /**
     * The three callbacks are read when a view is tapped, not when it is bound, so replacing one
     * after the first pass takes effect on the next tap without reattaching any listener.
     */
    public Function1<String, Unit> mAddClick;
    public Function2<String, View, Unit> mShowMenuClick;
    public Function1<String, Unit> mVerifyClick;

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots. The include is declared on slot 0, the root, and puts
        // layout_progress_error in slot 7. The id map then fills slots 8 to 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_error"},
            new int[] {7},
            new int[] {R.layout.layout_progress_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_layout_profile_avatar, 8);
        sViewsWithIds.put(R.id.ll_layout_profile_username, 9);
        sViewsWithIds.put(R.id.ll_layout_profile_email, 10);
        sViewsWithIds.put(R.id.llLayoutProfileLastUpdated, 11);
        sViewsWithIds.put(R.id.tv_layout_profile_sub_title, 12);
        sViewsWithIds.put(R.id.ll_layout_profile_mobile, 13);
        sViewsWithIds.put(R.id.tvLayoutProfileAppVersion, 14);
    }
    // listeners
    @Nullable
    public final ClickListener mCallback3;
    @Nullable
    public final ClickListener mCallback1;
    @Nullable
    public final ClickListener mCallback5;
    @Nullable
    public final ClickListener mCallback4;
    @Nullable
    public final ClickListener mCallback2;
    @Nullable
    public final ClickListener mCallback6;

    public ProfileSettingsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 must match the IncludedLayouts size, because the constructor reads slots up to
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ProfileSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for header at local field id 0, which onFieldChange
        // watches.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]            , (ProgressCardBinding3) bindings[7]            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]            , (android.widget.TextView) bindings[10]            , (android.widget.LinearLayout) bindings[9]            , (android.widget.LinearLayout) bindings[13]            , (android.widget.TextView) bindings[11]            , (android.widget.TextView) bindings[2]            , (android.widget.TextView) bindings[1]            , (android.widget.TextView) bindings[14]            , (android.widget.TextView) bindings[5]            , (android.widget.TextView) bindings[4]            );
        // Registers the included header as a child of this binding, so its invalidations reach
        // this one.
        setContainedBinding(this.header);
        this.avatar.setTag(null);
        this.icon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.emailView.setTag(null);
        this.nameView.setTag(null);
        this.versionView.setTag(null);
        this.phoneView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback5 = new ClickListener(this, 5);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback6 = new ClickListener(this, 6);
        // Runs last, once the six listener fields are assigned, so the first pass attaches
        // listeners that exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is the all bit. It replaces the start value of all ones, so the next pass
                // attaches the listeners and binds the header.
                mDirtyFlags = 0x4000L;
        }
        // The header is invalidated as well, so one call refreshes both layouts.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the header alone still counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Each id leads to one setter, and the variable is cast to that setter's parameter
            // type, so a value of the wrong type throws ClassCastException. Any id not listed
            // returns false.
            if (97 == variableId) {
                setOnBackClick((Function0<Unit>) variable);
            }
            else if (297 == variableId) {
                setVerifyClick((Function1<String, Unit>) variable);
            }
            else if (198 == variableId) {
                setOnQualificationClick((Function0<Unit>) variable);
            }
            else if (130 == variableId) {
                setOnDobClick((Function0<Unit>) variable);
            }
            else if (189 == variableId) {
                setOnOccupationClick((Function0<Unit>) variable);
            }
            else if (278 == variableId) {
                setShowMenuClick((Function2<String, View, Unit>) variable);
            }
            else if (236 == variableId) {
                setOnStateClick((Function0<Unit>) variable);
            }
            else if (295 == variableId) {
                setUserIsUmangLoggedIn((java.lang.Boolean) variable);
            }
            else if (129 == variableId) {
                setOnDistrictClick((Function0<Unit>) variable);
            }
            else if (149 == variableId) {
                setOnGeneralClick((Function4<View, View, View, View, Unit>) variable);
            }
            else if (83 == variableId) {
                setOnAccountClick((Function4<View, View, View, View, Unit>) variable);
            }
            else if (188 == variableId) {
                setOnNotificationSettingsClick((Function0<Unit>) variable);
            }
            else if (3 == variableId) {
                setAddClick((Function1<String, Unit>) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setOnBackClick(@Nullable Function0<Unit> OnBackClick) {
    }
    public void setVerifyClick(@Nullable Function1<String, Unit> VerifyClick) {
        // Stores the callback, sets flag 0x4, notifies property 297 (the same id setVariable
        // routes here) and schedules a rebind. executeBindings tests only 0x4000, so this flag
        // changes no view. The new callback is simply read at the next tap.
        this.mVerifyClick = VerifyClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(297);
        super.requestRebind();
    }
    public void setOnQualificationClick(@Nullable Function0<Unit> OnQualificationClick) {
    }
    public void setOnDobClick(@Nullable Function0<Unit> OnDobClick) {
    }
    public void setOnOccupationClick(@Nullable Function0<Unit> OnOccupationClick) {
    }
    public void setShowMenuClick(@Nullable Function2<String, View, Unit> ShowMenuClick) {
        // Same pattern with flag 0x40 and property 278. The menu callback also receives the tapped
        // view.
        this.mShowMenuClick = ShowMenuClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(278);
        super.requestRebind();
    }
    public void setOnStateClick(@Nullable Function0<Unit> OnStateClick) {
    }
    public void setUserIsUmangLoggedIn(@Nullable java.lang.Boolean UserIsUmangLoggedIn) {
    }
    public void setOnDistrictClick(@Nullable Function0<Unit> OnDistrictClick) {
    }
    public void setOnGeneralClick(@Nullable Function4<View, View, View, View, Unit> OnGeneralClick) {
    }
    public void setOnAccountClick(@Nullable Function4<View, View, View, View, Unit> OnAccountClick) {
    }
    public void setOnNotificationSettingsClick(@Nullable Function0<Unit> OnNotificationSettingsClick) {
    }
    public void setAddClick(@Nullable Function1<String, Unit> AddClick) {
        // Same pattern with flag 0x2000 and property 3.
        this.mAddClick = AddClick;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same owner, so both layouts observe on one lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is watched. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((app.databinding.ProgressCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(app.databinding.ProgressCardBinding HeaderProgressCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Any change in the header's field 0 sets flag 0x1. Returning true asks
                        // for a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during the pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when the all bit is set. For example, a pass caused by
        // setVerifyClick alone has dirtyFlags 0x4 and skips this block.
        if ((dirtyFlags & 0x4000L) != 0) {
                    this.avatar.setOnClickListener(mCallback3);
                    this.icon.setOnClickListener(mCallback6);
                    this.emailView.setOnClickListener(mCallback2);
                    this.nameView.setOnClickListener(mCallback1);
                    this.versionView.setOnClickListener(mCallback5);
                    this.phoneView.setOnClickListener(mCallback4);
        }
        // Runs the header's pending bindings on every pass, whatever the flags hold.
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // Odd cases 1, 3 and 5 and even cases 2, 4 and 6 do not pair by field. Cases 1 to 3 pass
        // account_email and cases 4 to 6 pass account_mobile_number. For example, phoneView got
        // mCallback4, so a tap on it lands in case 4 and calls verifyClick with
        // account_mobile_number.
        switch (sourceId) {
            case 1: {
                // Copied to a local before the null check, so the check and the call use one
                // reference even if a setter replaces the field in between. A null callback makes
                // the tap do nothing.
                Function1<String, Unit> verifyClick = mVerifyClick;
                if (verifyClick != null) {
                    verifyClick.invoke("account_email");
                }
                break;
            }
            case 2: {
                Function1<String, Unit> addClick = mAddClick;
                if (addClick != null) {
                    addClick.invoke("account_email");
                }
                break;
            }
            case 3: {
                Function2<String, View, Unit> showMenuClick = mShowMenuClick;
                if (showMenuClick != null) {
                    // Passes the avatar as the view the menu is shown for.
                    showMenuClick.invoke("account_email", this.avatar);
                }
                break;
            }
            case 4: {
                Function1<String, Unit> verifyClick = mVerifyClick;
                if (verifyClick != null) {
                    verifyClick.invoke("account_mobile_number");
                }
                break;
            }
            case 5: {
                Function1<String, Unit> addClick = mAddClick;
                if (addClick != null) {
                    addClick.invoke("account_mobile_number");
                }
                break;
            }
            case 6: {
                Function2<String, View, Unit> showMenuClick = mShowMenuClick;
                if (showMenuClick != null) {
                    // Passes the icon as the view, where case 3 passes the avatar.
                    showMenuClick.invoke("account_mobile_number", this.icon);
                }
                break;
            }
            // Unknown source ids are ignored.
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 2 (0x4L): verifyClick
        flag 6 (0x40L): showMenuClick
        flag 13 (0x2000L): addClick
        flag 14 (0x4000L): all
    flag mapping end*/
}
