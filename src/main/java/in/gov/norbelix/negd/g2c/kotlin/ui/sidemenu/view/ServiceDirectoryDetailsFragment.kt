/*
 * Shows the detail screen for one service directory entry and turns the binding's taps into dial,
 * map, browser, mail and suggestion actions. On view creation it shows the loading bar and starts
 * ServiceDirectoryCollector inside launchMain. It then loads view counts from the database,
 * attaches a handler for each binding callback and builds a horizontal sub-service list. Last, it
 * asks the view model for department details for the navigation serviceId. The call and mail
 * handlers share one parser that splits a delimited contact string into choices for an options
 * dialog. servicesViewCounts must be loaded before the adapter is built, because the adapter
 * receives the map once.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.login.BaseFragment
import app.databinding.ServiceDetailBinding2
import app.files.SpacingItemDecoration
import app.files.getColorFor
import app.files.gone
import app.files.launchMain
import app.files.showOptionsDialog
import app.files.updateStatusBarColor
import app.files.visible
import app.helpers.getSelectedLocale
import app.helpers.checkAndRedirectToDepartmentWeb
import app.sidemenu.callbacks.ClickHandler
import app.sidemenu.callbacks.EmailSupportTextAction
import app.sidemenu.callbacks.LanguageTranslationSender
import app.sidemenu.callbacks.ServiceDetailsBackAction
import app.sidemenu.callbacks.ServiceDirectoryCollector
import app.sidemenu.callbacks.ServiceDirectoryDetailsFragmentArgs
import app.sidemenu.callbacks.ServiceDirectoryDialLambda
import app.sidemenu.callbacks.ServiceDirectoryTranslationLambda
import app.sidemenu.callbacks.ServicesAdapter
import app.ui.AppUtils
import app.ui.showCustomAddSuggestionDialog
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.support.ContactUsData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import java.util.Locale

class ServiceDirectoryDetailsFragment : BaseFragment<SideMenuViewModel, ServiceDetailBinding2>() {
    /**
     * Navigation arguments from the navArgs delegate, read lazily from the fragment's arguments;
     * serviceId and from decide what is requested and which views stay visible.
     */
    val args: ServiceDirectoryDetailsFragmentArgs by navArgs()


    /**
     * Starts empty and is replaced in onViewCreated before ServicesAdapter is built. The adapter
     * keeps the map reference it was given, so a later reassignment of this field would not reach
     * it.
     */
    private var servicesViewCounts = mapOf<String, String>()

    override fun getLayoutId(): Int
        = R.layout.service_detail

    override fun onResume() {
        super.onResume()
        AppUtils.sendScreenNameAnalytics(
            requireActivity(), "Service Directory Detail Screen"
        )
    }

    /**
     * Left empty, like setViewClickListeners below; all setup happens in the Android
     * onViewCreated(view, savedInstanceState) overload.
     */
    override fun onViewCreated() {}

    override fun setViewClickListeners() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading bar is shown first; the only gone() call in this file is in the check on
        // args.from at the end of this method.
        viewDataBinding.loadingBar.visible()
        launchMain {
            ServiceDirectoryCollector(
                fragment = this@ServiceDirectoryDetailsFragment,
            ).invoke()
        }
        servicesViewCounts = viewModel.getServicesViewCountsFromDatabase()
        requireActivity().updateStatusBarColor(
            getColorFor(R.color.white),
            false
        )

        viewDataBinding.setOnBackClick(ServiceDetailsBackAction (fragment = this))
        viewDataBinding.setOnCallClick { data ->

            if (data != null) {
                // The number is dialled directly only when contact is non-null and contains none
                // of the separators |, # or ','. For a null contact each contains() yields null,
                // null == false is false, and control goes to the else branch, which parses
                // nothing and opens a dialog with no options.
                if ((data.contact?.contains("|") == false) && (data.contact?.contains("#") == false) && (data.contact?.contains(
                        ","
                    ) == false)
                ) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:" + data.contact)
                    startActivity(intent)
                } else {
                    val finalTempStringList: java.util.ArrayList<String> = ArrayList()
                    val contactUsDataArrayList = java.util.ArrayList<ContactUsData>()

                    val contactString = data.contact


                    // The expected format is groups split by "|", each optionally "label#numbers",
                    // with numbers split by ','. For example, "Help#111,222|Office#333" gives
                    // groups "Help#111,222" and "Office#333" and dialog options [111, 222, 333].
                    // dropLastWhile removes trailing empty pieces, so "111|" gives one group.
                    val middleUnits = contactString?.split("\\|".toRegex())?.dropLastWhile { it.isEmpty()
                    }?.toTypedArray() ?: emptyArray()

                    // Each group after the first adds a "line" entry to contactUsDataArrayList;
                    // the dialog options come only from the number entries collected in
                    // finalTempStringList.
                    for (k in middleUnits.indices) {
                        if (k != 0) {
                            val tempObject = ContactUsData()
                            tempObject.type = "line"
                            tempObject.value = ""
                            contactUsDataArrayList.add(tempObject)
                        }
                        val govRowsAndState = middleUnits[k].split("#".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                        // When a group has a "#", only the piece after the first "#" is used and
                        // any later "#" piece is ignored. Without "#", the whole group is read as
                        // numbers. An empty group, such as the middle of "1||2", splits to nothing
                        // and adds no options.
                        val actualNumbers = (if (govRowsAndState.size > 1) govRowsAndState[1] else govRowsAndState.getOrElse(0) { "" })
                            .split(",".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                        for (j in actualNumbers.indices) {
                            val tempObjectIn = ContactUsData()
                            tempObjectIn.type = "number"
                            tempObjectIn.value = actualNumbers[j]
                            contactUsDataArrayList.add(tempObjectIn)

                            // Send Final Data Format for Option Dialog
                            if (tempObjectIn.type.equals(
                                    "number",
                                    ignoreCase = true
                                )
                            ) {
                                finalTempStringList.add(tempObjectIn.value ?: "")
                            }
                        }
                    }
                    // The options are the bare numbers in the order parsed;
                    // ServiceDirectoryDialLambda receives this fragment and handles the selected
                    // item.
                    showOptionsDialog(
                        options = finalTempStringList,
                        onItemSelected = ServiceDirectoryDialLambda(
                            fragment = this,
                        ),
                    )
                }
            }
        }
        viewDataBinding.setOnLocationClick { data ->
            if (data != null) {
                val lat = data.lat
                val log = data.log
                // Both coordinates must be non-null and non-empty after trim, which strips every
                // character up to and including space. Otherwise a toast is shown instead.
                if (lat != null && log != null &&
                    lat.trim { it <= ' ' }.isNotEmpty() && log.trim { it <= ' ' }.isNotEmpty()
                ) {
                    // With lat "28.6", log "77.2" and name "Passport Office", this builds
                    // geo:28.6,77.2?q=28.6,77.2(Passport%20Office); Uri.encode turns the space
                    // into %20.
                    val uri = "geo:" + lat + "," + log + "?q=" + lat + "," + log +
                        "(" + Uri.encode(data.serviceName) + ")"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    // setPackage limits the geo intent to the Google Maps app. This startActivity
                    // sits outside the try block below.
                    intent.setPackage("com.google.android.apps.maps")
                    startActivity(intent)
                    try {
                        val api: String = "http://maps.google.com/maps?q=%s,%s(%s)"
                        // The http maps URL is filled with String.format and Locale.ENGLISH, so
                        // the example gives q=28.6,77.2(Passport Office) with the name left
                        // unencoded. Any exception from starting it is only logged through
                        // ExceptionUtils.
                        val backup = String.format(
                            Locale.ENGLISH,
                            api,
                            lat,
                            log,
                            data.serviceName
                        )
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(backup)))
                    } catch (e: Exception) {
                        ExceptionUtils.printException(e)
                    }
                } else {
                    Toast.makeText(requireContext(), R.string.invalid_lat_log, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
        viewDataBinding.setOnWebClick { data ->
            if (data != null) {
                try {
                    var webLink = data.website
                    if (webLink != null) {
                        if (!webLink.startsWith("http://") && !webLink.startsWith("https://")) {
                            webLink = "https://" + webLink
                        }
                        val launchBrowser =
                            Intent(Intent.ACTION_VIEW, Uri.parse(webLink))
                        startActivity(launchBrowser)
                    }
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), "No browser found", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
        viewDataBinding.setOnMailClick { data ->
            if (data != null) {
                // The separator rule is the same as for calls. A single address goes to sendEmail
                // with a subject that is already percent-encoded, because sendEmail joins it into
                // the mailto URI unescaped.
                if ((data.email?.contains("|") == false) && (data.email?.contains("#") == false) && (data.email?.contains(
                        ","
                    ) == false)
                ) {
                    sendEmail(data.email ?: "", "Umang%20Services%20Email")
                } else {
                    val finalTempStringList = java.util.ArrayList<String>()
                    val contactUsDataArrayList = java.util.ArrayList<ContactUsData>()
                    val contactString = data.email


                    // Parsed exactly like the phone string above, but entries are typed "email".
                    // The dialog lists the addresses, and EmailSupportTextAction handles the one
                    // selected.
                    val middleUnits = contactString?.split("\\|".toRegex())?.dropLastWhile { it.isEmpty()
                    }?.toTypedArray() ?: emptyArray()

                    for (k in middleUnits.indices) {
                        if (k != 0) {
                            val tempObject = ContactUsData()
                            tempObject.type = "line"
                            tempObject.value = ""
                            contactUsDataArrayList.add(tempObject)
                        }
                        val govRowsAndState = middleUnits[k].split("#".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                        val actualNumbers = (if (govRowsAndState.size > 1) govRowsAndState[1] else govRowsAndState.getOrElse(0) { "" })
                            .split(",".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                        for (j in actualNumbers.indices) {
                            val tempObjectIn = ContactUsData()
                            tempObjectIn.type = "email"
                            tempObjectIn.value = actualNumbers[j]
                            contactUsDataArrayList.add(tempObjectIn)

                            // Send Final Data Format for Option Dialog
                            if (tempObjectIn.type.equals(
                                    "email",
                                    ignoreCase = true
                                )
                            ) finalTempStringList.add(tempObjectIn.value ?: "")
                        }
                    }
                    showOptionsDialog(
                        options = finalTempStringList,
                        onItemSelected = EmailSupportTextAction(
                            fragment = this,
                        ),
                    )
                }
            }
        }
        viewDataBinding.setOnOpenClick { data ->
            if (data != null) {
                // The whole ServiceData is passed to checkAndRedirectToDepartmentWeb, tagged with
                // the service-directory-detail intent type.
                this.checkAndRedirectToDepartmentWeb(
                    viewModel,
                    data,
                    intentType = "login_register_from_service_directory_detail",
                )
            }
        }
        // Bound method references, so the binding calls onAddSuggestionClick with ServiceData and
        // onAddSuggestionAddressClick with the address string.
        viewDataBinding.setOnAddSuggestion(::onAddSuggestionClick)
        viewDataBinding.setOnAddSuggestionAddress(::onAddSuggestionAddressClick)
        // Retry taps go to a ClickHandler built with this fragment and clickId 0.
        viewDataBinding.progressErrorLayout.retryButton.setOnClickListener(
            ClickHandler(
                target = this,
                clickId = 0,
            ),
        )

        // Sub-services scroll horizontally. The adapter gets the preloaded view counts and
        // args.serviceId.toInt(), which throws NumberFormatException when serviceId is not a plain
        // integer.
        viewDataBinding.itemsList.run {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)

            // Initialize the adapter
            val serviceItemAdapter = ServicesAdapter(
                servicesViewCounts,
                requireActivity(),
                viewModel,
                args.serviceId.toInt()
            )

            // Set the callback for item click events
            serviceItemAdapter.setDoOnTapClick { subService ->
                // Redirect to the sub-service
                val type = subService.type ?: ""
                // Null sub-service fields become empty strings before the redirect.
                val serviceUrl = subService.url ?: ""
                val serviceTitle = subService.name ?: ""
                val serviceId = subService.id ?: ""
                // The language comes from the "PrefLanguageSelected" preference with "en" as its
                // default, and falls back to "" if storage returns null.
                val appLang =
                    viewModel.storageRepository.getStringSharedPreference("PrefLanguageSelected", "en")
                        ?: ""
                // This uses the checkAndRedirectToDepartmentWeb overload that takes the separate
                // fields instead of a ServiceData.
                checkAndRedirectToDepartmentWeb(
                    viewModel,
                    type,
                    serviceUrl,
                    serviceTitle,
                    serviceId,
                    appLang,
                    intentType = "login_register_from_service_directory_detail"
                )
            }

            // Set the adapter to the RecyclerView
            adapter = serviceItemAdapter

            // getDimension returns pixels as a float; toInt truncates it before it is used as the
            // item spacing.
            val spaceValue = resources.getDimension(R.dimen.nav_item_margin_end).toInt()
            addItemDecoration(SpacingItemDecoration(spaceValue))
        }


        viewDataBinding.actionButton.visibility = View.GONE

        // The request sends the serviceId argument as given, together with the globally selected
        // locale.
        viewModel.getDepartmentDetails(
            UmangApplication.selectedLocaleGlobal.getSelectedLocale(), args.serviceId
        )

        // When the screen is opened from anywhere other than "service_directory", the loading bar,
        // sub-service list and hours text are hidden.
        if (args.from != "service_directory") {
            viewDataBinding.loadingBar.gone()
            viewDataBinding.itemsList.gone()
            viewDataBinding.hoursText.gone()
        }
    }

    /**
     * The mailto URI is built by plain concatenation, so the caller must pass email and subject
     * already URI-safe. ACTION_SENDTO with a mailto URI is aimed at email apps.
     */
    fun sendEmail(email: String, subject: String) {
        startActivity(
            Intent(
                Intent.ACTION_SENDTO,
                Uri.parse(
                    "mailto:" + email + "?subject=" + subject
                )
            )
        )
    }

    /**
     * The dialog receives the raw address, which may be null. LanguageTranslationSender receives
     * address.orEmpty(), so it never sees null.
     */
    fun onAddSuggestionAddressClick(address: String?) {

        val context = requireActivity()
        val titleEnglish = requireActivity().getString(R.string.address)
        val titleLocale = requireActivity().getString(R.string.address_info)

        val translationLambda = LanguageTranslationSender(
            fragment = this,
            language = address.orEmpty(),
        )

        context.showCustomAddSuggestionDialog(
            titleEnglish,
            titleLocale,
            address,
            translationLambda
        )

    }

    /**
     * The dialog title is the service name, which may be null, and its body is the service
     * description. ServiceDirectoryTranslationLambda receives the same possibly-null ServiceData.
     */
    fun onAddSuggestionClick(data: ServiceData?) {

        val context = requireActivity()
        val titleEnglish = data?.serviceName
        val titleLocale = requireActivity().getString(R.string.department_info)

        val translationLambda = ServiceDirectoryTranslationLambda(
            fragment = this,
            serviceData = data,
        )


        context.showCustomAddSuggestionDialog(
            titleEnglish,
            titleLocale,
            data?.description,
            translationLambda
        )
    }
}
