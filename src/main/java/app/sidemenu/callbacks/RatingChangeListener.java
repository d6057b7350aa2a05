/*
 * Reacts to rating bar changes by passing the new rating to FormUtils.setSmilyToView, and kind
 * decides how the untyped target is read.
 */
package app.sidemenu.callbacks;

import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding.RatingBinding;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.FragmentRatingDialog;
import kotlin.jvm.internal.Intrinsics;
import app.files.FormUtils;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final int kind;
    /**
     * Its runtime type must match kind: a FragmentRatingDialog for 0 and an AppCompatImageView for
     * any other value, or the cast throws ClassCastException.
     */
    public final Object target;

    public RatingChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        Object target = this.target;
        // kind 0 targets the rating dialog, any other kind a plain image view
        switch (this.kind) {
            case 0:
                FragmentRatingDialog dialog = (FragmentRatingDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // For the dialog, the icon view is looked up from its data binding on every
                // change.
                FormUtils.setSmilyToView(((RatingBinding) dialog.getViewDataBinding()).iconView, rating);
                break;
            default:
                FormUtils.setSmilyToView((AppCompatImageView) target, rating);
                break;
        }
    }
}
