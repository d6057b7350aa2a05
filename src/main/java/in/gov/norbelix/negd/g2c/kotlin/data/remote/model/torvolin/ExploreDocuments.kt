/*
 * Models the three screen states of a document list as MainUI values, each choosing its layout,
 * filling its binding and deciding which next state may replace it. Loaded builds a vertical
 * RecyclerView whose ListAdapter shows each document as a card and reports taps through
 * onDocumentClick. Failure shows a message with a retry callback, and Loading starts a shimmer
 * placeholder. Callbacks are mutable fields, so a caller sets them on a state before it is bound,
 * because bind reads them at that moment.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardItemBinding2
import app.databinding.ErrorMessageBinding
import app.databinding.RecyclerBinding
import app.databinding.ShimmerPlaceholderBinding
import app.files.loadUrl
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import app.files.startShimmerAnimation

/**
 * Each subclass fixes T to the binding class that its bind method takes.
 */
sealed class ExploreDocuments<T> : MainUI<T>
        where T : ViewDataBinding {


    /**
     * This property is declared in the class body, so it is not part of the Loaded data class's
     * equals or hashCode. Loading is a single object, so every use of it shares one copy of this
     * field.
     */
    var onDocumentClick: (ExploreDocument) -> Unit = {}


    data class Loaded(
        val response: ExploreDocumentsResponse
    ) : ExploreDocuments<RecyclerBinding>() {

        companion object DIFF {
            // Items are never reported as the same, so every submitted list rebinds all rows
            val diffCallback = object : DiffUtil.ItemCallback<ExploreDocument>() {
                override fun areItemsTheSame(
                    oldItem: ExploreDocument,
                    newItem: ExploreDocument
                ): Boolean {
                    return false
                }

                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(
                    oldItem: ExploreDocument,
                    newItem: ExploreDocument
                ): Boolean {
                    return false
                }
            }
        }


        /**
         * The handler is read here, so assigning onDocumentClick after binding does not reach the
         * adapter that already exists.
         */
        override fun bind(binding: RecyclerBinding) {
            binding.run {
                setupRecyclerView(docsRecyclerview, onDocumentClick)
                executePendingBindings()
            }
        }

        private fun setupRecyclerView(
            recyclerView: RecyclerView,
            onItemClick: (ExploreDocument) -> Unit
        ) {
            recyclerView.run {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // A new adapter is built on each bind, so no rows carry over from an earlier
                // Loaded state.
                adapter = ExploreDocumentsRecyclerAdapter(onItemClick).also {
                    it.submitList(response.docs)
                }
            }
        }


        override fun layoutId(): Int {
            return R.layout.recycler
        }

        /**
         * A loaded list gives way only to Loading, so a later Loaded or Failure returns false
         * here.
         */
        override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>): Boolean {
            return state is Loading
        }

        class ExploreDocumentsRecyclerAdapter(
            val onItemClick: (ExploreDocument) -> Unit
        ) : ListAdapter<ExploreDocument, ExploreDocumentsRecyclerAdapter.ExploreDocumentViewHolder>(
            Loaded.diffCallback
        ) {
            override fun onBindViewHolder(holder: ExploreDocumentViewHolder, position: Int) {
                holder.bind(getItem(position))
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): ExploreDocumentViewHolder {
                return ExploreDocumentViewHolder(
                    CardItemBinding2.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            /**
             * The holder is inner so that it can call the enclosing adapter's onItemClick.
             */
            inner class ExploreDocumentViewHolder(
                val binding: CardItemBinding2
            ) : RecyclerView.ViewHolder(binding.root) {
                fun bind(item: ExploreDocument) {
                    binding.run {
                        subtitleView.text = item.display_name
                        titleView.text = item.getCount(root.context)

                        icon.loadUrl(item.docLogo)

                        // The listener is set again on each bind because holders are recycled, so
                        // a tap reports the item the card currently shows.
                        root.setOnClickListener { onItemClick.invoke(item) }
                        executePendingBindings()
                    }
                }
            }

        }
    }

    /**
     * Only msg takes part in equals, so two failures with the same text compare equal whatever
     * their retry callbacks are.
     */
    data class Failure(
        val msg: String
    ) : ExploreDocuments<ErrorMessageBinding>() {


        /**
         * Bind reads this value, so it must be set before the error layout is bound.
         */
        var doOnRetryClick: () -> Unit = {}


        override fun bind(binding: ErrorMessageBinding) {
            binding.run {
                errorMsg = msg
                onRetryClick = doOnRetryClick
                executePendingBindings()
            }
        }

        /**
         * A failure accepts any state of this family as its replacement, including another
         * Failure.
         */
        override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>): Boolean {
            return state is Failure || state is Loading || state is Loaded
        }

        override fun layoutId(): Int {
            return R.layout.error_message
        }

    }

    object Loading : ExploreDocuments<ShimmerPlaceholderBinding>(),
        Shimmer {
        /**
         * The shimmer animation starts as soon as the placeholder is bound.
         */
        override fun bind(binding: ShimmerPlaceholderBinding) {
            binding.run {
                shimmerLayout.startShimmerAnimation()
            }
        }

        override fun layoutId(): Int {
            return R.layout.shimmer_placeholder
        }

        /**
         * A placeholder can be replaced by a result, either Loaded or Failure, but not by another
         * Loading.
         */
        override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>): Boolean {
            return state is Loaded || state is Failure
        }

        override fun <T : ViewDataBinding> startShimmer(binding: T) {
        }

        override fun <T : ViewDataBinding> stopShimmer(binding: T) {
        }
    }

}
