/*
 * Gathers app-wide Kotlin extension helpers for activities, fragments, view models, views, strings
 * and remote config. Loading, "no data" and "try again" overlays are added to a caller's container
 * under fixed view ids. Each remove function finds its overlay by that same id, so a show call and
 * its remove call must target the same container. Dialog and bottom-sheet builders connect radio
 * groups and buttons to caller callbacks, and most of them dismiss themselves when the user makes
 * a choice. Preference readers turn stored strings into booleans, labels and locale codes,
 * remote-config readers parse JSON flags with fixed fallbacks, and dynamic shortcuts put
 * quick-action codes into intents that match the codes startQuickActionActivity maps to screens.
 */
package app.files

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.provider.Settings
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.telephony.TelephonyManager
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import app.api.ApiError2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import app.databinding.CheckedTextBinding
import app.databinding.ServiceDetailBinding
import app.databinding.StatusItemBinding
import `in`.gov.norbelix.negd.g2c.databinding.TitleAndDescriptionDialogBinding as TwoTextBinding
import app.helpers.getSelectedLocale
import app.helpers.isLocationEnabled
import app.helpers.performFeedbackSuccess
import app.login.BaseFragment
import app.login.DialogBaseFragment
import app.repository.StorageRepository
import app.ui.AppUtils
import app.ui.LoggerHolder
import app.ui.isLocationPermissionGranted
import app.ui.logAnalyticsClickActionEvent
import app.ui.printException

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.just.agentweb.R

import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.publicinfo.PublicInfoPopupData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import `in`.gov.norbelix.negd.g2c.kotlin.ui.applications.list.ApplicationListActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.applock.PinActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.NavGraphHostActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.document.digilockerweb.TorvolinWebActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.splash.UmangLauncherActivity
import `in`.gov.norbelix.negd.g2c.kotlin.utils.AuthenticationActivity
import `in`.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView

import java.io.ByteArrayOutputStream
import java.util.Locale
import java.util.regex.Pattern

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import org.json.JSONObject

/**
 * Clears the window flag that disableTouch sets, so the whole window receives touches again;
 * calling it when the flag is not set changes nothing.
 */
fun Activity.enableTouch() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

/**
 * Passing the flag as both value and mask sets only that bit. While it is set the window ignores
 * every touch, so each call needs a matching enableTouch, which removeLoader does.
 */
fun Activity.disableTouch() {
    window.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    )
}

//shows the progress loader at the center of activity
fun Activity.showLoader(loaderContainer: ViewGroup, dim: Boolean = true) {
    // Touch is blocked before the duplicate check, so a repeated call still leaves the window
    // untouchable until removeLoader runs.
    disableTouch()
    // The progress bar carries a fixed id; if one is already in this container nothing more is
    // added, which keeps repeated calls from stacking loaders.
    if (loaderContainer.findViewById<ProgressBar>(1234567) != null) return
    val pb = ProgressBar(this)
    // removeLoader and Fragment.removeLoader look the loader up by this same id, so the value must
    // stay in step with them.
    pb.id = 1234567
    // The 60dp dimension is converted to whole pixels and used for both width and height.
    val size = pb.resources.getDimension(R.dimen.common_dimens_60dp).toInt()
    val param = ViewGroup.LayoutParams(size, size)
    pb.layoutParams = param
    // The raised elevation draws the bar above siblings with lower elevation in the same
    // container.
    pb.elevation = 100F
    // Alpha on a ViewGroup also applies to its children, so the whole container fades to 20%;
    // removeLoader resets it to 1.
    if (dim) loaderContainer.alpha = 0.2f
    loaderContainer.addView(pb)
    // Width and height are only known after a layout pass. A bar that is already measured is
    // centred at once; otherwise centring waits for its first layout.
    if (pb.isLaidOut && !pb.isLayoutRequested) {
        // Centring example: a 1080 px wide container and a 165 px bar give x = 540 - 82 = 458,
        // because the half width is integer-divided.
        pb.x = loaderContainer.width / 2f - pb.width / 2
        pb.y = loaderContainer.height / 2f - pb.height / 2
    } else {
        pb.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                pb.x = loaderContainer.width / 2f - pb.width / 2
                pb.y = loaderContainer.height / 2f - pb.height / 2
                // The listener removes itself after the first layout, so later layout changes do
                // not move the bar again.
                pb.removeOnLayoutChangeListener(this)
            }
        })
    }
}

//hides progress loader from activity
fun Activity.removeLoader(loaderContainer: ViewGroup) {
    // Touch is restored first, so the window becomes usable even when no bar with the id is found.
    enableTouch()
    // Finds the bar by the id set in showLoader; the container alpha is reset afterwards whether
    // or not dimming was used.
    loaderContainer.removeView(loaderContainer.findViewById<ProgressBar>(1234567))
    loaderContainer.alpha = 1f
}


fun Activity.showTitleAndDescriptionDialog(
    title: Int, description: Int, positiveButtonText: Int = R.string.str_ok, negativeButtonText: Int = R.string.str_cancel, onPositiveClick: (DialogInterface) -> Unit, onNegativeClick: (DialogInterface) -> Unit = {}
) {
    // The content view comes from the Activity overload of titleAndDescriptionDialogView.
    // AlertDialog buttons close the dialog after their callback runs, and the default negative
    // callback does nothing.
    MaterialAlertDialogBuilder(this).setView(titleAndDescriptionDialogView(title, description)).setPositiveButton(getString(positiveButtonText)) { dialog: DialogInterface, _: Int -> onPositiveClick(dialog) }.setNegativeButton(getString(negativeButtonText)) { dialog: DialogInterface, _: Int -> onNegativeClick(dialog) }.create().show()
}

fun Activity.showOldPositiveNegativeButton(
    description: String, isPositiveNegativeOne: Boolean = false, positiveAction: () -> Unit
) {
    // Builds a bare Dialog with no title bar and a custom layout. Cancel and outside-touch are
    // both off, so only the two buttons close it.
    Dialog(this).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dailog_positive_negative_button)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The dialog is shown before its views are looked up; findViewById still works because
        // setContentView has already inflated the layout.
        show()
        findViewById<AppCompatTextView>(R.id.textMessage).text = description
        val btnPositive = findViewById<AppCompatButton>(R.id.btnPositive)
        val btnNegative = findViewById<AppCompatButton>(R.id.btnNegative)
        // Dismisses before running the action, so the action can open another dialog or screen
        // without this one on top.
        btnPositive.setOnClickListener {
            dismiss()
            positiveAction()
        }
        btnNegative.setOnClickListener {
            dismiss()
            // With isPositiveNegativeOne, the negative button finishes this activity and every
            // activity below it with the same affinity; otherwise it only closes the dialog.
            if (isPositiveNegativeOne) {
                finishAffinity()
            }
        }
    }
}

/**
 * Resolves a colour resource id to a packed ARGB int through ContextCompat, using this activity as
 * the context.
 */
fun Activity.getColorFor(color: Int): Int {
    return ContextCompat.getColor(this, color)
}

/**
 * Parses strings such as "#FF0000" or "#80FF0000". Any string Color.parseColor rejects, for
 * example "FF0000" without the '#', prints a stack trace and yields default.
 */
