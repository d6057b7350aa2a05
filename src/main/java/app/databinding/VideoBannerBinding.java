/*
 * Concrete binding for a video banner layout with no bound expressions. The constructor maps seven
 * views, among them image views, a video view and their containers, and passes them to the
 * superclass. The rebind cycle only clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class VideoBannerBinding extends VideoSplashBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 to 6; slot 0 is the root container, which is found by its tag and
        // cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362977, 1);
        sViewsWithIds.put(2131363539, 2);
        sViewsWithIds.put(2131364231, 3);
        sViewsWithIds.put(2131362960, 4);
        sViewsWithIds.put(2131362040, 5);
        sViewsWithIds.put(2131362988, 6);
    }

    public VideoBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private VideoBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in the order it declares them: 5, 0, 4, 1, 6, 2, 3.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[2]
            , (VideoView) bindings[3]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
            // A single bit marks a full rebind; no method in this class sets any other bit.
            mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is bound here, so the pass only clears the flag that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer sets every bit before the constructor body runs, and the constructor's
     * invalidateAll then replaces them with 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
