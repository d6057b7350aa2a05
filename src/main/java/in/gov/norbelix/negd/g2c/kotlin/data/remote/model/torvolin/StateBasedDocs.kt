/*
 * Models the states of a documents list as a sealed set of MainUI entries, each giving a layout,
 * filling its generated binding and saying which state may replace it. Loading runs a shimmer, and
 * Documents, Failed or FailedGettingState may take its place. Each of those three yields only to
 * Loading, so a refresh has to pass through Loading again. Documents shows the document count in a
 * title and lays the documents out in a horizontal list whose adapter puts a header row ahead of
 * them.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import `in`.gov.norbelix.negd.g2c.R
import app.databinding.ChipFilterBinding
import `in`.gov.norbelix.negd.g2c.databinding.ItemStateDocBinding
import app.databinding.RecyclerViewBinding
import app.databinding.ShimmerBinding
import app.databinding.SimpleTextBinding
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.StateDocumentsActivity
import app.files.startShimmerAnimation

sealed class StateBasedDocs<T: ViewDataBinding> : MainUI<T> {

    object Loading : StateBasedDocs<ShimmerBinding>() {

        override fun layoutId() = R.layout.shimmer

        override fun bind(binding: ShimmerBinding) {
            binding.shimmerLayout.startShimmerAnimation()
        }

        override fun canBeReplacedWith(state: MainUI<*>): Boolean =
            state is Documents || state is Failed || state is FailedGettingState
    }

    data class Documents(val docs: List<Document>): StateBasedDocs<RecyclerViewBinding>() {

        override fun layoutId() = R.layout.recycler_view

        override fun bind(binding: RecyclerViewBinding) {
            with(binding) {
                val context = root.context
                // getCountText gets the count as a string, so three docs give "3".
                titleText.text = getCountText(context, docs.count().toString())
                // Tapping the title opens StateDocumentsActivity from the title's own context.
                titleText.setOnClickListener {
                    val intent = Intent(titleText.context, StateDocumentsActivity::class.java)
                    titleText.context.startActivity(intent)
                }

                setupRecyclerview(binding)
            }
        }

        override fun canBeReplacedWith(state: MainUI<*>): Boolean =
            state is Loading

        /**
         * Puts one extra row in front of the submitted list, so adapter positions run one past the
         * list indices.
         */
        class StateDosRecyclerAdapter(): ListAdapter<Document, StateDosRecyclerAdapter.StateDocViewHolder>(diffCallback) {

            override fun onBindViewHolder(holder: StateDocViewHolder, position: Int) {
                // position 0 is the header, documents start at position 1
                if (position != 0) {
                    // Shifts back by one to skip the header, so position 3 reads docs[2].
                    val item = getItem(position - 1)
                    holder.bind(item)
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup,
                                            viewType: Int): StateDocViewHolder {
                // viewType is the layout resource id from getItemViewType, inflated into a generic
                // binding that the holder casts later.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
                return StateDocViewHolder(binding)
            }

            /**
             * Counts the header row, so two docs give three rows.
             */
            override fun getItemCount(): Int = super.getItemCount() + 1

            companion object DIFF {
                val diffCallback = object: DiffUtil.ItemCallback<Document>() {

                    // Both checks return false, so DiffUtil treats every item as changed on each
                    // submitList.
                    override fun areItemsTheSame(oldItem: Document, newItem: Document): Boolean =
                        false
                    override fun areContentsTheSame(oldItem: Document, newItem: Document): Boolean =
                        false
                }
            }

            class StateDocViewHolder(val binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root) {

                fun bind(item: Document) {
                    // The cast below only holds for item_state_doc rows, so the header position is
                    // skipped here as well.
                    if (layoutPosition != 0) {
                        binding as ItemStateDocBinding
                        binding.subtitleView.text = item.name
                        binding.titleView.text = item.issuer
                        binding.executePendingBindings()
                    }
                }
            }

            override fun getItemViewType(position: Int): Int {
                super.getItemViewType(position)
                // the view type is the layout inflated for the position
                return if (position == 0) 2131558746 else R.layout.item_state_doc
            }

        }

        private fun setupRecyclerview(binding: RecyclerViewBinding) {
            with(binding.recyclerView) {
                // Documents scroll sideways, and each bind builds a fresh adapter and hands it the
                // current docs.
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = StateDosRecyclerAdapter().apply {
                    submitList(docs)
                }
            }
        }
    }

    object FailedGettingState : StateBasedDocs<ChipFilterBinding>() {

        override fun layoutId() = R.layout.chip_filter

        /**
         * Binds nothing, so the chip_filter layout shows as inflated.
         */
        override fun bind(binding: ChipFilterBinding) {
        }

        override fun canBeReplacedWith(state: MainUI<*>): Boolean =
            state is Loading
    }

    object Failed : StateBasedDocs<SimpleTextBinding>() {

        override fun layoutId() = R.layout.simple_text

        /**
         * Binds nothing, so the simple_text layout shows as inflated.
         */
        override fun bind(binding: SimpleTextBinding) {
        }

        override fun canBeReplacedWith(state: MainUI<*>): Boolean =
            state is Loading
    }
}
