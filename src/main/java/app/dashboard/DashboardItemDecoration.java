package app.dashboard;

import androidx.recyclerview.widget.x1_2;

/**
 * Declares no members. All behaviour comes from x1_2.
 */
public final class DashboardItemDecoration extends x1_2 {
}
