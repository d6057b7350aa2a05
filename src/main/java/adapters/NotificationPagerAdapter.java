package adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

/** The tabs of the notifications screen (All, Transactions, Offers), each with its title. */
public class NotificationPagerAdapter extends ViewPagerAdapter {

    public NotificationPagerAdapter(@NonNull FragmentManager manager, int behavior) {
        super(manager, behavior);
    }
}
