/*
 * Shows the documents of one issuer and handles what happens when one is tapped while the user's
 * locker may not be linked. onViewCreated reads the issuer, starts two collectors from the
 * handlers package and asks SearchViewModel for that issuer's documents. The public methods here
 * toggle the shimmer, fill the list and react to login outcomes. doOnLoginClick chooses between
 * the login-init and sign-in-init calls from a stored linked flag. A successful init hands the
 * returned URL to the web launcher, whose result comes back through the login callback.
 */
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
import app.torvolin.handlers.DocumentByIssuerFinishAction
import app.torvolin.handlers.DocumentByIssuerLoginCallback
import app.torvolin.handlers.DocumentByIssuerRestartCallback
import app.torvolin.handlers.IssuerDocumentClickHandler
import app.torvolin.handlers.collectDocsByIssuer
import app.torvolin.handlers.collectDocumentByIssuerLoginEvents
import app.repository.AppRepository
import app.files.startShimmerAnimation
import app.files.stopShimmerAnimation

/**
 * Lists the documents of one issuer, passed in the "issuer" extra. Tapping a document opens its
 * form when the locker is linked, and otherwise offers the TorvoLin login or sign-in flow.
 */
class DocumentByIssuerActivity: BaseActivity<SearchViewModel, ShimmerBackBinding>(), DialogButtonClickListener {

	/**
	 * The TorvoLin web login's result goes to DocumentByIssuerLoginCallback; the page opened after
	 * a linked sign-in restarts TorvoLin unless it was cancelled.
	 */
	val torvoLinWebLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DocumentByIssuerLoginCallback(this))
	val preLoginLauncher	= registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DocumentByIssuerRestartCallback(this))

	@LayoutRes
	override fun getLayoutId(): Int = R.layout.shimmer_back

	override fun getProvider(): ViewModelProvider = UmangApplication.sharedViewModelProvider

	override fun onViewCreated() {

		// Without an issuer there is nothing to list, so the screen closes before the binding is
		// touched.
		if(!intent.hasExtra("issuer")){
			finish()
			return
		}
		val issuer 		= intent.getSerializableExtra("issuer") as UIIssuer
		// Title naming the selected issuer
		viewDataBinding.subtitle.text = getString(R.string.documents_by_issuer, issuer.name)
		viewDataBinding.onBackClick    = DocumentByIssuerFinishAction(this)

		// The shimmer shows until the first result arrives; each later result redraws the list.
		launchMain { collectDocsByIssuer(this@DocumentByIssuerActivity, issuer) }
		launchMain { collectDocumentByIssuerLoginEvents(this@DocumentByIssuerActivity) }

		// Fetched by the issuer's orgid; collectDocsByIssuer is already listening when this
		// request is made.
		viewModel.getDocumentByIssuer(issuer.orgid)
	}

	fun handlePreLoginInitSuccess(response: TorvoLinInitResponse){
		val intent = getDigilockerWebIntent(this, response.mPd.url)
		torvoLinWebLauncher.launch(intent)
	}

	fun handlePreLoginFailure(event: PreLoginFailure){
		removeLoader(viewDataBinding.layoutRoot)
		// The event's reason wins, then its string resource, then the generic server error; for
		// example, a reason of null and a res of null shows R.string.server_error.
		val errorMsg = event.reason?: getString(event.res?: R.string.server_error)
		showInfoDialog(this, errorMsg)
	}

	fun handlePreLoginSuccess(){
		// Same as restartTorvoLin: it opens the logged-in home screen with from_digi_login set to
		// true.
		val intent = this.getLoggedInUserHomeIntent()
			intent.putExtra("from_digi_login", true)
			startActivity(intent)
	}

	fun restartTorvoLin(){
		val intent = this.getLoggedInUserHomeIntent()
			intent.putExtra("from_digi_login", true)
			startActivity(intent)
	}

	fun doOnLoginClick(){
		// Only a stored value equal to "Y", ignoring case, counts as linked; an empty or missing
		// value takes the login branch.
		val mStatus = (viewModel.storageRepository as AppRepository).getStringSharedPreference("PrefTorvolinLinked", "")
		if(!mStatus.equals("Y", ignoreCase = true)) {
			if(isNetworkConnected()){
				viewModel.doLoginInit(this)
			}
			else{
				showToast(getString(R.string.no_internet))
			}
			// The five service keys are blanked whenever the locker is not linked, even when the
			// device is offline and no init was sent.
			viewModel.storageRepository.setStringSharedPreference("service_url", "")
			viewModel.storageRepository.setStringSharedPreference("service_language", "")
			viewModel.storageRepository.setStringSharedPreference("service_name", "")
			viewModel.storageRepository.setStringSharedPreference("service_id", "")
			viewModel.storageRepository.setStringSharedPreference(INTENT_VALUE_KEY, "")
		}
		else{
			if(isNetworkConnected()){
				// Sign-in init runs only when createEn is "true" in any letter case; otherwise the
				// stored loginMsg is shown as a toast.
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

	/**
	 * Builds a fresh layout manager, divider and adapter on each call, and hands this activity and
	 * the issuer to IssuerDocumentClickHandler for taps.
	 */
	fun setupRecyclerview(issuer: UIIssuer, docs: List<Document>){
		with(viewDataBinding.recyclerView){
			layoutManager	    		= LinearLayoutManager(this.context)
			val itemDecoration 			= DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
			// The !! requires the separator drawable to resolve; a null result would throw here.
			val divider		   			= ContextCompat.getDrawable(context, R.drawable.separate_line_bg)!!
			itemDecoration.setDrawable(divider)

			addItemDecoration(itemDecoration)

			val listAdapter				= DocumentAdapter2()
				listAdapter.setOnItemClick(IssuerDocumentClickHandler(this@DocumentByIssuerActivity, issuer))
				listAdapter.submitList(docs)

			adapter 					= listAdapter
		}
	}

	/**
	 * Hides the list while the placeholder animates, so the two never show at once.
	 */
	fun startShimmer(){
		viewDataBinding.recyclerView.gone()
		viewDataBinding.shimmerLayout.visible()
		viewDataBinding.shimmerLayout.startShimmerAnimation()
	}

	fun stopShimmer(){
		viewDataBinding.recyclerView.visible()
		viewDataBinding.shimmerLayout.stopShimmerAnimation()
		viewDataBinding.shimmerLayout.gone()
	}

	override fun setViewClickListeners() { }

	override fun getContainerId(): Int  = 0

	override fun onResume() {
		super.onResume()
		// Clears any loader left on layoutRoot when the user returns, for example from the web
		// login page.
		removeLoader(viewDataBinding.layoutRoot)
	}

	override fun onOkClick(type: String?) {
		when(type){

			"doc" -> {
				// Only the "doc" dialog type acts; any exception while building or starting the
				// home intent ends the handler silently.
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
