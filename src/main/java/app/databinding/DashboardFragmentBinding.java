/*
 * Binds a dashboard screen that has no variables of its own and is built from five included
 * layouts, so nearly every method forwards to those includes. The constructor maps twenty view
 * slots, registers each include as a child binding and invalidates everything. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings then each walk the five includes in
 * turn. Each include is a local field, 0 to 4, whose whole-object change sets one dirty bit from
 * 0x1 to 0x10, while bit 0x20 marks a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class DashboardFragmentBinding extends MainBinding    {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {        
		// Twenty slots in all; each setIncludes call names, for one parent slot, the layout tags,
		// the slots that receive the included bindings and the layout resources.
		sIncludes = new ViewDataBinding.IncludedLayouts(20);
		sIncludes.setIncludes(1, 
			new String[] {"toolbar_new"},
			new int[] {3},
			new int[] {in.gov.norbelix.negd.g2c.R.layout.toolbar_new});
		// Slot 2 holds four includes in slots 4 to 7; the same bookmarks layout appears twice, at
		// slots 4 and 6, and each copy gets its own binding.
		sIncludes.setIncludes(2,
			new String[] {"layout_dashboard_scheme_bookmarks", "layout_dashboard_scheme_recommended", "layout_dashboard_scheme_bookmarks", "layout_dashboard_scheme_explore"},
			new int[] {4, 5, 6, 7},
			new int[] {in.gov.norbelix.negd.g2c.R.layout.layout_dashboard_scheme_bookmarks, in.gov.norbelix.negd.g2c.R.layout.layout_dashboard_scheme_recommended, in.gov.norbelix.negd.g2c.R.layout.layout_dashboard_scheme_bookmarks, in.gov.norbelix.negd.g2c.R.layout.layout_dashboard_scheme_explore});
		// The remaining plain views, slots 8 to 19, are found by view id.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131363271, 8);
		sViewsWithIds.put(2131362342, 9);
		sViewsWithIds.put(2131364046, 10);
		sViewsWithIds.put(2131363052, 11);
		sViewsWithIds.put(2131363072, 12);
		sViewsWithIds.put(2131363548, 13);
		sViewsWithIds.put(2131364203, 14);
		sViewsWithIds.put(2131362881, 15);
		sViewsWithIds.put(2131362341, 16);
		sViewsWithIds.put(2131364007, 17);
		sViewsWithIds.put(2131363499, 18);
		sViewsWithIds.put(2131363324, 19);
	}

	public long mDirtyFlags = -1L;
	
	public DashboardFragmentBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
	}
	
	private DashboardFragmentBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// The local field count of 5 matches the five cases that onFieldChange dispatches on.
		super(bindingComponent, root, 5,(androidx.constraintlayout.widget.ConstraintLayout) bindings[16],(androidx.constraintlayout.widget.ConstraintLayout) bindings[9],(androidx.constraintlayout.widget.ConstraintLayout) bindings[2],(androidx.constraintlayout.widget.ConstraintLayout) bindings[1],(HomeLayoutBinding) bindings[7],(BaseShimmerBinding) bindings[4],(BaseShimmerBinding) bindings[6],(ActivityLayoutBinding) bindings[5],(ProfileEditBinding) bindings[3],(android.widget.LinearLayout) bindings[15],(android.widget.LinearLayout) bindings[11],(android.widget.LinearLayout) bindings[12],(androidx.core.widget.NestedScrollView) bindings[8],(android.widget.ProgressBar) bindings[19],(androidx.recyclerview.widget.RecyclerView) bindings[18],(android.widget.RelativeLayout) bindings[13],(android.widget.TextView) bindings[17],(android.widget.TextView) bindings[10],(androidx.viewpager.widget.ViewPager) bindings[14]);
		this.containerLayout.setTag(null);
		this.contentLayout.setTag(null);
		// Registers each include as a child of this binding, so its rebinds run through this one.
		setContainedBinding(this.footerInclude);
		setContainedBinding(this.tabsInclude);
		setContainedBinding(this.emptyInclude);
		setContainedBinding(this.headerInclude);
		setContainedBinding(this.toolbarInclude);
		((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Only 0x20 is kept; executeBindings tests no bit and always refreshes every include,
			// so this value only keeps hasPendingBindings true.
			mDirtyFlags = 0x20L;
		}
		// Each include is invalidated as well; otherwise its views would keep their old values.
		toolbarInclude.invalidateAll();
tabsInclude.invalidateAll();
headerInclude.invalidateAll();
emptyInclude.invalidateAll();
footerInclude.invalidateAll();
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// After its own flags, each include is asked in order, and the first one with pending work
		// ends the check with true.
		if (toolbarInclude.hasPendingBindings()) {
			return true;
		}
		if (tabsInclude.hasPendingBindings()) {
			return true;
		}
		if (headerInclude.hasPendingBindings()) {
			return true;
		}
		if (emptyInclude.hasPendingBindings()) {
			return true;
		}
		if (footerInclude.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable)  {
		return true;
	}
	
	@Override
	public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		toolbarInclude.setLifecycleOwner(lifecycleOwner);
		tabsInclude.setLifecycleOwner(lifecycleOwner);
		headerInclude.setLifecycleOwner(lifecycleOwner);
		emptyInclude.setLifecycleOwner(lifecycleOwner);
		footerInclude.setLifecycleOwner(lifecycleOwner);
	}
	
	@Override
	public boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
		// Example: localFieldId 2 casts the object to ActivityLayoutBinding and, for fieldId 0,
		// sets bit 0x4; ids outside 0 to 4 return false.
		switch (localFieldId) { 
			case 0 :
				return onChangeEmptyInclude((BaseShimmerBinding) object, fieldId);
			case 1 :
				return onChangeFooterInclude((HomeLayoutBinding) object, fieldId);
			case 2 :
				return onChangeHeaderInclude((ActivityLayoutBinding) object, fieldId);
			case 3 :
				return onChangeTabsInclude((BaseShimmerBinding) object, fieldId);
			case 4 :
				return onChangeToolbarInclude((ToolbarNewBinding) object, fieldId);
		}
		return false;
	}
	// field id 0 stands for a change of the whole included binding
	private boolean onChangeEmptyInclude(BaseShimmerBinding EmptyInclude, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			// Returning true reports the change as taken, and the data binding runtime answers
			// that with a rebind; other field ids are ignored.
			return true;
		}
		return false;
	}
	private boolean onChangeFooterInclude(HomeLayoutBinding FooterInclude, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeHeaderInclude(ActivityLayoutBinding HeaderInclude, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeTabsInclude(BaseShimmerBinding TabsInclude, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeToolbarInclude(ToolbarNewBinding ToolbarInclude, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public void executeBindings() {
		synchronized(this) {
			// The bits are cleared without being read, since nothing here depends on which include
			// changed.
			mDirtyFlags = 0;
		}
		// executeBindingsOn runs each include's pending bindings now, in a fixed order, so the
		// whole screen updates in one pass.
		executeBindingsOn(toolbarInclude);
		executeBindingsOn(tabsInclude);
		executeBindingsOn(headerInclude);
		executeBindingsOn(emptyInclude);
		executeBindingsOn(footerInclude);
	}
}
