/*
 * Models the documents-you-might-need section as three UI states: a list of documents, a failure
 * with retry, and a loading shimmer. Each state supplies its layout and binding logic through
 * MainUI. Callers set the callback fields before bind runs. canBeReplacedWith lets the loading
 * state give way only to Documents or Failed, and lets those two give way only to loading.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import android.content.Intent
import androidx.databinding.ViewDataBinding
import app.databinding.DocumentListBinding
import app.databinding.ErrorRetryBinding2
import app.databinding.ShimmerLoadingBinding
import app.files.performClickAnimation
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.ExploreActivity
import app.files.startShimmerAnimation
import app.files.stopShimmerAnimation

sealed class DocumentsYouMightNeed<T: ViewDataBinding>: MainUI<T> {

    data class Documents(val docs: List<Document>): DocumentsYouMightNeed<DocumentListBinding>() {

        /**
         * Receives the tapped document and whether it exists in storage. That check runs at tap
         * time with the root view's context.
         */
        var doOnClick : ((Document, Boolean) -> Unit) = { _: Document, _: Boolean ->  }
        var onExploreClick: () -> Unit = { }

        override fun layoutId(): Int { return R.layout.document_list }
        override fun bind(binding: DocumentListBinding) {
            // The wrap limit comes from an integer resource, so it can differ by device
            // configuration.
            binding.flowLayout.setMaxElementsWrap(binding.root.context.resources.getInteger(R.integer.flow_layout_max_section))
            // always eight slots; slots past the end of docs stay empty
            val view: List<Document?> =
                List(8) { (if (it < docs.size) docs[it] else null) }
            binding.eightDocs = view
            binding.titleView.setOnClickListener {
                performClickAnimation(it) { onExploreClick() }
            }
            binding.setOnItemClick { doc ->
                val document = doc as Document
                // doOnClick is read when the tap happens, so reassigning it after bind still takes
                // effect.
                doOnClick(document, document.existsInStorage(binding.root.context))
            }
            // Applies eightDocs and the listeners immediately rather than on the next frame.
            binding.executePendingBindings()
        }
        override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>) = state is MightNeedDocumentLoading
    }

    data class Failed(
        val reason: String
    ): DocumentsYouMightNeed<ErrorRetryBinding2>() {
        var doOnRetryClick: () -> Unit = { }
        var onExploreClick: () -> Unit = { }
        override fun layoutId() = R.layout.error_retry_2
        override fun bind(binding: ErrorRetryBinding2) {
            // The retry lambda is copied into the binding here, so replacing doOnRetryClick after
            // bind does not reach the view. onExploreClick, by contrast, is read on each click.
            binding.onRetryClick = doOnRetryClick
            binding.errorMsg = reason
            binding.errorText.setOnClickListener {
                performClickAnimation(it) { onExploreClick() }
            }
        }
        override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>) = state is MightNeedDocumentLoading
    }


    /**
     * A single shared instance with no callback fields, so its title click opens ExploreActivity
     * itself.
     */
    object MightNeedDocumentLoading: DocumentsYouMightNeed<ShimmerLoadingBinding>(),
        Shimmer {
        override fun layoutId(): Int { return R.layout.shimmer_loading }
        override fun bind(binding: ShimmerLoadingBinding) {
            binding.titleText.setOnClickListener {
                performClickAnimation(it) {
                    it.context.startActivity(
                        Intent(it.context, ExploreActivity::class.java)
                    )
                }
            }
        }
        /**
         * Bindings of any other type are ignored, and the same holds when stopping.
         */
        override fun <T: ViewDataBinding> startShimmer(binding: T) {
            if (binding is ShimmerLoadingBinding)
                binding.shimmerLayout.startShimmerAnimation()
        }
        override fun <T: ViewDataBinding> stopShimmer(binding: T) {
            if (binding is ShimmerLoadingBinding)
                binding.shimmerLayout.stopShimmerAnimation()
        }
        override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>) = state is Documents || state is Failed
    }
}
