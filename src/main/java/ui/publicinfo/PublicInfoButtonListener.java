/*
 * One click listener class for the public info popup's three buttons. buttonIndex chooses which
 * action field of the fragment's info model goes to handleInfoButtonAction: 0 the banner action, 1
 * the button action, any other value the second button action. The model is read at click time.
 */
package ui.publicinfo;

import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.publicinfo.PublicInfoPopupData;

public final class PublicInfoButtonListener implements View.OnClickListener {

    public final int buttonIndex;
    public final PublicInfoPopupFragment fragment;

    public PublicInfoButtonListener(PublicInfoPopupFragment publicInfoPopupFragment, int i) {
        this.buttonIndex = i;
        this.fragment = publicInfoPopupFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.buttonIndex) {
            case 0: {
                PublicInfoPopupData data = this.fragment.getInfoModel();
                // When the fragment has no info model, null is passed as the action.
                this.fragment.handleInfoButtonAction(data != null ? data.getPublic_info_banner_action() : null);
                return;
            }
            case 1: {
                PublicInfoPopupData data = this.fragment.getInfoModel();
                this.fragment.handleInfoButtonAction(data != null ? data.getPublic_info_btn_action() : null);
                return;
            }
            default: {
                PublicInfoPopupData data = this.fragment.getInfoModel();
                this.fragment.handleInfoButtonAction(data != null ? data.getPublic_info_btn2_action() : null);
                return;
            }
        }
    }
}
