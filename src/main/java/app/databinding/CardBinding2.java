/*
 * Holds typed references to the views of a card layout as an abstract data binding, filled once by
 * the constructor. Six view arguments are kept in final fields. headerContainer and payButton are
 * accepted but not stored, and headerText is stored under two field names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cardContainer;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView valueText;
    // The same view under the name the applied services row reads.
    public final AppCompatTextView titleText;

    /**
     * Views are positional and come in a different order from the field declarations, so a
     * subclass must pass each view in its slot. The base three go to ViewDataBinding first.
     */
    public CardBinding2(Object bindingComponent,
                        View root,
                        int localFieldCount,
                        ConstraintLayout cardContainer,
                        ConstraintLayout headerContainer,
                        ImageView payButton,
                        AppCompatImageView iconView,
                        AppCompatTextView headerText,
                        AppCompatTextView subtitleText,
                        AppCompatTextView valueText,
                        AppCompatTextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.cardContainer = cardContainer;
        this.iconView = iconView;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
        // Assigned from the headerText argument after the other fields. Text written through
        // titleText therefore changes the header view.
        this.titleText = headerText;
    }
}
