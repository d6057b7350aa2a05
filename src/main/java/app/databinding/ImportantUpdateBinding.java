/*
 * Concrete binding for an update card that shows two strings read from a JalleDexResponse in two
 * TextViews. The response is set by setImportantUpdate, directly or through setVariable with id
 * 48. That setter stores it, sets dirty bit 0x10 and requests a rebind. executeBindings then reads
 * the response's title and body and writes them to the views. setVariable also accepts four other
 * ids, but their setters keep nothing.
 */
package app.databinding;

import android.view.View;

public final class ImportantUpdateBinding extends ImportantUpdateItemBinding  {

    // view ids mapped to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362996, 3);
        sViewsWithIds.put(2131364033, 4);
        sViewsWithIds.put(2131362265, 5);
    }
    public long mDirtyFlags = -1L;

    public ImportantUpdateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the two TextViews at 1 and 2 found by their binding tags, and
        // the three listed ids at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ImportantUpdateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags only on the views that are not listed in sViewsWithIds.
        this.container.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit and 0x10 the mImportantUpdate bit. Bits 0x1 to 0x8
                // are never set in this class.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each recognised id is cast to its setter's type. A wrong type throws ClassCastException,
        // and a null value for id 56 or 53 throws NullPointerException on unboxing.
        if (56 == variableId) {
            setIsNotificationVisible((boolean) variable);
        }
        else if (77 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (281 == variableId) {
            setState((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setIsLanguageVisible((boolean) variable);
        }
        else if (48 == variableId) {
            setImportantUpdate((in.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.jalledex.JalleDexResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        public void setIsNotificationVisible(boolean IsNotificationVisible) {
        }

        public void setName(java.lang.String Name) {
        }

        public void setState(java.lang.String State) {
        }

        public void setIsLanguageVisible(boolean IsLanguageVisible) {
        }

    @Override
    public void setImportantUpdate(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.jalledex.JalleDexResponse ImportantUpdate) {
        // Stores the value before setting the dirty bit, so the pass scheduled by requestRebind
        // reads the new response.
        this.mImportantUpdate = ImportantUpdate;
        synchronized(this) {
            // Bit 0x10 marks a new mImportantUpdate.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one response, even if setImportantUpdate runs
        // meanwhile.
        in.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.jalledex.JalleDexResponse mImportantUpdate = this.mImportantUpdate;
        java.lang.String importantUpdateTitle = null;
        java.lang.String importantUpdateBody = null;

        // Mask 0x30 covers both the new-response bit and the full-rebind bit. A null response
        // leaves both strings null, which empties the two TextViews.
        if ((dirtyFlags & 0x30L) != 0) {



                if (mImportantUpdate != null) {
                    // read mImportantUpdate.title
                    importantUpdateTitle = mImportantUpdate.getTitle();
                    // read mImportantUpdate.body
                    importantUpdateBody = mImportantUpdate.getBody();
                }
        }
        // TextViewBindingAdapter.setText leaves a view untouched when its text is unchanged, so
        // repeated passes with the same response do no view work.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, importantUpdateBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, importantUpdateTitle);
        }
    }
}
