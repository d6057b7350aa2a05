package bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import filter.DepartmentItem;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.di.AppComponent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The Java screens' bottom sheet for a question with its answers, by type:
 * <ul>
 * <li>"Login": log in or register (answers "login" / "register");</li>
 * <li>"RateUs", "RateUsWebView", "Rating": stars and a review (answer: the type, the stars, the text);</li>
 * <li>"LogOut", "Delete": a confirmation (answer: the type);</li>
 * <li>"Help_Support": "support" (call), "emailSupport", "faq";</li>
 * <li>"Department": the departments the app knows (the department picked goes to the
 * DepartmentItemListener).</li>
 * </ul>
 */
public class ConfirmBottomSheet extends BottomSheetDialogFragment {

    private static final String MESSAGE = "message";
    private static final String TYPE = "type";

    private BottomItemSelectListener listener;
    private DepartmentItemListener departmentListener;
    private ServiceData serviceData;
    private int rating;
    private String ratedServiceId;

    public static ConfirmBottomSheet newInstance(String message, String type) {
        ConfirmBottomSheet sheet = new ConfirmBottomSheet();
        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        args.putString(TYPE, type);
        sheet.setArguments(args);
        return sheet;
    }

    public void setOnBottomSheetItemListener(BottomItemSelectListener listener) {
        this.listener = listener;
    }

    public void setOnRecylerItemListener(DepartmentItemListener listener) {
        this.departmentListener = listener;
    }

    /** The service a rating sheet rates. */
    public void setServiceData(ServiceData serviceData) {
        this.serviceData = serviceData;
    }

    /**
     * A department rating sheet: the stars the user gave before (currentRating, a number as text;
     * none when it can't be read) and the rated service's id.
     */
    public void setServiceData(String currentRating, String serviceId) {
        try {
            rating = Math.round(Float.parseFloat(currentRating));
        } catch (RuntimeException e) {
            rating = 0;
        }
        ratedServiceId = serviceId;
    }

    /** The id of the service a department rating sheet rates. */
    public String getRatedServiceId() {
        return ratedServiceId;
    }

    /** The stars shown at first on a rating sheet. */
    public void setRating(int rating) {
        this.rating = rating;
    }

    public ServiceData getServiceData() {
        return serviceData;
    }

    private String type() {
        return getArguments() != null ? getArguments().getString(TYPE, "") : "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(requireContext());
        message.setText(getArguments() != null ? getArguments().getString(MESSAGE, "") : "");
        content.addView(message);

        String type = type();
        switch (type) {
            case "Login":
                addAnswer(content, "Login", "login");
                addAnswer(content, "Register", "register");
                break;
            case "RateUs":
            case "RateUsWebView":
            case "Rating": {
                RatingBar stars = new RatingBar(requireContext());
                stars.setNumStars(5);
                stars.setStepSize(1f);
                stars.setRating(rating);
                stars.setContentDescription("Stars");
                EditText review = new EditText(requireContext());
                review.setHint("Write your review (optional)");
                Button submit = new Button(requireContext());
                submit.setText("Submit");
                submit.setOnClickListener(v -> answer(type, stars.getRating(), review.getText().toString().trim()));
                content.addView(stars, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                content.addView(review);
                content.addView(submit);
                break;
            }
            case "Help_Support":
                addAnswer(content, getString(R.string.chat_text), "chat");
                addAnswer(content, "Call support", "support");
                addAnswer(content, "Email support", "emailSupport");
                addAnswer(content, "FAQ", "faq");
                break;
            case "Department":
                loadDepartments(content);
                break;
            default:
                addAnswer(content, type.isEmpty() ? "OK" : type, type);
                addAnswer(content, "Cancel", null);
                break;
        }
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(content);
        return scroll;
    }

    private void addAnswer(LinearLayout content, String label, String answer) {
        Button button = new Button(requireContext());
        button.setText(label);
        button.setOnClickListener(v -> {
            if (answer == null) {
                dismissAllowingStateLoss();
            } else {
                answer(answer, 0f, "");
            }
        });
        content.addView(button);
    }

    private void answer(String name, float stars, String review) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onBottomItemSelected(name, stars, review);
        }
    }

    /** One row per department (service) stored from the last home data, sorted by name. */
    private void loadDepartments(LinearLayout content) {
        AppComponent.get(requireContext()).dataManager().getAllServices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(services -> {
                    if (!isAdded()) {
                        return;
                    }
                    services.sort((a, b) -> String.valueOf(a.getServiceName()).compareToIgnoreCase(String.valueOf(b.getServiceName())));
                    for (ServiceData service : services) {
                        DepartmentItem item = new DepartmentItem();
                        item.setId(service.getServiceId());
                        item.setName(service.getServiceName());
                        item.setImage(service.getImage());
                        item.setEmail(service.getEmail());
                        item.setPhoneNumber(service.getContact());
                        TextView row = new TextView(requireContext());
                        int padding = (int) (12 * getResources().getDisplayMetrics().density);
                        row.setPadding(0, padding, 0, padding);
                        row.setText(item.getName());
                        row.setOnClickListener(v -> {
                            dismissAllowingStateLoss();
                            if (departmentListener != null) {
                                departmentListener.onDepartmentSelected(item);
                            }
                        });
                        content.addView(row);
                    }
                }, error -> utils.AppLogger.e("ConfirmBottomSheet", "departments", error));
    }
}
