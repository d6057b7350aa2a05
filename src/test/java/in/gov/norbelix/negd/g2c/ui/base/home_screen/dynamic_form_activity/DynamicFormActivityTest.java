package in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_activity;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.DynamicFormInfo;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.DynamicFormRequest;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormParentModel;
import in.gov.norbelix.negd.g2c.di.AppComponent;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.DynamicFormResultActivity;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 77: a dynamic form from the server's form list (the home's call), opened as its dialog opens it: a malformed
 * mobile number stops the submit, and the filled form posts its values and shows the result the form describes.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicFormActivityTest extends JavaScreens {

    @Test
    public void formPostsItsValuesAndShowsTheResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FormParentModel forms = AppComponent.get(app).dataManager().doGetDynamicForm(new DynamicFormRequest())
                .subscribeOn(Schedulers.io()).blockingGet();
        DynamicFormInfo chip = forms.getFormData().getDynamicFormInfoList().get(0);
        // DynamicDialogFragment's action for a chip of type "form".
        Intent open = new Intent(app, DynamicFormActivity.class).putExtra("form_data", chip.getFormData())
                .putExtra("header", chip.getChipHeader());
        Intent result;
        try (ActivityController<DynamicFormActivity> controller = Robolectric.buildActivity(DynamicFormActivity.class, open).setup()) {
            DynamicFormActivity form = controller.get();
            assertEquals("Grievance status", form.binding.toolbar.titleText.getText().toString());
            CustomEditTextView regno = (CustomEditTextView) form.fieldViews.get("regno");
            CustomEditTextView mobile = (CustomEditTextView) form.fieldViews.get("mobile");
            regno.editText.setText("GRV123456");
            mobile.editText.setText("1234567890");
            form.binding.submitButton.performClick();
            waitFor(() -> true);
            assertTrue(mobile.errorView.getText().toString().startsWith("Enter"));
            assertNull(shadowOf(form).peekNextStartedActivity());

            mobile.editText.setText("9876543210");
            form.binding.submitButton.performClick();
            waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
            result = shadowOf(form).getNextStartedActivity();
            assertEquals(DynamicFormResultActivity.class.getName(), result.getComponent().getClassName());
        }
        try (ActivityController<DynamicFormResultActivity> controller = Robolectric.buildActivity(DynamicFormResultActivity.class, result).setup()) {
            DynamicFormResultActivity shown = controller.get();
            assertEquals(java.util.List.of("Registration number", "GRV123456", "Status", "Under review", "Department", "Provident Fund"),
                    Screens.texts(shown.binding.normalResponseLayout));
        }
    }
}
