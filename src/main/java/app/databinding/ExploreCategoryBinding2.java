/*
 * Binds one explore category row to an ExploreParentCategory: its logo, its name, a count text
 * built by the category, and a content description that combines name and count. setDoc stores the
 * mDoc, sets bit 1 and requests a rebind. executeBindings copies and clears the flags and, when
 * bit 1 or 2 is set, reads the mDoc once and writes all four outputs.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdaptersKt;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreParentCategory;

public final class ExploreCategoryBinding2 extends ExploreCategoryBinding {

    /**
     * The root view at slot 0, kept as a field so executeBindings can take resources from it and
     * set its content description.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks the mDoc as changed and bit 2 marks a full invalidation. Starting at -1 sets
     * every bit, so the first pass binds everything.
     */
    public long dirtyFlags = -1L;

    public ExploreCategoryBinding2(DataBindingComponent bindingComponent, View root) {
        // All four views are found by binding tags, so no id table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, null));
    }

    private ExploreCategoryBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (ImageView) views[1], (TextView) views[3], (TextView) views[2]);
        icon.setTag(null);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation sets only bit 2. The mask 3 in executeBindings treats it the
            // same as a mDoc change.
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 28 is accepted. Any other id returns false.
        if (28 == variableId) {
            setDoc((ExploreParentCategory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDoc(ExploreParentCategory Doc) {
        this.mDoc = Doc;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        // Notifies observers of property 28, the id that setVariable routes to this setter, then
        // schedules a pass.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String stringValue = null;
        SpannableStringBuilder spannableStringBuilder = null;
        ExploreParentCategory mDoc = this.mDoc;
        String stringDocName = null;
        String doc_logo = null;
        String androidStringAccessibilityWithArgs0A1Doc_name = null;

        // Runs when the mDoc changed or everything was invalidated. A null mDoc leaves every value
        // null, so the views are cleared and the format string gets null arguments.
        if ((dirtyFlags & 3L) != 0L) {
            if (mDoc != null) {
                doc_logo = mDoc.getLogo();
                stringValue = mDoc.getName();
                // totalCount is given the subtitle's Context, and its result feeds both the
                // subtitle and the content description.
                spannableStringBuilder = mDoc.totalCount(subtitle.getContext());
            }
            stringDocName = stringValue;

            Resources resources = rootLayout.getResources();
            // The name and count shown in the title and subtitle become the two format arguments,
            // so the description matches the visible text.
            androidStringAccessibilityWithArgs0A1Doc_name = resources.getString(2132019630, new Object[]{stringValue, spannableStringBuilder});
        }

        if ((dirtyFlags & 3L) != 0L) {
            BindingAdaptersKt.setSrc(icon, doc_logo);
            TextViewBindingAdapter.setText(title, stringDocName);
            TextViewBindingAdapter.setText(subtitle, spannableStringBuilder);
            // setContentDescription is guarded by API level 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                rootLayout.setContentDescription(androidStringAccessibilityWithArgs0A1Doc_name);
            }
        }

    }
}
