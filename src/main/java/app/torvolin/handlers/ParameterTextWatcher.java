/*
 * Copies a form field's text into the issue-document use case's dyparam map as the user types. The
 * value is keyed by the parameter's name and trimmed of surrounding whitespace. Each change
 * overwrites the previous value for that key, so the map holds the latest trimmed text. The before
 * and after callbacks do nothing.
 */
package app.torvolin.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Parameter;
import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DynamicFormActivity;

import kotlin.text.StringsKt;

public final class ParameterTextWatcher implements TextWatcher {
    public final DynamicFormActivity activity;
    public final Parameter parameter;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public ParameterTextWatcher(DynamicFormActivity dynamicFormActivity, Parameter parameter) {
        this.activity = dynamicFormActivity;
        this.parameter = parameter;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.activity.getViewModel().getIssueDocumentUseCase().getDyparam().put(this.parameter.getParamname(), StringsKt.trim(String.valueOf(charSequence)).toString());
    }
}
