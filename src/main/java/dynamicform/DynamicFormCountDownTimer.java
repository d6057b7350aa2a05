package dynamicform;

import android.os.CountDownTimer;

import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.nested_form.NestedFormData;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form.FragmentDynamicFormViewModel;

/**
 * The wait before an OTP step's button may be used again: the button text counts the seconds down
 * ("Resend (29)") and shows the plain text at the end.
 */
public final class DynamicFormCountDownTimer extends CountDownTimer {

    private final FragmentDynamicFormViewModel viewModel;
    private final NestedFormData formData;

    public DynamicFormCountDownTimer(FragmentDynamicFormViewModel viewModel, long millis, NestedFormData formData) {
        super(millis, 1_000L);
        this.viewModel = viewModel;
        this.formData = formData;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        viewModel.formBtnText.set(formData.getBtnText().trim() + " (" + (millisUntilFinished / 1000) + ")");
    }

    @Override
    public void onFinish() {
        String end = formData.getBtnEndText();
        viewModel.formBtnText.set(end != null && !end.trim().isEmpty() ? end.trim() : formData.getBtnText().trim());
    }
}
