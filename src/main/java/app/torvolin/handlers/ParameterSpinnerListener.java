/*
 * Stores the spinner choice for one form parameter in the issue-document use case's dynamic
 * parameter map. The map key is the parameter's name, and the value is the chosen option string.
 */
package app.torvolin.handlers;

import android.view.View;
import android.widget.AdapterView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Parameter;
import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DynamicFormActivity;

public final class ParameterSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final DynamicFormActivity activity;
    public final String[] options;
    public final Parameter parameter;

    public ParameterSpinnerListener(String[] options, DynamicFormActivity activity, Parameter parameter) {
        this.options = options;
        this.activity = activity;
        this.parameter = parameter;
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes options directly, so the array must be in the same order as the
        // spinner's entries.
        String optionSelected = this.options[position];
        // put replaces any earlier choice for the same parameter name.
        this.activity.getViewModel().getIssueDocumentUseCase().getDyparam().put(this.parameter.getParamname(), optionSelected);
    }
}
