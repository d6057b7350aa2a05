/*
 * A bottom sheet dialog whose content is chosen by the "view" argument that newInstance stores.
 * onCreateView inflates the banner binding, and setView then adds one of five layouts to its
 * layoutContainer: rating feedback, font size, login, logout or help and support. Buttons are
 * wired to OptionClickListener or ActionClickListener with numeric codes. Only the Login branch
 * sets type and loginFlow, so onDismiss calls listener.onBottomClose only for a login sheet. The
 * listener must be set before dismissal to receive that call.
 */
package app.ui.optionsheet

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import `in`.gov.norbelix.negd.g2c.R
import app.files.FormUtils
import `in`.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView
import `in`.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.sidemenu.callbacks.RatingChangeListener
import app.databinding.BannerBinding
import app.helpers.FontUtils
import app.scheme2.ActionClickListener

class OptionsBottomSheet : BottomSheetDialogFragment() {
    @JvmField
    var listener: BottomItemSelectedListener? = null
    lateinit var binding: BannerBinding
    /**
     * -1 means no rating chosen yet; the RateUs branch replaces it with 5 before the first smiley
     * is shown.
     */
    var rating: Int = -1
    var type: String = ""
    var loginFlow: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // binding must be assigned before setView runs, because every branch writes into it.
        binding = DataBindingUtil.inflate(inflater, R.layout.banner, container, false)
        var inflaterNew: LayoutInflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        this.arguments
        // A missing argument becomes "", which matches no branch, so the sheet shows only the bare
        // banner layout.
        var view: String = arguments?.getString(VIEW_KEY) ?: ""
        setView(view, inflaterNew)
        // Runs after setView, so the views added by the chosen branch are already under
        // binding.root.
        FontUtils.applyFontToViews(requireActivity(), binding.root)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        try {
            // Any exception from the listener is printed and not rethrown, so the dismissal still
            // completes.
            if (loginFlow && type=="Login") {
                listener?.onBottomClose()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        // Argument keys for the sheet's content type and title
        const val VIEW_KEY = "view"
        const val TITLE_KEY = "title"

        /** A sheet showing [view] ("Login", "LogOut", "RateUs" ...) under [title]. */
        fun newInstance(title: String, view: String): OptionsBottomSheet {
            val sheet = OptionsBottomSheet()
            sheet.arguments = Bundle().apply {
                putString(TITLE_KEY, title)
                putString(VIEW_KEY, view)
            }
            return sheet
        }

    }

    fun setOnBottomSheetItemListener(listener: BottomItemSelectedListener?) {
        this.listener = listener
    }

    fun setView(type: String, inflaterNew: LayoutInflater) {

        when (type) {
            "RateUs" -> {
                binding.txtTitle.setVisibility(View.VISIBLE)
                binding.imageDialog.visibility = View.GONE
                if (rating == -1) {
                    rating = 5
                }
                var view = inflaterNew.inflate(R.layout.sheet_rating_feedback_layout, null)
                binding.layoutContainer.addView(view)
                var ivWelcomeMessage = view.findViewById<AppCompatImageView>(R.id.iv_welcome_bg)

                var rating = view.findViewById<RatingBar>(R.id.rating)
                var svDefault = FormUtils.setSmilyToView(
                    ivWelcomeMessage,
                    this@OptionsBottomSheet.rating.toFloat()
                )
                // The bar starts at the value that setSmilyToView returns, not at the field
                // directly.
                rating.setRating(svDefault.toFloat())
                rating.onRatingBarChangeListener = RatingChangeListener(
                    ivWelcomeMessage,
                    1
                )
                // The submit button passes code 2, this sheet and the bar to ActionClickListener.
                view.findViewById<CustomButtonView>(R.id.btn_submit_feedback)
                    .setOnClickListener(ActionClickListener(2, this, rating))
            }
            "SETTING_FONT" -> {
                binding.txtTitle.visibility = View.VISIBLE
                binding.txtTitle.text = getString(R.string.font_size)
                binding.imageDialog.visibility = View.VISIBLE
                binding.imageDialog.visibility = View.GONE
                var view = inflaterNew.inflate(R.layout.font_selection_bottom_sheet, null)
               binding.layoutContainer.addView(view)
            }
            "Login" -> {
                // These two assignments are the only ones that make onDismiss call onBottomClose;
                // the other branches leave both at their defaults.
                this.type="Login"

                loginFlow = true
                binding.actionView.setOnClickListener(OptionClickListener(this, 0))
                binding.txtTitle.text = requireArguments().getString(TITLE_KEY)
                binding.txtTitle.visibility = View.GONE
                binding.imageDialog.visibility = View.VISIBLE
                binding.imageDialog.setImageDrawable(resources.getDrawable(R.drawable.umangloginicon))
                val params = binding.imageDialog.layoutParams
                // Layout params are in raw pixels, so this height does not scale with screen
                // density.
                params.height = 80
                binding.imageDialog.setLayoutParams(params)
                binding.imageDialog.setScaleType(ImageView.ScaleType.FIT_START)
                var vieLogin = inflaterNew.inflate(R.layout.dialog_logout, null)
                vieLogin.findViewById<CustomTextView>(R.id.txtHead).text =
                    getString(R.string.login_desc)
                vieLogin.findViewById<CustomTextView>(R.id.txtHead1).text =
                    getString(R.string.login_to_umang_content)
                binding.layoutContainer.addView(vieLogin)

                var btnOk = vieLogin.findViewById<CustomButtonView>(R.id.yesBtn)
                var btnCancel = vieLogin.findViewById<CustomButtonView>(R.id.noBtn)
                btnCancel.setVisibility(View.GONE)
                btnOk.setText(getString(R.string.login_with_umang))
                // The header actionView uses code 0 and this button uses code 1; the cancel button
                // is hidden, so it gets no listener.
                btnOk.setOnClickListener(OptionClickListener(this, 1))

            }
            "LogOut" -> {

                binding.txtTitle.visibility = View.GONE
                binding.imageDialog.visibility = View.VISIBLE
                binding.imageDialog.setImageDrawable(resources.getDrawable(R.drawable.ribbon_green))
                var view = inflaterNew.inflate(R.layout.dialog_logout, null)
                binding.layoutContainer.addView(view)

                var btnCancel = view.findViewById<CustomButtonView>(R.id.noBtn)
                var btnOk = view.findViewById<CustomButtonView>(R.id.yesBtn)
                // Cancel sends code 2 and OK sends code 3. Because loginFlow stays false here,
                // dismissing a logout sheet does not call onBottomClose.
                btnCancel.setOnClickListener(OptionClickListener(this,2))
                btnOk.setOnClickListener(OptionClickListener(this,3))

            }
            "Help_Support" -> {
                binding.txtTitle.visibility = View.VISIBLE
                binding.txtTitle.text = getString(R.string.help_support_desc)
                binding.imageDialog.visibility = View.VISIBLE
                binding.imageDialog.visibility = View.GONE
                var view = inflaterNew.inflate(R.layout.support, null)
                binding.layoutContainer.addView(view)

            }

        }

    }
}
