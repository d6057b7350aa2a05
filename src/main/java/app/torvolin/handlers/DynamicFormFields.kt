package app.torvolin.handlers

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Parameter
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DynamicFormActivity

/** The choices of a drop-down field of the locker's document form. */
class DropDownAdapter(context: Context, items: List<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, items)

/** Keeps the chosen value of a drop-down field as the document request's parameter. */
class DropDownSelectionListener(
    private val values: Array<String>,
    private val activity: DynamicFormActivity,
    private val parameter: Parameter
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.viewModel.issueDocumentUseCase.dyparam[parameter.paramname] = values[position]
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        activity.viewModel.issueDocumentUseCase.dyparam.remove(parameter.paramname)
    }
}

/** Keeps the typed value of a text field as the document request's parameter. */
class FormInputWatcher(
    private val activity: DynamicFormActivity,
    private val parameter: Parameter
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.viewModel.issueDocumentUseCase.dyparam[parameter.paramname] = s?.toString()?.trim().orEmpty()
    }
}
