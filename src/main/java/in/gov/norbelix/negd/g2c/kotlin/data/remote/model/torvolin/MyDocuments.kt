/*
 * Models each state of a documents section as a sealed hierarchy. Each state names its layout,
 * fills a data-binding of the matching type, and forwards clicks to callback properties the caller
 * assigns. canBeReplacedWith lists which next states each one accepts: loading can move to
 * documents, failure, no-documents or login-required, while login-required accepts only loading.
 * Documents splits into one-, two- and many-document variants that share one two-slot layout.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.ChipPairBinding
import app.databinding.DualOptionBinding
import app.databinding.ErrorRetryBindingBase
import app.databinding.LoginButtonBinding
import app.databinding.ShimmerBaseBinding
import app.files.gone
import app.files.visible
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import app.files.startShimmerAnimation
import app.files.stopShimmerAnimation

/**
 * The type parameter ties each state to its own binding class, so bind receives the concrete
 * binding rather than a general ViewDataBinding.
 */
sealed class MyDocuments<T : ViewDataBinding> : MainUI<T> {

    /**
     * Being an object, its callback properties are shared by every place that uses it, so the last
     * assignment wins.
     */
    object NoDocuments : MyDocuments<ChipPairBinding>() {

        // No documents view

        var onLogoutClick: () -> Unit = { }
        var onExploreClick: () -> Unit = { }

        override fun bind(binding: ChipPairBinding) {
            // Each listener reads the property when clicked, so callbacks assigned after bind
            // still take effect.
            binding.firstChip.setOnClickListener { onExploreClick() }
            binding.secondChip.setOnClickListener { onLogoutClick() }
        }

        /**
         * Accepts every sibling state except itself.
         */
        override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>): Boolean =
            state is Documents || state is MyDocumentsLoading || state is Failure
                    || state is LoginRequired

