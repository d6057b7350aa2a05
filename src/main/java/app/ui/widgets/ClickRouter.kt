/*
 * A single View.OnClickListener shared by many screens: each instance holds an untyped target and
 * an integer kind, and onClick casts the target to the type that kind expects and runs that
 * screen's action. The pairing of kind and target type is a contract between the code that builds
 * the router and this when block. A mismatched pair is not caught at construction but fails with a
 * ClassCastException on the first click. Actions include back navigation, finishing activities,
 * clearing search fields, home-card callbacks, password masking and a security-question chooser
 * dialog. Any kind not listed, including negatives and values above 28, falls to the OtpEditText
 * branch.
 */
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
import utils.AnalyticsUtils
import app.ui.sendClickEventAnalytics
import app.files.performClickAnimation
import android.content.Intent
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.StateDocumentsActivity
import app.home.cards.FailedState
import app.home.cards.LoadedNearbyState
import app.home.cards.LoadedSeeAllState
import app.home.cards.LoadedServicesState
import app.sidemenu.callbacks.DialogSelectionHandler
import app.sidemenu.callbacks.SecurityQuestionSelectHandler
import com.google.android.material.dialog.MaterialAlertDialogBuilder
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

class ClickRouter(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val s = target as CustomPinBoxEditText
                // Passes the same clicked view on to the widget's own listener; when that listener
                // is null the click does nothing.
                s.onClickListener?.onClick(v)
            }

            1 -> {
                val s = target as GlobalSearchActivity
                // Without record-audio permission the click only requests it through the
                // activity's launcher; the recording dialog opens on a later click, once
                // permission is held.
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
                // The text is cleared before the close callback runs, so the callback sees an
                // empty field; the watcher's removeMessages is called last.
                s.binding.searchEditText.text.clear()
                s.commonSearchViewListeners?.onSearchCloseClicked(v)
                s.searchTextWatcher?.removeMessages()
            }

            // Kinds 4 to 6 were the material text field's own end-icon handlers (clear text,
            // dropdown, password toggle); the library keeps them internal and handles those
            // clicks itself, so the app never routes them here.
            4, 5 -> throw IllegalStateException("ClickRouter kind $kind is handled inside the material library")

            6 -> {
                val editText = target as android.widget.EditText
                run {
                    // Retain the selection
                    val selectionStart = editText.selectionEnd
                    // Toggles masking: a PasswordTransformationMethod is replaced by null, which
                    // shows plain text, and any other method, including null, is replaced by the
                    // shared password instance.
                    if (editText.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = (null)
                    } else {
                        editText.transformationMethod =
                            (PasswordTransformationMethod.getInstance())
                    }
                    // The cursor is put back at the saved selection end; selectionEnd is -1 when
                    // the field has no selection, so that case is skipped rather than passed to
                    // setSelection.
                    if (selectionStart >= 0) {
                        editText.setSelection(selectionStart)
                    }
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
                // The result of getViewModel is cast, so it must be a ProfileActivityViewModel or
                // the click throws.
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

            // Kinds 13 to 18 cast the target to a UI state and call that state's own handler; 14
            // and 15 wrap the handler in performClickAnimation on the clicked view.
            13 -> (target as Categories.Loaded).onViewAllClick()
            14 -> performClickAnimation(v) { (target as DocumentsYouMightNeed.Documents).onExploreClick() }
            15 -> performClickAnimation(v) { (target as DocumentsYouMightNeed.Failed).onExploreClick() }
            16 -> (target as ExploreUI.Categories.Loaded).onViewAllClick()
            17 -> (target as MyDocuments.Documents.OnlyOneDoc).onLogoutClick()
            18 -> (target as MyDocuments.Documents.OnlyTwoDoc).onLogoutClick()
            // Here the target is a binding, and the context of its title view is used to start
            // StateDocumentsActivity.
            19 -> (target as RecyclerViewBinding).titleText.context.let { it.startActivity(Intent(it, StateDocumentsActivity::class.java)) }
            20 -> {
                val s = target as LoadedServicesState
                // Kinds 20, 22 and 23 call the same kind of view-all callback, each with a fixed
                // source string, so the receiver can tell which section was tapped.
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
                // Kinds 25 and 26 do the same thing for two dialogs: empty the search field and
                // show the search icon again.
                s.viewDataBinding.etSearch.editableText.clear()
                s.viewDataBinding.ivSearchIcon.visible()
            }

            26 -> {
                val s = target as ChooseServiceDialog
                s.viewDataBinding.etSearch.editableText.clear()
                s.viewDataBinding.ivSearchIcon.visible()
            }

            27 -> {
                val s = target as ForgotMpinSecurityQuestionFragment
                sendClickEventAnalytics(
                    s.requireActivity(),
                    null,
                    "Choose Question 1 Button",
                    "clicked",
                    "On Ask Security Question In Forgot MPIN Screen"
                )
                val questionsList =
                    AnalyticsUtils.getQuestionAlist(s.requireActivity())
                val questionIdsList =
                    AnalyticsUtils.getQuesIdAlist(s.requireActivity())
                // questionId holds the user's question ids joined by commas, for example "7,12";
                // only the first two parts are used.
                val userQuestionIds = s.args.questionId.split(",")
                val question1 = userQuestionIds[0]
                val question2 = userQuestionIds[1]

                // Each id's position in the id list is used to look up its text in the question
                // list, so both lists from AnalyticsUtils must be in the same order.
                val strQuestionId1 = questionIdsList.indexOf(question1)
                val strQuestionId2 = questionIdsList.indexOf(question2)

                val q1 = questionsList[strQuestionId1]
                val q2 = questionsList[strQuestionId2]

                val securityQuestionSelectInterface =
                    SecurityQuestionSelectHandler(
                        s,
                        questionsList,
                        questionIdsList
                    )
                // The dialog is created before the layout so that it can be handed to
                // DialogSelectionHandler together with the selection handler.
                val alertDialog =
                    MaterialAlertDialogBuilder(s.requireActivity()).create()
                val binding =
                    SelectableListBinding.inflate(
                        LayoutInflater.from(
                            s.requireContext()
                        )
                    )
                // Every child of rootLayout is cast to RadioButton. Only buttons whose text equals
                // one of the user's two questions stay visible and the rest are gone, so the
                // dialog offers just those two.
                for (view in binding.rootLayout.children) {
                    val radioButton = view as RadioButton
                    if (radioButton.text == q1 || radioButton.text == q2) {
                        radioButton.visible()
                    } else {
                        radioButton.gone()
                    }
                }
                binding.setOnItemClick(DialogSelectionHandler(
                    securityQuestionSelectInterface,
                    alertDialog
                ))
                alertDialog.setView(binding.root)
                alertDialog.show()
            }

            28 -> {
                val s = target as LoggedInSessionsFragment
                s.loadSessions()
            }

            else -> {
                // Fallback for every other kind: moves the cursor to the end of the text, skipped
                // when the text is null, then passes the click on.
                val s = target as OtpEditText
                val text = s.text
                text?.let { s.setSelection(it.length) }
                s.clickListener?.onClick(v)
            }
        }
    }
}
