/*
 * Forwards each tap to the clickListener held by the given CustomBackButtonView, passing the
 * tapped view along unchanged.
 */
package app.customviews;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomBackButtonView;

public final class BackButtonClickListener implements View.OnClickListener {
    public final CustomBackButtonView backButton;

    public BackButtonClickListener(CustomBackButtonView customBackButtonView) {
        this.backButton = customBackButtonView;
    }

    @Override
    public void onClick(View view) {
        // The field is read with no null check, so it must be set before the first tap.
        backButton.clickListener.onClick(view);
    }
}
