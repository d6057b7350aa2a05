/*
 * Declares the abstract binding for a list item with a progress bar, a status chip and several
 * text rows. It is created through two inflate overloads, which end in
 * ViewDataBinding.inflateInternal with this item's layout resource id and a cast to this type. The
 * constructor stores five views as public fields: title, subtitle, chip, amount and date.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

/**
 * Binding class for a list item with a progress bar and a status chip.
 */
@SuppressWarnings("unchecked")
public abstract class ProgressChipBinding4 extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Chip statusChip;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView dateText;

    public ProgressChipBinding4(Object bindingComponent, @NonNull View root, int index
            , ProgressBar progressBar, TextView titleText, TextView subtitleText, TextView metaText
            , @NonNull
            Chip statusChip, @NonNull
            TextView amountText, @NonNull
            TextView actionText, @NonNull
            TextView dateText, @NonNull
            TextView detailText, @NonNull
            ImageView icon
    ) {
        super(bindingComponent, root, index);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusChip = statusChip;
        this.amountText = amountText;
        this.dateText = dateText;
    }

    @NonNull
    public static ProgressChipBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgressChipBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the inflated layout's binding is not a subclass of this
        // type.
        return (ProgressChipBinding4) ViewDataBinding.inflateInternal(inflater, 2131558815, root, attachToRoot, bindingComponent);
    }
}
