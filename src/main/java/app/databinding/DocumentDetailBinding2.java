/*
 * Binds a document detail screen: a title, a subtitle, a document name, an icon given as a string,
 * and a chip that runs a back callback. Each setter stores its value in a DocumentDetailBinding
 * field, sets its own dirty bit, notifies its variable id and requests a rebind. executeBindings
 * takes and clears the flags, then updates only the views whose mask matches. Each mask combines
 * one variable's bit with the full-rebind bit 0x20 that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.Chip;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import app.ui.BindingAdaptersKt;
import in.gov.norbelix.negd.g2c.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("unchecked")
public final class DocumentDetailBinding2 extends DocumentDetailBinding implements ClickCallback {

    /**
     * Only the content and header views are found by id, in slots 6 and 7. Slot 0 is the
     * ScrollView root, and slots 1 to 5 hold the bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.header, 7);
    }
    // views
    @NonNull
    public final TextView subtitleText;
    /**
     * subtitleSlotText is slot 3, the same TextView passed to the superclass as its last view
     * argument.
     */
    @NonNull
    private final TextView subtitleSlotText;
    // variables
    public final ClickListener mCallback2;

    // dirty flag
    public long mDirtyFlags = -1L;

    public DocumentDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DocumentDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (Chip) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.chip.setTag(null);
        this.iconView.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        // subtitleText is slot 4 and receives docName, while slot 3 receives subtitle.
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleSlotText = (TextView) bindings[3];
        this.subtitleSlotText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 alone matches every mask in executeBindings. The first bind therefore sets
                // the chip listener, the icon and all three texts, even while their values are
                // still null.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id goes to the setter that notifies the same id. Other ids change nothing and
        // return false.
        if (290 == variableId) {
            setTitle((String) variable);
        }
        else if (43 == variableId) {
            setIcon((String) variable);
        }
        else if (98 == variableId) {
            setOnBackToDocumentDetailClick((Function0<Unit>) variable);
        }
        else if (29 == variableId) {
            setDocName((String) variable);
        }
        else if (285 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable String Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setOnBackToDocumentDetailClick(@Nullable Function0<Unit> OnBackToDocumentDetailClick) {
        this.mOnBackToDocumentDetailClick = OnBackToDocumentDetailClick;
        synchronized(this) {
            // Bit 2 is in no executeBindings mask, so a new back callback rebinds nothing. The
            // chip listener reads the field only when the chip is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setDocName(@Nullable String DocName) {
        this.mDocName = DocName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(285);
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
        // The fields are copied after the flags are taken. A value set during this pass is either
        // used now or sets its bit again and triggers the next pass.
        String title = mTitle;
        String icon = mIcon;
        String docName = mDocName;
        String subtitle = mSubtitle;

        if ((dirtyFlags & 0x20L) != 0) {
            this.chip.setOnClickListener(mCallback2);
        }
        // Example: after setIcon("a") the word is 0x2. 0x2 & 0x22 is nonzero, so the icon updates,
        // while 0x2 & 0x30, 0x2 & 0x21 and 0x2 & 0x28 are all zero and the text views are left
        // alone.
        if ((dirtyFlags & 0x22L) != 0) {
            // setImageUri parses the string as a Uri, or clears the image when the string is null.
            // setSrc then runs on the same view, so whatever it applies comes last.
            ImageViewBindingAdapter.setImageUri(this.iconView, icon);
            BindingAdaptersKt.setSrc(this.iconView, icon);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so
            // rebinding the same string does not reset the view.
            TextViewBindingAdapter.setText(this.subtitleSlotText, subtitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // 0x28 = docName 0x8 | full 0x20. The document name is shown in subtitleText, not in
        // titleText.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, docName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        Function0<Unit> OnBackToDocumentDetailClick = mOnBackToDocumentDetailClick;
        // A null callback makes a chip click do nothing.
        if (OnBackToDocumentDetailClick != null) {
            OnBackToDocumentDetailClick.invoke();
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): icon
        flag 2 (0x4L): onBackToDocumentDetailClick
        flag 3 (0x8L): docName
        flag 4 (0x10L): subtitle
        flag 5 (0x20L): null
    flag mapping end*/
}
