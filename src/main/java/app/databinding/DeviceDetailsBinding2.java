/*
 * Binds a device-details screen to a DeviceDetailsViewModel. Twelve ObservableField<String> values
 * from the view model fill text views, an image and three visibility toggles, and four views send
 * their clicks back to view-model methods. A new view model (setViewModel) or a changed field
 * (onFieldChange) only ORs a bit into mDirtyFlags under a lock and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the flagged fields,
 * re-registers observers on them and writes the values to their views. The included app bar
 * binding gets the same invalidation, pending checks, lifecycle owner and execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.files.ImageBindingUtils;
import app.listeners.ClickCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import in.gov.norbelix.negd.g2c.kotlin.ui.rentevik.devicedetails.DeviceDetailsViewModel;

/**
 * Serves as the ClickCallback for its own four listeners, so a click on a wired view comes back
 * into _internalCallbackOnClick with that listener's source id.
 */
public final class DeviceDetailsBinding2 extends DeviceDetailsBinding implements ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 19 binding slots; setIncludes(0, ...) records that the view in slot 0 holds
        // one include, whose binding is stored in slot 16 and cast to AppBarBinding5 by the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0
                , new String[]{"appbar_torvolin_view"}
                , new int[]{16}
                , new int[]{2131558490});
        // Lets mapBindings also return two views by key, in slots 17 and 18, which the constructor
        // passes as the fourth and the last view arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362046, 17);
        sViewsWithIds.put(2131364172, 18);
    }

    // click listeners, named after the source id they report
    public final app.listeners.ClickListener mCallback4;
    /**
     * Source id 1 is attached to aadhaarLayout and calls clickUserManual. Id 2 (mCallback2) goes
     * to emailLayout and clickEmailLayout, id 3 (mCallback3) to layoutStatus and clickPhoneLayout,
     * and id 4 (mCallback4) to stateTextView and nextBtnClick.
     */
    public final app.listeners.ClickListener mCallback1;
    public final app.listeners.ClickListener mCallback2;
    public final app.listeners.ClickListener mCallback3;

    /**
     * mapBindings walks the inflated root once and returns a 19-slot array of views plus the
     * included binding, which the private constructor casts into the superclass fields.
     */
    public DeviceDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private DeviceDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observed local ids: 0 to 11 for the view-model fields and 12 for the
        // app bar, matching the cases of onFieldChange.
        super(bindingComponent, root, 13
                , (AppBarBinding5) bindings[16]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (LinearLayoutCompat) bindings[17]
                , (CircleImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[14]
                , (LinearLayoutCompat) bindings[11]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[5]
                , (LinearLayoutCompat) bindings[13]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (LinearLayoutCompat) bindings[10]
                , (AppCompatTextView) bindings[18]
        );
        setContainedBinding(this.appBar);
        // Once mapBindings has used the bound views' tags to find them, each tag is reset to null.
        this.genderTextView.setTag(null);
        this.emailTextView.setTag(null);
        this.cardProfile.setTag(null);
        this.nameTextView.setTag(null);
        this.ageTextView.setTag(null);
        this.emailLayout.setTag(null);
        this.addressTextView.setTag(null);
        this.pinTextView.setTag(null);
        this.districtTextView.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.stateTextView.setTag(null);
        this.dobTextView.setTag(null);
        this.layoutStatus.setTag(null);
        this.mobileTextView.setTag(null);
        this.aadhaarTextView.setTag(null);
        this.aadhaarLayout.setTag(null);
        setRootTag(root);
        // The listeners must exist before any binding pass, because the 0x4000 block of
        // executeBindings attaches these fields to views.
        mCallback4 = new app.listeners.ClickListener(this, 4);
        mCallback1 = new app.listeners.ClickListener(this, 1);
        mCallback2 = new app.listeners.ClickListener(this, 2);
        mCallback3 = new app.listeners.ClickListener(this, 3);
        // Sets only bit 0x4000. Every mask in executeBindings includes that bit, so the first pass
        // reads all twelve fields and attaches the click listeners.
        invalidateAll();
    }

    /**
     * The view model is read once into a local, so the null check and the call see the same
     * object. With no view model set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        DeviceDetailsViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 1:
                if (viewModel != null) {
                    viewModel.clickUserManual();
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.clickEmailLayout();
                }
                break;
            case 3:
                if (viewModel != null) {
                    viewModel.clickPhoneLayout();
                }
                break;
            case 4:
                if (viewModel != null) {
                    viewModel.nextBtnClick();
                }
                break;
            // Only source ids 1 to 4 are created in the constructor; any other id is ignored.
            default:
                break;
        }
    }

    /**
     * Replaces all pending bits with 0x4000 instead of OR-ing it in. That is enough because every
     * mask in executeBindings contains 0x4000. The app bar is invalidated as well before the
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when a local dirty bit is set or the app bar has pending work of its
     * own; the lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 299, the id setViewModel announces. Any other id returns false, so
     * the caller learns this layout has no such variable. An object of another type under 299
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (299 == variableId) {
            setViewModel((DeviceDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The view model is stored before bit 0x2000 is set, so the next pass sees it. Because 0x2000
     * is in every field mask, all twelve fields are re-read and re-registered, but the 0x4000-only
     * listener block does not run. With null, the pass writes null texts and GONE visibilities.
     */
    @Override
    public void setViewModel(DeviceDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included app bar so both bindings observe under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives changes from objects registered under localFieldId: ids 0 to 11 were registered in
     * executeBindings, and id 12 is the app bar. A true result makes the base class request a
     * rebind; an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImg((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelRegDevDesc((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelHelpHeading((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelObservableFieldname((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelHelpDesc((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelObservableFieldemail((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelAppHeading((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelUserManual((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelAppDesc((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelNote((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeViewModelRegDevHeading((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeAppBar((AppBarBinding5) object, fieldId);
        }
        return false;
    }

    /**
     * Each onChange method marks its bit only for fieldId 0, the id an ObservableField reports
     * when its value is set. Any other fieldId returns false and triggers no rebind. For example,
     * a new img value sets bit 0x1, so only the 0x6001 blocks of executeBindings run.
     */
    private boolean onChangeViewModelImg(ObservableField<String> ViewModelImg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRegDevDesc(ObservableField<String> ViewModelRegDevDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHelpHeading(ObservableField<String> ViewModelHelpHeading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableFieldname(ObservableField<String> ViewModelObservableFieldname, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHelpDesc(ObservableField<String> ViewModelHelpDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 drives both ageTextView's text and layoutStatus's visibility.
     */
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 drives both addressTextView's text and emailLayout's visibility.
     */
    private boolean onChangeViewModelObservableFieldemail(ObservableField<String> ViewModelObservableFieldemail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAppHeading(ObservableField<String> ViewModelAppHeading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 drives only aadhaarLayout's visibility; the string is used just for its length.
     */
    private boolean onChangeViewModelUserManual(ObservableField<String> ViewModelUserManual, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAppDesc(ObservableField<String> ViewModelAppDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNote(ObservableField<String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRegDevHeading(ObservableField<String> ViewModelRegDevHeading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 only causes a rebind. No mask in executeBindings tests it, and executeBindingsOn
     * rebinds the app bar at the end of every pass.
     */
    private boolean onChangeAppBar(AppBarBinding5 AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears mDirtyFlags in one locked step, so a change that arrives during the pass
     * sets a fresh bit and causes another pass instead of being lost. The first half reads and
     * re-registers flagged fields, and the second writes flagged views, using the same mask per
     * field in both halves.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceDetailsViewModel viewModel = mViewModel;
        String viewModelAppDescGet = null;
        String viewModelAppHeadingGet = null;
        String viewModelImgGet = null;
        String viewModelRegDevDescGet = null;
        String viewModelHelpHeadingGet = null;
        String viewModelNoteGet = null;
        String viewModelObservableFieldnameGet = null;
        String viewModelPhoneGet = null;
        String viewModelRegDevHeadingGet = null;
        String viewModelHelpDescGet = null;
        String viewModelObservableFieldemailGet = null;
        // These defaults equal View.VISIBLE (0). A value is written only when its read block ran,
        // so a field's read and write masks must stay identical, or a view gets null text or the
        // wrong visibility.
        int phoneLayoutVisibility = 0;
        int emailLayoutVisibility = 0;
        int userManualVisibility = 0;

        // 0x6fff covers field bits 0 to 11 plus 0x2000 and 0x4000 but not the app bar bit 0x1000,
        // so an app-bar-only pass skips every read.
        if ((dirtyFlags & 0x6fffL) != 0) {

            // Each field mask is its own bit plus 0x2000 and 0x4000, so the block runs when that
            // field changed, the view model was replaced, or all was invalidated. For example,
            // with only 0x1 set, 0x1 & 0x6001 is non-zero, while 0x2 & 0x6001 is 0.
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField<String> viewModelImg = null;
                if (viewModel != null) {
                    // read viewModel.img
                    viewModelImg = viewModel.getImg();
                }
                // Registers the current field, even null, under local id 0 in place of any earlier
                // object, so that its later set calls reach onChangeViewModelImg.
                updateRegistration(0, viewModelImg);
                if (viewModelImg != null) {
                    // read viewModel.img.get()
                    viewModelImgGet = viewModelImg.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableField<String> viewModelRegDevDesc = null;
                if (viewModel != null) {
                    // read viewModel.regDevDesc
                    viewModelRegDevDesc = viewModel.getRegDevDesc();
                }
                updateRegistration(1, viewModelRegDevDesc);
                if (viewModelRegDevDesc != null) {
                    // read viewModel.regDevDesc.get()
                    viewModelRegDevDescGet = viewModelRegDevDesc.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<String> viewModelHelpHeading = null;
                if (viewModel != null) {
                    // read viewModel.helpHeading
                    viewModelHelpHeading = viewModel.getHelpHeading();
                }
                updateRegistration(2, viewModelHelpHeading);
                if (viewModelHelpHeading != null) {
                    // read viewModel.helpHeading.get()
                    viewModelHelpHeadingGet = viewModelHelpHeading.get();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableField<String> viewModelObservableFieldname = null;
                if (viewModel != null) {
                    // read viewModel.observableFieldname
                    viewModelObservableFieldname = viewModel.getObservableFieldname();
                }
                updateRegistration(3, viewModelObservableFieldname);
                if (viewModelObservableFieldname != null) {
                    // read viewModel.observableFieldname.get()
                    viewModelObservableFieldnameGet = viewModelObservableFieldname.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableField<String> viewModelHelpDesc = null;
                if (viewModel != null) {
                    // read viewModel.helpDesc
                    viewModelHelpDesc = viewModel.getHelpDesc();
                }
                updateRegistration(4, viewModelHelpDesc);
                if (viewModelHelpDesc != null) {
                    // read viewModel.helpDesc.get()
                    viewModelHelpDescGet = viewModelHelpDesc.get();
                }
            }
            // Null or an empty phone string has length 0 and gives View.GONE. Any non-empty value,
            // even one space, gives View.VISIBLE.
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableField<String> viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(5, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }

                // read viewModel.phone.get().length() > 0
                boolean hasPhone = (viewModelPhoneGet != null ? viewModelPhoneGet.length() : 0) > 0;
                dirtyFlags |= hasPhone ? 0x40000L : 0x20000L;

                // read viewModel.phone.get().length() > 0 ? VISIBLE : GONE
                phoneLayoutVisibility = hasPhone ? View.VISIBLE : View.GONE;
            }
            // The email string uses the same rule: null or empty hides emailLayout, and one or
            // more characters show it.
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableField<String> viewModelObservableFieldemail = null;
                if (viewModel != null) {
                    // read viewModel.observableFieldemail
                    viewModelObservableFieldemail = viewModel.getObservableFieldemail();
                }
                updateRegistration(6, viewModelObservableFieldemail);
                if (viewModelObservableFieldemail != null) {
                    // read viewModel.observableFieldemail.get()
                    viewModelObservableFieldemailGet = viewModelObservableFieldemail.get();
                }

                // read viewModel.observableFieldemail.get().length() > 0
                boolean hasEmail = (viewModelObservableFieldemailGet != null ? viewModelObservableFieldemailGet.length() : 0) > 0;
                dirtyFlags |= hasEmail ? 0x100000L : 0x80000L;

                // read viewModel.observableFieldemail.get().length() > 0 ? VISIBLE : GONE
                emailLayoutVisibility = hasEmail ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                ObservableField<String> viewModelAppHeading = null;
                if (viewModel != null) {
                    // read viewModel.appHeading
                    viewModelAppHeading = viewModel.getAppHeading();
                }
                updateRegistration(7, viewModelAppHeading);
                if (viewModelAppHeading != null) {
                    // read viewModel.appHeading.get()
                    viewModelAppHeadingGet = viewModelAppHeading.get();
                }
            }
            // The user-manual string is never displayed; only whether it has at least one
            // character decides aadhaarLayout's visibility.
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableField<String> viewModelUserManual = null;
                if (viewModel != null) {
                    // read viewModel.userManual
                    viewModelUserManual = viewModel.getUserManual();
                }
                updateRegistration(8, viewModelUserManual);
                String viewModelUserManualGet = null;
                if (viewModelUserManual != null) {
                    // read viewModel.userManual.get()
                    viewModelUserManualGet = viewModelUserManual.get();
                }

                // read viewModel.userManual.get().length() > 0
                boolean hasUserManual = (viewModelUserManualGet != null ? viewModelUserManualGet.length() : 0) > 0;
                dirtyFlags |= hasUserManual ? 0x10000L : 0x8000L;

                // read viewModel.userManual.get().length() > 0 ? VISIBLE : GONE
                userManualVisibility = hasUserManual ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableField<String> viewModelAppDesc = null;
                if (viewModel != null) {
                    // read viewModel.appDesc
                    viewModelAppDesc = viewModel.getAppDesc();
                }
                updateRegistration(9, viewModelAppDesc);
                if (viewModelAppDesc != null) {
                    // read viewModel.appDesc.get()
                    viewModelAppDescGet = viewModelAppDesc.get();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField<String> viewModelNote = null;
                if (viewModel != null) {
                    // read viewModel.note
                    viewModelNote = viewModel.getNote();
                }
                updateRegistration(10, viewModelNote);
                if (viewModelNote != null) {
                    // read viewModel.note.get()
                    viewModelNoteGet = viewModelNote.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableField<String> viewModelRegDevHeading = null;
                if (viewModel != null) {
                    // read viewModel.regDevHeading
                    viewModelRegDevHeading = viewModel.getRegDevHeading();
                }
                updateRegistration(11, viewModelRegDevHeading);
                if (viewModelRegDevHeading != null) {
                    // read viewModel.regDevHeading.get()
                    viewModelRegDevHeadingGet = viewModelRegDevHeading.get();
                }
            }
        }
        // Writes pair values with views: appDesc to genderTextView, appHeading to emailTextView,
        // img to cardProfile, name to nameTextView, phone to ageTextView, email to
        // addressTextView, helpDesc to pinTextView, helpHeading to districtTextView, note to
        // dobTextView, regDevDesc to mobileTextView and regDevHeading to aadhaarTextView.
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.genderTextView, viewModelAppDescGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(this.emailTextView, viewModelAppHeadingGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // The image string, possibly null, goes to ImageBindingUtils.setJPCircleImageUrl
            // together with cardProfile.
            ImageBindingUtils.setJPCircleImageUrl(this.cardProfile, viewModelImgGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.nameTextView, viewModelObservableFieldnameGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.ageTextView, viewModelPhoneGet);
            this.layoutStatus.setVisibility(phoneLayoutVisibility);
        }
        // The listeners depend on nothing in the view model, so they are attached only on a full
        // invalidate, which the constructor triggers. A later view model needs no new listeners,
        // because clicks read mViewModel when they happen.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.emailLayout.setOnClickListener(mCallback2);
            this.stateTextView.setOnClickListener(mCallback4);
            this.layoutStatus.setOnClickListener(mCallback3);
            this.aadhaarLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            this.emailLayout.setVisibility(emailLayoutVisibility);
            TextViewBindingAdapter.setText(this.addressTextView, viewModelObservableFieldemailGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.pinTextView, viewModelHelpDescGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.districtTextView, viewModelHelpHeadingGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.dobTextView, viewModelNoteGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.mobileTextView, viewModelRegDevDescGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.aadhaarTextView, viewModelRegDevHeadingGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.aadhaarLayout.setVisibility(userManualVisibility);
        }
        // Brings the included app bar up to date at the end of every pass, whatever bits were set.
        executeBindingsOn(appBar);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.img
        flag 1 (0x2L): viewModel.regDevDesc
        flag 2 (0x4L): viewModel.helpHeading
        flag 3 (0x8L): viewModel.observableFieldname
        flag 4 (0x10L): viewModel.helpDesc
        flag 5 (0x20L): viewModel.phone
        flag 6 (0x40L): viewModel.observableFieldemail
        flag 7 (0x80L): viewModel.appHeading
        flag 8 (0x100L): viewModel.userManual
        flag 9 (0x200L): viewModel.appDesc
        flag 10 (0x400L): viewModel.note
        flag 11 (0x800L): viewModel.regDevHeading
        flag 12 (0x1000L): appBar
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): click listeners
        flag 15 (0x8000L): viewModel.userManual.get().length() > 0 ? VISIBLE : GONE
        flag 16 (0x10000L): viewModel.userManual.get().length() > 0 ? VISIBLE : GONE
        flag 17 (0x20000L): viewModel.phone.get().length() > 0 ? VISIBLE : GONE
        flag 18 (0x40000L): viewModel.phone.get().length() > 0 ? VISIBLE : GONE
        flag 19 (0x80000L): viewModel.observableFieldemail.get().length() > 0 ? VISIBLE : GONE
        flag 20 (0x100000L): viewModel.observableFieldemail.get().length() > 0 ? VISIBLE : GONE
    flag mapping end*/
}
