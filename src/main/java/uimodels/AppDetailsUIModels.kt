package uimodels

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.HeaderListBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.databinding.ShimmerLayoutGovstoreAppListingsBinding
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.AppDetails
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.DeveloperInformationGovStore
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.SimilarAppsListResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.StarRatingCountGovStore
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.UserCommentAndRatingGovStoreResponseForProcessing
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.AppDetailsByAppId

// The sections of an app's details page: the app itself, ratings and reviews, the developer and
// similar apps. Each has a loading/empty placeholder that its loaded model replaces.

/** A section shown as a header, an optional link and rows of text. */
private fun HeaderListBinding.showRows(
    title: String,
    link: String?,
    onLink: (() -> Unit)?,
    rows: List<Pair<String, (() -> Unit)?>>
) {
    setHeader(title)
    executePendingBindings() // the header now, so that the link set below stays
    titleView.text = title
    countView.visibility = if (link == null) View.GONE else View.VISIBLE
    countView.text = link ?: ""
    countView.setOnClickListener { onLink?.invoke() }
    recyclerView.visibility = View.VISIBLE
    recyclerView.layoutManager = LinearLayoutManager(root.context)
    recyclerView.adapter = TextRowsAdapter(rows)
}

private fun StarRatingCountGovStore.rows(): List<Pair<String, (() -> Unit)?>> = listOf(
    "5 \u2605  $fiveStarCount" to null,
    "4 \u2605  $fourStarCount" to null,
    "3 \u2605  $threeStarCount" to null,
    "2 \u2605  $twoStarCount" to null,
    "1 \u2605  $oneStarCount" to null
)

/** The shimmer placeholder of a section until [loaded] kinds replace it. */
abstract class AppDetailsPlaceholder(private vararg val loaded: Class<*>) : MainUI<ShimmerLayoutGovstoreAppListingsBinding> {
    override fun layoutId() = R.layout.shimmer_layout_govstore_app_listings
    override fun bind(binding: ShimmerLayoutGovstoreAppListingsBinding) {}
    override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>) = state === this || loaded.any { it.isInstance(state) }
}

object AppDetailsLoadingState : AppDetailsPlaceholder(AppDetailsUIModelConfigurator::class.java)
object RatingsReviewsEmptyState : AppDetailsPlaceholder(RatingsReviewsUIModel::class.java, RatingsReviewsNotInstalledUIModel::class.java)
object DeveloperInfoEmptyState : AppDetailsPlaceholder(DeveloperInfoUIModel::class.java)
object SimilarAppsEmptyState : AppDetailsPlaceholder(SimilarAppsListUIModel::class.java)

/** The app: name, facts, install and share. */
class AppDetailsUIModelConfigurator(val appDetails: AppDetails) : MainUI<HeaderListBinding> {
    var onAppShareClick: () -> Unit = {}
    var onInstallClick: () -> Unit = {}

    override fun layoutId() = R.layout.main_ui_list

    override fun bind(binding: HeaderListBinding) {
        val context = binding.root.context
        val app: AppDetailsByAppId = appDetails.appDetailsByAppId
        val reviews = appDetails.appReviewsByAppId
        binding.showRows(
            app.appname, context.getString(R.string.share), { onAppShareClick() },
            listOf(
                app.appdescription to null,
                (app.developedby ?: "") to null,
                app.servicedepartment to null,
                "\u2605 ${reviews.rating ?: 0.0} (${reviews.count ?: 0})" to null,
                "${app.applicationSize} \u00b7 v${app.apkVersion} \u00b7 ${app.numberofdownloads} \u2193" to null,
                context.getString(R.string.govstore_install) to { onInstallClick() }
            )
        )
    }

    override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>) = state is AppDetailsUIModelConfigurator || state === AppDetailsLoadingState
}

