/*
 * Abstract binding for a header layout that embeds an AppBarBinding5 and shows an avatar, a title
 * and a subtitle, exposing them as typed fields for callers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class IncludedHeaderBinding extends ViewDataBinding {

    @NonNull
    public final AppBarBinding5 includedHeader;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    // The same views under the names the other-devices screen uses.
    public final AppCompatTextView tvSubTitle;
    public final CircleImageView ivButton;

    /**
     * avatarView has no field of its own and is reachable only through ivButton, while tvSubTitle
     * and subtitleView refer to one view object, so a change through either name acts on the same
     * view.
     */
    public IncludedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
                                 , AppBarBinding5 includedHeader, CircleImageView avatarView, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHeader = includedHeader;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.tvSubTitle = subtitleView;
        this.ivButton = avatarView;
    }
}
