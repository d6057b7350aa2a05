/*
 * Builds a form of document-specific parameters, collects the user's values and consent, and asks
 * the shared view model to issue the document. The Document and org id from the intent are set on
 * the view model's issue use case, and then the parameters are requested. The resulting events
 * arrive through a state flow collected in observeEvents. Those events add input views, show
 * errors, or move on to the completion or failure screen. Each input writes into the use case's
 * dyparam map as the user edits or selects, so issuing reads values that are already stored there.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.view

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsLogger
import `in`.gov.norbelix.negd.g2c.databinding.ActivityDynamicFormBinding
import app.files.getColorFor
import app.files.gone
import app.files.launchMain
import app.files.loadUrl
import app.files.removeLoader
import app.files.removeTryAgain
import app.files.showError
import app.files.showLoader
import app.files.showToast
import app.files.showTryAgain
import app.files.updateStatusBarColor
import app.files.visible
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Parameter
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.isDropDown
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.valueList
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.TorvoLinViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.DynamicFormScreenEvent

class DynamicFormActivity : BaseActivity<TorvoLinViewModel, ActivityDynamicFormBinding>() {

    override fun getLayoutId(): Int
        = R.layout.activity_dynamic_form

    override fun getContainerId(): Int
        = 0

    /**
     * The view model comes from the application-level provider rather than one tied to this
     * activity, so the use case fields set here live on that shared instance.
     */
    override fun getProvider(): ViewModelProvider = UmangApplication.viewModelProvider

    override fun setViewClickListeners() {
    }

    override fun onResume() {
        super.onResume()
        // Clears any loader left over topContainer by an issue request, for example when the user
        // comes back from the verification-failed screen, which is opened without finishing this
        // activity.
        removeLoader(viewDataBinding.topContainer)
    }

    override fun onViewCreated() {

        updateStatusBarColor(getColorFor(R.color.white))

        //setup view
        val document = intent.getSerializableExtra("doc") as Document
        // Both extras are required: the non-null casts throw if "doc" or "orgid" is missing.
        val orgId = intent.getStringExtra("orgid") as String

        // The shimmer starts before collection and before the parameter request, so a placeholder
        // shows until ParametersLoaded or Error stops it.
        startShimmer()
        observeEvents(document, orgId)

        viewDataBinding.apply {
            scrollview.visible()
            checkbox.visible()
            downloadButton.visible()

            onBackClick = { finish() }
            // Each text field must be non-blank and the consent box must be ticked; dropdowns are
            // not checked. If both checks fail, one combined toast is shown. Otherwise the toast
            // names the single failing check, and the request is sent only when both pass.
            onIssueDocumentClick = {
                var paramsValid = true
                container.children.forEach { textInputLayout ->
                    if (textInputLayout.tag == "textInputLayout") {
                        // Only children tagged "textInputLayout" are inspected; any other row is
                        // skipped.
                        val paramEditText =
                            textInputLayout.findViewById<EditText>(R.id.inputTextView)
                        // A field holding only spaces fails this check, as the watcher stores
                        // its trimmed value, which is "".
                        if (paramEditText.text.isNullOrBlank()) {
                            paramsValid = false
                            // This leaves the lambda for this child only. The loop goes on with
                            // the next child, and nothing sets paramsValid back to true.
                            return@forEach
                        }
                    }
                }
                val consent = checkbox.isChecked
                if (!consent && !paramsValid)
                    showToast(R.string.err_message_issue_document)
                else if (!consent)
                    showToast(R.string.err_message_document_consent)
                else if (!paramsValid)
                    showToast(R.string.err_message_document_param)
                else {

                    // The loader covers the form while the request runs. Error and Failure remove
                    // it, and Success finishes the activity.
                    showLoader(viewDataBinding.topContainer)
                    AnalyticsLogger.logAnalyticsTorvoLinEvent(
                        this@DynamicFormActivity,
                        "Get_Document_ID_And",
                        "ID_And"
                    )
                    // Sends the values already collected in issueDocumentUseCase; the outcome
                    // comes back as a Success, Failure or Error event through the collected flow.
                    viewModel.issueDocument()
                }
            }
            // Consent is copied to the use case as "Y" or "N" only when the box changes, so an
            // untouched box leaves the use case value as it was. The click check reads isChecked
            // directly instead.
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.issueDocumentUseCase.consent = if (isChecked) "Y" else "N"
            }
        }

        // doctype and orgid are set on the use case here, before any issue click can reach
        // issueDocument.
        viewModel.apply {
            issueDocumentUseCase.doctype = document.doctype
            issueDocumentUseCase.orgid = orgId
        }

        bindDocumentHeader(document)

        // The request is started last, after the collector is running and the views are set up.
        viewModel.getParametersForDocument(orgId, document)
    }

    /**
     * Collects screen events for as long as the coroutine runs. document and orgId are captured,
     * so the retry and the next screens use the values this screen was opened with.
     */
    fun observeEvents(document: Document, orgId: String) {
        launchMain {
            viewModel.dynamicFormScreenEventsStateFlow.collect { event ->
                when (event) {
                    is DynamicFormScreenEvent.Loading -> {
                        // Re-shows the form parts, undoing the hiding done by an earlier Error.
                        startShimmer()
                        viewDataBinding.scrollview.visible()
                        viewDataBinding.checkbox.visible()
                        viewDataBinding.downloadButton.visible()
                    }
                    is DynamicFormScreenEvent.ParametersLoaded -> {
                        addParameterViews(event.parameters)
                        stopShimmer()
                    }
                    is DynamicFormScreenEvent.Error -> {
                        viewDataBinding.checkbox.gone()
                        viewDataBinding.downloadButton.gone()
                        removeLoader(viewDataBinding.topContainer)
                        stopShimmer()
                        // Doctype "ADHAR" gets a fixed error with no retry. Any other doctype gets
                        // a try-again view, whose action removes itself and requests the
                        // parameters again with the same orgId and document.
                        if (document.doctype == "ADHAR")
                            showError(
                                viewDataBinding.container,
                                R.drawable.ic_if_something_went_wrong,
                                errorMessage = 2131951808,
                                showImage = true,
                                showMessage = true
                            )
                        else
                            showTryAgain(
                                viewDataBinding.container
                            ) {
                                removeTryAgain(viewDataBinding.container)
                                viewModel.getParametersForDocument(
                                    orgId,
                                    document
                                )
                            }
                    }
                    is DynamicFormScreenEvent.Success -> {
                        UmangApplication.documentIssued = true
                        viewDataBinding.scrollview.visible()
                        AnalyticsLogger.logAnalyticsTorvoLinEvent(
                            this@DynamicFormActivity,
                            "Success_Document_ID_And",
                            "ID_And"
                        )
                        val intent = Intent(
                            this@DynamicFormActivity,
                            IssuedDocumentCompleteActivity::class.java
                        )
                        // The completion screen gets a copy of the document carrying the issued
                        // uri and an empty description; the document held here is left unchanged.
                        val extraDoc = document.copy(uri = event.uri, description = "")
                        intent.putExtra("doc", extraDoc)
                        startActivity(intent)
                        // Finishing removes the form from the back stack, so going back from the
                        // completion screen does not return here.
                        finish()
                    }
                    is DynamicFormScreenEvent.Failure -> {
                        removeLoader(viewDataBinding.topContainer)
                        val i = Intent(
                            this@DynamicFormActivity,
                            DocumentIssueVerificationFailedActivity::class.java
                        )
                        i.putExtra("doc", document)
                        i.putExtra("msg", event.reason)
                        // This activity is not finished, so going back from the failure screen
                        // returns to the filled-in form.
                        startActivity(i)
                    }
                }
            }
        }
    }

    fun bindDocumentHeader(document: Document) {
        viewDataBinding.apply {
            docDetails.setTitle(document.name)
            docDetails.setSubtitle(document.issuer)

            // A fresh timestamp query makes every load use a different URL. For example, a logo
            // ".../a.png" becomes ".../a.png?timestamp=" followed by the current milliseconds.
            val logoUrl = document.logo + "?timestamp=${System.currentTimeMillis()}"
            docDetails.icon.loadUrl(logoUrl)

        }
    }

    fun startShimmer() {
        viewDataBinding.shimmerLayout.run {
            visible()
            startShimmerAnimation()
        }
    }

    fun stopShimmer() {
        viewDataBinding.shimmerLayout.run {
            stopShimmerAnimation()
            gone()
        }
    }

    /**
     * Walks the list backwards and inserts each view at index 1, so the rows end up in list order
     * right after the container's first child. For [A, B, C] the inserted rows go C, then B C,
     * then A B C.
     */
    fun addParameterViews(parameters: List<Parameter>) {
        for (i in parameters.size - 1 downTo 0) {
            val view = createParameterView(parameters[i])
            viewDataBinding.container.addView(view, 1)
        }
    }

    /**
     * A parameter for which isDropDown holds becomes a labelled spinner over its valueList. Any
     * other parameter becomes a labelled text field with its example as the hint. Either way, the
     * view writes its value into dyparam under paramname.
     */
    fun createParameterView(param: Parameter): View =

        if (param.isDropDown()) {
            // The same array backs the adapter and the listener, so a spinner position indexes the
            // matching value.
            val valueArray = param.valueList().toMutableList().toTypedArray()
            val v = layoutInflater.inflate(R.layout.spinner_item, null)
            val spinner = v.findViewById<Spinner>(R.id.spinner)
            val arrayAdapter = ArrayAdapter(
                v.context,
                android.R.layout.simple_spinner_dropdown_item, valueArray
            )

            v.findViewById<TextView>(R.id.paramLabel).text = param.label

            spinner.adapter = arrayAdapter
            spinner.onItemSelectedListener = ItemSelectedListener(this, valueArray, param)
            v
        } else {
            val v = layoutInflater.inflate(R.layout.dynamic_text_item, null)
            v.findViewById<TextView>(R.id.paramLabel).text = param.label
            val edittTextInputLayout = v.findViewById<EditText>(R.id.inputTextView)
            edittTextInputLayout.hint = param.example
            edittTextInputLayout.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        // Each change replaces the map entry with the trimmed text, so "  AB12 "
                        // is stored as "AB12", and an emptied field stores "".
                        val value = s.toString().trim()
                        viewModel.issueDocumentUseCase.dyparam.put(param.paramname, value)
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })
            v
        }

    /**
     * Holds the activity so it can reach the view model. Each instance is bound to one parameter
     * and its value array.
     */
    class ItemSelectedListener(private var activity: DynamicFormActivity, private var valueArray: Array<String>, private var param: Parameter) :
        AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, pos: Int, l: Long) {
            // pos comes from the adapter built over this same valueArray, so it indexes the shown
            // value. The value replaces any earlier selection stored for this paramname.
            val selectedValue = valueArray[pos]
            activity.viewModel.issueDocumentUseCase.dyparam.put(param.paramname, selectedValue)
        }

        /**
         * Leaves whatever value was last stored in dyparam for this parameter.
         */
        override fun onNothingSelected(adapterView: AdapterView<*>?) {
        }
    }

}
