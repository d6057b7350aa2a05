/*
 * Binds a detail form screen that embeds an included app-bar layout as its header binding. The
 * constructor maps 51 slots, registers the header as a contained binding and schedules a bind.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each also act on the
 * header, so the embedded layout stays in step with the screen. Changes the header reports arrive
 * through onFieldChange and set a dirty bit here. No variables or expressions are bound to the
 * screen's own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

@SuppressWarnings("unchecked")
public final class TorvoLinDetailBinding extends FormScreenBinding {

    /**
     * Bits: 0x1 means the header changed and is set by onChangeHeader, and 0x2 means a full rebind
     * and is set by invalidateAll.
     */
    public long mDirtyFlags = -1;

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Declares one include inside the view at slot 0: the layout tagged appbar_torvolin_view
        // goes into slot 1, and the last array gives its layout resource. The count of 51 matches
        // the size of the bindings array.
        includedLayouts = new IncludedLayouts(51);
        includedLayouts.setIncludes(0, new String[]{"appbar_torvolin_view"}, new int[]{1}, new int[]{2131558490});
        // Slots 2 to 50 are placed by view id. Together with slot 0 and slot 1, the include, they
        // cover all 51 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362383, 2);
        viewIdMap.put(2131362734, 3);
        viewIdMap.put(2131364079, 4);
        viewIdMap.put(2131364138, 5);
        viewIdMap.put(2131364200, 6);
        viewIdMap.put(2131364132, 7);
        viewIdMap.put(2131364109, 8);
        viewIdMap.put(2131364123, 9);
        viewIdMap.put(2131364120, 10);
        viewIdMap.put(2131364146, 11);
        viewIdMap.put(2131364130, 12);
        viewIdMap.put(2131364115, 13);
        viewIdMap.put(2131364114, 14);
        viewIdMap.put(2131364121, 15);
        viewIdMap.put(2131364122, 16);
        viewIdMap.put(2131364097, 17);
        viewIdMap.put(2131364098, 18);
        viewIdMap.put(2131364202, 19);
        viewIdMap.put(2131363439, 20);
        viewIdMap.put(2131364142, 21);
        viewIdMap.put(2131363438, 22);
        viewIdMap.put(2131364135, 23);
        viewIdMap.put(2131364101, 24);
        viewIdMap.put(2131364102, 25);
        viewIdMap.put(2131364145, 26);
        viewIdMap.put(2131364127, 27);
        viewIdMap.put(2131364199, 28);
        viewIdMap.put(2131363440, 29);
        viewIdMap.put(2131364136, 30);
        viewIdMap.put(2131364198, 31);
        viewIdMap.put(2131364140, 32);
        viewIdMap.put(2131364141, 33);
        viewIdMap.put(2131364144, 34);
        viewIdMap.put(2131364084, 35);
        viewIdMap.put(2131364201, 36);
        viewIdMap.put(2131364147, 37);
        viewIdMap.put(2131364113, 38);
        viewIdMap.put(2131364148, 39);
        viewIdMap.put(2131364126, 40);
        viewIdMap.put(2131364149, 41);
        viewIdMap.put(2131364129, 42);
        viewIdMap.put(2131364110, 43);
        viewIdMap.put(2131364111, 44);
        viewIdMap.put(2131364133, 45);
        viewIdMap.put(2131364134, 46);
        viewIdMap.put(2131364143, 47);
        viewIdMap.put(2131364137, 48);
        viewIdMap.put(2131363286, 49);
        viewIdMap.put(2131362117, 50);
    }

    public TorvoLinDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, includedLayouts, viewIdMap));
    }

    // The views are mapped once and handed to the superclass
    private TorvoLinDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 1 declares one observed local field, which onFieldChange receives as localFieldId 0
        // for the header. Slot 1 must hold the included binding rather than a view, and every
        // other cast must match the layout.
        super(bindingComponent, root, 1,
                (AppBarBinding5) bindings[1], (AppCompatButton) bindings[50], (ConstraintLayout) bindings[2],
                (Guideline) bindings[3], (AppCompatButton) bindings[49], (RelativeLayout) bindings[22],
                (RelativeLayout) bindings[20], (RelativeLayout) bindings[29],
                (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[43],
                (AppCompatTextView) bindings[44], (AppCompatTextView) bindings[38], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[40], (AppCompatTextView) bindings[27],
                (AppCompatTextView) bindings[42], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[45], (AppCompatTextView) bindings[46], (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[48], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[47], (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[26],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[37], (AppCompatTextView) bindings[39],
                (AppCompatTextView) bindings[41], (View) bindings[31], (View) bindings[28], (View) bindings[6],
                (View) bindings[36], (View) bindings[19]);

        // Registering the header as a contained binding lets the header's rebind requests reach
        // this binding.
        setContainedBinding(this.header);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier bits with the full-rebind bit, then invalidates the header as
            // well so both are redrawn.
            mDirtyFlags = 2;
        }
        header.invalidateAll();
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no bits of its own set, this binding reports pending work while the header has
        // some.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;


        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((AppBarBinding5) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(AppBarBinding5 Header, int fieldId) {
        // fieldId 0 stands for a change to all of the header's properties. It sets 0x1 and returns
        // true so that a rebind follows. Any other property id returns false and causes no rebind
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // None of this screen's own views is bound, so the flags are simply cleared before the
        // header runs its own bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }


        // Runs the header's pending bindings in this same pass, so its views update together with
        // the screen.
        ViewDataBinding.executeBindingsOn(header);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The header gets the same owner, so any lifecycle-aware values it observes follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }
}
