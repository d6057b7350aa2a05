/*
 * Binds a recently-used service row from the adapter's serviceList through data binding. A tap on
 * the row passes the bound item to the adapter's onServiceClick callback.
 */
package app.home.services

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecentlyUsedServiceBinding
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.RecentlyUsedServiceData

class RecentlyUsedViewHolder(
    private val adapter: ServiceListAdapter,
    private val binding: RecentlyUsedServiceBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(i: Int) {
        // Throws ClassCastException if the entry at i is not RecentlyUsedServiceData.
        val data = adapter.serviceList[i] as RecentlyUsedServiceData
        binding.apply {
            setData(data)
            executePendingBindings()
            root.setOnClickListener {
                adapter.onServiceClick.invoke(data)
            }
        }
    }
}
