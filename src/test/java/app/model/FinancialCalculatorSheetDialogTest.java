package app.model;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.calculators.home.CalculatorHomeSheetDialog;
import app.databinding.CalculatorsViewBinding;
import app.helpers.FinancialCalculationsKt;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityTest;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 53: from the home's calculators card a guest opens the fixed-deposit calculator and sees its maturity. */
@RunWith(RobolectricTestRunner.class)
public class FinancialCalculatorSheetDialogTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    static <T extends Fragment> T shown(FragmentActivity host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed() && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    /** v, given room for all of it and laid out (the sheets' lists make their rows then). */
    static View laidOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280 * 6, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        return v;
    }

    /** The home list's calculators card, once it is laid out. */
    static View calculatorsCard(RecyclerView list) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (DataBindingUtil.getBinding(list.getChildAt(i)) instanceof CalculatorsViewBinding) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void fixedDepositMaturityIsShown() throws Exception {
        HomeDashboardActivity home = Robolectric.buildActivity(HomeDashboardActivity.class,
                HomeDashboardActivityTest.guestHomeIntent()).setup().get();
        waitFor(() -> home.findViewById(R.id.list) != null && calculatorsCard(home.findViewById(R.id.list)) != null
                && calculatorsCard(home.findViewById(R.id.list)).hasOnClickListeners());
        calculatorsCard(home.findViewById(R.id.list)).performClick();

        waitFor(() -> shown(home, CalculatorHomeSheetDialog.class) != null
                && Screens.find(laidOut(shown(home, CalculatorHomeSheetDialog.class).requireView()), "Fixed Deposit (TDR)") != null);
        Screens.clickable(Screens.find(shown(home, CalculatorHomeSheetDialog.class).requireView(), "Fixed Deposit (TDR)")).performClick();

        // The calculator's defaults: 1,00,000 at 7% for 3 years, simple interest paid out.
        String maturity = FinancialCalculationsKt.formatIndianAmount(121000.0);
        waitFor(() -> shown(home, FinancialCalculatorSheetDialog.class) != null
                && Screens.texts(laidOut(shown(home, FinancialCalculatorSheetDialog.class).requireView())).contains(maturity));
        List<String> texts = Screens.texts(shown(home, FinancialCalculatorSheetDialog.class).requireView());
        assertTrue(texts.toString(), texts.contains("Maturity Value"));
    }
}
