package app.incometax

import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.input.InputIncomeTaxCalculatorFragment

/**
 * Function for updating the ViewModel's IncomeTaxModel.
 * */
class UpdateIncomeTaxModelAction(private val fragment: InputIncomeTaxCalculatorFragment) : Function0<Unit> {
    //#region public api
    override fun invoke() {
        // Each invocation asks the view model to rebuild its income tax model.
        updateModel()
    }

    private fun updateModel() {
        fragment.viewModel.updateIncomeTaxModel()
    }
    //#endregion
}