fun String.toColor(default: Int): Int {
    var color = default
    try {
        color = Color.parseColor(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return color
}

fun Activity.getStatusBarHeight(): Int {
    // Looks up the platform's status bar height resource by name. An id of 0 means the resource is
    // absent, and the height is then reported as 0.
    val id = this.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) this.resources.getDimensionPixelSize(id) else 0
}

fun Activity.updateStatusBarColor(color: Int, darkIcons: Boolean? = null) {
    // The draws-system-bar-backgrounds flag is needed for statusBarColor to take effect.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
    // isAppearanceLightStatusBars = true gives dark icons. When darkIcons is null, the icons are
    // dark while the app is in light mode and light while it is in dark mode.
    val isDark = darkIcons ?: !darkThemeIsEnabled()
    val controller = WindowInsetsControllerCompat(window, window.decorView)
    controller.isAppearanceLightStatusBars = isDark
}

/**
 * Masks the night bits out of uiMode; only UI_MODE_NIGHT_YES counts, so an undefined night mode
 * reads as not dark.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Context.darkThemeIsEnabled(): Boolean {
    return resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

fun BaseActivity<*, *>.startQuickActionActivity(
    intent: Intent
) {
    // createDynamicShortcuts and showSecurityPrompt both put the "quick_action_intent" extra that
    // is checked here.
    if (intent.getStringExtra("quick_action_intent") != null) {
        // The dashboard starts first with CLEAR_TOP, which removes whatever sits above an existing
        // dashboard, and the mapped screen is then started on top of it.
        startActivity(
            Intent(
                this,
                HomeDashboardActivity::class.java
            ).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
        )
        // Maps the shortcut codes to screens. A code with no branch, such as "0114" from the
        // favourite-services shortcut, gives null, and then only the dashboard opens.
        val quickActionIntent = when (intent.getStringExtra("quick_action_intent")) {
            "0111" -> Intent(this, ProfileActivity::class.java)
            "0112" -> Intent(this, ApplicationListActivity::class.java)
            "0113" -> Intent(this, GlobalSearchActivity::class.java)
            else -> null
        }
        if (quickActionIntent != null) {
            startActivity(quickActionIntent)
        }
        // This activity finishes in both branches so it does not remain in the back stack.
        finish()
    } else {
        // Without the extra, the home intent is flagged NEW_TASK with CLEAR_TASK, which replaces
        // the whole task with the dashboard.
        startNewActivity(getLoggedInUserHomeIntent().apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }, true)
        finish()
    }
}


fun Activity.inAppReviewFlow() {
    try {
        // The review API is asynchronous: requestReviewFlow returns a task, and the flow is
        // launched only from that task's completion listener.
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener {
            // A failed request ends quietly; nothing is shown and nothing is retried.
            if (!request.isSuccessful) return@addOnCompleteListener
            val reviewInfo = request.result
            // Launching hands control to Play, and this code does not learn whether a review was
            // left.
            manager.launchReviewFlow(
                this, reviewInfo
            )

        }
    } catch (e: Exception) {
        // Only exceptions thrown while creating the manager or requesting the flow land here; the
        // completion listener runs later, outside this try block.
        e.printException()
        LoggerHolder.logger.logD("InAppUserReviewStatus", "${e.printException()}")
    }


}

fun Activity.finishWithAnimation() {
    // overridePendingTransition applies to the finish just issued, so it must come right after
    // finish.
    finish()
    overridePendingTransition(R.anim.screen_slide_in_right, R.anim.screen_slide_out_left)
}

/**
 * Builds the same dashboard intent as getLoggedInUserHomeIntent. NEW_TASK with CLEAR_TASK discards
 * every activity in the task before the dashboard starts.
 */
fun Activity.getGuestUserHomeIntent(): Intent {
    return Intent(
        this,
        HomeDashboardActivity::class.java
    ).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
}

/**
 * startQuickActionActivity sets these same flags again before launching this intent.
 */
fun Activity.getLoggedInUserHomeIntent(): Intent {
    return Intent(
        this,
        HomeDashboardActivity::class.java
    ).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
}

fun Activity.getLoginIntent(): Intent {
    // Opens NavGraphHostActivity on the auth navigation graph with an empty argument bundle.
    return NavGraphHostActivity.newIntent(
        this,
        -1,
        R.navigation.auth_nav_graph,
        Bundle()
    )
}

/**
 * Same as getLoginIntent() but passes the caller's bundle as the graph arguments.
 */
fun Activity.getLoginIntent(bundle: Bundle): Intent {
    return NavGraphHostActivity.newIntent(
        this,
        -1,
        R.navigation.auth_nav_graph,
        bundle
    )
}

/**
 * The target screen receives the address in the "url" extra; the Context overload further down
 * builds the same intent.
 */
fun Activity.getTorvolinWebIntent(webUrl: String): Intent {
    return Intent(
        this, TorvolinWebActivity::class.java
    ).apply {
        putExtra("url", webUrl)
    }
}

fun Activity.getUserState(storageRepository: StorageRepository): State? {
    // Reads the home-screen state id, defaulting to "-1" when none is stored; setUserState writes
    // this key.
    val stateCode = storageRepository.getStringSharedPreference("PrefSelectedStateIdHome", "-1")
    // The name comes from FormUtils.getStateNameFromId. A State is returned only when both the id
    // and the name are non-blank; otherwise the result is null.
    val stateName = FormUtils.getStateNameFromId(this, stateCode)
    return if (!stateCode.isNullOrBlank() && !stateName.isNullOrBlank()) {
        State(stateName = stateName, stateId = stateCode)
    } else null
}

fun Activity.setUserState(state: State, storageRepository: StorageRepository) {
    // Writes the same id under both preference keys, so the home key read by getUserState stays in
    // step with the general one.
    val stateId = state.stateId
    storageRepository.setStringSharedPreference("PrefSelectedStateId", stateId)
    storageRepository.setStringSharedPreference("PrefSelectedStateIdHome", state.stateId)
    // println output goes to standard out, which Android routes to logcat.
    println("state changed with id ${state.stateId} and name ${state.stateName} ")
}

//---------- Fragment Extension Functions

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getColorFor(color: Int): Int {
    // Uses requireActivity, so it throws IllegalStateException when the fragment is not attached.
    return ContextCompat.getColor(requireActivity(), color)
}

/**
 * Returns the dimension in pixels as a float, without rounding.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getDimensionFor(resId: Int): Float {
    return resources.getDimension(resId)
}

fun Fragment.showSortDialog(
    atoZTitle: String,
    ztoATitle: String,
    selectedSortType: String,
    onAtoZChecked: () -> Unit,
    onZtoAChecked: () -> Unit
) {
    // Reuses the app-sort layout with the relevance option hidden, so only A-Z and Z-A are
    // offered.
    val bottomSheetDialog = BottomSheetDialog(requireActivity())
    val sheetView =
        layoutInflater.inflate(R.layout.sort_apps_dialog, null)
    val relevanceRB = sheetView.findViewById<RadioButton>(R.id.relevance)
    val atozRB = sheetView.findViewById<RadioButton>(R.id.atoz)
    atozRB.text = atoZTitle
    val ztoaRB = sheetView.findViewById<RadioButton>(R.id.ztoa)
    ztoaRB.text = ztoATitle
    relevanceRB.gone()
    // Pre-checks the current choice; "relevance" and unknown values leave both visible options
    // unchecked.
    when (selectedSortType) {
        "A-Z" -> {
            atozRB.isChecked = true
        }

        "Z-A" -> {
            ztoaRB.isChecked = true
        }

        "relevance" -> {
            // relevance option is hidden, nothing to check
        }

        else -> {
            atozRB.isChecked = false
            ztoaRB.isChecked = false
        }
    }
    // The listener is attached after the pre-check, so selecting a button in code fires no
    // callback. On a user change the sheet closes before the chosen callback runs.
    val radioGroup = sheetView.findViewById<RadioGroup>(R.id.pageSortBy)
    // RadioGroup reports only a change of checked id, so tapping the option that is already
    // checked calls nothing and leaves the sheet open; the close icon still works then.
    radioGroup.setOnCheckedChangeListener { _, checkedId ->
        bottomSheetDialog.dismiss()
        when (checkedId) {
            R.id.atoz -> onAtoZChecked()
            R.id.ztoa -> onZtoAChecked()
        }
    }

    val ivCross = sheetView.findViewById<ImageView>(R.id.ivClose)
    ivCross.setOnClickListener {
        bottomSheetDialog.dismiss()
    }

    // The content description and the posted window-state event let screen readers announce the
    // sheet; posting delays the event until the view is attached and shown.
    sheetView.apply {
        contentDescription = getString(R.string.content_desc_sort_dialog)
        post {
            sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
        }
    }
    with(bottomSheetDialog) {
        setCancelable(true)
        setContentView(sheetView)
        // STATE_EXPANDED opens the sheet at full height instead of its peek height.
        this.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        show()
    }
}

fun Context.showSortDialog(
    onAtoZChecked: () -> Unit,
    onZtoAChecked: () -> Unit,
    atoZTitle: String,
    ztoATitle: String,
    selectedSort: Int
) {
    // In this Context variant selectedSort 1 checks A-Z and any other number checks Z-A, so one
    // option is always pre-checked; the sheet is not forced to full height.
    val bottomSheetDialog = BottomSheetDialog(this)
    val sheetView = LayoutInflater.from(this).inflate(R.layout.sort_apps_dialog, null)
    val relevanceRB = sheetView.findViewById<RadioButton>(R.id.relevance)
    relevanceRB.gone()
    val atozRB = sheetView.findViewById<RadioButton>(R.id.atoz)
    atozRB.text = atoZTitle
    val ztoaRB = sheetView.findViewById<RadioButton>(R.id.ztoa)
    ztoaRB.text = ztoATitle
    if (selectedSort == 1) {
        atozRB.isChecked = true
    } else {
        ztoaRB.isChecked = true
    }
    val radioGroup = sheetView.findViewById<RadioGroup>(R.id.pageSortBy)
    // The listener is attached after the pre-check here too, so only a user change dismisses the
    // sheet and calls back.
    radioGroup.setOnCheckedChangeListener { _, checkedId ->
        bottomSheetDialog.dismiss()
        when (checkedId) {
            R.id.atoz -> onAtoZChecked()
            R.id.ztoa -> onZtoAChecked()
        }
    }

    val ivCross = sheetView.findViewById<ImageView>(R.id.ivClose)
    ivCross.setOnClickListener {
        bottomSheetDialog.dismiss()
    }

    with(bottomSheetDialog) {
        setCancelable(true)
        setContentView(sheetView)
        show()
    }
}

fun Fragment.showLogoutDialog(
    onYesClick: (Dialog) -> Unit,
    onNoClick: (Dialog) -> Unit = {}
) {
    // Each chip runs its callback first and dismisses afterwards, so the callback receives a
    // dialog that is still showing.
    val bottomSheetDialog = BottomSheetDialog(requireActivity())
    val sheetView = layoutInflater.inflate(R.layout.logout_options_dialog, null)
    val btNo = sheetView.findViewById<Chip>(R.id.btNo)
    val btYes = sheetView.findViewById<Chip>(R.id.btYes)
    btNo.setOnClickListener {
        onNoClick(bottomSheetDialog)
        bottomSheetDialog.dismiss()
    }
    btYes.setOnClickListener {
        onYesClick(bottomSheetDialog)
        bottomSheetDialog.dismiss()
    }
    with(bottomSheetDialog) {
        setCancelable(true)
        setContentView(sheetView)
        this.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        show()
    }
}

fun Fragment.showOptionsDialog(
    title: String? = null, options: List<String>, onItemSelected: (String) -> Unit
) {
    // Builds one TextView row per option inside optionsContainer, in list order; an empty list
    // shows only the title.
    val bottomSheetDialog = BottomSheetDialog(requireContext())
    val inflater = LayoutInflater.from(requireContext())
    val sheetView = inflater.inflate(R.layout.dialog_choose_photos, null)
    val container = sheetView.findViewById<LinearLayout>(R.id.optionsContainer)

    // A null title leaves whatever text the layout defines.
    title?.let {
        sheetView.findViewById<TextView>(R.id.title).text = it
    }

    for (option in options) {
        val optionView = inflater.inflate(R.layout.option_item, null) as TextView
        optionView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        optionView.text = option
        // A tap only reports the option text; the sheet is not dismissed here and the callback has
        // no handle to it.
        optionView.setOnClickListener {
            onItemSelected(option)
        }
        container.addView(optionView)
    }

    with(bottomSheetDialog) {
        setContentView(sheetView)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        show()
    }
}

fun Fragment.showSelectionNotificationsTypeDialog(
    onAllCheck: () -> Unit,
    onPromotionsCheck: () -> Unit,
    onTransactionsCheck: () -> Unit,
    onNoneCheck: () -> Unit,
    checkedItem: Int,
) {
    // Positions map as 0 = all, 1 = promotions and events, 2 = transactions, 3 = none; any other
    // value leaves every button unchecked.
    val bottomSheetDialog = BottomSheetDialog(requireActivity())
    val sheetView = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_all, null)
    val all = sheetView.findViewById<RadioButton>(R.id.all)
    val promotionsEvents = sheetView.findViewById<RadioButton>(R.id.promotionsEvents)
    val transactions = sheetView.findViewById<RadioButton>(R.id.transactions)
    val none = sheetView.findViewById<RadioButton>(R.id.none)
    when (checkedItem) {
        0 -> {
            all.isChecked = true
        }

        1 -> {
            promotionsEvents.isChecked = true
        }

        2 -> {
            transactions.isChecked = true
        }

        3 -> {
            none.isChecked = true
        }
    }
    val radioGroup = sheetView.findViewById<RadioGroup>(R.id.pageSortBy)
    // Attached after the pre-check, so opening the sheet fires nothing; each user change dismisses
    // it and runs the matching callback.
    radioGroup.setOnCheckedChangeListener { _, checkedId ->
        bottomSheetDialog.dismiss()
        when (checkedId) {
            R.id.all -> {
                onAllCheck()
            }

            R.id.promotionsEvents -> {
                onPromotionsCheck()
            }

            R.id.transactions -> {
                onTransactionsCheck()
            }

            R.id.none -> {
                onNoneCheck()
            }
        }
    }
    with(bottomSheetDialog) {
        setCancelable(true)
        setContentView(sheetView)
        this.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        show()
    }
}

fun Fragment.showToast(stringId: Int) {
    try {
        // Haptic feedback is attempted on the fragment's view when one exists; any failure is
        // swallowed so the toast still shows.
        view?.performFeedbackSuccess()
    } catch (e: Exception) {
        // feedback is optional
    }
    // requireActivity throws when the fragment is detached, so this must run while it is attached.
    Toast.makeText(requireActivity(), getString(stringId), Toast.LENGTH_LONG).show()
}

fun Fragment.showToast(string: String) {
    try {
        view?.performFeedbackSuccess()
    } catch (e: Exception) {
        // feedback is optional
    }
    // An empty string still triggers the feedback but shows no toast; the other showToast
    // overloads show whatever text they get.
    if (string.isEmpty()) return
    Toast.makeText(requireActivity(), string, Toast.LENGTH_LONG).show()
}

fun Activity.showToast(string: String) {
    try {
        // Feedback goes to the activity's content frame. findViewById may return null, and in that
        // case no feedback is attempted.
        window.decorView.findViewById<View>(android.R.id.content)?.performFeedbackSuccess()
    } catch (e: Exception) {
        // feedback is optional
    }
    Toast.makeText(this, string, Toast.LENGTH_LONG).show()
}

fun Activity.showToast(stringId: Int) {
    try {
        window.decorView.findViewById<View>(android.R.id.content)?.performFeedbackSuccess()
    } catch (e: Exception) {
        // feedback is optional
    }
    // Same feedback path as the String overload, with the text resolved from the resource id.
    Toast.makeText(this, getString(stringId), Toast.LENGTH_LONG).show()
}

fun Fragment.enableTouch() {
    // Does nothing when the fragment has no activity. Fragment.removeLoader uses it to clear the
    // flag that Activity.showLoader or disableTouch sets.
    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

//shows a progress loader over the given container
fun Fragment.showLoader(loaderContainer: ViewGroup = view as ViewGroup, minAlpha: Float = 0f, isDim: Boolean = true) {
    // The default container is the fragment's root view, so calling without an argument before the
    // view exists, or when the root is not a ViewGroup, throws.
    val loaderPresent = loaderContainer.findViewById<View>(1234567) != null
    // Every direct child is made non-clickable even when a loader is already present; the early
    // return below only prevents a second overlay.
    for (i in 0 until loaderContainer.childCount) {
        loaderContainer.getChildAt(i).isClickable = false
    }
    if (loaderPresent) return
    // The overlay is a full-size transparent FrameLayout with the shared loader id, raised to
    // elevation 50 so it draws above lower siblings.
    val layoutContext = requireContext()
    val loaderLayout = FrameLayout(layoutContext)
    loaderLayout.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
    )
    loaderLayout.id = 1234567
    loaderLayout.setBackgroundColor(layoutContext.resources.getColor(android.R.color.transparent))
    loaderLayout.elevation = 50F
    // The dimming layer is solid black at half opacity and is attached only when isDim is true.
    val dimmingContext = requireContext()
    val dimmingLayout = FrameLayout(dimmingContext)
    dimmingLayout.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
    )
    dimmingLayout.setBackgroundColor(dimmingContext.resources.getColor(android.R.color.black))
    dimmingLayout.alpha = 0.5F
    // The spinner sits in its own full-size frame with centre gravity, so it is centred by layout
    // rules and needs no position pass.
    val circleContext = requireContext()
    val loaderCircleLayout = FrameLayout(circleContext)
    loaderCircleLayout.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
    )
    val progressBar = ProgressBar(circleContext)
    val size = circleContext.resources.getDimension(R.dimen.common_dimens_60dp).toInt()
    val params = FrameLayout.LayoutParams(size, size)
    params.gravity = Gravity.CENTER
    progressBar.layoutParams = params
    // The tint comes from the app's progress_tint colour resource.
    progressBar.progressTintList = ColorStateList.valueOf(circleContext.resources.getColor(R.color.progress_tint))
    loaderCircleLayout.addView(progressBar)
    if (isDim) {
        loaderLayout.addView(dimmingLayout)
    }
    loaderLayout.addView(loaderCircleLayout)
    // Added last so it lies over the container's children; removeLoader removes it by the same id.
    loaderContainer.addView(loaderLayout)
}

//hides progress loader from fragment
fun Fragment.removeLoader(loaderContainer: ViewGroup? = view as? ViewGroup) {
    // The default container uses as?, so a missing or non-group root view makes this a no-op.
    if (loaderContainer == null) {
        return
    }
    try {
        // Re-enables touch and restores clickability on each direct child before removing the
        // overlay, undoing both Fragment.showLoader and Activity.showLoader.
        enableTouch()
        for (i in 0 until loaderContainer.getChildCount()) {
            loaderContainer.getChildAt(i).setClickable(true)
        }
        loaderContainer.removeView(loaderContainer.findViewById<View>(1234567))
        loaderContainer.alpha = 1f
    } catch (e: Exception) {
        // Exceptions here are only logged, never rethrown.
        e.printException()
    }
}

fun Fragment.removeNoDataFound(view: View?) {
    // Throws when called without a view; otherwise removes the overlay that showError added under
    // id 11111, and does nothing when none is present.
    if (view == null) {
        throw IllegalStateException("cannot call this method before onViewCreated is returned")
    }
    val errorBlock = view.findViewById<View>(11111) ?: return
    (view as ViewGroup).removeView(errorBlock)
}

fun Fragment.showError(
    view: View? = getView(), errorImage: Int = R.drawable.ic_something_went_wrong, reason: String = getString(R.string.no_data_found)
) {

    // The default view argument is the fragment's root, so a call before the view exists throws.
    if (view == null) {
        throw IllegalStateException("cannot call this method before onViewCreated is returned")
    }

    // Only one error overlay per container: a second call while one is shown keeps the first,
    // including its old text and image.
    if (view.findViewById<View>(11111) != null) return

    (view as ViewGroup).apply {
        // The block is inflated without a parent, so its match-parent layout params are set by
        // hand before it is added.
        val errorBlock = layoutInflater.inflate(R.layout.no_data_found, null)
        errorBlock.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        errorBlock.id = 11111
        // Elevation 1000 keeps the overlay above the fragment loader (elevation 50) and other
        // raised children in the same container.
        errorBlock.elevation = 1000f
        errorBlock.findViewById<TextView>(R.id.title).text = reason
        errorBlock.findViewById<ImageView>(R.id.errorImage).setImageDrawable(
            ContextCompat.getDrawable(requireContext(), errorImage)
        )
        addView(errorBlock)
    }
}

/**
 * Uses the same id as the Fragment version, so the removeError functions clear this overlay as
 * well.
 */
fun BaseActivity<*, *>.showError(
    view: View?,
    errorImage: Int = R.drawable.ic_something_went_wrong,
    reason: String = getString(R.string.no_data_found),
    translation: Float = 0f,
    reasonRes: Int = 0,
    hideImage: Boolean = false,
    alignStart: Boolean = false
) {
    if (view == null) {
        throw IllegalStateException("container can not be null")
    }

    // Same single-overlay rule as the Fragment version; the extra options take effect only on the
    // first call.
    if (view.findViewById<View>(11111) != null) return

    (view as ViewGroup).apply {
        val errorBlock = layoutInflater.inflate(R.layout.no_data_found, null)
        errorBlock.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        errorBlock.id = 11111
        errorBlock.elevation = 100f
        // translationY shifts the whole overlay, e.g. 120f moves it 120 px down without changing
        // its size.
        errorBlock.translationY = translation
        errorBlock.findViewById<TextView>(R.id.title).apply {
            text = reason
            // A non-zero resource id replaces the reason string that was just set.
            if (reasonRes != 0) {
                setText(reasonRes)
            }
            // Only when both flags are set: the text aligns to the start and the title is pinned
            // to the parent's top and bottom (0 is ConstraintLayout's parent id), which centres it
            // vertically.
            if (alignStart && hideImage) {
                textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.topToTop = 0
                params.bottomToBottom = 0
                layoutParams = params
            }
        }
        errorBlock.findViewById<ImageView>(R.id.errorImage).apply {
            // When hideImage is true, errorImage is ignored.
            if (hideImage) {
                gone()
            } else {
                // The drawable is resolved with this activity as its context.
                setImageDrawable(ContextCompat.getDrawable(this@showError, errorImage))
            }
        }
        addView(errorBlock)
    }
}

/**
 * Adds a retry overlay under id 11112, separate from the error overlay's id, so both can exist at
 * once; only one retry overlay is added per container.
 */
fun Activity.showTryAgain(
    view: View?, reason: String = getString(R.string.something_went_wrong), doOnTryAgainClick: () -> Unit
) {

    if (view == null) {
        throw IllegalStateException("cannot call this method before onViewCreated is returned")
    }

    if (view.findViewById<View>(11112) != null) return

    (view as ViewGroup).apply {
        val errorBlock = layoutInflater.inflate(R.layout.try_again, null)
        errorBlock.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        errorBlock.id = 11112
        errorBlock.elevation = 100f
        errorBlock.findViewById<TextView>(R.id.title).text = reason
        // The overlay stays after the tap; only removeTryAgain takes it away.
        errorBlock.findViewById<Chip>(R.id.actionLayout).setOnClickListener {
            doOnTryAgainClick()
        }
        addView(errorBlock)
    }
}

/**
 * Does nothing when no retry overlay is present, but a null view throws.
 */
fun Activity.removeTryAgain(view: View?) {
    if (view == null) {
        throw IllegalStateException("cannot call this method before onViewCreated is returned")
    }
    val presentViewTryAgain = view.findViewById<View>(11112) ?: return
    (view as ViewGroup).removeView(presentViewTryAgain)
}

// takes the dialog view title string resource and description string resource.
// Sets the title and description values.
fun Fragment.titleAndDescriptionDialogView(titleRes: Int, descriptionRes: Int): View {
    // Inflated without a parent; the caller places the returned root into a dialog.
    val dialogBinding: TwoTextBinding = TwoTextBinding.inflate(LayoutInflater.from(requireContext()))
    with(dialogBinding) {
        subtitleText.text = getString(titleRes)
        with(description) {
            text = getString(descriptionRes)
            // A description resource whose string is empty hides the description view; getString
            // itself never returns null here.
            if (getString(descriptionRes).isNullOrEmpty()) gone()
        }

    }
    return dialogBinding.root
}

// Sets the title resource and an html description, hiding an empty description.
fun Fragment.titleAndDescriptionDialogView(titleRes: Int, descriptionString: String): View {
    val dialogBinding: TwoTextBinding = TwoTextBinding.inflate(LayoutInflater.from(requireContext()))
    with(dialogBinding) {
        subtitleText.text = getString(titleRes)
        // The description is rendered as HTML through AppUtils.setHtmlText, and an empty string
        // hides the view.
        AppUtils.setHtmlText(description, descriptionString)
        if (descriptionString.isEmpty()) description.gone()
    }
    return dialogBinding.root
}

/**
 * Unlike the Fragment overloads, this overload and the Context one never hide an empty
 * description.
 */
fun Activity.titleAndDescriptionDialogView(titleRes: Int, descriptionRes: Int): View {
    val dialogBinding: TwoTextBinding = TwoTextBinding.inflate(LayoutInflater.from(this))
    with(dialogBinding) {
        subtitleText.text = getString(titleRes)
        description.text = getString(descriptionRes)
    }
    return dialogBinding.root
}

/**
 * Accepts any Context and fills the same two fields as the Activity overload.
 */
fun Context.titleAndDescriptionDialogView(titleRes: Int, descriptionRes: Int): View {
    val dialogBinding: TwoTextBinding = TwoTextBinding.inflate(LayoutInflater.from(this))
    with(dialogBinding) {
        subtitleText.text = getString(titleRes)
        description.text = getString(descriptionRes)
    }
    return dialogBinding.root
}

fun Fragment.showTitleAndDescriptionDialog(
    title: Int, description: Int, positiveButtonText: Int = R.string.str_ok, negativeButtonText: Int = R.string.str_cancel, onPositiveClick: (DialogInterface) -> Unit, onNegativeClick: (DialogInterface) -> Unit = {}
) {
    // Fragment counterpart of Activity.showTitleAndDescriptionDialog; its content view hides an
    // empty description.
    MaterialAlertDialogBuilder(requireContext()).setView(titleAndDescriptionDialogView(title, description)).setPositiveButton(getString(positiveButtonText)) { dialog: DialogInterface, _: Int -> onPositiveClick(dialog) }.setNegativeButton(getString(negativeButtonText)) { dialog: DialogInterface, _: Int -> onNegativeClick(dialog) }.create().show()
}

fun Fragment.showTitleAndDescriptionDialog(
    title: Int, description: String, positiveButtonText: Int = R.string.str_ok, negativeButtonText: Int = R.string.str_cancel, onPositiveClick: (DialogInterface) -> Unit, onNegativeClick: (DialogInterface) -> Unit = {}
) {
    // Same dialog, but the description is an HTML string instead of a resource.
    MaterialAlertDialogBuilder(requireContext()).setView(titleAndDescriptionDialogView(title, description)).setPositiveButton(getString(positiveButtonText)) { dialog: DialogInterface, _: Int -> onPositiveClick(dialog) }.setNegativeButton(getString(negativeButtonText)) { dialog: DialogInterface, _: Int -> onNegativeClick(dialog) }.create().show()
}

fun Fragment.showOldPositiveNegativeButton(
    description: String, positiveAction: () -> Unit
) {
    // Returns quietly when the fragment is not added, since requireActivity would throw.
    if (!isAdded) return
    // Unlike the Activity version, the negative button here only closes the dialog.
    val dialog = Dialog(requireActivity())
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.dailog_positive_negative_button)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
    dialog.findViewById<AppCompatTextView>(R.id.textMessage).text = description
    val btnPositive = dialog.findViewById<AppCompatButton>(R.id.btnPositive)
    val btnNegative = dialog.findViewById<AppCompatButton>(R.id.btnNegative)
    btnPositive.setOnClickListener {
        dialog.dismiss()
        positiveAction()
    }
    btnNegative.setOnClickListener {
        dialog.dismiss()
    }
}


