/*
 * Shows a star-rating dialog and chooses what to do on continue from the rating given.
 * onViewCreated sets the starting smiley, attaches RatingChangeListener to the rating bar and
 * binds doOnContinueClick. A zero rating shows a toast, and a rating below 4 opens the send
 * feedback screen. A rating of 4 or more is sent through the view model when the network is
 * connected, and a thanks dialog follows.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.RatingBinding
import app.ui.sendClickEventAnalytics
import app.files.FormUtils.setSmilyToView
import app.files.showTitleAndDescriptionDialog
import app.files.NetworkUtils
import app.files.showToast
import app.login.DialogBaseFragment
import app.sidemenu.callbacks.FragmentRatingDialogArgs
import app.sidemenu.callbacks.RatingChangeListener
import app.sidemenu.callbacks.RatingDialogDirectionsHolder
import app.sidemenu.callbacks.RatingSubmitCallback
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RateUsRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

class FragmentRatingDialog : DialogBaseFragment<SideMenuViewModel, RatingBinding>() {

    val args by navArgs<FragmentRatingDialogArgs>()

    fun doOnContinueClick(rating: Float) {
        requireActivity().sendClickEventAnalytics(null, "Rate Us Button", "clicked", "Side Menu Screen")
        // toInt truncates toward zero, so 0.5 counts as zero and only shows the toast; 3.5 passes
        // this check and goes to feedback; 4.0 falls through to the submit path.
        if (rating.toInt() == 0) {
            showToast(R.string.error_min_one_star_feedback)
        } else if (rating < 4f) {
            val directions = RatingDialogDirectionsHolder.INSTANCE.actionFragmentRatingDialogToSendFeedbackFragment(args.mobile!!, "from_rating")
            findNavController().navigate(directions)
        } else if (!NetworkUtils.isNetworkConnected(requireContext())) {
            showToast(getString(R.string.no_internet))
        } else {
            val rateUsRequest = RateUsRequest()
            // The common fields are filled first, and the lines below then set the
            // request-specific ones.
            rateUsRequest.initCommonParams(requireContext(), viewModel.storageRepository)
            rateUsRequest.mMobileNumber = args.mobile!!
            rateUsRequest.mCate = "appfd"
            rateUsRequest.mFeedback = "feedback"
            rateUsRequest.mCateType = "feedback"
            rateUsRequest.mServiceID = ""
            rateUsRequest.mSid = ""
            rateUsRequest.mPic = ""
            // The float goes in as text, for example 4.5 becomes "4.5" and 5 becomes "5.0".
            rateUsRequest.mRating = rating.toString()
            viewModel.sendFeedback(rateUsRequest)
            // The thanks dialog is shown right after sendFeedback in the same method; its positive
            // button gives this fragment to RatingSubmitCallback.
            showTitleAndDescriptionDialog(
                title = R.string.thanks_for_your_review,
                description = R.string.thanks_for_your_review_desc,
                positiveButtonText = R.string.thanks_for_your_review_positivemsg,
                negativeButtonText = R.string.ok,
                onPositiveClick = RatingSubmitCallback(this@FragmentRatingDialog)
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.rating
    }

    override fun onViewCreated() {
        val viewDataBinding = viewDataBinding
        val ratingBar = viewDataBinding.ratingBar
        // Start with the smiley for the highest rating
        setSmilyToView(viewDataBinding.iconView, 5.0f)
        // The listener gets this fragment and 0, so rating changes are handled outside this class.
        ratingBar.onRatingBarChangeListener = RatingChangeListener(this, 0)
        viewDataBinding.setOnContinueClick(::doOnContinueClick)
    }

    override fun setViewClickListeners() {}
}
