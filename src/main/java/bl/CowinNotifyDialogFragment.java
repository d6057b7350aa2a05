package bl;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import in.gov.norbelix.negd.g2c.data.model.api.cowin.notify_me.NotifyMeData;
import in.gov.norbelix.negd.g2c.di.AppComponent;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.cowin_screen.notify_me_fragment.CowinNotifyMeFragmentViewModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * "Notify me": the pin codes (with an age group) the user is told about when slots open there,
 * and a pin code to add. The list comes from the server; adding subscribes.
 */
public class CowinNotifyDialogFragment extends DialogFragment implements CowinNotifyMeNavigator {

    public CowinNotifyMeFragmentViewModel viewModel;

    private TextView subscriptions;
    private EditText pinInput;
    private RadioGroup ageGroup;

    public static CowinNotifyDialogFragment newInstance(String pinCode) {
        CowinNotifyDialogFragment fragment = new CowinNotifyDialogFragment();
        Bundle args = new Bundle();
        args.putString("pin", pinCode);
        fragment.setArguments(args);
        return fragment;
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
        subscriptions = new TextView(requireContext());
        pinInput = new EditText(requireContext());
        pinInput.setHint("PIN code");
        pinInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        pinInput.setText(getArguments() != null ? getArguments().getString("pin", "") : "");
        ageGroup = new RadioGroup(requireContext());
        ageGroup.setOrientation(RadioGroup.HORIZONTAL);
        RadioButton age18 = new RadioButton(requireContext());
        age18.setId(18);
        age18.setText("18+");
        RadioButton age45 = new RadioButton(requireContext());
        age45.setId(45);
        age45.setText("45+");
        ageGroup.addView(age18);
        ageGroup.addView(age45);
        ageGroup.check(18);
        content.addView(subscriptions);
        content.addView(pinInput);
        content.addView(ageGroup);
        viewModel.fetchSubscription();
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle("Notify me")
                .setView(content)
                .setPositiveButton("Subscribe", null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> subscribe()));
        return dialog;
    }

    private void subscribe() {
        String pin = pinInput.getText().toString().trim();
        if (pin.length() != 6) {
            pinInput.setError("Please enter a 6 digit PIN code");
            return;
        }
        try {
            JSONObject entry = new JSONObject();
            entry.put("pincode", pin);
            entry.put("age", String.valueOf(ageGroup.getCheckedRadioButtonId()));
            JSONArray entries = new JSONArray();
            entries.put(entry);
            viewModel.subscribeUnsubscribeNotification(entries, true);
        } catch (Exception e) {
            onError(null);
        }
    }

    @Override
    public void onError(String message) {
        Toast.makeText(requireContext(), message != null ? message : "Something went wrong, please try again", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFetchList(List<NotifyMeData> list) {
        StringBuilder text = new StringBuilder();
        if (list != null) {
            for (NotifyMeData data : list) {
                text.append(data.getPinCode()).append(" (").append(data.getAge()).append("+)\n");
            }
        }
        subscriptions.setText(text.length() > 0 ? "You are notified for:\n" + text : "No subscriptions yet");
    }

    @Override
    public void onSubscribeUnsubscribeSuccess(boolean isSubscribed, JSONArray entries) {
        pinInput.setText("");
    }

    @Override
    public void onSuccessMessage(String message) {
        if (message != null && !message.isEmpty()) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
        }
    }
}
