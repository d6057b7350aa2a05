package `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ShimmerBackBinding
import app.dialog.DialogButtonClickListener
import app.torvolin.handlers.DocumentAdapter2
import app.torvolin.coroutines.PreLoginFailure
import app.files.getDigilockerWebIntent
import app.files.getLoggedInUserHomeIntent
import app.files.gone
import app.files.launchMain
import app.files.removeLoader
import app.files.showInfoDialog
import app.files.showToast
import app.files.visible
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIIssuer
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.SearchViewModel
import kotlinx.coroutines.launch
import app.repository.AppRepository
import app.files.startShimmerAnimation
import app.files.stopShimmerAnimation

/**
 * Lists the documents of one issuer, passed in the "issuer" extra. Tapping any document starts the
 * TorvoLin login or sign-in flow.
 */
class DocumentByIssuerActivity: BaseActivity<SearchViewModel, ShimmerBackBinding>(), DialogButtonClickListener {

	/**
	 * A successful web login opens the logged-in home screen flagged with from_digi_login.
	 */
	private val torvoLinWebLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
		if (result.resultCode == RESULT_OK) {
			handlePreLoginSuccess()
		}
	}
	private val preLoginLauncher	  = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
		if (result.resultCode == RESULT_OK) {
			restartTorvoLin()
		}
	}

	@LayoutRes
	override fun getLayoutId(): Int = R.layout.shimmer_back

	/**
	 * Uses the application-wide provider, so this SearchViewModel is shared with other screens
	 * that use the same provider.
	 */
	override fun getProvider(): ViewModelProvider = UmangApplication.sharedViewModelProvider

	override fun onViewCreated() {

		// Without an "issuer" extra there is nothing to list, so the activity closes.
		if(!intent.hasExtra("issuer")){
			finish()
			return
		}
		val issuer 		= intent.getSerializableExtra("issuer") as UIIssuer
		// Title naming the selected issuer
		viewDataBinding.mSubtitle.text = getString(2132017931, issuer.name)
		viewDataBinding.onBackClick    = { finish() }

		// The shimmer shows until the first document list arrives. Each later emission rebuilds
		// the list.
		launchMain {
			startShimmer()
			viewModel.documentsByIssuer.collect { documents ->
				stopShimmer()
				setupRecyclerview(issuer, documents)
			}
		}
		// The two child coroutines and the final collect run at the same time, so all three events
		// are observed.
		launchMain {
			launch { viewModel.preLoginInitSuccess.collect { handlePreLoginInitSuccess(it) } }
			launch { viewModel.preLoginSuccess.collect { handlePreLoginSuccess() } }
			viewModel.preLoginFailure.collect { handlePreLoginFailure(it) }
		}

		// Requested only after the collectors above have been launched.
		viewModel.getDocumentByIssuer(issuer.orgid)
	}

	private fun handlePreLoginInitSuccess(response: TorvoLinInitResponse){
		val intent = getDigilockerWebIntent(this, response.mPd.url)
		torvoLinWebLauncher.launch(intent)
	}

	private fun handlePreLoginFailure(event: PreLoginFailure){
		removeLoader(viewDataBinding.container)
		// Order of preference: the event's reason text, then its string resource, then the generic
		// server error.
		val errorMsg = event.reason?: getString(event.res?: R.string.server_error)
		showInfoDialog(this, errorMsg)
	}

	private fun handlePreLoginSuccess(){
		val intent = this.getLoggedInUserHomeIntent()
			intent.putExtra("from_digi_login", true)
			startActivity(intent)
	}

	private fun restartTorvoLin(){
		val intent = this.getLoggedInUserHomeIntent()
			intent.putExtra("from_digi_login", true)
			startActivity(intent)
	}

	private fun doOnLoginClick(){
		// If the account is not linked ("Y"), login init runs. If it is linked, sign-in init runs.
		val mStatus = (viewModel.storageRepository as AppRepository).getStringSharedPreference("PrefTorvolinLinked", "")
		if(!mStatus.equals("Y", ignoreCase = true)) {
			if(isNetworkConnected()){
				viewModel.doLoginInit(this)
			}
			else{
				showToast(getString(R.string.no_internet))
			}
			// These service keys are cleared even when there is no network and no login starts.
			viewModel.setStringSharedPref("service_url", "")
			viewModel.setStringSharedPref("service_language", "")
			viewModel.setStringSharedPref("service_name", "")
			viewModel.setStringSharedPref("service_id", "")
			viewModel.setStringSharedPref(INTENT_VALUE_KEY, "")
		}
		else{
			if(isNetworkConnected()){
				// Sign-in is gated on createEn, and the toast shows loginMsg.
				if (viewModel.createEn.equals("true", ignoreCase = true)) {
					viewModel.doSignInInit(this)
				}
				else{
					showToast(viewModel.loginMsg)
				}
			}
			else{
				showToast(getString(R.string.no_internet))
			}
		}
	}

	private fun setupRecyclerview(issuer: UIIssuer, issuerDocumentList: List<Document>){
		with(viewDataBinding.issuersRecyclerview){
			layoutManager	    		= LinearLayoutManager(this.context)
			val itemDecoration 			= DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
			val divider		   			= ContextCompat.getDrawable(context, R.drawable.separate_line_bg)!!
			itemDecoration.setDrawable(divider)

			addItemDecoration(itemDecoration)

			val listAdapter				= DocumentAdapter2()
				// Every item triggers the same flow; the tapped document is not used.
				listAdapter.onItemClick = { doOnLoginClick() }
				listAdapter.submitList(issuerDocumentList)

			adapter 					= listAdapter
		}
	}

	private fun startShimmer(){
		viewDataBinding.issuersRecyclerview.gone()
		viewDataBinding.mShimmer.visible()
		viewDataBinding.mShimmer.startShimmerAnimation()
	}

	private fun stopShimmer(){
		viewDataBinding.issuersRecyclerview.visible()
		viewDataBinding.mShimmer.stopShimmerAnimation()
		viewDataBinding.mShimmer.gone()
	}

	override fun setViewClickListeners() { }

	override fun getContainerId(): Int  = 0

	override fun onResume() {
		super.onResume()
		// Clears any loader left showing when returning from another activity.
		removeLoader(viewDataBinding.container)
	}

	override fun onOkClick(type: String?) {
		when(type){

			"doc" -> {
				try {
					if(isNetworkConnected()){
						val intent = this.getLoggedInUserHomeIntent()
						intent.putExtra("from_digi_login", true)
						startActivity(intent)
					}
					else{
						showToast(getString(R.string.no_internet))
					}
				} catch (e: Exception) {
					return
				}
			}
		}
	}

	override fun onCancelClick(type: String?) { }

	companion object{
		const val INTENT_VALUE_KEY = "intentValue"
	}
}
