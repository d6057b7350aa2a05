package in.gov.norbelix.negd.g2c.ui.base.home_screen;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.data.model.db.THDbData;

/**
 * A list of the home view model changed: its adapter shows it and the screen is told whether the
 * section has anything. kind: 0 liked, 1 DBT categories, 2 nearby, 3 suggested, 4 recent,
 * 5 locker documents, 6 transactions, 7 bill payments, 8 most popular, 9 new services,
 * 10 flagship schemes, 11 categories (the row that takes category taps).
 */
public final class ViewModelObserver implements Observer<Object> {

    private final HomeActivity activity;
    private final int kind;

    public ViewModelObserver(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        List<?> list = (List<?>) value;
        boolean empty = list == null || list.isEmpty();
        if (list == null) {
            list = new java.util.ArrayList<>();
        }
        switch (kind) {
            case 0:
                activity.likedServicesAdapter.addItems(list, "liked");
                activity.onGetLikedSuccess();
                if (empty) {
                    activity.onNoLikedServices();
                } else {
                    activity.onFoundLikedServices();
                }
                activity.onHideSeeAllLike(list.size() > 4);
                break;
            case 1:
                activity.dbtAdapter.addItems(list, "dbt");
                break;
            case 2:
                activity.nearbyAdapter.addItems(list, "nearby");
                break;
            case 3:
                activity.suggestedAdapter.addItems((List<ServiceData>) list);
                activity.onSuggestedServicesFound(!empty);
                break;
            case 4:
                activity.recentServicesAdapter.addItems(list, "recent");
                activity.onGetRecentSuccess();
                if (empty) {
                    activity.onNoRecentServices();
                } else {
                    activity.onFoundRecentServices();
                }
                break;
            case 5:
                activity.torvolinAdapter.addItems((List<DocumentData>) list);
                activity.binding.rvTorvolinDocs.setVisibility(View.VISIBLE);
                activity.showDigiDocs();
                activity.onGetDocsSuccess();
                break;
            case 6:
                activity.transactionAdapter.setItems((List<THDbData>) list);
                activity.onGetTransactionSuccess(list.size());
                break;
            case 7:
                activity.bbpsTransactionAdapter.setBppsSearch(true);
                activity.bbpsTransactionAdapter.setItems((List<THDbData>) list);
                if (empty) {
                    activity.onGetBbpsTransactionError();
                } else {
                    activity.onGetBbpsTransactionSuccess();
                }
                break;
            case 8:
                activity.bannerAdapter.addItems(list, "popular");
                break;
            case 9:
                activity.newServicesAdapter.addItems(list, "new");
                if (empty) {
                    activity.onEmptyNewServices();
                } else {
                    activity.onGetNewSuccess();
                }
                break;
            case 10:
                activity.categoryAdapter.addItems(list, "flagship");
                if (empty) {
                    activity.onNoFlagship();
                } else {
                    activity.onGetFlagshipSuccess();
                }
                break;
            default:
                activity.flagshipAdapter.addItems(list, "category");
                activity.onGetCategorySuccess();
                break;
        }
    }
}
