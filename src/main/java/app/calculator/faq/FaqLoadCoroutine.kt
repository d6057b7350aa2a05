/*
 * Loads the local FAQ configuration and posts the list of the entry whose type matches, ignoring
 * case, to the view model's LiveData. A null list is posted as empty, and when no entry matches
 * nothing is posted.
 */
package app.calculator.faq

import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.faq.CalculatorFaqSheetDialogViewModel

internal class FaqLoadCoroutine(
    private val viewModel: CalculatorFaqSheetDialogViewModel,
    private val type: String
) {

    suspend fun run() {
        val list = viewModel.fetchLocalCalculatorFaqConfigFromJson()

        // Only the first matching calculator type is posted
        list.forEach {
            if(it.type.equals(type, true)) {
                viewModel.financialCalculatorListLiveData.postValue(it.faqList ?: emptyList())
                return
            }
        }

    }

}
