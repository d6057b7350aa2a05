/*
 * Binds a card that shows one statistic: executeBindings puts the stat's value and description
 * into two text views and its background drawable into an image. setStat stores the object, sets
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 for a full rebind. Either bit
 * makes executeBindings read the current stat and update all three views. A null stat, or a null
 * nested stat, clears those views. mDirtyFlags, shared by these methods, is touched only under the
 * instance lock.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.jointhemovement.JoinTheMovementStat;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.jointhemovement.JoinTheMovementStatWithRes;

public final class JoinTheMovementStatBinding extends JoinMovementStatBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no ID map: none of the four slots is keyed by ID, and the constructor clears the
     * tag of each one.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step keeps a setStat that arrives
            // during this pass pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String statDescription = null;
        String statTitle = null;
        JoinTheMovementStatWithRes stat = mStat;
        Drawable statBackground = null;
        JoinTheMovementStat statStat = null;

        // 0x3 covers both setStat (0x1) and invalidateAll (0x2), so any pending bit rebinds every
        // view.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null stat leaves the background and the nested stat null, so all three views
                // are cleared.
                if (stat != null) {
                    statBackground = stat.getBackground();
                    statStat = stat.getJoinTheMovementStat();
                }

                // The title view gets the stat's value, not a separate title.
                if (statStat != null) {
                    statTitle = statStat.getValue();
                    statDescription = statStat.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, statTitle);
            TextViewBindingAdapter.setText(this.subtitleText, statDescription);
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, statBackground);
        }
    }
    public JoinTheMovementStatBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: the CardView root and three bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private JoinTheMovementStatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        );
        // All four slots, including the CardView root, have their tags cleared.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit in place of the all-ones initial value, so the first
                // pass binds whatever stat has been set by then.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 280 is known. A value that is not the expected type throws
            // ClassCastException, and any other id returns false.
            if (280 == variableId) {
                setStat((JoinTheMovementStatWithRes) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    @Override
    public void setStat(@Nullable JoinTheMovementStatWithRes Stat) {
        // The field is written before the bit is set, so the pass that sees 0x1 reads the new
        // stat.
        this.mStat = Stat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
