/*
 * Binds the accessibility settings layout by handing two included rows of one shared layout, a
 * back image, switches and text views to SettingsBinding2, and by holding three click handlers as
 * Kotlin functions. Setting a handler stores it, marks its bit, notifies its property id and
 * schedules a rebind. Only bit 0x20, set by invalidateAll, makes executeBindings attach three
 * ClickListener objects and fill both rows' icon, title and subtitle from resources. A click comes
 * back through _internalCallbackOnClick with the listener's source id, and the handler stored at
 * that moment runs, so a handler set after binding still takes effect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentAccessibilitySettingsBinding extends SettingsBinding2 implements ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 15 slots. Both includes hang off slot 0 and reuse the same layout at slots 2 and 3,
        // which gives two independent row bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
            , new String[] {"icon_title_subtitle_sidemenu", "icon_title_subtitle_sidemenu"}
            , new int[] {2, 3}
            , new int[] {2131558743, 2131558743});
        // Slots 4 to 14 are plain views reached by their id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362215, 4);
        sViewsWithIds.put(2131362303, 5);
        sViewsWithIds.put(2131362937, 6);
        sViewsWithIds.put(2131363744, 7);
        sViewsWithIds.put(2131363923, 8);
        sViewsWithIds.put(2131363924, 9);
        sViewsWithIds.put(2131362311, 10);
        sViewsWithIds.put(2131362955, 11);
        sViewsWithIds.put(2131363745, 12);
        sViewsWithIds.put(2131363944, 13);
        sViewsWithIds.put(2131363945, 14);
    }

    // OnClick Listener Bindings
    public final ClickListener mCallback4;
    /**
     * Each ClickListener carries the source id that _internalCallbackOnClick switches on, and each
     * is built once per binding.
     */
    public final ClickListener mCallback3;
    public final ClickListener mCallback2;

    public FragmentAccessibilitySettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAccessibilitySettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, which onFieldChange dispatches as index 0 and index 1.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (CardView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (ListItemBinding5) bindings[2]
            , (ListItemBinding5) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[11]
            , (SwitchCompat) bindings[7]
            , (SwitchCompat) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        // Mapping tags are removed from these two views.
        this.seamlessImage.setTag(null);
        this.search.setTag(null);
        // Registering the rows as contained routes their rebind requests through this binding.
        setContainedBinding(this.mRowOne);
        setContainedBinding(this.mRowTwo);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 3);
        // Source ids 1 to 3 pick the branch in _internalCallbackOnClick. executeBindings gives 1
        // to seamlessImage, 2 to row one's root and 3 to row two's root.
        mCallback3 = new ClickListener(this, 2);
        mCallback2 = new ClickListener(this, 1);
        // Replaces the all-ones start value with 0x20 so the first pass runs the one-time setup
        // block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Handler bits set earlier are dropped here, which is harmless to binding because
                // no pass reads them.
                mDirtyFlags = 0x20L;
        }
        this.mRowOne.invalidateAll();
        this.mRowTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either row counts, and this is checked only after this binding's own
        // mask.
        if (mRowOne.hasPendingBindings()) {
            return true;
        }
        if (mRowTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 146, 97 and 180 map to the font-settings, back and more-settings handlers, and any
        // other id returns false. A value that is not a Function0 under these ids fails the cast.
        if (146 == variableId) {
            setOnFontSettingsClick((Function0<Unit>) variable);
        }
        else if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        }
        else if (180 == variableId) {
            setOnMoreSettingsClick((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mRowOne.setLifecycleOwner(lifecycleOwner);
        mRowTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setOnBackClick(Function0<Unit> OnBackClick) {
        // The field is written first, and the click path reads it directly, so a tap right after
        // this call uses the new handler before the scheduled pass runs.
        this.mBackClick = OnBackClick;
        synchronized(this) {
            // 0x8 is recorded, but executeBindings acts only on 0x20, so setting a handler does
            // not redo the row setup.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers under property id 97, the same id that setVariable uses for this
        // handler.
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setOnFontSettingsClick(Function0<Unit> OnFontSettingsClick) {
        // Same sequence as setOnBackClick, with bit 0x4 and id 146.
        this.mFontClick = OnFontSettingsClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setOnMoreSettingsClick(Function0<Unit> OnMoreSettingsClick) {
        // Same sequence again, with bit 0x10 and id 180.
        this.mMoreClick = OnMoreSettingsClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 marks bit 0x1 and index 1 marks bit 0x2. An unknown index returns false, so no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeRowOne((ListItemBinding5) object, fieldId);
            case 1 :
                return onChangeRowTwo((ListItemBinding5) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowOne(ListItemBinding5 RowOne, int fieldId) {
        // Only fieldId 0 counts as a change of the row, and returning true asks the caller to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowTwo(ListItemBinding5 RowTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps any bit set while views are being
            // updated for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setOnBackClick alone the copy is 0x8, and 0x8 & 0x20 is 0, so this block
        // is skipped. Only a pass following invalidateAll enters it.
        if ((dirtyFlags & 0x20L) != 0) {
            this.seamlessImage.setOnClickListener(mCallback2);
            this.mRowOne.getRoot().setOnClickListener(mCallback3);
            // Drawables and strings are resolved through the root view's context and resources
            // each time this block runs.
            this.mRowOne.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231271));
            this.mRowOne.setSubtitle(getRoot().getResources().getString(2132018201));
            this.mRowOne.setTitle(getRoot().getResources().getString(2132018200));
            this.mRowTwo.getRoot().setOnClickListener(mCallback4);
            // Only row two is given the selected-text flag, and row one does not set it.
            this.mRowTwo.setIsSelectedTextAvailable(Boolean.FALSE);
            this.mRowTwo.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131232294));
            this.mRowTwo.setSubtitle(getRoot().getResources().getString(2132018588));
            this.mRowTwo.setTitle(getRoot().getResources().getString(2132018594));
        }
        // The rows run after their values are set above, so those values are applied in this same
        // pass.
        executeBindingsOn(mRowOne);
        executeBindingsOn(mRowTwo);
    }

    /**
     * Called by a ClickListener with its source id, and the clicked view is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // onFontSettingsClick
        Function0<Unit> onFontSettingsClick = mFontClick;
        // onBackClick
        Function0<Unit> onBackClick = mBackClick;
        // onMoreSettingsClick
        Function0<Unit> onMoreSettingsClick = mMoreClick;
        // onMoreSettingsClick != null
        boolean onMoreSettingsClickJavaLangObjectNull = false;
        // onBackClick != null
        boolean onBackJavaLangObjectNull = false;
        // onFontSettingsClick != null
        boolean onFontSettingsClickJavaLangObjectNull = false;

        // Each branch does nothing when its handler is null, and an unknown source id does
        // nothing. Example: tapping row two delivers 3, so only onMoreSettingsClick is invoked.
        switch(sourceId) {
            case 1: {
                onBackJavaLangObjectNull = (onBackClick) != (null);
                if (onBackJavaLangObjectNull) {
                    onBackClick.invoke();
                }
                break;
            }
            case 2: {
                onFontSettingsClickJavaLangObjectNull = (onFontSettingsClick) != (null);
                if (onFontSettingsClickJavaLangObjectNull) {
                    onFontSettingsClick.invoke();
                }
                break;
            }
            case 3: {
                onMoreSettingsClickJavaLangObjectNull = (onMoreSettingsClick) != (null);
                if (onMoreSettingsClickJavaLangObjectNull) {
                    onMoreSettingsClick.invoke();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowOne
        flag 1 (0x2L): rowTwo
        flag 2 (0x4L): onFontSettingsClick
        flag 3 (0x8L): onBackClick
        flag 4 (0x10L): onMoreSettingsClick
        flag 5 (0x20L): null
    flag mapping end*/
}
