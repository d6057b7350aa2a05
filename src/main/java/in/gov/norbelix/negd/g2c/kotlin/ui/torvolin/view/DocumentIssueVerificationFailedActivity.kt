/*
 * Shows one document's logo, name and issuer along with a message from the "msg" extra, after a
 * document issue verification fails. The "doc" extra is read as a serialized Document whose fields
 * fill the binding, and the back action only finishes this screen.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view

import androidx.annotation.LayoutRes
import com.just.agentweb.R
import app.databinding.DocumentDetailBinding
import app.files.getColorFor
import app.files.updateStatusBarColor
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

class DocumentIssueVerificationFailedActivity : BaseActivity<TorvoLinViewModel, DocumentDetailBinding>() {

	@LayoutRes
	override fun getLayoutId(): Int = 2131558675

	override fun onViewCreated() {
		updateStatusBarColor( getColorFor(R.color.white))

		with(intent){
			val doc 		  = getSerializableExtra("doc") as Document
			viewDataBinding.title   = getStringExtra("msg")
			viewDataBinding.icon   = doc.logo
			viewDataBinding.docName = doc.name
			viewDataBinding.subtitle = doc.issuer
			viewDataBinding.onBackToDocumentDetailClick = { finish() }
		}
	}

	override fun getContainerId(): Int = 0

	override fun setViewClickListeners() { }
}
