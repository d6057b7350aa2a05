package app.core.common.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import in.soldenex.umang.activities.SelectServicesScreen;

/**
 * Filters the services by the typed text; the clear button shows while there is text.
 */
public class ServiceTextWatcher implements TextWatcher {
    private final SelectServicesScreen screen;

    public ServiceTextWatcher(SelectServicesScreen screen) {
        this.screen = screen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        SelectServicesScreen.getAdapter(screen).getFilter().filter(s);
        SelectServicesScreen.getClearButton(screen).setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
