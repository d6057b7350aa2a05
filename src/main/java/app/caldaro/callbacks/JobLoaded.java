/*
 * Screen state for a loaded jobs entry that carries a jobs page link and a service id. bind routes
 * the view's click to a JobClickAction built on this state. onViewJobClick is a two-argument
 * callback that does nothing until it is set. Equality and hashing use only the two strings.
 */
package app.caldaro.callbacks;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewJobsBinding;
import app.files.CommonUiExtensionsKt;
import com.just.agentweb.filechooser.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class JobLoaded extends BaseJobState<ViewJobsBinding> {
    public final String jobPageLink;
    public final String jobServiceId;
    /**
     * Set to a no-op in the constructor; equals and hashCode ignore it, so replacing it does not
     * make the state look changed.
     */
    public Function2 onViewJobClick;

    @Override
    public void bind(ViewJobsBinding binding) {
        binding.setOnViewJobsViewClick(new JobClickAction(this));
        Context context = binding.getRoot().getContext();
        // In the dark theme the root layout is painted black; other themes keep the layout's own
        // background.
        if (CommonUiExtensionsKt.darkThemeIsEnabled(context)) {
            int color = ContextCompat.getColor(binding.getRoot().getContext(), R.color.black);
            binding.rootLayout.setBackgroundColor(color);
        }
    }

    public JobLoaded(String jobPageLink, String jobServiceId) {
        super(null);
        this.jobPageLink = jobPageLink;
        this.jobServiceId = jobServiceId;
        onViewJobClick = (link, serviceId) -> Unit.INSTANCE;
    }

    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> state) {
        // Only another JobLoaded may replace it, whatever its link or id.
        return state instanceof JobLoaded;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JobLoaded)) {
            return false;
        }
        JobLoaded other = (JobLoaded) o;
        String otherLink = other.jobPageLink;
        // areEqual treats two nulls as equal, so null links or ids still compare without throwing.
        if (!Intrinsics.areEqual(this.jobPageLink, otherLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(jobServiceId, other.jobServiceId)) {
            return false;
        }
        return true;
    }

    public final String getJobPageLink() {
        return jobPageLink;
    }

    public final String getJobServiceId() {
        return jobServiceId;
    }

    public final Function2 getOnViewJobClick() {
        return onViewJobClick;
    }

    @Override
    public int hashCode() {
        // Adds 31 times the link hash to the id hash, using the same fields that equals compares.
        int result = jobPageLink.hashCode() * 31;
        return jobServiceId.hashCode() + result;
    }

    @Override
    public int layoutId() {
        return 2131558855;
    }

    public final void setOnViewJobClick(Function2 onViewJobClick) {
        this.onViewJobClick = onViewJobClick;
    }

    @Override
    public String toString() {
        // The text starts with "Loaded" rather than with the class name.
        return new StringBuilder("Loaded(jobPageLink=").append(jobPageLink).append(", jobServiceId=").append(jobServiceId).append(")").toString();
    }
}
