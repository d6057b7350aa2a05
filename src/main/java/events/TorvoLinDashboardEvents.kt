package events

import app.torvolin.coroutines.CollectionIdle
import app.torvolin.coroutines.DocumentClickCleared
import app.torvolin.coroutines.DocumentScreenEvent2
import app.torvolin.coroutines.LoadIdleEvent
import app.torvolin.coroutines.MyDocumentMenuClick
import app.torvolin.coroutines.NoneEvent
import app.torvolin.coroutines.OnAllStatesClick
import app.torvolin.coroutines.OnBannerClick
import app.torvolin.coroutines.OnCategoryViewDocumentClick
import app.torvolin.coroutines.OnDocumentsViewAllClick
import app.torvolin.coroutines.OnDownloadedDocumentClick
import app.torvolin.coroutines.OnDownloadedNeededDocumentClick
import app.torvolin.coroutines.OnExploreDocClick
import app.torvolin.coroutines.PopularIdleEvent
import app.torvolin.coroutines.ProgressIdleEvent
import app.torvolin.coroutines.RefreshErrorMessage
import app.torvolin.coroutines.RefreshIdleEvent
import app.torvolin.coroutines.RefreshTokenDocsGetFailure
import app.torvolin.coroutines.RefreshTokenIdle
import app.torvolin.coroutines.ScreenIdleEvent
import app.torvolin.coroutines.StateClick
import app.torvolin.coroutines.StateEvent
import app.torvolin.coroutines.StateEventBase
import app.torvolin.coroutines.TorvoLinAction
import app.torvolin.coroutines.TorvoLinEvent2

/*
 * The document locker's home-tab events, under the names the tab (TorvoLinFragment) and its view
 * model (TorvoLinViewModel) use for them. Every one is a RefreshTokenEvent, the type of the view
 * model's main dashboard flow; the clicks are RefreshErrorMessage events, which the tab sorts by
 * the groups below.
 */

/** A tap on the tab's content. */
typealias DigiLockerClickEvent = RefreshErrorMessage

/** Taps that need the network. */
typealias OnlineClickEvent = StateEventBase

/** Taps that open another screen. */
typealias NavigationEvent = StateEvent

/** Taps handled without the network. */
typealias OfflineClickEvent = TorvoLinEvent2

/** Taps on the tab's own controls. */
typealias DashboardClickEvent = TorvoLinAction

/** Taps that need a linked locker. */
typealias LinkedClickEvent = DocumentScreenEvent2

typealias StateClickEvent = StateClick
typealias AllStatesClick = OnAllStatesClick
typealias AllStatesClickEvent = OnAllStatesClick
typealias BannerClick = OnBannerClick
typealias BannerClickEvent = OnBannerClick
typealias CategoryClick = OnCategoryViewDocumentClick
typealias CategoryDocumentClickEvent = OnCategoryViewDocumentClick
typealias ExploreClick = LoadIdleEvent
typealias ExploreViewAllClick = ScreenIdleEvent
typealias GlobalSearchClick = PopularIdleEvent
typealias ViewAllCategoriesClick = RefreshIdleEvent
typealias MyDocumentsViewAllClick = OnDocumentsViewAllClick
typealias ViewAllDocumentsClickEvent = OnDocumentsViewAllClick
typealias NotificationClick = CollectionIdle
typealias ParentCategoryClick = OnExploreDocClick
typealias ExploreCategoryClickEvent = OnExploreDocClick
typealias RecentDocumentClick = OnDownloadedDocumentClick
typealias SuggestedDocumentClick = OnDownloadedNeededDocumentClick
typealias DocumentMenuClickEvent = MyDocumentMenuClick

/** The locker's documents could not be fetched; shows a message when showPop is set. */
typealias MainDashboardEvent = RefreshTokenDocsGetFailure

/** "Explore" on the empty documents card. */
val ExploreClickEvent: LoadIdleEvent get() = LoadIdleEvent.INSTANCE

/** "View all" on the categories card. */
val CategoryViewAllClickEvent: RefreshIdleEvent get() = RefreshIdleEvent.INSTANCE

/** The search field of the tab. */
val SearchClickEvent: PopularIdleEvent get() = PopularIdleEvent.INSTANCE

/** The bell of the tab. */
val BellClickEvent: CollectionIdle get() = CollectionIdle.INSTANCE

/** "Unlink" on the documents card: the tab asks before it unlinks. */
val DashboardLogoutEvent: DocumentClickCleared get() = DocumentClickCleared.INSTANCE

/** The locker was unlinked: the tab marks it so and reloads. */
val DashboardUnlinkedEvent: NoneEvent get() = NoneEvent.INSTANCE

/** "Link" on the login card: the tab starts linking. */
val LoginClickEvent: ProgressIdleEvent get() = ProgressIdleEvent.INSTANCE

/** The access token was renewed. */
val RefreshTokenSuccess: RefreshTokenIdle get() = RefreshTokenIdle.INSTANCE

/** The explore screen's list changed. */
typealias ExploreDashboardUpdate = app.torvolin.coroutines.DashboardUpdate

/** The search field of the explore screen. */
val SearchClickEventExplore: app.torvolin.coroutines.CategoryIdle get() = app.torvolin.coroutines.CategoryIdle.INSTANCE

/** What the documents screen shows while a document is worked on. */
typealias DocumentMenuEvent = app.torvolin.coroutines.DocumentDownloadEvent
