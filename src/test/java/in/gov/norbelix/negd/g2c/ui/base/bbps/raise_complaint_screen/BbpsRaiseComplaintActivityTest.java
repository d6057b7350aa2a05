package in.gov.norbelix.negd.g2c.ui.base.bbps.raise_complaint_screen;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsBillerModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsCustomerModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsPaymentModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsTagModel;
import in.gov.norbelix.negd.g2c.di.AppComponent;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;
import in.gov.norbelix.negd.g2c.ui.base.bbps.complaint_status_screen.BbpsComplaintStatusViewModel;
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

import oi.BbpsComplaintStatusNavigator;

import qi.PaymentNavigator;

import raisecomplaint.RaiseComplaintNavigator;

/** Job 71: a complaint raised on the form for a payment's transaction is registered, and found again by its id. */
@RunWith(RobolectricTestRunner.class)
public class BbpsRaiseComplaintActivityTest extends JavaScreens {

    @Test
    public void complaintIsRegisteredAndFoundByItsId() throws Exception {
        String transaction = payABill();
        Intent form = new Intent().putExtra("trans_id", transaction);
        Intent opened;
        try (ActivityController<BbpsRaiseComplaintActivity> controller = Robolectric.buildActivity(BbpsRaiseComplaintActivity.class, form).setup()) {
            BbpsRaiseComplaintActivity screen = controller.get();
            screen.binding.descriptionInput.setEditText("Paid, but the bill still shows due");
            screen.binding.submitButton.performClick();
            waitFor(screen::isFinishing);
            opened = shadowOf(screen).getNextStartedActivity();
        }
        assertEquals(RaiseComplaintDetailActivity.class.getName(), opened.getComponent().getClassName());
        String complaintId = opened.getStringExtra("complaint_id");

        // The complaint status screen's view model, asked for that id as the screen asks.
        AtomicReference<Object> status = new AtomicReference<>();
        BbpsComplaintStatusNavigator statusScreen = new BbpsComplaintStatusNavigator() {
            @Override public void onComplaintStatusSuccess(JSONObject payload) { status.set(payload); }
            @Override public void onError(String errorMessage) { status.set("error " + errorMessage); }
        };
        try (ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup()) {
            AppComponent component = AppComponent.get(host.get());
            BbpsComplaintStatusViewModel check = new BbpsComplaintStatusViewModel(component.dataManager(), component.schedulerProvider());
            check.setNavigator(statusScreen);
            check.doCheckComplaintStatus(complaintId, host.get());
            waitFor(() -> status.get() != null);
        }
        JSONObject found = (JSONObject) status.get();
        assertEquals(complaintId, found.getString("complaintId"));
        assertEquals("ASSIGNED", found.getString("complaintStatus"));
    }

    @Test
    public void complaintAboutAnUnknownTransactionIsRefused() throws Exception {
        AtomicReference<Object> shown = new AtomicReference<>();
        RaiseComplaintNavigator form = new RaiseComplaintNavigator() {
            @Override public void onRegisterComplaintSuccess(JSONObject payload) { shown.set(payload); }
            @Override public void onError(String message) { shown.set(String.valueOf(message)); }
        };
        try (ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup()) {
            AppComponent component = AppComponent.get(host.get());
            BbpsRaiseComplaintViewModel raise = new BbpsRaiseComplaintViewModel(component.dataManager(), component.schedulerProvider());
            raise.setNavigator(form);
            raise.doRaiseComplaint("UB000000000000", "Paid twice", "Transaction Successful, account not updated", host.get());
            waitFor(() -> shown.get() != null);
        }
        assertEquals("Transaction reference ID is not valid", shown.get());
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
