/*
 * Builds the screen listing state-generated documents. Once the view exists, it sets the title,
 * wires the sort and back handlers into the data binding, and shows a label made of a localized
 * prefix followed by a count that appendCountWithColor styles in color.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.view

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel
import `in`.gov.norbelix.negd.g2c.databinding.FragmentStateDocumentsBinding
import app.files.appendCountWithColor

class StateDocumentsFragment : BaseFragment<TorvoLinViewModel, FragmentStateDocumentsBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_state_documents

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = getViewDataBinding()
        // setupTitle reads the binding, so it must run after super.onViewCreated has made the
        // view.
        setupTitle()
        binding.setOnSortClick {
            onSortClicked()
        }
        binding.setOnBackClick {
            // navigateUp leaves this screen and returns to the previous destination in the
            // navigation graph.
            findNavController().navigateUp()
        }

        // Count number
        val content: SpannableStringBuilder =
            (getString(R.string.uploaded_certificates) + ": ").appendCountWithColor(
                requireContext(),
                "120"
            )
        // Passing the SpannableStringBuilder as a CharSequence keeps the colored count span;
        // converting it to a plain String would lose the styling.
        binding.tvDocumentCount.setText(content)
    }

    override fun setViewClickListeners() {

    }

    fun onSortClicked() {

    }

    /**
     * This no-argument hook overrides a BaseFragment method and is separate from the two-argument
     * framework callback above.
     */
    override fun onViewCreated() {

    }

    fun setupTitle() {
        getViewDataBinding().tvTitle.text = getString(R.string.state_generated_documents)
    }

}
