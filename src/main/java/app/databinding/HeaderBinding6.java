/*
 * Concrete binding for a header layout whose only variable is a header string, shown in dateView.
 * setHeader and setVariable store the string, set a dirty bit and request a rebind.
 * executeBindings later reads and clears the bits under a lock and writes the text only when the
 * header bit or the full-rebind bit is set. The constructor maps the inflated views into a 13-slot
 * array, clears their tags and schedules a first full rebind.
 */
package app.databinding;

public final class HeaderBinding6 extends app.databinding.HeaderBinding5  {

    /**
     * Maps view ids to slots 2 through 12 of the bindings array; views found through binding tags
     * fill slots 0 and 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    // Bit 0x1 tracks the header variable; 0x2 forces a full rebind.
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.R.id.imgSortByHS, 2);
        sViewsWithIds.put(app.R.id.HelpNSupport, 3);
        sViewsWithIds.put(app.R.id.rightarrow, 4);
        sViewsWithIds.put(app.R.id.txtSendMe, 5);
        sViewsWithIds.put(app.R.id.fsCompleteCVVV, 6);
        sViewsWithIds.put(app.R.id.orDialog, 7);
        sViewsWithIds.put(app.R.id.orTwo, 8);
        sViewsWithIds.put(app.R.id.rvHelpNSupport, 9);
        sViewsWithIds.put(app.R.id.refConst, 10);
        sViewsWithIds.put(app.R.id.trackIbTxt, 11);
        sViewsWithIds.put(app.R.id.inRefRG, 12);
    }
    public HeaderBinding6(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings walks the inflated tree into 13 slots using the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private HeaderBinding6(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count is 0 because this layout has no observable fields, which is why
        // onFieldChange always returns false. The slot indices decide which view becomes which
        // field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.contentLayout.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        // Replaces the -1 initial flags with the full-rebind bit, so the first pass sets the text
        // even if no header has been given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already satisfies the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidation until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 41 belongs to this layout. Any other id returns false, and a non-String value
        // for 41 throws ClassCastException at the cast.
        if (41 == variableId) {
            setHeader((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(java.lang.String Header) {
        this.header = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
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
            // Copies and clears the flags under the lock, so a setHeader that arrives during
            // binding leaves a bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String header = this.header;

        // Example: after setHeader only, the flags are 0x1 and 0x1 & 0x3 is nonzero, so the text
        // is set; a null header is passed straight through to the adapter.
        long dirtyFlagsAndHeader = dirtyFlags & 0x3L;
        if ((dirtyFlagsAndHeader) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, header);
        }
    }
}
