package in.gov.norbelix.negd.g2c.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.smarteist.autoimageslider.SliderView;
import in.gov.norbelix.negd.g2c.R;

/**
 * Binding of activity_home_dashboard, the Java generation's home screen (HomeActivity): one field a
 * view with an id, named after it. The layout binds no variables.
 */
public class ActivityHomeDashboardBinding extends ViewDataBinding {

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_top_bar, 1);
    sViewsWithIds.put(R.id.iv_side_menu, 2);
    sViewsWithIds.put(R.id.iv_profile, 3);
    sViewsWithIds.put(R.id.ll_state, 4);
    sViewsWithIds.put(R.id.tv_state, 5);
    sViewsWithIds.put(R.id.iv_refresh, 6);
    sViewsWithIds.put(R.id.iv_refreshing, 7);
    sViewsWithIds.put(R.id.iv_share, 8);
    sViewsWithIds.put(R.id.iv_notification, 9);
    sViewsWithIds.put(R.id.swipe_refresh, 10);
    sViewsWithIds.put(R.id.tv_profile_complete, 11);
    sViewsWithIds.put(R.id.banner_slider, 12);
    sViewsWithIds.put(R.id.rv_indicator, 13);
    sViewsWithIds.put(R.id.ll_suggested, 14);
    sViewsWithIds.put(R.id.tv_suggested_name, 15);
    sViewsWithIds.put(R.id.shimmer_suggested, 16);
    sViewsWithIds.put(R.id.vp_suggested, 17);
    sViewsWithIds.put(R.id.tv_more_liked, 18);
    sViewsWithIds.put(R.id.shimmer_liked, 19);
    sViewsWithIds.put(R.id.rv_liked, 20);
    sViewsWithIds.put(R.id.tv_no_liked_services, 21);
    sViewsWithIds.put(R.id.shimmer_recent, 22);
    sViewsWithIds.put(R.id.rv_recent, 23);
    sViewsWithIds.put(R.id.tv_no_recent_services, 24);
    sViewsWithIds.put(R.id.tv_edit_categories, 25);
    sViewsWithIds.put(R.id.tv_all_categories, 26);
    sViewsWithIds.put(R.id.shimmer_categories, 27);
    sViewsWithIds.put(R.id.rv_categories, 28);
    sViewsWithIds.put(R.id.ll_flagship, 29);
    sViewsWithIds.put(R.id.shimmer_flagship, 30);
    sViewsWithIds.put(R.id.rv_flagship, 31);
    sViewsWithIds.put(R.id.ll_new_services, 32);
    sViewsWithIds.put(R.id.shimmer_new_services, 33);
    sViewsWithIds.put(R.id.rv_new_services, 34);
    sViewsWithIds.put(R.id.btn_all_services, 35);
    sViewsWithIds.put(R.id.rv_popular, 36);
    sViewsWithIds.put(R.id.ll_nearby, 37);
    sViewsWithIds.put(R.id.rv_nearby, 38);
    sViewsWithIds.put(R.id.rv_dbt, 39);
    sViewsWithIds.put(R.id.tv_all_documents, 40);
    sViewsWithIds.put(R.id.shimmer_documents, 41);
    sViewsWithIds.put(R.id.ll_torvolin_login, 42);
    sViewsWithIds.put(R.id.btn_torvolin_login, 43);
    sViewsWithIds.put(R.id.rv_torvolin_docs, 44);
    sViewsWithIds.put(R.id.tv_no_documents, 45);
    sViewsWithIds.put(R.id.rv_documents, 46);
    sViewsWithIds.put(R.id.ll_transactions_header, 47);
    sViewsWithIds.put(R.id.tv_all_transactions, 48);
    sViewsWithIds.put(R.id.ll_transactions, 49);
    sViewsWithIds.put(R.id.shimmer_transactions, 50);
    sViewsWithIds.put(R.id.rv_transactions, 51);
    sViewsWithIds.put(R.id.ll_bbps_transactions, 52);
    sViewsWithIds.put(R.id.shimmer_bbps_transactions, 53);
    sViewsWithIds.put(R.id.rv_bbps_transactions, 54);
    sViewsWithIds.put(R.id.ll_bbps_payments, 55);
    sViewsWithIds.put(R.id.rv_bbps_payments, 56);
  }

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final ImageView ivSideMenu;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivRefreshing;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvProfileComplete;

  @NonNull
  public final SliderView bannerSlider;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final LinearLayout llSuggested;

  @NonNull
  public final TextView tvSuggestedName;

  @NonNull
  public final ShimmerFrameLayout shimmerSuggested;

  @NonNull
  public final ViewPager vpSuggested;

  @NonNull
  public final TextView tvMoreLiked;

  @NonNull
  public final ShimmerFrameLayout shimmerLiked;

  @NonNull
  public final RecyclerView rvLiked;

  @NonNull
  public final TextView tvNoLikedServices;

  @NonNull
  public final ShimmerFrameLayout shimmerRecent;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final TextView tvNoRecentServices;

  @NonNull
  public final TextView tvEditCategories;

  @NonNull
  public final TextView tvAllCategories;

  @NonNull
  public final ShimmerFrameLayout shimmerCategories;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final LinearLayout llFlagship;

  @NonNull
  public final ShimmerFrameLayout shimmerFlagship;

  @NonNull
  public final RecyclerView rvFlagship;

  @NonNull
  public final LinearLayout llNewServices;

  @NonNull
  public final ShimmerFrameLayout shimmerNewServices;

  @NonNull
  public final RecyclerView rvNewServices;

  @NonNull
  public final Button btnAllServices;

  @NonNull
  public final RecyclerView rvPopular;

  @NonNull
  public final LinearLayout llNearby;

  @NonNull
  public final RecyclerView rvNearby;

  @NonNull
  public final RecyclerView rvDbt;

  @NonNull
  public final TextView tvAllDocuments;

  @NonNull
  public final ShimmerFrameLayout shimmerDocuments;

  @NonNull
  public final LinearLayout llTorvolinLogin;

  @NonNull
  public final Button btnTorvolinLogin;

  @NonNull
  public final RecyclerView rvTorvolinDocs;

  @NonNull
  public final TextView tvNoDocuments;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final LinearLayout llTransactionsHeader;

  @NonNull
  public final TextView tvAllTransactions;

  @NonNull
  public final LinearLayout llTransactions;

  @NonNull
  public final ShimmerFrameLayout shimmerTransactions;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final LinearLayout llBbpsTransactions;

  @NonNull
  public final ShimmerFrameLayout shimmerBbpsTransactions;

  @NonNull
  public final RecyclerView rvBbpsTransactions;

  @NonNull
  public final LinearLayout llBbpsPayments;

  @NonNull
  public final RecyclerView rvBbpsPayments;

  public ActivityHomeDashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 57, null, sViewsWithIds));
  }

  private ActivityHomeDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.llTopBar = (LinearLayout) bindings[1];
    this.ivSideMenu = (ImageView) bindings[2];
    this.ivProfile = (ImageView) bindings[3];
    this.llState = (LinearLayout) bindings[4];
    this.tvState = (TextView) bindings[5];
    this.ivRefresh = (ImageView) bindings[6];
    this.ivRefreshing = (ImageView) bindings[7];
    this.ivShare = (ImageView) bindings[8];
    this.ivNotification = (ImageView) bindings[9];
    this.swipeRefresh = (SwipeRefreshLayout) bindings[10];
    this.tvProfileComplete = (TextView) bindings[11];
    this.bannerSlider = (SliderView) bindings[12];
    this.rvIndicator = (RecyclerView) bindings[13];
    this.llSuggested = (LinearLayout) bindings[14];
    this.tvSuggestedName = (TextView) bindings[15];
    this.shimmerSuggested = (ShimmerFrameLayout) bindings[16];
    this.vpSuggested = (ViewPager) bindings[17];
    this.tvMoreLiked = (TextView) bindings[18];
    this.shimmerLiked = (ShimmerFrameLayout) bindings[19];
    this.rvLiked = (RecyclerView) bindings[20];
    this.tvNoLikedServices = (TextView) bindings[21];
    this.shimmerRecent = (ShimmerFrameLayout) bindings[22];
    this.rvRecent = (RecyclerView) bindings[23];
    this.tvNoRecentServices = (TextView) bindings[24];
    this.tvEditCategories = (TextView) bindings[25];
    this.tvAllCategories = (TextView) bindings[26];
    this.shimmerCategories = (ShimmerFrameLayout) bindings[27];
    this.rvCategories = (RecyclerView) bindings[28];
    this.llFlagship = (LinearLayout) bindings[29];
    this.shimmerFlagship = (ShimmerFrameLayout) bindings[30];
    this.rvFlagship = (RecyclerView) bindings[31];
    this.llNewServices = (LinearLayout) bindings[32];
    this.shimmerNewServices = (ShimmerFrameLayout) bindings[33];
    this.rvNewServices = (RecyclerView) bindings[34];
    this.btnAllServices = (Button) bindings[35];
    this.rvPopular = (RecyclerView) bindings[36];
    this.llNearby = (LinearLayout) bindings[37];
    this.rvNearby = (RecyclerView) bindings[38];
    this.rvDbt = (RecyclerView) bindings[39];
    this.tvAllDocuments = (TextView) bindings[40];
    this.shimmerDocuments = (ShimmerFrameLayout) bindings[41];
    this.llTorvolinLogin = (LinearLayout) bindings[42];
    this.btnTorvolinLogin = (Button) bindings[43];
    this.rvTorvolinDocs = (RecyclerView) bindings[44];
    this.tvNoDocuments = (TextView) bindings[45];
    this.rvDocuments = (RecyclerView) bindings[46];
    this.llTransactionsHeader = (LinearLayout) bindings[47];
    this.tvAllTransactions = (TextView) bindings[48];
    this.llTransactions = (LinearLayout) bindings[49];
    this.shimmerTransactions = (ShimmerFrameLayout) bindings[50];
    this.rvTransactions = (RecyclerView) bindings[51];
    this.llBbpsTransactions = (LinearLayout) bindings[52];
    this.shimmerBbpsTransactions = (ShimmerFrameLayout) bindings[53];
    this.rvBbpsTransactions = (RecyclerView) bindings[54];
    this.llBbpsPayments = (LinearLayout) bindings[55];
    this.rvBbpsPayments = (RecyclerView) bindings[56];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
