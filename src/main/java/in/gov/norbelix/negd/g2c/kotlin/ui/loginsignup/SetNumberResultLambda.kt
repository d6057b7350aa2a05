/*
 * Publishes the trimmed mobile number under the "number_result" key through the fragment manager's
 * result API, then pops this screen off the navigation stack.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.files.getSupportFragmentManager

class SetNumberResultLambda(
    private val fragment: RegisterFragment,
) : () -> Unit {
    override fun invoke() {
        val bundle = bundleOf(
            "number" to fragment.viewDataBinding.mobileNumberInput.text.toString().trim(),
        )
        // The result is set before popping, so it is already stored when the previous destination
        // resumes.
        fragment.getSupportFragmentManager().setFragmentResult("number_result", bundle)
        fragment.findNavController().popBackStack()
    }
}
