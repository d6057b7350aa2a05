/*
 * Shows a help screen where the user can dial a general support number, pick a department and dial
 * its numbers, or open an email-support dialog. PhoneSupportViewModel passes each button event to
 * this activity as its navigator. The activity shows and hides panels and records the active mode
 * in feedbackTarget. A picked department arrives in onDataSend, which stores its phone string in
 * phoneNumber. Submitting then dials that string directly, or, when it holds several numbers,
 * fills options and shows a picker whose choice comes back through onBottomItemSelected.
 */
package in.gov.norbelix.negd.g2c.ui.base.phone_support;

import dialogs.DialogDismissListener;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import common.DialogClickListener;

import bottomsheet.BottomSheetFilterDialog;
import bottomsheet.BottomSheetItemListener;

import filter.DepartmentItem;

import bottomsheet.ConfirmBottomSheet;
import dropdown.DropDownClickListener;

import ef.ClickListener;

import phonesupport.ContactItem;
import phonesupport.ItemSelectionListener;
import phonesupport.PhoneSupportNavigator;
import phonesupport.ViewClickListener;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;

import java.util.ArrayList;

import utils.LogUtils;
import utils.AnalyticsUtils;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import in.gov.norbelix.negd.g2c.databinding.PhoneSupportBinding;
public class PhoneSupportActivity extends BaseActivity<PhoneSupportBinding, PhoneSupportViewModel> implements PhoneSupportNavigator, DropDownClickListener, BottomSheetItemListener {
    /**
     * Marker values for feedbackTarget. onSubmitFeedbackUmangApp dials only while feedbackTarget
     * equals umangAppKey.
     */
    public final String umangAppKey = "appfd";
    public final String departmentKey = "departmentfd";
    public PhoneSupportViewModel viewModel;
    public PhoneSupportBinding binding;
    /**
     * Stays null until onSendFeedbackUmangApp or onSendFeedbackDepartment runs, so an earlier app
     * submit does nothing because equalsIgnoreCase(null) is false.
     */
    public String feedbackTarget;
    /**
     * Empty means no department number is known, and onSubmitFeedbackDepartment then falls back to
     * the app-wide support number.
     */
    public String phoneNumber = "";
    /**
     * Rebuilt on each multi-number submit; its indices are the positions that onBottomItemSelected
     * reads back.
     */
    public final ArrayList<BottomSheetItemOption> options = new ArrayList<>();
    public static final int DEFAULT_INDEX = 0;

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return 2131558539;
    }

    @Override
    public PhoneSupportViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        binding.a.k.setOnClickListener(new ViewClickListener(this));
        // The phone-support title is kept only when a login token is stored and the intent carries
        // "from_side". Otherwise the screen is relabelled for help and support, s and o are hidden
        // and n is shown.
        if(!((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TOKEN, "").equalsIgnoreCase("")&&getIntent().hasExtra("from_side")){
            binding.a.b.setText(R.string.phone_support);
        } else {
            binding.s.setVisibility(View.GONE);
            binding.n.setVisibility(View.VISIBLE);

            binding.a.b.setText(R.string.help_support);
            binding.o.setVisibility(View.GONE);
            binding.w.setText(getString(R.string.phone_support));
            binding.i.setText(getString(R.string.phone_support));
            binding.v.setText(getString(R.string.email_support));
            binding.k.setText(getString(R.string.email_support));
            binding.n.setOnClickListener(new ClickListener(this,6));
        }



    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "Phone Support Screen");


    }

    @Override
    public void onEmailSupport() {

        try {
            // The dialog cannot be cancelled by back or an outside tap, so it closes only through
            // its two buttons. Any exception while building it is caught and ignored.
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(2131558709);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            AppCompatTextView tvEmailSupport = dialog.findViewById(R.id.tvEmailSupport);
            tvEmailSupport.setText(getResources().getString(R.string.contact_email));

            AppCompatButton callSupport = dialog.findViewById(R.id.call_support);
            AppCompatButton cancelCall = dialog.findViewById(R.id.cancel_call);

            callSupport.setOnClickListener(new DialogClickListener(6,this,dialog));
            cancelCall.setOnClickListener(new DialogDismissListener(dialog,3));

        } catch (Exception e) {
        }
    }

    @Override
    public void onDropDownClick() {
        // The chosen department is reported back through an ItemSelectionListener bound to this
        // activity.
        ConfirmBottomSheet confirmBottomSheet = ConfirmBottomSheet.newInstance(getString(R.string.select_department), "Department");
        confirmBottomSheet.setOnRecylerItemListener(new ItemSelectionListener(this));
        confirmBottomSheet.show(getSupportFragmentManager(), "Department");

    }

    @Override
    public void onSendFeedbackUmangApp() {
        // Switches to the app panel, clears the department name in u and hides the unavailable
        // notice l.
        binding.q.setVisibility(View.GONE);
        feedbackTarget = umangAppKey;
        binding.r.setVisibility(View.VISIBLE);
        binding.p.setVisibility(View.GONE);
        binding.u.setText("");
        binding.l.setVisibility(View.GONE);


    }

    @Override
    public void onSendFeedbackDepartment() {

        // Switches to the department panel and hides the description b and notice l until a
        // department is chosen.
        feedbackTarget = departmentKey;
        binding.p.setVisibility(View.VISIBLE);
        binding.r.setVisibility(View.GONE);
        binding.b.setVisibility(View.GONE);
        binding.l.setVisibility(View.GONE);
    }

    @Override
    public void onSubmitFeedbackUmangApp() {
        if (umangAppKey.equalsIgnoreCase(feedbackTarget)) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // Prefills the dialer with the stored support number, or "555-0100" when none is
            // saved. A failure to start the dialer is only logged, and the analytics event is sent
            // either way.
            intent.setData(Uri.parse("tel:" + ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_APP_PHONE_SUPPORT,"555-0100")));
            try {
                startActivity(intent);
            } catch (Exception e) {
                LogUtils.printStackTrace(e);
            }
            AnalyticsUtils.sendClickEventAnalytics(this, null, "Send Click", "clicked", "Phone Support Screen");

        }
    }

    @Override
    public void onSubmitFeedbackDepartment() {

        // Empty when no department was picked or the picked one has no number, so the general
        // number is dialled.
        if (phoneNumber.equalsIgnoreCase("")) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_APP_PHONE_SUPPORT,"555-0100")));
            try {
                startActivity(intent);
            } catch (Exception e) {
                LogUtils.printStackTrace(e);
            }
            AnalyticsUtils.sendClickEventAnalytics(this, null, "Department Click", "clicked", "Phone Support Screen");
        } else {
            // Groups are separated by '|', a label may precede '#', numbers are separated by ','
            if (phoneNumber.contains("|") || phoneNumber.contains("#") || phoneNumber.contains(",")) {
                ArrayList<ContactItem> list = new ArrayList<>();

                // Example: "Sales#111,222|333" splits into "Sales#111,222" and "333". The first
                // group gives 111 and 222 after the label and the second gives 333. options ends
                // up as 111, 222, 333 with ids "0", "1", "0".
                String[] contacts = phoneNumber.split("\\|");
                options.clear();

                for (int i = 0; i < contacts.length; i++) {

                    // A "line" separator goes before every group except the first.
                    if (i != 0) {
                        ContactItem contactItem = new ContactItem();
                        contactItem.setType("line");
                        contactItem.setObject("");
                        list.add(contactItem);
                    }

                    String splitter[] = contacts[i].split("#");
                    String[] numbers;
                    // With a label only the text after the first '#' is used; without one the
                    // whole group is split on commas.
                    if (splitter.length > 1) {
                        numbers = splitter[1].split(",");
                    } else {
                        numbers = splitter[0].split(",");
                    }
                    for (int j = 0; j < numbers.length; j++) {
                        ContactItem contactItem = new ContactItem();
                        contactItem.setObject(numbers[j]);
                        contactItem.setType("number");
                        list.add(contactItem);
                        if (contactItem.getType().equalsIgnoreCase("number")) {
                            // The id is the index within its own group, so ids repeat across
                            // groups; the picker identifies choices by list position instead.
                            BottomSheetItemOption option = new BottomSheetItemOption(contactItem.getObject(), String.valueOf(j), false);
                            options.add(option);
                        }
                    }



                }
                BottomSheetFilterDialog bottomSheetDialog = BottomSheetFilterDialog.newInstance(getString(R.string.select), options);
                bottomSheetDialog.setOnBottomSheetItemListener(new ItemSelectionListener(this));
                bottomSheetDialog.show(getSupportFragmentManager(), "PHONE");

            } else {
                // A single plain number is dialled as it stands.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phoneNumber));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    LogUtils.printStackTrace(e);
                }
            }

        }


    }

    @Override
    public void onDataSend(DepartmentItem item) {
        binding.u.setText(item.getName());
        // An empty number is stored as is, so a later submit dials the general support number.
        phoneNumber = item.getPhoneNumber();
        binding.b.setVisibility(View.VISIBLE);
        binding.l.setVisibility(View.GONE);

        // With a number, b describes the department. Without one, b says support is unavailable
        // and notice l explains it.
        if (!item.getPhoneNumber().isEmpty()) {

            binding.b.setText(getResources().getString(R.string.on_item_select_desc_phone_support, item.getName()));
        } else {
            binding.b.setText(getResources().getString(R.string.phone_support_unavailable));
            binding.l.setVisibility(View.VISIBLE);
            binding.m.setText(getResources().getString(R.string.phone_support_not_available, item.getName()));


        }

    }

    @Override
    public void onBottomItemSelected(int position, BottomSheetItemOption selectedItemData, int previousItemPosition) {
        // -1 means nothing was selected before; otherwise that option's selected flag is cleared.
        if (previousItemPosition != -1) {
            options.get(previousItemPosition).setSelected(false);
        }

            Intent intent = new Intent(Intent.ACTION_DIAL);
            // position must index the options built by the latest onSubmitFeedbackDepartment call.
            intent.setData(Uri.parse("tel:" + options.get(position).getOptionName()));
            try {
                startActivity(intent);
            } catch (Exception e) {
                LogUtils.printStackTrace(e);
            }

    }
}
