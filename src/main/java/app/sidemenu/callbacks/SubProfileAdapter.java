/*
 * Shows the profile list as rows of type 0 (SubProfileViewHolder), plus an optional trailing row
 * of type addViewType (ServiceItemViewHolder). The trailing row exists only when the list has
 * fewer than 4 entries and the first entry's isSubProfile flag is not N, with an empty flag read
 * as N. getItemCount and getItemViewType repeat the same flag test and must stay in sync. Holders
 * read editMode and the list when they bind.
 */
package app.sidemenu.callbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HeaderBinding4;
import app.databinding.ProfileHeaderBinding2;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData;

import java.util.List;

/**
 * Adapter for showing list of Sub Profile associated with primary Profile
 */
public final class SubProfileAdapter extends RecyclerView.Adapter {
    public final int addViewType;
    public final FragmentActivity context;
    public final ProfileSwitchListener listener;
    /**
     * Read by SubProfileViewHolder during bind; setting it does not refresh any rows.
     */
    public boolean editMode;

    public List<GeneralPdData> subProfileList;

    public SubProfileAdapter(List<GeneralPdData> list, FragmentActivity fragmentActivity, ProfileSwitchListener profileSwitchListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "subProfileList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentActivity, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileSwitchListener, "listener");
        this.subProfileList = list;
        this.context = fragmentActivity;
        this.listener = profileSwitchListener;
        // Type 1 is used for the trailing row, while profile rows use 0.
        this.addViewType = 1;
    }

    public final FragmentActivity getContext() {
        return this.context;
    }

    @Override
    public final int getItemCount() {
        String subProfileFlag;
        boolean hasProfiles = !this.subProfileList.isEmpty();
        boolean firstIsNotSubProfile = false;
        if (hasProfiles) {
            String isSubProfile = this.subProfileList.get(0).isSubProfile();
            subProfileFlag = isSubProfile;
            // An empty flag counts as N; a null flag stays null and never equals N.
            if (isSubProfile != null && isSubProfile.length() == 0) {
                subProfileFlag = "N";
            }
            if (kotlin.text.StringsKt.equals(subProfileFlag, "N", true)) {
                firstIsNotSubProfile = true;
            }
        }
        // Worked cases: 4 or more entries give size. 2 entries whose first flag is "Y" or null
        // give 3, and 2 entries whose first flag is "" give 2. An empty list gives 1, which is
        // just the trailing row.
        return (this.subProfileList.size() >= 4 || !firstIsNotSubProfile) ? this.subProfileList.size() >= 4 ? this.subProfileList.size() : this.subProfileList.size() + 1 : this.subProfileList.size();
    }

    @Override
    public final int getItemViewType(int position) {
        String subProfileFlag;
        boolean hasProfiles = !this.subProfileList.isEmpty();
        boolean firstIsNotSubProfile = false;
        if (hasProfiles) {
            String isSubProfile = this.subProfileList.get(0).isSubProfile();
            subProfileFlag = isSubProfile;
            if (isSubProfile != null && isSubProfile.length() == 0) {
                subProfileFlag = "N";
            }
            if (kotlin.text.StringsKt.equals(subProfileFlag, "N", true)) {
                firstIsNotSubProfile = true;
            }
        }
        // Positions inside the list get 0, since position - position is 0. A position past the end
        // gets addViewType, or -1 when the first entry is flagged N; getItemCount never produces
        // such a position.
        return position >= this.subProfileList.size() ? !firstIsNotSubProfile ? this.addViewType : -1 : position - position;
    }

    public final List<GeneralPdData> getSubProfileList() {
        return this.subProfileList;
    }

    public final boolean isEditMode() {
        return this.editMode;
    }

    public final void notifyDataChanges(List<GeneralPdData> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "subProfileList");
        this.subProfileList = list;
        // Replaces the list reference and rebinds every row; no diff is computed.
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // Profile rows need the position to pick their entry, while the trailing row binds without
        // one.
        if (holder instanceof SubProfileViewHolder) {
            ((SubProfileViewHolder) holder).onBind(position);
        } else if (holder instanceof ServiceItemViewHolder) {
            ((ServiceItemViewHolder) holder).onBind();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 0 inflates the profile header layout into ProfileHeaderBinding2, and the cast
        // assumes that layout's binding class.
        if (viewType == 0) {
            ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558826, parent, false);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026lse\n                    )");
            return new SubProfileViewHolder(this, (ProfileHeaderBinding2) inflate);
        } else if (viewType == this.addViewType) {
            ViewDataBinding inflate2 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558757, parent, false);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(\n               \u2026lse\n                    )");
            return new ServiceItemViewHolder(this, (HeaderBinding4) inflate2);
        } else {
            // Thrown for any type other than 0 and addViewType.
            throw new IllegalArgumentException("Invalid view type");
        }
    }

    public final void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
