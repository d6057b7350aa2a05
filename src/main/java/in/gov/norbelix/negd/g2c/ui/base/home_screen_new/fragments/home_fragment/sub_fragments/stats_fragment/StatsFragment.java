package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment.sub_fragments.stats_fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import in.gov.norbelix.negd.g2c.ui.base.BaseFragment;

/**
 * The home screen's statistics card: how many services and departments the app offers, from the
 * landing statistics call. A tap on either count opens StatsActivity with its breakdown (central,
 * state, bill payment).
 */
public class StatsFragment extends BaseFragment {

    public StatsFragmentViewModel viewModel;

    private TextView servicesView;
    private TextView departmentsView;
    private final Observable.OnPropertyChangedCallback refresh = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            show();
        }
    };

    public static StatsFragment newInstance() {
        return new StatsFragment();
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
    public StatsFragmentViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(requireContext());
        title.setText("The app in numbers");
        title.setTypeface(null, Typeface.BOLD);
        servicesView = new TextView(requireContext());
        departmentsView = new TextView(requireContext());
        servicesView.setPadding(0, padding / 2, 0, padding / 2);
        departmentsView.setPadding(0, padding / 2, 0, padding / 2);
        servicesView.setOnClickListener(v -> openDetails(false));
        departmentsView.setOnClickListener(v -> openDetails(true));
        root.addView(title);
        root.addView(servicesView);
        root.addView(departmentsView);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.totalServices.addOnPropertyChangedCallback(refresh);
        viewModel.totalDepartments.addOnPropertyChangedCallback(refresh);
        viewModel.utilityServices.addOnPropertyChangedCallback(refresh);
        viewModel.deptCentral.addOnPropertyChangedCallback(refresh);
        viewModel.deptState.addOnPropertyChangedCallback(refresh);
        show();
        viewModel.getStats();
    }

    @Override
    public void onDestroyView() {
        viewModel.totalServices.removeOnPropertyChangedCallback(refresh);
        viewModel.totalDepartments.removeOnPropertyChangedCallback(refresh);
        viewModel.utilityServices.removeOnPropertyChangedCallback(refresh);
        viewModel.deptCentral.removeOnPropertyChangedCallback(refresh);
        viewModel.deptState.removeOnPropertyChangedCallback(refresh);
        super.onDestroyView();
    }

    private void show() {
        if (servicesView == null) {
            return;
        }
        servicesView.setText(viewModel.totalServices.get() + " services");
        departmentsView.setText(viewModel.totalDepartments.get() + " departments");
    }

    private void openDetails(boolean departments) {
        Intent intent = new Intent(requireContext(), StatsActivity.class);
        if (departments) {
            intent.putExtra("is_for_dept", true);
            intent.putExtra("main_count", viewModel.totalDepartments.get());
            intent.putExtra("central_count", viewModel.deptCentral.get());
            intent.putExtra("state_count", viewModel.deptState.get());
        } else {
            intent.putExtra("main_count", viewModel.totalServices.get());
            intent.putExtra("central_count", viewModel.centralServices.get());
            intent.putExtra("state_count", viewModel.stateServices.get());
            intent.putExtra("bill_pay_count", viewModel.utilityServices.get());
        }
        startActivity(intent);
    }
}
