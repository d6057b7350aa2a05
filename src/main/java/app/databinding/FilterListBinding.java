/*
 * Abstract binding that holds the views of a filterable list screen and three nullable Kotlin
 * click actions. A subclass passes the inflated views into the constructor and implements the
 * three setters. The getters only return the m-prefixed fields. Several fields are second names
 * for a view already held under another name, so code using either name reaches the same view
 * object.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class FilterListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView headerIcon;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final Chip chipAction;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RecyclerView itemRecyclerView;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final Chip chipFilter;
    /**
     * These fields are public and mutable, so any code may replace an action; the getters return
     * whatever was last stored, possibly null.
     */
    @Nullable
    public Function0<Unit> mOnBackClick;
    @Nullable
    public Function0<Unit> mOnFilterClick;
    @Nullable
    public Function0<Unit> mOnChangeStateClick;
    @NonNull
    public final ImageView itemImageView;
    // The names the state services screen reads: the filter chip, the state banner card and its
    // image, and the mark shown while filters are applied.
    @NonNull
    public final Chip filterButton;
    @NonNull
    public final CardView bannerCard;
    @NonNull
    public final AppCompatImageView banner;
    @NonNull
    public final ImageView ivFilterApplied;
    // The search box's clear (cross) and search icons, as the state search watcher names them.
    @NonNull
    public final ImageView crossButton;
    @NonNull
    public final ImageView searchIcon;

    /**
     * Each alias field gets the same argument as its primary field. For example, filterButton and
     * chipFilter both hold the chipFilter argument, so they are one Chip.
     */
    public FilterListBinding(@NonNull final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final ConstraintLayout constraintLayout, @NonNull final AppCompatImageView headerIcon, @NonNull final CardView cardView, @NonNull final CardView itemCardView, @NonNull final Chip chipAction, @NonNull final TextView titleText, @NonNull final ImageView icon, @NonNull final Chip chipFilter, @NonNull final AppCompatTextView subtitleText, @NonNull final ImageView cardImage, @NonNull final ImageView secondImageView, @NonNull final FrameLayout frameLayout, @NonNull final RecyclerView recyclerView, @NonNull final ConstraintLayout constraintLayout2, @NonNull final EditText searchEditText, @NonNull final ImageView itemImageView, @NonNull final ShimmerFrameLayout shimmerLayout) {
        // localFieldCount is passed through to ViewDataBinding and fixes how many observable
        // fields the subclass can register.
        super(bindingComponent, root, localFieldCount);
        this.headerIcon = headerIcon;
        this.cardView = cardView;
        this.chipAction = chipAction;
        this.titleText = titleText;
        this.iconImage = icon;
        this.chipFilter = chipFilter;
        this.subtitleText = subtitleText;
        this.imageView = cardImage;
        this.secondImageView = secondImageView;
        this.frameLayout = frameLayout;
        this.itemRecyclerView = recyclerView;
        this.searchEditText = searchEditText;
        this.itemImageView = itemImageView;
        this.shimmerLayout = shimmerLayout;
        // From here on are the aliases: bannerCard is cardView, banner is headerIcon,
        // ivFilterApplied is itemImageView, crossButton is secondImageView, and searchIcon is the
        // icon argument also held as iconImage.
        this.filterButton = chipFilter;
        this.bannerCard = cardView;
        this.banner = headerIcon;
        this.ivFilterApplied = itemImageView;
        this.crossButton = secondImageView;
        this.searchIcon = icon;
    }

    /**
     * Returns null until an action has been stored.
     */
    @Nullable
    public Function0<Unit> getOnBackClick() {
        return mOnBackClick;
    }

    @Nullable
    public Function0<Unit> getOnFilterClick() {
        return mOnFilterClick;
    }

    @Nullable
    public Function0<Unit> getOnChangeStateClicked() {
        return mOnChangeStateClick;
    }

    /**
     * Implemented by the subclass; null is allowed by the annotation.
     */
    public abstract void setOnBackClick(@Nullable Function0<Unit> OnBackClick);

    public abstract void setOnFilterClick(@Nullable Function0<Unit> OnFilterClick);

    public abstract void setOnChangeStateClicked(@Nullable Function0<Unit> OnChangeStateClick);
}
