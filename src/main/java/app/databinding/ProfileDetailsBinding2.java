/*
 * Concrete binding for a profile-details form that maps seventeen binding slots, nine of them
 * included field bindings, and keeps them in sync with stored handlers. Setters and setVariable
 * store Kotlin function handlers and set bits in mDirtyFlags, and onFieldChange sets bits when an
 * included binding reports a change. executeBindings reads and clears the flags under the lock and
 * applies hints, titles and click listeners once after a full invalidation. It then re-attaches
 * only the drop-down handlers whose bits are set and runs every included binding. Clicks come back
 * through _internalCallbackOnClick, which calls the stored handler for the source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.chip.Chip;

import app.listeners.ClickCallback;
import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.ImageViewCircularProgress;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The view fields used below come from ProfileBinding through the super call. Implementing
 * ClickCallback lets the three ClickListener objects route clicks to _internalCallbackOnClick.
 */
public final class ProfileDetailsBinding2 extends ProfileBinding implements ClickCallback {
    /**
     * The two four-view handlers receive contentLayout, addressRow, statusChip and badgeChip, in
     * an order that depends on which click source fired.
     */
    public Function4<View, View, View, View, Unit> mOnAccountClick;
    /**
     * Read only at click time, for source 1, and never in executeBindings.
     */
    public Function0<Unit> mOnBackClick;
    /**
     * The six drop-down handlers, from district through state, are copied into locals in
     * executeBindings and handed to included fields.
     */
    public Function0<Unit> mOnDistrictClick;
    public Function0<Unit> mOnDobClick;
    public Function0<Unit> mOnGenderDropDownClick;
    public Function4<View, View, View, View, Unit> mOnGeneralClick;
    public Function0<Unit> mOnOccupationClick;
    public Function0<Unit> mOnQualificationClick;
    public Function0<Unit> mOnStateClick;

