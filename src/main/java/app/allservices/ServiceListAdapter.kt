package app.allservices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTextItemBinding
import com.bumptech.glide.Glide
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData

/**
 * The services of the all-services screen: [allServiceList] holds every service loaded, the rows
 * show [filteredServiceList] (the current category, filter or search). A row tap and a bookmark tap
 * go to [clickListener].
 */
class ServiceListAdapter(
    val allServiceList: MutableList<ServiceData>,
    val filteredServiceList: MutableList<ServiceData>,
    val clickListener: ServiceClickCallback
) : RecyclerView.Adapter<ServiceListAdapter.ServiceRowHolder>() {

    /** Replaces every service loaded; the rows show them all until a filter applies. */
    fun updateServiceList(list: List<ServiceData>) {
        allServiceList.clear()
        allServiceList.addAll(list)
        updateFilteredServiceList(list)
    }

    fun updateFilteredServiceList(list: List<ServiceData>) {
        // The list may be the one the rows already show, so it is copied before clearing.
        val rows = ArrayList(list)
        filteredServiceList.clear()
        filteredServiceList.addAll(rows)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = filteredServiceList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceRowHolder {
        val binding = DataBindingUtil.inflate<IconTextItemBinding>(
            LayoutInflater.from(parent.context), R.layout.icon_text_item, parent, false
        )
        return ServiceRowHolder(binding)
    }

    override fun onBindViewHolder(holder: ServiceRowHolder, position: Int) {
        holder.bind(position)
    }

    inner class ServiceRowHolder(private val binding: IconTextItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val service = filteredServiceList[position]
            val context = binding.root.context
            binding.subtitle.text = service.serviceName
            binding.title.text = service.multicatname
            // the bookmark control says what a tap does, and for which service
            if (service.serviceIsBookmarked) {
                binding.icon.setImageResource(R.drawable.ic_bookmark_filled)
                binding.icon.contentDescription = context.getString(R.string.remove_service_from_favourites, service.serviceName)
            } else {
                binding.icon.setImageResource(R.drawable.ic_bookmark_outline)
                binding.icon.contentDescription = context.getString(R.string.add_service_to_favourites, service.serviceName)
            }
            Glide.with(context).load(service.image).into(binding.badge)
            binding.root.setOnClickListener(ServiceItemClickListener(this@ServiceListAdapter, position, service, 0))
            binding.icon.setOnClickListener(ServiceItemClickListener(this@ServiceListAdapter, position, service, 1))
        }
    }
}
