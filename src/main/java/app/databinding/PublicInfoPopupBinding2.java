/*
 * Binds a popup layout's chips, images, labels and containers to the observable fields of a
 * PublicInfoPopupViewModel. The constructor looks the views up once. setViewModel or setVariable
 * stores the view model, and each watched ObservableField change arrives through onFieldChange,
 * which sets one bit in mDirtyFlags. The scheduled executeBindings takes and clears those bits
 * under the lock. It reads only the groups whose bits are set, moves field listeners onto the
 * current fields, and then writes only the affected views. Bit n, for n from 0 to 20, belongs to
 * local field n, bit 21 to the view model and bit 22 to invalidateAll, so either of the top two
 * refreshes everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.just.agentweb.R;

import in.gov.norbelix.negd.g2c.kotlin.ui.publicinfo.PublicInfoPopupViewModel;

import app.files.ImageBindingUtils;
import app.ui.BindingAdaptersKt;

/**
 * Keeps one long bit set, mDirtyFlags, of what must be redrawn. Every access to it in this class
 * happens inside synchronized(this), so callbacks from field changes and the binding pass don't
 * lose each other's bits.
 */
public final class PublicInfoPopupBinding2 extends PublicInfoPopupBinding {

    /**
     * Maps view ids to their slot in the bindings array. Only scrollView is listed. The other
     * slots are filled by mapBindings from the views' own binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // scrollView takes slot 11, the last of the 12 slots mapBindings is asked to fill.
        sViewsWithIds.put(R.id.scrollView, 11);
    }
    /**
     * Kept only in this class, taken from slot 1; it follows isFullBannerVisible alone.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    /**
     * Taken from slot 5; its visibility depends on both the banner flag and the icon flag.
     */
    public final View footerView;

    /**
     * mapBindings walks the inflated tree under root and returns 12 views indexed by slot, which
     * the private constructor unpacks.
     */
    public PublicInfoPopupBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private PublicInfoPopupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 21 as the number of observable fields this binding can watch. This matches local
        // field ids 0 to 20 used by updateRegistration and onFieldChange, and the views that
        // follow are stored by the superclass in its fields.
        super(bindingComponent, root, 21
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ScrollView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the binding tags mapBindings relied on, so no bound view keeps a leftover tag.
        // The root in slot 0 is cleared the same way below.
        this.chipFirst.setTag(null);
        this.chipSecond.setTag(null);
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.iconThird.setTag(null);
        this.iconFourth.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.footerView = (android.view.View) bindings[5];
        this.footerView.setTag(null);
        this.descriptionLabel.setTag(null);
        this.titleLabel.setTag(null);
        // Links root to this binding so the binding can be found again from the view.
        setRootTag(root);
        // The field initializer of mDirtyFlags has already run, so this replaces its all-ones
        // start value and schedules the first full pass.
        invalidateAll();
    }

