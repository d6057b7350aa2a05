package app.torvolin.handlers

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryBinding2

class DocumentCategoryViewHolder(private val listener: CategoryAdapter, private val binding: CategoryBinding2) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(category: UICategory) {
        // The adapter's current click action is read at tap time, so a later setter call still
        // reaches rows already bound.
        binding.root.setOnClickListener { listener.onCategoryClick.invoke(category) }
        // Any incoming icon is replaced by a URL built from the id; copy leaves the passed
        // category unchanged.
        binding.setCategory(
            category.copy(icon = "https://media.portal.example/cdn/torvolin/${category.id}.png"))
        // Applied at once so a recycled row never shows the previous category.
        binding.executePendingBindings()
    }
}
