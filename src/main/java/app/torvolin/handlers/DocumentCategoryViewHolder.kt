package app.torvolin.handlers

import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.ClickListener
import `in`.gov.norbelix.negd.g2c.databinding.CategoryBinding

class DocumentCategoryViewHolder(private val listener: CategoryAdapter, private val binding: CategoryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(category: UICategory) {
        binding.root.setOnClickListener(ClickListener(19, listener, category))
        // Any incoming icon is replaced by a URL built from the id; copy leaves the passed
        // category unchanged.
        binding.category =
            category.copy(icon = "https://media.portal.example/cdn/torvolin/${category.id}.png")
        // Applied at once so a recycled row never shows the previous category.
        binding.executePendingBindings()
    }
}
