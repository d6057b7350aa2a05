package profile.other;

import android.widget.CompoundButton;

import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DynamicFormActivity;

/**
 * The consent box of the locker's document form: ticking it gives the issuer the user's consent
 * ("Y") to share the document, clearing it withdraws it ("N"). [kind] tells the consent boxes that
 * share this listener apart; the form passes 3.
 */
public final class ConsentCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DynamicFormActivity activity;
    public final int kind;

    public ConsentCheckListener(DynamicFormActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.getViewModel().getIssueDocumentUseCase().setConsent(isChecked ? "Y" : "N");
    }
}
