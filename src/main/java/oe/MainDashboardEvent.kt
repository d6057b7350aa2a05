package oe

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.AppListDataResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.GovStoreAppSections

/** What the store home page asks its screen to do. */
sealed class MainDashboardEvent {
    /** Open the details of an app (an app or a banner was clicked). */
    data class OpenAppDetail(val appId: Int) : MainDashboardEvent()

    /** Open every app of a section. */
    data class ViewAllApps(val section: GovStoreAppSections) : MainDashboardEvent()

    /** Install an app: its details page holds the download and install. */
    data class InstallApp(val app: AppListDataResponse) : MainDashboardEvent()

    /** Show the sort options. */
    object ShowSortOptions : MainDashboardEvent()
}
