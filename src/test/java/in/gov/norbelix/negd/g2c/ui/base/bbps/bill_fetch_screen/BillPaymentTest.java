package in.gov.norbelix.negd.g2c.ui.base.bbps.bill_fetch_screen;

import static in.gov.norbelix.negd.g2c.testing.Screens.clickable;
import static in.gov.norbelix.negd.g2c.testing.Screens.find;
import static in.gov.norbelix.negd.g2c.testing.Screens.nextStarted;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import in.gov.norbelix.negd.g2c.testing.JavaScreens;
import in.gov.norbelix.negd.g2c.ui.base.bbps.bbps_landing_screen.BbpsLandingActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.bill_transaction_detail_screen.BbpsTransactionDetailActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.biller_form_screen.BillerFormActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.billers_screen.BbpsBillersActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.category_screen.BbpsCategoryActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.payment_gateway_screen.BbpsPaymentGatewayActivity;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import qi.PayuJsInterface;

/**
 * Job 70 on the screens, from the BBPS landing screen: Pay Bills, the Electricity category, a biller of it, the
 * biller's form for a consumer the server knows, the fetched bill, and its payment page; the gateway's answer comes
 * back through the page's Payu object, and the receipt reads pending (the server bills unpaid). A consumer the server
 * doesn't know is reported with the network's reason.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen: the billers list shows its billers
public class BillPaymentTest extends JavaScreens {

    @Test
    public void billOfAKnownConsumerIsFetchedAndPaid() throws Exception {
        BbpsBillFetchActivity bill = fetchFor("123456789012");
        waitFor(() -> bill.binding.m.length() > 0);
        assertEquals("Asha Patil", bill.binding.m.getText().toString());
        assertEquals("1234.5", bill.binding.i.getText().toString());

        bill.binding.k.performClick(); // Pay
        BbpsPaymentGatewayActivity page = Robolectric.buildActivity(BbpsPaymentGatewayActivity.class,
                nextStarted(bill, BbpsPaymentGatewayActivity.class)).setup().get();
        // what the gateway's page hands to the app once the payer has paid there
        ((PayuJsInterface) shadowOf(page.binding.webView).getJavascriptInterface("Payu")).onSuccess(new JSONObject()
                .put("mihpayid", "PG1001").put("txnid", page.paymentGatewayModel.getTxnid()).put("mode", "UPI")
                .put("status", "success").put("unmappedstatus", "captured").put("firstname", "Asha").put("hash", "h")
                .put("error", "E000").put("amount", "1234.50").toString());
        waitFor(page::isFinishing);
        BbpsTransactionDetailActivity receipt = Robolectric.buildActivity(BbpsTransactionDetailActivity.class,
                nextStarted(page, BbpsTransactionDetailActivity.class)).setup().get();
        assertEquals("Pending", receipt.binding.statusText.getText().toString());
        assertTrue(receipt.binding.transactionIdText.getText().toString().startsWith("UB"));
    }

    @Test
    public void unknownConsumerNumberIsReportedWithTheNetworksReason() throws Exception {
        fetchFor("999999999999");
        // the loader is a dialog too: wait for the one with a message
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        Dialog reported = ShadowDialog.getLatestDialog();
        assertEquals("Invalid consumer number", ((TextView) reported.findViewById(android.R.id.message)).getText().toString());
    }

    /** From the landing screen to the fetched-bill screen of Maharashtra Power Distribution for the consumer number. */
    private static BbpsBillFetchActivity fetchFor(String consumer) throws Exception {
        BbpsLandingActivity landing = Robolectric.buildActivity(BbpsLandingActivity.class).setup().get();
        landing.binding.i.performClick(); // Pay Bills
        BbpsCategoryActivity categories = Robolectric.buildActivity(BbpsCategoryActivity.class,
                nextStarted(landing, BbpsCategoryActivity.class)).setup().get();
        clickable(find(categories.bbpsCategoryBinding.getRoot(), "Electricity")).performClick();
        BbpsBillersActivity billers = Robolectric.buildActivity(BbpsBillersActivity.class,
                nextStarted(categories, BbpsBillersActivity.class)).setup().get();
        waitFor(() -> find(billers.binding.getRoot(), "Maharashtra Power Distribution") != null);
        clickable(find(billers.binding.getRoot(), "Maharashtra Power Distribution")).performClick();
        BillerFormActivity form = Robolectric.buildActivity(BillerFormActivity.class,
                nextStarted(billers, BillerFormActivity.class)).setup().get();
        ((CustomEditTextView) form.fieldViews.get("Consumer Number")).setEditText(consumer);
        ((CustomEditTextView) form.fieldViews.get("Phone")).setEditText("9876543210");
        form.binding.proceedButton.performClick();
        return Robolectric.buildActivity(BbpsBillFetchActivity.class, nextStarted(form, BbpsBillFetchActivity.class)).setup().get();
    }
}
