/*
 * Binds the add-member form: the static tables tell mapBindings where each view and included
 * layout goes in a 17-slot array, and the private constructor hands those slots to
 * DetailsFormBinding and registers five included bindings. The setters store callbacks and mark
 * bits in mDirtyFlags. executeBindings then copies and clears those bits, applies hints, titles,
 * input settings and listeners only for the bits that are set, and finally runs every included
 * binding. A back-icon click goes through mClickCallback to _internalCallbackOnClick, while the
 * two drop-downs receive their callbacks directly.
 */
package app.databinding;

import in.gov.norbelix.negd.g2c.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddSubProfileBinding extends DetailsFormBinding implements ClickCallback {
    public final TextView titleText;
    /**
     * Read only when a click arrives in _internalCallbackOnClick, so replacing it takes effect
     * without attaching a new listener to the view.
     */
    public Function0<Unit> onBackClickListener;
    /**
     * Passed to stateDropDown in executeBindings when bit 0x80 or the full-rebind bit is set.
     */
    public Function0<Unit> onDobClickListener;
    /**
     * Passed to genderDropDown in executeBindings when bit 0x20 or the full-rebind bit is set.
     */
    public Function0<Unit> onRelationClickListener;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // 0x200 requests a full rebind; the lower bits mark changed variables and included bindings
    public long mDirtyFlags = -1L;
    /**
     * The only click listener this binding builds; its id, 1, is never checked, because
     * _internalCallbackOnClick has just one action.
     */
    public final ClickListener mClickCallback;

    static {
        // There are seventeen slots. Every index in the include table, the id table and the
        // constructor casts below must be under 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The view in slot 2 holds one included layout, which fills slot 6. The three arrays line
        // up index for index: layout name, target slot, layout resource id.
        sIncludes.setIncludes(2,
                new String[]{"layout_profile_image_and_initial"},
                new int[]{6},
                new int[]{2131558928});
        // Three includes inside slot 3 fill slots 7, 8 and 9. The last two use the same drop-down
        // layout, so only their slot tells them apart.
        sIncludes.setIncludes(3,
                new String[]{"addsubprofile_inputfield", "input_dropdown1", "input_dropdown1"},
                new int[]{7, 8, 9},
                new int[]{2131558486,
                        2131558751,
                        2131558751});
        // The view in slot 4 holds the single include that fills slot 10.
        sIncludes.setIncludes(4,
                new String[]{"layout_select_gender_tab"},
                new int[]{10},
                new int[]{2131558936});
        // Views found by resource id, not by binding tag, land in slots 11 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363632, 11);
        sViewsWithIds.put(2131362215, 12);
        sViewsWithIds.put(2131362179, 13);
        // The add button and the optional mobile number and e-mail of the new member.
        sViewsWithIds.put(R.id.btnAddSubProfile, 14);
        sViewsWithIds.put(R.id.etSubProfileMobile, 15);
        sViewsWithIds.put(R.id.etSubProfileEmail, 16);
    }

    /**
     * Public entry point: maps the inflated root once and passes the filled array to the private
     * constructor.
     */
    public AddSubProfileBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of 17 views and included bindings, laid out by the two
        // tables above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private AddSubProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the five localFieldId cases in onFieldChange. Each cast must fit the
        // object in that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 5
                , (ImageView) bindings[1]
                , (TextView) bindings[13]
                , (Toolbar) bindings[12]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (DropDownFieldBinding) bindings[9]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[3]
                , (FabProgressBinding) bindings[6]
                , (DropDownFieldBinding) bindings[8]
                , (TextInputBinding) bindings[7]
                , (TextView) bindings[11]
                , (TaxRadioBinding) bindings[10]
                , (AppCompatTextView) bindings[5]
                , (View) bindings[14]
                , (EditText) bindings[15]
                , (EditText) bindings[16]
        );
        // Slot 11 is kept here and is also handed to the superclass.
        this.titleText = (TextView) bindings[11];
        this.backIcon.setTag(null);
        this.titleText.setTag(null);
        this.nameLayout.setTag(null);
        // Registers each included binding as a child, so its changes and rebinds pass through this
        // binding.
        setContainedBinding(this.genderDropDown);
        this.addressLayout.setTag(null);
        this.footerLayout.setTag(null);
        setContainedBinding(this.inProfileImage);
        setContainedBinding(this.stateDropDown);
        setContainedBinding(this.emailInput);
        setContainedBinding(this.taxRadio);
        this.titleLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mClickCallback = new ClickListener(this, 1);
        // The last step of construction. It replaces the all-ones starting value with the
        // full-rebind bit and schedules the first pass, which installs the listener, hints and
        // titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are reset rather than ORed, so earlier variable bits are dropped; the
        // full-rebind bit already satisfies every mask in executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x200L;
        }
        // The children are invalidated as well, so their own next pass reapplies everything too.
        this.inProfileImage.invalidateAll();
        this.emailInput.invalidateAll();
        this.stateDropDown.invalidateAll();
        this.genderDropDown.invalidateAll();
        this.taxRadio.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the same lock the setters use. The children are then asked
        // in turn, and the first true answer ends the search.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.inProfileImage.hasPendingBindings()) {
            return true;
        }
        if (this.emailInput.hasPendingBindings()) {
            return true;
        }
        if (this.stateDropDown.hasPendingBindings()) {
            return true;
        }
        if (this.genderDropDown.hasPendingBindings()) {
            return true;
        }
        if (this.taxRadio.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each known id goes to its typed setter; a value of the wrong type throws a
        // ClassCastException. Any other id changes nothing and returns false.
        if (207 == variableId) {
            setOnRelationClick((Function0<Unit>) variable);
        } else if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        } else if (130 == variableId) {
            setOnDobClick((Function0<Unit>) variable);
        } else if (295 == variableId) {
            setUserIsUmangLoggedIn((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnRelationClick(Function0<Unit> OnRelationClick) {
        this.onRelationClickListener = OnRelationClick;
        synchronized(this) {
            // Bit 0x20 is tested in executeBindings through the mask 0x220, which re-wires only
            // the gender drop-down.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Override
    public void setOnBackClick(Function0<Unit> OnBackClick) {
        this.onBackClickListener = OnBackClick;
        synchronized(this) {
            // The back callback is read at click time, so this bit leads to no listener change on
            // the view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setOnDobClick(Function0<Unit> OnDobClick) {
        this.onDobClickListener = OnDobClick;
        synchronized(this) {
            // Bit 0x80 is tested through the mask 0x280. For example, flags 0x80 give 0x80 & 0x280
            // = 0x80, so the state drop-down is re-wired, while 0x80 & 0x220 = 0 leaves the gender
            // drop-down alone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    public void setUserIsUmangLoggedIn(Boolean userIsUmangLoggedIn) {
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Passed to every included binding, so any lifecycle-aware observers they hold follow the
        // same owner.
        super.setLifecycleOwner(owner);
        this.inProfileImage.setLifecycleOwner(owner);
        this.emailInput.setLifecycleOwner(owner);
        this.stateDropDown.setLifecycleOwner(owner);
        this.genderDropDown.setLifecycleOwner(owner);
        this.taxRadio.setLifecycleOwner(owner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears in one locked step. A setter that runs during this pass sets fresh
        // bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals, so each drop-down gets the value seen when the pass started.
        Function0<Unit> onRelationClickListener = this.onRelationClickListener;
        Function0<Unit> onDobClickListener = this.onDobClickListener;
        // Fixed settings are applied only on a full rebind, which happens at construction and
        // after each invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            this.backIcon.setOnClickListener(mClickCallback);
            this.stateDropDown.setHint(getRoot().getResources().getString(2132019252));
            // The title is one string resource formatted with a second resource as its argument.
            this.stateDropDown.setTitle(getRoot().getResources().getString(2132017485, getRoot().getResources().getString(2132017806)));
            this.genderDropDown.setHint(getRoot().getResources().getString(R.string.select));
            this.genderDropDown.setTitle(getRoot().getResources().getString(2132017485, getRoot().getResources().getString(2132018224)));
            this.emailInput.setInputType(8192);
            this.emailInput.setHint(getRoot().getResources().getString(2132018703));
            this.emailInput.setMaxLength(45);
            this.emailInput.setTitle(getRoot().getResources().getString(2132017485, getRoot().getResources().getString(R.string.sub_profile_name)));
            AppCompatTextView footerText = this.titleLabel;
            // The label text is resolved from the label's own resources rather than the root's.
            TextViewBindingAdapter.setText(footerText, footerText.getResources().getString(2132019274));
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.stateDropDown.setOnDropDownClick(onDobClickListener);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.genderDropDown.setOnDropDownClick(onRelationClickListener);
        }
        // The included bindings run after the settings above, so the hints and titles pushed to
        // them are already in place.
        executeBindingsOn(this.inProfileImage);
        executeBindingsOn(this.emailInput);
        executeBindingsOn(this.stateDropDown);
        executeBindingsOn(this.genderDropDown);
        executeBindingsOn(this.taxRadio);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Any sourceId runs the same back callback; a null callback makes the click do nothing.
        Function0<Unit> onBackClickListener = this.onBackClickListener;
        if (onBackClickListener != null) {
            onBackClickListener.invoke();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which included binding reported a change; any id outside 0 to 4
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstDropDown((DropDownFieldBinding) object, fieldId);
            case 1 :
                return onChangeNameField((TextInputBinding) object, fieldId);
            case 2 :
                return onChangeGenderTab((TaxRadioBinding) object, fieldId);
            case 3 :
                return onChangeProfileImage((FabProgressBinding) object, fieldId);
            case 4 :
                return onChangeSecondDropDown((DropDownFieldBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onChangeFirstDropDown(DropDownFieldBinding dropDownField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1 to 0x10 record which included binding changed. Returning true tells
                    // the caller the change was recorded; any other fieldId is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameField(TextInputBinding emailInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenderTab(TaxRadioBinding taxRadio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileImage(FabProgressBinding submitButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondDropDown(DropDownFieldBinding dropDownField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
