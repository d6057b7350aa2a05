/*
 * Shows one service department's details and lets the user act on them: dial a number, send an
 * email, open the website or a map, launch the service, or suggest a better translation of its
 * text. onViewCreated wires the binding's click callbacks, builds the horizontal sub-service list
 * and asks the view model for the department details. The results come back as ServiceDetailsEvent
 * values on serviceDirectoryDetailsFlow, and observeEvents turns each one into view changes.
 * Stored view counts are read before the adapter is built, so each sub-service card can show its
 * count. Taps on a card's open button reach onSubServiceOpenClick through the adapter's
 * doOnTapClick.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.languagetranslation.LanguageTranslationRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ServiceDetailsEvent
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceInformation
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import `in`.gov.norbelix.negd.g2c.ui.base.bbps.category_screen.BbpsCategoryActivity
import `in`.gov.norbelix.negd.g2c.ui.base.bbps.complaint_status_screen.BbpsComplaintStatusActivity
import `in`.gov.norbelix.negd.g2c.ui.base.bbps.raise_complaint_screen.BbpsRaiseComplaintActivity
import `in`.gov.norbelix.negd.g2c.ui.base.bbps.search_transaction_screen.BbpsSearchTransactionActivity
import `in`.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity
import app.ui.setHtmlText
import app.ui.showCustomAddSuggestionDialog
import app.helpers.getSelectedLocale
import app.databinding.CategoryItemBinding
import `in`.gov.norbelix.negd.g2c.databinding.FragmentServiceDirectoryDetailsBinding
import app.databinding.SubServiceItemBinding
import models.ContactOption
import utils.AnalyticsUtils
import utils.Logger
import utils.SpaceItemDecoration
import app.files.getColorFor
import app.files.gone
import app.files.launchMain
import app.files.removeLoader
import app.files.showOptionsDialog
import app.files.updateStatusBarColor
import app.files.visible
import app.sidemenu.callbacks.ServiceDirectoryDetailsFragmentArgs
import java.net.URI
import java.util.Locale

/**
 * viewModel and viewDataBinding, used throughout, are inherited from BaseFragment.
 */
class ServiceDirectoryDetailsFragment : BaseFragment<SideMenuViewModel, FragmentServiceDirectoryDetailsBinding>() {

    /**
     * Navigation arguments: serviceId selects the department for every request, and from names the
     * screen that opened this one. Only "service_directory" keeps the sub-service section visible
     * from the start.
     */
    private val args by navArgs<ServiceDirectoryDetailsFragmentArgs>()

    override fun getLayoutId(): Int
        = R.layout.fragment_service_directory_details

    /**
     * Maps a sub-service id to its view-count text. It stays empty until loadServicesViewCounts
     * runs, and the adapter receives whatever map is held when setupSubServicesRecycler builds it.
     */
    private var servicesViewCounts: Map<String, String> = emptyMap()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called before the details request below is sent; it also turns the progress bar on.
        observeEvents()

        // Must run before setupSubServicesRecycler, which hands this map to the adapter.
        // Reassigning the field later would not reach the adapter, because the adapter keeps the
        // map it was given.
        loadServicesViewCounts()

        requireActivity().updateStatusBarColor(getColorFor(R.color.app_theme_3), toolbar = false)

