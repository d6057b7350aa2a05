/*
 * Concrete binding for the login form. It maps the layout's views, builds eight ClickListeners
 * with source ids 1 to 8 that route back into _internalCallbackOnClick, and adds text-change
 * listeners for the MPIN and mobile fields. Setters store Kotlin function callbacks; most also set
 * a dirty bit, notify the property id and request a rebind. executeBindings attaches the listeners
 * and texts on a full pass and copies the view model's mobile number and MPIN into the fields. A
 * click looks up the stored callback at that moment and invokes it only when it is non-null.
 */
package app.databinding;

import kotlin.jvm.functions.Function2;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.R;

import android.widget.EditText;
import android.widget.ImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LoginFormBinding extends LoginBinding3 implements app.listeners.ClickCallback {
    /**
     * Set by setOnContinueClick. Click source 5, the listener on loginButton, invokes it first and
     * then runs the login or OTP step.
     */
    public Function0<Unit> meriPehchanHandler;
    /** Login with the typed number and MPIN, and send-OTP with the typed number: both from the login button. */
    public Function2<String, String, Unit> loginClickHandler;
    /**
     * Receives the mobile number from mobileInput, trimmed and with null text turned into an empty
     * string, when click source 5 finds clMpin present but not VISIBLE.
     */
    public Function1<String, Unit> sendOtpHandler;
    public Function0<Unit> loginWithMpinHandler;
    public Function0<Unit> loginOtpHandler;

    /**
     * Slots 12 to 20 of the 21-slot bindings array are looked up by view id; slots 0 to 11 come
     * from binding tags, which the constructor clears with setTag(null) once the views are cast.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364157, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(2131363161, 14);
        sViewsWithIds.put(2131363274, 15);
        sViewsWithIds.put(2131362320, 16);
        sViewsWithIds.put(2131363182, 17);
        sViewsWithIds.put(2131363181, 18);
        sViewsWithIds.put(2131363060, 19);
        sViewsWithIds.put(2131363297, 20);
    }

    /**
     * This is not a superclass field: it is read from slot 10 after super returns, then given its
     * text from a string resource through setHtmlText on a full pass.
     */
    @NonNull
    public final android.widget.TextView mTermsText;

    // The listener for a click event
    public final app.listeners.ClickListener mContinueClickListener;
    // The listener for a click event
    public final app.listeners.ClickListener mBackClickListener;
    // The listener for a click event
    public final app.listeners.ClickListener mForgotMpinClickListener;
    // The listener for a click event
    public final app.listeners.ClickListener mMeriPehchanClickListener;
    // The listener for a click event
    public final app.listeners.ClickListener mMpinVisibilityClickListener;
    // The listener for a click event
    public final app.listeners.ClickListener mBiometricClickListener;
    // The listener for a click event
    public final app.listeners.ClickListener mLoginOptionClickListener;
    // The listener for a click event
    public final app.listeners.ClickListener mSkipClickListener;
    /**
     * Given to setTextWatcher as pinBox's text-attribute listener on a full pass, so each text
     * change in that field calls it; it is built with this binding.
     */
    @NonNull
    public final MpinInverseBindingListener mPinTextWatcher = new MpinInverseBindingListener(this);
    /**
     * Set up the same way for mobileInput, in the same full pass.
     */
    @NonNull
    public final MobileNumberInverseListener2 mMobileTextWatcher = new MobileNumberInverseListener2(this);
    /**
     * The bit meanings are in the flag table at the end of the class. The -1 start is replaced by
     * 0x4000 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LoginFormBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 21 slots; null means the layout has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private LoginFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the observed local field count, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (com.google.android.material.chip.Chip) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.FrameLayout) bindings[0]
                , (in.gov.norbelix.negd.g2c.kotlin.utils.widgets.CustomPinBoxEditText) bindings[5]
                , (com.google.android.material.card.MaterialCardView) bindings[9]
                , (com.google.android.material.card.MaterialCardView) bindings[11]
                , (com.google.android.material.chip.Chip) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[12]);
        this.loginButton.setTag(null);
        this.chipOne.setTag(null);
        this.frameLayout.setTag(null);
        this.pinBox.setTag(null);
        this.cardOne.setTag(null);
        this.cardTwo.setTag(null);
        this.chipTwo.setTag(null);
        this.visibilityIcon.setTag(null);
        this.meriPehchanIcon.setTag(null);
        this.mTermsText = (android.widget.TextView) bindings[10];
        this.mTermsText.setTag(null);
        this.mobileInput.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mContinueClickListener = new app.listeners.ClickListener(this, 5);
        mBackClickListener = new app.listeners.ClickListener(this, 1);
        mForgotMpinClickListener = new app.listeners.ClickListener(this, 4);
        mMeriPehchanClickListener = new app.listeners.ClickListener(this, 7);
        mMpinVisibilityClickListener = new app.listeners.ClickListener(this, 3);
        mBiometricClickListener = new app.listeners.ClickListener(this, 6);
        mLoginOptionClickListener = new app.listeners.ClickListener(this, 2);
        mSkipClickListener = new app.listeners.ClickListener(this, 8);
        // Runs last, after the listeners exist, because the pass it schedules attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized on this, as the setters and executeBindings are, so the check sees bits set
        // from other threads.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 14 alone. The masks 0x4001 and 0x4004 both include it, so the next pass
            // redoes the one-time setup, reloads both texts from the view model and rebuilds the
            // subtitle span.
            mDirtyFlags = 16384L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its setter. An unknown id returns false and changes nothing; a
        // value of the wrong type makes the cast throw ClassCastException.
        if (301 == variableId) {
            setVm((in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginViewModel) variable);
        } else if (181 == variableId) {
            setOnMpinVisibilityIconClick((Function2<EditText, ImageView, Unit>) variable);
        } else if (206 == variableId) {
            setOnRegisterHereClick((Function0<Unit>) variable);
        } else if (118 == variableId) {
            setOnContinueClick((Function0<Unit>) variable);
        } else if (174 == variableId) {
            setOnLoginWithMpinClick((Function0<Unit>) variable);
        } else if (179 == variableId) {
            setOnMeriPehchanClick((Function0<Unit>) variable);
        } else if (147 == variableId) {
            setOnForgotMpinClick((Function0<Unit>) variable);
        } else if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        } else if (166 == variableId) {
            setOnLoginClick((Function2<String, String, Unit>) variable);
        } else if (168 == variableId) {
            // This setter, like those for ids 174, 166, 222 and 232, only stores the value; these
            // five neither set dirty bits nor notify.
            setOnLoginOTPClick((Function0<Unit>) variable);
        } else if (222 == variableId) {
            setOnSendOtpClick((Function1<String, Unit>) variable);
        } else if (169 == variableId) {
            setOnLoginOptionClick((Function0<Unit>) variable);
        } else if (173 == variableId) {
            setOnLoginWithBiometricClick((Function0<Unit>) variable);
        } else if (232 == variableId) {
            setOnSkipClick((Function0<Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginViewModel Vm) {
        // Bit 0 makes the next pass read the mobile number and MPIN from this view model into
        // mobileInput and pinBox; a null view model writes null to both.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }

    @Override
    public void setOnMpinVisibilityIconClick(@Nullable Function2<EditText, ImageView, Unit> OnMpinVisibilityIconClick) {
        // Kept in loginHandler, which click source 3 (meriPehchanIcon) calls with pinBox and that
        // icon.
        this.loginHandler = OnMpinVisibilityIconClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public void setOnRegisterHereClick(@Nullable Function0<Unit> OnRegisterHereClick) {
        // Kept in backHandler. Bit 2 makes the next pass rebuild the clickable span on
        // subtitleText with this action.
        this.backHandler = OnRegisterHereClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    public void setOnContinueClick(@Nullable Function0<Unit> OnContinueClick) {
        // No mask in executeBindings tests bit 3; it only leaves the binding pending until the
        // next pass clears it.
        this.meriPehchanHandler = OnContinueClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    public void setOnLoginWithMpinClick(@Nullable Function0<Unit> OnLoginWithMpinClick) {
        this.loginWithMpinHandler = OnLoginWithMpinClick;
    }

    @Override
    public void setOnMeriPehchanClick(@Nullable Function0<Unit> OnMeriPehchanClick) {
        // Kept in continueHandler, which click source 7 (cardTwo) invokes.
        this.continueHandler = OnMeriPehchanClick;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    public void setOnForgotMpinClick(@Nullable Function0<Unit> OnForgotMpinClick) {
        // Kept in forgotMpinHandler, which click source 4 (chipTwo) invokes.
        this.forgotMpinHandler = OnForgotMpinClick;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void setOnBackClick(@Nullable Function0<Unit> OnBackClick) {
        // Kept in biometricHandler, which click source 1 (visibilityIcon) invokes.
        this.biometricHandler = OnBackClick;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * No dirty bit or notification is needed: the handler is read only when a click happens, so a
     * new one takes effect on the next click.
     */
    @Override
    public void setOnLoginClick(@Nullable Function2<String, String, Unit> OnLoginClick) {
        // Read by click source 5 (loginButton) while the MPIN row is shown.
        this.loginClickHandler = OnLoginClick;
    }

    public void setOnLoginOTPClick(@Nullable Function0<Unit> OnLoginOTPClick) {
        this.loginOtpHandler = OnLoginOTPClick;
    }

    @Override
    public void setOnSendOtpClick(@Nullable Function1<String, Unit> OnSendOtpClick) {
        // Read by click source 5 (loginButton) while the MPIN row is hidden (OTP login).
        this.sendOtpHandler = OnSendOtpClick;
    }

    @Override
    public void setOnSkipClick(@Nullable Function0<Unit> OnSkipClick) {
        // Read by click source 8, the listener on skipText.
        this.skipHandler = OnSkipClick;
    }

    @Override
    public void setOnLoginOptionClick(@Nullable Function0<Unit> OnLoginOptionClick) {
        // Kept in registerHandler, which click source 2 (chipOne) invokes.
        this.registerHandler = OnLoginOptionClick;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    public void setOnLoginWithBiometricClick(@Nullable Function0<Unit> OnLoginWithBiometricClick) {
        // Kept in loginOptionHandler, which click source 6 (cardOne) invokes.
        this.loginOptionHandler = OnLoginWithBiometricClick;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter that runs during the pass keeps its bits for
        // the next pass instead of having them wiped after they were read.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginViewModel vm = mVm;
        // backHandler is read once here, so the span below uses the action that was current when
        // this pass started.
        Function0<Unit> onRegisterHereClick = this.backHandler;
        java.lang.String androidSiteLoginVmMobileNumber = null;
        java.lang.String androidSiteLoginVmMpin = null;

        // Mask 0x4001: the view model changed (bit 0) or this is a full pass (bit 14).
        if ((dirtyFlags & 0x4001L) != 0) {
                if (vm != null) {
                    // read vm.mobileNumber
                    androidSiteLoginVmMobileNumber = vm.getMobileNumber();
                    // read vm.mpin
                    androidSiteLoginVmMpin = vm.getMpin();
                }
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Bit 14 only: the listeners and watchers are fixed objects that look up their
            // callbacks when events arrive, so they are attached once per invalidateAll rather
            // than on each setter call.
            this.loginButton.setOnClickListener(mContinueClickListener);
            this.chipOne.setOnClickListener(mLoginOptionClickListener);
            this.skipText.setOnClickListener(mSkipClickListener);
            // The before, on and after hooks are null; mPinTextWatcher is passed as the
            // text-attribute listener, so each edit in pinBox reaches it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinBox, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPinTextWatcher);
            this.cardOne.setOnClickListener(mBiometricClickListener);
            this.cardTwo.setOnClickListener(mMeriPehchanClickListener);
            this.chipTwo.setOnClickListener(mForgotMpinClickListener);
            this.visibilityIcon.setOnClickListener(mBackClickListener);
            this.meriPehchanIcon.setOnClickListener(mMpinVisibilityClickListener);

            // The terms text comes from a fixed string resource, so it is set once per full pass.
            app.ui.BindingAdaptersKt.setHtmlText(this.mTermsText,
                    this.mTermsText.getResources().getString(2132017538));

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mMobileTextWatcher);
            // the subtitle resource holds "text;spanStart;spanEnd"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText,
                    androidx.databinding.ViewDataBinding.getFromArray(this.subtitleText.getResources().getString(2132018722).split(";"), 0));
        }
        // Written under the same mask as the reads, so the fields get the values read in this
        // pass; on a full pass with no view model both fields get null.
        if ((dirtyFlags & 0x4001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinBox, androidSiteLoginVmMpin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileInput, androidSiteLoginVmMobileNumber);
        }
        // Mask 0x4004: a full pass or a new backHandler. The resource is split on ';' again for
        // each part, so a value "Join;0;4" gives the text "Join" and a span over indices 0 to 4
        // with onRegisterHereClick and the color resource. A value with fewer than three parts
        // makes getFromArray return null, and Integer.valueOf then throws NumberFormatException.
        if ((dirtyFlags & 0x4004L) != 0) {
            app.ui.BindingAdaptersKt.setClickableSpan(this.subtitleText, onRegisterHereClick,
                    androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(androidx.databinding.ViewDataBinding.getFromArray(this.subtitleText.getResources().getString(2132018722).split(";"), 1))),
                    androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(androidx.databinding.ViewDataBinding.getFromArray(this.subtitleText.getResources().getString(2132018722).split(";"), 2))),
                    androidx.databinding.ViewDataBinding.getColorFromResource(subtitleText, 2131100005), true);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the clicked ClickListener was built with; an id with no case does
        // nothing.
        switch(sourceId) {
            case 7: {
                Function0<Unit> androidSiteLoginVmOnContinueClick = null;
                boolean androidSiteLoginVmJavaLangObjectNull = false;
                // Each case copies its handler field into a local before the null check, so the
                // action tested is the one invoked even if a setter replaces it in between; a null
                // handler makes the click a no-op.
                androidSiteLoginVmOnContinueClick = this.continueHandler;
                androidSiteLoginVmJavaLangObjectNull = (androidSiteLoginVmOnContinueClick) != (null);
                if (androidSiteLoginVmJavaLangObjectNull) {
                    androidSiteLoginVmOnContinueClick.invoke();
                }
                break;
            }
            case 6: {
                Function0<Unit> androidSiteLoginVmOnLoginWithBiometricClick = null;
                boolean androidSiteLoginVmJavaLangObjectNull1 = false;
                androidSiteLoginVmOnLoginWithBiometricClick = this.loginOptionHandler;
                androidSiteLoginVmJavaLangObjectNull1 = (androidSiteLoginVmOnLoginWithBiometricClick) != (null);
                if (androidSiteLoginVmJavaLangObjectNull1) {
                    androidSiteLoginVmOnLoginWithBiometricClick.invoke();
                }
                break;
            }
            case 1: {
                Function0<Unit> androidSiteLoginVmOnBackClick = null;
                boolean androidSiteLoginVmJavaLangObjectNull2 = false;
                androidSiteLoginVmOnBackClick = this.biometricHandler;
                androidSiteLoginVmJavaLangObjectNull2 = (androidSiteLoginVmOnBackClick) != (null);
                if (androidSiteLoginVmJavaLangObjectNull2) {
                    androidSiteLoginVmOnBackClick.invoke();
                }
                break;
            }
            case 4: {
                Function0<Unit> androidSiteLoginVmOnForgotMpinClick = null;
                boolean androidSiteLoginVmJavaLangObjectNull3 = false;
                androidSiteLoginVmOnForgotMpinClick = this.forgotMpinHandler;
                androidSiteLoginVmJavaLangObjectNull3 = (androidSiteLoginVmOnForgotMpinClick) != (null);
                if (androidSiteLoginVmJavaLangObjectNull3) {
                    androidSiteLoginVmOnForgotMpinClick.invoke();
                }
                break;
            }
            case 5: {
                Function0<Unit> androidSiteLoginVmOnMeriPehchanClick = null;
                boolean androidSiteLoginVmJavaLangObjectNull4 = false;
                androidSiteLoginVmOnMeriPehchanClick = this.meriPehchanHandler;
                androidSiteLoginVmJavaLangObjectNull4 = (androidSiteLoginVmOnMeriPehchanClick) != (null);
                if (androidSiteLoginVmJavaLangObjectNull4) {
                    androidSiteLoginVmOnMeriPehchanClick.invoke();
                }
                // Then the login itself: with the MPIN while the MPIN row shows, else by OTP.
                java.lang.String typedNumber = this.mobileInput.getText() == null ? "" : this.mobileInput.getText().toString().trim();
                // A null clMpin counts as shown, so the MPIN path runs. Null field text becomes an
                // empty string and only the number is trimmed: typing " 12345 " and " 1234" passes
                // "12345" and " 1234".
                if (this.clMpin == null || this.clMpin.getVisibility() == android.view.View.VISIBLE) {
                    Function2<String, String, Unit> loginAction = this.loginClickHandler;
                    if (loginAction != null) {
                        loginAction.invoke(typedNumber, this.pinBox.getText() == null ? "" : this.pinBox.getText().toString());
                    }
                } else {
                    // OTP path: clMpin exists and is GONE or INVISIBLE, so only the trimmed number
                    // is passed.
                    Function1<String, Unit> sendOtpAction = this.sendOtpHandler;
                    if (sendOtpAction != null) {
                        sendOtpAction.invoke(typedNumber);
                    }
                }
                break;
            }
            case 3: {
                Function2<EditText, ImageView, Unit> androidSiteLoginVmOnMpinVisibilityIconClick = null;
                boolean androidSiteLoginVmJavaLangObjectNull5 = false;
                androidSiteLoginVmOnMpinVisibilityIconClick = this.loginHandler;
                androidSiteLoginVmJavaLangObjectNull5 = (androidSiteLoginVmOnMpinVisibilityIconClick) != (null);
                if (androidSiteLoginVmJavaLangObjectNull5) {
                    // Passes pinBox and meriPehchanIcon, the view that the source-3 listener is
                    // attached to.
                    androidSiteLoginVmOnMpinVisibilityIconClick.invoke(this.pinBox, this.meriPehchanIcon);
                }
                break;
            }
            case 8: {
                // skipHandler is read at click time, which is why setOnSkipClick sets no dirty
                // bit.
                Function0<Unit> skipAction = this.skipHandler;
                if (skipAction != null) {
                    skipAction.invoke();
                }
                break;
            }
            case 2: {
                Function0<Unit> androidSiteLoginVmOnRegisterHereClick = null;
                boolean androidSiteLoginVmJavaLangObjectNull6 = false;
                androidSiteLoginVmOnRegisterHereClick = this.registerHandler;
                androidSiteLoginVmJavaLangObjectNull6 = (androidSiteLoginVmOnRegisterHereClick) != (null);
                if (androidSiteLoginVmJavaLangObjectNull6) {
                    androidSiteLoginVmOnRegisterHereClick.invoke();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): onMpinVisibilityIconClick
        flag 2 (0x4L): onRegisterHereClick
        flag 3 (0x8L): onContinueClick
        flag 5 (0x20L): onMeriPehchanClick
        flag 6 (0x40L): onForgotMpinClick
        flag 7 (0x80L): onBackClick
        flag 11 (0x800L): onLoginOptionClick
        flag 12 (0x1000L): onLoginWithBiometricClick
        flag 14 (0x4000L): null
    flag mapping end*/
}
