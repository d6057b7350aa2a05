package app.ui.widgets

import android.Manifest
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import app.databinding.CutListBinding
import app.databinding.ListScreenBinding2
import app.databinding.RecyclerViewBinding
import app.databinding.SearchResultsBinding4
import app.databinding.SelectableListBinding
import app.files.audioPermissionIsNotGranted
import app.files.gone
import app.files.showAudioRecordingDialog
import app.files.visible
import app.files.DialogUtils
import app.home.cards.FailedState
import app.home.cards.LoadedNearbyState
import app.home.cards.LoadedSeeAllState
import app.home.cards.LoadedServicesState
import app.sidemenu.callbacks.DialogSelectionHandler
import app.sidemenu.callbacks.SecurityQuestionSelectHandler
import com.google.android.material.textfield.d_2
import com.google.android.material.textfield.k_2
import com.google.android.material.textfield.w_2
import dialog.DialogBuilder
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Categories
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.DocumentsYouMightNeed
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreUI
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.MyDocuments
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.StateBasedDocs
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.rentevik.devicedetails.DeviceDetailsActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.rentevik.selectdevice.JpDeviceSelectActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.schemelist.SchemeListActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.aboutus.AboutUsFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivityViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view.ChooseDepartmentDialog
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view.ChooseServiceDialog
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ForgotMpinSecurityQuestionFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.LoggedInSessionsFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.OtpEditText
import `in`.gov.norbelix.negd.g2c.kotlin.utils.widgets.CustomPinBoxEditText
import `in`.gov.norbelix.negd.g2c.kotlin.utils.widgets.commonappbar.CommonListAppBar
import schemes.SchemeListFragment
import androidx.core.view.children

/**
 * Dispatches on kind. target must be the type that kind casts to, or the click throws
 * ClassCastException. Any kind outside 0 to 28 treats target as an OtpEditText.
 */
