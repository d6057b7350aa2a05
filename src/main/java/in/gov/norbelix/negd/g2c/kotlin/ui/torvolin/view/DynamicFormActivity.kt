/*
 * Builds a document-issue form whose fields come from the parameters of the document passed in the
 * "doc" extra and the organisation in "orgid". onViewCreated stops early when "doc" is missing.
 * Otherwise it starts the event collector, wires the back, submit and consent handlers, and stores
 * doctype and orgid on the view model's use case before requesting the parameters. loadForm then
 * inflates a spinner row or a text row for each parameter, and each row gets a listener bound to
 * its own Parameter.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.databinding.IssueDocumentBinding
import app.torvolin.handlers.DropDownAdapter
import app.torvolin.handlers.DropDownSelectionListener
import app.torvolin.handlers.DynamicFormEventCollector2
import app.torvolin.handlers.FinishDynamicFormAction
import app.torvolin.handlers.FormInputWatcher
import app.torvolin.handlers.FormSubmitValidator
import app.files.gone
import app.files.launchMain
import app.files.loadDocumentUrl
import app.files.removeLoader
import app.files.visible
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Parameter
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.isDropDown
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.valueList
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel
import profile.other.ConsentCheckListener
import app.files.startShimmerAnimation
import app.files.stopShimmerAnimation
import kotlinx.coroutines.CoroutineStart

class DynamicFormActivity : BaseActivity<TorvoLinViewModel, IssueDocumentBinding>() {

    /**
     * The view model comes from an application-wide provider, so its state, including the use case
     * fields set below, is shared with any other screen that uses the same provider and outlives
     * this activity.
     */
    override fun getProvider(): ViewModelProvider
        = UmangApplication.sharedViewModelProvider
    companion object{

        val DEFAULT_FLAG = 0
    }
    override fun setViewClickListeners() {}

    override fun getLayoutId(): Int = R.layout.issue_document

    override fun getContainerId(): Int = 0

    override fun onResume() {
        super.onResume()
        this.removeLoader(viewDataBinding.topContainer)
    }

    override fun onViewCreated() {

        // finish() does not stop this method, so the return keeps the code below from reading an
        // absent extra.
        if(!intent.hasExtra("doc")){

            finish()
            return
        }
        val document = intent.getSerializableExtra("doc") as Document
        // A present "doc" with a missing "orgid" throws here.
        val orgId = intent.getStringExtra("orgid")!!

        viewDataBinding.shimmerLayout.apply {

            visible()

            startShimmerAnimation()
        }

        // Started undispatched so the collector subscribes before the parameters are requested below:
        // the form's events are not replayed to a late collector.
        launchMain(CoroutineStart.UNDISPATCHED, DynamicFormEventCollector2(this@DynamicFormActivity,document,orgId))

        viewDataBinding.scrollview.visible()

        viewDataBinding.checkbox.visible()

        viewDataBinding.downloadButton.visible()

        viewDataBinding.setOnBackClick(FinishDynamicFormAction(this@DynamicFormActivity))
        viewDataBinding.setOnIssueDocumentClick(FormSubmitValidator(viewDataBinding,this@DynamicFormActivity))

        viewDataBinding.checkbox.setOnCheckedChangeListener(ConsentCheckListener(this@DynamicFormActivity, 3))

        // The use case is given its doctype and org before the parameter request at the end of
        // this method.
        viewModel.apply {

            issueDocumentUseCase.doctype = document.doctype
            issueDocumentUseCase.orgid = orgId
        }

        viewDataBinding.docDetails.apply {

            setTitle(document.name)

            setSubtitle(document.issuer)

            // Adding the current time makes the URL differ on each load, so a cache keyed by URL
            // cannot return an older logo.
            icon.loadDocumentUrl(document.logo + "?timestamp=" + System.currentTimeMillis())
        }

        viewModel.getParametersForDocument(orgId,document)
    }

    // Fields are inserted at index 1 from last to first, so they appear in list order.
    internal fun loadForm(list: List<Parameter>) {

        // For parameters [A, B, C], C goes in at 1, then B pushes C to 2, then A pushes both down,
        // which leaves A, B, C at 1 to 3. Whatever child sits at index 0 stays first. An empty
        // list adds nothing.
        for (i in list.size - 1 downTo 0) {

            val parameter = list[i]
            val view: View

            if (parameter.isDropDown()) {

                // The same values array backs the spinner and its selection listener, so a
                // selected position maps to the matching value.
                val values = parameter.valueList().toMutableList().toTypedArray()
                // Inflating with no parent means the container applies its default layout params
                // when the view is added.
                view = layoutInflater.inflate(R.layout.form_dropdown_field, null)
                val spinner = view.findViewById<Spinner>(R.id.spinner)
                val dropDownAdapter = DropDownAdapter(view.context, values.toList())
                view.findViewById<TextView>(R.id.label).text = parameter.label
                spinner.adapter = dropDownAdapter
                spinner.onItemSelectedListener = DropDownSelectionListener(values, this@DynamicFormActivity, parameter)
            } else {

                view = layoutInflater.inflate(R.layout.form_input_field, null)
                val label = view.findViewById<TextView>(R.id.label)
                label.text = parameter.label
                label.contentDescription = parameter.label
                val input = view.findViewById<EditText>(R.id.input)
                input.hint = parameter.example
                label.contentDescription = parameter.label
                // Each text field gets its own watcher holding its Parameter, so typed text is
                // reported for that parameter.
                input.addTextChangedListener(FormInputWatcher(this@DynamicFormActivity, parameter))
            }

            viewDataBinding.formContainer.addView(view, 1)
        }
    }

    /**
     * The shimmer is made visible before its animation starts.
     */
    internal fun startShimmer() {
        viewDataBinding.shimmerLayout.apply {

            visible()

            startShimmerAnimation()
        }
    }

    /**
     * The animation stops before the shimmer is hidden, which is the reverse of startShimmer.
     */
    internal fun stopShimmer() {
        viewDataBinding.shimmerLayout.apply {

            stopShimmerAnimation()

            gone()
        }
    }

}