        override fun layoutId(): Int = R.layout.chip_pair
    }

    /**
     * The callbacks are declared in class bodies rather than constructors, so they take no part in
     * the data classes' equals and hashCode; two variants with equal documents compare equal
     * whatever their callbacks.
     */
    sealed class Documents : MyDocuments<DualOptionBinding>() {

        var doOnDocumentClick: (Document, Boolean) -> Unit = { _, _ -> }
        var doOnMenuClick: (Document, Boolean, View, View) -> Unit = { _, _, _, _ -> }
        var onViewAllClick: () -> Unit = { }

        var onLogoutClick: () -> Unit = { }

        /**
         * A shown document list can be replaced by another list, by loading or by login-required,
         * but not directly by failure or no-documents.
         */
        override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>): Boolean =
            state is MyDocumentsLoading || state is Documents || state is LoginRequired

        override fun layoutId(): Int = R.layout.dual_option

        data class OnlyOneDoc(
            val doc: Document,
        ) : Documents() {

            override fun bind(binding: DualOptionBinding) {
                with(binding) {
                    binding.mChip.setOnClickListener {
                        onLogoutClick()
                    }
                    // Each variant sets the second slot's visibility itself because the layout
                    // always has two slots and a reused binding keeps the value from the previous
                    // state.
                    binding.secondDoc.root.gone()
                    firstDoc.run {
                        title = doc.name
                        subtitle = doc.issuer
                        url = doc.logo
                        /* Check in storage */
                        val isDownloaded = doc.existsInStorage(binding.root.context)
                        // The storage check runs once per bind, and both click handlers below
                        // report this captured value, so a file saved or removed later shows up
                        // only after the next bind.
                        downloaded = isDownloaded
                        root.setOnClickListener {
                            doOnDocumentClick(doc, isDownloaded)
                        }
                        menu.setOnClickListener {
                            // The slot's own menu and loader views are passed along so the handler
                            // works on the row that was tapped.
                            doOnMenuClick(doc, isDownloaded, menu, pbLoader)
                        }
                    }
                    viewAll.gone()
                    firstDoc.pbLoader.visibility = View.GONE
                    // Applies the title, subtitle, url and downloaded variables at once instead of
                    // on the next frame.
                    executePendingBindings()
                }
            }
        }

        data class OnlyTwoDoc(
            val doc1: Document,
            val doc2: Document
        ) : Documents() {

            /**
             * Same steps as the one-document case, done for both slots, with the second slot made
             * visible again.
             */
            override fun bind(binding: DualOptionBinding) = with(binding) {
                binding.mChip.setOnClickListener {
                    onLogoutClick()
                }
                firstDoc.run {
                    title = doc1.name
                    subtitle = doc1.issuer
                    url = doc1.logo
                }
                secondDoc.run {
                    title = doc2.name
                    subtitle = doc2.issuer
                    url = doc2.logo
                    root.visible()
                }
                /* Check in Storage */
                val isDownloaded1 = doc1.existsInStorage(binding.root.context)
                firstDoc.downloaded = isDownloaded1
                val isDownloaded2 = doc2.existsInStorage(binding.root.context)
                secondDoc.downloaded = isDownloaded2
                firstDoc.menu.setOnClickListener {
                    doOnMenuClick(doc1, isDownloaded1, firstDoc.menu, firstDoc.pbLoader)
                }
                secondDoc.menu.setOnClickListener {
                    doOnMenuClick(doc2, isDownloaded2, secondDoc.menu, secondDoc.pbLoader)
                }
                firstDoc.root.setOnClickListener {
                    doOnDocumentClick(doc1, isDownloaded1)
                }
                secondDoc.root.setOnClickListener {
                    doOnDocumentClick(doc2, isDownloaded2)
                }
                viewAll.gone()
                firstDoc.pbLoader.visibility = View.GONE
                secondDoc.pbLoader.visibility = View.GONE
                executePendingBindings()
            }

        }

        /**
         * Reads docs[0] and docs[1], so the list must hold at least two entries. Only those two
         * are shown, while the count covers the whole list; with five documents the slots show the
         * first two and the view-all text is built from "5".
         */
        data class ManyDocs(
            val docs: List<Document>,
        ) : Documents() {

            override fun bind(binding: DualOptionBinding) = with(binding) {
                binding.mChip.setOnClickListener {
                    onLogoutClick()
                }
                viewAll.visible()
                firstDoc.run {
                    title = docs[0].name
                    subtitle = docs[0].issuer
                    url = docs[0].logo
                }
                secondDoc.run {
                    title = docs[1].name
                    subtitle = docs[1].issuer
                    url = docs[1].logo
                    root.visible()
                }
                /* Check in storage */
                val isDownloaded1 = docs[0].existsInStorage(binding.root.context)
                firstDoc.downloaded = isDownloaded1
                val isDownloaded2 = docs[1].existsInStorage(binding.root.context)
                secondDoc.downloaded = isDownloaded2
                firstDoc.menu.setOnClickListener {
                    doOnMenuClick(docs[0], isDownloaded1, firstDoc.menu, firstDoc.pbLoader)
                }
                secondDoc.menu.setOnClickListener {
                    doOnMenuClick(docs[1], isDownloaded2, secondDoc.menu, secondDoc.pbLoader)
                }
                viewAll.text = getCountText(viewAll.context, docs.size.toString())
                // Joins the two hint strings around the count with spaces, for example hint_has,
                // then 5, then hint_files.
                viewAll.contentDescription = String.format(
                    "%s %s %s",
                    viewAll.context.resources.getString(R.string.hint_has),
                    docs.size.toString(),
                    viewAll.context.resources.getString(R.string.hint_files)
                )
                viewAll.setOnClickListener { onViewAllClick() }
                firstDoc.pbLoader.visibility = View.GONE
                secondDoc.pbLoader.visibility = View.GONE
                firstDoc.root.setOnClickListener {
                    doOnDocumentClick(docs[0], isDownloaded1)
                }
                secondDoc.root.setOnClickListener {
                    doOnDocumentClick(docs[1], isDownloaded2)
                }
            }
        }
    }

    /**
     * The login callback is a constructor property, so it is part of equals, and two instances
     * match only when they hold the same lambda.
     */
    data class LoginRequired(
        val onLoginClick: (View) -> Unit
    ) : MyDocuments<LoginButtonBinding>() {

        override fun bind(binding: LoginButtonBinding) {
            binding.setOnLoginClicked { onLoginClick(it as View) }
        }

        /**
         * Only a new loading state may replace the login prompt.
         */
        override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>): Boolean =
            state is MyDocumentsLoading

        override fun layoutId(): Int = R.layout.login_button
    }

    /**
     * onlyOneDoc picks the placeholder shape so the skeleton matches the expected number of rows.
     */
    data class MyDocumentsLoading(
        val onlyOneDoc: Boolean
    ) : MyDocuments<ShimmerBaseBinding>(), Shimmer {

        override fun bind(binding: ShimmerBaseBinding) {
            // The second placeholder is hidden only when a single document is expected. Otherwise
            // it is left as it is.
            if (onlyOneDoc) {
                binding.secondDoc.gone()
            }
        }

        override fun <T : ViewDataBinding> startShimmer(binding: T) {
            // The generic type comes from the Shimmer contract, so any other binding type is
            // skipped without effect.
            if (binding is ShimmerBaseBinding) {
                binding.shimmerLayout.startShimmerAnimation()
            }
        }

        override fun <T : ViewDataBinding> stopShimmer(binding: T) {
            if (binding is ShimmerBaseBinding) {
                binding.shimmerLayout.stopShimmerAnimation()
            }
        }

        /**
         * Loading accepts every sibling except another loading state.
         */
        override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>): Boolean =
            state is Documents || state is Failure || state is NoDocuments || state is LoginRequired

        override fun layoutId(): Int = R.layout.shimmer_base

    }

    data class Failure(val reason: String) : MyDocuments<ErrorRetryBindingBase>() {

        var doOnRetryClick: () -> Unit = { }

        override fun bind(binding: ErrorRetryBindingBase) {
            with(binding) {
                // The accessibility text is formatted from label_text_cd with the reason and the
                // action-button label.
                binding.errorCard.contentDescription =
                    binding.root.resources.getString(R.string.label_text_cd,
                        reason, binding.errorCard.context.resources.getString(R.string.label_action_button))
                // Passes the lambda held at bind time, unlike the other states' listeners, so
                // doOnRetryClick must be assigned before bind runs.
                setOnRetryClick(doOnRetryClick)
                setErrorMsg(reason)
            }
        }

        /**
         * A failure can give way to loading, login-required or a document list, but not directly
         * to no-documents.
         */
        override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>): Boolean =
            state is MyDocumentsLoading || state is LoginRequired || state is Documents

        override fun layoutId(): Int = R.layout.error_retry_base

    }
}
