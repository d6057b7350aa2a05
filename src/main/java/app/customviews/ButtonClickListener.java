/*
 * Relays taps on a CustomButtonView to the listener stored in its clickListener field, reading
 * that field at tap time rather than at construction.
 */
package app.customviews;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;

public final class ButtonClickListener implements View.OnClickListener {
    public final CustomButtonView button;

    public ButtonClickListener(CustomButtonView customButtonView) {
        this.button = customButtonView;
    }

    @Override
    public void onClick(View view) {
        View.OnClickListener clickListener = button.clickListener;
        // A button with no listener assigned ignores the tap.
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }
}