/** Ratings and reviews of an app that has reviews. */
class RatingsReviewsUIModel(
    val appId: Int,
    val reviewsAndRatings: List<UserCommentAndRatingGovStoreResponseForProcessing>,
    val starRatingCount: StarRatingCountGovStore,
    val totalReviews: Int,
    val isUserExist: Boolean,
    val useLogin: Int?,
    val isAppInstalledByUser: Boolean
) : MainUI<HeaderListBinding> {
    var onWriteReviewClick: () -> Unit = {}
    var onViewAllReviewsCommentsClick: () -> Unit = {}
    var onEditReviewClick: () -> Unit = {}
    var deleteCommentAction: () -> Unit = {}
    var givingRatingWhenAppNotInstalled: () -> Unit = {}

    override fun layoutId() = R.layout.main_ui_list

    override fun bind(binding: HeaderListBinding) {
        val context = binding.root.context
        val rows = starRatingCount.rows().toMutableList()
        reviewsAndRatings.forEach { rows.add("${it.name ?: ""} \u2605 ${it.rating}: ${it.comment ?: ""}" to null) }
        if (isUserExist) {
            rows.add(context.getString(R.string.edit) to { onEditReviewClick() })
            rows.add(context.getString(R.string.delete) to { deleteCommentAction() })
        } else {
            rows.add(context.getString(R.string.govstore_write_review) to {
                if (isAppInstalledByUser) onWriteReviewClick() else givingRatingWhenAppNotInstalled()
            })
        }
        binding.showRows(
            context.getString(R.string.govstore_ratings_reviews),
            getCountText(context, totalReviews.toString()).toString(), { onViewAllReviewsCommentsClick() }, rows
        )
    }

    override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>) =
        state is RatingsReviewsUIModel || state is RatingsReviewsNotInstalledUIModel || state === RatingsReviewsEmptyState
}

/** Ratings of an app nobody has reviewed yet, with the first review's button. */
class RatingsReviewsNotInstalledUIModel(
    val appId: Int,
    val starRatingCount: StarRatingCountGovStore,
    val hasRated: Boolean,
    val isAppInstalledByUser: Boolean
) : MainUI<HeaderListBinding> {
    var onWriteReviewClick: () -> Unit = {}
    var givingRatingWhenAppNotInstalled: () -> Unit = {}

    override fun layoutId() = R.layout.main_ui_list

    override fun bind(binding: HeaderListBinding) {
        val context = binding.root.context
        val rows = starRatingCount.rows().toMutableList()
        if (!hasRated) {
            rows.add(context.getString(R.string.govstore_write_review) to {
                if (isAppInstalledByUser) onWriteReviewClick() else givingRatingWhenAppNotInstalled()
            })
        }
        binding.showRows(context.getString(R.string.govstore_ratings_reviews), null, null, rows)
    }

    override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>) =
        state is RatingsReviewsUIModel || state is RatingsReviewsNotInstalledUIModel || state === RatingsReviewsEmptyState
}

/** Who made the app and how to reach them. */
class DeveloperInfoUIModel(val developerInformation: DeveloperInformationGovStore) : MainUI<HeaderListBinding> {
    override fun layoutId() = R.layout.main_ui_list

    override fun bind(binding: HeaderListBinding) {
        binding.showRows(
            binding.root.context.getString(R.string.govstore_developer_info), null, null,
            listOf(
                developerInformation.developedBy to null,
                developerInformation.contactInformation to null,
                developerInformation.emailId to null
            )
        )
    }

    override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>) = state is DeveloperInfoUIModel || state === DeveloperInfoEmptyState
}

/** Other apps of the same department; a click opens one. */
class SimilarAppsListUIModel(val similarApps: List<SimilarAppsListResponse>) : MainUI<HeaderListBinding> {
    var onSimilarAppsClick: (AppDetailsByAppId) -> Unit = {}

    override fun layoutId() = R.layout.main_ui_list

    override fun bind(binding: HeaderListBinding) {
        binding.showRows(
            binding.root.context.getString(R.string.govstore_similar_apps), null, null,
            similarApps.mapNotNull { it.appDetailByAppId }.map { app ->
                "${app.appname} \u00b7 \u2605 ${similarApps.first { s -> s.appDetailByAppId == app }.reviewDetailsById?.rating ?: 0.0}" to { onSimilarAppsClick(app) }
            }
        )
    }

    override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>) = state is SimilarAppsListUIModel || state === SimilarAppsEmptyState
}
