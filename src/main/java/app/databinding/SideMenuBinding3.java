/*
 * Binds a side menu header made of a back icon and two included menu items, filling their icons,
 * titles and subtitles, showing the right item only for a logged-in user and putting the
 * notification type in its subtitle. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind; executeBindings snapshots and clears the bits and applies the matching
 * updates. Bit 0x80 stands for a full rebind, which the constructor triggers through
 * invalidateAll. Three click listeners route the icon and both item roots through
 * _internalCallbackOnClick to the handler stored at click time.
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

import androidx.appcompat.content.res.AppCompatResources;
import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SideMenuBinding3 extends NotificationsBinding implements ClickCallback {
    /**
     * Handler run by clicks on rightItem's root, source id 2; set through
     * setOnReceiveNotificationClick.
     */
    public Function0<Unit> onReceiveClick;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by synchronized(this): 0x1 and 0x2 come from the two included items, 0x4 to 0x40
     * from the five setters, and 0x80 means a full rebind.
     */
    public long mDirtyFlags = -1L;
    /**
     * Source id 1, attached to iconView and leading to onBackClick.
     */
    public final ClickListener mCallback26;
    /**
     * Source id 2, attached to rightItem's root and leading to onReceiveClick.
     */
    public final ClickListener mCallback27;
    /**
     * Source id 3, attached to leftItem's root and leading to onMoreSettingsClick.
     */
    public final ClickListener mCallback28;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.rightItem.hasPendingBindings() || this.leftItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        this.rightItem.invalidateAll();
        this.leftItem.invalidateAll();
        requestRebind();
    }

    // Marks the given dirty bit when an included item reports a change of all its fields.
    private boolean onChangeItem(ListItemBinding5 listItemBinding5, int fieldId, long flag) {
        // Any field id other than 0 returns false and leaves mDirtyFlags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeItem((ListItemBinding5) object, fieldId, 1L);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeItem((ListItemBinding5) object, fieldId, 2L);
    }

    public SideMenuBinding3(DataBindingComponent dataBindingComponent, View view) {
        // 5 view slots, bindings indexes 0..4.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * The 2 handed to the superclass is the number of observed local fields, matching the two
     * cases in onFieldChange.
     */
    private SideMenuBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 2, (ImageView) bindings[1], (CardView) bindings[4], (ConstraintLayout) bindings[0], (ListItemBinding5) bindings[3], (ListItemBinding5) bindings[2]);
        this.iconView.setTag(null);
        this.container.setTag(null);
        setContainedBinding(this.leftItem);
        setContainedBinding(this.rightItem);
        setRootTag(view);
        // Created before invalidateAll so the scheduled full pass can attach them; the second
        // argument is the source id.
        this.mCallback27 = new ClickListener(this, 2);
        this.mCallback28 = new ClickListener(this, 3);
        this.mCallback26 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int rightItemVisibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean userLoggedIn = this.mUserLoggedIn;
        String notificationsType = this.mNotificationsType;
        // 160 is 0xA0, the login bit or a full rebind. safeUnbox turns a null Boolean into false,
        // so null or false makes the right item GONE and true makes it VISIBLE.
        long loginStateDirty = dirtyFlags & 160;
        if (loginStateDirty != 0) {
            boolean safeUnbox = ViewDataBinding.safeUnbox(userLoggedIn);
            if (loginStateDirty != 0) {
                dirtyFlags = safeUnbox ? dirtyFlags | 512 : dirtyFlags | 256;
            }
            rightItemVisibility = safeUnbox ? View.VISIBLE : View.GONE;
        } else {
            // This placeholder is never applied, because setVisibility below is gated by the same
            // mask.
            rightItemVisibility = 0;
        }
        // Only a full rebind attaches the three listeners and sets both items' icons, titles and
        // subtitles from resources.
        if ((dirtyFlags & 128) != 0) {
            this.iconView.setOnClickListener(this.mCallback26);
            this.leftItem.getRoot().setOnClickListener(this.mCallback28);
            this.leftItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131232294));
            this.leftItem.setSubtitle(getRoot().getResources().getString(2132018508));
            this.leftItem.setTitle(getRoot().getResources().getString(2132018594));
            this.rightItem.getRoot().setOnClickListener(this.mCallback27);
            this.rightItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131232150));
            this.rightItem.setSubtitle(getRoot().getResources().getString(2132017390));
            this.rightItem.setTitle(getRoot().getResources().getString(2132019079));
        }
        // 136 is 0x88, notification type or full rebind. On a full rebind this runs after the
        // resource subtitle above, so rightItem ends with mNotificationsType as its subtitle, null
        // included.
        if ((dirtyFlags & 136) != 0) {
            this.rightItem.setSubtitle(notificationsType);
        }
        if ((dirtyFlags & 160) != 0) {
            this.rightItem.getRoot().setVisibility(rightItemVisibility);
        }
        // Each included item then runs its own pending work, so the values set above reach its
        // views in this pass.
        ViewDataBinding.executeBindingsOn(this.rightItem);
        ViewDataBinding.executeBindingsOn(this.leftItem);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        Function0<Unit> onMoreSettingsClick;
        if (sourceId == 1) {
            Function0<Unit> onBackClick = this.mOnBackClick;
            if (onBackClick != null) {
                onBackClick.invoke();
            }
        } else if (sourceId == 2) {
            Function0<Unit> onReceiveNotificationClick = this.onReceiveClick;
            if (onReceiveNotificationClick != null) {
                onReceiveNotificationClick.invoke();
            }
        } else if (sourceId == 3 && (onMoreSettingsClick = this.mOnMoreSettingsClick) != null) {
            onMoreSettingsClick.invoke();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        } else if (79 == variableId) {
            setNotificationsType((String) variable);
        } else if (201 == variableId) {
            setOnReceiveNotificationClick((Function0<Unit>) variable);
        } else if (295 == variableId) {
            setUserIsUmangLoggedIn((Boolean) variable);
        } else if (180 != variableId) {
            return false;
        } else {
            setOnMoreSettingsClick((Function0<Unit>) variable);
        }
        return true;
    }

    @Override
    public void setNotificationsType(String mNotificationsType) {
        this.mNotificationsType = mNotificationsType;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setOnBackClick(Function0<Unit> onBackClick) {
        this.mOnBackClick = onBackClick;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setOnMoreSettingsClick(Function0<Unit> onMoreSettingsClick) {
        this.mOnMoreSettingsClick = onMoreSettingsClick;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    public void setOnReceiveNotificationClick(Function0<Unit> onReceiveNotificationClick) {
        this.onReceiveClick = onReceiveNotificationClick;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    public void setUserIsUmangLoggedIn(Boolean mUserLoggedIn) {
        this.mUserLoggedIn = mUserLoggedIn;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.rightItem.setLifecycleOwner(lifecycleOwner);
        this.leftItem.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // The size 5 matches the slot count given to mapBindings; root slot 0 holds both included
        // items at slots 2 and 3, and the constructor casts id-mapped slot 4 to CardView.
        IncludedLayouts includedLayouts = new IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"icon_title_subtitle_sidemenu", "icon_title_subtitle_sidemenu"}, new int[]{2, 3}, new int[]{2131558743, 2131558743});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362215, 4);
    }
}
