/*
 * Binds a profile form made of a back icon, fixed titles and hints, and five included children: an
 * InputFieldBinding, two DropDownFieldBinding, a TaxRadioBinding and a FabProgressBinding. Setters
 * store back, date and relation actions and set dirty bits. executeBindings fills the fixed text
 * only on a full rebind, passes the date and relation actions to their drop-down fields when they
 * change, and then runs every child's bindings. The children are observed too: a change in any of
 * them marks a bit, and pending state, invalidation and lifecycle owner are passed down to all
 * five.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import in.gov.norbelix.negd.g2c.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileDetailsBinding extends DobRelationBinding implements ClickCallback {
    /**
     * The date and relation actions are read in executeBindings and the back action at click time.
     * A null date or relation action is handed to its drop-down field as is.
     */
    public Function0<Unit> backAction;
    public Function0<Unit> dobAction;
    public Function0<Unit> relationAction;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // There are fourteen bound views. Slot 2 holds three included layouts bound at indexes 6,
        // 7 and 8, slot 3 holds one at 9, and slot 5 holds one at 10; the constructor casts each
        // to its child binding type.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2
                , new String[]{"inputfield", "input_dropdown1", "input_dropdown1"}
                , new int[]{6, 7, 8}
                , new int[]{2131558752, 2131558751, 2131558751});
        sIncludes.setIncludes(3
                , new String[]{"layout_select_gender_tab"}
                , new int[]{9}
                , new int[]{2131558936});
        sIncludes.setIncludes(5
                , new String[]{"layout_profile_image_and_initial"}
                , new int[]{10}
                , new int[]{2131558928});
        // These views have ids but no expressions and are placed at indexes 11 to 13.
        sViewsWithIds.put(2131362185, 11);
        sViewsWithIds.put(2131362464, 12);
        sViewsWithIds.put(2131362215, 13);
    }

    @Nullable
    public final ClickListener mCallback6;

    /**
     * Bits 0x1 to 0x10 record changes in the five observed children. 0x20 marks the relation
     * action, 0x40 the back action, 0x80 the date action and 0x200 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public ProfileDetailsBinding(
            @Nullable
            DataBindingComponent bindingComponent,
            @NonNull
            View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14,
                sIncludes, sViewsWithIds));
    }

    private ProfileDetailsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The local field count of 5 matches the five children handled by onFieldChange under ids
        // 0 to 4.
        super(bindingComponent, root, 5
                , (ImageView) bindings[1]
                , (TextView) bindings[11]
                , (Toolbar) bindings[13]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[12]
                , (DropDownFieldBinding) bindings[8]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (FabProgressBinding) bindings[10]
                , (DropDownFieldBinding) bindings[7]
                , (InputFieldBinding) bindings[6]
                , (TaxRadioBinding) bindings[9]
                , (AppCompatTextView) bindings[4]
        );

        this.icon.setTag(null);
        this.layoutTop.setTag(null);
        this.layoutMiddle.setTag(null);
        // Each included child is registered as a contained binding of this one, while the plain
        // views only have their layout tags cleared.
        setContainedBinding(this.dobField);
        this.layoutBottom.setTag(null);
        this.layoutExtra.setTag(null);
        setContainedBinding(this.relationField);
        setContainedBinding(this.countryField);
        setContainedBinding(this.secondDobField);
        setContainedBinding(this.relationPicker);
        this.helperText.setTag(null);

        setRootTag(root);

        // This is the only click listener, so _internalCallbackOnClick does not check the source
        // id.
        mCallback6 = new ClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with unbound changes counts as pending here, even when this binding's own
        // flags are clear.
        if (secondDobField.hasPendingBindings()) {
            return true;
        }
        if (countryField.hasPendingBindings()) {
            return true;
        }
        if (dobField.hasPendingBindings()) {
            return true;
        }
        if (relationPicker.hasPendingBindings()) {
            return true;
        }
        if (relationField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x200 outright, then invalidates each child so the whole tree rebinds
            // on the next pass.
            mDirtyFlags = 512;
        }
        secondDobField.invalidateAll();
        countryField.invalidateAll();
        dobField.invalidateAll();
        relationPicker.invalidateAll();
        relationField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable
            Object variable
    ) {
        boolean variableSet = true;
        // Ids 207, 97 and 130 route to the relation, back and date setters. Unknown ids return
        // false, and a value of the wrong type fails its cast.
        if (295 == variableId) {
            setUserIsUmangLoggedIn((Boolean) variable);
        } else if (207 == variableId) {
            setOnRelationClick((Function0<Unit>) variable);
        } else if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        } else if (130 == variableId) {
            setOnDobClick((Function0<Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserIsUmangLoggedIn(
            @Nullable
            Boolean userIsUmangLoggedIn
    ) {
    }

    @Override
    public void setOnRelationClick(
            @Nullable
            Function0<Unit> OnRelationClick
    ) {
        this.relationAction = OnRelationClick;
        synchronized (this) {
            // This marks bit 0x20, which executeBindings tests through the 0x220 mask.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    public void setOnBackClick(
            @Nullable
            Function0<Unit> OnBackClick
    ) {
        this.backAction = OnBackClick;
        synchronized (this) {
            // executeBindings does not test bit 0x40. The listener reads backAction on each tap,
            // so the new action applies from the next tap.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setOnDobClick(
            @Nullable
            Function0<Unit> OnDobClick
    ) {
        this.dobAction = OnDobClick;
        synchronized (this) {
            // Bit 0x80 is tested through the 0x280 mask, so a new date action reaches dobField on
            // the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both actions are read once up front, so both drop-down updates below use the values
        // current at the start of this pass.
        Function0<Unit> javaLangObjectNullOnRelationClick = this.relationAction;
        Function0<Unit> javaLangObjectNullOnDobClick = this.dobAction;

        // On a full rebind only, this attaches the back listener and applies the fixed resource
        // text. Each title comes from one format string resource filled with another resource
        // string, and secondDobField also gets an input type and a 45-character limit.
        if ((dirtyFlags & 0x200L) != 0) {
            this.icon.setOnClickListener(mCallback6);
            this.dobField.setHint(getRoot().getResources().getString(2132019252));
            this.dobField.setTitle(getRoot().getResources().getString(2132017485, getRoot().getResources().getString(2132017806)));
            this.countryField.setHint(getRoot().getResources().getString(R.string.select));
            this.countryField.setTitle(getRoot().getResources().getString(2132017485, getRoot().getResources().getString(2132018224)));
            this.secondDobField.setInputType(8192);
            this.secondDobField.setHint(getRoot().getResources().getString(2132018703));
            this.secondDobField.setMaxLength(45);
            this.secondDobField.setTitle(getRoot().getResources().getString(2132017485, getRoot().getResources().getString(R.string.sub_profile_name)));
            TextViewBindingAdapter.setText(this.helperText, this.helperText.getResources().getString(2132017485, this.helperText.getResources().getString(2132019274)));
        }
        // For example, after setOnDobClick alone dirtyFlags is 0x80. Since 0x80 & 0x280 is
        // nonzero, dobField is updated. Since 0x80 & 0x200 and 0x80 & 0x220 are both zero, the
        // fixed text and countryField are left alone.
        if ((dirtyFlags & 0x280L) != 0) {
            this.dobField.setOnDropDownClick(javaLangObjectNullOnDobClick);
        }
        // 0x220 means a full rebind or a changed relation action (0x20). The relation action is
        // handed to countryField.
        if ((dirtyFlags & 0x220L) != 0) {
            this.countryField.setOnDropDownClick(javaLangObjectNullOnRelationClick);
        }
        // Each child runs its own pending bindings on every pass, after this binding has pushed
        // its values into it.
        ViewDataBinding.executeBindingsOn(this.secondDobField);
        ViewDataBinding.executeBindingsOn(this.countryField);
        ViewDataBinding.executeBindingsOn(this.dobField);
        ViewDataBinding.executeBindingsOn(this.relationPicker);
        ViewDataBinding.executeBindingsOn(this.relationField);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, @NonNull View callbackArg_0) {
        Function0<Unit> func = this.backAction;
        if (func != null) {
            func.invoke();
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every child gets the same owner, so its observers follow this screen's lifecycle.
        this.secondDobField.setLifecycleOwner(lifecycleOwner);
        this.countryField.setLifecycleOwner(lifecycleOwner);
        this.dobField.setLifecycleOwner(lifecycleOwner);
        this.relationPicker.setLifecycleOwner(lifecycleOwner);
        this.relationField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object,
                                 int fieldId) {
        // Each local field id from 0 to 4 maps to one child type and one bit from 0x1 to 0x10;
        // other ids return false.
        switch (localFieldId) {
            case 0: {
                return onChangeRelationPicker((DropDownFieldBinding) object, fieldId);
            }
            case 1: {
                return onChangeDobField((InputFieldBinding) object, fieldId);
            }
            case 2: {
                return onChangeRelationButton((TaxRadioBinding) object, fieldId);
            }
            case 3: {
                return onChangeBtnApply((FabProgressBinding) object, fieldId);
            }
            case 4: {
                return onChangeSecondDobField((DropDownFieldBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeRelationPicker(DropDownFieldBinding object, int fieldId) {
        // Only field id 0 sets the bit and returns true to request a rebind, and other field ids
        // are ignored. The other four handlers follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDobField(InputFieldBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRelationButton(TaxRadioBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBtnApply(FabProgressBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondDobField(DropDownFieldBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
