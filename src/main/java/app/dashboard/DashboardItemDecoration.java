package app.dashboard;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Declares no members. All behaviour comes from RecyclerView.AdapterDataObserver.
 */
public final class DashboardItemDecoration extends RecyclerView.AdapterDataObserver {
}
