/*
 * Concrete binding for a form section, extending CheckboxItemBinding, with two included
 * input-field bindings and an included progress/error binding. mapBindings fills nine slots: the
 * root at 0, a ConstraintLayout at 1 holding both input includes at 2 and 3, the progress include
 * at 4, and four id-mapped views at 5 to 8. The constructor registers the three included bindings
 * as contained. invalidateAll then sets bit 0x20000, so the first executeBindings writes fixed
 * hints, titles, length limits and input types into both input fields. Later passes only forward
 * pending work to the three included bindings.
 */
package app.databinding;

import kotlin.jvm.functions.Function2;
import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.gov.norbelix.negd.g2c.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ProfileFormBinding2 extends CheckboxItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdIndexes;

    public long dirtyFlags = -1;

    static {
        // Nine slots. Under the root at slot 0 the progress/error layout is included into slot 4;
        // under slot 1 the same input-field layout is included twice, into slots 2 and 3.
        includes = new IncludedLayouts(9);
        includes.setIncludes(0, new String[]{"layout_progress_error"},
                new int[]{4}, new int[]{2131558930});
        includes.setIncludes(1, new String[]{"inputfield", "inputfield"},
                new int[]{2, 3}, new int[]{2131558752, 2131558752});


        // Views with ids but no include go to slots 5 to 8, which the constructor passes to the
        // superclass as a checkbox and three text views.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.item_root, 5);
        viewIdIndexes.put(R.id.item_holder, 6);
        viewIdIndexes.put(R.id.action_Button, 7);
        viewIdIndexes.put(R.id.verificationRequired, 8);
    }

    public ProfileFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdIndexes));
    }

    // bindings holds the views and included bindings found in the layout, by index
    private ProfileFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching the three included bindings that
        // onFieldChange handles as ids 0 to 2.
        super(bindingComponent, root, 3
                , (AppCompatCheckBox) bindings[7]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (ProgressCardBinding3) bindings[4]
                , (InputFieldBinding) bindings[2]
                , (InputFieldBinding) bindings[3]
                , (AppCompatTextView) bindings[8]
        );
        // initialize components
        this.itemRoot.setTag(null);
        // Contained registration routes each included binding's rebind requests through this
        // binding.
        setContainedBinding(this.itemHolder);
        setContainedBinding(this.leadingIcon);
        setContainedBinding(this.trailingIcon);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes this binding report pending even when its own flags
        // are zero.
        if (leadingIcon.hasPendingBindings()) {
            return true;
        }
        if (trailingIcon.hasPendingBindings()) {
            return true;
        }
        if (itemHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so earlier child bits are dropped; the children are invalidated
            // right after, so their own work is redone anyway.
            dirtyFlags = 0x20000L;
        }
        leadingIcon.invalidateAll();
        trailingIcon.invalidateAll();
        itemHolder.invalidateAll();
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each recognised id casts the value to the matching setter's parameter type and returns
        // true; an unrecognised id returns false. A value of the wrong class throws
        // ClassCastException at the cast, but the Kotlin function type arguments are unchecked.
        boolean variableSet = true;
        if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        } else if (297 == variableId) {
            setVerifyClick((Function1<String, Unit>) variable);
        } else if (198 == variableId) {
            setOnQualificationClick((Function0<Unit>) variable);
        } else if (130 == variableId) {
            setOnDobClick((Function0<Unit>) variable);
        } else if (189 == variableId) {
            setOnOccupationClick((Function0<Unit>) variable);
        } else if (278 == variableId) {
            setShowMenuClick((Function2<String, View, Unit>) variable);
        } else if (236 == variableId) {
            setOnStateClick((Function0<Unit>) variable);
        } else if (295 == variableId) {
            setUserIsUmangLoggedIn((java.lang.Boolean) variable);
        } else if (129 == variableId) {
            setOnDistrictClick((Function0<Unit>) variable);
        } else if (149 == variableId) {
            setOnGeneralClick((Function4<View, View, View, View, Unit>) variable);
        } else if (83 == variableId) {
            setOnAccountClick((Function4<View, View, View, View, Unit>) variable);
        } else if (188 == variableId) {
            setOnNotificationSettingsClick((Function0<Unit>) variable);
        } else if (239 == variableId) {
            setOnTabClick((Function2<View, Integer, Unit>) variable);
        } else if (3 == variableId) {
            setAddClick((Function1<String, Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnBackClick(@Nullable Function0<Unit> OnBackClick) {
    }

    public void setVerifyClick(@Nullable Function1<String, Unit> VerifyClick) {
    }

    public void setOnQualificationClick(@Nullable Function0<Unit> OnQualificationClick) {
    }

    public void setOnDobClick(@Nullable Function0<Unit> OnDobClick) {
    }

    public void setOnOccupationClick(@Nullable Function0<Unit> OnOccupationClick) {
    }

    public void setShowMenuClick(@Nullable Function2<String, View, Unit> ShowMenuClick) {
    }

    public void setOnStateClick(@Nullable Function0<Unit> OnStateClick) {
    }

    public void setUserIsUmangLoggedIn(@Nullable Boolean UserIsUmangLoggedIn) {
    }

    public void setOnDistrictClick(@Nullable Function0<Unit> OnDistrictClick) {
    }

    public void setOnGeneralClick(@Nullable Function4<View, View, View, View, Unit> OnGeneralClick) {
    }

    public void setOnAccountClick(@Nullable Function4<View, View, View, View, Unit> OnAccountClick) {
    }

    public void setOnNotificationSettingsClick(@Nullable Function0<Unit> OnNotificationSettingsClick) {
    }

    public void setOnTabClick(@Nullable Function2<View, Integer, Unit> OnTabClick) {
    }

    public void setAddClick(@Nullable Function1<String, Unit> AddClick) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 is leadingIcon, 1 is itemHolder and 2 is trailingIcon, each with its
        // own dirty bit, 0x1, 0x2 or 0x4.
        switch (localFieldId) {
            case 0:
                return onChangeLeadingIcon((InputFieldBinding) object, fieldId);
            case 1:
                return onChangeItemHolder((ProgressCardBinding3) object, fieldId);
            case 2:
                return onChangeTrailingIcon((InputFieldBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLeadingIcon(InputFieldBinding LeadingIcon, int fieldId) {
        // Only field id 0 counts as a change; other ids return false and leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemHolder(ProgressCardBinding3 ItemHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTrailingIcon(InputFieldBinding TrailingIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and cleared under the lock, so a change that arrives during this pass marks
            // the flags again for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // set once after invalidateAll: the fixed attributes of both input fields
        if ((dirtyFlags & 0x20000L) != 0) {
            // Example: a pass caused only by a child change has flags 0x1, 0x2 or 0x4, so these
            // setters are skipped and only the executeBindingsOn calls below run.
            this.leadingIcon.setHint(getRoot().getResources().getString(2132018883));
            this.leadingIcon.setTitle(getRoot().getResources().getString(2132018884));
            // leadingIcon accepts at most 10 characters and asks for capital letters; trailingIcon
            // below takes up to 12 characters through a number-only input type.
            this.leadingIcon.setMaxLength(10);
            this.leadingIcon.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            this.trailingIcon.setHint(getRoot().getResources().getString(2132019635));
            this.trailingIcon.setTitle(getRoot().getResources().getString(2132018091));
            this.trailingIcon.setMaxLength(12);
            this.trailingIcon.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // The children run after the fixed attributes are set, so the values written above are
        // bound in this same pass.
        ViewDataBinding.executeBindingsOn(leadingIcon);
        ViewDataBinding.executeBindingsOn(trailingIcon);
        ViewDataBinding.executeBindingsOn(itemHolder);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.leadingIcon.setLifecycleOwner(lifecycleOwner);
        this.trailingIcon.setLifecycleOwner(lifecycleOwner);
        this.itemHolder.setLifecycleOwner(lifecycleOwner);
    }

}
