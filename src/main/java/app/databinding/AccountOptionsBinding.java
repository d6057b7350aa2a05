/*
 * Binds the account-options layout: it maps the layout's views into the superclass fields, stores
 * the click callbacks that callers set, and routes view clicks to those callbacks. Callers set
 * Kotlin function callbacks through setVariable or the typed setters. Each setter stores the
 * callback, marks a dirty bit and requests a rebind. The views hold ClickListener objects created
 * once in the constructor, and each carries an id that _internalCallbackOnClick switches on, so a
 * click uses whichever callback is stored at that moment. mDirtyFlags is shared by the setters,
 * invalidateAll and executeBindings, and is only read or written under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class AccountOptionsBinding extends ContactDetailsBinding implements ClickCallback {
    /**
     * The same CardView that the superclass receives from bindings[10]. It is kept here because
     * executeBindings attaches verifyEmailClickListener to it.
     */
    public final CardView placementImgIptvImage;

    /**
     * Holds pending changes as bits. The callback setters set 0x1, 0x2, 0x4, 0x8, 0x10, 0x80 and
     * 0x100, and invalidateAll sets 0x200. The initial -1 has every bit set until the
     * constructor's invalidateAll replaces it with 0x200.
     */
    public long mDirtyFlags = -1;

    /**
     * Maps view ids of the layout to slots 9 to 25 of the bindings array that mapBindings fills.
     * Each key must match a view in the inflated layout, or its slot stays empty.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363550, 9);
        viewIdMap.put(2131362215, 10);
        viewIdMap.put(2131363654, 11);
        viewIdMap.put(2131363273, 12);
        viewIdMap.put(2131362785, 13);
        viewIdMap.put(2131362474, 14);
        viewIdMap.put(2131363834, 15);
        viewIdMap.put(2131362568, 16);
        viewIdMap.put(2131362779, 17);
        viewIdMap.put(2131362569, 18);
        viewIdMap.put(2131363826, 19);
        viewIdMap.put(2131364182, 20);
        viewIdMap.put(2131363385, 21);
        viewIdMap.put(2131362789, 22);
        viewIdMap.put(2131363831, 23);
        viewIdMap.put(2131362475, 24);
        viewIdMap.put(2131363637, 25);
    }

    public AccountOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns a 26-slot array, which the private
        // constructor reads by index. Slots 9 to 25 are placed through viewIdMap, and the lower
        // slots hold the other views cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, viewIdMap));
    }

    // The views are mapped once and handed to the superclass
    private AccountOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Each cast must match the view type at that slot in the layout, or it throws
        // ClassCastException. The argument order must follow the superclass constructor's
        // parameters.
        super(bindingComponent, root, 0,
                (Chip) bindings[5],
                (Chip) bindings[3],
                (Chip) bindings[7],
                (ImageView) bindings[1],
                (CardView) bindings[10],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[14],
                (TextView) bindings[24],
                (ConstraintLayout) bindings[16],
                (TextView) bindings[18],
                (ImageView) bindings[4],
                (ImageView) bindings[17],
                (ImageView) bindings[13],
                (ImageView) bindings[22],
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[21],
                (TextView) bindings[9],
                (ShimmerFrameLayout) bindings[25],
                (Chip) bindings[11],
                (TextView) bindings[19],
                (TextView) bindings[23],
                (TextView) bindings[15],
                (ImageView) bindings[20],
                (Chip) bindings[6]
        );
        this.placementImgIptvImage = (CardView) bindings[10];
        // Tags are cleared on each mapped view the binding touches, including the LinearLayout in
        // slot 8, which has no field of its own.
        this.addAlternateNumberChip.setTag(null);
        this.addEmailChip.setTag(null);
        this.chipExtra.setTag(null);
        this.iconBack.setTag(null);
        this.profileImage.setTag(null);
        this.setSecurityChip.setTag(null);
        ((LinearLayout) bindings[8]).setTag(null);
        this.layoutTop.setTag(null);
        this.placementImgIptvImage.setTag(null);
        // setRootTag links the root view to this binding, so the library can find the binding
        // again from the view.
        this.setRootTag(root);
        // The second argument is the sourceId that _internalCallbackOnClick switches on: 1 back, 2
        // alternate mobile menu, 3 add alternative number, 4 email menu, 5 add email, 6 verify
        // email, 7 set security question. If two listeners shared an id, their views would call
        // the same callback.
        this.addEmailClickListener = new ClickListener(this, 5);
        this.addAlternativeNumberClickListener = new ClickListener(this, 3);
        this.backClickListener = new ClickListener(this, 1);
        this.securityQuestionClickListener = new ClickListener(this, 7);
        this.emailMenuClickListener = new ClickListener(this, 4);
        this.alternateMobileMenuClickListener = new ClickListener(this, 2);
        this.verifyEmailClickListener = new ClickListener(this, 6);
        // Schedules the first bind, in which executeBindings attaches these listeners to their
        // views.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than OR-ing into them, so callback bits set earlier
            // are dropped. 0x200 alone is enough because it is the only bit executeBindings tests.
            mDirtyFlags = 0x200L;
        }
        this.requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so it reports every change as needing no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches on the variable id to the matching setter and returns false for any other id,
        // so the caller can tell the value was not taken. Only the raw class is checked at each
        // cast, and a value of the wrong class throws ClassCastException.
        boolean variableSet = true;
        if (225 == variableId) {
            setOnSetSecurityQuestionClick((Function0<Unit>) variable);
        } else if (86 == variableId) {
            setOnAddAlternativeNumberClick((Function0<Unit>) variable);
        } else if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        } else if (136 == variableId) {
            setOnEmailMenuClick((Function1<View, Unit>) variable);
        } else if (88 == variableId) {
            setOnAddEmailClick((Function0<Unit>) variable);
        } else if (216 == variableId) {
            setOnSecurityQuestionsClick((Function0<Unit>) variable);
        } else if (70 == variableId) {
            setMail((String) variable);
        } else if (94 == variableId) {
            setOnAlternateMobileMenuClick((Function1<View, Unit>) variable);
        } else if (250 == variableId) {
            setOnVerifyEmailClick((Function0<Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnSetSecurityQuestionClick(Function0<Unit> OnSetSecurityQuestionClick) {
        this.onSetSecurityQuestionClick = OnSetSecurityQuestionClick;
        synchronized (this) {
            // Example: after this setter the flags are 0x1. executeBindings then finds (0x1 &
            // 0x200) == 0 and attaches nothing. That is enough, because the listener reads
            // onSetSecurityQuestionClick when the view is clicked.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as the setVariable branch (225), so property observers of this binding
        // are told about the change.
        notifyPropertyChanged(225);
        super.requestRebind();
    }

    @Override
    public void setOnAddAlternativeNumberClick(Function0<Unit> OnAddAlternativeNumberClick) {
        this.onAddAlternativeNumberClick = OnAddAlternativeNumberClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setOnBackClick(Function0<Unit> OnBackClick) {
        this.onBackClick = OnBackClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setOnEmailMenuClick(Function1<View, Unit> OnEmailMenuClick) {
        // Unlike the Function0 callbacks, this callback receives the clicked view as its argument.
        this.onEmailMenuClick = OnEmailMenuClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    public void setOnSecurityQuestionsClick(Function0<Unit> OnSecurityQuestionsClick) {
    }

    @Override
    public void setMail(String Mail) {
    }

    @Override
    public void setOnAlternateMobileMenuClick(Function1<View, Unit> OnAlternateMobileMenuClick) {
        this.onAlternateMobileMenuClick = OnAlternateMobileMenuClick;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setOnAddEmailClick(Function0<Unit> OnAddEmailClick) {
        this.onAddEmailClick = OnAddEmailClick;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setOnVerifyEmailClick(Function0<Unit> OnVerifyEmailClick) {
        this.onVerifyEmailClick = OnVerifyEmailClick;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(250);
        super.requestRebind();
    }

    // callbacks
    public final ClickListener addEmailClickListener;
    public final ClickListener addAlternativeNumberClickListener;
    public final ClickListener backClickListener;
    public final ClickListener securityQuestionClickListener;
    public final ClickListener emailMenuClickListener;
    public final ClickListener alternateMobileMenuClickListener;
    public final ClickListener verifyEmailClickListener;

    /**
     * Receives the id given to the ClickListener that fired. Each case copies the callback into a
     * local variable, checks it for null and invokes it. A null callback or an unmatched id makes
     * the click do nothing, and only cases 2 and 4 pass the clicked view on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize the value so it is more stable
        switch (sourceId) {
            case 1: {
                Function0<Unit> backClick = onBackClick;
                if (backClick != null) {
                    backClick.invoke();
                }
                break;
            }
            case 2: {
                Function1<View, Unit> alternateMobileMenuClick = onAlternateMobileMenuClick;
                if (alternateMobileMenuClick != null) {
                    alternateMobileMenuClick.invoke(view);
                }
                break;
            }
            case 3: {
                Function0<Unit> addAlternativeNumberClick = onAddAlternativeNumberClick;
                if (addAlternativeNumberClick != null) {
                    addAlternativeNumberClick.invoke();
                }
                break;
            }
            case 4: {
                Function1<View, Unit> emailMenuClick = onEmailMenuClick;
                if (emailMenuClick != null) {
                    emailMenuClick.invoke(view);
                }
                break;
            }
            case 5: {
                Function0<Unit> addEmailClick = onAddEmailClick;
                if (addEmailClick != null) {
                    addEmailClick.invoke();
                }
                break;
            }
            case 6: {
                Function0<Unit> verifyEmailClick = onVerifyEmailClick;
                if (verifyEmailClick != null) {
                    verifyEmailClick.invoke();
                }
                break;
            }
            case 7: {
                Function0<Unit> setSecurityQuestionClick = onSetSecurityQuestionClick;
                if (setSecurityQuestionClick != null) {
                    setSecurityQuestionClick.invoke();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs during binding
        // therefore sets a fresh bit and requests another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. Example: invalidateAll sets 0x200, and the
        // chips, back icon, top layout and card each get their listener once. Later callback
        // setters set other bits and skip this block.
        if ((dirtyFlags & 0x200L) != 0) {
            this.addAlternateNumberChip.setOnClickListener(addAlternativeNumberClickListener);
            this.addEmailChip.setOnClickListener(addEmailClickListener);
            this.chipExtra.setOnClickListener(emailMenuClickListener);
            this.iconBack.setOnClickListener(backClickListener);
            this.setSecurityChip.setOnClickListener(securityQuestionClickListener);
            this.layoutTop.setOnClickListener(alternateMobileMenuClickListener);
            this.placementImgIptvImage.setOnClickListener(verifyEmailClickListener);
        }
    }
}
