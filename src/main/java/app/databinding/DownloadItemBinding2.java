/*
 * Binds a download list row with a leading image, a trailing image, primary and secondary text and
 * a progress bar. The row is driven by a downloaded flag, an icon, an image url, a title and a
 * subtitle. Each setter stores its value, ORs in its own dirty bit, notifies its property id and
 * requests a rebind; setVariable routes generic variable ids to those setters. executeBindings
 * takes and clears the flags, then updates only the views whose bits are set. Bit 0x40, set by
 * invalidateAll, is part of every mask, so a full invalidation refreshes all of those views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdaptersKt;

public final class DownloadItemBinding2 extends DownloadItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363138, 5);
        sViewsWithIds.put(2131363322, 6);
    }

    public DownloadItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * Slots 5 and 6 come from the id map, slot 0 is the root, and slots 1 to 4 are tagged views
     * whose tags are cleared below; the casts follow the superclass's parameter order, not index
     * order.
     */
    private DownloadItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]);
        this.leadingImage.setTag(null);
        this.trailingImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Invalidating during construction makes the first binding pass write every view even if
        // no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 sits above every per-variable bit (downloaded 0x1, icon 0x2, url 0x4, title
                // 0x8, subtitle 0x20), so each mask tested in executeBindings includes it.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false so callers can tell the variable does not belong to this
        // layout; each known id casts its value, so a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (32 == variableId) {
            setDownloaded((Boolean) variable);
        }
        else if (43 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (293 == variableId) {
            setUrl((String) variable);
        }
        else if (290 == variableId) {
            setTitle((String) variable);
        }
        else if (72 == variableId) {
            setMarginTop((Integer) variable);
        }
        else if (285 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownloaded(Boolean Downloaded) {
        this.downloaded = Downloaded;
        synchronized(this) {
            // The bit is set inside the lock because executeBindings reads and clears the same
            // field there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setIcon(Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setUrl(String Url) {
        this.url = Url;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }
    public void setMarginTop(Integer MarginTop) {
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean downloaded = this.downloaded;
        Drawable icon = this.icon;
        String url = this.url;
        String title = this.title;
        String subtitle = this.subtitle;
        // the leading image is only shown once the item is downloaded
        int leadingImageVisibility = 0;
        // safeUnbox turns a null downloaded into false. For example, downloaded=true leaves
        // visibility at 0 (VISIBLE), while false or null gives GONE.
        if ((dirtyFlags & 0x41L) != 0) {
            boolean downloadedValue = ViewDataBinding.safeUnbox(downloaded);
            dirtyFlags |= downloadedValue ? 0x100L : 0x80L;
            if (!downloadedValue) {
                leadingImageVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.leadingImage.setVisibility(leadingImageVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The icon and the url both target the trailing image; when both bits are set in one
            // pass, setSrc with the url runs after the drawable is applied.
            ImageViewBindingAdapter.setImageDrawable(this.trailingImage, icon);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            BindingAdaptersKt.setSrc(this.trailingImage, url);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The primary text shows the subtitle (mask 0x60) and the secondary text shows the
            // title (mask 0x48), so each updates only when its own value or the invalidate bit
            // changes.
            TextViewBindingAdapter.setText(this.primaryText, subtitle);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, title);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