class ClickRouter(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val s = target as CustomPinBoxEditText
                s.onClickListener?.onClick(v)
            }

            1 -> {
                val s = target as GlobalSearchActivity
                // Without the audio permission, only the permission request is launched. The
                // recording dialog opens only when the permission is already granted.
                if (s.audioPermissionIsNotGranted()) {
                    s.fileLauncher.launch(Manifest.permission.RECORD_AUDIO)
                } else {
                    s.showAudioRecordingDialog(s.audioSearchCallback)
                }
            }

            2 -> {
                val s = target as SchemeListActivity
                s.onBackPressedDispatcher.onBackPressed()
            }

            3 -> {
                val s = target as CommonListAppBar
                // The query is cleared before the close callback runs, so the callback sees an
                // empty field.
                s.binding.searchEditText.text.clear()
                s.commonSearchViewListeners?.onSearchCloseClicked(v)
                s.searchTextWatcher?.removeMessages()
            }

            4 -> {
                val s = target as d_2
                val editText = s.i
                // With no edit text the click does nothing.
                if (editText != null) {
                    editText.text?.clear()
                    s.l()
                }
            }

            5 -> {
                val s = target as k_2
                s.p()
            }

            6 -> {
                val s = target as w_2
                val editText = s.f
                if (editText != null) {
                    // Retain the selection
                    val selectionStart = editText.selectionEnd
                    // Each click flips between masked and plain text.
                    if (editText.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = (null)
                    } else {
                        editText.transformationMethod =
                            (PasswordTransformationMethod.getInstance())
                    }
                    // The position is -1 when there is no cursor, and setSelection would throw on
                    // it, so that case is skipped.
                    if (selectionStart >= 0) {
                        editText.setSelection(selectionStart)
                    }
                    s.l()
                }
            }

            7 -> {
                val s = target as AboutUsFragment
                s.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            8 -> {
                val s = target as DeviceDetailsActivity
                s.finish()
            }

            9 -> {
                val s = target as ProfileActivity
                (s.getViewModel() as ProfileActivityViewModel).fetchUserProfile(s)
            }

            10 -> {
                val s = target as CommonWebViewActivity
                s.onBackPressed()
            }

            11 -> {
                val s = target as SchemeListFragment
                (s.getViewDataBinding() as ListScreenBinding2).inputEditText.setText("")
                s.refreshList(true)
                s.hideKeyboard()
            }

            12 -> {
                val s = target as JpDeviceSelectActivity
                s.finish()
            }

            13 -> Categories.Loaded.bindViewAllClick(target as Categories.Loaded, v)
            14 -> DocumentsYouMightNeed.Documents.onOpenIssuedClick(target as DocumentsYouMightNeed.Documents, v)
            15 -> DocumentsYouMightNeed.Failed.objectUnbox(target as DocumentsYouMightNeed.Failed, v)
            16 -> ExploreUI.Categories.Loaded.onExploreClick(target as ExploreUI.Categories.Loaded, v)
            17 -> MyDocuments.Documents.OnlyOneDoc.onViewClick(target as MyDocuments.Documents.OnlyOneDoc, v)
            18 -> MyDocuments.Documents.OnlyTwoDoc.onViewClick(target as MyDocuments.Documents.OnlyTwoDoc, v)
            19 -> StateBasedDocs.Documents.onViewClick(target as RecyclerViewBinding, v)
            20 -> {
                val s = target as LoadedServicesState
                // Kinds 20, 22 and 23 share one callback shape and pass a fixed source string
                // each, so the receiver can tell the bookmarked, nearby and recent sections apart.
                s.onViewAllClick.invoke("from_bookmarked_service")
            }

            21 -> {
                val s = target as FailedState
                s.retryClickListener.invoke()
            }

            22 -> {
                val s = target as LoadedNearbyState
                s.onViewAllClick.invoke("from_nearby_service")
            }

            23 -> {
                val s = target as LoadedSeeAllState
                s.onViewAllClick.invoke("from_recent_used_service")
            }

            24 -> {
                val s = target as AccountRecoveryFragment
                s.requireActivity().finish()
            }

            25 -> {
                val s = target as ChooseDepartmentDialog
                (s.viewDataBinding as CutListBinding).mInput.editableText.clear()
                // Once the search text is cleared, the icon is shown again.
                (s.viewDataBinding as CutListBinding).mImageRight.visible()
            }

            26 -> {
                val s = target as ChooseServiceDialog
                (s.viewDataBinding as SearchResultsBinding4).inputEditText.editableText.clear()
                (s.viewDataBinding as SearchResultsBinding4).searchIcon.visible()
            }

            27 -> {
                val s = target as ForgotMpinSecurityQuestionFragment
                DialogUtils.sendClickEventAnalytics(
                    s.requireActivity(),
                    null,
                    "Choose Question 1 Button",
                    "clicked",
                    "On Ask Security Question In Forgot MPIN Screen"
                )
                val questionsList =
                    DialogUtils.getQuestionAlist(s.requireActivity())
                val questionIdsList =
                    DialogUtils.getQuesIdAlist(s.requireActivity())
                // questionId must hold at least two comma-separated ids, each found in
                // questionIdsList. With "3,7", question1 is "3" and question2 is "7". Fewer ids,
                // or an id not in the list, makes the lookups below throw.
                val userQuestionIds = s.getArgs().questionId.split(",")
                val question1 = userQuestionIds[0]
                val question2 = userQuestionIds[1]

                val strQuestionId1 = questionIdsList.indexOf(question1)
                val strQuestionId2 = questionIdsList.indexOf(question2)

                // The id list and the question list must be parallel, because a question is read
                // at the same index its id has.
                val q1 = questionsList[strQuestionId1]
                val q2 = questionsList[strQuestionId2]

                val securityQuestionSelectInterface =
                    SecurityQuestionSelectHandler(
                        s,
                        questionsList,
                        questionIdsList
                    )
                val alertDialog =
                    DialogBuilder(s.requireActivity()).create()
                val binding =
                    SelectableListBinding.inflate(
                        LayoutInflater.from(
                            s.requireContext()
                        )
                    )
                // Every child of rootLayout is cast to RadioButton. Buttons are matched by
                // displayed text, so only the user's two questions stay visible.
                for (view in binding.rootLayout.children) {
                    val radioButton = view as RadioButton
                    if (radioButton.text == q1 || radioButton.text == q2) {
                        radioButton.visible()
                    } else {
                        radioButton.gone()
                    }
                }
                binding.onItemClick = DialogSelectionHandler(
                    securityQuestionSelectInterface,
                    alertDialog
                )
                alertDialog.setView(binding.root)
                alertDialog.show()
            }

            28 -> {
                val s = target as LoggedInSessionsFragment
                s.loadSessions()
            }

            else -> {
                val s = target as OtpEditText
                val text = s.text
                // The cursor moves to the end before the click is forwarded. Null text skips the
                // move.
                text?.let { s.setSelection(it.length) }
                s.clickListener?.onClick(v)
            }
        }
    }
}