        viewDataBinding.apply {
            // popBackStack returns false when there is nothing to pop, and in that case the whole
            // activity is closed instead.
            setOnBackClick {
                if (!findNavController().popBackStack())
                    requireActivity().finish()
            }
            setOnCallClick {
                onCallClick(it)
            }
            setOnLocationClick {
                onMapClick(it)
            }
            setOnWebClick {
                onGlobeClick(it)
            }
            setOnMailClick {
                onEmailClick(it)
            }
            setOnOpenClick {
                onOpenClick(it)
            }
            setOnAddSuggestion {
                onAddSuggestionClick(it)
            }
            setOnAddSuggestionAddress {
                onAddSuggestionAddressClick(it)
            }
            // Retry sends the same details request again; see onRetryClick.
            errorLayout.retryButton.setOnClickListener(this@ServiceDirectoryDetailsFragment::onRetryClick)
        }
        setupSubServicesRecycler()
        // Requests the department details for the current locale and serviceId; the answers arrive
        // as events on the flow collected in observeEvents.
        viewModel.getDepartmentDetails(
            getSelectedLocale(UmangApplication.selectedLocaleGlobal),
            args.serviceId
        )
        // When opened from anywhere other than the service directory, the sub-service section and
        // its spinner start hidden. The OnGetSubServices branch shows them again only if the list
        // is non-empty.
        if (args.from != "service_directory") {
            viewDataBinding.progressBar.gone()
            viewDataBinding.subServices.gone()
            viewDataBinding.servicesText.gone()
        }
    }

    /**
     * The view model returns the map directly, so the read happens inside onViewCreated on the
     * main thread.
     */
    private fun loadServicesViewCounts() {
        servicesViewCounts = viewModel.getServicesViewCountsFromDatabase()
    }

    /**
     * List adapter for the sub-service cards. It holds the view-count map, the context used to
     * host dialogs, the view model that sends translation suggestions, and the numeric department
     * id put into those suggestions.
     */
    class SubServicesRecyclerAdapter(
        private val servicesViewCounts: Map<String, String>,
        private val context: Context,
        private val viewModel: SideMenuViewModel,
        private val serviceId: Int
    ) :
        ListAdapter<SubServiceInformation, SubServiceViewHolder>(DIFF_CALLBACK) {
        /**
         * The fragment sets this to onSubServiceOpenClick. The default does nothing, so the open
         * button has no effect until it is assigned.
         */
        var doOnTapClick: (SubServiceInformation) -> Unit = {}

        override fun onBindViewHolder(holder: SubServiceViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubServiceViewHolder {
            val from = LayoutInflater.from(parent.context)
            val binding = SubServiceItemBinding.inflate(from)
            return SubServiceViewHolder(binding)
        }

        inner class SubServiceViewHolder(val binding: SubServiceItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(subServiceInformation: SubServiceInformation) {
                // Looks up the count by sub-service id; a missing id or an empty string hides the
                // visitors label. For example, with counts {"12" to "340"}, the item with id "12"
                // shows service_item_view_count formatted with "340", and any other id hides the
                // label.
                val serviceViewCount = servicesViewCounts[subServiceInformation.id]
                binding.apply {
                    subService = subServiceInformation
                    if (serviceViewCount.isNullOrEmpty()) {
                        visitors.visibility = View.GONE
                    } else {
                        visitors.visibility = View.VISIBLE
                        visitors.setHtmlText(
                            binding.root.resources.getString(
                                R.string.service_item_view_count,
                                serviceViewCount
                            )
                        )
                    }
                    // The open button and the card do different things: open launches the service
                    // through doOnTapClick, while tapping the card opens the translation
                    // suggestion dialog.
                    setOnOpenClick {
                        doOnTapClick(subServiceInformation)
                    }
                    card.setOnClickListener { onItemClick(subServiceInformation) }
                    // Applies the new subService and listeners at once rather than on the next
                    // frame, so a rebound holder shows the new item right away.
                    executePendingBindings()
                }
            }

            /**
             * Only a FragmentActivity can host the dialog, and the fragment builds this adapter
             * with requireActivity(), which is one. The submitted request pairs the card's short
             * description with the user's text; subServiceId becomes null when the id is not a
             * number.
             */
            private fun onItemClick(subServiceInformation: SubServiceInformation) {
                if (context is FragmentActivity) {
                    showCustomAddSuggestionDialog(
                        context,
                        subServiceInformation.name,
                        context.getString(R.string.service_info),
                        subServiceInformation.shortdesc
                    ) { text, textInputLayout, dialog ->
                        viewModel.sendLanguageTranslation(
                            LanguageTranslationRequest(
                                serviceId,
                                subServiceId = subServiceInformation.id?.toIntOrNull(),
                                subServiceInformation.shortdesc ?: "",
                                text,
                                getSelectedLocale(UmangApplication.selectedLocaleGlobal)
                            ),
                            context, textInputLayout, dialog
                        )
                    }
                }
            }
        }

        companion object {
            /**
             * Items match by id, and a matched item is redrawn only when equals reports a change,
             * so submitList rebinds just the cards that changed.
             */
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SubServiceInformation>() {
                override fun areItemsTheSame(
                    oldItem: SubServiceInformation,
                    newItem: SubServiceInformation
                ) = oldItem.id == newItem.id

                override fun areContentsTheSame(
                    oldItem: SubServiceInformation,
                    newItem: SubServiceInformation
                ) = oldItem == newItem
            }
        }
    }

    /**
     * Collects every event from serviceDirectoryDetailsFlow and maps each kind to view changes.
     * The progress bar is turned on here and turned off by the sub-service and failure branches.
     */
    private fun observeEvents() {
        viewDataBinding.progressBar.visible()
        launchMain {
            viewModel.serviceDirectoryDetailsFlow.collect {
                when (it) {
                    is ServiceDetailsEvent.OnGetService -> {

                        // For department data, the content is shown and the error view hidden,
                        // then each contact control whose field is null or blank is removed. The
                        // buttons are enabled only after the data arrives.
                        viewDataBinding.apply {
                            contentLayout.visibility = View.VISIBLE
                            errorLayout.root.visibility = View.GONE
                            val addressIsEmpty = it.service?.deptAddress.isNullOrBlank()
                            val emailIsEmpty = it.service?.email.isNullOrBlank()
                            val websiteIsEmpty = it.service?.website.isNullOrBlank()
                            val contactIsEmpty = it.service?.contact.isNullOrBlank()
                            val locationIsEmpty = it.service?.lat.isNullOrBlank()
                            if (addressIsEmpty)
                                addressContainer.gone()
                            if (emailIsEmpty)
                                mailButton.gone()
                            if (websiteIsEmpty)
                                webButton.gone()
                            if (contactIsEmpty)
                                callButton.gone()
                            // Location visibility depends on lat alone; longitude is checked
                            // later, in onMapClick.
                            if (it.service?.lat.isNullOrBlank())
                                locationButton.gone()
                            // The contact title and divider are hidden only when all four contact
                            // fields (email, website, phone, latitude) are empty. The address has
                            // its own container and plays no part in this check.
                            if (emailIsEmpty && websiteIsEmpty && contactIsEmpty && locationIsEmpty) {
                                line.gone()
                                contactTitle.gone()
                            }
                            if (it.service?.workingHours.isNullOrBlank()) {
                                workingHoursText.gone()
                                workingHours.gone()
                            }
                            // Assigning service hands the loaded data to the layout's bindings.
                            service = it.service
                            openButton.isEnabled = true
                            locationButton.isEnabled = true
                            callButton.isEnabled = true
                            webButton.isEnabled = true
                            mailButton.isEnabled = true
                        }
                    }
                    is ServiceDetailsEvent.OnGetSubServices -> {
                        viewDataBinding.progressBar.gone()
                        removeLoader(viewDataBinding.cardsContainer)
                        // An empty list hides the section heading and the list. Otherwise the cast
                        // relies on the adapter installed by setupSubServicesRecycler.
                        if (it.serviceInfo.isEmpty()) {
                            viewDataBinding.servicesText.gone()
                            viewDataBinding.subServices.gone()
                        } else {
                            (viewDataBinding.subServices.adapter as SubServicesRecyclerAdapter).submitList(
                                it.serviceInfo
                            )
                        }
                        // This turns the section visible only when there are sub-services to show.
                        if (args.from != "service_directory" && it.serviceInfo.isNotEmpty()) {
                            viewDataBinding.progressBar.gone()
                            viewDataBinding.subServices.visible()
                            viewDataBinding.servicesText.visible()
                        }
                    }
                    is ServiceDetailsEvent.OnGetSubServiceFailed -> {
                        // A failure swaps the content for the error layout, with a retry button
                        // and the reason text; onRetryClick reverses this.
                        viewDataBinding.apply {
                            contentLayout.visibility = View.GONE
                            errorLayout.root.visibility = View.VISIBLE
                            errorLayout.retryButton.visibility = View.VISIBLE
                            errorLayout.retryButton.setText(R.string.retry)
                            errorLayout.errorMessage.text = it.reason
                        }
                        viewDataBinding.progressBar.gone()
                        viewDataBinding.servicesText.gone()
                        removeLoader(viewDataBinding.cardsContainer)
                    }
                    is ServiceDetailsEvent.OnGetCategories -> {
                        // One category view is inflated and appended per name. The container is
                        // not cleared, so each event adds its categories after any already shown.
                        it.categories.forEach { category ->
                            val categoryItemBinding =
                                CategoryItemBinding.inflate(layoutInflater)
                            categoryItemBinding.categoryText.text = category
                            viewDataBinding.categoriesContainer.addView(categoryItemBinding.root)
                            viewDataBinding.executePendingBindings()
                        }
                    }
                    is ServiceDetailsEvent.OnSendingLanguageTranslation -> Toast.makeText(
                        requireActivity(),
                        it.message,
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            }
        }
    }

    /**
     * Suggests a translation for the department address. The dialog shows the current address, and
     * the request carries it as the original text together with the user's text, no sub-service id
     * and the current locale.
     */
    private fun onAddSuggestionAddressClick(address: String) {
        showCustomAddSuggestionDialog(
            requireActivity(),
            requireActivity().getString(R.string.service_address),
            requireActivity().getString(R.string.address_info),
            address
        ) { text, textInputLayout, dialog ->
            viewModel.sendLanguageTranslation(
                LanguageTranslationRequest(
                    args.serviceId.toInt(),
                    subServiceId = null,
                    address,
                    text,
                    getSelectedLocale(UmangApplication.selectedLocaleGlobal)
                ), requireActivity(),
                textInputLayout, dialog
            )
        }
    }

    /**
     * Same flow, for the department description. A null data gives a null title and description in
     * the dialog and an empty original text in the request.
     */
    private fun onAddSuggestionClick(data: ServiceData?) {
        showCustomAddSuggestionDialog(
            requireActivity(),
            data?.serviceName,
            requireActivity().getString(R.string.department_info),
            data?.description
        ) { text, textInputLayout, dialog ->
            viewModel.sendLanguageTranslation(
                LanguageTranslationRequest(
                    args.serviceId.toInt(),
                    subServiceId = null,
                    data?.description ?: "",
                    text,
                    getSelectedLocale(UmangApplication.selectedLocaleGlobal)
                ), requireActivity(),
                textInputLayout, dialog
            )
        }
    }

    /**
     * A null data does nothing. The click is logged before any dialing.
     */
    private fun onCallClick(data: ServiceData?) {
        if (data == null)
            return
        AnalyticsUtils.sendClickEventAnalytics(
            requireActivity(),
            null,
            "Phone Button",
            "clicked",
            "Service Directory Detail Screen"
        )
        // A null contact, or one containing "|", "#" or ",", is treated as a list and the user
        // picks from a dialog; any other value is dialed directly. A null contact yields an empty
        // list.
        when {
            data.contact == null || data.contact!!.contains("|") || data.contact!!.contains("#") || data.contact!!.contains(
                ","
            ) -> {

                val numbers = ArrayList<String>()
                val options = ArrayList<ContactOption>()
                // The expected format is groups split by "|", each group optionally
                // "label#numbers", with numbers split by ",". For example,
                // "Helpline#111,222|Office#333" gives the groups "Helpline#111,222" and
                // "Office#333"; the part after "#" is taken, so numbers becomes ["111", "222",
                // "333"].
                val phoneArr =
                    data.contact?.split("\\|".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                        ?: arrayOf<String>()

                for (i in phoneArr.indices) {
                    if (i != 0) {
                        val contactOption = ContactOption()
                        contactOption.setType("line")
                        contactOption.setObject("")
                        options.add(contactOption)
                    }
                    val phoneString: String = phoneArr[i]
                    val commaSeperatedStrings =
                        phoneString.split("#".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    // Without "#", the whole group is the number list: "111,222" is kept as index
                    // 0. A group holding only "#" splits to nothing once trailing empties are
                    // dropped, so getOrElse yields "" and no number is added.
                    val elements: String =
                        if (commaSeperatedStrings.size > 1) commaSeperatedStrings[1] else commaSeperatedStrings.getOrElse(0) { "" }
                    val numberArray =
                        elements.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    for (j in numberArray.indices) {
                        val contactOption = ContactOption()
                        contactOption.setType("number")
                        contactOption.setObject(numberArray[j])
                        options.add(contactOption)
                        if (contactOption.getType().equals("number", ignoreCase = true)) {
                            val obj: String = contactOption.getObject()
                            numbers.add(obj)
                        }
                    }
                }
                // The chosen number goes to ACTION_DIAL, which opens the dialer prefilled and does
                // not place the call.
                showOptionsDialog(null, numbers) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$it")
                    startActivity(intent)
                }
            }
            else -> {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + data.contact)
                startActivity(intent)
            }
        }

    }

    private fun onEmailClick(data: ServiceData?) {
        if (data == null) {
            return
        }
        if (data.email == null || data.email!!.contains("|") || data.email!!.contains("#") || data.email!!.contains(
                ","
            )
        ) {
            val emails = ArrayList<String>()
            val options = ArrayList<ContactOption>()
            val emailArray =
                data.email?.split("\\|".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                    ?: arrayOf()
            for (i in emailArray.indices) {
                if (i != 0) {
                    val contactOption = ContactOption()
                    contactOption.setType("line")
                    contactOption.setObject("")
                    options.add(contactOption)
                }
                val emailString: String = emailArray[i]
                val splitEmailArray = emailString.split("#".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                val elements: String =
                    if (splitEmailArray.size > 1) splitEmailArray[1] else splitEmailArray.getOrElse(0) { "" }
                val commaSeparatedEmailArray =
                    elements.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (j in commaSeparatedEmailArray.indices) {
                    val contactOption = ContactOption()
                    contactOption.setType("email")
                    contactOption.setObject(commaSeparatedEmailArray[j])
                    options.add(contactOption)
                    if (contactOption.getType().equals("email", ignoreCase = true)) {
                        val obj: String = contactOption.getObject()
                        emails.add(obj)
                    }
                }
            }
            // The tapped entry is passed on as the recipient.
            showOptionsDialog(null, emails) {
                // The subjects are already percent-encoded because sendEmail inserts them into the
                // mailto URI unchanged.
                sendEmail(it, "Customer%20Support")
            }
        } else {
            sendEmail(data.email, "Umang%20Services%20Email")
        }
    }

    private fun onGlobeClick(data: ServiceData?) {
        if (data == null) {
            return
        }
        try {
            var website = data.website ?: return
            if (!website.startsWith("http://") && !website.startsWith("https://")) {
                website = "https://$website"
            }
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(website)
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "No browser found", Toast.LENGTH_SHORT).show()
        }
    }


    private fun onMapClick(data: ServiceData?) {
        if (data == null)
            return
        val latitude = data.lat
        val longitude = data.log
        // Both coordinates must be non-null and non-blank once space and control characters are
        // trimmed; otherwise a toast reports that no coordinates were provided.
        if (latitude != null && longitude != null && latitude.trim { it <= ' ' }.isNotEmpty() && longitude.trim { it <= ' ' }.isNotEmpty()) {
            // Builds a geo URI centred on the point, with a query whose label in parentheses is
            // the encoded service name, e.g. "geo:28.6,77.2?q=28.6,77.2(Name)".
            val gmmIntentUri = Uri.parse(
                "geo:$latitude,$longitude" + "?q=" + latitude + "," + longitude + "("
                        + Uri.encode(data.serviceName) + ")"
            )
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Targets the package named here, so only that maps app receives the geo intent.
            mapIntent.setPackage("com.google.android.apps.maps")
            startActivity(mapIntent)
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            String.format(
                                Locale.ENGLISH,
                                "http://maps.google.com/maps?q=%s,%s(%s)",
                                latitude,
                                longitude,
                                data.serviceName
                            )
                        )
                    )
                )
            } catch (ex: Exception) {
                Logger.e(ex.toString())
            }
        } else Toast.makeText(
            requireContext(),
            R.string.err_location_coordinate_not_provided,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * A null data does nothing. The stored token is read with an empty default, and the click is
     * logged before any of the checks below.
     */
    private fun onOpenClick(data: ServiceData?) {
        if (data == null) {
            return
        }
        val storage = viewModel.storageRepository
        val token = storage.getStringSharedPreference("PrefToken", "") ?: ""
        AnalyticsUtils.sendClickEventAnalytics(
            requireActivity(),
            null,
            "Sub Service Button",
            "clicked",
            "Service Directory Detail Screen"
        )
        // With a stored token, a TorvoLin or BBPS URL ends the click here and nothing is opened.
        if (AnalyticsUtils.checkIsTorvolinUrl(data.url) && token != "")
            return
        if (AnalyticsUtils.checkIsBBPSUrl(data.url) && token != "")
            return
        // A guest user opening a department of type "T" is not sent on. Instead, the service's
        // url, language, name and id are saved in shared preferences under fixed keys, a flag
        // marks the service directory as the origin, and the login popup is shown.
        if (!viewModel.isUserLoggedIn() && data.depttype.equals(
                "T", ignoreCase = true)) {
            val languageSelected = viewModel.getStringSharedPref("PrefLanguageSelected", "en")
            viewModel.storageRepository.setStringSharedPreference("service_url", data.url ?: "")
            viewModel.storageRepository.setStringSharedPreference("service_language", languageSelected)
            viewModel.storageRepository.setStringSharedPreference("service_name", data.serviceName ?: "")
            viewModel.storageRepository.setStringSharedPreference("service_id", data.serviceId)
            viewModel.storageRepository.setStringSharedPreference("0", "100")
            viewModel.storageRepository.setStringSharedPreference("fromServiceDirectory", "fromServiceDirectory")
            showLoginPopup()
        } else {
            // Otherwise the department URL opens in CommonWebViewActivity, with extras naming this
            // screen as the source.
            val intent = Intent(requireContext(), CommonWebViewActivity::class.java)
            intent.putExtra("service_id", data.serviceId)
            intent.putExtra("service_url", data.url ?: "")
            intent.putExtra("service_name", data.serviceName)
            intent.putExtra("from_service_directory_detail", "ServiceDirectory")
            intent.putExtra("source_tab", "service_directory_information")
            startActivity(intent)
        }
    }

    /**
     * Decides where a tapped sub-service goes, in this order: the guest login path for type "T",
     * then four names matched case-insensitively that open fixed BBPS screens, and last the
     * sub-service URL in the web view. A name match takes priority over the URL.
     */
    private fun onSubServiceOpenClick(
        information: SubServiceInformation
    ) {

        viewModel.storageRepository.getStringSharedPreference("PrefToken", "")

        when {
            !viewModel.isUserLoggedIn() && information.type.equals(
                "T",
                ignoreCase = true
            ) -> {
                // Stores the same keys as onOpenClick, but through the view model's setter and
                // using the sub-service's url, name and id.
                val languageSelected = viewModel.storageRepository
                    .getStringSharedPreference("PrefLanguageSelected", "en") ?: "en"
                viewModel.setStringSharedPref(
                    "service_url", information.url
                        ?: ""
                )
                viewModel.setStringSharedPref("service_language", languageSelected)
                viewModel.setStringSharedPref(
                    "service_name", information.name
                        ?: ""
                )
                viewModel.setStringSharedPref(
                    "service_id", information.id
                        ?: ""
                )
                viewModel.setStringSharedPref("0", "100")
                viewModel.setStringSharedPref("fromServiceDirectory", "fromServiceDirectory")
                showLoginPopup()
            }
            information.name.equals("Pay Bills", ignoreCase = true) -> {
                startActivity(Intent(requireContext(), BbpsCategoryActivity::class.java))
            }
            information.name.equals("Complaints Status", ignoreCase = true) -> {
                startActivity(Intent(requireContext(), BbpsComplaintStatusActivity::class.java))
            }
            information.name.equals("Register Complaints", ignoreCase = true) -> {
                startActivity(Intent(requireContext(), BbpsRaiseComplaintActivity::class.java))
            }
            information.name.equals("Transaction Inquiry", ignoreCase = true) -> {
                startActivity(Intent(requireContext(), BbpsSearchTransactionActivity::class.java))
            }
            else -> {
                // An invalid or missing URL aborts the click
                try {
                    URI.create(
                        information.url?.replace(" ".toRegex(), "")?.trim { it <= ' ' }
                            ?: return
                    )
                } catch (e: Exception) {
                    return
                }
                // An empty string parses as a valid URI, so this blank check is what stops an
                // empty url. It trims the original value without removing inner spaces.
                if (!information.url?.trim { it <= ' ' }.equals("", ignoreCase = true)) {
                    val intent = Intent(requireContext(), CommonWebViewActivity::class.java)
                    intent.putExtra(
                        "cwb_intent_from",
                        "cwb_from_service_department"
                    )
                    // service_id carries the department id from the navigation args, while
                    // main_service_id carries the sub-service's own id.
                    intent.putExtra("service_id", args.serviceId)
                    intent.putExtra(
                        "service_url",
                        information.url?.replace(" ".toRegex(), "")?.trim { it <= ' ' })
                    intent.putExtra("service_name", information.name)
                    intent.putExtra("main_service_id", information.id)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * The address and subject are placed into the mailto URI as given; no encoding is applied
     * here.
     */
    private fun sendEmail(email: String?, subject: String) {
        val emailIntent =
            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email?subject=$subject"))
        startActivity(emailIntent)
    }

    private fun setupSubServicesRecycler() {
        viewDataBinding.subServices.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Built once, so the view-count map and the numeric service id are fixed at
            // construction.
            val subServicesRecyclerAdapter = SubServicesRecyclerAdapter(
                servicesViewCounts,
                requireActivity(),
                viewModel,
                args.serviceId.toInt()
            )
            // Routes taps on a card's open button back into the fragment.
            subServicesRecyclerAdapter.doOnTapClick = this@ServiceDirectoryDetailsFragment::onSubServiceOpenClick
            adapter = subServicesRecyclerAdapter
            // Adds margin_small spacing between the cards in the horizontal row.
            addItemDecoration(SpaceItemDecoration(resources.getDimension(R.dimen.margin_small).toInt()))
        }
    }


    /**
     * Hides the error and sends the same request as onViewCreated; the outcome comes back through
     * observeEvents, whose sub-service and failure branches hide the progress bar shown here.
     */
    private fun onRetryClick(view: View) {
        //hide the retry view
        viewDataBinding.errorLayout.root.visibility = View.GONE
        viewDataBinding.progressBar.visible()
        //call service department details API
        viewModel.getDepartmentDetails(
            getSelectedLocale(UmangApplication.selectedLocaleGlobal),
            args.serviceId
        )
    }

    /**
     * Left empty; all setup happens in the two-argument onViewCreated.
     */
    override fun onViewCreated() {}

    override fun setViewClickListeners() {}

    /**
     * Reports the screen name on every resume, including returns from the dialer, mail, map or web
     * view.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsUtils.sendScreenNameAnalytics(
            requireActivity(),
            "Service Directory Detail Screen"
        )
    }
}
