package beneficiary;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.data.model.api.cowin.Center;
import in.gov.norbelix.negd.g2c.data.model.api.cowin.Session;
import in.gov.norbelix.negd.g2c.data.model.api.cowin.benefeciary.Beneficiary;
import in.gov.norbelix.negd.g2c.data.model.api.cowin.benefeciary.BeneficiaryResponse;
import in.gov.norbelix.negd.g2c.di.AppComponent;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.cowin_screen.benefiecery_fragment.BeneficiaryFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import wk.BeneficiaryNavigator;

/**
 * Books a CoWIN session: the logged-in user's beneficiaries to tick, the session's time slots and
 * the dose; "Schedule" sends the appointment. Without a beneficiaries list (none fetched yet) it
 * fetches them first.
 */
public class BeneficiaryDialogFragment extends DialogFragment implements BeneficiaryNavigator {

    public BeneficiaryFragmentViewModel viewModel;

    private String beneficiaryJson;
    private Center center;
    private Session session;
    private String date;
    private boolean addEnabled;
    private String cowinToken = "";

    private LinearLayout beneficiaryList;
    private RadioGroup slotGroup;
    private RadioGroup doseGroup;
    private final List<CheckBox> beneficiaryChecks = new ArrayList<>();
    private final List<Beneficiary> beneficiaries = new ArrayList<>();

    public static BeneficiaryDialogFragment newInstance(String beneficiaryJson, String centerJson, String sessionJson, String date, boolean addEnabled) {
        BeneficiaryDialogFragment fragment = new BeneficiaryDialogFragment();
        Gson gson = new Gson();
        fragment.beneficiaryJson = beneficiaryJson;
        fragment.center = gson.fromJson(centerJson, Center.class);
        fragment.session = gson.fromJson(sessionJson, Session.class);
        fragment.date = date;
        fragment.addEnabled = addEnabled;
        return fragment;
    }

    public void setmCowinToken(String token) {
        this.cowinToken = token != null ? token : "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppComponent.get(requireContext()).inject(this);
        super.onCreate(savedInstanceState);
        viewModel.context = requireActivity();
        viewModel.setNavigator(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);

        TextView where = new TextView(requireContext());
        where.setText(center != null ? center.getName() + "\n" + date + "  " + session.getVaccine() : "");
        content.addView(where);

        beneficiaryList = new LinearLayout(requireContext());
        beneficiaryList.setOrientation(LinearLayout.VERTICAL);
        content.addView(beneficiaryList);

        slotGroup = new RadioGroup(requireContext());
        List<String> slots = session != null && session.getSlots() != null ? session.getSlots() : new ArrayList<>();
        for (int i = 0; i < slots.size(); i++) {
            RadioButton slot = new RadioButton(requireContext());
            slot.setId(i + 1);
            slot.setText(slots.get(i));
            slotGroup.addView(slot);
        }
        if (!slots.isEmpty()) {
            slotGroup.check(1);
        }
        content.addView(slotGroup);

        doseGroup = new RadioGroup(requireContext());
        doseGroup.setOrientation(RadioGroup.HORIZONTAL);
        for (int dose = 1; dose <= 2; dose++) {
            RadioButton button = new RadioButton(requireContext());
            button.setId(100 + dose);
            button.setText("Dose " + dose);
            doseGroup.addView(button);
        }
        doseGroup.check(101);
        content.addView(doseGroup);

        if (beneficiaryJson != null) {
            showBeneficiaries(beneficiaryJson);
        } else {
            viewModel.getBenefeciary("");
        }

        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(content);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle("Schedule Appointment")
                .setView(scroll)
                .setPositiveButton("Schedule", null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> schedule()));
        return dialog;
    }

    private void showBeneficiaries(String json) {
        beneficiaries.clear();
        beneficiaryChecks.clear();
        beneficiaryList.removeAllViews();
        try {
            BeneficiaryResponse response = new Gson().fromJson(json, BeneficiaryResponse.class);
            if (response != null && response.getPd() != null) {
                beneficiaries.addAll(response.getPd().getBeneficiaries());
            }
        } catch (Exception e) {
            utils.AppLogger.e("BeneficiaryDialog", "beneficiaries", e);
        }
        for (Beneficiary beneficiary : beneficiaries) {
            CheckBox check = new CheckBox(requireContext());
            check.setText(beneficiary.getName() + " (" + beneficiary.getBeneficiaryReferenceId() + ")");
            beneficiaryChecks.add(check);
            beneficiaryList.addView(check);
        }
        if (beneficiaries.isEmpty()) {
            TextView none = new TextView(requireContext());
            none.setText(addEnabled ? "No beneficiary registered yet. Add one on the CoWIN portal." : "No beneficiary registered yet.");
            beneficiaryList.addView(none);
        }
    }

    private void schedule() {
        JSONArray picked = new JSONArray();
        for (int i = 0; i < beneficiaryChecks.size(); i++) {
            if (beneficiaryChecks.get(i).isChecked()) {
                picked.put(beneficiaries.get(i).getBeneficiaryReferenceId());
            }
        }
        if (picked.length() == 0) {
            Toast.makeText(requireContext(), "Please select a beneficiary", Toast.LENGTH_SHORT).show();
            return;
        }
        int slotId = slotGroup.getCheckedRadioButtonId();
        String slot = slotId > 0 ? ((RadioButton) slotGroup.findViewById(slotId)).getText().toString() : "";
        String dose = doseGroup.getCheckedRadioButtonId() == 102 ? "2" : "1";
        viewModel.scheduleAppointment(String.valueOf(center.getCenterId()), slot, session.getSessionId(), picked, dose);
    }

    @Override
    public void onError(String message) {
        Toast.makeText(requireContext(), message != null ? message : "Something went wrong, please try again", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onGetBeneFeciary(JSONObject reply) {
        beneficiaryJson = reply.toString();
        showBeneficiaries(beneficiaryJson);
    }

    @Override
    public void onGetBenrficiaryError() {
        onError(null);
    }

    @Override
    public void onAppointmentSuccess() {
        Toast.makeText(requireContext(), "Appointment scheduled", Toast.LENGTH_LONG).show();
        dismissAllowingStateLoss();
    }
}
