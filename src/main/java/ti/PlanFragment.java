package ti;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.ui.base.BaseFragment;
import in.gov.norbelix.negd.g2c.ui.base.bbps.prepaid_recharge.prepaid_plans.PrepaidPlansActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.prepaid_recharge.prepaid_plans.plan_fragment.PlanFragmentViewModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the prepaid plans screen: the plans of one pack type (price, validity, description),
 * given as JSON when the tab is made. A tapped plan goes back to the screen (onPlanSelect).
 */
public class PlanFragment extends BaseFragment<ViewDataBinding, PlanFragmentViewModel> implements PlanFragmentNavigator {

    private static final String ARG_PLANS = "plans";
    private static final String ARG_PLAN_TYPE_ID = "plan_type_id";

    public PlanFragmentViewModel viewModel;

    private final PlanAdapter adapter = new PlanAdapter();

    public static PlanFragment newInstance(String plans, String planTypeId) {
        PlanFragment fragment = new PlanFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PLANS, plans);
        args.putString(ARG_PLAN_TYPE_ID, planTypeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public PlanFragmentViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.setNavigator(this);
        String plans = getArguments() != null ? getArguments().getString(ARG_PLANS) : null;
        if (plans != null) {
            try {
                onPlanSuccess(new JSONArray(plans));
            } catch (JSONException e) {
                onError(null);
            }
        }
    }

    @Override
    public void onPlanSuccess(JSONArray plans) {
        List<JSONObject> items = new ArrayList<>();
        for (int i = 0; i < plans.length(); i++) {
            JSONObject plan = plans.optJSONObject(i);
            if (plan != null) {
                items.add(plan);
            }
        }
        viewModel.addPlans(items);
        viewModel.setData(items);
        adapter.setPlans(items);
    }

    @Override
    public void onError(String message) {
        showToast(message != null ? message : "No plans could be loaded");
    }

    private void select(JSONObject plan) {
        if (getActivity() instanceof PrepaidPlansActivity) {
            ((PrepaidPlansActivity) getActivity()).onPlanSelect(plan);
        }
    }

    private final class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.PlanHolder> {

        private final List<JSONObject> plans = new ArrayList<>();

        void setPlans(List<JSONObject> items) {
            plans.clear();
            plans.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return plans.size();
        }

        @NonNull
        @Override
        public PlanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView price = new TextView(parent.getContext());
            price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            TextView description = new TextView(parent.getContext());
            row.addView(price);
            row.addView(description);
            return new PlanHolder(row, price, description);
        }

        @Override
        public void onBindViewHolder(@NonNull PlanHolder holder, int position) {
            JSONObject plan = plans.get(position);
            String validity = plan.optString("validity");
            holder.price.setText("\u20B9 " + plan.optString("price") + (validity.isEmpty() ? "" : "  |  " + validity));
            holder.description.setText(plan.optString("packageDescription"));
            holder.itemView.setOnClickListener(view -> select(plan));
        }

        final class PlanHolder extends RecyclerView.ViewHolder {
            final TextView price;
            final TextView description;

            PlanHolder(@NonNull View itemView, TextView price, TextView description) {
                super(itemView);
                this.price = price;
                this.description = description;
            }
        }
    }
}
