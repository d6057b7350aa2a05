/*
 * Binds a screen whose icon works as a back button and whose chip starts a download, and keeps an
 * included toolbar binding in step with it. Setters store the two actions and set dirty bits.
 * executeBindings attaches the two click listeners only on a full rebind, and each click reads the
 * current action field when it happens, so a new action takes effect without reattaching anything.
 * The toolbar is the one observed child, and its pending state, invalidation, execution and
 * lifecycle owner all follow this binding's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;

import com.google.android.material.chip.Chip;

import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.ZoomableImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DownloadBinding extends DocumentViewBinding implements ClickCallback {
    /**
     * _internalCallbackOnClick reads both action fields at click time, so a null action makes the
     * matching tap do nothing.
     */
    public Function0<Unit> backAction;
    public Function0<Unit> downloadAction;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are six bound views in all. Slot 0, the root, holds one included layout whose
        // binding lands at index 3, and the constructor casts it to the toolbar type.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[]{"icon_and_title_subtitle"}
                , new int[]{3}
                , new int[]{2131558739});
        // These views carry an id but no binding expression; they are mapped to indexes 4 and 5 so
        // the constructor can pick them out of the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363326, 4);
        sViewsWithIds.put(2131362535, 5);
    }

    @Nullable
    public final ClickListener mCallback12;
    @Nullable
    public final ClickListener mCallback11;

    /**
     * The bits are 0x1 for a toolbar change, 0x2 for the back action, 0x4 for the download action
     * and 0x8 for a full rebind. The field starts with every bit set, and the constructor's
     * invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public DownloadBinding(
            @Nullable
            DataBindingComponent bindingComponent,
            @NonNull
            View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private DownloadBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (IconTitleBinding5) bindings[3]
                , (Chip) bindings[2]
                , (TextView) bindings[5]
                , (ZoomableImageView) bindings[4]
        );

        // mapBindings found these views through their layout tags; the tags are cleared once the
        // views are in the array.
        this.icon.setTag(null);
        this.container.setTag(null);
        setContainedBinding(this.toolbar);
        this.chip.setTag(null);

        setRootTag(root);

        // Ids 2 and 1 are the sourceId values switched on in _internalCallbackOnClick: 2 runs the
        // download action and 1 the back action.
        mCallback12 = new ClickListener(this, 2);
        mCallback11 = new ClickListener(this, 1);
        // This sets the full-rebind bit so that the first executeBindings attaches both listeners.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if the toolbar has unbound changes, even when this binding's
        // own flags are clear.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed, because 0x8 is the bit that executeBindings
            // checks.
            mDirtyFlags = 0x8L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable
            Object variable
    ) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type for a known id fails the cast with ClassCastException.
        if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        } else if (132 == variableId) {
            setOnDownloadClick((Function0<Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnBackClick(
            @Nullable
            Function0<Unit> OnBackClick
    ) {
        this.backAction = OnBackClick;
        synchronized (this) {
            // This marks the back bit and notifies observers of id 97 before scheduling a rebind.
            // executeBindings checks only 0x8, so the listener keeps reading the new field value
            // at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setOnDownloadClick(
            @Nullable
            Function0<Unit> OnDownloadClick
    ) {
        this.downloadAction = OnDownloadClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets fresh bits for the next pass. For example, after construction
            // dirtyFlags is 0x8 and both listeners are set; a later setOnBackClick gives 0x2, 0x2
            // & 0x8 is 0, and only the toolbar is executed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            this.icon.setOnClickListener(this.mCallback11);
            this.chip.setOnClickListener(this.mCallback12);
        }
        // The included toolbar runs its own pending bindings on every pass, whatever this
        // binding's flags were.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, @NonNull View callbackArg_0) {
        // Ids other than 1 and 2 fall through without effect.
        switch (sourceId) {
            case 2: {
                Function0<Unit> func = this.downloadAction;
                if (func != null) {
                    func.invoke();
                }
                break;
            }
            case 1: {
                Function0<Unit> func = this.backAction;
                if (func != null) {
                    func.invoke();
                }
                break;
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the toolbar's observers follow the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object,
                                 int fieldId) {
        // Local field 0 is the toolbar, the only observed child, which matches the count of 1
        // passed to the superclass.
        switch (localFieldId) {
            case 0: {
                return onChangeToolbar((IconTitleBinding5) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeToolbar(IconTitleBinding5 object, int fieldId) {
        // Only field id 0 sets the toolbar bit and returns true to request a rebind; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
