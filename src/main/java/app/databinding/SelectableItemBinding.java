/*
 * Binds a selectable list row: an icon, three text views and the visibility of one of them. Each
 * of the five setters stores its value, sets its own dirty bit (1, 2, 4, 8 or 16), notifies
 * observers and requests a pass. invalidateAll sets bit 32 instead. executeBindings copies and
 * clears the flags under the lock, then updates only the views whose bit, or bit 32, is set.
 * setVariable dispatches variable ids to those setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SelectableItemBinding extends ListItemBinding5 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public SelectableItemBinding(DataBindingComponent component, View view) {
        // Six slots: 0 is the root and 5 comes from sViewsWithIds, while 1 to 4 carry binding tags
        // because they show bound values.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    // The mapped views are needed for the super call, so they are passed through this constructor.
    private SelectableItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ConstraintLayout) bindings[5], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        // These four views were found by binding tag, so their tags are cleared once mapped.
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.selectedTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask tested in executeBindings, so a full invalidate
            // refreshes every view.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set by another thread during the pass
            // for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Drawable drawable = this.icon;
        String titleValue = this.title;
        String selectedTextValue = this.selectedText;
        Boolean selectedTextAvailable = this.isSelectedTextAvailable;
        String subtitleValue = this.subtitle;
        // 0 is View.VISIBLE; it is only applied when mask 40 hits, and in that case it is replaced
        // by 8 (View.GONE) unless the flag is true.
        int visibility = 0;
        // Mask 40 is bit 8 from setIsSelectedTextAvailable or bit 32 from invalidateAll.
        if ((mDirtyFlags & 40) != 0) {
            // safeUnbox turns null into false. Example: setIsSelectedTextAvailable(null) sets bit
            // 8, 8 & 40 is nonzero, the flag reads false and visibility becomes 8.
            boolean visibilityBoolean = ViewDataBinding.safeUnbox(selectedTextAvailable);
            if ((mDirtyFlags & 40) != 0) {
                mDirtyFlags = visibilityBoolean ? mDirtyFlags | 128 : mDirtyFlags | 64;
            }
            // The selected text is hidden (GONE) unless it is available.
            if (!visibilityBoolean) {
                visibility = 8;
            }
        }
        // Mask 33 is bit 1 from setIcon or the full-refresh bit 32; a null drawable is passed on
        // as is.
        if ((mDirtyFlags & 33) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, drawable);
        }
        if ((mDirtyFlags & 48) != 0) {
            TextViewBindingAdapter.setText(this.titleView, subtitleValue);
        }
        if ((mDirtyFlags & 34) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, titleValue);
        }
        // Mask 36 is bit 4 from setSelectedText or bit 32.
        if ((mDirtyFlags & 36) != 0) {
            TextViewBindingAdapter.setText(this.selectedTextView, selectedTextValue);
        }
        // Visibility is set apart from the text, so a change to the availability flag alone does
        // not rewrite the text.
        if ((mDirtyFlags & 40) != 0) {
            this.selectedTextView.setVisibility(visibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean handled = true;
        // Ids 43, 290, 272, 61 and 285 map to the five setters; any other id returns false, and a
        // wrong value type fails the cast.
        if (43 == variableId) {
            setIcon((Drawable) obj);
        } else if (290 == variableId) {
            setTitle((String) obj);
        } else if (272 == variableId) {
            setSelectedText((String) obj);
        } else if (61 == variableId) {
            setIsSelectedTextAvailable((Boolean) obj);
        } else if (285 == variableId) {
            setSubtitle((String) obj);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers are notified with the same id setVariable uses for this value.
        notifyPropertyChanged(43);
        // Each setter asks for a pass only after its bit is set, so the scheduled pass always sees
        // the new bit.
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }

    @Override
    public void setSelectedText(String selectedText) {
        this.selectedText = selectedText;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(272);
        super.requestRebind();
    }

    @Override
    public void setIsSelectedTextAvailable(Boolean isSelectedTextAvailable) {
        this.isSelectedTextAvailable = isSelectedTextAvailable;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    static {
        // Only the root-area ConstraintLayout in slot 5 is found by id; the other views are found
        // by tag.
        sViewsWithIds.put(2131362357, 5);
    }
}
