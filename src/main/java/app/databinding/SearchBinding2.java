/*
 * Holds a search screen's views under two sets of names, so screens written against either set
 * reach the same widgets. It also holds a clear callback, a back callback and a mic visibility
 * flag. Subclasses pass in the inflated views through the constructor and implement the three
 * setters, and the getters return whatever the variable fields hold.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class SearchBinding2 extends ViewDataBinding {
  // The names the locker's issuer and search screens use for the views below.
  public final ConstraintLayout container;

  public final EditText mInput;

  public final RecyclerView mList;

  public final RecyclerView issuersRecyclerview;

  public final ShimmerFrameLayout mShimmer;

  public final TextView mostSearchTitle;

  public final TextView mHint;

  public final ImageView ivSearchBoxClose;

  public final ImageView ivSearchIcon;

  public final ImageView mIconLeft;


    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final EditText editTextInputPlace;
    @NonNull
    public final RecyclerView recyclerViewPlaces;
    @NonNull
    public final ImageView locationTypeImg;
    @NonNull
    public final ImageView nearMeBtn;
    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final TextView currentLocationLabelTv;
    @NonNull
    public final ShimmerFrameLayout shimmer;
    @NonNull
    public final TextView locationAccuracyTv;
    // variables
    @androidx.annotation.Nullable
    public Function0<Unit> mClearClick;
    /**
     * A primitive boolean, so it starts false and getIsMicVisible never returns null.
     */
    @androidx.annotation.Nullable
    public boolean mMicVisible;
    @androidx.annotation.Nullable
    public Function0<Unit> mBackClick;


    public SearchBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgBack, CardView backCard, ConstraintLayout layoutRoot, EditText editTextInputPlace
        , RecyclerView recyclerViewPlaces, ImageView fetchCurrentLocation, ImageView ivClear
        , ImageView mic, TextView locationAccuracyTv, ConstraintLayout layUseMyLocation
        , ConstraintLayout mainLayout, ShimmerFrameLayout shimmer, TextView textPageTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    this.container = mainLayout;
    this.mInput = editTextInputPlace;
    this.mList = recyclerViewPlaces;
    // mList, issuersRecyclerview and recyclerViewPlaces all refer to one RecyclerView, so an
    // adapter set through one name is seen through the other two.
    this.issuersRecyclerview = recyclerViewPlaces;
    this.mShimmer = shimmer;
    // mostSearchTitle and currentLocationLabelTv take the locationAccuracyTv argument. The
    // locationAccuracyTv field takes textPageTitle, as does mHint.
    this.mostSearchTitle = locationAccuracyTv;
    this.mHint = textPageTitle;
    this.ivSearchBoxClose = ivClear;
    // The fetchCurrentLocation image is reached as ivSearchIcon and locationTypeImg, the ivClear
    // image as ivSearchBoxClose and nearMeBtn, and the mic image as mIconLeft and closeBtn.
    this.ivSearchIcon = fetchCurrentLocation;
    this.mIconLeft = mic;
        this.imgBack = imgBack;
        this.layoutRoot = layoutRoot;
        this.editTextInputPlace = editTextInputPlace;
        this.recyclerViewPlaces = recyclerViewPlaces;
        this.locationTypeImg = fetchCurrentLocation;
        this.nearMeBtn = ivClear;
        this.closeBtn = mic;
        this.currentLocationLabelTv = locationAccuracyTv;
        this.shimmer = shimmer;
        this.locationAccuracyTv = textPageTitle;
    }

    public abstract void setOnClearClick(@androidx.annotation.Nullable Function0<Unit> OnClearClick);
    public abstract void setIsMicVisible(@androidx.annotation.Nullable boolean IsMicVisible);
    public abstract void setOnBackClick(@androidx.annotation.Nullable Function0<Unit> OnBackClick);
  public Function0<Unit> getOnBackClick() {
    return mBackClick;
  }

  public Function0<Unit> getOnClearClick() {
    return mClearClick;
  }

  public boolean getIsMicVisible() {
    return mMicVisible;
  }
}
