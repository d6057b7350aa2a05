/*
 * Abstract data-binding holder for an app bar. The constructor passes the root to ViewDataBinding
 * and keeps the bar, its title text and its back icon in final fields. The title and the back icon
 * can also be reached under several alias fields. Every alias of a view points to the same object,
 * so a change made through one name shows through all of them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding5 extends ViewDataBinding {
	public final AppBarLayout appBar;

	public final AppCompatTextView titleText;

	public final AppCompatImageView backIcon;

	// The same views under the names the device screens use.
	public final AppCompatTextView tvHeader;
	public final AppCompatTextView tvSubHeading;
	public final AppCompatImageView ivButton;
	public final AppCompatImageView ivHeaderRight;
	public final AppCompatTextView headerTitle;
	public final AppCompatImageView backButton;

	public AppBarBinding5(Object _bindingComponent, View _root, int _localFieldCount,
			AppBarLayout appBar, AppCompatTextView titleText, AppCompatImageView backIcon,
			AppCompatImageView closeIcon, Toolbar toolbar, AppCompatTextView subtitleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBar = appBar;
		this.titleText = titleText;
		this.backIcon = backIcon;
		this.tvHeader = titleText;
		this.tvSubHeading = subtitleText;
		this.ivButton = backIcon;
		// ivHeaderRight holds the close icon and tvSubHeading holds the subtitle text, and neither
		// view has a field of its own. The toolbar argument is kept in no field.
		this.ivHeaderRight = closeIcon;
		this.headerTitle = titleText;
		this.backButton = backIcon;
	}
}
