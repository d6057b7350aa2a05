/*
 * Binds a layout made of an image view and eight included row bindings of one row layout. Each row
 * gets an icon, a title and a subtitle, and seven rows plus the image view get a click listener.
 * Eight setters store Kotlin callbacks and set dirty bits. A click reaches
 * _internalCallbackOnClick through a ClickListener tagged with a source id from 1 to 8, which
 * reads the stored callback at click time. executeBindings applies the fixed icons, strings and
 * listeners only when invalidateAll's bit 0x10000 is set, then binds every row. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to all eight rows.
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

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsMenuBinding extends AccountSettingsBinding2 implements ClickCallback {

    /**
     * One include set at slot 2, the inner ConstraintLayout, holds eight copies of the same row
     * layout, stored in slots 3 to 10.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Allocates 12 slots: the root at 0, an image view at 1, the inner container at 2, the
        // rows at 3 to 10 and the card view at 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2,
                new String[]{"icon_and_title_subtitle", "icon_and_title_subtitle", "icon_and_title_subtitle", "icon_and_title_subtitle", "icon_and_title_subtitle", "icon_and_title_subtitle", "icon_and_title_subtitle", "icon_and_title_subtitle"},
                new int[]{3, 4, 5, 6, 7, 8, 9, 10},
                new int[]{2131558739, 2131558739, 2131558739, 2131558739, 2131558739, 2131558739, 2131558739, 2131558739});
        sViewsWithIds = new SparseIntArray();
        // Only the card view at slot 11 is found by id. Slots 1 and 2 are located by their binding
        // tags, and slots 3 to 10 come from the includes.
        sViewsWithIds.put(2131362215, 11);
    }

    /**
     * Bits 0x1 to 0x80 mark changes reported by the eight rows, and 0x100 to 0x8000 mark a
     * callback setter. Bit 0x10000 is the full invalidation that executeBindings acts on.
     */
    public long mDirtyFlags = -1L;

    /**
     * Each listener carries a source id from 1 to 8 that _internalCallbackOnClick switches on. All
     * eight are created once, in the constructor.
     */
    public final ClickListener callback1;
    public final ClickListener callback2;
    public final ClickListener callback3;
    public final ClickListener callback4;
    public final ClickListener callback5;
    public final ClickListener callback6;
    public final ClickListener callback7;
    public final ClickListener callback8;

    public SettingsMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SettingsMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed as localFieldCount gives one local field per row, matching the eight cases
        // in onFieldChange. Each slot cast must agree with the include indexes above.
        super(bindingComponent, root, 8, (ImageView) bindings[1], (CardView) bindings[11],
                (IconTitleBinding5) bindings[6], (IconTitleBinding5) bindings[3], (IconTitleBinding5) bindings[7],
                (IconTitleBinding5) bindings[4], (IconTitleBinding5) bindings[10], (ConstraintLayout) bindings[0],
                (IconTitleBinding5) bindings[5], (IconTitleBinding5) bindings[9], (IconTitleBinding5) bindings[8]);

        avatarImage.setTag(null);
        // Registers each row as a child of this binding, so the rows' rebind requests go through
        // this one.
        setContainedBinding(mpinView);
        setContainedBinding(mobileView);
        setContainedBinding(emailView);
        setContainedBinding(passwordView);
        setContainedBinding(securityView);
        settingsLayout.setTag(null);
        setContainedBinding(lockView);
        setContainedBinding(sessionView);
        setContainedBinding(deleteView);

        ((ConstraintLayout) bindings[2]).setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new ClickListener(this, 1);
        callback2 = new ClickListener(this, 2);
        callback3 = new ClickListener(this, 3);
        callback4 = new ClickListener(this, 4);
        callback5 = new ClickListener(this, 5);
        callback6 = new ClickListener(this, 6);
        callback7 = new ClickListener(this, 7);
        callback8 = new ClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing inside the lock means a setter or row change that arrives
        // during this pass sets a fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation re-applies the fixed icons, texts and listeners. A callback
        // setter or a row change does not need to, because each listener reads its callback field
        // when clicked.
        if ((dirtyFlags & 0x10000L) != 0) {
            {
                // A click on the image view runs case 1, which invokes mBackClick.
                this.avatarImage.setOnClickListener(callback1);
                // mpinView gets no click listener. Its icon and both strings use the same resource
                // ids as sessionView below.
                this.mpinView.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231260));
                this.mpinView.setSubtitle(this.getRoot().getResources().getString(2132019030));
                this.mpinView.setTitle(this.getRoot().getResources().getString(2132018435));
                // A click on mobileView's root runs case 2, which invokes
                // mChangeRegisteredMobileClick.
                this.mobileView.getRoot().setOnClickListener(callback2);
                this.mobileView.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), 2131232082));
                this.mobileView.setSubtitle(this.getRoot().getResources().getString(2132017653));
                this.mobileView.setTitle(this.getRoot().getResources().getString(2132017657));
                // A click on emailView runs case 5, which invokes mAccountRecoveryClick.
                this.emailView.getRoot().setOnClickListener(callback5);
                this.emailView.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), 2131232083));
                this.emailView.setSubtitle(this.getRoot().getResources().getString(2132017312));
                this.emailView.setTitle(this.getRoot().getResources().getString(2132017315));
                // A click on passwordView runs case 3, which invokes mChangeMpinClick.
                this.passwordView.getRoot().setOnClickListener(callback3);
                this.passwordView.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), 2131232085));
                this.passwordView.setSubtitle(this.getRoot().getResources().getString(2132017656));
                this.passwordView.setTitle(this.getRoot().getResources().getString(2132017655));
                // A click on securityView runs case 8, which invokes mDeleteAccountClick.
                this.securityView.getRoot().setOnClickListener(callback8);
                this.securityView.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231186));
                this.securityView.setSubtitle(this.getRoot().getResources().getString(2132018906));
                this.securityView.setTitle(this.getRoot().getResources().getString(2132017835));
                // A click on lockView runs case 4, which invokes mForgotMpinClick.
                this.lockView.getRoot().setOnClickListener(callback4);
                this.lockView.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), 2131232018));
                this.lockView.setSubtitle(this.getRoot().getResources().getString(2132018212));
                this.lockView.setTitle(this.getRoot().getResources().getString(2132018208));
                // A click on sessionView runs case 7, which invokes mLockScreenSecurityClick.
                this.sessionView.getRoot().setOnClickListener(callback7);
                this.sessionView.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231260));
                this.sessionView.setSubtitle(this.getRoot().getResources().getString(2132019030));
                this.sessionView.setTitle(this.getRoot().getResources().getString(2132018435));
                // A click on deleteView runs case 6, which invokes mLoginSessionsClick.
                this.deleteView.getRoot().setOnClickListener(callback6);
                this.deleteView.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), 2131232045));
                this.deleteView.setSubtitle(this.getRoot().getResources().getString(2132018440));
                this.deleteView.setTitle(this.getRoot().getResources().getString(2132018443));
            }
        }
        // The rows are bound on every pass, whatever the flags, and after their setters above, so
        // each row binds with the values just given.
        executeBindingsOn(mobileView);
        executeBindingsOn(passwordView);
        executeBindingsOn(lockView);
        executeBindingsOn(mpinView);
        executeBindingsOn(emailView);
        executeBindingsOn(deleteView);
        executeBindingsOn(sessionView);
        executeBindingsOn(securityView);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags, then each row in turn, and returns true at the first
        // pending one.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mobileView.hasPendingBindings()) {
            return true;
        }
        if (passwordView.hasPendingBindings()) {
            return true;
        }
        if (lockView.hasPendingBindings()) {
            return true;
        }
        if (mpinView.hasPendingBindings()) {
            return true;
        }
        if (emailView.hasPendingBindings()) {
            return true;
        }
        if (deleteView.hasPendingBindings()) {
            return true;
        }
        if (sessionView.hasPendingBindings()) {
            return true;
        }
        if (securityView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending row or setter bits. Nothing is lost,
            // because executeBindings acts only on 0x10000 and binds the rows on every pass.
            mDirtyFlags = 0x10000L;
        }
        // Every row is invalidated as well, so each row's own binding refreshes along with this
        // one.
        mobileView.invalidateAll();
        passwordView.invalidateAll();
        lockView.invalidateAll();
        mpinView.invalidateAll();
        emailView.invalidateAll();
        deleteView.invalidateAll();
        sessionView.invalidateAll();
        securityView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Forwarded so all eight rows share this binding's lifecycle owner.
        super.setLifecycleOwner(owner);
        mobileView.setLifecycleOwner(owner);
        passwordView.setLifecycleOwner(owner);
        lockView.setLifecycleOwner(owner);
        mpinView.setLifecycleOwner(owner);
        emailView.setLifecycleOwner(owner);
        deleteView.setLifecycleOwner(owner);
        sessionView.setLifecycleOwner(owner);
        securityView.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // Local field ids 0 to 7 map to the mobile, password, lock, mpin, email, delete, session
        // and security rows. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                result = onChangeMobileView((IconTitleBinding5) object, fieldId);
                break;
            case 1 :
                result = onChangePasswordView((IconTitleBinding5) object, fieldId);
                break;
            case 2 :
                result = onChangeLockView((IconTitleBinding5) object, fieldId);
                break;
            case 3 :
                result = onChangeMpinView((IconTitleBinding5) object, fieldId);
                break;
            case 4 :
                result = onChangeEmailView((IconTitleBinding5) object, fieldId);
                break;
            case 5 :
                result = onChangeDeleteView((IconTitleBinding5) object, fieldId);
                break;
            case 6 :
                result = onChangeSessionView((IconTitleBinding5) object, fieldId);
                break;
            case 7 :
                result = onChangeSecurityView((IconTitleBinding5) object, fieldId);
                break;
        }
        return result;
    }

    private boolean onChangeMobileView(IconTitleBinding5 viewModel, int fieldId) {
        // Each row handler sets its own bit, following the local field order. For example, a
        // change from lockView, local field 2, sets 0x4, and one from securityView, local field 7,
        // sets 0x80.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any fieldId other than 0 is not handled, so the flags stay as they are.
        return false;
    }
    private boolean onChangePasswordView(IconTitleBinding5 viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLockView(IconTitleBinding5 viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMpinView(IconTitleBinding5 viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailView(IconTitleBinding5 viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeleteView(IconTitleBinding5 viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSessionView(IconTitleBinding5 viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecurityView(IconTitleBinding5 viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setOnAccountRecoveryClick(Function0<Unit> OnAccountRecoveryClick) {
        // Each setter stores its callback first, then sets its bit, notifies its property id and
        // schedules a rebind. The bit only keeps hasPendingBindings true until the next pass.
        this.mAccountRecoveryClick = OnAccountRecoveryClick;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // Property id 84 must match the id that setVariable checks for this setter. The same
        // pairing holds for each setter below.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setOnBackClick(Function0<Unit> OnBackClick) {
        this.mBackClick = OnBackClick;
        synchronized (this) {
            // Bit 0x2000 belongs to this setter. Each setter owns one distinct bit from 0x100 to
            // 0x8000.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setOnChangeMpinClick(Function0<Unit> OnChangeMpinClick) {
        this.mChangeMpinClick = OnChangeMpinClick;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setOnChangeRegisteredMobileChangeClick(Function0<Unit> OnChangeRegisteredMobileChangeClick) {
        this.mChangeRegisteredMobileClick = OnChangeRegisteredMobileChangeClick;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setOnDeleteAccountClick(Function0<Unit> OnDeleteAccountClick) {
        this.mDeleteAccountClick = OnDeleteAccountClick;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setOnForgotMpinClick(Function0<Unit> OnForgotMpinClickListener) {
        this.mForgotMpinClick = OnForgotMpinClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void setOnLockScreenSecurityClick(Function0<Unit> OnLockScreenSecurityClick) {
        this.mLockScreenSecurityClick = OnLockScreenSecurityClick;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setOnLoginSessionsClick(Function0<Unit> OnLoginSessionsClick) {
        this.mLoginSessionsClick = OnLoginSessionsClick;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged. A value that is not
        // a Function0 throws ClassCastException at the cast.
        if (110 == variableId) {
            setOnChangeRegisteredMobileChangeClick((Function0<Unit>) variable);
        } else if (84 == variableId) {
            setOnAccountRecoveryClick((Function0<Unit>) variable);
        } else if (109 == variableId) {
            setOnChangeMpinClick((Function0<Unit>) variable);
        } else if (147 == variableId) {
            setOnForgotMpinClick((Function0<Unit>) variable);
        } else if (128 == variableId) {
            setOnDeleteAccountClick((Function0<Unit>) variable);
        } else if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        } else if (163 == variableId) {
            setOnLockScreenSecurityClick((Function0<Unit>) variable);
        } else if (171 == variableId) {
            setOnLoginSessionsClick((Function0<Unit>) variable);
        } else {
            // An unknown id leaves every callback unchanged and reports false.
            return false;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number given to each ClickListener in the constructor. An id outside 1
        // to 8 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                Function0<Unit> back = mBackClick;
                // The null check matters because listeners are attached at the first bind,
                // possibly before any setter has run, and every setter accepts null. A click
                // without a callback is ignored.
                if (back != null) {
                    back.invoke();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                Function0<Unit> mobile = mChangeRegisteredMobileClick;
                if (mobile != null) {
                    mobile.invoke();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                Function0<Unit> changeMpin = mChangeMpinClick;
                if (changeMpin != null) {
                    changeMpin.invoke();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                Function0<Unit> forgotMpin = mForgotMpinClick;
                if (forgotMpin != null) {
                    forgotMpin.invoke();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                Function0<Unit> accountRecovery = mAccountRecoveryClick;
                if (accountRecovery != null) {
                    accountRecovery.invoke();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                Function0<Unit> loginSessions = mLoginSessionsClick;
                if (loginSessions != null) {
                    loginSessions.invoke();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                Function0<Unit> lockScreen = mLockScreenSecurityClick;
                if (lockScreen != null) {
                    lockScreen.invoke();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                Function0<Unit> deleteAccount = mDeleteAccountClick;
                if (deleteAccount != null) {
                    deleteAccount.invoke();
                }
                break;
            }
        }
    }

}