/**
 * Returns the host activity's manager, not this fragment's childFragmentManager, so transactions
 * on it act at activity level.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getSupportFragmentManager(): FragmentManager {
    return requireActivity().supportFragmentManager
}

//---------- DialogBaseFragment Extension Functions
fun DialogBaseFragment<out BaseViewModel, out ViewDataBinding>.userIsLoggedIn(): Boolean {
    // Logged in here means any non-blank "PrefToken" value; a missing or blank token counts as
    // logged out.
    val secureKey = viewModel.storageRepository.getStringSharedPreference("PrefToken", "")
    return !secureKey.isNullOrBlank()
}

fun DialogBaseFragment<*, *>.removeError(view: View?) {
    if (view == null) {
        throw IllegalStateException("cannot call this method before onViewCreated is returned")
    }
    val errorBlock = view.findViewById<View>(11111) ?: return
    (view as ViewGroup).removeView(errorBlock)
}

//---------- BaseFragment Extension Functions
fun BaseFragment<out BaseViewModel, out ViewDataBinding>.userIsLoggedIn(): Boolean {
    // Delegates to the view model's own isUserLoggedIn.
    return viewModel.isUserLoggedIn()
}

fun BaseFragment<out BaseViewModel, out ViewDataBinding>.mpinIsSet(): Boolean {
    // Only the stored text "true", in any letter case, counts; a missing key defaults to "false".
    return viewModel.storageRepository.getStringSharedPreference("PrefUserMpinSet", "false")
        .equals("true", true)
}

fun BaseFragment<out BaseViewModel, out ViewDataBinding>.torvolinIsLinked(): Boolean {
    // Only "Y" or "y" counts as linked; BaseViewModel.torvoLinIsLinked reads the same key with the
    // same rule.
    return viewModel.storageRepository.getStringSharedPreference("PrefTorvolinLinked", "")
        .equals("Y", true)
}

fun BaseFragment<out BaseViewModel, out ViewDataBinding>.currentStateId(): Int? {
    // Looks up the id for the current state name among the English names; an empty or non-numeric
    // result gives null.
    return FormUtils.getStateIdByName(
        requireActivity(), currentStateName(), "en"
    ).toIntOrNull()
}

fun BaseFragment<out BaseViewModel, out ViewDataBinding>.currentStateName(): String {
    // Prefers "current_state_name", falls back to "temp_state", and returns "" when both are
    // empty.
    return viewModel.getStringSharedPref(
        "current_state_name", ""
    ).takeIf { it.isNotEmpty() } ?: viewModel.getStringSharedPref("temp_state", "").takeIf { it.isNotEmpty() } ?: ""
}

fun BaseFragment<out BaseViewModel, out ViewDataBinding>.getCurrentFont(): Int {
    // A missing key defaults to "normal"; any stored value outside the four known sizes maps to
    // the large label.
    return when (viewModel.getStringSharedPref(
        "PrefFontSize", "normal"
    )) {
        "small" -> {
            R.string.small
        }

        "normal" -> {
            R.string.normal
        }

        "large" -> {
            R.string.large
        }

        "largest" -> {
            R.string.largest
        }

        else -> {
            R.string.large
        }
    }
}

fun BaseFragment<out BaseViewModel, out ViewDataBinding>.getCurrentNotification(): Int {
    // The stored codes "all", "promo" and "trans" map to labels; anything else, including a
    // missing key, maps to none.
    return when (
        viewModel.storageRepository.getStringSharedPreference(
            "PrefNotifEnableType", ""
        )
    ) {
        "all" -> {
            R.string.all
        }

        "promo" -> {
            R.string.promotions_and_events
        }

        "trans" -> {
            R.string.transactions
        }

        else -> {
            R.string.none
        }
    }
}

fun BaseFragment<out BaseViewModel, out ViewDataBinding>.isBiometricSecurityEnabled(): Boolean {
    // String.toBoolean is true only for "true", ignoring case; showSecurityPrompt reads the same
    // key.
    return this.viewModel.getStringSharedPref("biometric_enabled", "false").toBoolean()
}

fun BaseFragment<out BaseViewModel, out ViewDataBinding>.isMpinSecurityEnabled(): Boolean {
    // Parsed the same way; showSecurityPrompt checks this key before the biometric one.
    return this.viewModel.getStringSharedPref("mpin_lock_enabeld", "false").toBoolean()
}

suspend fun Activity.showLoginDialog(): Boolean {
    // Only the content view is set here, because await adds the buttons before showing the dialog.
    val dialog = MaterialAlertDialogBuilder(
        this
    ).setView(
        titleAndDescriptionDialogView(
            R.string.common_login_needed_header,
            R.string.common_login_needed_description
        )
    ).create()
    // Suspends until the user answers: true only for the Login button, false for cancel, back or
    // an outside tap.
    return dialog.await(getString(R.string.login), getString(R.string.cancel_txt))
}

// Shows the dialog and suspends until the user answers; true only for the positive button.
suspend fun AlertDialog.await(positiveText: String, negativeText: String): Boolean =
    suspendCancellableCoroutine { continuation ->
        val listener = DialogInterface.OnClickListener { _, which ->
            if (continuation.isActive) continuation.resume(which == DialogInterface.BUTTON_POSITIVE)
        }
        // AlertDialog creates its buttons when shown, so they must be set before show. Both
        // buttons share one listener that compares which with BUTTON_POSITIVE.
        setButton(DialogInterface.BUTTON_POSITIVE, positiveText, listener)
        setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, listener)
        // A button click also dismisses the dialog, and cancelling dismisses too, so several
        // listeners can fire for one answer; the isActive checks let only the first one resume the
        // coroutine.
        setOnCancelListener {
            if (continuation.isActive) continuation.resume(false)
        }
        setOnDismissListener {
            if (continuation.isActive) continuation.resume(false)
        }
        // If the waiting coroutine is cancelled the dialog is dismissed; the dismiss listener then
        // finds the continuation inactive and does nothing.
        continuation.invokeOnCancellation { dismiss() }
        show()
    }

/**
 * Resumes with the last cached fix, which can be null when none exists, and a failed task resumes
 * with its exception. suspendCoroutine is not cancellable, so cancelling the caller does not end
 * the wait.
 */
