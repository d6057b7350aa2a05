/*
 * Drives the search box of ViewAllServicesActivity: each change swaps the clear and search icons
 * by whether the query field holds text, and after each change the whole text goes to the
 * activity's filter method.
 */
package app.service.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.ui.service.viewAllServices.ViewAllServicesActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final ViewAllServicesActivity activity;

    public SearchTextWatcher(ViewAllServicesActivity activity) {
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Show the clear button only while there is search text
        if (activity.getViewDataBinding().queryField.getText().toString().length() > 0) {
            activity.getViewDataBinding().clearIcon.setVisibility(View.VISIBLE);
            activity.getViewDataBinding().searchIcon.setVisibility(View.GONE);
        } else {
            activity.getViewDataBinding().clearIcon.setVisibility(View.GONE);
            activity.getViewDataBinding().searchIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // String.valueOf turns a null Editable into the text "null" rather than throwing; the text
        // is passed untrimmed and without delay, so filtering runs on every keystroke.
        String text = String.valueOf(s);
        activity.filter(text);
    }
}
