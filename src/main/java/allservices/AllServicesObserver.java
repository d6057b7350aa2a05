package allservices;

import android.view.View;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.ui.base.all_services_screen.AllServicesActivity;

import java.util.ArrayList;
import java.util.List;

import model.CategoryItem;

/**
 * The lists the all services view model publishes, by kind: 0 the services (flat list), 1 the
 * sections (sectioned list, shown when there are any), 2 the categories (category row). Each is
 * copied into the view model's observable list and into the screen's adapter.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AllServicesObserver implements Observer<List> {
    private final AllServicesActivity activity;
    private final int kind;

    public AllServicesObserver(AllServicesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(List list) {
        List items = list != null ? new ArrayList(list) : new ArrayList();
        switch (kind) {
            case 0:
                activity.viewModel.addAllServiceItemsToList((List<ServiceData>) items);
                activity.serviceListAdapter.addItems((List<ServiceData>) items);
                break;
            case 1:
                activity.viewModel.addSectionedItemsToList((List<SectionedServiceItem>) items);
                activity.sectionAdapter.addItems((List<SectionedServiceItem>) items);
                if (!items.isEmpty() && activity.binding != null) {
                    activity.binding.emptyView.setVisibility(View.GONE);
                    activity.binding.serviceRecyclerView.setVisibility(View.GONE);
                    activity.binding.sectionRecyclerView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                activity.viewModel.addCategoryItemsToList((List<CategoryItem>) items);
                activity.categoryAdapter.addItems((List<CategoryItem>) items);
                break;
        }
    }
}
