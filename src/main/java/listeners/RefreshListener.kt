package listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Pull-to-refresh on a SwipeRefreshLayout, under the name the screens' shared callbacks use. */
typealias RefreshListener = SwipeRefreshLayout.OnRefreshListener
