package ef;

import android.content.Intent;
import android.view.View;

import ih.AppConfig;

import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsBillModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsCustomerModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsPaymentGatewayModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsTagModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsTagTypeModel;
import in.gov.norbelix.negd.g2c.ui.base.bbps.bill_fetch_screen.BbpsBillFetchActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.biller_form_screen.BillerFormActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.payment_gateway_screen.BbpsPaymentGatewayActivity;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomSelectView;

import java.util.ArrayList;

/**
 * A click on a screen's button; the kind tells which screen and which action.
 */
public final class ClickListener implements View.OnClickListener {

    /** "Next" / "Proceed to pay" on the biller form. */
    public static final int BILLER_FORM_PROCEED = 12;
    /** "Pay" on the fetched bill. */
    public static final int BILL_FETCH_PAY = 22;
    /** The phone-support screen's feedback button (shown to users not signed in). */
    public static final int PHONE_SUPPORT_FEEDBACK = 6;
    /** The filter button of the transaction history. */
    public static final int TRANSACTION_HISTORY_FILTER = 7;
    /** The account settings' button: a list of the account actions. */
    public static final int ACCOUNT_SETTING_ACTIONS = 20;
    /** The in-app browser's back button. */
    public static final int BROWSER_BACK = 21;

    /** Where the gateway sends the payer back to; the payment page reads the result there. */
    private static final String RETURN_URL = "https://web.service.example/bbps/successful.jsp";

    private final Object owner;
    private final int kind;

    public ClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case BILLER_FORM_PROCEED:
                proceedFromForm((BillerFormActivity) owner);
                break;
            case BILL_FETCH_PAY:
                payFetchedBill((BbpsBillFetchActivity) owner);
                break;
            case PHONE_SUPPORT_FEEDBACK:
                ((in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportActivity) owner).onSendFeedbackUmangApp();
                break;
            case TRANSACTION_HISTORY_FILTER:
                ((in.gov.norbelix.negd.g2c.ui.base.trans_history_screen.TransactionHistoryActivity) owner).onFilterClick();
                break;
            case ACCOUNT_SETTING_ACTIONS:
                showAccountActions((in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingActivity) owner);
                break;
            case BROWSER_BACK:
                ((android.app.Activity) owner).onBackPressed();
                break;
            default:
                break;
        }
    }

    /** Lets the user pick one of the account actions (change MPIN, recovery, forgot MPIN, sessions, delete). */
    private static void showAccountActions(in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingActivity activity) {
        String[] actions = {"Change MPIN", "Account recovery options", "Forgot MPIN", "Logged-in sessions", "Delete my account"};
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setItems(actions, (dialog, which) -> {
                    switch (which) {
                        case 0:
                            activity.onChangeMpinClicked();
                            break;
                        case 1:
                            activity.onAccountRecoveryOptionClicked();
                            break;
                        case 2:
                            activity.onForgetMpinClicked();
                            break;
                        case 3:
                            activity.onLoggedInClicked();
                            break;
                        default:
                            activity.onDeleteMyClicked();
                            break;
                    }
                })
                .show();
    }

    /**
     * Checks the form (required parameters given, values matching the biller's pattern, a ten-digit
     * phone), then either pays the entered amount (billers without bill fetch) or fetches the bill.
     */
    private static void proceedFromForm(BillerFormActivity activity) {
        if (activity.biller == null || activity.fieldViews == null) {
            return;
        }
        activity.hideKeyboard();
        ArrayList<BbpsTagModel> details = new ArrayList<>();
        for (BbpsTagTypeModel param : activity.biller.getCustomerParams()) {
            Object field = activity.fieldViews.get(param.getParamName());
            if (field == null) {
                continue;
            }
            String value = textOf(field);
            if (value.isEmpty()) {
                if (!param.getOptional()) {
                    showError(activity, field, "Please enter " + param.getParamName());
                    return;
                }
                continue;
            }
            if (param.getRegex() != null && !param.getRegex().isEmpty() && !value.matches(param.getRegex())) {
                showError(activity, field, "Please enter a valid " + param.getParamName());
                return;
            }
            details.add(new BbpsTagModel(param.getParamName(), value));
        }
        Object emailField = activity.fieldViews.get("Email");
        Object phoneField = activity.fieldViews.get("Phone");
        String email = emailField != null ? textOf(emailField) : "";
        String phone = phoneField != null ? textOf(phoneField) : "";
        if (!phone.matches("[0-9]{10}")) {
            showError(activity, phoneField, "Please enter a valid 10 digit phone number");
            return;
        }
        BbpsCustomerModel customer = new BbpsCustomerModel();
        customer.setBiller(activity.biller);
        customer.setDetails(details);
        customer.setEmail(email);
        customer.setPhone(phone);
        Object amountField = activity.fieldViews.get("Amount");
        if (amountField != null) {
            double amount;
            try {
                amount = Double.parseDouble(textOf(amountField));
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if (amount <= 0) {
                showError(activity, amountField, "Please enter the amount");
                return;
            }
            activity.proceedToPayment(customer, amount);
            return;
        }
        if (!activity.isNetworkConnected()) {
            activity.showToast("No internet connection");
            return;
        }
        Intent intent = new Intent(activity, BbpsBillFetchActivity.class);
        intent.putExtra("customer_model", customer);
        activity.startActivity(intent);
    }

    /** Opens the payment page for the fetched bill (or the amount entered for a FASTag top-up). */
    private static void payFetchedBill(BbpsBillFetchActivity activity) {
        BbpsBillModel bill = activity.billModel;
        if (bill == null || bill.getAmount() == null) {
            return;
        }
        double amount = bill.getAmount();
        if (activity.exactAmount && activity.customEditText != null) {
            try {
                amount = Double.parseDouble(activity.customEditText.getEditText().trim());
            } catch (NumberFormatException e) {
                activity.customEditText.setEditTextError("Please enter the amount");
                return;
            }
        }
        if (amount <= 0) {
            activity.showToast("No bill is due");
            return;
        }
        BbpsCustomerModel customer = activity.customerModel;
        BbpsPaymentGatewayModel paymentGatewayModel = new BbpsPaymentGatewayModel(AppConfig.config.getBBPSMerchant(),
                activity.refId, amount, customer.getBiller().getId(), customer.getName(), customer.getEmail(),
                customer.getPhone(), "", RETURN_URL, RETURN_URL, RETURN_URL);
        paymentGatewayModel.setIsQuickPay("false");
        paymentGatewayModel.setBbpsBillModel(bill);
        paymentGatewayModel.setCustomerModel(customer);
        Intent intent = new Intent(activity, BbpsPaymentGatewayActivity.class);
        intent.putExtra("payment_gateway_model", paymentGatewayModel);
        activity.startActivity(intent);
        activity.finish();
    }

    private static String textOf(Object field) {
        if (field instanceof CustomEditTextView) {
            String text = ((CustomEditTextView) field).getEditText();
            return text == null ? "" : text.trim();
        }
        if (field instanceof CustomSelectView) {
            return ((CustomSelectView) field).getValue();
        }
        return "";
    }

    private static void showError(BillerFormActivity activity, Object field, String message) {
        if (field instanceof CustomEditTextView) {
            ((CustomEditTextView) field).setEditTextError(message);
        }
        activity.showToast(message);
    }
}
