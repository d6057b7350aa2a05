package more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.about_us.AboutUsActivity;
import in.gov.norbelix.negd.g2c.ui.base.liked_services_screen.LikedServicesActivity;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.ProfileScreenActivity;
import in.gov.norbelix.negd.g2c.ui.base.send_feedback.SendFeedbackActivity;
import in.gov.norbelix.negd.g2c.ui.base.settings.SettingActivity;
import in.gov.norbelix.negd.g2c.ui.base.trans_history_screen.TransactionHistoryActivity;

/** The "more" tab: the user's profile, liked services, history, settings, help, about, log out. */
public class MoreFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(requireContext());
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        addEntry(list, "My profile", ProfileScreenActivity.class);
        addEntry(list, "Liked services", LikedServicesActivity.class);
        addEntry(list, "Transaction history", TransactionHistoryActivity.class);
        addEntry(list, "Settings", SettingActivity.class);
        addEntry(list, "Help and feedback", SendFeedbackActivity.class);
        addEntry(list, "About", AboutUsActivity.class);
        TextView logout = entryView("Log out");
        logout.setOnClickListener(view -> {
            Activity activity = getActivity();
            if (activity instanceof BaseActivity) {
                ((BaseActivity<?, ?>) activity).logoutUser();
            }
        });
        list.addView(logout);
        return scroll;
    }

    private void addEntry(LinearLayout list, String title, Class<? extends Activity> screen) {
        TextView entry = entryView(title);
        entry.setOnClickListener(view -> startActivity(new Intent(requireContext(), screen)));
        list.addView(entry);
    }

    private TextView entryView(String title) {
        TextView entry = new TextView(requireContext());
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        entry.setPadding(padding, padding, padding, padding);
        entry.setTextSize(16);
        entry.setText(title);
        return entry;
    }
}
