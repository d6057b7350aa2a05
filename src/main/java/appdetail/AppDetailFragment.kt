package appdetail

import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RefreshableListBinding
import app.login.MainUiAdapter
import govstore.ApkDownloadedEvent
import govstore.AppDetailsMainDashboardEvent
import govstore.DeleteReviewEvent
import govstore.DownloadProgressEvent
import govstore.InstallBeforeRatingEvent
import govstore.MainDashboardEvent
import govstore.OpenAppEvent
import govstore.ShareAppEvent
import govstore.ShowErrorEvent
import govstore.ViewAllReviewsEvent
import govstore.WriteReviewEvent
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.govinstore.appdetail.AppDetailGovStoreViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.utils.helpers.ApkInstallReceiver
import kotlinx.coroutines.launch
import storehome.GovStoreNavigation

/**
 * An app of the store: its details (with install and share), ratings and reviews (write, edit,
 * delete one's own), the developer and similar apps, as [AppDetailGovStoreViewModel] loads them.
 * Install downloads the package and hands it to the system's package installer.
 */
class AppDetailFragment : BaseFragment<AppDetailGovStoreViewModel, RefreshableListBinding>() {

    companion object {
        private const val ARG_APP_ID = "govstore_app_id"

        fun newInstance(appId: Int) = AppDetailFragment().apply {
            arguments = Bundle().apply { putInt(ARG_APP_ID, appId) }
        }
    }

    private val appId: Int get() = arguments?.getInt(ARG_APP_ID) ?: 0

    private var installReceiver: ApkInstallReceiver? = null

    override fun getLayoutId() = R.layout.refreshable_list

    override fun onViewCreated() {
        with(viewDataBinding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = MainUiAdapter()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                updateRecyclerView(viewModel.appDetailPageUIList)
                launch { viewModel.govinStoreAppDetailPageSharedFlow.collect { updateRecyclerView(it.list) } }
                launch { viewModel.mainDashboardEvents.collect { handleEvent(it) } }
            }
        }
        viewModel.loadAppDetailPageSections(appId)
    }

    override fun setViewClickListeners() {
        viewDataBinding.swipeRefresh.setOnRefreshListener {
            viewDataBinding.swipeRefresh.isRefreshing = false
            viewModel.loadAppDetailPageSections(appId)
        }
    }

    override fun onDestroy() {
        unregisterInstallReceiver()
        super.onDestroy()
    }

    @Suppress("UNCHECKED_CAST")
    private fun updateRecyclerView(list: List<MainUI<out ViewDataBinding>>) {
        (viewDataBinding.recyclerView.adapter as MainUiAdapter).submitList(list.toList() as List<MainUI<ViewDataBinding>>)
    }

    private fun isInstalled(packageName: String): Boolean = try {
        requireContext().packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private fun handleEvent(event: MainDashboardEvent) {
        val context = context ?: return
        when (event) {
            is AppDetailsMainDashboardEvent -> {
                activity?.title = event.appDetailsByAppId.appname
                val installed = isInstalled(event.appDetailsByAppId.packageName)
                if (installed != viewModel.isAppInstalledByUser) viewModel.updateRatingReviewView(appId, installed)
            }
            is ShowErrorEvent -> Toast.makeText(context, event.message, Toast.LENGTH_LONG).show()
            is ShareAppEvent -> startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, "${event.appDetailsByAppId.appname}: https://play.google.com/store/apps/details?id=${event.appDetailsByAppId.packageName}"),
                    getString(R.string.share)
                )
            )
            is WriteReviewEvent -> showReviewForm(event)
            is DeleteReviewEvent -> AlertDialog.Builder(context)
                .setMessage(R.string.govstore_delete_review_question)
                .setPositiveButton(R.string.delete) { _, _ ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        val result = viewModel.deleteUserComment(viewModel.userMobile.toLongOrNull() ?: 0L, event.appId)
                        Toast.makeText(context, result?.message ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                        viewModel.updateRatingReviewView(event.appId)
                    }
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
            is ViewAllReviewsEvent -> viewLifecycleOwner.lifecycleScope.launch {
                val reviews = viewModel.getAppDetailsRatingsReviews(event.appId, 0, 50) ?: emptyList()
                AlertDialog.Builder(context)
                    .setTitle(R.string.govstore_ratings_reviews)
                    .setItems(reviews.map { "${it.name ?: ""} \u2605 ${it.rating}: ${it.comment ?: ""}" }.toTypedArray(), null)
                    .setPositiveButton(R.string.ok, null)
                    .show()
            }
            is InstallBeforeRatingEvent -> Toast.makeText(context, R.string.govstore_rate_after_install, Toast.LENGTH_LONG).show()
            is OpenAppEvent -> GovStoreNavigation.openAppDetail(context, event.appId)
            is DownloadProgressEvent -> if (event.progress == 0) {
                Toast.makeText(context, R.string.downloading, Toast.LENGTH_SHORT).show()
            }
            is ApkDownloadedEvent -> install(event)
        }
    }

    /** Hands the saved package to the package installer and refreshes the reviews once it is installed. */
    private fun install(event: ApkDownloadedEvent) {
        val context = requireContext()
        if (event.packageName.isNotEmpty()) {
            unregisterInstallReceiver()
            val receiver = ApkInstallReceiver(event.packageName) {
                installReceiver = null
                viewModel.updateRatingReviewView(appId, true)
            }
            val filter = IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply { addDataScheme("package") }
            ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
            installReceiver = receiver
        }
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(event.uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun unregisterInstallReceiver() {
        val receiver = installReceiver ?: return
        installReceiver = null
        try {
            requireContext().unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            // Already unregistered itself after the install.
        }
    }

    /** The review form: stars and an optional comment, prefilled when editing. */
    private fun showReviewForm(event: WriteReviewEvent) {
        val context = requireContext()
        val ratingBar = RatingBar(context).apply {
            numStars = 5
            stepSize = 1f
            rating = (event.rating ?: 0).toFloat()
        }
        val comment = EditText(context).apply { setText(event.comment ?: "") }
        val form = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(ratingBar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            addView(comment)
        }
        AlertDialog.Builder(context)
            .setTitle(R.string.govstore_write_review)
            .setView(form)
            .setPositiveButton(R.string.ok) { _, _ ->
                val stars = ratingBar.rating.toInt()
                if (stars < 1) return@setPositiveButton
                viewLifecycleOwner.lifecycleScope.launch {
                    val answers = viewModel.makeUserResponseIntoJsonArray(
                        event.appId, stars.toString(), emptyList(), emptyList(), null, comment.text.toString()
                    )
                    val status = viewModel.postAppRatingByUser(answers)
                    Toast.makeText(context, status?.status?.ifEmpty { null } ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    viewModel.updateRatingReviewView(event.appId)
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
