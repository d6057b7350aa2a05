/*
 * Concrete data binding for a registration-style login layout, built on RegisterBinding. Each
 * setter stores a value (in an inherited field, except the back callback kept here), sets one
 * dirty bit in state, notifies the property id and requests a rebind. executeBindings then takes
 * and clears those bits and updates only the views whose masks match. Clicks reach
 * _internalCallbackOnClick through four ClickListener objects tagged 1 to 4, and each reads its
 * callback at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.just.agentweb.R;

import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginViewModel;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import app.ui.BindingAdaptersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LoginBinding2 extends RegisterBinding implements ClickCallback {
    public Function0<Unit> mOnBackClick;
    /**
     * Maps the ids of untagged views to slots 7 to 12 of the 13-slot array that mapBindings
     * builds.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Registered in the 128 block as the inverse binding listener for nameField's text changes.
     */
    public final MobileNumberInverseListener id = new MobileNumberInverseListener(this);

    /**
     * Bits: 1 select state, 2 mVm, 4 agreement, 8 register, 16 back, 32 already have account, 128
     * full rebind. The value -1 sets every bit, so the first pass runs every block.
     */
    public long state = -1L;

    /**
     * Each ClickListener carries a source id that is passed back to _internalCallbackOnClick: 1 is
     * back, 2 is select state, 3 is register and 4 is skip.
     */
    public final ClickListener registerClickListener;

    public final ClickListener selectStateClickListener;

    public final ClickListener backClickListener;

    /** Skip (slot 11, @id/redirectText): continues to the guest home. */
    public final TextView redirectView;
    public final ClickListener skipClickListener;

    static {
        sViewsWithIds.put(2131364157, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(2131363161, 9);
        sViewsWithIds.put(2131363274, 10);
        sViewsWithIds.put(2131363712, 11);
        sViewsWithIds.put(R.id.checkbox, 12);
    }

    public LoginBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs first, so the view array exists before the super call reads its
        // elements.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (TextView) objects[6], (MaterialButton) objects[5],
                (CheckBox) objects[12], (ImageView) objects[1], (EditText) objects[2], (TextView) objects[9],
                (AppCompatTextView) objects[10], (TextView) objects[3], (TextView) objects[11],
                (TextView) objects[8], (TextView) objects[4], (ImageView) objects[7]);
        this.skipText.setTag(null);
        this.registerButton.setTag(null);
        this.stateIcon.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.nameField.setTag(null);
        this.stateLabel.setTag(null);
        this.footerText.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        this.setRootTag(root);
        this.registerClickListener = new ClickListener(this, 3);
        this.selectStateClickListener = new ClickListener(this, 2);
        this.backClickListener = new ClickListener(this, 1);
        this.redirectView = (TextView) objects[11];
        this.skipClickListener = new ClickListener(this, 4);
        // Overwrites the initial -1 with 128. Because 130, 132 and 160 each include bit 128, the
        // first executeBindings still runs every block.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (217 == variableId) {
            this.setOnSelectStateClick(((Function0<Unit>) variable));
        } else if (301 == variableId) {
            this.setVm(((LoginViewModel) variable));
        } else if (92 == variableId) {
            this.setOnAgreementClick(((Function0<Unit>) variable));
        } else if (205 == variableId) {
            this.setOnRegisterClick(((Function1<String, Unit>) variable));
        } else if (97 == variableId) {
            this.setOnBackClick(((Function0<Unit>) variable));
        } else if (93 == variableId) {
            this.setOnAlreadyHaveAccountClick(((Function0<Unit>) variable));
        } else if (232 == variableId) {
            this.setOnSkipClick(((Function0<Unit>) variable));
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setOnSelectStateClick(Function0<Unit> OnSelectStateClick) {
        super.mOnSelectStateClick = OnSelectStateClick;
        synchronized (this) {
            // No mask in executeBindings tests bit 1; the new callback takes effect because source
            // 2 reads the field when tapped.
            this.state |= 1L;
        }

        this.notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public void setOnSkipClick(Function0<Unit> OnSkipClick) {
        // Read by click source 4, the listener on redirectView, when the click happens.
        super.mOnSkipClick = OnSkipClick;
    }

    @Override
    public void setVm(LoginViewModel mVm) {
        super.mVm = mVm;
        synchronized (this) {
            // Bit 2 falls in mask 130, so the next pass rereads the mobile number into nameField.
            this.state |= 2L;
        }

        this.notifyPropertyChanged(301);
        super.requestRebind();
    }

    @Override
    public void setOnAgreementClick(Function0<Unit> OnAgreementClick) {
        super.mOnAgreementClick = OnAgreementClick;
        synchronized (this) {
            this.state |= 4L;
        }

        this.notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setOnRegisterClick(Function1<String, Unit> OnRegisterClick) {
        super.mOnRegisterClick = OnRegisterClick;
        synchronized (this) {
            // Like bit 1, bit 8 only marks the binding dirty; source 3 reads mOnRegisterClick at
            // click time.
            this.state |= 8L;
        }

        this.notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public void setOnBackClick(Function0<Unit> OnBackClick) {
        // Stored in this class's own field, unlike the other callbacks, and read by source 1.
        this.mOnBackClick = OnBackClick;
        synchronized (this) {
            this.state |= 16L;
        }

        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setOnAlreadyHaveAccountClick(Function0<Unit> OnAlreadyHaveAccountClick) {
        super.mOnAlreadyHaveAccountClick = OnAlreadyHaveAccountClick;
        synchronized (this) {
            // Bit 32 falls in mask 160, so skipText's clickable span is rebuilt with the new
            // callback.
            this.state |= 32L;
        }

        this.notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        Function0<Unit> clickAction;
        switch (sourceId) {
            case 1:
                clickAction = this.mOnBackClick;
                if (clickAction != null) {
                    clickAction.invoke();
                }

                break;
            case 4:
                clickAction = super.mOnSkipClick;
                if (clickAction != null) {
                    clickAction.invoke();
                }

                break;
            case 2:
                clickAction = super.mOnSelectStateClick;
                if (clickAction != null) {
                    clickAction.invoke();
                }

                break;
            case 3:
                // Passes the current text of nameField as a string. Nothing is invoked when the
                // callback, the field or its text is null.
                Function1<String, Unit> registerAction = super.mOnRegisterClick;
                if (registerAction != null) {
                    EditText input = this.nameField;
                    if (input != null) {
                        input.getText();
                        if (input.getText() != null) {
                            input.getText().toString();
                            registerAction.invoke(input.getText().toString());
                        }
                    }
                }
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and reset under the lock, so bits a setter sets during this pass
            // stay for the next pass instead of being lost.
            dirtyFlags = this.state;
            this.state = 0L;
        }

        LoginViewModel mVm = super.mVm;
        Function0<Unit> agreementClick = super.mOnAgreementClick;
        Function0<Unit> alreadyHaveAccount = super.mOnAlreadyHaveAccountClick;
        // Example: after only setVm, dirtyFlags is 2. 2 & 130 is nonzero, so the number is read,
        // while 2 & 132 and 2 & 160 are zero and both spans are left alone.
        long vmFlags = dirtyFlags & 130L;
        String mobileNumber = vmFlags != 0L && mVm != null ? mVm.getMobileNumber() : null;
        long agreementFlags = dirtyFlags & 132L;
        if ((dirtyFlags & 160L) != 0L) {
            TextView alreadyHaveAccountView = this.skipText;
            // Given the callback, the substring to mark, the full text (first string, a space,
            // then the second string) and a colour resource.
            BindingAdaptersKt.setClickableSpan(alreadyHaveAccountView, alreadyHaveAccount,
                    alreadyHaveAccountView.getResources().getString(2132018451),
                    this.skipText.getResources().getString(2132017421) + ' '
                            + this.skipText.getResources().getString(2132018451),
                    ViewDataBinding.getColorFromResource(this.skipText, 2131100005), true);
        }

        if ((dirtyFlags & 128L) != 0L) {
            // Listeners and the text watcher are set only on a full rebind (bit 128), since none
            // of them depends on a bound variable.
            this.registerButton.setOnClickListener(this.registerClickListener);
            this.stateIcon.setOnClickListener(this.backClickListener);
            TextViewBindingAdapter.setTextWatcher(this.nameField, null, null, null, this.id);
            this.stateLabel.setOnClickListener(this.selectStateClickListener);
            // Slot 11 can be null when the layout has no such view, so the skip listener is
            // attached only when the view exists.
            if (this.redirectView != null) {
                this.redirectView.setOnClickListener(this.skipClickListener);
            }
            TextView agreementView = this.footerText;
            TextViewBindingAdapter.setText(agreementView,
                    ViewDataBinding.getFromArray(agreementView.getResources().getString(2132018318).split(";"), 0));
        }

        if (vmFlags != 0L) {
            TextViewBindingAdapter.setText(this.nameField, mobileNumber);
        }

        if (agreementFlags != 0L) {
            // The resource holds the agreement text and the clickable span's start and end, separated by ';'
            TextView agreementView = this.footerText;
            BindingAdaptersKt.setClickableSpan(agreementView, agreementClick,
                    ViewDataBinding.safeUnbox(Integer.valueOf(ViewDataBinding.getFromArray(agreementView.getResources()
                            .getString(2132018318).split(";"), 1))),
                    ViewDataBinding.safeUnbox(Integer.valueOf(ViewDataBinding.getFromArray(this.footerText.getResources()
                            .getString(2132018318).split(";"), 2))),
                    ViewDataBinding.getColorFromResource(this.footerText, 2131100005), false);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left in state, including ones set since the last pass, counts as pending.
        synchronized (this) {
            if (this.state == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced; bit 128 alone still triggers
            // every block.
            this.state = 128L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
