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

/**
 * Side menu binding with two included list items. Bits 1 and 2 are the items, 4 back click, 8
 * notification type, 0x10 receive click, 0x20 login state, 0x40 more-settings click, and 0x80 full
 * rebind.
 */
public final class SideMenuBinding3 extends NotificationsBinding implements ClickCallback {
    public Function0<Unit> onReceiveClick;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set until the constructor's invalidateAll narrows it to the full-rebind bit.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback26;
    public final ClickListener mCallback27;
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
            // 128 is 0x80, the full-rebind bit.
            this.mDirtyFlags = 128;
        }
        this.rightItem.invalidateAll();
        this.leftItem.invalidateAll();
        requestRebind();
    }

    // Marks the given dirty bit when an included item reports a change of all its fields.
    private boolean onChangeItem(ListItemBinding5 listItemBinding5, int fieldId, long flag) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 maps to bit 1 and field 1 to bit 2. Any other field index is not observed.
        if (i == 0) {
            return onChangeItem((ListItemBinding5) obj, i2, 1L);
        }
        if (i != 1) {
            return false;
        }
        return onChangeItem((ListItemBinding5) obj, i2, 2L);
    }

    public SideMenuBinding3(DataBindingComponent dataBindingComponent, View view) {
        // 5 view slots, objArr indexes 0..4.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private SideMenuBinding3(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 2, (ImageView) objArr[1], (CardView) objArr[4], (ConstraintLayout) objArr[0], (ListItemBinding5) objArr[3], (ListItemBinding5) objArr[2]);
        this.iconView.setTag((Object) null);
        this.container.setTag((Object) null);
        setContainedBinding(this.leftItem);
        setContainedBinding(this.rightItem);
        setRootTag(view);
        // Ids used by _internalCallbackOnClick: 1 back on iconView, 2 receive on rightItem, 3 more
        // settings on leftItem.
        this.mCallback27 = new ClickListener(this, 2);
        this.mCallback28 = new ClickListener(this, 3);
        this.mCallback26 = new ClickListener(this, 1);
        // Runs after the callbacks exist, so the first pass attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        int i;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean bool = this.mUserLoggedIn;
        String str = this.mNotificationsType;
        // 160 is 0xA0, login state or full rebind. A null login state unboxes to false, hiding
        // rightItem with GONE (8). True shows it (0).
        long j2 = j & 160;
        if (j2 != 0) {
            boolean safeUnbox = ViewDataBinding.safeUnbox(bool);
            if (j2 != 0) {
                j = safeUnbox ? j | 512 : j | 256;
            }
            i = safeUnbox ? 0 : 8;
        } else {
            i = 0;
        }
        // Listeners, icons and resource text are set only on a full rebind. Click actions are read
        // at click time.
        if ((j & 128) != 0) {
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
        if ((j & 136) != 0) {
            this.rightItem.setSubtitle(str);
        }
        if ((j & 160) != 0) {
            this.rightItem.getRoot().setVisibility(i);
        }
        // Items run after the parent has set their icon, title, subtitle and visibility inputs, so
        // those apply in this pass.
        ViewDataBinding.executeBindingsOn(this.rightItem);
        ViewDataBinding.executeBindingsOn(this.leftItem);
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        Function0<Unit> clickAction;
        if (i == 1) {
            Function0<Unit> clickAction2 = this.mOnBackClick;
            if (clickAction2 != null) {
                clickAction2.invoke();
            }
        } else if (i == 2) {
            Function0<Unit> clickAction3 = this.onReceiveClick;
            if (clickAction3 != null) {
                clickAction3.invoke();
            }
        } else if (i == 3 && (clickAction = this.mOnMoreSettingsClick) != null) {
            clickAction.invoke();
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Unknown ids return false so the caller knows this layout has no such variable.
        if (97 == i) {
            setOnBackClick((Function0<Unit>) obj);
        } else if (79 == i) {
            setNotificationsType((String) obj);
        } else if (201 == i) {
            setOnReceiveNotificationClick((Function0<Unit>) obj);
        } else if (295 == i) {
            setUserIsUmangLoggedIn((Boolean) obj);
        } else if (180 != i) {
            return false;
        } else {
            setOnMoreSettingsClick((Function0<Unit>) obj);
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
    public void setOnBackClick(Function0<Unit> clickAction) {
        this.mOnBackClick = clickAction;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setOnMoreSettingsClick(Function0<Unit> clickAction) {
        this.mOnMoreSettingsClick = clickAction;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    public void setOnReceiveNotificationClick(Function0<Unit> clickAction) {
        this.onReceiveClick = clickAction;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    public void setUserIsUmangLoggedIn(Boolean mUserLoggedIn) {
        // Field written before the bit is set, so the next pass reads the new value.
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
        IncludedLayouts includedLayouts = new IncludedLayouts(5);
        sIncludes = includedLayouts;
        // Both included items sit under the root in slots 2 and 3, with the same layout resource.
        includedLayouts.setIncludes(0, new String[]{"icon_title_subtitle_sidemenu", "icon_title_subtitle_sidemenu"}, new int[]{2, 3}, new int[]{2131558743, 2131558743});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362215, 4);
    }
}
