package cowin;

import android.content.Intent;
import android.view.View;
import android.text.style.ClickableSpan;

import in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.cowin_screen.CowinActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.cowin_screen.location.CowinLocationActivity;

/** "Modify" in the centres header: the location picker opens with the current place (result 121). */
public final class ModifySpanListener extends ClickableSpan {

    private final CowinActivity activity;

    public ModifySpanListener(CowinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(activity, CowinLocationActivity.class);
        intent.putExtra("cowin_token", activity.getIntent().getStringExtra("cowin_token"));
        intent.putExtra("pin1", activity.pinCode);
        intent.putExtra("state1", activity.state);
        intent.putExtra("district1", activity.district);
        activity.startActivityForResult(intent, 121);
    }
}
