/*
 * Shows the sold assets for the income tax calculator, lets the user edit or add them on the
 * capital gain screen, and returns the final list to the screen that opened it. The view model
 * owns the list. It is seeded once from the arguments, and each asset coming back from the capital
 * gain screen is merged into it by id. After every change the fragment resubmits the list and
 * toggles between the list and an empty-state layout. Leaving through sendResultBack sends the
 * whole list as a fragment result and pops this screen.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.assetssoldlist

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.BundleCompat
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.FormActionBinding
import app.login.BaseFragment
import app.ui.listeners.BackPressedCallback
import app.ui.listeners.LanvaRaAdapter
import app.ui.listeners.LanvaRaListener
import app.ui.listeners.emptyAction
import app.ui.listeners.NavigateToAssessmentYearAction
import app.ui.listeners.SendResultAction
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model.LanvaRaAsset
import kotlinx.coroutines.launch

class AssetsSoldListFragment :
    BaseFragment<AssetsSoldListFragmentViewModel, FormActionBinding>(), LanvaRaListener {

    var adapter: LanvaRaAdapter? = null
    var assessmentYear: String? = null
    override fun getLayoutId(): Int {
        return R.layout.frag_form
    }

    override fun onViewCreated() {
        // The assessment year defaults to an empty string and is only passed on when an asset is
        // edited.
        assessmentYear = arguments?.getString("arg_calculator_cg_tax_input_assessment_year") ?: ""

        // addAllAssetSold ignores every call after the first. When the view is rebuilt after
        // returning from the capital gain screen, the arguments therefore do not overwrite edits
        // already made.
        arguments?.let {
            viewModel.addAllAssetSold(
                BundleCompat.getParcelableArrayList(
                    it,
                    "arg_calculator_capital_gain_asset_input_list",
                    LanvaRaAsset::class.java
                ) ?: ArrayList()
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
        }

        getViewDataBinding().apply {
            title.setText(R.string.text_assets_sold)
            adapter = LanvaRaAdapter(this@AssetsSoldListFragment)
            forms.adapter = adapter
            adapter?.submitList(viewModel.getAssetsSoldList())
            showEmptyState(viewModel.getAssetsSoldList().isEmpty())
        }
    }

    /**
     * The edited asset comes back through the
     * "frag_calculator_capital_gain_asset_input_result_code" listener below. That listener
     * replaces the asset by id.
     */
    override fun onLanvaRaEdit(lanvaRaAsset: LanvaRaAsset) {
        val bundle = Bundle().apply {
            putString("arg_calculator_cg_tax_input_assessment_year", assessmentYear ?: "")
            putParcelable("arg_calculator_cg_tax_asset_object", lanvaRaAsset)
        }
        findNavController().navigate(
            R.id.action_calculator_it_form_asset_sold_list_to_capital_gain,
            bundle
        )
    }

    /**
     * Removal matches by equality on the whole asset, not by id, and the position argument is not
     * used.
     */
    override fun onDeleteGainDelete(lanvaRaAsset: LanvaRaAsset, position: Int) {
        viewModel.removeAssetSold(lanvaRaAsset)
        // getAssetsSoldList returns the view model's own list object every time, so the adapter is
        // also told to redraw every row.
        adapter?.submitList(viewModel.getAssetsSoldList())
        adapter?.notifyDataSetChanged()
        showEmptyState(viewModel.getAssetsSoldList().isEmpty())
    }

    override fun setViewClickListeners() = with(getViewDataBinding()) {
        parentFragmentManager.setFragmentResultListener(
            "frag_calculator_capital_gain_asset_input_result_code",
            viewLifecycleOwner,
        ) { _, result ->
            // An asset entered or edited on the capital gain screen joins the list, replacing the
            // one with the same id.
            BundleCompat.getParcelable(result, "arg_calculator_capital_gain_asset_input_list", LanvaRaAsset::class.java)?.let {
                viewModel.addAssetSold(it)
                adapter?.submitList(viewModel.getAssetsSoldList())
                adapter?.notifyDataSetChanged()
                showEmptyState(viewModel.getAssetsSoldList().isEmpty())
            }
        }

        // The system back press is bound to the view lifecycle, so it stops firing once this view
        // is gone.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressed = BackPressedCallback(this@AssetsSoldListFragment)
        )
        // The back, add and save buttons each get an action object. Save is given emptyAction.
        setOnBackClick(SendResultAction(this@AssetsSoldListFragment))
        setOnAddClick(NavigateToAssessmentYearAction(this@AssetsSoldListFragment))
        setOnSaveClick(emptyAction)
    }

    /**
     * The list is copied into an ArrayList so it can go into the bundle. The result is set before
     * popping. Its key is the one IncomeTaxCalculatorFragment forwards with tag 1.
     */
    fun sendResultBack() {
        val bundle = Bundle()
        bundle.putParcelableArrayList(
            "frag_calculator_income_tax_input_result",
            ArrayList(viewModel.getAssetsSoldList())
        )
        setFragmentResult("frag_calculator_income_tax_input_asset_list_result_code", bundle)
        findNavController().popBackStack()
    }

    /**
     * The list and the empty-state views are shown as opposites. For example, an empty list hides
     * forms and shows the container, top layout, icon and title.
     */
    fun showEmptyState(isEmpty: Boolean) {
        getViewDataBinding().forms.setVisibility(if (isEmpty) View.GONE else View.VISIBLE)
        getViewDataBinding().container.setVisibility(if (isEmpty) View.VISIBLE else View.GONE)
        getViewDataBinding().errorLayout.topLayout.setVisibility(if (isEmpty) View.VISIBLE else View.GONE)
        getViewDataBinding().errorLayout.icon.setVisibility(if (isEmpty) View.VISIBLE else View.GONE)
        getViewDataBinding().errorLayout.title.setVisibility(if (isEmpty) View.VISIBLE else View.GONE)
        getViewDataBinding().errorLayout.title.text = "No Assets added"

        getViewDataBinding().errorLayout.icon.setImageResource(R.drawable.no_data_list_icon)
    }

    companion object {}
}