suspend fun FusedLocationProviderClient.awaitLastLocation(): Location? = suspendCoroutine { continuation ->
    lastLocation.addOnSuccessListener { location ->
        continuation.resume(location)
    }.addOnFailureListener { e ->
        continuation.resumeWithException(e)
    }
}

/**
 * Casts the host to BaseActivity; any other host throws ClassCastException.
 */
fun Fragment.logoutUser() = ((requireActivity() as BaseActivity<*, *>).logoutUserSession())

fun Fragment.callNumber(number: String) {
    try {
        // ACTION_DIAL opens the dialer with the number filled in and places no call, so no call
        // permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$number")
        startActivity(intent)
    } catch (e: Exception) {
        // Failures, such as no app handling the intent, are logged and shown as a generic toast.
        e.printException()
        showToast(R.string.something_went_wrong)
    }
}

fun Fragment.hasSMSPermission(): Boolean {
    // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both SMS
    // permissions are granted; a single denial gives -1.
    return ContextCompat.checkSelfPermission(
        requireContext(), Manifest.permission.RECEIVE_SMS
    ) + ContextCompat.checkSelfPermission(
        requireContext(), Manifest.permission.READ_SMS
    ) == PackageManager.PERMISSION_GRANTED
}

fun Fragment.gpsIsEnabled(): Boolean {
    // Checks only the GPS provider; network-based location being on does not count.
    return (requireActivity().getSystemService(
        Context.LOCATION_SERVICE
    ) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
}

fun Fragment.locationPermissionIsAllowed(): Boolean {
    // Checks fine location only; a grant of coarse location alone reads as not allowed.
    return ContextCompat.checkSelfPermission(
        requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
}

fun Activity.cameraPermissionIsAllowed(): Boolean {
    return ContextCompat.checkSelfPermission(
        this, Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Note the negation: true means the record-audio permission is missing.
 */
fun Activity.audioPermissionIsNotGranted() = ContextCompat.checkSelfPermission(
    this, Manifest.permission.RECORD_AUDIO
) != PackageManager.PERMISSION_GRANTED

fun Fragment.simCardIsAvailable(): Boolean {
    val tMgr = requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    // Absent and unknown SIM states count as no SIM; every other state, such as locked or ready,
    // counts as available.
    return tMgr.simState != TelephonyManager.SIM_STATE_ABSENT && tMgr.simState != TelephonyManager.SIM_STATE_UNKNOWN
}

fun Fragment.flightModeIsOn(): Boolean {
    val connectivityManager =
        requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Starts from true and becomes false at the first network whose type is mobile. With no
    // networks, or only non-mobile ones such as Wi-Fi, the result is true.
    val connectivityManagerNetworks = connectivityManager.allNetworks
    var isFlightMode = true
    for (item in connectivityManagerNetworks) {
        val netInfo = connectivityManager.getNetworkInfo(item)
        if (netInfo != null && netInfo.type == ConnectivityManager.TYPE_MOBILE) {
            isFlightMode = false
            break
        }
    }
    return isFlightMode
}

fun Activity.requestCameraPermission(requestCode: Int) {
    ActivityCompat.requestPermissions(
        this, arrayOf(Manifest.permission.CAMERA), requestCode
    )
}

fun Activity.openAppSettings() {
    // Opens this app's system settings page; the fixed request code comes back to onActivityResult
    // when the user returns.
    startActivityForResult(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            val uri = Uri.fromParts("package", this@openAppSettings.packageName, null)
            data = uri
        }, 123456
    )
}

fun BaseViewModel.getUserLocale(): String {
    // A missing or blank stored locale gives "en".
    val selectedLang = storageRepository.getStringSharedPreference("PrefSelectedLocale") ?: "en"
    return if (!selectedLang.isBlank()) {
        // Two stored codes are mapped on the way out: "as" returns "sa" and "or" returns "ro";
        // setUserLocale stores the unmapped code and applies the same mapping to
        // UmangApplication.languageCode.
        if (selectedLang.equals("as", true)) {
            "sa"
        } else if (selectedLang.equals("or", true)) {
            "ro"
        } else {
            selectedLang
        }
    } else {
        "en"
    }
}

/**
 * Keeps the preference and the application code in step. For example, "OR" stores "or" and sets
 * languageCode to "ro"; other values are stored and applied unchanged.
 */
fun BaseViewModel.setUserLocale(value: String) {
    if (value.equals("as", true)) {
        UmangApplication.languageCode = "sa"
        storageRepository.setStringSharedPreference(
            "PrefSelectedLocale", "as"
        )
    } else if (value.equals("or", true)) {
        UmangApplication.languageCode = "ro"
        storageRepository.setStringSharedPreference(
            "PrefSelectedLocale", "or"
        )
    } else {
        UmangApplication.languageCode = value
        storageRepository.setStringSharedPreference("PrefSelectedLocale", value)
    }
}

/**
 * Top-level form for callers that pass the view as an argument; it forwards to the extension
 * below.
 */
fun performClickAnimation(view: View, action: () -> Unit) = view.performClickAnimation(action)

/** The shimmer library's start call under the name the cards use. */
fun ShimmerFrameLayout.startShimmerAnimation() = startShimmer()

/**
 * Counterpart of startShimmerAnimation, calling the library's stopShimmer.
 */
fun ShimmerFrameLayout.stopShimmerAnimation() = stopShimmer()

/**
 * The top-level function above and this extension compile to the same static JVM signature in this
 * file's class, so this one gets a different JVM name to avoid the clash.
 */
@JvmName("performClickAnimationOn")
fun View.performClickAnimation(action: () -> Unit) {
    // Fades to half opacity over 100 ms, then restores full opacity and runs the action.
    // withEndAction runs only when the animation ends normally, so a cancelled fade skips the
    // action.
    this.animate().alpha(0.5f).setDuration(100).withEndAction {
        alpha = 1f
        action.invoke()
    }.start()
}

/**
 * Delegates to Md5Utils.getMD5.
 */
fun String.getMd5(): String {
    return Md5Utils.getMD5(this)
}

fun View.gone() {
    // GONE also frees the view's layout space, while invisible below keeps it.
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

/**
 * Shows the failure text with both the title and the button hidden.
 */
fun StatusItemBinding.showFailedToGetState() {
    title.gone()
    description.text = root.context.getString(R.string.common_state_failure_title)
    enableButton.gone()
    title.gone()
}

/**
 * Same layout as the failure state, with the fetching text instead.
 */
fun StatusItemBinding.showFetching() {
    title.gone()
    description.text = root.context.getString(R.string.common_state_fetching_title)
    enableButton.gone()
    title.gone()
}

/**
 * The description is replaced only when addBracketNGif is true; otherwise it keeps its previous
 * text. The proceed button is shown either way.
 */
fun StatusItemBinding.showProceed(state: String, addBracketNGif: Boolean) {
    title.gone()
    if (addBracketNGif) {
        AppUtils.setHtmlText(
            description, root.context.getString(R.string.common_state_proceed_title, state)
        )
    }
    val text = root.context.getString(R.string.common_state_tap_proceed)
    enableButton.text = text
    enableButton.visible()
}

fun BaseViewModel.getDarkModeSupportedUrl(
    context: Context, webUrl: String
): String {
    // contains with this regex looks for a '?' followed later by "x=y". For example, "page?a=1"
    // becomes "page?a=1&dark=" and "page" becomes "page?dark=".
    val darkModeSupportedUrl = if (webUrl.contains("\\?.+=.+".toRegex())) {
        webUrl + "&dark="
    } else {
        webUrl + "?dark="
    }
    // The Boolean is appended as "true" or "false", decided from the stored theme preference.
    return darkModeSupportedUrl + context.isApplicationDarkTheme(
        getStringSharedPref(
            "pref_ui_selected_theme", ""
        )
    )
}

fun BaseViewModel.getLangSupportedUrl(
    context: Context, webUrl: String
): String {
    // Uses the same query test as the dark-mode helper, and the appended value is whatever
    // getSelectedLocale returns.
    val langSupportedUrl = if (webUrl.contains("\\?.+=.+".toRegex())) {
        webUrl + "&lang="
    } else {
        webUrl + "?lang="
    }
    return langSupportedUrl + getSelectedLocale()
}

fun BaseViewModel.getUserMobileNumber(): String {
    // A null or empty stored number returns "".
    val mobilePrefLocation = storageRepository.getStringSharedPreference("PrefMobileNumber", "")
    return if (!mobilePrefLocation.isNullOrEmpty()) mobilePrefLocation else ""
}

fun BaseViewModel.isBiometricLoginEnabled(): Boolean {
    // Only "true", in any letter case, enables it; a missing key reads as false.
    return getStringSharedPref("pref_biometric_login_enabled", "false").toBoolean()
}

fun ImageView.loadUrl(url: String?) {
    // A null url returns at once and leaves the current image in place; otherwise Glide shows the
    // placeholder while loading and the error drawable on failure.
    url ?: return
    Glide.with(this).load(url).placeholder(R.drawable.ic_placeholder_round).error(R.drawable.ic_error_round).into(this)
}

fun BaseViewModel.torvoLinIsLinked(): Boolean {

    // Only "Y" or "y" counts as linked. Both digiLockerIsLinked functions lead to this check, and
    // digilockerIsLinked leads to its fragment twin.
    return storageRepository.getStringSharedPreference(
        "PrefTorvolinLinked", ""
    ).equals("Y", true)
}

/** The same link check under the locker screens' names. */
@JvmName("digiLockerIsLinkedOn")
fun BaseViewModel.digiLockerIsLinked(): Boolean = torvoLinIsLinked()

/**
 * Takes the view model as an argument; the extension above has a different JVM name because both
 * compile to the same static signature.
 */
fun digiLockerIsLinked(viewModel: BaseViewModel): Boolean = viewModel.torvoLinIsLinked()

/**
 * Fragment-side alias of torvolinIsLinked.
 */
fun BaseFragment<out BaseViewModel, out ViewDataBinding>.digilockerIsLinked(): Boolean = torvolinIsLinked()

/** The locker's consent page at [url], in the locker web screen. */
fun getDigilockerWebIntent(context: Context, url: String): Intent = context.getTorvolinWebIntent(url)

/**
 * Forwards to DialogUtils.showInfoDialog with the same nullable arguments.
 */
fun showInfoDialog(context: Context?, message: String?) = DialogUtils.showInfoDialog(context, message)

fun ImageView.loadDocumentUrl(url: String?) {
    url ?: return
    // Same as loadUrl but shows a file icon on failure.
    Glide.with(this).load(url).placeholder(R.drawable.ic_placeholder_round).error(R.drawable.ic_file).into(this)
}

fun ImageView.loadFromUrl(url: String?) {
    // Sets no placeholder or error image, and passes the url to Glide even when it is null.
    Glide.with(this).load(url).into(this)
}


fun Chip.loadIcon(url: String) {
    // Loads the image as a bitmap with centre crop, then wraps it in a rounded drawable with
    // radius 100 as the chip icon; a failed load leaves the chip icon unchanged.
    Glide.with(this.context).asBitmap().load(url).apply(RequestOptions().centerCrop())
        .into(object : CustomTarget<Bitmap>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                chipIcon = RoundedBitmapDrawableFactory.create(resources, resource).apply {
                    cornerRadius = 100f
                    setAntiAlias(true)
                }
            }

            // The chip keeps its icon when Glide clears the request.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })


}

fun ImageView.loadBitmap(bitmap: Bitmap) {
    // The placeholder shows until Glide has the bitmap ready.
    Glide.with(this).load(bitmap).placeholder(R.drawable.upload_placeholder).into(this)
}

fun Activity.showAudioRecordingDialog(
    queryCallback: (String, Boolean) -> Unit
) {
    // The analytics event is logged before any UI is built.
    logAnalyticsClickActionEvent("Audio Search_GS_And", "GS_And", "search_event")
    val audioDialogBinding: ServiceDetailBinding = ServiceDetailBinding.inflate(layoutInflater)
    val bottomSheetDialog = BottomSheetDialog(this)

    bottomSheetDialog.setContentView(audioDialogBinding.root)

    // Shared between the recognition listener and submitResult; it holds the first recognition
    // match.
    var resultMessage = ""

    // hands the recognised text to the caller and closes the sheet
    val submitResult = Runnable {
        // A blank result neither calls back nor closes the sheet, so the user stays on the
        // listening view.
        if (resultMessage.isNotBlank()) {
            queryCallback(resultMessage, true)
            bottomSheetDialog.dismiss()
        }
    }

    // shows the retry state with the suggestion chips
    fun onError() {
        // Moves the motion layout to its end state and reveals the three suggestion chips and the
        // tap hint.
        audioDialogBinding.motionLayout.transitionToEnd()
        audioDialogBinding.listeningText.text = getString(R.string.audio_search_error)
        audioDialogBinding.suggestionOne.visible()
        audioDialogBinding.suggestionTwo.visible()
        audioDialogBinding.suggestionThree.visible()
        audioDialogBinding.tapTextView.visible()
        audioDialogBinding.motionLayout.contentDescription = getString(R.string.content_desc_sort_dialog)
    }

    // Set up the Intent for speech recognition
    val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
        putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        // The recognition language follows the device locale, not the app's stored locale.
        putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
    }
    // Listening starts as soon as the sheet is built; the recognizer needs the record-audio
    // permission that audioPermissionIsNotGranted checks.
    val speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
    speechRecognizer.setRecognitionListener(object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle?) {}

        override fun onBeginningOfSpeech() {}

        override fun onRmsChanged(rmsdB: Float) {}

        override fun onBufferReceived(buffer: ByteArray?) {}

        override fun onEndOfSpeech() {}

        override fun onError(error: Int) {
            // The zero-argument call resolves to the local onError declared above, not to this
            // method.
            onError()
        }

        override fun onResults(results: Bundle?) {
            // Takes the first, most likely match; a missing bundle or an empty list gives "".
            val matches = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            resultMessage = matches?.firstOrNull().orEmpty()
            audioDialogBinding.listeningText.text = resultMessage
            submitResult.run()
        }

        override fun onPartialResults(partialResults: Bundle?) {}

        override fun onEvent(eventType: Int, params: Bundle?) {}
    })
    speechRecognizer.startListening(speechRecognizerIntent)
    Glide.with(audioDialogBinding.flagIcon).load(R.drawable.ic_speaker_16dp).into(
        audioDialogBinding.flagIcon
    )
    // Set up click listeners for suggestion chips
    audioDialogBinding.suggestionOne.setOnClickListener {
        // Suggestion chips pass false as the flag and recognised speech passes true, so the caller
        // can tell the two apart.
        queryCallback((it as Chip).text.toString(), false)
        bottomSheetDialog.dismiss()
    }
    audioDialogBinding.suggestionTwo.setOnClickListener {
        queryCallback((it as Chip).text.toString(), false)
        bottomSheetDialog.dismiss()
    }
    audioDialogBinding.suggestionThree.setOnClickListener {
        queryCallback((it as Chip).text.toString(), false)
        bottomSheetDialog.dismiss()
    }
    // Restart listening when the icon is tapped
    audioDialogBinding.iconImage.setOnClickListener {
        // Resets the motion layout and starts listening again with the same intent.
        audioDialogBinding.motionLayout.transitionToStart()
        speechRecognizer.startListening(speechRecognizerIntent)
    }
    audioDialogBinding.logoImage.setOnClickListener {
        bottomSheetDialog.dismiss()
    }
    bottomSheetDialog.setOnDismissListener {
        // The recognizer is destroyed on every dismissal: after a result, a chip tap, the logo tap
        // or a swipe.
        speechRecognizer.destroy()
    }

    bottomSheetDialog.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    bottomSheetDialog.show()
}

fun Fragment.showRadioOptionsDialog(
    title: String? = null, options: List<String>, onItemSelected: (Dialog, String, Int) -> Unit,
    checkedItem: Int
) {
    // Builds one radio row per option from CheckedTextBinding, setting its text and checked
    // variables through the binding.
    val bottomSheetDialog = BottomSheetDialog(requireContext())
    val inflater = LayoutInflater.from(requireContext())
    val sheetView = inflater.inflate(R.layout.radio_button_dialog, null)
    val container = sheetView.findViewById<RadioGroup>(R.id.radioOptionsContainer)

    title?.let {
        sheetView.findViewById<TextView>(R.id.title).text = it
    }

    for ((index, option) in options.withIndex()) {
        val optionView = CheckedTextBinding.inflate(layoutInflater)
        optionView.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        optionView.text = option
        // A negative checkedItem leaves every row at its binding default; otherwise only the row
        // at that index is checked.
        if (checkedItem >= 0) optionView.isChecked = index == checkedItem
        // Each radio button needs its own id for the group to report which one is checked;
        // generateViewId supplies one per row.
        optionView.radioButton.id = View.generateViewId()
        container.addView(optionView.root)
    }
    // Attached after the initial check, so it fires only on user changes. The option is found by
    // matching the checked button's text, so with duplicate texts the first occurrence and its
    // index are reported; the sheet stays open and is passed to the callback.
    container.setOnCheckedChangeListener { _, checkedId ->
        // Get the selected option from the checked RadioButton
        val selectedOption = options[options.indexOfFirst { option ->
            container.findViewById<RadioButton>(checkedId).text == option
        }]

        // Invoke the callback function with the selected option
        onItemSelected(bottomSheetDialog, selectedOption, options.indexOf(selectedOption))
    }
    with(bottomSheetDialog) {
        setContentView(sheetView)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        show()
    }
}

fun Context.showSecurityPrompt(viewModel: BaseViewModel, quickActionExtra: String): Boolean {
    // The PIN lock is checked first, so when both locks are on only the PIN screen opens.
    val mpinSet = viewModel.getStringSharedPref("mpin_lock_enabeld", "false").toBoolean()
    val biometricSet = viewModel.getStringSharedPref("biometric_enabled", "false").toBoolean()
    if (mpinSet) {
        startActivity(Intent(this, PinActivity::class.java).apply {
            putExtra("quick_action_intent", quickActionExtra)
        })
        // Returns true when a security screen was started and false when neither lock is enabled.
        // The quick-action extra is passed on to that screen.
        return true
    }
    if (biometricSet) {
        startActivity(Intent(this, AuthenticationActivity::class.java).apply {
            putExtra("quick_action_intent", quickActionExtra)
        })
        return true
    }
    return false
}

fun Activity.showStateSelectionDialog(
    state: () -> String?,
    stateId: () -> String?,
    onEnableLocationClick: (StatusItemBinding) -> Unit,
    onSelectStateClick: (Dialog, String?) -> Unit,
    onProceedClick: (String, String) -> Unit,
    onDismiss: () -> Unit
): Pair<StatusItemBinding, Dialog> {
    val bottomSheetDialog = BottomSheetDialog(
        this
    )
    val statusBinding = StatusItemBinding.inflate(layoutInflater)
    // state and stateId are functions: they are read once now for the initial layout and again on
    // each click, so values that arrive after the sheet opens are used.
    val nameValue = state.invoke()
    val idValue = stateId.invoke()
    // With both values present the sheet offers Proceed; with location on and permission granted
    // it shows Fetching; otherwise the layout's default content remains.
    if (!nameValue.isNullOrBlank() && !idValue.isNullOrBlank()) {
        statusBinding.showProceed(nameValue, true)
    } else if (isLocationEnabled() && isLocationPermissionGranted) {
        statusBinding.showFetching()
    }
    statusBinding.enableButton.setOnClickListener {
        val currentName = state()
        val currentId = stateId()
        // Proceed runs and dismisses only when both values are present; otherwise the binding goes
        // to onEnableLocationClick so the caller can update it.
        if (!currentName.isNullOrBlank() && !currentId.isNullOrBlank()) {
            onProceedClick(currentName, currentId)
            bottomSheetDialog.dismiss()
        } else {
            onEnableLocationClick(statusBinding)
        }
    }
    statusBinding.layout.setOnClickListener {
        // The callback receives the dialog and the current state name and decides whether to
        // dismiss.
        onSelectStateClick(bottomSheetDialog, state())
    }
    bottomSheetDialog.setOnDismissListener {
        // Runs on every dismissal, including the one after Proceed.
        onDismiss()
    }
    with(bottomSheetDialog) {
        setCancelable(true)
        setContentView(statusBinding.root)
        show()
    }
    // The binding and dialog are returned so the caller can switch the status text and dismiss the
    // sheet later.
    return statusBinding to bottomSheetDialog
}

fun String.doNormalEncrypt(): String {
    val aesEncryption = AesCipher()
    // Sets encryption type 0 before encrypting; doDigiEncrypt and encryptChat differ only in the
    // type they set, 1 and 2.
    aesEncryption.setEncryptionType(0)
    return aesEncryption.encrypt(this)
}

fun doDigiEncrypt(json: String): String {
    val aesEncryption = AesCipher()
    aesEncryption.setEncryptionType(1)
    return aesEncryption.encrypt(json)
}

fun Fragment.showFontDialog(
    onSmallChecked: () -> Unit,
    onNormalChecked: () -> Unit,
    onLargeChecked: () -> Unit,
    onLargestChecked: () -> Unit,
    checkedFont: String
) {
    // The stored font name pre-checks one of four buttons, and an unknown name checks none.
    val bottomSheetDialog = BottomSheetDialog(requireActivity())
    val sheetView = LayoutInflater.from(requireActivity()).inflate(R.layout.font_size, null)
    val smallRB = sheetView.findViewById<RadioButton>(R.id.small)
    val normalRB = sheetView.findViewById<RadioButton>(R.id.normal)
    val largeRB = sheetView.findViewById<RadioButton>(R.id.large)
    val largestRB = sheetView.findViewById<RadioButton>(R.id.largest)

    when (checkedFont) {
        "small" -> {
            smallRB.isChecked = true
        }

        "normal" -> {
            normalRB.isChecked = true
        }

        "large" -> {
            largeRB.isChecked = true
        }

        "largest" -> {
            largestRB.isChecked = true
        }
    }

    val radioGroup = sheetView.findViewById<RadioGroup>(R.id.pageSortBy)
    // Attached after the pre-check; a user change dismisses the sheet and runs the matching
    // callback.
    radioGroup.setOnCheckedChangeListener { _, checkedId ->
        bottomSheetDialog.dismiss()
        when (checkedId) {
            R.id.small -> {
                onSmallChecked()
            }

            R.id.normal -> {
                onNormalChecked()
            }

            R.id.large -> {
                onLargeChecked()
            }

            R.id.largest -> {
                onLargestChecked()
            }
        }
    }
    with(bottomSheetDialog) {
        setCancelable(true)
        setContentView(sheetView)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        show()
    }
}

fun Context.changeApplicationTheme(selectedMode: String) {
    // The selected mode becomes a fixed night-mode value. "theme_system_mode" reads the system
    // setting once, at this call, and only a dark reading gives MODE_NIGHT_YES.
    AppCompatDelegate.setDefaultNightMode(
        when (selectedMode) {
            "theme_system_mode" -> {
                if (getSystemDefaultTheme() == "theme_dark_mode") {
                    AppCompatDelegate.MODE_NIGHT_YES
                } else {
                    AppCompatDelegate.MODE_NIGHT_NO
                }
            }

            "theme_light_mode" -> {
                AppCompatDelegate.MODE_NIGHT_NO
            }

            "theme_dark_mode" -> {
                AppCompatDelegate.MODE_NIGHT_YES
            }

            else -> {
                // Unknown modes fall back to light.
                AppCompatDelegate.MODE_NIGHT_NO
            }
        }
    )
}

fun Fragment.showOldOkDialog(
    description: String, positiveAction: () -> Unit
) {
    // A non-cancellable dialog with one button; the button dismisses the dialog before running the
    // action.
    val dialog = Dialog(requireActivity())
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.dialog_ok_button)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
    dialog.findViewById<AppCompatTextView>(R.id.textMessage).text = description
    val customBtn = dialog.findViewById<CustomButtonView>(R.id.btnPositive)
    customBtn.setOnClickListener {
        dialog.dismiss()
        positiveAction()
    }
}