    /**
     * Sets only bit 22 (0x400000). Every group mask in executeBindings includes it, so the next
     * pass reads and applies every field. Plain assignment is enough because this single bit
     * already covers all groups.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set that executeBindings has not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 299 is accepted and routed to setViewModel. Any other id returns false, so
     * the caller learns the variable does not belong to this layout. A value that is not a
     * PublicInfoPopupViewModel makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (299 == variableId) {
            setViewModel((in.gov.norbelix.negd.g2c.kotlin.ui.publicinfo.PublicInfoPopupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 21 (0x200000), which is in every group mask. The next
     * pass re-reads all 21 fields from the new object and moves the listeners onto them. With
     * null, safeUnbox yields false everywhere, so every visibility set below becomes GONE and
     * every string becomes null.
     */
    @Override
    public void setViewModel(PublicInfoPopupViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Tells observers of this binding that variable 299 changed, then schedules the pass.
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot the field was registered under by updateRegistration in
     * executeBindings. The matching handler sets bit 1 << localFieldId. Any slot outside 0 to 20
     * returns false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormFirstBtnTextColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFormSecondBtnTextColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFirstBtnVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsHeaderVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFormFirstBtnBackgroundColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFormIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFormSecondBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsBannerVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsSecondBtnStrokeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelFormSecondBtnBackgroundColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsFullBannerVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelIsIconVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelIsSecondBtnVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelFormBodyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsBodyVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelFormFirstBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelIsFirstBtnStrokeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelFormFullBannerUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelIsCloseIconVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelFormHeaderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelFormBannerUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows the same rule. It marks its bit only when fieldId is BR._all,
     * which ObservableField sends when its value is set, and returns true so a rebind follows; any
     * other id is ignored. Example: this one is local field 0 and sets 0x1, while field 13
     * (formBodyText) sets 1 << 13 = 0x2000.
     */
    private boolean onChangeViewModelFormFirstBtnTextColor(androidx.databinding.ObservableField<java.lang.String> ViewModelFormFirstBtnTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormSecondBtnTextColor(androidx.databinding.ObservableField<java.lang.String> ViewModelFormSecondBtnTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstBtnVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFirstBtnVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHeaderVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsHeaderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares a group in executeBindings with field 0, so either 0x10 or 0x1 reapplies both colors
     * of the first chip.
     */
    private boolean onChangeViewModelFormFirstBtnBackgroundColor(androidx.databinding.ObservableField<java.lang.String> ViewModelFormFirstBtnBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormIconUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelFormIconUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormSecondBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelFormSecondBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares a group with isIconVisible (0x800), because footerView depends on both values.
     */
    private boolean onChangeViewModelIsBannerVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsBannerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSecondBtnStrokeVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSecondBtnStrokeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Pairs with field 1 (0x2) in one group, so either bit reapplies both colors of the second
     * chip.
     */
    private boolean onChangeViewModelFormSecondBtnBackgroundColor(androidx.databinding.ObservableField<java.lang.String> ViewModelFormSecondBtnBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFullBannerVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFullBannerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x800; iconThird's visibility and, together with the banner flag, footerView are
     * rewritten.
     */
    private boolean onChangeViewModelIsIconVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSecondBtnVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSecondBtnVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormBodyText(androidx.databinding.ObservableField<java.lang.String> ViewModelFormBodyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBodyVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsBodyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormFirstBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelFormFirstBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstBtnStrokeVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFirstBtnStrokeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormFullBannerUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelFormFullBannerUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCloseIconVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCloseIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormHeaderText(androidx.databinding.ObservableField<java.lang.String> ViewModelFormHeaderText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormBannerUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelFormBannerUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads the values of each group whose mask meets the taken bits
     * and refreshes that group's listeners. Then it writes each view property whose mask meets the
     * bits. Each mask is 0x600000 plus the group's field bits, so a new view model or
     * invalidateAll refreshes everything, while a single field change touches only its own views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing in one locked step means a field that changes during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These start values are never written to a view on their own. Every view write below uses
        // a mask equal to, or inside, the mask of the group that computes its value.
        String viewModelFormFirstBtnTextColorGet = null;
        String viewModelFormFirstBtnBackgroundColorGet = null;
        String viewModelFormSecondBtnTextColorGet = null;
        String viewModelFormSecondBtnBackgroundColorGet = null;
        String viewModelFormIconUrlGet = null;
        String viewModelFormSecondBtnTextGet = null;
        String viewModelFormBodyTextGet = null;
        String viewModelFormFirstBtnTextGet = null;
        String viewModelFormFullBannerUrlGet = null;
        String viewModelFormHeaderTextGet = null;
        String viewModelFormBannerUrlGet = null;
        int viewModelIsFirstBtnVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsHeaderVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsBannerVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsIconVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsBannerOrIconVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsFullBannerVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsSecondBtnVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsBodyVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsCloseIconVisibleViewVISIBLEViewGONE = 0;
        float viewModelIsFirstBtnStrokeVisibleDimension = 0;
        float viewModelIsSecondBtnStrokeVisibleDimension = 0;

        // One local copy, so the whole pass reads from a single object even if setViewModel runs
        // meanwhile.
        PublicInfoPopupViewModel viewModel = mViewModel;

        // 0x7fffff covers bits 0 to 22, all the flags this binding sets. With none of them set,
        // nothing is read and every write test below fails.
        if ((dirtyFlags & 0x7fffffL) != 0) {

            // First chip colors: 0x600011 is bits 0 and 4 plus 0x600000. Both fields are read
            // together because setChipStringColor takes both.
            if ((dirtyFlags & 0x600011L) != 0) {
                    ObservableField<String> viewModelFormFirstBtnTextColor = null;
                    ObservableField<String> viewModelFormFirstBtnBackgroundColor = null;
                    if (viewModel != null) {
                        // read viewModel.formFirstBtnTextColor
                        viewModelFormFirstBtnTextColor = viewModel.getFormFirstBtnTextColor();
                        // read viewModel.formFirstBtnBackgroundColor
                        viewModelFormFirstBtnBackgroundColor = viewModel.getFormFirstBtnBackgroundColor();
                    }
                    // Moves the listener for slot 0, and slot 4 below, to the field the view model
                    // holds now. A null argument removes the old listener, so a discarded view
                    // model no longer triggers rebinds.
                    updateRegistration(0, viewModelFormFirstBtnTextColor);
                    updateRegistration(4, viewModelFormFirstBtnBackgroundColor);

                    // A null field leaves the string null, and that null is passed on to
                    // setChipStringColor.
                    if (viewModelFormFirstBtnTextColor != null) {
                        viewModelFormFirstBtnTextColorGet = viewModelFormFirstBtnTextColor.get();
                    }
                    if (viewModelFormFirstBtnBackgroundColor != null) {
                        viewModelFormFirstBtnBackgroundColorGet = viewModelFormFirstBtnBackgroundColor.get();
                    }
            }
            // Same pairing for the second chip: 0x600202 is bits 1 and 9 (0x2 and 0x200) plus
            // 0x600000.
            if ((dirtyFlags & 0x600202L) != 0) {
                    ObservableField<String> viewModelFormSecondBtnTextColor = null;
                    ObservableField<String> viewModelFormSecondBtnBackgroundColor = null;
                    if (viewModel != null) {
                        // read viewModel.formSecondBtnTextColor
                        viewModelFormSecondBtnTextColor = viewModel.getFormSecondBtnTextColor();
                        // read viewModel.formSecondBtnBackgroundColor
                        viewModelFormSecondBtnBackgroundColor = viewModel.getFormSecondBtnBackgroundColor();
                    }
                    updateRegistration(1, viewModelFormSecondBtnTextColor);
                    updateRegistration(9, viewModelFormSecondBtnBackgroundColor);

                    if (viewModelFormSecondBtnTextColor != null) {
                        viewModelFormSecondBtnTextColorGet = viewModelFormSecondBtnTextColor.get();
                    }
                    if (viewModelFormSecondBtnBackgroundColor != null) {
                        viewModelFormSecondBtnBackgroundColorGet = viewModelFormSecondBtnBackgroundColor.get();
                    }
            }
            // First chip visibility, local field 2 (0x4).
            if ((dirtyFlags & 0x600004L) != 0) {
                    ObservableField<Boolean> viewModelIsFirstBtnVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isFirstBtnVisible
                        viewModelIsFirstBtnVisible = viewModel.isFirstBtnVisible();
                    }
                    updateRegistration(2, viewModelIsFirstBtnVisible);

                    // safeUnbox turns a null Boolean, from a null field or an unset value, into
                    // false, so a missing flag hides the chip.
                    boolean viewModelIsFirstBtnVisibleGet = ViewDataBinding.safeUnbox(
                            viewModelIsFirstBtnVisible != null ? viewModelIsFirstBtnVisible.get() : null);
                // Records in the local copy which branch was taken. mDirtyFlags was already
                // cleared, so these high bits live only for this pass and no later mask tests
                // them.
                if((dirtyFlags & 0x600004L) != 0) {
                    if(viewModelIsFirstBtnVisibleGet) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }

                    viewModelIsFirstBtnVisibleViewVISIBLEViewGONE = ((viewModelIsFirstBtnVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Header visibility, field 3 (0x8), later applied to descriptionLabel.
            if ((dirtyFlags & 0x600008L) != 0) {
                    ObservableField<Boolean> viewModelIsHeaderVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isHeaderVisible
                        viewModelIsHeaderVisible = viewModel.isHeaderVisible();
                    }
                    updateRegistration(3, viewModelIsHeaderVisible);

                    boolean viewModelIsHeaderVisibleGet = ViewDataBinding.safeUnbox(
                            viewModelIsHeaderVisible != null ? viewModelIsHeaderVisible.get() : null);
                if((dirtyFlags & 0x600008L) != 0) {
                    if(viewModelIsHeaderVisibleGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    viewModelIsHeaderVisibleViewVISIBLEViewGONE = ((viewModelIsHeaderVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Icon URL, field 5 (0x20), loaded into iconThird.
            if ((dirtyFlags & 0x600020L) != 0) {
                    ObservableField<String> viewModelFormIconUrl = null;
                    if (viewModel != null) {
                        // read viewModel.formIconUrl
                        viewModelFormIconUrl = viewModel.getFormIconUrl();
                    }
                    updateRegistration(5, viewModelFormIconUrl);

                    if (viewModelFormIconUrl != null) {
                        viewModelFormIconUrlGet = viewModelFormIconUrl.get();
                    }
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                    ObservableField<String> viewModelFormSecondBtnText = null;
                    if (viewModel != null) {
                        // read viewModel.formSecondBtnText
                        viewModelFormSecondBtnText = viewModel.getFormSecondBtnText();
                    }
                    updateRegistration(6, viewModelFormSecondBtnText);

                    if (viewModelFormSecondBtnText != null) {
                        viewModelFormSecondBtnTextGet = viewModelFormSecondBtnText.get();
                    }
            }
            // Banner and icon visibility, fields 7 and 11 (0x80 and 0x800), are read in one group
            // because footerView needs both values.
            if ((dirtyFlags & 0x600880L) != 0) {
                    ObservableField<Boolean> viewModelIsBannerVisible = null;
                    ObservableField<Boolean> viewModelIsIconVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isBannerVisible
                        viewModelIsBannerVisible = viewModel.isBannerVisible();
                        // read viewModel.isIconVisible
                        viewModelIsIconVisible = viewModel.isIconVisible();
                    }
                    updateRegistration(7, viewModelIsBannerVisible);
                    updateRegistration(11, viewModelIsIconVisible);

                    // Both flags fall back to false when their field or value is null.
                    boolean viewModelIsBannerVisibleGet = ViewDataBinding.safeUnbox(
                            viewModelIsBannerVisible != null ? viewModelIsBannerVisible.get() : null);
                    boolean viewModelIsIconVisibleGet = ViewDataBinding.safeUnbox(
                            viewModelIsIconVisible != null ? viewModelIsIconVisible.get() : null);
                if((dirtyFlags & 0x600080L) != 0) {
                    if(viewModelIsBannerVisibleGet) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x600800L) != 0) {
                    if(viewModelIsIconVisibleGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                    // The extra test on 0x600080 makes the banner value VISIBLE when only the icon
                    // bit changed. That value is not applied then, because iconFourth is only
                    // written when 0x600080 is set, and in that case the read value decides.
                    viewModelIsBannerVisibleViewVISIBLEViewGONE = ((dirtyFlags & 0x600080L) != 0 && !viewModelIsBannerVisibleGet) ? (View.GONE) : (View.VISIBLE);
                    // the footer is shown when either the banner or the icon is visible
                    boolean viewModelIsBannerOrIconVisible = viewModelIsBannerVisibleGet | viewModelIsIconVisibleGet;
                // Example: banner false and icon true gives true, so footerView becomes VISIBLE.
                // Only both false gives GONE.
                if((dirtyFlags & 0x600880L) != 0) {
                    if(viewModelIsBannerOrIconVisible) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    viewModelIsBannerOrIconVisibleViewVISIBLEViewGONE = ((viewModelIsBannerOrIconVisible) ? (View.VISIBLE) : (View.GONE));
                    // Mirror of the banner guard. If only the banner bit changed, this value is
                    // VISIBLE, but iconThird's visibility is not rewritten because its write needs
                    // 0x600800.
                    viewModelIsIconVisibleViewVISIBLEViewGONE = ((dirtyFlags & 0x600800L) != 0 && !viewModelIsIconVisibleGet) ? (View.GONE) : (View.VISIBLE);
            }
            // Second chip stroke, field 8 (0x100). getDimension resolves the chosen resource to a
            // float pixel size for setChipStrokeWidth.
            if ((dirtyFlags & 0x600100L) != 0) {
                    ObservableField<Boolean> viewModelIsSecondBtnStrokeVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isSecondBtnStrokeVisible
                        viewModelIsSecondBtnStrokeVisible = viewModel.isSecondBtnStrokeVisible();
                    }
                    updateRegistration(8, viewModelIsSecondBtnStrokeVisible);

                    boolean viewModelIsSecondBtnStrokeVisibleGet = ViewDataBinding.safeUnbox(
                            viewModelIsSecondBtnStrokeVisible != null ? viewModelIsSecondBtnStrokeVisible.get() : null);
                if((dirtyFlags & 0x600100L) != 0) {
                    if(viewModelIsSecondBtnStrokeVisibleGet) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }

                    // stroke width dimension resources: with stroke / without stroke
                    viewModelIsSecondBtnStrokeVisibleDimension = ((viewModelIsSecondBtnStrokeVisibleGet) ? (chipSecond.getResources().getDimension(2131166113)) : (chipSecond.getResources().getDimension(2131166112)));
            }
            // Full banner visibility, field 10 (0x400), drives containerLayout.
            if ((dirtyFlags & 0x600400L) != 0) {
                    ObservableField<Boolean> viewModelIsFullBannerVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isFullBannerVisible
                        viewModelIsFullBannerVisible = viewModel.isFullBannerVisible();
                    }
                    updateRegistration(10, viewModelIsFullBannerVisible);

                    boolean viewModelIsFullBannerVisibleGet = ViewDataBinding.safeUnbox(
                            viewModelIsFullBannerVisible != null ? viewModelIsFullBannerVisible.get() : null);
                if((dirtyFlags & 0x600400L) != 0) {
                    if(viewModelIsFullBannerVisibleGet) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }

                    viewModelIsFullBannerVisibleViewVISIBLEViewGONE = ((viewModelIsFullBannerVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Second chip visibility, field 12 (0x1000).
            if ((dirtyFlags & 0x601000L) != 0) {
                    ObservableField<Boolean> viewModelIsSecondBtnVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isSecondBtnVisible
                        viewModelIsSecondBtnVisible = viewModel.isSecondBtnVisible();
                    }
                    updateRegistration(12, viewModelIsSecondBtnVisible);

                    boolean viewModelIsSecondBtnVisibleGet = ViewDataBinding.safeUnbox(
                            viewModelIsSecondBtnVisible != null ? viewModelIsSecondBtnVisible.get() : null);
                if((dirtyFlags & 0x601000L) != 0) {
                    if(viewModelIsSecondBtnVisibleGet) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }

                    viewModelIsSecondBtnVisibleViewVISIBLEViewGONE = ((viewModelIsSecondBtnVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Body text, field 13 (0x2000), shown through setHtmlText in titleLabel.
            if ((dirtyFlags & 0x602000L) != 0) {
                    ObservableField<String> viewModelFormBodyText = null;
                    if (viewModel != null) {
                        // read viewModel.formBodyText
                        viewModelFormBodyText = viewModel.getFormBodyText();
                    }
                    updateRegistration(13, viewModelFormBodyText);

                    if (viewModelFormBodyText != null) {
                        viewModelFormBodyTextGet = viewModelFormBodyText.get();
                    }
            }
            // Body visibility, field 14 (0x4000), also applied to titleLabel.
            if ((dirtyFlags & 0x604000L) != 0) {
                    ObservableField<Boolean> viewModelIsBodyVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isBodyVisible
                        viewModelIsBodyVisible = viewModel.isBodyVisible();
                    }
                    updateRegistration(14, viewModelIsBodyVisible);

                    boolean viewModelIsBodyVisibleGet = ViewDataBinding.safeUnbox(
                            viewModelIsBodyVisible != null ? viewModelIsBodyVisible.get() : null);
                if((dirtyFlags & 0x604000L) != 0) {
                    if(viewModelIsBodyVisibleGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    viewModelIsBodyVisibleViewVISIBLEViewGONE = ((viewModelIsBodyVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // First chip text, field 15 (0x8000).
            if ((dirtyFlags & 0x608000L) != 0) {
                    ObservableField<String> viewModelFormFirstBtnText = null;
                    if (viewModel != null) {
                        // read viewModel.formFirstBtnText
                        viewModelFormFirstBtnText = viewModel.getFormFirstBtnText();
                    }
                    updateRegistration(15, viewModelFormFirstBtnText);

                    if (viewModelFormFirstBtnText != null) {
                        viewModelFormFirstBtnTextGet = viewModelFormFirstBtnText.get();
                    }
            }
            // First chip stroke, field 16 (0x10000), with the same two dimension resources as the
            // second chip.
            if ((dirtyFlags & 0x610000L) != 0) {
                    ObservableField<Boolean> viewModelIsFirstBtnStrokeVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isFirstBtnStrokeVisible
                        viewModelIsFirstBtnStrokeVisible = viewModel.isFirstBtnStrokeVisible();
                    }
                    updateRegistration(16, viewModelIsFirstBtnStrokeVisible);

                    boolean viewModelIsFirstBtnStrokeVisibleGet = ViewDataBinding.safeUnbox(
                            viewModelIsFirstBtnStrokeVisible != null ? viewModelIsFirstBtnStrokeVisible.get() : null);
                if((dirtyFlags & 0x610000L) != 0) {
                    if(viewModelIsFirstBtnStrokeVisibleGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    // stroke width dimension resources: with stroke / without stroke
                    viewModelIsFirstBtnStrokeVisibleDimension = ((viewModelIsFirstBtnStrokeVisibleGet) ? (chipFirst.getResources().getDimension(2131166113)) : (chipFirst.getResources().getDimension(2131166112)));
            }
            // Full banner URL, field 17 (0x20000), passed to roundedImageUrl for iconSecond.
            if ((dirtyFlags & 0x620000L) != 0) {
                    ObservableField<String> viewModelFormFullBannerUrl = null;
                    if (viewModel != null) {
                        // read viewModel.formFullBannerUrl
                        viewModelFormFullBannerUrl = viewModel.getFormFullBannerUrl();
                    }
                    updateRegistration(17, viewModelFormFullBannerUrl);

                    if (viewModelFormFullBannerUrl != null) {
                        viewModelFormFullBannerUrlGet = viewModelFormFullBannerUrl.get();
                    }
            }
            // Close icon visibility, field 18 (0x40000), applied to iconFirst.
            if ((dirtyFlags & 0x640000L) != 0) {
                    ObservableField<Boolean> viewModelIsCloseIconVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isCloseIconVisible
                        viewModelIsCloseIconVisible = viewModel.isCloseIconVisible();
                    }
                    updateRegistration(18, viewModelIsCloseIconVisible);

                    boolean viewModelIsCloseIconVisibleGet = ViewDataBinding.safeUnbox(
                            viewModelIsCloseIconVisible != null ? viewModelIsCloseIconVisible.get() : null);
                if((dirtyFlags & 0x640000L) != 0) {
                    if(viewModelIsCloseIconVisibleGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                    viewModelIsCloseIconVisibleViewVISIBLEViewGONE = ((viewModelIsCloseIconVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Header text, field 19 (0x80000), rendered by setHtmlText into descriptionLabel.
            if ((dirtyFlags & 0x680000L) != 0) {
                    ObservableField<String> viewModelFormHeaderText = null;
                    if (viewModel != null) {
                        // read viewModel.formHeaderText
                        viewModelFormHeaderText = viewModel.getFormHeaderText();
                    }
                    updateRegistration(19, viewModelFormHeaderText);

                    if (viewModelFormHeaderText != null) {
                        viewModelFormHeaderTextGet = viewModelFormHeaderText.get();
                    }
            }
            // Banner URL, field 20. 0x700000 is 0x100000 for this field plus 0x600000 for the view
            // model and invalidateAll.
            if ((dirtyFlags & 0x700000L) != 0) {
                    ObservableField<String> viewModelFormBannerUrl = null;
                    if (viewModel != null) {
                        // read viewModel.formBannerUrl
                        viewModelFormBannerUrl = viewModel.getFormBannerUrl();
                    }
                    updateRegistration(20, viewModelFormBannerUrl);

                    if (viewModelFormBannerUrl != null) {
                        viewModelFormBannerUrlGet = viewModelFormBannerUrl.get();
                    }
            }
        }
        // Write phase. Each view property is set only when its own mask meets the taken bits, so a
        // change to formBodyText alone (0x2000) rewrites titleLabel's text and nothing else.
        if ((dirtyFlags & 0x610000L) != 0) {
            this.chipFirst.setChipStrokeWidth(viewModelIsFirstBtnStrokeVisibleDimension);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // chip already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipFirst, viewModelFormFirstBtnTextGet);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            this.chipFirst.setVisibility(viewModelIsFirstBtnVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600011L) != 0) {
            // Applies both color strings of the first chip in one call, whichever of the two
            // changed.
            BindingAdaptersKt.setChipStringColor(this.chipFirst, viewModelFormFirstBtnTextColorGet, viewModelFormFirstBtnTextColorGet, viewModelFormFirstBtnBackgroundColorGet);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            this.chipSecond.setChipStrokeWidth(viewModelIsSecondBtnStrokeVisibleDimension);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipSecond, viewModelFormSecondBtnTextGet);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            this.chipSecond.setVisibility(viewModelIsSecondBtnVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600202L) != 0) {
            BindingAdaptersKt.setChipStringColor(this.chipSecond, viewModelFormSecondBtnTextColorGet, viewModelFormSecondBtnTextColorGet, viewModelFormSecondBtnBackgroundColorGet);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            // iconFirst follows the close-icon flag.
            this.iconFirst.setVisibility(viewModelIsCloseIconVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            // Runs whenever the full banner URL or the view model changes, including when the URL
            // is null. The same 16 is passed every time.
            BindingAdaptersKt.roundedImageUrl(this.iconSecond, viewModelFormFullBannerUrlGet, 16);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            this.iconThird.setVisibility(viewModelIsIconVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            ImageBindingUtils.setImageUrl(this.iconThird, viewModelFormIconUrlGet);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            this.iconFourth.setVisibility(viewModelIsBannerVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            ImageBindingUtils.setImageUrl(this.iconFourth, viewModelFormBannerUrlGet);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            // containerLayout follows only isFullBannerVisible, independent of the banner and icon
            // flags.
            this.containerLayout.setVisibility(viewModelIsFullBannerVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600880L) != 0) {
            // Uses the combined banner-or-icon result, so a change to either flag rewrites it.
            this.footerView.setVisibility(viewModelIsBannerOrIconVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            // descriptionLabel gets the header text and header visibility, while titleLabel below
            // gets the body text and body visibility.
            BindingAdaptersKt.setHtmlText(this.descriptionLabel, viewModelFormHeaderTextGet);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            this.descriptionLabel.setVisibility(viewModelIsHeaderVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            BindingAdaptersKt.setHtmlText(this.titleLabel, viewModelFormBodyTextGet);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            this.titleLabel.setVisibility(viewModelIsBodyVisibleViewVISIBLEViewGONE);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x400000
     * before any pass. executeBindings resets it to 0, and hasPendingBindings reports any non-zero
     * value.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
