/*
 * Binds a profile screen that has two included child bindings (editorPanel and optionsPanel), four
 * click targets and a set of callbacks. Setters for the values the layout uses store them in
 * fields, set a flag bit and request a rebind. executeBindings then forwards a title and three
 * callbacks into editorPanel, and on a full refresh it attaches four reusable ClickListener
 * instances. Taps come back through _internalCallbackOnClick, which reads the tab or edit-image
 * callback at the moment of the click. Setters for the remaining variables discard their values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.ImageViewCircularProgress;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileDetailsBinding3 extends ImageEditBinding implements ClickCallback {
    /**
     * Back-click callback. setOnBackClick stores it here, and executeBindings passes it to
     * editorPanel under flag 0x10.
     */
    public Function0<Unit> mOnBackClick;

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        // Fifteen slots. The root (slot 0) includes the toolbar layout as binding slot 6, and the
        // ConstraintLayout in slot 5 includes the second layout as binding slot 7. Slots 8 to 14
        // are id-mapped views.
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES.setIncludes(0, 
            new String[] {"layout_app_toolbar"},
            new int[] {6},
            new int[] {2131558838});
        INCLUDES.setIncludes(5, 
            new String[] {"layout_progress_error"},
            new int[] {7},
            new int[] {2131558930});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362433, 8);
        VIEW_IDS.put(2131362438, 9);
        VIEW_IDS.put(2131363486, 10);
        VIEW_IDS.put(2131362997, 11);
        VIEW_IDS.put(2131363986, 12);
        VIEW_IDS.put(2131364208, 13);
        VIEW_IDS.put(2131364229, 14);
    }
    public long mDirtyFlags = -1L;
    /**
     * Each listener carries a source id from 1 to 4 and calls _internalCallbackOnClick with that
     * id. They are created once and reused on every full refresh.
     */
    public final ClickListener mCallback4;
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;
    public final ClickListener mCallback1;

    public ProfileDetailsBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }
    private ProfileDetailsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers ids 0 and 1, the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (Chip) bindings[2]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (FloatingActionButton) bindings[4]
            , (Chip) bindings[1]
            , (ToolbarOptionsBinding) bindings[6]
            , (ProgressCardBinding3) bindings[7]
            , (ImageViewCircularProgress) bindings[11]
            , (Chip) bindings[3]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[12]
            , (View) bindings[13]
            , (ViewPager2) bindings[14]
            );
        this.cutButton.setTag(null);
        this.fab.setTag(null);
        this.filterChip.setTag(null);
        // Registers both included bindings as children of this one, so their rebind requests go
        // through it.
        setContainedBinding(this.editorPanel);
        setContainedBinding(this.optionsPanel);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[5]).setTag(null);
        this.infoChip.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll, so they already exist when the first
        // full-refresh pass attaches them.
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20000 is the full-refresh bit, and every guard in executeBindings includes it.
                // The block that attaches the click listeners and sets the toolbar title tests
                // this bit alone, so it runs only on a full refresh.
                mDirtyFlags = 0x20000L;
        }
        editorPanel.invalidateAll();
        optionsPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child makes the whole binding pending.
        if (editorPanel.hasPendingBindings()) {
            return true;
        }
        if (optionsPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids listed here return true even when the matching setter discards the value. Any other
        // id returns false. Each cast runs before its setter, so a value of the wrong type throws
        // ClassCastException.
        if (264 == variableId) {
            setRightOptionTitle((java.lang.String) variable);
        }
        else if (212 == variableId) {
            setOnRightOptionClick((Function0<Unit>) variable);
        }
        else if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        }
        else if (266 == variableId) {
            setSaveButtonVisibility((java.lang.Boolean) variable);
        }
        else if (198 == variableId) {
            setOnQualificationClick((Function0<Unit>) variable);
        }
        else if (130 == variableId) {
            setOnDobClick((Function0<Unit>) variable);
        }
        else if (189 == variableId) {
            setOnOccupationClick((Function0<Unit>) variable);
        }
        else if (236 == variableId) {
            setOnStateClick((Function0<Unit>) variable);
        }
        else if (135 == variableId) {
            setOnEditOptionClick((Function0<Unit>) variable);
        }
        else if (134 == variableId) {
            setOnEditImageClick((Function0<Unit>) variable);
        }
        else if (295 == variableId) {
            setUserIsUmangLoggedIn((java.lang.Boolean) variable);
        }
        else if (129 == variableId) {
            setOnDistrictClick((Function0<Unit>) variable);
        }
        else if (33 == variableId) {
            setEditOptionVisibility((java.lang.Boolean) variable);
        }
        else if (239 == variableId) {
            setOnTabClick((Function2<View, Integer, Unit>) variable);
        }
        else if (214 == variableId) {
            setOnSaveOptionClick((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRightOptionTitle(@Nullable java.lang.String RightOptionTitle) {
        // Stored in cropLabel and passed to editorPanel's setOptionTitle under flag 0x4.
        this.cropLabel = RightOptionTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }
    /**
     * This empty setter and the others like it discard their values. Only the title and the back,
     * edit-option, edit-image, tab and save-option callbacks are kept.
     */
    public void setOnRightOptionClick(@Nullable Function0<Unit> OnRightOptionClick) {
    }
    @Override
    public void setOnBackClick(@Nullable Function0<Unit> OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public void setSaveButtonVisibility(boolean SaveButtonVisibility) {
    }
    public void setOnQualificationClick(@Nullable Function0<Unit> OnQualificationClick) {
    }
    public void setOnDobClick(@Nullable Function0<Unit> OnDobClick) {
    }
    public void setOnOccupationClick(@Nullable Function0<Unit> OnOccupationClick) {
    }
    public void setOnStateClick(@Nullable Function0<Unit> OnStateClick) {
    }
    @Override
    public void setOnEditOptionClick(@Nullable Function0<Unit> OnEditOptionClick) {
        // Stored in editImageClickAction and forwarded to editorPanel's setOnEditOptionClick under
        // flag 0x400.
        this.editImageClickAction = OnEditOptionClick;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Override
    public void setOnEditImageClick(@Nullable Function0<Unit> OnEditImageClick) {
        // Stored in saveClickAction. No guard in executeBindings reads it; case 4 of
        // _internalCallbackOnClick reads it when the fab is tapped, so flag 0x800 only schedules a
        // pass.
        this.saveClickAction = OnEditImageClick;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    public void setUserIsUmangLoggedIn(@Nullable java.lang.Boolean UserIsUmangLoggedIn) {
    }
    public void setOnDistrictClick(@Nullable Function0<Unit> OnDistrictClick) {
    }
    public void setEditOptionVisibility(boolean EditOptionVisibility) {
    }
    @Override
    public void setOnTabClick(@Nullable Function2<View, Integer, Unit> OnTabClick) {
        // The tab callback is not pushed to any view. _internalCallbackOnClick reads
        // tabClickAction on each tap of filterChip, cutButton or infoChip, so a new callback takes
        // effect on the next tap.
        this.tabClickAction = OnTabClick;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Override
    public void setOnSaveOptionClick(@Nullable Function0<Unit> OnSaveOptionClick) {
        // Stored in editOptionClickAction and forwarded to editorPanel's setOnSaveOptionClick. Its
        // guard 0x30000 combines this setter's bit 0x10000 with the full-refresh bit.
        this.editOptionClickAction = OnSaveOptionClick;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children receive the same owner as this binding.
        editorPanel.setLifecycleOwner(lifecycleOwner);
        optionsPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is editorPanel and 1 is optionsPanel. fieldId 0 from either child sets that
        // child's flag (0x1 or 0x2) and returns true, so a parent pass follows.
        switch (localFieldId) {
            case 0 :
                return onChangeEditorPanel((ToolbarOptionsBinding) object, fieldId);
            case 1 :
                return onChangeOptionsPanel((in.gov.norbelix.negd.g2c.databinding.LayoutProgressErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditorPanel(ToolbarOptionsBinding EditorPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionsPanel(in.gov.norbelix.negd.g2c.databinding.LayoutProgressErrorBinding OptionsPanel, int fieldId) {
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
        // The mask is read and cleared in one locked step, so a setter call made during the pass
        // is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rightOptionTitle = cropLabel;
        Function0<Unit> onBackClick = mOnBackClick;
        Function0<Unit> onEditOptionClick = editImageClickAction;
        Function0<Unit> onSaveOptionClick = editOptionClickAction;

        // Example: right after construction the mask is 0x20000, so this block attaches all four
        // listeners and sets the title, and every later block also runs. A later
        // setRightOptionTitle alone leaves 0x4, which skips this block and runs only the
        // setOptionTitle block.
        if ((dirtyFlags & 0x2_0000L) != 0) {
            this.cutButton.setOnClickListener(mCallback2);
            this.fab.setOnClickListener(mCallback4);
            this.filterChip.setOnClickListener(mCallback1);
            this.editorPanel.setToolbarTitle(getRoot().getResources().getString(2132019003));
            this.infoChip.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x2_0004L) != 0) {
            this.editorPanel.setOptionTitle(rightOptionTitle);
        }
        if ((dirtyFlags & 0x2_0010L) != 0) {
            this.editorPanel.setOnBackClick(onBackClick);
        }
        if ((dirtyFlags & 0x2_0400L) != 0) {
            this.editorPanel.setOnEditOptionClick(onEditOptionClick);
        }
        if ((dirtyFlags & 0x3_0000L) != 0) {
            this.editorPanel.setOnSaveOptionClick(onSaveOptionClick);
        }
        // The children run after their inputs are set in this pass, so they show the new title and
        // callbacks straight away.
        executeBindingsOn(editorPanel);
        executeBindingsOn(optionsPanel);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The field is copied into a local so that the null check and the call use the
                // same reference.
                Function2<View, Integer, Unit> tabClickAction = this.tabClickAction;
                if (tabClickAction != null) {
                    tabClickAction.invoke(this.filterChip, 0);
                }
                break;
            }
            case 2: {
                Function2<View, Integer, Unit> tabClickAction = this.tabClickAction;
                if (tabClickAction != null) {
                    tabClickAction.invoke(cutButton, 1);
                }
                break;
            }
            case 3: {
                Function2<View, Integer, Unit> tabClickAction = this.tabClickAction;
                if (tabClickAction != null) {
                    tabClickAction.invoke(infoChip, 2);
                }
                break;
            }
            case 4: {
                Function0<Unit> onEditImageClick = saveClickAction;
                if (onEditImageClick != null) {
                    onEditImageClick.invoke();
                }
                break;
            }
        }
    }
}
