/*
 * Binds a form with a name input, four drop-down fields (gender, date of birth, state and
 * district), a progress/error include and add, menu and submit click targets. Callers hand click
 * handlers in through setVariable or the typed setters. A setter that stores its handler also sets
 * a dirty bit and requests a rebind. executeBindings reads and clears the bits once, applies fixed
 * hints, titles and listeners on a full rebind, and pushes only the changed drop-down callbacks
 * before running each include. Clicks return through _internalCallbackOnClick, which reads the
 * add, menu and verify handlers at click time.
 */
package app.databinding;

import android.text.InputType;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ProfileFormBinding extends AddMemberBinding implements app.listeners.ClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on.
     */
    public final app.listeners.ClickListener mCallback1;
    public final app.listeners.ClickListener mCallback2;
    public final app.listeners.ClickListener mCallback3;

    static {
        // The 17 slots match the count given to mapBindings. Slot 0 (the root) holds one include
        // at slot 10. Slot 1 holds five includes at slots 5 to 9, and four of those share one
        // layout resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"layout_progress_error"},
                new int[] {10}, new int[] {2131558930});
        sIncludes.setIncludes(1, new String[] {"inputfield", "input_dropdown1", "input_dropdown1", "input_dropdown1", "input_dropdown1"},
                new int[] {5, 6, 7, 8, 9},
                new int[] {2131558752, 2131558751, 2131558751, 2131558751, 2131558751});
        // These views are found by id only and land in slots 11 to 16 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.R.id.membernameborder, 11);
        sViewsWithIds.put(app.R.id.title, 12);
        sViewsWithIds.put(app.R.id.view5, 13);
        sViewsWithIds.put(app.R.id.close, 14);
        sViewsWithIds.put(app.R.id.name_text, 15);
        sViewsWithIds.put(app.R.id.addmemberborder, 16);
    }
    // Bits 0x1-0x20 track the included layouts, higher bits the click variables; 0x100000 forces a full rebind.
    public long mDirtyFlags = -1L;

    public ProfileFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ProfileFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 is one per included binding watched in onFieldChange. The
        // casts fix which slot becomes which field, so moving a view in the layout means updating
        // these indices.
        super(bindingComponent, root, 6
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (app.databinding.DropDownFieldBinding) bindings[9]
                , (app.databinding.DropDownFieldBinding) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (app.databinding.DropDownFieldBinding) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (app.databinding.ProgressCardBinding3) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
                , (app.databinding.InputFieldBinding) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (app.databinding.DropDownFieldBinding) bindings[8]
                , (android.widget.TextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Links each included binding to this one as its container.
        setContainedBinding(this.stateDropDown);
        setContainedBinding(this.dobDropDown);
        setContainedBinding(this.genderDropDown);
        this.errorText.setTag(null);
        setContainedBinding(this.verifyCard);
        this.menuIcon.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setContainedBinding(this.nameInput);
        setContainedBinding(this.districtDropDown);
        this.rootLayout.setTag(null);
        this.submitLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.listeners.ClickListener(this, 2);
        mCallback2 = new app.listeners.ClickListener(this, 3);
        mCallback3 = new app.listeners.ClickListener(this, 1);
        // Replaces the -1 initial flags with the full-rebind bit, so the first executeBindings
        // applies the hints, titles and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100000 alone satisfies every mask in
                // executeBindings.
                mDirtyFlags = 0x100000L;
        }
        // Each include is invalidated too, so a full rebind also refreshes the children's own
        // views before this binding's rebind is requested.
        nameInput.invalidateAll();
        genderDropDown.invalidateAll();
        dobDropDown.invalidateAll();
        districtDropDown.invalidateAll();
        stateDropDown.invalidateAll();
        verifyCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits first, then each include in the same order invalidateAll
        // uses; the first one with pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nameInput.hasPendingBindings()) {
            return true;
        }
        if (genderDropDown.hasPendingBindings()) {
            return true;
        }
        if (dobDropDown.hasPendingBindings()) {
            return true;
        }
        if (districtDropDown.hasPendingBindings()) {
            return true;
        }
        if (stateDropDown.hasPendingBindings()) {
            return true;
        }
        if (verifyCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false so the caller can tell the variable is not part of this layout.
        // A value of the wrong type throws ClassCastException at its cast. Ids 97, 198, 189, 295,
        // 149, 83 and 188 reach setters with empty bodies, so those values are not kept, yet the
        // call still returns true.
        boolean variableSet = true;
        if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        }
        else if (297 == variableId) {
            setVerifyClick((Function0<Unit>) variable);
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
        else if (278 == variableId) {
            setShowMenuClick((Function1<View, Unit>) variable);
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
            setAddClick((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddClick(Function0<Unit> AddClick) {
        // Bit 0x80000 is in no mask in executeBindings. The handler is read only when the add
        // button is clicked, so the rebind just clears the bit.
        this.mAddClick = AddClick;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setOnAccountClick(Function4<View, View, View, View, Unit> OnAccountClick) {
    }
    public void setOnBackClick(Function0<Unit> OnBackClick) {
    }
    @Override
    public void setOnDistrictClick(Function0<Unit> OnDistrictClick) {
        // Bit 0x8000 is picked up by the 0x108000 mask, which re-sets the drop-down callback on
        // stateDropDown.
        this.mOnDistrictClick = OnDistrictClick;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setOnDobClick(Function0<Unit> OnDobClick) {
        this.mOnDobClick = OnDobClick;
        // Bit 0x400 together with the full bit forms the 0x100400 mask that re-sets dobDropDown's
        // click callback.
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setOnGenderDropDownClick(Function0<Unit> OnGenderDropDownClick) {
        this.mOnGenderDropDownClick = OnGenderDropDownClick;
        // Bit 0x100 together with the full bit forms the 0x100100 mask that re-sets
        // genderDropDown's click callback.
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public void setOnGeneralClick(Function4<View, View, View, View, Unit> OnGeneralClick) {
    }
    public void setOnNotificationSettingsClick(Function0<Unit> OnNotificationSettingsClick) {
    }
    public void setOnOccupationClick(Function0<Unit> OnOccupationClick) {
    }
    public void setOnQualificationClick(Function0<Unit> OnQualificationClick) {
    }
    @Override
    public void setOnStateClick(Function0<Unit> OnStateClick) {
        this.mOnStateClick = OnStateClick;
        // Bit 0x2000 is read by the 0x102000 mask; only stateDropDown's callback is re-set, and
        // the other drop-downs are left alone.
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Override
    public void setShowMenuClick(Function1<View, Unit> ShowMenuClick) {
        this.mShowMenuClick = ShowMenuClick;
        // Bit 0x1000 is in no mask. The handler is read when menuIcon is clicked and receives
        // menuIcon as its argument.
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(278);
        super.requestRebind();
    }
    public void setUserIsUmangLoggedIn(java.lang.Boolean UserIsUmangLoggedIn) {
    }
    @Override
    public void setVerifyClick(Function0<Unit> VerifyClick) {
        // Bit 0x80 is in no mask. The handler is read when submitLabel is clicked.
        this.mVerifyClick = VerifyClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(297);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to all six includes, so they observe against the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        nameInput.setLifecycleOwner(lifecycleOwner);
        genderDropDown.setLifecycleOwner(lifecycleOwner);
        dobDropDown.setLifecycleOwner(lifecycleOwner);
        districtDropDown.setLifecycleOwner(lifecycleOwner);
        stateDropDown.setLifecycleOwner(lifecycleOwner);
        verifyCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 5 map to the six includes, and each handler sets bit 1 <<
        // localFieldId; for example, id 4 (state) sets 0x10. Returning true reports that a rebind
        // is needed. Ids outside 0 to 5 fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDistrictField((app.databinding.DropDownFieldBinding) object, fieldId);
            case 1 :
                return onChangeNameField((app.databinding.InputFieldBinding) object, fieldId);
            case 2 :
                return onChangeDobField((app.databinding.DropDownFieldBinding) object, fieldId);
            case 3 :
                return onChangeProgressErrorLayout((app.databinding.ProgressCardBinding3) object, fieldId);
            case 4 :
                return onChangeStateField((app.databinding.DropDownFieldBinding) object, fieldId);
            case 5 :
                return onChangeGenderField((app.databinding.DropDownFieldBinding) object, fieldId);
        }
        return false;
    }
    // Field id 0 means the whole included binding changed.
    private boolean onChangeDistrictField(app.databinding.DropDownFieldBinding DistrictField, int fieldId) {
        // Any other field id is ignored and returns false, so no rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameField(app.databinding.InputFieldBinding NameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDobField(app.databinding.DropDownFieldBinding DobField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressErrorLayout(app.databinding.ProgressCardBinding3 ProgressErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateField(app.databinding.DropDownFieldBinding StateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenderField(app.databinding.DropDownFieldBinding GenderField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setter that runs during binding
        // leaves a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handlers are read after the lock is released; a setter that runs later schedules
        // another pass.
        Function0<Unit> onGenderDropDownClick = mOnGenderDropDownClick;
        Function0<Unit> onDobClick = mOnDobClick;
        Function0<Unit> onStateClick = mOnStateClick;
        Function0<Unit> onDistrictClick = mOnDistrictClick;

        // Each mask is the setter's bit ORed with the full-rebind bit 0x100000, so a callback is
        // applied when it changed or on a full rebind. Example: after only setOnStateClick, the
        // flags are 0x2000. 0x2000 & 0x102000 is nonzero, so stateDropDown gets its callback,
        // while 0x2000 & 0x100100 is 0, so the gender callback is skipped.
        long dirtyFlagsAndOnGenderDropDownClick = dirtyFlags & 0x100100L;
        long dirtyFlagsAndOnDobClick = dirtyFlags & 0x100400L;
        long dirtyFlagsAndOnStateClick = dirtyFlags & 0x102000L;
        long dirtyFlagsAndOnDistrictClick = dirtyFlags & 0x108000L;
        if ((dirtyFlagsAndOnDistrictClick) != 0) {
            this.districtDropDown.setOnDropDownClick(onDistrictClick);
        }
        // Fixed setup runs only on a full rebind. All four drop-downs share one hint resource. The
        // name input uses one string for both hint and title, is capped at 45 characters and
        // capitalises each word. The three click listeners are attached here once.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.stateDropDown.setHint(getRoot().getResources().getString(2132019244));
            this.stateDropDown.setTitle(getRoot().getResources().getString(2132019401));
            this.dobDropDown.setHint(getRoot().getResources().getString(2132019244));
            this.dobDropDown.setTitle(getRoot().getResources().getString(2132017806));
            this.genderDropDown.setHint(getRoot().getResources().getString(2132019244));
            this.genderDropDown.setTitle(getRoot().getResources().getString(2132018229));
            this.menuIcon.setOnClickListener(mCallback2);
            this.nameInput.setHint(getRoot().getResources().getString(2132018703));
            this.nameInput.setTitle(getRoot().getResources().getString(2132018703));
            this.nameInput.setMaxLength(45);
            this.nameInput.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            this.districtDropDown.setHint(getRoot().getResources().getString(2132019244));
            this.districtDropDown.setTitle(getRoot().getResources().getString(2132017924));
            this.addButton.setOnClickListener(mCallback1);
            this.submitLabel.setOnClickListener(mCallback3);
        }
        if ((dirtyFlagsAndOnGenderDropDownClick) != 0) {
            this.genderDropDown.setOnDropDownClick(onGenderDropDownClick);
        }
        if ((dirtyFlagsAndOnStateClick) != 0) {
            this.stateDropDown.setOnDropDownClick(onStateClick);
        }
        if ((dirtyFlagsAndOnDobClick) != 0) {
            this.dobDropDown.setOnDropDownClick(onDobClick);
        }
        // The includes run on every pass, whatever the flags, after this binding's own changes are
        // applied.
        executeBindingsOn(nameInput);
        executeBindingsOn(genderDropDown);
        executeBindingsOn(dobDropDown);
        executeBindingsOn(districtDropDown);
        executeBindingsOn(stateDropDown);
        executeBindingsOn(verifyCard);
    }

    // Dispatches clicks from the listeners created in the constructor by their source id.
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Handlers are read at click time, so a null handler is skipped and a newly set one works
        // without a rebind. Unknown source ids do nothing.
        switch(sourceId) {
            case 2: {
                Function0<Unit> addClick = mAddClick;
                if (addClick != null) {
                    addClick.invoke();
                }
                break;
            }
            case 3: {
                Function1<View, Unit> showMenuClick = mShowMenuClick;
                if (showMenuClick != null) {
                    showMenuClick.invoke(this.menuIcon);
                }
                break;
            }
            case 1: {
                Function0<Unit> verifyClick = mVerifyClick;
                if (verifyClick != null) {
                    verifyClick.invoke();
                }
                break;
            }
        }
    }
}
