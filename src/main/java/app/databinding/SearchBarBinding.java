/*
 * This is an abstract data-binding base for a search bar layout. It holds the text input, the
 * icons, a result list and the count and status texts. It also holds two click actions that
 * subclasses accept through setOnSortClick and setOnBackClick. The constructor stores the views it
 * is given; searchIcon is also exposed as ivSearchIcon, and filterIcon as folderIcon, so each pair
 * names one view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class SearchBarBinding extends ViewDataBinding {
  public final ImageView ivSearchIcon;

	/** The state documents screen shows the state's banner in the filter icon's place. */
	public final ImageView folderIcon;

	public final ImageView searchIcon;

	public final ConstraintLayout searchContainer;

	public final TextView searchHint;

	public final EditText searchInput;

	public final ImageView clearIcon;

	public final TextView clearText;

	public final ImageView micIcon;

	public final ImageView filterIcon;

	public final RecyclerView resultList;

	public final ImageView sortIcon;

	public final TextView countText;

	public final TextView statusText;

	/**
	 * Nothing in this class writes these two fields. They stay null unless a subclass or outside
	 * code assigns them.
	 */
	public Function0<Unit> onSortClick;

	public Function0<Unit> onBackClick;

	/**
	 * The parameter order must match the order in which the subclass casts entries from its mapped
	 * bindings array. A swap between parameters of the same type would compile but bind the wrong
	 * view.
	 */
	public SearchBarBinding(Object _bindingComponent, View _root,
	                           int _localFieldCount, ImageView searchIcon, CardView searchCard,
	                           ConstraintLayout searchContainer,
	                           TextView searchHint, EditText searchInput,
	                           ConstraintLayout clearLayout, ImageView backIcon,
	                           TextView emptyText, ImageView clearIcon, TextView clearText,
	                           ImageView micIcon, ImageView filterIcon,
	                           RecyclerView resultList, ConstraintLayout resultLayout,
	                           ImageView sortIcon, TextView countText, TextView statusText) {
		super(_bindingComponent, _root, _localFieldCount);
    this.ivSearchIcon = searchIcon;
		this.folderIcon = filterIcon;
		this.searchIcon = searchIcon;
		this.searchContainer = searchContainer;
		this.searchHint = searchHint;
		this.searchInput = searchInput;
		this.clearIcon = clearIcon;
		this.clearText = clearText;
		this.micIcon = micIcon;
		this.filterIcon = filterIcon;
		this.resultList = resultList;
		this.sortIcon = sortIcon;
		this.countText = countText;
		this.statusText = statusText;
	}

	/**
	 * Per the annotation, a null argument is accepted and stands for no action.
	 */
	public abstract void setOnSortClick(@Nullable Function0<Unit> onSortClick);

	public abstract void setOnBackClick(@Nullable Function0<Unit> onBackClick);
}
