package in.gov.norbelix.negd.g2c.ui.base.bbps.bill_fetch_screen;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsBillModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsBillerModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsCustomerModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsPaymentModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsTagModel;
import in.gov.norbelix.negd.g2c.di.AppComponent;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;
import in.gov.norbelix.negd.g2c.ui.base.bbps.billers_screen.BbpsBillersActivityViewModel;
import in.gov.norbelix.negd.g2c.ui.base.bbps.payment_gateway_screen.BbpsPaymentGatewayViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import billers.BbpsBillersNavigator;
import qi.PaymentNavigator;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 70: the billers of a category are listed, the bill of a consumer the server knows is fetched for the biller
 * picked and paid, and the receipt reads unpaid (the server bills). The screens' view models are called as the
 * screens call them: the billers and fetch screens are not in the build yet, the payment page needs the gateway.
 */
@RunWith(RobolectricTestRunner.class)
public class BillPaymentTest extends JavaScreens {

    @Test
    public void billOfAKnownConsumerIsFetchedAndPaid() throws Exception {
        try (ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup()) {
            AppComponent component = AppComponent.get(host.get());
            // The billers screen's view model, asked for a category as the category screen opens it.
            AtomicReference<Object> listed = new AtomicReference<>();
            BbpsBillersNavigator billersScreen = new BbpsBillersNavigator() {
                @Override public void onFilterClick() { }
                @Override public void onSortClick() { }
                @Override public void onGetBillers(int count) { listed.set(count); }
                @Override public void onError(String error) { listed.set("error " + error); }
            };
            BbpsBillersActivityViewModel billers = new BbpsBillersActivityViewModel((AppDataManager) component.dataManager(), component.schedulerProvider());
            billers.setNavigator(billersScreen);
            billers.getBillersByCategory("ELECTRICITY", null, host.get());
            waitFor(() -> listed.get() != null);
            BbpsBillerModel biller = null;
            List<String> names = new ArrayList<>();
            for (BbpsBillerModel b : billers.getListMutableLiveData().getValue()) {
                names.add(b.getId());
                biller = "MAHPWR000MAH01".equals(b.getId()) ? b : biller;
            }
            assertEquals(List.of("MAHPWR000MAH01", "MUMELC000MUM01"), names);

            BbpsCustomerModel customer = new BbpsCustomerModel("", biller);
            customer.setPhone("9876543210");
            customer.setDetails(new ArrayList<>(List.of(new BbpsTagModel("Consumer Number", "123456789012"))));
            AtomicReference<Object> shown = new AtomicReference<>();
            BbpsBillFetchNavigator screen = new BbpsBillFetchNavigator() {
                @Override public void onBillFetchSuccess(BbpsBillModel bill, String refId, List<BbpsTagModel> params) { shown.set(bill); }
                @Override public void onBillFetchError(String errorMessage) { shown.set("error " + errorMessage); }
            };
            BbpsBillFetchActivityViewModel fetch = new BbpsBillFetchActivityViewModel(component.dataManager(), component.schedulerProvider());
            fetch.setNavigator(screen);
            fetch.fetchBill(customer, host.get());
            waitFor(() -> shown.get() != null);
            BbpsBillModel bill = (BbpsBillModel) shown.get();
            assertEquals("Asha Patil", bill.getCustomerModel().getName());
            assertEquals(1234.5, bill.getAmount(), 0.001);

            // The gateway page's answer, as the payment screen hands it to its view model; the stand-in bills unpaid.
            JSONObject gateway = new JSONObject().put("mihpayid", "PG1001").put("firstname", "Asha").put("txnid", bill.getRefId())
                    .put("mode", "UPI").put("amount", "1234.50");
            AtomicReference<Object> receipt = new AtomicReference<>();
            PaymentNavigator paymentScreen = new PaymentNavigator() {
                @Override public void onError(String message) { receipt.compareAndSet(null, "error " + message); }
                @Override public void onPaymentSuccess(BbpsPaymentModel payment) { receipt.set(payment); }
            };
            BbpsPaymentGatewayViewModel pay = new BbpsPaymentGatewayViewModel(component.dataManager(), component.schedulerProvider());
            pay.setNavigator(paymentScreen);
            pay.sendPaymentRequest(gateway, customer, host.get());
            waitFor(() -> receipt.get() != null);
            BbpsPaymentModel payment = (BbpsPaymentModel) receipt.get();
            assertEquals("fail", payment.getStatus());
            assertTrue(payment.getBbpsTransId(), payment.getBbpsTransId().startsWith("UB"));
        }
    }

    @Test
    public void unknownConsumerNumberIsReportedWithTheNetworksReason() throws Exception {
        BbpsBillerModel biller = new BbpsBillerModel(new JSONObject().put("billerId", "MAHPWR000MAH01")
                .put("billerName", "Maharashtra Power Distribution").put("fetchOption", "MANDATORY")
                .put("customerParams", "[{\"paramName\":\"Consumer Number\",\"dataType\":\"NUMERIC\",\"optional\":false}]"));
        BbpsCustomerModel customer = new BbpsCustomerModel("", biller);
        customer.setPhone("9876543210");
        customer.setDetails(new ArrayList<>(List.of(new BbpsTagModel("Consumer Number", "999999999999"))));
        AtomicReference<Object> shown = new AtomicReference<>();
        BbpsBillFetchNavigator screen = new BbpsBillFetchNavigator() {
            @Override public void onBillFetchSuccess(BbpsBillModel bill, String refId, List<BbpsTagModel> params) { shown.set(bill); }
            @Override public void onBillFetchError(String errorMessage) { shown.set(String.valueOf(errorMessage)); }
        };
        try (ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup()) {
            AppComponent component = AppComponent.get(host.get());
            BbpsBillFetchActivityViewModel fetch = new BbpsBillFetchActivityViewModel(component.dataManager(), component.schedulerProvider());
            fetch.setNavigator(screen);
            fetch.fetchBill(customer, host.get());
            waitFor(() -> shown.get() != null);
        }
        assertEquals("Invalid consumer number", shown.get());
    }
}
