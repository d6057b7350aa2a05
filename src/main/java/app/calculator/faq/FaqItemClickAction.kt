/*
 * Toggles one FAQ row open or closed, and uses the adapter's selectedPosition to keep at most one
 * row expanded. It flips the previously selected item, flips the clicked one, rotates the arrow
 * icon and refreshes both rows.
 */
package app.calculator.faq

import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import app.databinding.FinancialCalculatorFaqBinding

internal class FaqItemClickAction(
    private val adapter: FaqAccordionAdapter,
    private val position: Int,
    private val binding: FinancialCalculatorFaqBinding,
    private val viewHolder: FaqViewHolder
): () -> Unit {
    override operator fun invoke() {
        // Collapse the previously expanded item when another one is clicked
        if (adapter.selectedPosition != RecyclerView.NO_POSITION &&
            adapter.selectedPosition != position) {
            adapter.getItem(adapter.selectedPosition).isSelected =
                !adapter.getItem(adapter.selectedPosition).isSelected
        }

        adapter.getItem(position).isSelected = !adapter.getItem(position).isSelected

        val cardView = binding.cardView
        TransitionManager.beginDelayedTransition(cardView)

        // An open row turns the icon half a turn, and a closed row turns it back to 0.
        val rotation = if(adapter.getItem(position).isSelected) 180f else 0f

        binding.iconView.animate()
            .rotation(rotation)
            .setDuration(200L)
            .start()

        adapter.notifyItemChanged(position)
        adapter.notifyItemChanged(adapter.selectedPosition)

        if (adapter.getItem(position).isSelected) {
            adapter.selectedPosition = position
            // Posted so the scroll waits until the expanded row has been laid out.
            viewHolder.itemView.post {
                (viewHolder.itemView.parent as? RecyclerView)?.smoothScrollToPosition(position)
            }
        } else {
            adapter.selectedPosition = RecyclerView.NO_POSITION
        }
    }
}
