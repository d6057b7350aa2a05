package app.quickservice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.QuickServiceItemBinding
import app.sidemenu.callbacks.ItemClickListener
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData

/**
 * The services of one quick-service category, as the sheet's grid: each tile shows its service
 * and a tap hands the service to [onItemClick].
 */
class QuickServiceItemViewHolder(
    private val services: List<QuickServiceData.ServicesData>,
    val onItemClick: (QuickServiceData.ServicesData) -> Unit
) : RecyclerView.Adapter<QuickServiceItemViewHolder.ItemHolder>() {

    class ItemHolder(val binding: QuickServiceItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(QuickServiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = services[position]
        holder.binding.setService(item)
        holder.binding.root.contentDescription = item.service_name
        holder.binding.root.setOnClickListener(ItemClickListener(10, this, item))
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = services.size
}
