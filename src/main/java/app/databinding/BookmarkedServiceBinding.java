/*
 * Declares the views and the one bindable value of a bookmarked-service row for Android data
 * binding. The constructor keeps the row's root, the bookmark and delete icons, and the title and
 * description texts. A concrete subclass supplies these views and implements setBookmarkData,
 * which takes the BookmarkedServiceData the row shows.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData;

public abstract class BookmarkedServiceBinding extends ViewDataBinding {
    /**
     * The constructor leaves this null, and nothing here assigns it, so any value comes from
     * subclass code.
     */
    public BookmarkedServiceData mBookmarkData;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imgBookmark;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final AppCompatTextView titleTextView;
    @NonNull
    public final AppCompatTextView descTextView;
    public BookmarkedServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView imgBookmark, ImageView imgDelete, AppCompatTextView titleTextView, AppCompatTextView descTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imgBookmark = imgBookmark;
        this.imgDelete = imgDelete;
        this.titleTextView = titleTextView;
        this.descTextView = descTextView;
    }

    public abstract void setBookmarkData(@Nullable BookmarkedServiceData BookmarkData);
}
