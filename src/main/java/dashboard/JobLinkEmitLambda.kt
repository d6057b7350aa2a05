/*
 * Adapts a two-string callback into a dashboard event. Each call wraps the job page link and the
 * service id, in that order, in a JobOpportunitiesClickEvent sent through emitToMainDashboard.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

/** Replaces `(String, String) -> Unit { jobPageLink, jobServiceId -> ... }`. */
class JobLinkEmitLambda(private val viewModel: MyUmangDashboardFragmentViewModel) :
    (String, String) -> Unit {
    override fun invoke(jobPageLink: String, jobServiceId: String) {
        viewModel.emitToMainDashboard(JobOpportunitiesClickEvent(jobPageLink, jobServiceId))
    }
}
