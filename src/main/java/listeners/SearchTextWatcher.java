package listeners;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import fragments.OtherServicesFragment;
import fragments.UmangServicesFragment;

import in.soldenex.umang.activities.ServiceDirectory;

/**
 * The search field: both pages show only the entries whose name contains the text.
 */
public class SearchTextWatcher implements TextWatcher {
    private final ServiceDirectory screen;

    public SearchTextWatcher(ServiceDirectory screen) {
        this.screen = screen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        for (Handler handler : new Handler[]{UmangServicesFragment.handler, OtherServicesFragment.handler}) {
            if (handler != null) {
                handler.sendMessage(handler.obtainMessage(200, s.toString().trim()));
            }
        }
    }
}
