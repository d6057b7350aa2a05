/*
 * Shows the notification list, opens each notification's destination, and offers per-item and app
 * bar menus for removing notifications or marking them read. On creation it builds the adapter,
 * subscribes six observers (each given this activity) to the view model's LiveData, and only then
 * asks for the unread count and the first page. Tapping a notification first marks it read through
 * the view model if it is unread, then picks a destination from its lowercased sub type. Error and
 * empty states go through updateErrorLayout, which leaves the progress bar hidden on every path.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.notifications.center

import android.content.Intent
import android.net.Uri
import android.view.View
import app.databinding.ListScreenBinding3
import app.powermenu.PowerMenuItem as MenuOption
import app.notifications.center.AppBarMenuClickListener
import app.notifications.center.NotificationDeleteMenuAction as AppBarMenuItemListener
import app.notifications.center.BackClickListener
import app.notifications.center.DeleteStatusObserver
import app.notifications.center.NotificationAdapter
import app.notifications.center.NotificationItemClickListener
import app.notifications.center.NotificationListObserver
import app.notifications.center.NotificationMenuClickListener
import app.notifications.center.NotificationItemMenuAction as NotificationMenuItemListener
import app.notifications.center.PaginationScrollListener
import app.notifications.center.ProgressVisibilityObserver
import app.notifications.center.ReadStatusObserver
import app.notifications.center.SubHeadingObserver
import app.notifications.center.UnreadCountObserver
import app.sidemenu.callbacks.ClickHandler
import app.ui.createPowerMenu
import app.ui.createPowerMenuWithHeader
import app.ui.logAnalyticsNotificationEvent
import app.ui.showLongToast
import app.webview2.getSchemeCommonWebIntent
import app.webview2.getServicesCommonWebViewIntent
import com.skydoves.powermenu.CustomPowerMenu
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification.NotificationResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity

class NotificationCenterActivity : BaseActivity<NotificationCenterViewModel, ListScreenBinding3>() {
    private var powerMenu: CustomPowerMenu<*, *>? = null
    /**
     * Readable from outside but set only in onViewCreated; it stays null if building the adapter
     * throws.
     */
    var notificationCenterAdapter: NotificationAdapter? = null
        private set
    private var isNotificationsLoaded = false
    var isScrolling = false
    private val notificationType = "all"

    /**
     * Read-only view of the cached app bar menu, null until showAppBarMenu runs for the first
     * time.
     */
    val customPowerMenu: CustomPowerMenu<*, *>?
        get() = powerMenu

    override fun getLayoutId(): Int = R.layout.activity_notification_center
    override fun getContainerId(): Int = 0

    override fun onViewCreated() {
        try {
            // The adapter starts with an empty list, and both of its listeners are built around
            // this activity.
            notificationCenterAdapter = NotificationAdapter(
                ArrayList(),
                NotificationMenuClickListener(this),
                NotificationItemClickListener(this)
            )
            viewDataBinding.recyclerView.adapter = notificationCenterAdapter
        } catch (e: Exception) {
        }

        // Every observer is bound to this activity's lifecycle, so LiveData delivers updates only
        // while the activity is at least started and drops the observers when it is destroyed.
        viewModel!!.progressLiveDataList.observe(this, ProgressVisibilityObserver(this))
        viewModel!!.notificationListLiveDataList.observe(this, NotificationListObserver(this))
        viewModel!!.notificationReadUpdateLiveDataList.observe(this, ReadStatusObserver(this))
        viewModel!!.notificationDeleteUpdateLiveDataList.observe(this, DeleteStatusObserver(this))
        viewModel!!.notificationUnreadCountLiveDataList.observe(this, UnreadCountObserver(this))
        viewModel!!.notificationUnreadLiveDataList.observe(this, SubHeadingObserver(this))
        // The unread count and page 1 are requested only after the observers are attached; the
        // list request passes an empty type string.
        viewModel!!.getUnReadNotificationCount()
        viewModel!!.getAllNotifications(1, "")
    }

    override fun setViewClickListeners() {
        viewDataBinding.contentBinding.retryButton.setOnClickListener(ClickHandler(this, 16))
        viewDataBinding.appBar.onAppBarBackClicked(BackClickListener(this))
        viewDataBinding.appBar.onBarSettingsClicked(AppBarMenuClickListener(this))
        viewDataBinding.recyclerView.addOnScrollListener(PaginationScrollListener(this))
    }

    fun onNotificationClicked(data: NotificationResponse.NotificationData) {
        // String?.equals is false for a null status, so only a status of exactly "unread" in
        // lowercase triggers the read call, with readAll false so it affects just this item.
        if (data.status.equals("unread")) {
            viewModel!!.readNotification(data.id.toString(), false)
        }
        // A null or empty redirect type becomes "", so only a literal "external" takes the
        // external branch below.
        val redirectType = if (!data.redirect_type.isNullOrEmpty()) data.redirect_type else ""
        // Lowercasing lets "Announcement" match; a null sub type or any sub type without a branch
        // matches nothing, so the tap opens nothing beyond the read update above.
        val subType = data.notification_sub_type?.lowercase()

        // Each sub type opens its own destination
        when (subType) {
            "announcement" -> {
                // External announcements go to whichever app handles the URI through ACTION_VIEW,
                // without trimming; any other redirect type opens the trimmed URL in the in-app
                // web view with the notification title.
                if (redirectType == "external") {
                    if (!data.redirect_url.isNullOrEmpty()) {
                        logAnalyticsNotificationEvent("View Announcement_Notification_And")
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.redirect_url)))
                    }
                } else if (!data.redirect_url.isNullOrEmpty()) {
                    logAnalyticsNotificationEvent("View Announcement_Notification_And")
                    val url = data.redirect_url.trim()
                    startActivity(
                        getServicesCommonWebViewIntent(url, "", data.title ?: "", UmangApplication.webViewMode)
                    )
                }
            }

            "departments" -> {
                // A missing department and a missing URL both become "", so either one means
                // nothing opens.
                if ((data.department?.department_url ?: "").isNotEmpty()) {
                    logAnalyticsNotificationEvent("View Department_Notification_And")
                    val departmentUrl = data.department?.department_url ?: ""
                    // Whatever its type, the department id is passed on as a string; when the
                    // department or its id is null, "0" is passed instead.
                    val departmentId = (data.department?.department_id ?: "0").toString()
                    val departmentName = data.department?.department_name ?: ""
                    startActivity(
                        getServicesCommonWebViewIntent(
                            departmentUrl,
                            departmentId,
                            departmentName,
                            UmangApplication.webViewMode
                        )
                    )
                }
            }

            // Documents have no destination
            "document" -> Unit

            "services" -> {
                // The service URL comes from the service, but the id and name still come from the
                // department, so a service with no department opens with "0" and an empty name.
                if ((data.service?.url ?: "").isNotEmpty()) {
                    logAnalyticsNotificationEvent("View Services_Notification_And")
                    val serviceUrl = data.service?.url ?: ""
                    val departmentId = (data.department?.department_id ?: "0").toString()
                    val departmentName = data.department?.department_name ?: ""
                    startActivity(
                        getServicesCommonWebViewIntent(
                            serviceUrl,
                            departmentId,
                            departmentName,
                            UmangApplication.webViewMode
                        )
                    )
                }
            }

            "schemes" -> {
                // Nothing opens without a slug; with slug "abc", the page address is the fixed
                // scheme detail base followed by "abc", and the slug is also passed on by itself.
                if ((data.scheme?.slug ?: "").isNotEmpty()) {
                    logAnalyticsNotificationEvent("View Schemes_Notification_And")
                    val schemeUrl = "https://portal.example/scheme_detail/" + data.scheme?.slug
                    val title = data.title ?: ""
                    val slug = data.scheme?.slug ?: ""
                    val schemeName = data.scheme?.scheme_name ?: ""
                    startActivity(
                        getSchemeCommonWebIntent(schemeUrl, "cwb_from_scheme_detail", title, slug, schemeName)
                    )
                }
            }
        }
    }

    /**
     * A new menu is built on every tap, unlike the app bar menu. Its listener holds this
     * notification's data, so the option chosen acts on that item. The menu is anchored at the
     * tapped view's right top and offset by 0 and -300.
     */
    fun onNotificationMenuClicked(view: View, itemTag: String?, data: NotificationResponse.NotificationData) {
        val removeOption = MenuOption(2131231605, getString(R.string.remove))
        val markAsReadOption = MenuOption(2131231484, getString(R.string.mark_as_read))
        createPowerMenuWithHeader(
            listOf(removeOption, markAsReadOption),
            2131558925,
            NotificationMenuItemListener(this, data)
        ).showAsAnchorRightTop(view, 0, -300)
    }

    fun showAppBarMenu(view: View) {
        // The app bar menu is built once and reused
        if (powerMenu == null) {
            val removeAllOption = MenuOption(2131231605, getString(R.string.removeall))
            val markAllAsReadOption = MenuOption(2131231484, getString(R.string.mark_all_as_read))
            powerMenu = createPowerMenu(listOf(removeAllOption, markAllAsReadOption), AppBarMenuItemListener(this))
        }
        powerMenu?.showAsAnchorRightTop(view)
    }

    /**
     * When showError is false, the error layout and the progress bar are both hidden, whatever the
     * other arguments are. Otherwise errorType -1 and 0 each have their own layout, and retry is
     * shown only for 0. Any other type depends on currentCount: with 12 items already listed, only
     * a toast appears and the list stays. With 0 items, the same message becomes the layout's
     * title.
     */
    fun updateErrorLayout(currentCount: Int, errorType: Int, showError: Boolean) {
        // === Hide error layout ===
        if (!showError) {
            viewDataBinding.contentBinding.errorLayout.visibility = View.GONE
            viewDataBinding.progressBar.visibility = View.GONE
            return
        }

        // === Show error layout ===
        when (errorType) {
            -1 -> {
                viewDataBinding.contentBinding.errorLayout.visibility = View.VISIBLE
                viewDataBinding.contentBinding.titleText.setText(2132018759)
                viewDataBinding.contentBinding.descriptionText.setText(2132018760)
                viewDataBinding.contentBinding.descriptionText.visibility = View.VISIBLE
                viewDataBinding.contentBinding.errorImage.setImageResource(2131231708)
                viewDataBinding.contentBinding.retryButton.visibility = View.GONE
            }

            0 -> {
                viewDataBinding.contentBinding.errorLayout.visibility = View.VISIBLE
                viewDataBinding.contentBinding.titleText.setText(2132018931)
                viewDataBinding.contentBinding.descriptionText.visibility = View.GONE
                viewDataBinding.contentBinding.errorImage.setImageResource(2131231705)
                viewDataBinding.contentBinding.retryButton.visibility = View.VISIBLE
                viewDataBinding.contentBinding.retryButton.setText(2132019175)
            }

            else -> {
                // Items are already shown, so only report the error
                if (currentCount != 0) {
                    viewDataBinding.progressBar.visibility = View.GONE
                    showLongToast(2132018880)
                    return
                }
                viewDataBinding.contentBinding.errorLayout.visibility = View.VISIBLE
                viewDataBinding.contentBinding.titleText.setText(2132018880)
                viewDataBinding.contentBinding.descriptionText.visibility = View.GONE
                viewDataBinding.contentBinding.errorImage.setImageResource(2131231823)
                viewDataBinding.contentBinding.retryButton.visibility = View.GONE
            }
        }

        // Reached by errorType -1, errorType 0, and the other types when currentCount is 0.
        viewDataBinding.progressBar.visibility = View.GONE
    }
}