fun String.appendCountWithColor(context: Context, count: String, color: Int = context.getColor(
    R.color.badge_background_color
)): SpannableStringBuilder {
    // Example: "Apps".appendCountWithColor(ctx, "12") builds "Apps 12". Indices 0 to 5 ("Apps ")
    // get black, and 5 to 7 ("12") get color.
    val text = "$this $count"
    val spannable = SpannableStringBuilder(text)
    spannable.setSpan(
        ForegroundColorSpan(context.getColor(R.color.black)), 0, text.length - count.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        ForegroundColorSpan(color), text.length - count.length, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return spannable
}

fun getNumbers(content: String?, count: String?): String {
    // Example: content "code 482913 sent" with count "6" returns "482913". The empty alternative
    // lets a match start anywhere, so find returns the first count consecutive digits, and a
    // longer run yields only its first count digits. Null content or no match gives "".
    val pattern: Pattern = Pattern.compile("(|^)\\d{$count}")
    val matcher = if (content != null) pattern.matcher(content) else null
    return if (matcher == null || !matcher.find()) {
        ""
    } else matcher.group(0) ?: ""
}

fun ApiError2.getRightFailureMessage(): String {
    // The message is passed through only when it equals the known error text; any other message
    // becomes the generic could-not-fetch text.
    return if (this.message == UmangApplication.knownErrorMsg) {
        this.message
    } else UmangApplication.noAbleToFetchMsg
}

/**
 * An extension method on the [ViewModel] to perform
 * coroutine Task on IO thread i.e. File or DB specific tasks.
 */
fun ViewModel.launchIO(
    start: CoroutineStart = CoroutineStart.DEFAULT, block: suspend CoroutineScope.() -> Unit
): Job = viewModelScope.launch(Dispatchers.IO, start) { block() }

/**
 * An extension method on the [ViewModel] to perform
 * coroutine Task on Default thread i.e. CPU specific tasks.
 */
fun ViewModel.launchDefault(
    start: CoroutineStart = CoroutineStart.DEFAULT, block: suspend CoroutineScope.() -> Unit
): Job = viewModelScope.launch(Dispatchers.Default, start) { block() }

/**
 * An extension method on the [Activity] to perform
 * coroutine Task on Main thread i.e. UI specific tasks.
 */
fun AppCompatActivity.launchMain(
    start: CoroutineStart = CoroutineStart.DEFAULT, block: suspend CoroutineScope.() -> Unit
): Job = lifecycleScope.launch(Dispatchers.Main, start) { block() }

/**
 * An extension method on the [Activity] to perform
 * coroutine Task on IO thread i.e. File or DB specific tasks.
 */
fun AppCompatActivity.launchIO(
    start: CoroutineStart = CoroutineStart.DEFAULT, block: suspend CoroutineScope.() -> Unit
): Job = lifecycleScope.launch(Dispatchers.IO, start) { block() }

/**
 * An extension method on the [Fragment] to perform
 * coroutine Task on Main thread i.e. UI specific tasks.
 */
fun Fragment.launchMain(
    start: CoroutineStart = CoroutineStart.DEFAULT, block: suspend CoroutineScope.() -> Unit
): Job = lifecycleScope.launch(Dispatchers.Main, start) { block() }

/**
 * An extension method on the [Fragment] to perform
 * coroutine Task on IO thread i.e. File or DB specific tasks.
 */
fun Fragment.launchIO(
    start: CoroutineStart = CoroutineStart.DEFAULT, block: suspend CoroutineScope.() -> Unit
): Job = lifecycleScope.launch(Dispatchers.IO, start) { block() }

/**
 * An extension method on the [Fragment] to perform
 * coroutine Task on Default thread i.e. CPU specific tasks.
 */
fun Fragment.launchDefault(
    start: CoroutineStart = CoroutineStart.DEFAULT, block: suspend CoroutineScope.() -> Unit
): Job = lifecycleScope.launch(Dispatchers.Default, start) { block() }

fun BaseActivity<*, *>.removeError(view: View?) {
    // Activity counterpart of Fragment.removeNoDataFound: it removes the id-11111 overlay added by
    // showError and throws on a null view.
    if (view == null) {
        throw IllegalStateException("cannot call this method before onViewCreated is returned")
    }
    val errorBlock = view.findViewById<View>(11111) ?: return
    (view as ViewGroup).removeView(errorBlock)
}

fun TextView.rotateText(stillText: String, rotatingValues: List<String>) {
    // The displayed text is stillText, two spaces, then the current value in quotes.
    // rotatingValues must hold at least one entry, because index 0 is read at once.
    val initialTextLength = stillText.length
    val startAlpha = -15f
    val endAlpha = 15f
    val oldAlpha = 0f
    // The colour span covers exactly one character: the one right after stillText.
    val spannableStringWithAlpha = initialTextLength + 1
    val animator = ValueAnimator.ofFloat(startAlpha, oldAlpha)
    val animator1 = ValueAnimator.ofFloat(endAlpha, oldAlpha)
    var index = 0
    var formattedText = SpannableString("$stillText  \"${rotatingValues[0]}\"")
    animator.duration = 400
    animator.interpolator = OvershootInterpolator()
    // Each frame sets the span on the current string and assigns that string to the text.
    animator.addUpdateListener { animation ->
        val value = animation.animatedValue as Float
        formattedText.setSpan(
            ForegroundColorSpan(
                Color.argb(
                    value.toInt() / 15, oldAlpha.toInt(), oldAlpha.toInt(), oldAlpha.toInt()
                )
            ), initialTextLength, spannableStringWithAlpha, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text = formattedText
    }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            // On end the index advances and wraps; with three values it goes 1, 2, 0. The next
            // string is built before the other animator starts.
            formattedText = SpannableString("$stillText  \"${rotatingValues.getOrElse((++index) % rotatingValues.size) { "" }}\"")
            animator1.start()
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    })
    // Both animators are started here, and each one's end starts the other, so they keep
    // alternating with no built-in stop.
    animator.start()
    animator1.duration = 400
    animator1.interpolator = OvershootInterpolator()
    animator1.addUpdateListener { animation1 ->
        val value1 = animation1.animatedValue as Float
        formattedText.setSpan(
            ForegroundColorSpan(
                Color.argb(
                    value1.toInt() / 15, oldAlpha.toInt(), oldAlpha.toInt(), oldAlpha.toInt()
                )
            ), initialTextLength, spannableStringWithAlpha, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text = formattedText
    }
    animator1.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            formattedText = SpannableString("$stillText  \"${rotatingValues.getOrElse((++index) % rotatingValues.size) { "" }}\"")
            animator.start()
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    })
    animator1.start()
}

