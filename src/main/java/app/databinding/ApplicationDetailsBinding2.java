/*
 * Binds an application details screen to an ApplicationDetailsActivityViewModel and a back
 * callback, with an included app toolbar binding and an included error binding. Each setter stores
 * its variable, sets a dirty bit and requests a rebind. Whenever bit 16 or 32 is set,
 * executeBindings reads every view-model value in one pass and turns booleans and empty strings
 * into visibilities, alpha and enabled state. The included bindings are invalidated, given the
 * lifecycle owner, checked for pending work and executed together with this one, so they stay in
 * step with the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.BindingAdaptersKt;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.applications.details.ApplicationDetailsActivityViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ApplicationDetailsBinding2 extends ApplicationDetailsBinding {
    public final TextView amountView;
    public final TextView referenceView;
    public final TextView statusView2;

    /**
     * Records which layouts are included and the slots their bindings land in.
     */
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndexes;
    /**
     * Flag bits: 1 means the error layout changed, 2 the app bar changed, 4 mOnBackClick, 16 the
     * mViewmodel, and 32 a full invalidation. Bits 64 and up record which branch each mViewmodel
     * condition took in executeBindings.
     */
    public long dirtyFlags = -1L;

    public ApplicationDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        // 31 is the size of the slot array. Slots 21 and 22 receive the included toolbar and error
        // bindings rather than plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includedLayouts, viewIdIndexes));
    }

    private ApplicationDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 2 passed here is the number of observed local fields, namely the two included
        // bindings that onFieldChange handles.
        super(bindingComponent, root, 2, (ToolbarOptionsBinding) views[21], (AppBarLayout) views[23], (AppCompatButton) views[18], (AppCompatButton) views[15], (AppCompatButton) views[19], (ConstraintLayout) views[24], (ConstraintLayout) views[11], (ConstraintLayout) views[13], (ProgressBinding4) views[22], (ImageView) views[9], (ImageView) views[3], (TextView) views[5], (ImageView) views[29], (LinearLayoutCompat) views[30], (RecyclerView) views[27], (Toolbar) views[1], (TextView) views[17], (TextView) views[10], (TextView) views[26], (TextView) views[16], (TextView) views[6], (TextView) views[25], (TextView) views[28], (TextView) views[12], (TextView) views[4], (TextView) views[14], (TextView) views[20], (TextView) views[8], (TextView) views[7]);
        // These fields hold the same views at slots 25, 28 and 26 that the superclass constructor
        // also receives.
        this.amountView = (TextView) views[25];
        this.referenceView = (TextView) views[28];
        this.statusView2 = (TextView) views[26];
        // Registers each included binding as a child of this one.
        setContainedBinding(appBar);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        tertiaryButton.setTag(null);
        content.setTag(null);
        header.setTag(null);
        setContainedBinding(error);
        image.setTag(null);
        avatar.setTag(null);
        titleView3.setTag(null);
        // Slots 0 and 2 are tagged views with no field, so only their tags are cleared.
        ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
        constraintLayout0.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) views[2];
        constraintLayout2.setTag(null);
        toolbar.setTag(null);
        dateView.setTag(null);
        statusView2.setTag(null);
        amountView.setTag(null);
        referenceView.setTag(null);
        typeView.setTag(null);
        serviceView.setTag(null);
        departmentView.setTag(null);
        stageView.setTag(null);
        remarksView.setTag(null);
        timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setApplicationData(SchemeAvailedResponse.SchemeAvailedEntity SchemeAvail) {
    }

    @Override
    public void setOnBackClick(Function0<Unit> Func) {
        this.mOnBackClick = Func;
        synchronized (this) {
            dirtyFlags |= 4L;
        }

        // Bit 4 reaches executeBindings through the mask 36, which forwards the callback to the
        // app bar.
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(ApplicationDetailsActivityViewModel applicationDetailsActivityViewModel) {
        this.mViewmodel = applicationDetailsActivityViewModel;
        synchronized (this) {
            // Bit 16 alone reruns the whole view-model block, since every view driven by the view
            // model shares the mask 48.
            dirtyFlags |= 16L;
        }

        notifyPropertyChanged(300);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both included bindings, so they observe under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        error.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation replaces all bits with 32 and also invalidates both included
            // bindings. Because 32 falls inside every mask in executeBindings, everything is
            // rebound, including the toolbar title.
            dirtyFlags = 32L;
        }

        appBar.invalidateAll();
        error.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // When no bits of its own are set, pending work in either included binding still counts,
        // so a caller waiting on this binding also waits for them.
        if (appBar.hasPendingBindings()) {
            return true;
        } else if (error.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 97, 5 and 300 are accepted. Any other id returns false, telling the caller this
        // layout does not declare it.
        boolean variableSet = true;
        if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        } else if (5 == variableId) {
            setApplicationData((SchemeAvailedResponse.SchemeAvailedEntity) variable);
        } else if (300 == variableId) {
            setViewmodel((ApplicationDetailsActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Local field 0 is the included error layout, local field 1 the included app bar
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeErrorLayout((ProgressBinding4) object, fieldId);
            case 1:
                return onChangeAppBar((ToolbarOptionsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorLayout(ProgressBinding4 binding, int fieldId) {
        // Only field id 0 sets bit 1 and returns true. Other ids report no change and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeAppBar(ToolbarOptionsBinding binding, int fieldId) {
        // Same rule as for the error layout, but it sets bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // schedules another one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Both variables are read once into locals, so the whole pass works from one pair even if
        // a setter runs meanwhile.
        Function0<Unit> backClick = this.mOnBackClick;
        ApplicationDetailsActivityViewModel mViewmodel = this.mViewmodel;
        String LastActionDate = null;
        String stringViewmodelGetTitle = null;
        String appliedDate = null;
        String mViewmodelGetApplicationName = null;
        String mViewmodelGetTrackingId = null;
        String viewmodelGetDescription = null;
        String stringViewmodelGetLastStatus = null;
        String mViewmodelGetIconUrl = null;
        String trackingIdText = null;
        // buttonTitle is a string resource id. It stays 0 unless a non-null mViewmodel supplies
        // one.
        int buttonTitle = 0;
        int downloadUrlVisibility = 0;
        int trackUrlVisibility = 0;
        int lastStatusVisibility = 0;
        int trackingIdVisibility = 0;
        int departmentBlockedVisibility = 0;
        int schemeBlockedVisibility = 0;
        int trackingVisibility = 0;
        float appFontDetailsDepartmentLayoutAlpha = 0.0F;
        boolean secondaryButtonEnabled = false;
        boolean viewmodelGetTrackingIdEmpty = false;

        // 48 is 16 plus 32, so this runs when the mViewmodel changed or everything was invalidated.
        // A null mViewmodel leaves every boolean false and every string null.
        if ((dirtyFlags & 48L) != 0L) {
            boolean viewmodelIsTrackingVisible = false;
            boolean viewmodelIsDepartmentBlocked = false;
            String viewmodelGetDownloadUrl = null;
            String mViewmodelGetTrackUrl = null;
            boolean viewmodelIsSchemeBlocked = false;
            if (mViewmodel != null) {
                buttonTitle = mViewmodel.getButtonTitle();
                stringViewmodelGetTitle = mViewmodel.getTitle();
                viewmodelIsTrackingVisible = mViewmodel.isTrackingVisible();
                viewmodelIsDepartmentBlocked = mViewmodel.isDepartmentBlocked();
                viewmodelGetDownloadUrl = mViewmodel.getDownloadUrl();
                LastActionDate = mViewmodel.getLastDateAndTime();
                appliedDate = mViewmodel.getDateAndTime();
                mViewmodelGetApplicationName = mViewmodel.getApplicationName();
                mViewmodelGetTrackingId = mViewmodel.getTrackingId();
                viewmodelGetDescription = mViewmodel.getDescription();
                mViewmodelGetTrackUrl = mViewmodel.getTrackUrl();
                mViewmodelGetIconUrl = mViewmodel.getIconUrl();
                stringViewmodelGetLastStatus = mViewmodel.getLastStatus();
                viewmodelIsSchemeBlocked = mViewmodel.isSchemeBlocked();
            }

            // Each test below ORs a pair of branch bits into the local copy only. Tracking visible
            // sets 131072, otherwise 65536. Department blocked sets 128 and 8192, otherwise 64 and
            // 4096. Scheme blocked sets 524288, otherwise 262144.
            if ((dirtyFlags & 48L) != 0L) {
                if (viewmodelIsTrackingVisible) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }

            if ((dirtyFlags & 48L) != 0L) {
                if (viewmodelIsDepartmentBlocked) {
                    dirtyFlags |= 128L;
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 4096L;
                }
            }

            if ((dirtyFlags & 48L) != 0L) {
                if (viewmodelIsSchemeBlocked) {
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 262144L;
                }
            }

            // Example: a blocked department gives alpha 0.5, a disabled secondary button and a
            // visible amountView. An unblocked one gives 1.0, an enabled button and GONE.
            trackingVisibility = viewmodelIsTrackingVisible ? View.VISIBLE : View.GONE;
            appFontDetailsDepartmentLayoutAlpha = viewmodelIsDepartmentBlocked ? 0.5F : 1.0F;
            secondaryButtonEnabled = !viewmodelIsDepartmentBlocked;
            departmentBlockedVisibility = viewmodelIsDepartmentBlocked ? View.VISIBLE : View.GONE;
            schemeBlockedVisibility = viewmodelIsSchemeBlocked ? View.VISIBLE : View.GONE;

            boolean viewmodelGetDownloadUrlEmpty = false;
            // A null URL counts as not empty, so a null download URL leaves the primary button and
            // dateView VISIBLE. Only an empty string hides them.
            if (viewmodelGetDownloadUrl != null) {
                viewmodelGetDownloadUrlEmpty = viewmodelGetDownloadUrl.isEmpty();
            }

            if ((dirtyFlags & 48L) != 0L) {
                if (viewmodelGetDownloadUrlEmpty) {
                    dirtyFlags |= 2097152L;
                } else {
                    dirtyFlags |= 1048576L;
                }
            }

            // The same rule applies to the tracking id: null counts as not empty, and only ""
            // counts as empty.
            if (mViewmodelGetTrackingId != null) {
                viewmodelGetTrackingIdEmpty = mViewmodelGetTrackingId.isEmpty();
            }

            if ((dirtyFlags & 48L) != 0L) {
                if (viewmodelGetTrackingIdEmpty) {
                    dirtyFlags |= 512L;
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 256L;
                    dirtyFlags |= 1024L;
                }
            }

            boolean viewmodelGetTrackUrlEmpty = false;
            if (mViewmodelGetTrackUrl != null) {
                viewmodelGetTrackUrlEmpty = mViewmodelGetTrackUrl.isEmpty();
            }

            if ((dirtyFlags & 48L) != 0L) {
                if (viewmodelGetTrackUrlEmpty) {
                    dirtyFlags |= 8388608L;
                } else {
                    dirtyFlags |= 4194304L;
                }
            }

            boolean viewmodelGetLastStatusEmpty = false;
            if (stringViewmodelGetLastStatus != null) {
                viewmodelGetLastStatusEmpty = stringViewmodelGetLastStatus.isEmpty();
            }

            if ((dirtyFlags & 48L) != 0L) {
                if (viewmodelGetLastStatusEmpty) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }

            // An empty string maps to GONE for each of these four visibilities. The tracking and
            // blocked visibilities above follow the booleans instead.
            downloadUrlVisibility = viewmodelGetDownloadUrlEmpty ? View.GONE : View.VISIBLE;
            trackingIdVisibility = viewmodelGetTrackingIdEmpty ? View.GONE : View.VISIBLE;
            trackUrlVisibility = viewmodelGetTrackUrlEmpty ? View.GONE : View.VISIBLE;
            lastStatusVisibility = viewmodelGetLastStatusEmpty ? View.GONE : View.VISIBLE;
        }

        // An empty tracking id is shown as a fixed placeholder text
        if ((dirtyFlags & 48L) != 0L) {
            // Example: a tracking id of "" shows the placeholder text and hides image. A null id
            // sets null text and keeps image VISIBLE.
            trackingIdText = viewmodelGetTrackingIdEmpty ? remarksView.getResources().getString(2132018749) : mViewmodelGetTrackingId;
        }

        if ((dirtyFlags & 32L) != 0L) {
            // The toolbar title is a fixed resource, so only a full invalidation sets it.
            appBar.setToolbarTitle(getRoot().getResources().getString(2132017450));
        }

        if ((dirtyFlags & 36L) != 0L) {
            // 36 is 4 plus 32, so the back callback, which may be null, is forwarded on its own
            // change or on a full invalidation.
            appBar.setOnBackClick(backClick);
        }

        if ((dirtyFlags & 48L) != 0L) {
            primaryButton.setVisibility(downloadUrlVisibility);
            secondaryButton.setEnabled(secondaryButtonEnabled);
            secondaryButton.setVisibility(trackUrlVisibility);
            // setText(int) looks up buttonTitle as a resource id, so the call is skipped while
            // mViewmodel is null and the id is still 0.
            if (mViewmodel != null) {
                tertiaryButton.setText(buttonTitle);
            }
            // content and header share lastStatusVisibility, so an empty last status hides both
            // together.
            content.setVisibility(lastStatusVisibility);
            header.setVisibility(lastStatusVisibility);
            image.setVisibility(trackingIdVisibility);
            BindingAdaptersKt.setImageUrlWithError(avatar, mViewmodelGetIconUrl);
            TextViewBindingAdapter.setText(titleView3, mViewmodelGetApplicationName);
            dateView.setVisibility(downloadUrlVisibility);
            TextViewBindingAdapter.setText(statusView2, appliedDate);
            amountView.setVisibility(departmentBlockedVisibility);
            TextViewBindingAdapter.setText(referenceView, viewmodelGetDescription);
            TextViewBindingAdapter.setText(typeView, LastActionDate);
            TextViewBindingAdapter.setText(serviceView, stringViewmodelGetTitle);
            TextViewBindingAdapter.setText(departmentView, stringViewmodelGetLastStatus);
            stageView.setVisibility(schemeBlockedVisibility);
            // remarksView and timeView share trackingVisibility, so a false isTrackingVisible
            // hides the tracking id text and timeView together.
            remarksView.setVisibility(trackingVisibility);
            TextViewBindingAdapter.setText(remarksView, trackingIdText);
            timeView.setVisibility(trackingVisibility);
            // View.setAlpha exists only from API 11, so the alpha is skipped on older builds.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                secondaryButton.setAlpha(appFontDetailsDepartmentLayoutAlpha);
            }
        }

        // The included bindings run after this binding's own views, so they pick up the title and
        // back callback set earlier in the same pass.
        ViewDataBinding.executeBindingsOn(appBar);
        ViewDataBinding.executeBindingsOn(error);
    }

    static {
        includedLayouts = new IncludedLayouts(31);
        // The toolbar layout is included under slot 1 and its binding is stored at slot 21. The
        // error layout is included under slot 2 at slot 22.
        includedLayouts.setIncludes(1, new String[]{"layout_app_toolbar"}, new int[]{21}, new int[]{2131558838});
        includedLayouts.setIncludes(2, new String[]{"layout_error"}, new int[]{22}, new int[]{2131558893});
        viewIdIndexes = new SparseIntArray();
        // The remaining slots, 23 to 30, hold views located by id rather than by tag.
        viewIdIndexes.put(2131362051, 23);
        viewIdIndexes.put(2131362299, 24);
        viewIdIndexes.put(2131363922, 25);
        viewIdIndexes.put(2131363913, 26);
        viewIdIndexes.put(2131363509, 27);
        viewIdIndexes.put(2131363960, 28);
        viewIdIndexes.put(2131362992, 29);
        viewIdIndexes.put(2131363048, 30);
    }
}
