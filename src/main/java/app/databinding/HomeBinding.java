/*
 * Binds the home screen: a coordinator area, a relative container, a view pager, an update button
 * whose click runs a Kotlin callback, and two included layouts (a top bar with search and a bottom
 * navigation). The static block records where each included layout sits and which view ids go to
 * which slots. The private constructor casts the 20 slots, registers both included bindings as
 * children and marks everything dirty. Invalidation, pending checks, the lifecycle owner and
 * executeBindings are all forwarded to both included bindings, so the host and its children
 * refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.just.agentweb.R;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeBinding extends HomeBaseBinding implements ClickCallback {
    public Function0<Unit> mOnUpdateRedirectionClick;

    /**
     * The top bar is included inside slot 1 and its binding lands in slot 4. The bottom navigation
     * is included inside slot 3 and lands in slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 20 to match the length of the bindings array passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1
            , new String[] {"layout_top_bar_with_search"}
            , new int[] {4}
            , new int[] {2131558949});
        sIncludes.setIncludes(3
            , new String[] {"layout_home_bottom_navigation"}
            , new int[] {5}
            , new int[] {2131558907});
        // Slots 6 to 19 are found by view id. Slots 0 to 5 are the root, the tagged views and the
        // two included bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(2131364227, 7);
        sViewsWithIds.put(2131363470, 8);
        sViewsWithIds.put(2131364167, 9);
        sViewsWithIds.put(2131362958, 10);
        sViewsWithIds.put(2131364059, 11);
        sViewsWithIds.put(2131363042, 12);
        sViewsWithIds.put(2131362119, 13);
        sViewsWithIds.put(2131362118, 14);
        sViewsWithIds.put(2131362639, 15);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.R.id.loadingIndicator, 16);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.R.id.bannerImage, 17);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.R.id.animationView, 18);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.R.id.updateInfoCard, 19);
    }
    /**
     * The only listener here, attached to the button. Its source id is not checked by
     * _internalCallbackOnClick.
     */
    public final ClickListener mCallback1;

    /**
     * Bits 0 and 1 track changes reported by the two included bindings, bit 2 tracks the update
     * callback and bit 3 marks a full rebind.
     */
    public long mDirtyFlags = -1L;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two local field ids, 0 and 1, that onFieldChange
        // handles.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[14]
            , (LinearLayoutCompat) bindings[13]
            , (AppCompatButton) bindings[2]
            , (CoordinatorLayout) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (FloatingActionButton) bindings[15]
            , (BottomNavigationBinding) bindings[5]
            , (MainMenuBinding) bindings[4]
            , (AppCompatImageView) bindings[10]
            , (LinearLayoutCompat) bindings[12]
            , (ConstraintLayout) bindings[8]
            , (RelativeLayout) bindings[3]
            , (AppCompatTextView) bindings[11]
            , (ConstraintLayout) bindings[9]
            , (ViewPager2) bindings[7]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (View) bindings[19]
            );
        this.button.setTag(null);
        this.coordinatorLayout1.setTag(null);
        // Registers each included binding as a child of this binding, so it is handled together
        // with the parent.
        setContainedBinding(this.includedData);
        setContainedBinding(this.includedView);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.relativeContainer.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 3, and then both included bindings are invalidated as well, so one call
                // refreshes the whole screen.
                mDirtyFlags = 0x8L;
        }
        includedView.invalidateAll();
        includedData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for the screen, even when this
        // binding's own bits are clear.
        if (includedView.hasPendingBindings()) {
            return true;
        }
        if (includedData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 246 is the only variable known here; any other id returns false.
        if (246 == variableId) {
            setOnUpdateRedirectionClick((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public Function0<Unit> getOnUpdateRedirectionClick() {
        return mOnUpdateRedirectionClick;
    }

    /**
     * Sets bit 0x4 and requests a rebind. executeBindings never tests that bit, because the
     * callback is read at click time.
     */
    @Override
    public void setOnUpdateRedirectionClick(Function0<Unit> OnUpdateRedirectionClick) {
        this.mOnUpdateRedirectionClick = OnUpdateRedirectionClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both included bindings, so they observe with the host's lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedView.setLifecycleOwner(lifecycleOwner);
        includedData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is treated as the top bar and local field 1 as the bottom navigation. Only
        // fieldId 0 sets the matching bit and returns true; any other combination returns false,
        // meaning no rebind is needed.
        if (localFieldId == 0) {
            LayoutTopBarWithSearchBinding topBar = (LayoutTopBarWithSearchBinding) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        if (localFieldId == 1) {
            LayoutHomeBottomNavigationBinding bottomNavigation = (LayoutHomeBottomNavigationBinding) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaches the listener only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
                this.button.setOnClickListener(mCallback1);
        }
                // Runs the included bindings on every pass, whatever bits are set, so their
                // pending changes flush with the parent.
                ViewDataBinding.executeBindingsOn(this.includedView);
                ViewDataBinding.executeBindingsOn(this.includedData);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        Function0<Unit> onUpdateRedirectionClick = mOnUpdateRedirectionClick;
        // Every source id runs the same callback, and nothing happens while the callback is null.
        if (onUpdateRedirectionClick != null) {
            onUpdateRedirectionClick.invoke();
        }
    }
    /* flag mapping
        flag 0 (0x1L): includedView
        flag 1 (0x2L): includedData
        flag 2 (0x4L): onUpdateRedirectionClick
        flag 3 (0x8L): null
    flag mapping end*/
}
