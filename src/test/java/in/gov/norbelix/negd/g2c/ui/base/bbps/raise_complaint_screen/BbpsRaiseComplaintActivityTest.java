package in.gov.norbelix.negd.g2c.ui.base.bbps.raise_complaint_screen;

import static in.gov.norbelix.negd.g2c.testing.Screens.nextStarted;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsBillerModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsCustomerModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsPaymentModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsTagModel;
import in.gov.norbelix.negd.g2c.di.AppComponent;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;
import in.gov.norbelix.negd.g2c.ui.base.bbps.bbps_landing_screen.BbpsLandingActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.complaint_status_screen.BbpsComplaintStatusActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.complaint_status_screen.detail.BbpsComplaintStatusDetailActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.payment_gateway_screen.BbpsPaymentGatewayViewModel;
import in.gov.norbelix.negd.g2c.ui.base.bbps.raise_complaint_screen.details.RaiseComplaintDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import qi.PaymentNavigator;

/**
 * Job 71, from the BBPS landing screen: a complaint raised on its form for a payment's transaction is registered, and the
 * complaint status screen finds it by its id.
 */
@RunWith(RobolectricTestRunner.class)
public class BbpsRaiseComplaintActivityTest extends JavaScreens {

    @Test
    public void complaintIsRegisteredAndFoundByItsId() throws Exception {
        String transaction = payABill();
        BbpsLandingActivity landing = Robolectric.buildActivity(BbpsLandingActivity.class).setup().get();
        landing.binding.b.performClick(); // Register Complaint
        BbpsRaiseComplaintActivity form = Robolectric.buildActivity(BbpsRaiseComplaintActivity.class,
                nextStarted(landing, BbpsRaiseComplaintActivity.class)).setup().get();
        form.binding.transactionIdInput.setEditText(transaction);
        form.binding.descriptionInput.setEditText("Paid, but the bill still shows due");
        form.binding.submitButton.performClick();
        waitFor(form::isFinishing);
        String complaintId = nextStarted(form, RaiseComplaintDetailActivity.class).getStringExtra("complaint_id");

        landing.binding.k.performClick(); // Complaint Status
        BbpsComplaintStatusActivity search = Robolectric.buildActivity(BbpsComplaintStatusActivity.class,
                nextStarted(landing, BbpsComplaintStatusActivity.class)).setup().get();
        search.binding.i.setEditText(complaintId);
        search.binding.b.performClick(); // Submit
        waitFor(search::isFinishing);
        BbpsComplaintStatusDetailActivity found = Robolectric.buildActivity(BbpsComplaintStatusDetailActivity.class,
                nextStarted(search, BbpsComplaintStatusDetailActivity.class)).setup().get();
        assertEquals(complaintId, found.binding.complaintIdText.getText().toString());
        assertEquals("ASSIGNED", found.binding.complaintStatusText.getText().toString());
    }

    @Test
    public void complaintAboutAnUnknownTransactionIsRefused() throws Exception {
        BbpsRaiseComplaintActivity form = Robolectric.buildActivity(BbpsRaiseComplaintActivity.class).setup().get();
        form.binding.transactionIdInput.setEditText("UB000000000000");
        form.binding.descriptionInput.setEditText("Paid twice");
        form.binding.submitButton.performClick();
        // the loader is a dialog too: wait for the one with a message
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        assertEquals("Transaction reference ID is not valid",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    /** A payment the complaint is about, made through the payment page's view model. */
    private static String payABill() throws Exception {
        AtomicReference<Object> receipt = new AtomicReference<>();
        PaymentNavigator paymentScreen = new PaymentNavigator() {
            @Override public void onError(String message) { receipt.compareAndSet(null, "error " + message); }
            @Override public void onPaymentSuccess(BbpsPaymentModel payment) { receipt.set(payment); }
        };
        BbpsBillerModel biller = new BbpsBillerModel(new JSONObject().put("billerId", "MUMELC000MUM01")
                .put("billerName", "Mumbai City Electric Supply").put("category", "ELECTRICITY").put("fetchOption", "MANDATORY")
                .put("customerParams", "[{\"paramName\":\"Consumer Number\",\"dataType\":\"NUMERIC\",\"optional\":false}]"));
        BbpsCustomerModel customer = new BbpsCustomerModel("Ravi", biller);
        customer.setPhone("9876543210");
        customer.setDetails(new ArrayList<>(List.of(new BbpsTagModel("Consumer Number", "100200300400"))));
        try (ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup()) {
            AppComponent component = AppComponent.get(host.get());
            BbpsPaymentGatewayViewModel pay = new BbpsPaymentGatewayViewModel(component.dataManager(), component.schedulerProvider());
            pay.setNavigator(paymentScreen);
            pay.sendPaymentRequest(new JSONObject().put("mihpayid", "PG2002").put("firstname", "Ravi")
                    .put("txnid", "R" + System.nanoTime()).put("mode", "UPI").put("amount", "500"), customer, host.get());
            waitFor(() -> receipt.get() != null);
        }
        return ((BbpsPaymentModel) receipt.get()).getBbpsTransId();
    }
}
