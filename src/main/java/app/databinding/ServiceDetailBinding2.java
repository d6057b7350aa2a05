/*
 * Declares the abstract binding for a service details screen inside a MotionLayout. It combines
 * header and avatar images, text rows, a status chip, an item list, contact views and an action
 * button with an included progress/error binding. The constructor copies twenty-five of its
 * arguments into public final fields. Nine abstract setters, implemented by the concrete subclass,
 * take the ServiceData model and the click callbacks.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;
import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.ViewMoreTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Binding class for the layout that shows the details of a service.
 *
 * @see ServiceData - Service model
 */
@SuppressWarnings("unchecked")
public abstract class ServiceDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CardView contentCard;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final LinearLayoutCompat actionsLayout;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final TextView descriptionTitleText;

    @NonNull
    public final ViewMoreTextView descriptionText;

    /**
     * This is an included layout's binding, not a view; reach its views through that binding's own
     * fields.
     */
    @NonNull
    public final ProgressCardBinding3 progressErrorLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Chip statusChip;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView hoursText;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final ImageView mapImage;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView emailText;

    // variables
    public ServiceData service;
    /**
     * Most callbacks take the ServiceData they act on, so one listener can serve any service
     * shown; backClickListener takes no argument and webClickListener takes a String.
     */
    public Function0<Unit> backClickListener;
    public Function1<ServiceData, Unit> openClickListener;
    public Function1<String, Unit> webClickListener;
    public Function1<ServiceData, Unit> callClickListener;
    public Function1<ServiceData, Unit> mailClickListener;
    public Function1<ServiceData, Unit> locationClickListener;
    public Function1<ServiceData, Unit> addSuggestionListener;
    public Function1<ServiceData, Unit> addSuggestionAddressListener;

    /**
     * The third argument is ViewDataBinding's count of observed local fields. Two view names occur
     * twice: the headerImage field is assigned from headerImage1 and subtitleText from
     * subtitleText1, so argument order decides which view each field refers to.
     */
    public ServiceDetailBinding2(Object bindingComponent, @NonNull View root, int index
            , AppCompatButton actionButton, TextView titleText, CardView contentCard, TextView subtitleText
            , @NonNull
            ImageView logoImage, @NonNull
            View skeletonLoader, @NonNull
            ImageView shareImage, @NonNull
            LinearLayoutCompat actionsLayout, @NonNull
            LinearLayout detailsLayout, @NonNull
            HorizontalScrollView statusScrollView, @NonNull
            CardView summaryCard, @NonNull
            TextView descriptionTitleText, @NonNull
            ViewMoreTextView descriptionText, @NonNull
            ImageView headerImage, @NonNull
            ProgressCardBinding3 progressErrorLayout, @NonNull
            View dividerView, @NonNull
            ImageView headerImage1, @NonNull
            ShapeableImageView avatarImage, @NonNull
            ImageView bannerImage, @NonNull
            MotionLayout motionLayout, @NonNull
            TextView subtitleText1, @NonNull
            Chip statusChip, @NonNull
            ProgressBar loadingBar, @NonNull
            TextView priceText, @NonNull
            NestedScrollView scrollView, @NonNull
            TextView hoursText, @NonNull
            View heroSection, @NonNull
            RecyclerView itemsList, @NonNull
            Toolbar toolbar, @NonNull
            TextView ratingText, @NonNull
            ConstraintLayout mainContent, @NonNull
            ImageView mapImage, @NonNull
            TextView phoneText, @NonNull
            TextView emailText
    ) {
        super(bindingComponent, root, index);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.contentCard = contentCard;
        this.logoImage = logoImage;
        this.shareImage = shareImage;
        this.actionsLayout = actionsLayout;
        this.detailsLayout = detailsLayout;
        this.descriptionTitleText = descriptionTitleText;
        this.descriptionText = descriptionText;
        // Kept as the included binding so callers can drive its views and bindings directly.
        this.progressErrorLayout = progressErrorLayout;
        this.dividerView = dividerView;
        this.headerImage = headerImage1;
        this.avatarImage = avatarImage;
        this.bannerImage = bannerImage;
        this.motionLayout = motionLayout;
        this.subtitleText = subtitleText1;
        this.statusChip = statusChip;
        this.loadingBar = loadingBar;
        this.priceText = priceText;
        this.hoursText = hoursText;
        this.itemsList = itemsList;
        this.ratingText = ratingText;
        this.mapImage = mapImage;
        this.phoneText = phoneText;
        this.emailText = emailText;
    }

    public abstract void setOnBackClick(@Nullable Function0<Unit> OnBackClick);

    /**
     * Each callback setter here takes a Function1 returning Unit; the subclass supplies the body,
     * and a null callback is allowed by the annotation.
     */
    public abstract void setOnOpenClick(@Nullable Function1<ServiceData, Unit> OnOpenClick);

    public abstract void setOnWebClick(@Nullable Function1<ServiceData, Unit> OnWebClick);

    public abstract void setOnCallClick(@Nullable Function1<ServiceData, Unit> OnCallClick);

    public abstract void setOnMailClick(@Nullable Function1<ServiceData, Unit> OnMailClick);

    public abstract void setOnLocationClick(@Nullable Function1<ServiceData, Unit> OnLocationClick);

    public abstract void setOnAddSuggestion(@Nullable Function1<ServiceData, Unit> OnAddSuggestion);

    public abstract void setOnAddSuggestionAddress(@Nullable Function1<String, Unit> OnAddSuggestionAddress);

    /**
     * Takes the ServiceData model the views show; null is permitted by the annotation.
     */
    public abstract void setService(@Nullable ServiceData service);
}
