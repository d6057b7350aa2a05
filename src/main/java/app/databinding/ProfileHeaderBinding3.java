/*
 * Concrete binding for an app bar header with an included search bar, driven by three boolean
 * flags that each show or hide one view. Each setter stores its flag, sets its own dirty bit,
 * notifies property listeners and queues a rebind. executeBindings snapshots and clears the bits
 * under the object's lock, turns each affected flag into VISIBLE or GONE, applies it to its view
 * and then binds the included search bar. The search bar is observed as local field 0, and its
 * changes set bit 0x1 so that a pass is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileHeaderBinding3 extends MainMenuBinding {
    /**
     * The three flags start false, so until a setter runs each of the three views is set GONE on
     * the first pass.
     */
    public boolean mIsLanguageVisible;
    public boolean mIsNotificationVisible;
    public boolean mIsWhatsappBotVisible;

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // There are 20 slots: slot 0 hosts the included search bar, bound at slot 4; slots 5-19
        // come from VIEW_IDS by view id and slots 0-3 from layout tags.
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        INCLUDES.setIncludes(0, new String[]{"layout_app_common_search_bar"},
                new int[]{4},
                new int[]{2131558837});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363843, 5);
        VIEW_IDS.put(2131362287, 6);
        VIEW_IDS.put(2131362338, 7);
        VIEW_IDS.put(2131362968, 8);
        VIEW_IDS.put(2131363885, 9);
        VIEW_IDS.put(2131362969, 10);
        VIEW_IDS.put(2131362330, 11);
        VIEW_IDS.put(2131362283, 12);
        VIEW_IDS.put(2131363986, 13);
        VIEW_IDS.put(2131362961, 14);
        VIEW_IDS.put(2131362266, 15);
        VIEW_IDS.put(2131362942, 16);
        VIEW_IDS.put(2131364159, 17);
        VIEW_IDS.put(in.gov.norbelix.negd.g2c.R.id.tvProfileTitle, 18);
        VIEW_IDS.put(in.gov.norbelix.negd.g2c.R.id.ivNotificationBroadcast, 19);
    }

    /**
     * Bits: 0x1 search bar change, 0x2 notification flag, 0x8 bot flag, 0x20 language flag, 0x40
     * full invalidation; -1 sets them all until invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;

    public ProfileHeaderBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_IDS));
    }

    // Maps the layout once and hands the found views to the base binding.
    private ProfileHeaderBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[0]
                , (Chip) bindings[15]
                , (CircleImageView) bindings[12]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[7]
                , (SearchBarBinding2) bindings[4]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[2]
                , (ImageView) bindings[14]
                , (AppCompatImageView) bindings[8]
                , (ImageView) bindings[10]
                , (AppCompatImageView) bindings[1]
                , (MaterialToolbar) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (AppCompatImageView) bindings[17]
                , (TextView) bindings[18]
                , (View) bindings[19]
        );
        // The tags cleared here belong to views mapBindings found by tag; setContainedBinding
        // routes the search bar's rebind requests through this binding.
        this.appBar.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(this.includedHeader);
        this.notificationIcon.setTag(null);
        this.menuIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of each of the masks 0x42, 0x48 and 0x60, so a full invalidation
            // recomputes all three visibilities; the search bar is invalidated too.
            mDirtyFlags = 0x40L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the search bar counts as pending here, because executeBindings runs
        // it.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unmatched ids return false; a null Boolean for 56, 63 or 53 throws NullPointerException
        // when unboxed for the setter.
        if (56 == variableId) {
            setIsNotificationVisible((Boolean) variable);
        } else if (77 == variableId) {
            setName((String) variable);
        } else if (63 == variableId) {
            setIsWhatsappBotVisible((Boolean) variable);
        } else if (281 == variableId) {
            setState((String) variable);
        } else if (53 == variableId) {
            setIsLanguageVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field id 0 means the whole search bar binding changed; bit 0x1 only marks a pass as pending,
     * since the search bar is executed on every pass anyway.
     */
    private boolean onChangeMboundView01(SearchBarBinding2 includedHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean getIsNotificationVisible() {
        return mIsNotificationVisible;
    }

    @Override
    public boolean getIsLanguageVisible() {
        return mIsLanguageVisible;
    }

    @Override
    public boolean getIsWhatsappBotVisible() {
        return mIsWhatsappBotVisible;
    }

    @Override
    public void setIsNotificationVisible(boolean IsNotificationVisible) {
        this.mIsNotificationVisible = IsNotificationVisible;
        synchronized (this) {
            // 0x2 is the notificationIcon flag and pairs with 0x40 as 0x42.
            mDirtyFlags |= 0x2L;
        }
        // With 0x2 set, the next pass falls in mask 0x42 and updates only contentLayout's
        // visibility.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public void setName(String Name) {
    }

    @Override
    public void setIsWhatsappBotVisible(boolean IsWhatsappBotVisible) {
        this.mIsWhatsappBotVisible = IsWhatsappBotVisible;
        synchronized (this) {
            // Bit 0x8 is caught by mask 0x48 in executeBindings, which sets menuIcon's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void setState(String State) {
    }

    @Override
    public void setIsLanguageVisible(boolean IsLanguageVisible) {
        this.mIsLanguageVisible = IsLanguageVisible;
        synchronized (this) {
            // Bit 0x20 is caught by mask 0x60, which sets the visibility of the notificationIcon
            // field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Returning true asks the runtime for a rebind; any other local field id reports
                // no change.
                return onChangeMboundView01((SearchBarBinding2) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are read after the snapshot, so this pass applies the values stored by setters
        // that ran before it.
        boolean isNotificationVisible = this.mIsNotificationVisible;
        boolean isWhatsappBotVisible = this.mIsWhatsappBotVisible;
        boolean isLanguageVisible = this.mIsLanguageVisible;
        int notificationVisibility = 0;
        int whatsappBotVisibility = 0;
        int languageVisibility = 0;


        // Worked case: after setIsNotificationVisible(true) dirtyFlags is 0x2; 0x2 & 0x42 is
        // nonzero, so notificationVisibility becomes VISIBLE, while 0x48 and 0x60 miss and those
        // two views keep their current visibility.
        if ((dirtyFlags & 0x42) != 0) {

            // read isNotificationVisible
            if ((dirtyFlags & 0x42) != 0) {
                if (isNotificationVisible) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            notificationVisibility = isNotificationVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x48) != 0) {

            // read isWhatsappBotVisible
            if ((dirtyFlags & 0x48) != 0) {
                if (isWhatsappBotVisible) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            whatsappBotVisibility = isWhatsappBotVisible ? View.VISIBLE : View.GONE;
        }
        // Example: after setIsLanguageVisible(false) only bit 0x20 is set, so this block yields
        // GONE and the later 0x60 check hides notificationIcon.
        if ((dirtyFlags & 0x60) != 0) {

            // read isLanguageVisible
            if ((dirtyFlags & 0x60) != 0) {
                if (isLanguageVisible) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            languageVisibility = isLanguageVisible ? View.VISIBLE : View.GONE;
        }

        // The notification flag drives the bell (contentLayout, binding_3), the language flag drives the field named
        // notificationIcon, and the WhatsApp bot flag drives side.
        if ((dirtyFlags & 0x42) != 0) {
            this.contentLayout.setVisibility(notificationVisibility);
        }
        if ((dirtyFlags & 0x60) != 0) {
            this.notificationIcon.setVisibility(languageVisibility);
        }
        if ((dirtyFlags & 0x48) != 0) {
            this.menuIcon.setVisibility(whatsappBotVisibility);
        }
        // The included search bar binds on every pass, after the three visibility updates.
        ViewDataBinding.executeBindingsOn(includedHeader);
    }
}
