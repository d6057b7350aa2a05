/*
 * Handles taps on the OTP screen's call-me control. The fragment is told about the click first and
 * the stored callback runs second, so the callback always runs after onCallMeClick.
 */
package app.sidemenu.callbacks;

import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.OtpFragment;
import kotlin.jvm.functions.Function0;

public final
class OtpCallMeClickListener implements View.OnClickListener {

    public final OtpFragment fragment;
    public final Function0 callback;

    public OtpCallMeClickListener(OtpFragment fragment, ResumeIfActiveAction callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onCallMeClick();
        this.callback.invoke();
    }
}
