/*
 * Click event carrying a job page link and a job page service string, both non-null; equality
 * needs both strings to match, and the hash mixes them.
 */
package dashboard;

import kotlin.jvm.internal.Intrinsics;

public final class JobOpportunitiesClickEvent extends ClickEvent {
    public final String jobPageLink;
    public final String jobPageService;

    public JobOpportunitiesClickEvent(String jobPageLink, String jobPageService) {
        super(null);
        // Both strings are checked before either is assigned, so a null in either one throws and
        // no partly built event is returned.
        Intrinsics.checkNotNullParameter(jobPageLink, "jobPageLink");
        Intrinsics.checkNotNullParameter(jobPageService, "jobPageService");
        this.jobPageLink = jobPageLink;
        this.jobPageService = jobPageService;
    }

    public String getJobPageLink() {
        return this.jobPageLink;
    }

    public String getJobPageService() {
        return this.jobPageService;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JobOpportunitiesClickEvent)) {
            return false;
        }
        JobOpportunitiesClickEvent onJobOpportunitiesClick = (JobOpportunitiesClickEvent) obj;
        if (!Intrinsics.areEqual(this.jobPageLink, onJobOpportunitiesClick.jobPageLink)) {
            return false;
        }
        return Intrinsics.areEqual(this.jobPageService, onJobOpportunitiesClick.jobPageService);
    }

    public int hashCode() {
        // For example, link hash 10 and service hash 3 give 10*31+3=313; swapping the two values
        // usually yields a different hash.
        return (this.jobPageLink.hashCode() * 31) + this.jobPageService.hashCode();
    }

    @Override
    public String toString() {
        return "OnJobOpportunitiesClick(jobPageLink=" + this.jobPageLink + ", jobPageService=" + this.jobPageService + ")";
    }
}
