/*
 * Binds the account settings screen: it pulls the root, a back button, seven included
 * icon-and-title rows and other views out of the inflated layout, then keeps them in step with
 * click handlers and a logged-in flag. Each setter stores its value, raises a bit in mDirtyFlags,
 * notifies observers and requests a rebind. executeBindings later takes and clears those bits
 * under a lock and applies only the sections they cover. The logged-in flag controls the
 * visibility of three views, while icons, titles and click listeners are applied only on a full
 * invalidation. Clicks come back through ClickListener objects tagged 1 to 9 into
 * _internalCallbackOnClick, which calls whatever handler is stored at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.listeners.ClickCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements ClickCallback so the nine listeners built in the constructor can route clicks back
 * into this object, each carrying its own id.
 */
public final class AccountSettingsBinding extends SettingsBinding
        implements ClickCallback {
    /**
     * Click handlers are read at click time by _internalCallbackOnClick, not copied into
     * listeners, so replacing one takes effect on the next click; a null handler makes the
     * matching click do nothing.
     */
    public Function0<Unit> onAccessibilitySettingsClick;
    public Function0<Unit> onBackClick;
    public Function0<Unit> onChangeMpinClick;
    public Function0<Unit> onChangeRegisteredMobileChangeClick;
    public Function0<Unit> onDeleteAccountClick;
    public Function0<Unit> onFontClick;
    public Function0<Unit> onLockScreenSecurityClick;
    public Function0<Unit> onLoggedinSessionsClick;
    public Function0<Unit> onNotificationSettingsClick;
    /**
     * Read once per binding pass; safeUnbox turns null into false, which hides the logged-in
     * sections.
     */
    public Boolean userLoggedIn;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills a 24-slot array: slot 0 holds the root layout, slots 2 to 4 are
        // containers whose included rows land in slots 6 to 12, and slots 13 to 23 come from
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Each call gives the container slot, the included layout name for each row, the slot that
        // row's binding goes into, and the row's layout resource; here every row uses the same
        // layout.
        sIncludes.setIncludes(2, 
            new String[] {"icon_and_title", "icon_and_title"},
            new int[] {6, 7},
            new int[] {2131558737, 2131558737});
        sIncludes.setIncludes(3, 
            new String[] {"icon_and_title", "icon_and_title"},
            new int[] {8, 9},
            new int[] {2131558737, 2131558737});
        sIncludes.setIncludes(4, 
            new String[] {"icon_and_title", "icon_and_title", "icon_and_title"},
            new int[] {10, 11, 12},
            new int[] {2131558737, 2131558737, 2131558737});
        // Keys are view ids found in the inflated layout and values are the slots those views
        // occupy; these views are reachable as fields but carry no binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362215, 13);
        sViewsWithIds.put(2131361876, 14);
        sViewsWithIds.put(2131363597, 15);
        sViewsWithIds.put(2131363608, 16);
        sViewsWithIds.put(2131362291, 17);
        sViewsWithIds.put(2131362926, 18);
        sViewsWithIds.put(2131363743, 19);
        sViewsWithIds.put(2131363888, 20);
        sViewsWithIds.put(2131363353, 21);
        sViewsWithIds.put(2131363606, 22);
        sViewsWithIds.put(2131363607, 23);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    public final app.listeners.ClickListener mCallback2;
    /**
     * Each listener holds a fixed id from 1 to 9 that _internalCallbackOnClick switches on; they
     * are final, so every full pass attaches the same objects.
     */
    public final app.listeners.ClickListener mCallback6;
    public final app.listeners.ClickListener mCallback3;
    public final app.listeners.ClickListener mCallback7;
    public final app.listeners.ClickListener mCallback4;
    public final app.listeners.ClickListener mCallback8;
    public final app.listeners.ClickListener mCallback1;
    public final app.listeners.ClickListener mCallback9;
    public final app.listeners.ClickListener mCallback5;

    /**
     * Views are first mapped into the slot array, which the private constructor then unpacks into
     * typed fields.
     */
    public AccountSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AccountSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of locally observed fields, matching the seven cases handled in
        // onFieldChange; the casts after it must follow the slot layout built by sIncludes and
        // sViewsWithIds, or construction fails with ClassCastException.
        super(bindingComponent, root, 7
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[14]
            , (ImageView) bindings[1]
            , (CardView) bindings[13]
            , (IconTitleBinding3) bindings[7]
            , (IconTitleBinding3) bindings[6]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (IconTitleBinding3) bindings[10]
            , (IconTitleBinding3) bindings[12]
            , (ImageView) bindings[18]
            , (IconTitleBinding3) bindings[8]
            , (IconTitleBinding3) bindings[9]
            , (IconTitleBinding3) bindings[11]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[21]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[16]
            , (SwitchCompat) bindings[19]
            , (TextView) bindings[20]
            );
        // Tags that mapBindings used to find bound views are cleared once mapping is done, leaving
        // the views' tags free.
        this.logoutIcon.setTag(null);
        this.backButton.setTag(null);
        // setContainedBinding records this binding as the row's parent, so a row's rebind request
        // is routed through this binding.
        setContainedBinding(this.layoutChangeMpinInclude);
        setContainedBinding(this.layoutLogout);
        this.securityLayout.setTag(null);
        this.fontSettingTitle.setTag(null);
        setContainedBinding(this.layoutNotificationSettingsInclude);
        setContainedBinding(this.layoutAccessibilitySettingsInclude);
        setContainedBinding(this.layoutLockScreenInclude);
        setContainedBinding(this.layoutLoggedInSessionsInclude);
        setContainedBinding(this.layoutDeleteAccountInclude);
        this.contentLayout.setTag(null);
        this.securityLayout.setTag(null);
        // Tagging the root with this binding lets the library find this same binding again from
        // the root view.
        setRootTag(root);
        // listeners
        mCallback2 = new app.listeners.ClickListener(this, 2);
        mCallback6 = new app.listeners.ClickListener(this, 6);
        mCallback3 = new app.listeners.ClickListener(this, 3);
        mCallback7 = new app.listeners.ClickListener(this, 7);
        mCallback4 = new app.listeners.ClickListener(this, 4);
        mCallback8 = new app.listeners.ClickListener(this, 8);
        mCallback1 = new app.listeners.ClickListener(this, 1);
        mCallback9 = new app.listeners.ClickListener(this, 9);
        mCallback5 = new app.listeners.ClickListener(this, 5);
        // invalidateAll must come after the listeners are created, because the first pass it
        // schedules attaches them and would otherwise attach nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only 0x100000; executeBindings tests that bit directly
                // for icons, titles and listeners, and through the mask 0x101000 for visibility,
                // so this one bit refreshes every section.
                mDirtyFlags = 0x100000L;
        }
        // Rows are invalidated as well because their own passes run from executeBindingsOn at the
        // end of executeBindings.
        layoutLogout.invalidateAll();
        layoutChangeMpinInclude.invalidateAll();
        layoutLockScreenInclude.invalidateAll();
        layoutLoggedInSessionsInclude.invalidateAll();
        layoutNotificationSettingsInclude.invalidateAll();
        layoutDeleteAccountInclude.invalidateAll();
        layoutAccessibilitySettingsInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the same lock the setters use; then each row is asked in
        // turn, and the first row with pending work makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLogout.hasPendingBindings()) {
            return true;
        }
        if (layoutChangeMpinInclude.hasPendingBindings()) {
            return true;
        }
        if (layoutLockScreenInclude.hasPendingBindings()) {
            return true;
        }
        if (layoutLoggedInSessionsInclude.hasPendingBindings()) {
            return true;
        }
        if (layoutNotificationSettingsInclude.hasPendingBindings()) {
            return true;
        }
        if (layoutDeleteAccountInclude.hasPendingBindings()) {
            return true;
        }
        if (layoutAccessibilitySettingsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each recognised id is cast to its setter's type, so a value of the wrong type throws
        // ClassCastException here, while null passes through; unrecognised ids return false.
        boolean variableSet = true;
        if (110 == variableId) {
            setOnChangeRegisteredMobileChangeClick((Function0<Unit>) variable);
        }
        else if (145 == variableId) {
            setOnFontClick((Function0<Unit>) variable);
        }
        else if (84 == variableId) {
            setOnAccountRecoveryClick((Function0<Unit>) variable);
        }
        else if (85 == variableId) {
            setOnAccountSettingsClick((Function0<Unit>) variable);
        }
        else if (109 == variableId) {
            setOnChangeMpinClick((Function0<Unit>) variable);
        }
        else if (295 == variableId) {
            setUserIsUmangLoggedIn((Boolean) variable);
        }
        else if (188 == variableId) {
            setOnNotificationSettingsClick((Function0<Unit>) variable);
        }
        else if (165 == variableId) {
            setOnLoggedinSessionsClick((Function0<Unit>) variable);
        }
        else if (147 == variableId) {
            setOnForgotMpinClick((Function0<Unit>) variable);
        }
        else if (128 == variableId) {
            setOnDeleteAccountClick((Function0<Unit>) variable);
        }
        else if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        }
        else if (82 == variableId) {
            setOnAccessibilitySettingsClick((Function0<Unit>) variable);
        }
        else if (163 == variableId) {
            setOnLockScreenSecurityClick((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnChangeRegisteredMobileChangeClick(@Nullable Function0<Unit> ChangeRegisteredMobileChangeClick) {
        // Handler setters only need to store the value, since clicks read the field when they
        // happen; executeBindings tests none of the bits these setters raise, so the rebind they
        // request changes no view.
        this.onChangeRegisteredMobileChangeClick = ChangeRegisteredMobileChangeClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Observers listening for id 110 are told of the change; setVariable routes the same id to
        // this setter.
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setOnFontClick(@Nullable Function0<Unit> FontClick) {
        this.onFontClick = FontClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    public void setOnAccountRecoveryClick(@Nullable Function0<Unit> AccountRecoveryClick) {
    }
    public void setOnAccountSettingsClick(@Nullable Function0<Unit> AccountSettingsClick) {
    }
    @Override
    public void setOnChangeMpinClick(@Nullable Function0<Unit> ChangeMpinClick) {
        this.onChangeMpinClick = ChangeMpinClick;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setUserIsUmangLoggedIn(@Nullable Boolean UserIsUmangLoggedIn) {
        // Of all the bits raised by setters, only 0x1000 falls within the 0x101000 mask in
        // executeBindings, so this is the one variable whose value reaches the views.
        this.userLoggedIn = UserIsUmangLoggedIn;
        this.mUserIsUmangLoggedIn = UserIsUmangLoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }
    @Override
    public void setOnNotificationSettingsClick(@Nullable Function0<Unit> NotificationSettingsClick) {
        this.onNotificationSettingsClick = NotificationSettingsClick;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setOnLoggedinSessionsClick(@Nullable Function0<Unit> LoggedinSessionsClick) {
        this.onLoggedinSessionsClick = LoggedinSessionsClick;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    public void setOnForgotMpinClick(@Nullable Function0<Unit> ForgotMpinClick) {
    }
    @Override
    public void setOnDeleteAccountClick(@Nullable Function0<Unit> DeleteAccountClick) {
        this.onDeleteAccountClick = DeleteAccountClick;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setOnBackClick(@Nullable Function0<Unit> BackClick) {
        this.onBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setOnAccessibilitySettingsClick(@Nullable Function0<Unit> AccessibilitySettingsClick) {
        this.onAccessibilitySettingsClick = AccessibilitySettingsClick;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setOnLockScreenSecurityClick(@Nullable Function0<Unit> LockScreenSecurityClick) {
        this.onLockScreenSecurityClick = LockScreenSecurityClick;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to every included row so each row observes with the same lifecycle
        // as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        layoutLogout.setLifecycleOwner(lifecycleOwner);
        layoutChangeMpinInclude.setLifecycleOwner(lifecycleOwner);
        layoutLockScreenInclude.setLifecycleOwner(lifecycleOwner);
        layoutLoggedInSessionsInclude.setLifecycleOwner(lifecycleOwner);
        layoutNotificationSettingsInclude.setLifecycleOwner(lifecycleOwner);
        layoutDeleteAccountInclude.setLifecycleOwner(lifecycleOwner);
        layoutAccessibilitySettingsInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // each included row marks its own dirty bit when all of its fields change
        switch (localFieldId) {
            // The bit is 1 shifted left by the field index: for example localFieldId 3 with
            // fieldId 0 sets 0x8, and returning true tells the caller a rebind is needed.
            case 0 :
                // fieldId 0 means a change to all properties; any other field id is reported as
                // not handled.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            // Ids beyond the seven observed fields report no change.
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter running during the pass raises
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0 is View.VISIBLE, so the views stay visible unless the flag is false; for example null
        // unboxes to false and gives GONE, while Boolean.TRUE keeps 0.
        int userLoggedInVisibility = 0;
        boolean loggedIn = false;
        // Copying the field into a local makes the whole pass use one value even if the setter
        // runs meanwhile.
        Boolean userLoggedInValue = userLoggedIn;

        // The mask 0x101000 joins the logged-in setter bit 0x1000 with the full-invalidation bit
        // 0x100000.
        if ((dirtyFlags & 0x101000L) != 0) {
            // read userIsUmangLoggedIn
            loggedIn = ViewDataBinding.safeUnbox(userLoggedInValue);
            if((dirtyFlags & 0x101000L) != 0) {
                if(loggedIn) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // sections for logged-in users are hidden otherwise
            if (!loggedIn) {
                userLoggedInVisibility = View.GONE;
            }
        }

        // The three views are touched only when the flag or a full invalidation is pending, so
        // bits from handler setters leave them alone.
        if ((dirtyFlags & 0x101000L) != 0) {
            this.logoutIcon.setVisibility(userLoggedInVisibility);
            this.fontSettingTitle.setVisibility(userLoggedInVisibility);
            this.securityLayout.setVisibility(userLoggedInVisibility);
        }
        // Icons, titles and listeners depend on no variable, so they are applied only on a full
        // invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.layoutChangeMpinInclude.getRoot().setOnClickListener(mCallback3);
            // Drawables and strings are resolved through the root view's context and resources, so
            // they follow that view's configuration.
            this.layoutChangeMpinInclude.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231111));
            this.layoutChangeMpinInclude.setTitle(getRoot().getResources().getString(2132017655));
            this.layoutLogout.getRoot().setOnClickListener(mCallback2);
            this.layoutLogout.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231112));
            this.layoutLogout.setTitle(getRoot().getResources().getString(2132017657));
            this.fontSettingTitle.setOnClickListener(mCallback9);
            this.layoutNotificationSettingsInclude.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231271));
            this.layoutNotificationSettingsInclude.setTitle(getRoot().getResources().getString(2132018200));
            this.layoutNotificationSettingsInclude.getRoot().setOnClickListener(mCallback6);
            this.layoutAccessibilitySettingsInclude.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231322));
            this.layoutAccessibilitySettingsInclude.setTitle(getRoot().getResources().getString(2132017304));
            this.layoutAccessibilitySettingsInclude.getRoot().setOnClickListener(mCallback8);
            this.layoutLockScreenInclude.getRoot().setOnClickListener(mCallback4);
            this.layoutLockScreenInclude.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231649));
            this.layoutLockScreenInclude.setTitle(getRoot().getResources().getString(2132018435));
            this.layoutLoggedInSessionsInclude.getRoot().setOnClickListener(mCallback5);
            this.layoutLoggedInSessionsInclude.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2132032035 - 900000000 + 899199000 == 0 ? 0 : 2131232035));
            this.layoutLoggedInSessionsInclude.setTitle(getRoot().getResources().getString(2132018443));
            this.layoutDeleteAccountInclude.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131232150));
            this.layoutDeleteAccountInclude.setTitle(getRoot().getResources().getString(2132018804));
            this.layoutDeleteAccountInclude.getRoot().setOnClickListener(mCallback7);
        }
        // Each row's own pass runs after its icon and title were set above, so the row shows them
        // in this same pass rather than waiting for a later one.
        executeBindingsOn(layoutLogout);
        executeBindingsOn(layoutChangeMpinInclude);
        executeBindingsOn(layoutLockScreenInclude);
        executeBindingsOn(layoutLoggedInSessionsInclude);
        executeBindingsOn(layoutNotificationSettingsInclude);
        executeBindingsOn(layoutDeleteAccountInclude);
        executeBindingsOn(layoutAccessibilitySettingsInclude);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to a ClickListener when it was built; an id outside 1 to 9 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // backClick
                Function0<Unit> backClick = onBackClick;

                // The handler was copied into a local before the null check, so clearing the field
                // between check and call cannot cause a NullPointerException; with no handler the
                // click is ignored.
                if (backClick != null) {
                    backClick.invoke();
                }
                break;
            }
            case 2: {
                // changeRegisteredMobileChangeClick
                Function0<Unit> changeRegisteredMobileChangeClick = onChangeRegisteredMobileChangeClick;

                if (changeRegisteredMobileChangeClick != null) {
                    changeRegisteredMobileChangeClick.invoke();
                }
                break;
            }
            case 3: {
                // changeMpinClick
                Function0<Unit> changeMpinClick = onChangeMpinClick;

                if (changeMpinClick != null) {
                    changeMpinClick.invoke();
                }
                break;
            }
            case 4: {
                // lockScreenSecurityClick
                Function0<Unit> lockScreenSecurityClick = onLockScreenSecurityClick;

                if (lockScreenSecurityClick != null) {
                    lockScreenSecurityClick.invoke();
                }
                break;
            }
            case 5: {
                // loggedinSessionsClick
                Function0<Unit> loggedinSessionsClick = onLoggedinSessionsClick;

                if (loggedinSessionsClick != null) {
                    loggedinSessionsClick.invoke();
                }
                break;
            }
            case 6: {
                // fontClick
                Function0<Unit> fontClick = onFontClick;

                if (fontClick != null) {
                    fontClick.invoke();
                }
                break;
            }
            case 7: {
                // notificationSettingsClick
                Function0<Unit> notificationSettingsClick = onNotificationSettingsClick;

                if (notificationSettingsClick != null) {
                    notificationSettingsClick.invoke();
                }
                break;
            }
            case 8: {
                // accessibilitySettingsClick
                Function0<Unit> accessibilitySettingsClick = onAccessibilitySettingsClick;

                if (accessibilitySettingsClick != null) {
                    accessibilitySettingsClick.invoke();
                }
                break;
            }
            case 9: {
                // deleteAccountClick
                Function0<Unit> deleteAccountClick = onDeleteAccountClick;

                if (deleteAccountClick != null) {
                    deleteAccountClick.invoke();
                }
                break;
            }
            // Unknown source ids fall through without calling any handler.
            default:
                break;
        }
    }
}
