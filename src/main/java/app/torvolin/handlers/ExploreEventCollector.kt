/*
 * Routes each DashboardEvent from the Explore screen into ExploreActivity. List updates go to the
 * recycler adapter, document taps open a document or a dynamic form, and category or idle events
 * start other screens. Content events come in two families: BaseScreenEvent, which first needs a
 * network connection, and ExploreEvent, which skips that check. Document taps in both families
 * require TorvoLin to be linked. Otherwise they fall back to the login dialog and, on success, a
 * loader plus the activity's login handler. Event types with no matching branch are ignored.
 */
package app.torvolin.handlers

import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.torvolin.coroutines.BaseScreenEvent
import app.torvolin.coroutines.CategoryEvent
import app.torvolin.coroutines.CategoryIdle
import app.torvolin.coroutines.DashboardEvent
import app.torvolin.coroutines.DashboardUpdate
import app.torvolin.coroutines.ContentEvent
import app.torvolin.coroutines.ExploreEvent
import app.torvolin.coroutines.IssuedNewDocumentClick
import app.torvolin.coroutines.IssuedPopularDocumentClick
import app.torvolin.coroutines.IssuedTrendingDocumentClick
import app.torvolin.coroutines.IssuersIdleEvent
import app.torvolin.coroutines.OnCategoriesViewDocumentClick
import app.torvolin.coroutines.OnDownloadedNewDocumentClick
import app.torvolin.coroutines.OnDownloadedPopularDocumentClick
import app.torvolin.coroutines.OnDownloadedTrendingDocumentClick
import app.torvolin.coroutines.OnUnIssuedTrendingDocumentClick
import app.torvolin.coroutines.ScreenEvent
import app.torvolin.coroutines.TrendingDocumentEvent
import app.torvolin.coroutines.TrendingEvent
import app.torvolin.coroutines.UnIssuedNewDocumentClick
import app.torvolin.coroutines.UnIssuedPopularDocumentClick
import app.files.digiLockerIsLinked
import app.files.showLoader
import app.files.showLoginDialog
import app.files.showToast
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreUI
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvolinGlobalSearchActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.ExploreActivity
import app.torvolin.handlers.ExploreAdapter as ExploreRecyclerAdapter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps no state of its own; every event is turned into calls on the activity passed in.
 */
class ExploreEventCollector(private val activity: ExploreActivity) : FlowCollector<DashboardEvent> {

    override suspend fun emit(value: DashboardEvent) {
        // DashboardUpdate replaces the whole adapter list, so the recycler view must already hold
        // an ExploreAdapter or the as-cast throws.
        when (value) {
            is DashboardUpdate -> {
                (activity.viewDataBinding.recyclerView.adapter as ExploreRecyclerAdapter).submitList(value.uiList as List<ExploreUI<ViewDataBinding>>)
            }

            is ContentEvent -> when (value) {
                is BaseScreenEvent -> {
                    // An offline tap only shows the no-internet toast and nothing is queued, so
                    // the user must tap again once connected.
                    if (!activity.isNetworkConnected()) {
                        activity.showToast(R.string.no_internet_msg)
                    }
                    else {
                        // In the online branch only TrendingDocumentEvent and IssuersIdleEvent
                        // lead anywhere; every other BaseScreenEvent is dropped.
                        when (value) {
                            is TrendingDocumentEvent -> {
                                // Documents open only when TorvoLin is linked. Otherwise the
                                // login dialog is shown and the tap is not replayed.
                                if (digiLockerIsLinked(activity.viewModel)) {
                                    // Each unissued variant (new, trending, popular) goes to
                                    // openDynamicForm, and each issued variant goes to
                                    // openDocument with the same document.
                                    when (value) {
                                        is UnIssuedNewDocumentClick -> {
                                            activity.openDynamicForm(value.document)
                                        }

                                        is IssuedNewDocumentClick -> {
                                            activity.openDocument(value.document)
                                        }

                                        is OnUnIssuedTrendingDocumentClick -> {
                                            activity.openDynamicForm(value.document)
                                        }

                                        is IssuedTrendingDocumentClick -> {
                                            activity.openDocument(value.document)
                                        }

                                        is UnIssuedPopularDocumentClick -> {
                                            activity.openDynamicForm(value.document)
                                        }

                                        is IssuedPopularDocumentClick -> {
                                            activity.openDocument(value.document)
                                        }
                                    }
                                }
                                else {
                                    // The dialog's Boolean result decides the follow-up; false
                                    // leaves the screen unchanged.
                                    val linked = activity.showLoginDialog()

                                    if (linked) {
                                        val binding = activity.viewDataBinding
                                        val root: ConstraintLayout = binding.container
                                        // The loader is put over the binding's container layout
                                        // before doOnLoginClick is called, so progress shows while
                                        // that handler works.
                                        activity.showLoader(root)
                                        activity.doOnLoginClick()
                                    }
                                }
                            }

                            is ScreenEvent -> {

                                // Only IssuersIdleEvent opens the category screen; other
                                // ScreenEvent types are ignored.
                                when (value) {
                                    is IssuersIdleEvent -> {
                                        activity.openCategoryScreen()
                                    }

                                    else -> {
                                        // do nothing
                                    }
                                }
                            }

                            else -> {
                                // do nothing
                            }
                        }
                    }
                }

                is ExploreEvent -> {
                    // ExploreEvent gets no network check, unlike BaseScreenEvent above, so these
                    // taps reach the activity even when offline.
                    when (value) {
                        is TrendingEvent -> {
                            // All three downloaded-document variants open through openDocument,
                            // behind the same linked check as the trending branch.
                            if (digiLockerIsLinked(activity.viewModel)) {
                                when (value) {
                                    is OnDownloadedNewDocumentClick -> {
                                        activity.openDocument(value.document)
                                    }

                                    is OnDownloadedPopularDocumentClick -> {
                                        activity.openDocument(value.document)
                                    }

                                    is OnDownloadedTrendingDocumentClick -> {
                                        activity.openDocument(value.document)
                                    }
                                }
                            }
                            else {
                                // Same fallback as the BaseScreenEvent branch: loader over the
                                // container, then doOnLoginClick, and only when the dialog returns
                                // true.
                                val linked = activity.showLoginDialog()

                                if (linked) {
                                    val binding = activity.viewDataBinding
                                    val root: ConstraintLayout = binding.container
                                    activity.showLoader(root)
                                    activity.doOnLoginClick()
                                }
                            }
                        }

                        is CategoryEvent -> {
                            // Category events need neither a linked account nor a network.
                            when (value) {
                                is CategoryIdle -> {
                                    // CategoryIdle starts the global search screen with no extras.
                                    activity.startActivity(Intent(activity, TorvolinGlobalSearchActivity::class.java))
                                }

                                is OnCategoriesViewDocumentClick -> {
                                    // A category tap passes its categoryItem on to
                                    // openIssuersScreen.
                                    activity.openIssuersScreen(value.categoryItem)
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                // do nothing
            }
        }
    }
}
