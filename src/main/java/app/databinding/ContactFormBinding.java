/*
 * Binds a contact-choice form: two radio buttons show the email and mobile message strings, and a
 * chip, an icon and a next button pass their clicks to Kotlin handlers. Each setter stores a
 * value, ORs in one dirty bit, notifies the property id and requests a rebind. executeBindings
 * takes a snapshot of the bits, clears them, and then updates only the views whose bits are set.
 * The click listeners are built once in the constructor and attached on a full rebind. Each click
 * reads the current handler field at that moment, so a new handler needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContactFormBinding extends ContactOptionsBinding
    implements ClickCallback {
    /**
     * Holds the last value passed to setEmailMessage. executeBindings copies it into emailRadio
     * when bit 0x1 or 0x20 is set.
     */
    public String mEmailMessage;
    public String mMobileMessage;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view ID to a slot for slots 6 to 11. Slots 0 to 5 have no key, and they are the views
     * whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray sparseArray;
        sparseArray = new SparseIntArray();
        sparseArray.put(2131364157, 6);
        sparseArray.put(2131364045, 7);
        sparseArray.put(2131363550, 8);
        sparseArray.put(2131362589, 9);
        sparseArray.put(2131362728, 10);
        sparseArray.put(2131363256, 11);
        sViewsWithIds = sparseArray;
    }
    /**
     * Created in the constructor with source ids 2, 3 and 1. A full rebind attaches them to the
     * next button, the chip and the icon.
     */
    @NonNull
    public final ClickListener mCallback14;
    @NonNull
    public final ClickListener mCallback16;
    @NonNull
    public final ClickListener mCallback15;

    /**
     * Bits: 0x1 email message, 0x2 next handler, 0x4 mobile message, 0x8 contact handler, 0x10
     * back handler, 0x20 full rebind. The handler bits select no block below, because the
     * listeners read the handlers when a click happens.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // the view updates leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String emailMessage = mEmailMessage;
        String mobileMessage = mMobileMessage;
        // Listeners are attached only on a full rebind, which the constructor requests through
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.chipOption.setOnClickListener(mCallback16);
            this.iconView.setOnClickListener(mCallback15);
            this.nextButton.setOnClickListener(mCallback14);
        }
        // 0x21 matches the email bit or a full rebind. After only setEmailMessage the flags are
        // 0x1: 0x1 & 0x21 is nonzero, so the email text updates, while 0x1 & 0x24 is 0, so the
        // mobile text stays as it is.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.emailRadio, emailMessage);
        }
        // 0x24 matches the mobile bit or a full rebind.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.mobileRadio, mobileMessage);
        }
    }
    public ContactFormBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Twelve slots, 0 to 11, one for each view cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ContactFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (Chip) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (RadioButton) bindings[3]
        , (TextView) bindings[9]
        , (RadioGroup) bindings[10]
        , (ImageView) bindings[1]
        , (MaterialButton) bindings[4]
        , (TextView) bindings[11]
        , (RadioButton) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (ImageView) bindings[6]
        );
        this.chipOption.setTag(null);
        this.optionsLayout.setTag(null);
        this.emailRadio.setTag(null);
        this.iconView.setTag(null);
        this.nextButton.setTag(null);
        this.mobileRadio.setTag(null);
        setRootTag(root);
        // The ids 1, 2 and 3 match the cases of _internalCallbackOnClick: 1 runs the back handler,
        // 2 the next handler and 3 the contact handler. The listeners are created before
        // invalidateAll, so the first full rebind attaches listeners that are not null.
        mCallback14 = new ClickListener(this, 2);
        mCallback16 = new ClickListener(this, 3);
        mCallback15 = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. It replaces the all-ones value left by the field
                // initializer.
                mDirtyFlags = 0x20L;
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
        // Sends a variable id to its setter. A value of the wrong type throws ClassCastException
        // at the cast. An unknown id changes nothing and returns false.
        boolean variableSet = true;
            if (35 == variableId) {
                setEmailMessage((String) variable);
            }
            else if (183 == variableId) {
                setOnNextClick((Function1<Boolean, Unit>) variable);
            }
            else if (76 == variableId) {
                setMobileMessage((String) variable);
            }
            else if (117 == variableId) {
                setOnContactClick((Function0<Unit>) variable);
            }
            else if (97 == variableId) {
                setOnBackClick((Function0<Unit>) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    @Override
    public void setOnContactClick(@Nullable Function0<Unit> OnContactClick) {
        // Changes only the handler field and bit 0x8. No view is updated, because the chip's
        // listener reads contactHandler when it is clicked.
        this.contactHandler = OnContactClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setMobileMessage(@Nullable String MobileMessage) {
        // The value is stored before the bit is set, so the pass that sees bit 0x4 reads this
        // value.
        this.mMobileMessage = MobileMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setOnBackClick(@Nullable Function0<Unit> OnBackClick) {
        this.backHandler = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setEmailMessage(@Nullable String EmailMessage) {
        this.mEmailMessage = EmailMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setOnNextClick(@Nullable Function1<Boolean, Unit> OnNextClick) {
        this.nextHandler = OnNextClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Runs the handler for the source id of the clicked view. A null handler makes the click do
     * nothing, and an unknown id matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View viewClicked) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                Function0<Unit> contactHandler = this.contactHandler;
                boolean contactHandlerJavaLangObjectNull = false;

                contactHandlerJavaLangObjectNull = (contactHandler) != (null);
                if (contactHandlerJavaLangObjectNull) {
                    contactHandler.invoke();
                }

                break;
            }
            case 1: {
                // localize variables for thread safety
                Function0<Unit> backHandler = this.backHandler;
                boolean backHandlerJavaLangObjectNull = false;

                backHandlerJavaLangObjectNull = (backHandler) != (null);
                if (backHandlerJavaLangObjectNull) {
                    backHandler.invoke();
                }

                break;
            }
            // Passes whether mobileRadio is checked to the next handler: true when the mobile
            // option is selected and false when it is not. Nothing runs if the handler or
            // mobileRadio is null.
            case 2: {
                // localize variables for thread safety
                Function1<Boolean, Unit> nextHandler = this.nextHandler;
                boolean nextHandlerJavaLangObjectNull = false;
                CompoundButton mobileRadio = null;
                boolean mobileRadioIsChecked = false;
                boolean mobileRadioJavaLangObjectNull = false;

                nextHandlerJavaLangObjectNull = (nextHandler) != (null);
                if (nextHandlerJavaLangObjectNull) {

                    mobileRadio = this.mobileRadio;

                    mobileRadioJavaLangObjectNull = (mobileRadio) != (null);
                    if (mobileRadioJavaLangObjectNull) {

                        mobileRadio.isChecked();

                        mobileRadioIsChecked = mobileRadio.isChecked();
                        nextHandler.invoke(mobileRadioIsChecked);
                    }
                }

                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
