/*
 * Shows a rating dialog whose smiley image follows the rating bar. On continue, a rating that
 * truncates to zero shows a toast and ratings below 4 open the send-feedback screen. Ratings of 4
 * or more, when the network is connected, send a feedback request through the view model and then
 * offer to open the app's store listing. The mobile number from the navigation arguments must not
 * be null on both the feedback and the submission paths.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.content.Intent
import android.net.Uri
import android.widget.RatingBar
import ie.BaseBindingFragment
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RateUsRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import `in`.gov.norbelix.negd.g2c.databinding.RatingDialogBinding
import xn.getPackageName
import app.files.LogUtil.printStackTrace
import xn.sendClickEventAnalytics
import app.files.FormUtils.setSmilyToView
import app.files.showTitleAndDescriptionDialog
import app.files.showToast
import app.sidemenu.callbacks.FragmentRatingDialogArgs as RatingDialogArgs
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.sidemenu.callbacks.RatingDialogDirectionsHolder.INSTANCE as FragmentRatingDialogDirections

class FragmentRatingDialog : BaseBindingFragment<SideMenuViewModel, RatingDialogBinding>() {

    override fun getLayoutId() = R.layout.rating_dialog

    override fun setViewClickListeners() {
    }

    val args by navArgs<RatingDialogArgs>()

    override fun onViewCreated() {
        viewDataBinding.apply {
            setupRatingBar(ratingBar1)
            onContinueClick = ::doOnContinueClick
        }
    }

    /**
     * The smiley is first drawn for 5, whatever the bar starts at; after that, each rating change
     * redraws it.
     */
    fun setupRatingBar(ratingBar: RatingBar) {
        setSmilyToView(viewDataBinding.imgSmily, 5f)
        ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, _ -> setSmilyToView(viewDataBinding.imgSmily, rating) }
    }

    /**
     * Cases are decided on the float: 0.5 truncates to 0 and shows a toast, 3.5 is below 4 and
     * opens feedback, and 4.0 submits the rating.
     */
    fun doOnContinueClick(rating: Float) {

        sendClickEventAnalytics(
            requireActivity(),
            null,
            "Rate Us Button",
            "clicked",
            "Side Menu Screen"
        )

        if (rating.toInt() == 0) {
            showToast(R.string.select_rating)
        } else if (rating < 4) {
            openSendFeedback()
        } else {
            if (isNetworkConnected()) {
                val request = RateUsRequest()
                request.init(requireContext(), viewModel.storageRepository)
                request.mMobileNumber = args.mobile!!
                request.mCate = "appfd"
                request.mFeedback = "feedback"
                request.mCateType = "feedback"
                request.mServiceID = ""
                request.mSid = ""
                request.mPic = ""
                // The rating is sent as the float's text form, for example 4.5 becomes "4.5" and 5
                // becomes "5.0".
                request.mRating = "$rating"
                viewModel.sendFeedback(request)

                // The store prompt is shown right after sendFeedback is called, without waiting
                // for its result.
                showRatePromptDialog()
            } else showToast(getString(R.string.no_internet))

        }
    }

    fun openSendFeedback() {
        // "from_rating" marks this origin; the help dialog passes "from_dialog" to its
        // send-feedback action.
        val action = FragmentRatingDialogDirections.actionFragmentRatingDialogToSendFeedbackFragment(
            args.mobile!!,
            "from_rating"
        )
        findNavController().navigate(action)
    }

    fun showRatePromptDialog() {
        showTitleAndDescriptionDialog(
            R.string.title_app_review_dialog,
            R.string.msg_app_review_dialog,
            R.string.but_app_review_dialog,
            R.string.oth_back,
            onPositiveClick = {
                try {
                    // Tries the market: scheme first. If no activity can handle it, startActivity
                    // throws, and the catch opens the Google Play web page for the same package id
                    // instead.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName(requireContext()))))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName(requireContext()))
                        )
                    )
                }
            }
        )
    }
}