fun ImageView.setAnimation(anim: Int) {
    // The drawable must be an AnimatedVectorDrawable, or the cast fails; it is set on the view and
    // started immediately.
    with(ContextCompat.getDrawable(context, anim) as AnimatedVectorDrawable) {
        setImageDrawable(this)
        start()
    }
}

fun Context.createDynamicShortcuts(isLoggedIn: Boolean) {
    // getSystemService can return null. Shortcuts are set only when the manager exists and reports
    // pinning support.
    val shortcutManager: ShortcutManager? = getSystemService(ShortcutManager::class.java)
    var isRequestPinShortcutSupported = false
    if (shortcutManager != null) {
        isRequestPinShortcutSupported = shortcutManager.isRequestPinShortcutSupported
    }
    if (shortcutManager != null && isRequestPinShortcutSupported) {
        //BUILD SHORTCUT 1
        val search = ShortcutInfo.Builder(this, "shortcut_search")
            .setShortLabel(getString(R.string.common_actions_search))
            .setLongLabel(getString(R.string.common_actions_search))
            .setIcon(
                Icon.createWithBitmap(
                    createResizedIconOnCanvas(
                        R.drawable.ic_search_info
                    )
                )
            ).setIntent(
                Intent(this, UmangLauncherActivity::class.java).apply {
                    // Each shortcut opens the launcher activity with a quick-action code. "0111",
                    // "0112" and "0113" match the codes startQuickActionActivity maps, and "0114"
                    // has no branch there.
                    putExtra("quick_action_intent", "0113")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    action = Intent.ACTION_VIEW
                }
            ).build()

        //BUILD SHORTCUT 2
        val favServices = ShortcutInfo.Builder(this, "shortcut_recent_service")
            .setShortLabel(getString(R.string.favourite_services))
            .setLongLabel(getString(R.string.favourite_services))
            .setIcon(
                Icon.createWithBitmap(
                    createResizedIconOnCanvas(
                        R.drawable.ic_favorite_service
                    )
                )
            ).setIntent(
                Intent(this, UmangLauncherActivity::class.java).apply {
                    putExtra("quick_action_intent", "0114")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    action = Intent.ACTION_VIEW
                }
            ).build()

        //BUILD SHORTCUT 3
        val transactions = ShortcutInfo.Builder(this, "shortcut_transaction")
            .setShortLabel(getString(R.string.shortcut_transactions))
            .setLongLabel(getString(R.string.shortcut_transactions))
            .setIcon(
                Icon.createWithBitmap(
                    createResizedIconOnCanvas(
                        R.drawable.ic_dashboard_transaction
                    )
                )
            ).setIntent(
                Intent(this, UmangLauncherActivity::class.java).apply {
                    putExtra("quick_action_intent", "0112")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    action = Intent.ACTION_VIEW
                }
            ).build()

        //BUILD SHORTCUT 4
        val profile = ShortcutInfo.Builder(this, "shortcut_profile")
            .setShortLabel(getString(R.string.common_my_profile))
            .setLongLabel(getString(R.string.common_my_profile))
            .setIcon(
                Icon.createWithBitmap(
                    createResizedIconOnCanvas(
                        R.drawable.ic_shortcut_profile
                    )
                )
            ).setIntent(
                Intent(this, UmangLauncherActivity::class.java).apply {
                    putExtra("quick_action_intent", "0111")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    action = Intent.ACTION_VIEW
                }
            ).build()

        // Assigning dynamicShortcuts replaces the whole set: four shortcuts when logged in, only
        // search otherwise.
        if (isLoggedIn) {
            shortcutManager.dynamicShortcuts = listOf(
                search, favServices, transactions, profile
            )
        } else {
            shortcutManager.dynamicShortcuts = listOf(search)
        }
    }
}