    /**
     * Lists the included layouts. For slot 2, eight includes named by layout land in binding slots
     * 6 to 13, and slot 3 has one include in slot 14. The third array gives each include's layout
     * resource.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Two views that have ids but no binding expressions, placed in slots 15 and 16.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the total number of binding slots and matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, 
            new String[] {"inputfield", "input_dropdown1", "input_dropdown1", "input_dropdown1", "input_dropdown1", "input_dropdown1", "input_dropdown1", "inputfield"},
            new int[] {6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {2131558752, 2131558751, 2131558751, 2131558751, 2131558751, 2131558751, 2131558751, 2131558752});
        sIncludes.setIncludes(3, 
            new String[] {"inputfield"},
            new int[] {14},
            new int[] {2131558752});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362215, 15);
        sViewsWithIds.put(2131364176, 16);
    }
    public final app.listeners.ClickListener mCallback1;
    public final app.listeners.ClickListener mCallback2;
    public final app.listeners.ClickListener mCallback3;

    public ProfileDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 17-slot array using sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ProfileDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count, one for each included binding that onFieldChange handles in
        // cases 0 to 8.
        super(bindingComponent, root, 9
            , (Chip) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (InputFieldBinding) bindings[13]
            , (ImageView) bindings[1]
            , (CardView) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (DropDownFieldBinding) bindings[12]
            , (DropDownFieldBinding) bindings[8]
            , (InputFieldBinding) bindings[14]
            , (DropDownFieldBinding) bindings[7]
            , (Chip) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (InputFieldBinding) bindings[6]
            , (DropDownFieldBinding) bindings[10]
            , (DropDownFieldBinding) bindings[9]
            , (DropDownFieldBinding) bindings[11]
            , (ImageViewCircularProgress) bindings[16]
            );
        // Views tagged for mapping have their tags cleared. Included bindings are instead
        // registered with setContainedBinding as children of this binding.
        this.statusChip.setTag(null);
        this.addressRow.setTag(null);
        setContainedBinding(this.nameRow);
        this.avatar.setTag(null);
        this.emailRow.setTag(null);
        setContainedBinding(this.nameField);
        setContainedBinding(this.emailField);
        setContainedBinding(this.phoneRow);
        setContainedBinding(this.phoneField);
        this.badgeChip.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(this.addressRowView);
        setContainedBinding(this.addressField);
        setContainedBinding(this.cityField);
        setContainedBinding(this.pinField);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Source ids 1 to 3 match the cases in _internalCallbackOnClick. They are created before
        // invalidateAll so they already exist when executeBindings sets them as click listeners.
        mCallback1 = new app.listeners.ClickListener(this, 1);
        mCallback2 = new app.listeners.ClickListener(this, 2);
        mCallback3 = new app.listeners.ClickListener(this, 3);
        // Marks everything dirty and requests the first full binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock. Each included binding is then
        // asked in turn, and the first one that reports pending work ends the check with true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressRowView.hasPendingBindings()) {
            return true;
        }
        if (phoneField.hasPendingBindings()) {
            return true;
        }
        if (emailField.hasPendingBindings()) {
            return true;
        }
        if (cityField.hasPendingBindings()) {
            return true;
        }
        if (addressField.hasPendingBindings()) {
            return true;
        }
        if (pinField.hasPendingBindings()) {
            return true;
        }
        if (nameField.hasPendingBindings()) {
            return true;
        }
        if (nameRow.hasPendingBindings()) {
            return true;
        }
        if (phoneRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are dropped. 0x100000 alone
                // matches every mask tested in executeBindings, so no update is skipped.
                mDirtyFlags = 0x100000L;
        }
        // Each included binding is invalidated too, so the whole form is rebound and not only this
        // level.
        addressRowView.invalidateAll();
        phoneField.invalidateAll();
        emailField.invalidateAll();
        cityField.invalidateAll();
        addressField.invalidateAll();
        pinField.invalidateAll();
        nameField.invalidateAll();
        nameRow.invalidateAll();
        phoneRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A localFieldId from 0 to 8 sets bit 1 << localFieldId, so id 3 sets 0x8. Only fieldId 0,
        // the data-binding id for all properties, counts as a change, and any other pair returns
        // false.
        switch (localFieldId) {
            case 0 : {
                DropDownFieldBinding field = (DropDownFieldBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                InputFieldBinding field = (InputFieldBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                InputFieldBinding field = (InputFieldBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3 : {
                DropDownFieldBinding field = (DropDownFieldBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4 : {
                InputFieldBinding field = (InputFieldBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5 : {
                DropDownFieldBinding field = (DropDownFieldBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6 : {
                DropDownFieldBinding field = (DropDownFieldBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7 : {
                DropDownFieldBinding field = (DropDownFieldBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8 : {
                DropDownFieldBinding field = (DropDownFieldBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Passed down to each included binding so their observed data follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(owner);
        addressRowView.setLifecycleOwner(owner);
        phoneField.setLifecycleOwner(owner);
        emailField.setLifecycleOwner(owner);
        cityField.setLifecycleOwner(owner);
        addressField.setLifecycleOwner(owner);
        pinField.setLifecycleOwner(owner);
        nameField.setLifecycleOwner(owner);
        nameRow.setLifecycleOwner(owner);
        phoneRow.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Example: id 148 routes to setOnGenderDropDownClick. An id not listed falls through to
        // else and returns false, which tells the caller the variable does not belong here.
        boolean variableSet = true;
        if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        }
        else if (148 == variableId) {
            setOnGenderDropDownClick((Function0<Unit>) variable);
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the handler and sets its bit under the lock. It then notifies observers
     * with the same id that setVariable uses for it, 83 here, and requests a rebind.
     */
    public void setOnAccountClick(Function4<View, View, View, View, Unit> OnAccountClick) {
        this.mOnAccountClick = OnAccountClick;
        synchronized(this) {
            // executeBindings does not test this bit; the handler is read from the field when the
            // click arrives.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setOnBackClick(Function0<Unit> OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10000, which executeBindings tests together with 0x100000 before passing this
     * handler to nameField.
     */
    public void setOnDistrictClick(Function0<Unit> OnDistrictClick) {
        this.mOnDistrictClick = OnDistrictClick;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    public void setOnDobClick(Function0<Unit> OnDobClick) {
        this.mOnDobClick = OnDobClick;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    public void setOnGenderDropDownClick(Function0<Unit> OnGenderDropDownClick) {
        this.mOnGenderDropDownClick = OnGenderDropDownClick;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public void setOnGeneralClick(Function4<View, View, View, View, Unit> OnGeneralClick) {
        this.mOnGeneralClick = OnGeneralClick;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public void setOnNotificationSettingsClick(Function0<Unit> OnNotificationSettingsClick) {
    }
    public void setOnOccupationClick(Function0<Unit> OnOccupationClick) {
        this.mOnOccupationClick = OnOccupationClick;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    public void setOnQualificationClick(Function0<Unit> OnQualificationClick) {
        this.mOnQualificationClick = OnQualificationClick;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    public void setOnStateClick(Function0<Unit> OnStateClick) {
        this.mOnStateClick = OnStateClick;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    public void setUserIsUmangLoggedIn(java.lang.Boolean UserIsUmangLoggedIn) {
    }

    @Override
    public void executeBindings() {
        // Reading and clearing the flags together under the lock means a setter that runs during
        // this pass sets new bits for the next pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Handlers are copied to locals once, so every check below uses the same values even if a
        // setter runs meanwhile.
        Function0<Unit> onGenderDropDownClick = mOnGenderDropDownClick;
        Function0<Unit> onQualificationClick = mOnQualificationClick;
        Function0<Unit> onDobClick = mOnDobClick;
        Function0<Unit> onOccupationClick = mOnOccupationClick;
        Function0<Unit> onStateClick = mOnStateClick;
        Function0<Unit> onDistrictClick = mOnDistrictClick;

        // Runs only after invalidateAll. It applies fixed hints and titles from string resources
        // and the three click listeners, none of which change between passes.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.statusChip.setOnClickListener(mCallback3);
            this.nameRow.setHint(getRoot().getResources().getString(2132017346));
            this.nameRow.setTitle(getRoot().getResources().getString(2132017346));
            this.avatar.setOnClickListener(mCallback1);
            this.nameField.setHint(getRoot().getResources().getString(2132019244));
            this.nameField.setTitle(getRoot().getResources().getString(2132017924));
            this.emailField.setHint(getRoot().getResources().getString(2132019244));
            this.emailField.setTitle(getRoot().getResources().getString(2132017806));
            this.phoneRow.setHint(getRoot().getResources().getString(2132017990));
            this.phoneRow.setTitle(getRoot().getResources().getString(2132018703));
            this.phoneField.setHint(getRoot().getResources().getString(2132019244));
            this.phoneField.setTitle(getRoot().getResources().getString(2132018229));
            this.badgeChip.setOnClickListener(mCallback2);
            this.addressRowView.setHint(getRoot().getResources().getString(2132018703));
            this.addressRowView.setTitle(getRoot().getResources().getString(2132018703));
            this.addressField.setHint(getRoot().getResources().getString(2132019244));
            this.addressField.setTitle(getRoot().getResources().getString(2132018813));
            this.cityField.setHint(getRoot().getResources().getString(2132019244));
            this.cityField.setTitle(getRoot().getResources().getString(2132019039));
            this.pinField.setHint(getRoot().getResources().getString(2132019244));
            this.pinField.setTitle(getRoot().getResources().getString(2132019401));
        }
        // Example: after setOnDistrictClick alone, dirtyFlags is 0x10000. 0x10000 & 0x110000 is
        // non-zero, so nameField gets the district handler, while the other masks share no bit
        // with it and are skipped.
        if ((dirtyFlags & 0x110000L) != 0) {
            this.nameField.setOnDropDownClick(onDistrictClick);
        }
        if ((dirtyFlags & 0x101000L) != 0) {
            this.emailField.setOnDropDownClick(onDobClick);
        }
        if ((dirtyFlags & 0x100400L) != 0) {
            this.phoneField.setOnDropDownClick(onGenderDropDownClick);
        }
        if ((dirtyFlags & 0x102000L) != 0) {
            this.addressField.setOnDropDownClick(onOccupationClick);
        }
        if ((dirtyFlags & 0x100800L) != 0) {
            this.cityField.setOnDropDownClick(onQualificationClick);
        }
        if ((dirtyFlags & 0x104000L) != 0) {
            this.pinField.setOnDropDownClick(onStateClick);
        }

        // Included bindings run on every pass, whatever the flags, so their own pending changes
        // are also applied.
        executeBindingsOn(addressRowView);
        executeBindingsOn(phoneField);
        executeBindingsOn(emailField);
        executeBindingsOn(cityField);
        executeBindingsOn(addressField);
        executeBindingsOn(pinField);
        executeBindingsOn(nameField);
        executeBindingsOn(nameRow);
        executeBindingsOn(phoneRow);
    }
    // source 1: back button, 2: general chip, 3: account chip
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Each handler is copied to a local before the null check, so the value checked is
                // the one invoked. A null handler makes the click do nothing.
                Function0<Unit> onBackClick = mOnBackClick;
                if (onBackClick != null) {
                    onBackClick.invoke();
                }
                break;
            }
            case 2: {
                Function4<View, View, View, View, Unit> onGeneralClick = mOnGeneralClick;
                if (onGeneralClick != null) {
                    // Case 2 passes contentLayout, addressRow, statusChip and badgeChip. Case 3
                    // passes the same four views with each pair swapped.
                    onGeneralClick.invoke(this.contentLayout, this.addressRow, this.statusChip, this.badgeChip);
                }
                break;
            }
            case 3: {
                Function4<View, View, View, View, Unit> onAccountClick = mOnAccountClick;
                if (onAccountClick != null) {
                    onAccountClick.invoke(this.addressRow, this.contentLayout, this.badgeChip, this.statusChip);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flags 0-8 (0x1L-0x100L): included field bindings
        flag 9 (0x200L): onBackClick
        flag 10 (0x400L): onGenderDropDownClick
        flag 11 (0x800L): onQualificationClick
        flag 12 (0x1000L): onDobClick
        flag 13 (0x2000L): onOccupationClick
        flag 14 (0x4000L): onStateClick
        flag 16 (0x10000L): onDistrictClick
        flag 17 (0x20000L): onGeneralClick
        flag 18 (0x40000L): onAccountClick
        flag 20 (0x100000L): null
    flag mapping end*/
}
