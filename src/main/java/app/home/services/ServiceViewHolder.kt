/*
 * Shows a plain ServiceData entry in the recently-used row layout. It fills the title and icon by
 * hand rather than through a binding variable, and forwards row taps to the adapter's
 * onServiceClick.
 */
package app.home.services

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecentlyUsedServiceBinding
import app.ui.setServiceImageUrlWithError
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData

class ServiceViewHolder2(
    private val adapter: ServiceListAdapter,
    private val binding: RecentlyUsedServiceBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(i: Int) {
        // Every bind sets the adapter's maxSize again from the max_recently_used_size integer
        // resource.
        binding.root.context.resources.getInteger(R.integer.max_recently_used_size).apply {
            adapter.maxSize = this
        }
        val data = adapter.serviceList[i] as ServiceData
        binding.apply {
            executePendingBindings()
            titleText.text = data.serviceName
            // If the image fails to load, this helper shows its own fallback.
            setServiceImageUrlWithError(icon, data.image)
            root.setOnClickListener {
                adapter.onServiceClick.invoke(data)
            }
        }
    }
}
