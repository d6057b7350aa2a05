/*
 * Handles the outcome of a calculation for LanvaRaTaxFragment. On success, it hands the fragment's
 * asset input list back as a fragment result and pops this screen. On failure, it only shows the
 * message as a toast.
 */
package app.lanvara

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.files.showToast
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.LanvaRaTaxFragment

class LanvaRaResultHandler(val fragment: LanvaRaTaxFragment) : (String, Boolean) -> Unit {

    override fun invoke(message: String, isSuccess: Boolean) {
        if (isSuccess) {
            val resultBundle = Bundle()
            resultBundle.putParcelable("arg_calculator_capital_gain_asset_input_list",fragment.assetInputList)
            // The result is set before popping, so the listener registered under this request key
            // gets the bundle when the earlier destination resumes.
            fragment.setFragmentResult("frag_calculator_capital_gain_asset_input_result_code", resultBundle)
            fragment.findNavController().popBackStack()
        } else
            fragment.showToast(message)
    }
}
