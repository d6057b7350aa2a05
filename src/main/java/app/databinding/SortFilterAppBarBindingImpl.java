/*
 * Binds a list app bar with sort, filter, search and settings controls, mapping its views into
 * slots and passing them to SettingsToolbarBinding. Click handlers arrive as Kotlin functions
 * through setVariable or the setters, which store them, set a dirty bit and request a rebind. The
 * constructor builds three ClickListener objects, and the first executeBindings attaches them to
 * the root, footer and search views. A click then comes back through _internalCallbackOnClick,
 * which picks the stored handler by source id and invokes it if it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.commonappbar.CommonListAppBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SortFilterAppBarBindingImpl extends SettingsToolbarBinding implements ClickCallback {
    /**
     * These handlers are read at click time, not at bind time, so replacing one takes effect on
     * the next click without reattaching any listener.
     */
    public Function1<View, Unit> mOnBackClick;
    public Function1<View, Unit> mOnBarSettingsClick;
    public Function1<View, Unit> mOnSortSettingsClicked;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {

        // Slots 0 to 3 have no entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterIcon, 4);
        sViewsWithIds.put(R.id.filterLayout, 5);
        sViewsWithIds.put(R.id.languageSwitch, 6);
        sViewsWithIds.put(R.id.lang_title, 7);
        sViewsWithIds.put(R.id.lang_sub_title, 8);
        sViewsWithIds.put(R.id.sort, 9);
        sViewsWithIds.put(R.id.sort_item, 10);
        sViewsWithIds.put(R.id.filterLayoutTop, 11);
        sViewsWithIds.put(R.id.cancel, 12);
        sViewsWithIds.put(R.id.filterDate, 13);
        sViewsWithIds.put(R.id.sort_image, 14);
        sViewsWithIds.put(R.id.search, 15);
        sViewsWithIds.put(R.id.profileIcon, 16);
        sViewsWithIds.put(R.id.settings, 17);
        sViewsWithIds.put(R.id.sort_recycler, 18);
        sViewsWithIds.put(R.id.title, 19);
        sViewsWithIds.put(R.id.sub_title, 20);
    }

    public SortFilterAppBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 21 entries, for slots 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private SortFilterAppBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the parent parameter at that position, so the list
        // follows parameter order rather than slot order.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[5]
                , (CardView) bindings[4]
                , (EditText) bindings[12]
                , (ImageView) bindings[13]
                , (ImageView) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[2]
                , (ImageView) bindings[16]
                , (ImageView) bindings[15]
                , (ImageView) bindings[20]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[9]
                , (RecyclerView) bindings[18]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[19]
                , (TextView) bindings[8]
                , (View) bindings[14]
        );
        this.rootLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.searchIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickListener(this, 2);
        mCallback5 = new ClickListener(this, 1);
        mCallback7 = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x20, the bit executeBindings checks before attaching the
            // three click listeners.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 97, 235 and 101 are the same ids the matching setters pass to notifyPropertyChanged.
        // A value that is not of the cast type throws ClassCastException, and an unknown id
        // returns false.
        if (97 == variableId) {
            setOnBackClick((Function1<View, Unit>) variable);
        } else if (68 == variableId) {
            setListener((CommonListAppBar) variable);
        } else if (142 == variableId) {
            setOnFilterSettingsClicked((Function1<View, Unit>) variable);
        } else if (235 == variableId) {
            setOnSortSettingsClicked((Function1<View, Unit>) variable);
        } else if (101 == variableId) {
            setOnBarSettingsClick((Function1<View, Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnBackClick(@Nullable Function1<View, Unit> OnBackClick) {
        // Bit 0x1 is recorded, but executeBindings only tests 0x20, so nothing is reattached. The
        // new handler still applies because the click path reads this field each time.
        this.mOnBackClick = OnBackClick;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    public void setListener(@Nullable CommonListAppBar Listener) {
    }

    public void setOnFilterSettingsClicked(@Nullable Function1<View, Unit> OnFilterSettingsClicked) {
    }

    @Override
    public void setOnSortSettingsClicked(@Nullable Function1<View, Unit> OnSortSettingsClicked) {
        this.mOnSortSettingsClicked = OnSortSettingsClicked;
        synchronized (this) {
            // Records bit 0x8. Like the other handler bits, it does not affect the listener
            // attachment in executeBindings.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    @Override
    public void setOnBarSettingsClick(@Nullable Function1<View, Unit> OnBarSettingsClick) {
        this.mOnBarSettingsClick = OnBarSettingsClick;
        synchronized (this) {
            // Records bit 0x10 and announces property 101, the id that setVariable routes here.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A click whose handler is null is ignored. The switch has no default, so an unknown
        // source id does nothing.
        switch (sourceId) {
            // Source id 3 comes from mCallback7, which executeBindings puts on rootLayout.
            case 3: {
                // localize variables for thread safety
                // onSortSettingsClicked
                Function1<View, Unit> onSortSettingsClicked = mOnSortSettingsClicked;
                // onSortSettingsClicked != null
                boolean onSortSettingsClickedJavaLangObjectNull = false;
                onSortSettingsClickedJavaLangObjectNull = (onSortSettingsClicked) != (null);
                if (onSortSettingsClickedJavaLangObjectNull) {


                    onSortSettingsClicked.invoke(callbackArg_0);
                }
                break;
            }
            // Source id 1 comes from mCallback5, which executeBindings puts on footerLayout.
            case 1: {
                // localize variables for thread safety
                // onBackClick
                Function1<View, Unit> onBackClick = mOnBackClick;
                // onBackClick != null
                boolean onBackClickJavaLangObjectNull = false;
                onBackClickJavaLangObjectNull = (onBackClick) != (null);
                if (onBackClickJavaLangObjectNull) {


                    onBackClick.invoke(callbackArg_0);
                }
                break;
            }
            // Source id 2 comes from mCallback6, which executeBindings puts on searchIcon.
            case 2: {
                // localize variables for thread safety
                // onBarSettingsClick
                Function1<View, Unit> onBarSettingsClick = mOnBarSettingsClick;
                // onBarSettingsClick != null
                boolean onBarSettingsClickJavaLangObjectNull = false;
                onBarSettingsClickJavaLangObjectNull = (onBarSettingsClick) != (null);
                if (onBarSettingsClickJavaLangObjectNull) {


                    onBarSettingsClick.invoke(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits that setters set after it are left
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Example: after construction the flags are 0x20, so the listeners are attached. A later
        // setOnBackClick leaves 0x1, which fails this test and leaves them in place.
        if ((dirtyFlags & 0x20L) != 0) {
            this.rootLayout.setOnClickListener(mCallback7);
            this.footerLayout.setOnClickListener(mCallback5);
            this.searchIcon.setOnClickListener(mCallback6);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /**
     * Assigned once in the constructor and reused by every pass that sees bit 0x20.
     */
    public final ClickListener mCallback6;
    public final ClickListener mCallback5;
    public final ClickListener mCallback7;
}
