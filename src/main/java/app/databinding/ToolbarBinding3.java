/*
 * Binds a toolbar with a title, back button, edit button, option title and save text. Kotlin
 * callbacks become clicks through three ClickListener objects with source ids 1 to 3. Each setter
 * stores its value, sets its bit in mDirtyFlags under the lock, calls notifyPropertyChanged and
 * requests a rebind. executeBindings copies and clears the flags, then updates only the views
 * whose bits, or the full-rebind bit 0x400, are set. Listeners are attached only on a full rebind
 * and read the current callback when clicked, so callback setters change no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import in.gov.norbelix.negd.g2c.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToolbarBinding3 extends ToolbarOptionsBinding implements ClickCallback {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only schemeLogoView is found by id. It goes to slot 6, which the constructor casts to
        // Toolbar.
        sViewsWithIds.put(R.id.schemeLogoView, 6);
    }

    // bit 2: onBackClick, bit 4: schemeLogoVisibility, bit 5: onEditOptionClick,
    // bit 8: toolbarTitle, bit 9: onSaveOptionClick, bit 10: full rebind
    public long mDirtyFlags = -1L;

    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: 1 for back, 2
     * for the edit option and 3 for the save option.
     */
    public final ClickListener editOptionListener;
    public final ClickListener saveOptionListener;

    public final ClickListener backListener;

    public ToolbarBinding3(@Nullable final DataBindingComponent bindingComponent,
                           @NonNull final View root) {
        // Seven slots: the AppBarLayout root at 0, five tagged views at 1 to 5, and the Toolbar at
        // 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                null, sViewsWithIds));
    }

    private ToolbarBinding3(final DataBindingComponent bindingComponent, final View root,
                            final Object[] bindings) {
        // Slots are passed to the superclass in the order 2, 1, 3, 6, 4, 5.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2],
                (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3],
                (Toolbar) bindings[6], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5]);
        this.mToolbarTitleView.setTag(null);
        this.mBackButton.setTag(null);
        this.mEditButton.setTag(null);
        ((AppBarLayout) bindings[0]).setTag(null);
        this.mOptionTitleView.setTag(null);
        this.mSaveTextView.setTag(null);
        setRootTag(root);
        // listeners
        editOptionListener = new ClickListener(this, 2);
        saveOptionListener = new ClickListener(this, 3);
        backListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public void executeBindings() {
        // Takes and zeroes the flags under the lock, so a bit set by a concurrent setter survives
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The fields are read outside the lock; the copied bits, not these values, decide which
        // views are written.
        final Boolean schemeLogoVisibility = this.mEditVisible;
        final String toolbarTitle = this.mToolbarTitle;
        // 0x410 is the visibility bit 0x10 plus full rebind 0x400. With only
        // setSchemeLogoVisibility(true) pending, 0x10 & 0x410 = 0x10, so the value is unboxed and
        // becomes View.VISIBLE.
        final long dirtyFlags0 = dirtyFlags & 0x410L;
        int schemeLogoVisibilityViewVISIBLEViewGONE = 0;
        if (dirtyFlags0 != 0) {
            // safeUnbox turns null into false, so a null Boolean hides the button with View.GONE.
            final boolean schemeLogoVisibilityBoolean = ViewDataBinding.safeUnbox(schemeLogoVisibility);
            if (dirtyFlags0 != 0) {
                if (schemeLogoVisibilityBoolean) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            // schemeLogoVisibility == null ? false : schemeLogoVisibility
            schemeLogoVisibilityViewVISIBLEViewGONE = schemeLogoVisibilityBoolean ? View.VISIBLE :
                    View.GONE;
        }
        // 0x500 is the title bit 0x100 plus full rebind. After setToolbarTitle("Home"), 0x100 &
        // 0x500 = 0x100, so the title is written, and because 0x400 is clear the listeners are not
        // re-attached.
        if ((dirtyFlags & 0x500L) != 0) {
            TextViewBindingAdapter.setText(this.mToolbarTitleView, toolbarTitle);
        }

        if ((dirtyFlags & 0x400L) != 0) {
            // Runs only on a full rebind. The callback bits 0x4, 0x20 and 0x200 never reach this
            // branch, because each listener reads its callback at click time.
            this.mBackButton.setOnClickListener(this.backListener);
            this.mOptionTitleView.setOnClickListener(this.editOptionListener);
            this.mSaveTextView.setOnClickListener(this.saveOptionListener);
        }

        if ((dirtyFlags & 0x410L) != 0) {
            // Uses the value computed above. Outside that branch it stays 0, but it is never
            // applied then, because the same mask guards both.
            this.mEditButton.setVisibility(schemeLogoVisibilityViewVISIBLEViewGONE);
        }
    }

    /**
     * Flag for invalidate needed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including callback bits that executeBindings
            // clears without writing a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x400 alone. Every mask tested in executeBindings
            // includes 0x400, so no view is skipped.
            this.mDirtyFlags = 0x400L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
                                 final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Ids 265, 266 and 33 unbox the Boolean for primitive-boolean setters, so null for those
        // ids throws NullPointerException. Id 269 keeps the Boolean, and a null there later counts
        // as false. A value of the wrong type throws ClassCastException, and unknown ids return
        // false.
        if (265 == variableId) {
            setRightOptionVisibility((Boolean) variable);
        } else if (212 == variableId) {
            setOnRightOptionClick((Function0<Unit>) variable);
        } else if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        } else if (266 == variableId) {
            setSaveButtonVisibility((Boolean) variable);
        } else if (269 == variableId) {
            setSchemeLogoVisibility((Boolean) variable);
        } else if (135 == variableId) {
            setOnEditOptionClick((Function0<Unit>) variable);
        } else if (33 == variableId) {
            setEditOptionVisibility((Boolean) variable);
        } else if (256 == variableId) {
            setOptionTitle((String) variable);
        } else if (292 == variableId) {
            setToolbarTitle((String) variable);
        } else if (214 == variableId) {
            setOnSaveOptionClick((Function0<Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * @param schemeLogoVisible The value to be used by the variable in the layout file.
     */
    public void setSchemeLogoVisibility(@Nullable final Boolean schemeLogoVisible) {
        // The value is kept in mEditVisible and, through bit 0x10, sets mEditButton's visibility
        // on the next pass.
        this.mEditVisible = schemeLogoVisible;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(269);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg0) {
        // localize variables for thread safety
        switch (sourceId) {
            // Each case reads its callback field at click time, so the latest setter wins and a
            // null callback makes the click do nothing. A source id not listed matches no case and
            // is ignored.
            case 2: {
                // onEditOptionClick
                final Function0<Unit> onEditOptionClick = this.mOnEditOptionClick;
                // onEditOptionClick != null
                final boolean onEditOptionClickJavaLangObjectNull = onEditOptionClick != null;

                if (onEditOptionClickJavaLangObjectNull) {
                    onEditOptionClick.invoke();
                }
                break;
            }
            case 3: {
                // onSaveOptionClick
                final Function0<Unit> onSaveOptionClick = this.mOnSaveOptionClick;
                // onSaveOptionClick != null
                final boolean onSaveOptionClickJavaLangObjectNull = onSaveOptionClick != null;

                if (onSaveOptionClickJavaLangObjectNull) {
                    onSaveOptionClick.invoke();
                }
                break;
            }
            case 1: {
                // onBackClick
                final Function0<Unit> onBackClick = this.mOnBackClick;
                // onBackClick != null
                final boolean onBackClickJavaLangObjectNull = onBackClick != null;

                if (onBackClickJavaLangObjectNull) {
                    onBackClick.invoke();
                }
                break;
            }
        }
    }

    /**
     * @param onRightOptionClick The value to be used by the variable in the layout file.
     */
    public void setOnRightOptionClick(@Nullable final Function0<Unit> onRightOptionClick) {
    }

    /**
     * @param onBackClick The value to be used by the variable in the layout file.
     */
    @Override
    public void setOnBackClick(@Nullable final Function0<Unit> onBackClick) {
        // Bit 0x4 changes no view, because the back listener already reads mOnBackClick when
        // clicked.
        this.mOnBackClick = onBackClick;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * @param editVisible The value to be used by the variable in the layout file.
     */
    public void setEditOptionVisibility(final boolean editVisible) {
    }

    /**
     * @param onEditOptionClick The value to be used by the variable in the layout file.
     */
    @Override
    public void setOnEditOptionClick(@Nullable final Function0<Unit> onEditOptionClick) {
        // No mask in executeBindings tests bit 0x20, so it only marks the binding as pending.
        this.mOnEditOptionClick = onEditOptionClick;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    /**
     * @param visible The value to be used by the variable in the layout file.
     */
    public void setRightOptionVisibility(final boolean visible) {
    }

    /**
     * @param visible The value to be used by the variable in the layout file.
     */
    public void setSaveButtonVisibility(final boolean visible) {
    }

    /**
     * @param optionTitle The value to be used by the variable in the layout file.
     */
    @Override
    public void setOptionTitle(@Nullable final String optionTitle) {
    }

    /**
     * @param onSaveOptionClick The value to be used by the variable in the layout file.
     */
    @Override
    public void setOnSaveOptionClick(@Nullable final Function0<Unit> onSaveOptionClick) {
        // No mask in executeBindings tests bit 0x200, so it changes no view.
        this.mOnSaveOptionClick = onSaveOptionClick;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    /**
     * @param toolbarTitle The value to be used by the variable in the layout file.
     */
    @Override
    public void setToolbarTitle(@Nullable final String toolbarTitle) {
        // Bit 0x100 falls in the 0x500 mask, so the next pass writes the title, passing a null
        // value to setText unchanged.
        this.mToolbarTitle = toolbarTitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(292);
        super.requestRebind();
    }

}
