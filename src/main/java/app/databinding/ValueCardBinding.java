/*
 * Binds an input card with a label, an editable value box, an icon and a subtext, where three
 * Boolean variables switch parts of the card between visible and gone. Each setter stores its
 * value in a field of the LabelEditBinding parent, ORs in its own dirty bit, notifies the property
 * id and requests a rebind. executeBindings takes and clears the bits, turns each affected Boolean
 * into a visibility of 0 or 8, and applies only the updates whose masks hit a set bit. Bit 32, set
 * by invalidateAll, lies in every mask, so a full invalidation reapplies everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ValueCardBinding extends LabelEditBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits 1, 2, 8 and 16 mark the percentage flag, value flag, label and rupee flag; bit 32 marks
     * a full invalidation.
     */
    public long mDirtyFlags;

    public ValueCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ValueCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6, an ImageView, is the only slot listed in sViewsWithIds; the parent receives the
        // slots in the order shown, not in index order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (CardView) bindings[0], (AppCompatTextView) bindings[1], (ImageView) bindings[6], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatEditText) bindings[4]);
        // -1 sets every bit, so the binding reports pending work from the start; invalidateAll
        // just below replaces it with 32.
        this.mDirtyFlags = -1L;
        getRoot().setTag((Object)null);
        this.cardView.setTag((Object)null);
        this.label.setTag((Object)null);
        this.icon.setTag((Object)null);
        this.mSubText.setTag((Object)null);
        this.inputBox.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // 32 lies in every mask that executeBindings tests (33, 34, 40 and 48), so each
            // visibility and the label are recomputed and applied.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Each id routes to its typed setter, and unknown ids return false; a value of the wrong
        // type fails at the cast with ClassCastException.
        if (57 == variableId) {
            this.setIsPercentageSymbolVisible((Boolean) value);
        } else if (62 == variableId) {
            this.setIsValueVisible((Boolean) value);
        } else if (296 == variableId) {
            this.setValue((String) value);
        } else if (65 == variableId) {
            this.setLabel((String) value);
        } else if (59 == variableId) {
            this.setIsRupeeSymbolVisible((Boolean) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setIsPercentageSymbolVisible(@Nullable Boolean isPercentageSymbolVisible) {
        // The flag is kept boxed, so null is allowed; safeUnbox later turns null into false, which
        // hides the subtext.
        this.mFlag2 = isPercentageSymbolVisible;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(57);
        super.requestRebind();
    }

    public void setIsValueVisible(@Nullable Boolean isValueVisible) {
        this.mFlag3 = isValueVisible;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    public void setValue(@Nullable String value) {
    }

    public void setLabel(@Nullable String label) {
        // Bit 8 pairs with bit 32 in mask 40, so only a label change or a full invalidation
        // rewrites the label text.
        this.mLabel = label;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(65);
        super.requestRebind();
    }

    public void setIsRupeeSymbolVisible(@Nullable Boolean isRupeeSymbolVisible) {
        this.mFlag1 = isRupeeSymbolVisible;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(59);
        super.requestRebind();
    }

    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setter that races with this pass
            // leave its bit for the next rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean isPercentageSymbolVisible = this.mFlag2;
        Boolean isValueVisible = this.mFlag3;
        String label = this.mLabel;
        Boolean isRupeeSymbolVisible = this.mFlag1;
        // The low bits mark changed variables; the higher bits record the chosen visibility branch.
        long dirtyFlagsOrMask = dirtyFlags & 33L;
        int isValueVisibleViewGone3;
        // Mask 33 is bit 1 or bit 32; for example, setIsPercentageSymbolVisible(null) gives flags
        // 1, safeUnbox yields false and the subtext visibility becomes 8.
        if (dirtyFlagsOrMask != 0L) {
            boolean isPercentageSymbolVisible2 = ViewDataBinding.safeUnbox(isPercentageSymbolVisible);
            if (dirtyFlagsOrMask != 0L) {
                if (isPercentageSymbolVisible2) {
                    // These branch bits exist only in the local copy and sit above every mask
                    // tested below, so they change no view update.
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }

            // 0 is visible and 8 is gone; when the mask misses, the 0 is never applied, because
            // the matching setVisibility below tests the same mask.
            isValueVisibleViewGone3 = isPercentageSymbolVisible2 ? 0 : 8;
        } else {
            isValueVisibleViewGone3 = 0;
        }

        dirtyFlagsOrMask = dirtyFlags & 34L;
        int isValueVisibleViewGone0;
        if (dirtyFlagsOrMask != 0L) {
            boolean isValueVisible2 = ViewDataBinding.safeUnbox(isValueVisible);
            if (dirtyFlagsOrMask != 0L) {
                if (isValueVisible2) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            isValueVisibleViewGone0 = isValueVisible2 ? 0 : 8;
        } else {
            isValueVisibleViewGone0 = 0;
        }

        dirtyFlagsOrMask = dirtyFlags & 48L;
        int isValueVisibleViewGone1;
        if (dirtyFlagsOrMask != 0L) {
            // A null rupee flag unboxes to false, so the icon becomes gone.
            boolean isRupeeSymbolVisible2 = ViewDataBinding.safeUnbox(isRupeeSymbolVisible);
            if (dirtyFlagsOrMask != 0L) {
                if (isRupeeSymbolVisible2) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            isValueVisibleViewGone1 = isRupeeSymbolVisible2 ? 0 : 8;
        } else {
            isValueVisibleViewGone1 = 0;
        }

        if ((dirtyFlags & 34L) != 0L) {
            // isValueVisible drives both the card's root view and the input box, so false hides
            // the whole card, not just the box.
            getRoot().setVisibility(isValueVisibleViewGone0);
            this.inputBox.setVisibility(isValueVisibleViewGone0);
        }

        if ((dirtyFlags & 40L) != 0L) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.label, label);
        }

        if ((dirtyFlags & 48L) != 0L) {
            this.icon.setVisibility(isValueVisibleViewGone1);
        }

        if ((dirtyFlags & 33L) != 0L) {
            // Bit 1 or bit 32 applies the percentage flag's visibility to the subtext view.
            this.mSubText.setVisibility(isValueVisibleViewGone3);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the ImageView in slot 6 is found by id; seven slots are passed to mapBindings to
        // cover indexes 0 to 6.
        sViewsWithIds.put(2131362938, 6);
    }
}
