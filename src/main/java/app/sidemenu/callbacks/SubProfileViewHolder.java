/*
 * Fills one profile row from the adapter's entry at the given position. It sets up the
 * initial-or-image header through setupProfileImageInitial, a display name, the visibility of
 * nameView and badgeView, an accessibility description for headerLayout, and a click listener.
 * Every bind sets each visibility explicitly because holders are recycled across entries.
 */
package app.sidemenu.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProfileHeaderBinding2;
import app.helpers.LoginUtilsKtKt;

import de.hdodenhof.circleimageview.CircleImageView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData;

public final class SubProfileViewHolder extends RecyclerView.ViewHolder {
    public final SubProfileAdapter adapter;

    public final ProfileHeaderBinding2 binding;

    public SubProfileViewHolder(SubProfileAdapter subProfileAdapter, ProfileHeaderBinding2 binding) {
        super(binding.getRoot());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
        this.adapter = subProfileAdapter;
        this.binding = binding;
    }

    /**
     * Reads the adapter's current list at bind time, so position must be below its size.
     */
    public final void onBind(int position) {
        SubProfileAdapter subProfileAdapter = this.adapter;
        GeneralPdData generalPdData = subProfileAdapter.getSubProfileList().get(position);
        ProfileHeaderBinding2 profileHeaderBinding2 = this.binding;
        TextView tvProfileTitle = profileHeaderBinding2.detailView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvProfileTitle, "binding.tvProfileTitle");
        CircleImageView ivProfile = profileHeaderBinding2.profileImage;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivProfile, "binding.ivProfile");
        LoginUtilsKtKt.setupProfileImageInitial(generalPdData, tvProfileTitle, ivProfile, 2131231967);

        TextView textView = profileHeaderBinding2.roleView;
        // The fallback order is translated name, then nam, then mno, then "". For example, a null
        // translated name, nam "" and mno "m1" give "m1". A non-null empty translated name is
        // shown as it is, with no fallback.
        CharSequence translatedName = generalPdData.getTranslatedName();
        if (translatedName == null) {
            translatedName = generalPdData.getNam();
            if (translatedName == null) {
                translatedName = "";
            }
            if (translatedName.length() == 0) {
                translatedName = generalPdData.getMno();
            }
            if (translatedName == null) {
                translatedName = "";
            }
        }
        // The description strings below read this text back, so it must be set first.
        textView.setText(translatedName);

        // Only a flag equal to Y, ignoring case, takes this branch; null or other values go to the
        // else branch.
        if (kotlin.text.StringsKt.equals(generalPdData.isSubProfile(), "Y", true)) {
            this.binding.nameView.setVisibility(View.GONE);
            // This numbers the row with position as given, starting at 0, whereas the else branch
            // adds 1; position 2 reads "2" here and "3" there.
            this.binding.headerLayout.setContentDescription(this.binding.getRoot().getContext().getString(2132019521, this.binding.getRoot().getContext().getString(2132019464), String.valueOf(position), textView.getText()));

        } else {

            this.binding.nameView.setVisibility(View.VISIBLE);
            this.binding.headerLayout.setContentDescription(this.binding.getRoot().getContext().getString(2132019521, this.binding.getRoot().getContext().getString(2132017353), String.valueOf(position + 1), textView.getText()));
        }
        // In edit mode the description set above is replaced with a different format, and the
        // badge is shown.
        if (subProfileAdapter.isEditMode()) {
            this.binding.headerLayout.setContentDescription(this.binding.getRoot().getContext().getString(2132019630, this.binding.getRoot().getContext().getString(2132017985), textView.getText()));
            this.binding.badgeView.setVisibility(View.VISIBLE);
        } else {
            this.binding.badgeView.setVisibility(View.GONE);
        }

        // A fresh ItemClickListener per bind ties the click to the entry shown now.
        this.binding.getRoot().setOnClickListener(new ItemClickListener(1, subProfileAdapter, generalPdData));
        this.binding.executePendingBindings();
    }
}