fun Context.createResizedIconOnCanvas(this_draw: Int): Bitmap {
    // The bitmap is 192 x 192 px. The icon bounds run from 32 to 160 on each axis, giving a 128 px
    // square with a 32 px white margin on every side.
    val halfSize = 96
    val iconSize = 160
    val iconStart = 32

    val finalBitmap = Bitmap.createBitmap(
        2 * halfSize, 2 * halfSize, Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(finalBitmap)

    val paint = Paint()
    paint.color = ContextCompat.getColor(this, R.color.white)
    paint.style = Paint.Style.FILL

    // Draw a rounded square with a solid color
    val rect = RectF(0f, 0f, 2f * halfSize, 2f * halfSize)
    val cornerRadius = 20f
    // A white rounded square with a 20 px corner radius fills the bitmap behind the icon.
    canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

    // A missing drawable leaves just the white rounded square.
    val drawable = ContextCompat.getDrawable(this, this_draw)

    // Set the drawable bounds within the create bitmap.
    drawable?.setBounds(iconStart, iconStart, iconSize, iconSize)
    // Draw the vector drawable on the canvas
    drawable?.draw(canvas)

    return finalBitmap
}

fun String.getCountText(context: Context, count: String): SpannableStringBuilder {
    // Example: "Apps".getCountText(ctx, "12") gives "Apps 12". Indices 0 to 4 ("Apps") get
    // black_b3, and 4 to 7 (" 12") get the badge colour, so the separating space takes the badge
    // colour, unlike in appendCountWithColor.
    val text = "$this $count"
    val spannable = SpannableStringBuilder(text)
    spannable.setSpan(
        ForegroundColorSpan(context.getColor(R.color.black_b3)), 0, text.length - count.length - 1,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        ForegroundColorSpan(context.getColor(R.color.badge_background_color)), text.length - count.length - 1, text.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return spannable
}

fun RemoteConfig.getCustomPublicPopupInfo(): PublicInfoPopupData? {
    try {
        // Parses the popup JSON from the remote config key with Gson. The data is returned only
        // when its public after-login flag is true; any parse error is logged and gives null.
        val setData: PublicInfoPopupData = Gson().fromJson(
            this.getString("public_custom_info_popup_data"), PublicInfoPopupData::class.java
        )
        // production build check
        if (if ("P".equals("P", true)) setData.public_info_popup_after_login else setData.stg_public_info_popup_after_login) {
            return setData
        }
    } catch (e: Exception) {
        e.printException()
    }
    return null
}

fun RemoteConfig.getCustomPublicPopupInfoForGuest(): PublicInfoPopupData? {
    try {
        // Same parsing as the after-login version, but the data is returned only when the
        // pre-login flag is true.
        val setData: PublicInfoPopupData = Gson().fromJson(
            this.getString("public_custom_info_popup_data"), PublicInfoPopupData::class.java
        )
        // production build check
        if (if ("P".equals("P", true)) setData.public_info_popup_pre_login else setData.stg_public_info_popup_pre_login) {
            return setData
        }
    } catch (e: Exception) {
        e.printException()
    }
    return null
}

/**
 * Context overload of getTorvolinWebIntent; the Activity overload above builds the same intent.
 */
fun Context.getTorvolinWebIntent(webUrl: String): Intent {
    return Intent(this, TorvolinWebActivity::class.java).apply {
        putExtra("url", webUrl)
    }
}

fun Context.getBannerSize(): String {
    // Picks one of two fixed size strings depending on isTablet.
    return if (this.isTablet()) "5000" else "0"
}

fun RemoteConfig.isSchemeEnabled(): Boolean {
    try {
        // A missing show_scheme_android field reads as "true", and any parse failure also ends at
        // the final return true, so schemes are on unless the field says otherwise.
        if (getString("scheme_enabled") != null) {
            val isSchemeEnabledObj = JSONObject(getString("scheme_enabled"))
            val showScheme = if (isSchemeEnabledObj.has("show_scheme_android")) {
                isSchemeEnabledObj.getString("show_scheme_android")
            } else "true"
            return showScheme.equals("true", ignoreCase = true)
        }
    } catch (e: Exception) {
        e.printException()
    }
    return true
}

fun RemoteConfig.isInternalApiEnabled(): String {
    try {
        // Returns the raw internalapi_enable_android string; a missing field or a parse failure
        // gives "".
        if (getString("enable_internalApi") != null) {
            val internalApiObj = JSONObject(getString("enable_internalApi"))
            if (internalApiObj.has("internalapi_enable_android")) {
                return internalApiObj.getString("internalapi_enable_android")
            }
        }
    } catch (e: Exception) {
        e.printException()
    }
    return ""
}

/**
 * Reads the phone's night mode setting. Returns "theme_system_mode", "theme_light_mode",
 * "theme_dark_mode" or "theme_unknown_mode" when it can't be read.
 */
fun Context.getSystemDefaultTheme(): String {
    // Stays unknown when the setting is absent, because getInt throws, or when it holds any value
    // other than 0, 1 or 2.
    var theme = "theme_unknown_mode"
    try {
        when (Settings.Secure.getInt(
            contentResolver, "ui_night_mode"
        )) {
            0 -> {
                theme = "theme_system_mode"
            }

            1 -> {
                theme = "theme_light_mode"
            }

            2 -> {
                theme = "theme_dark_mode"
            }
        }
    } catch (ignored: Exception) {
    }
    return theme
}

fun Context.isApplicationDarkTheme(selectedMode: String): Boolean {
    // Only the explicit dark choice, or system mode while the system setting reads dark, counts as
    // dark; anything else is light.
    return when (selectedMode) {
        "theme_system_mode" -> {
            getSystemDefaultTheme() == "theme_dark_mode"
        }

        "theme_light_mode" -> {
            false
        }

        "theme_dark_mode" -> {
            true
        }

        else -> {
            false
        }
    }
}

/**
 * Context version of getColorFor for callers that are not activities.
 */
fun Context.getColorFor(color: Int): Int {
    return ContextCompat.getColor(this, color)
}

fun RemoteConfig.isBotEnabled(): Boolean {
    try {
        // The comparison as written selects the bot_enable_prod_android field. A missing field
        // makes getString throw, which is caught, so the result falls through to true.
        if (getString("bot_enable") != null) {
            Gson()
            val isBotEnabledJSONObject = JSONObject(getString("bot_enable"))
            // staging build check
            if ("P".equals("S", true)) {
                val stgValue = isBotEnabledJSONObject.getString("bot_enable_stg_android").equals("true", ignoreCase = true)
                return stgValue
            } else {
                val prodValue = isBotEnabledJSONObject.getString("bot_enable_prod_android").equals("true", ignoreCase = true)
                return prodValue
            }
        }
    } catch (e: Exception) {
        e.printException()
    }
    return true
}

fun inMb(bytes: Long): Double {
    // Divides by 1,048,576 (2^20); for example, 5,242,880 bytes gives 5.0.
    val mb = bytes / 1.048576E6
    return mb
}

fun String.isValidIndianMobileNumber(): Boolean {
    // Accepts an optional +91 prefix with an optional hyphen or space after it, then ten digits
    // whose first is 6 to 9. Surrounding whitespace is trimmed first, and a leading 0 fails.
    val regex = "^(\\+91[\\-\\s]?)?[6-9]\\d{9}$"
    return this.trim().matches(regex.toRegex())
}

fun String.isValidEmail(): Boolean {
    // Delegates to ValidationUtils.isValidEmail.
    return ValidationUtils.isValidEmail(this)
}

fun Any.encryptChat(): String {
    // Serialises the receiver with Gson, then encrypts that JSON with cipher type 2 and returns
    // the result.
    val gson = Gson()
    val aesEncryption = AesCipher()
    aesEncryption.setEncryptionType(2)
    val chat = aesEncryption.encrypt(gson.toJson(this))
    LoggerHolder.logger.logI("CommonExtension.Kt", "RequestDecrypt: ${gson.toJson(this)}")
    LoggerHolder.logger.logI("CommonExtension.Kt", "RequestEncrypt: $chat")
    return chat
}

fun Uri.getSize(context: Context): Long {
    // Returns -1 when the query yields no cursor, an empty cursor or no size column; use closes
    // the cursor on every path, including the early return.
    val returnCursor = context.contentResolver.query(this, null, null, null, null)
    returnCursor?.use { cursor ->
        if (cursor.moveToFirst()) {
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            if (sizeIndex != -1) return cursor.getLong(sizeIndex)
        }
    }
    return -1L
}

fun isStagingApp(): Boolean {
    return false
}

fun isAppForOtherStore(): Boolean {
    return false
}

fun encodeFileToBase64(context: Context, fileUri: Uri): String? {
    // Returns null when the resolver cannot open a stream. Otherwise it reads the whole content
    // into memory in buffer-sized chunks and encodes it with Base64.DEFAULT, which inserts line
    // breaks.
    return context.contentResolver.openInputStream(fileUri)?.use { inputStream ->
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val byteArrayOutputStream = ByteArrayOutputStream()
        var read: Int

        while (inputStream.read(buffer).also { read = it } != -1) {
            byteArrayOutputStream.write(buffer, 0, read)
        }

        Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
    }
}

fun Context.isTablet(): Boolean {
    // Pixels divided by density give dp. For example, 1080 x 2400 px at density 2.75 gives about
    // 393 x 873, so the smaller side of 393 is under 600 and the device is not a tablet.
    val displayMetrics = this.getResources().getDisplayMetrics()
    val widthInches = displayMetrics.widthPixels / displayMetrics.density
    val heightInches = displayMetrics.heightPixels / displayMetrics.density
    val smallestWidth = listOf(widthInches, heightInches).minOf { it }
    return smallestWidth >= 600
}

fun isInternationalApp(): Boolean {
    return false
}

fun isNotInternationalApp(): Boolean {
    return true
}

fun <T> MutableList<T>.swap(fromPosition: Int, toPosition: Int): List<T> {
    // Swaps in place, then returns a copy, so later changes to this list do not reach the returned
    // one. An out-of-range position throws before anything is written.
    val temp = this[fromPosition]
    this[fromPosition] = this[toPosition]
    this[toPosition] = temp
    return this.toList()
}

fun Any.toJson(): String {
    // Serialises the receiver with a fresh default Gson instance.
    return Gson().toJson(this)
}
