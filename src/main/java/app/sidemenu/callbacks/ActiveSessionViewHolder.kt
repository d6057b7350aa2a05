/*
 * Fills one active-session row: it sets the context and session on the layout binding, loads the
 * device image with a placeholder chosen by mode, hides the IP subtitle when there is no IP, and
 * wires the end-session button to an EndSessionAction for this session and adapter.
 */
package app.sidemenu.callbacks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SessionItemBinding
import app.ui.setProfileImageUrlWithError
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.sessions.ActiveSession

class ActiveSessionViewHolder(
    private val adapter: ActiveSessionAdapter,
    private val binding: SessionItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(session: ActiveSession) {
        binding.setContext(binding.root.context)
        binding.setSession(session)
        // The mode match is case-sensitive. For example, mod "app" picks the phone drawable, while
        // "App" or a null mod picks the monitor drawable. A null image URL is passed on as an
        // empty string.
        binding.mIconView.setProfileImageUrlWithError(
            binding.session?.logdevimgurl ?: "",
            /* placeholder = */
            if (binding.session?.mod.equals("app", ignoreCase = false))
                R.drawable.ic_phone_iphone_small
            else R.drawable.ic_monitor_small
        )

        //set IP description
        binding.mSubtitleView.visibility =
            if (session.ip.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.setOnEndSessionClick(EndSessionAction(adapter, session))
        // Applies the bindings now rather than on the next frame, so a recycled row never briefly
        // shows the previous session.
        binding.executePendingBindings()
    }
}
