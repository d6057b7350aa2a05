/*
 * Declares the views of a device details screen for Android data binding, together with the
 * DeviceDetailsViewModel they bind to. The constructor stores each view that a concrete subclass
 * passes in. It then assigns three extra fields that reuse views it already holds, so two names
 * can lead to the same view. The model goes in through the abstract setViewModel and is read back
 * through getViewModel from mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import in.gov.norbelix.negd.g2c.kotlin.ui.rentevik.devicedetails.DeviceDetailsViewModel;

public abstract class DeviceDetailsBinding extends ViewDataBinding {
    /**
     * getViewModel reads this field; it stays null until code elsewhere assigns it.
     */
    public DeviceDetailsViewModel mViewModel;
    @NonNull
    public final AppBarBinding5 appBar;
    @NonNull
    public final AppCompatTextView emailTextView;
    @NonNull
    public final AppCompatTextView genderTextView;
    @NonNull
    public final LinearLayoutCompat emailLayout;
    @NonNull
    public final CircleImageView cardProfile;
    @NonNull
    public final AppCompatTextView nameTextView;
    @NonNull
    public final AppCompatTextView aadhaarTextView;
    @NonNull
    public final LinearLayoutCompat aadhaarLayout;
    @NonNull
    public final AppCompatTextView mobileTextView;
    @NonNull
    public final AppCompatTextView ageTextView;
    @NonNull
    public final AppCompatTextView dobTextView;
    @NonNull
    public final AppCompatTextView addressTextView;
    @NonNull
    public final AppCompatTextView pinTextView;
    @NonNull
    public final LinearLayoutCompat layoutState;
    @NonNull
    public final AppCompatTextView stateTextView;
    @NonNull
    public final AppCompatTextView districtTextView;
    @NonNull
    public final LinearLayoutCompat layoutStatus;
    // The same views under the names the device details screen uses: its header, the row of
    // device apps and the action button.
    public final AppBarBinding5 header;
    public final LinearLayoutCompat appListLayout;
    public final AppCompatTextView nextButton;

    /**
     * The subclass passes the view arguments in; the constructor only stores them and runs no
     * binding.
     */
    public DeviceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarBinding5 appBar, AppCompatTextView emailTextView, AppCompatTextView genderTextView, LinearLayoutCompat emailLayout, CircleImageView cardProfile, AppCompatTextView nameTextView, AppCompatTextView aadhaarTextView, LinearLayoutCompat aadhaarLayout, AppCompatTextView mobileTextView, AppCompatTextView ageTextView, AppCompatTextView dobTextView, AppCompatTextView addressTextView, AppCompatTextView pinTextView, LinearLayoutCompat layoutState, AppCompatTextView stateTextView, AppCompatTextView districtTextView, LinearLayoutCompat layoutStatus, AppCompatTextView typeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.emailTextView = emailTextView;
        this.genderTextView = genderTextView;
        this.emailLayout = emailLayout;
        this.cardProfile = cardProfile;
        this.nameTextView = nameTextView;
        this.aadhaarTextView = aadhaarTextView;
        this.aadhaarLayout = aadhaarLayout;
        this.mobileTextView = mobileTextView;
        this.ageTextView = ageTextView;
        this.dobTextView = dobTextView;
        this.addressTextView = addressTextView;
        this.pinTextView = pinTextView;
        this.layoutState = layoutState;
        this.stateTextView = stateTextView;
        this.districtTextView = districtTextView;
        this.layoutStatus = layoutStatus;
        // header is appBar itself, not a copy, so both names reach the same AppBarBinding5.
        this.header = appBar;
        // appListLayout and layoutState are one LinearLayoutCompat, so changing visibility or
        // children through either name changes both.
        this.appListLayout = layoutState;
        // nextButton is the stateTextView view, so a click listener or text set on the button also
        // shows up as the state text, and the reverse.
        this.nextButton = stateTextView;
    }

    /**
     * The annotation allows null, so callers may clear the model this way.
     */
    public abstract void setViewModel(@Nullable DeviceDetailsViewModel viewModel);

    /**
     * Returns the field directly, which gives null before any model is stored.
     */
    @Nullable
    public DeviceDetailsViewModel getViewModel() {
        return mViewModel;
    }
}
