/*
 * Declares a profile header binding that keeps its layout, profile image, a status badge and three
 * text views for name, role and detail.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView badgeView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final AppCompatTextView roleView;

    /**
     * The frame around the profile image is accepted but not stored. The other six views are
     * stored, so the frame can be reached only through the view tree.
     */
    public ProfileHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout headerLayout
        , FrameLayout flProfileImage
        , AppCompatImageView profileImageStatus
        , CircleImageView profileImage
        , TextView nameView
        , AppCompatTextView roleView
        , TextView detailView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored under a field name that differs from its argument: the argument
        // profileImageStatus becomes badgeView.
        this.badgeView = profileImageStatus;
        this.detailView = detailView;
        this.headerLayout = headerLayout;
        this.nameView = nameView;
        this.profileImage = profileImage;
        this.roleView = roleView;
    }

}
