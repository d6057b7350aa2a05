/*
 * Wraps a labelled dropdown: init looks up the label and spinner in the inflated layout, the
 * setters fill them, and the selection is read directly from the spinner.
 */
package in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.BaseView;

public class CustomSpinnerView extends BaseView {

    public AppCompatSpinner spinner;
    public AppCompatTextView labelView;

    protected CustomSpinnerView() {
        super(null, null);
    }

    public CustomSpinnerView(android.content.Context context) {
        super(context, null);
    }

    public CustomSpinnerView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getIdOfLayoutToInflate() {
        return 2131558630;
    }

    @Override
    public void init(View view) {
        labelView = (AppCompatTextView) findViewById(R.id.custom_spinner_view_label_text_view);
        spinner = (AppCompatSpinner) findViewById(R.id.custom_spinner_view_dropdown);
    }

    public void setSpinnerAdapter(ArrayAdapter arrayAdapter) {
        // Needs init to have found the spinner first.
        spinner.setAdapter(arrayAdapter);
    }

    public void setSpinnerLabel(String label) {
        labelView.setText(label);
    }

    public Object getSpinnerSelectedValue() {
        // Returns the adapter item at the current selection, or null when nothing is selected, for
        // example when the adapter is empty.
        return spinner.getSelectedItem();
    }
}
