package in.gov.norbelix.negd.g2c.kotlin.ui.globalSearch;

import static in.gov.norbelix.negd.g2c.testing.Screens.nextStarted;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import app.databinding.HomeScreenBinding;
import app.databinding.MainMenuBinding;

import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityTest;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 34: the home toolbar's search bar opens global search; it shows the most searched, typing suggests,
 * searching lists matches and is kept among the recent searches, nonsense finds nothing, under three letters nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class GlobalSearchActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void guestSearchesFromTheHomeToolbar() throws Exception {
        HomeDashboardActivity home = Robolectric.buildActivity(HomeDashboardActivity.class,
                HomeDashboardActivityTest.guestHomeIntent()).setup().get();
        MainMenuBinding bar = home.viewDataBinding().inCustomTopBar;
        waitFor(() -> bar.inCustomSearch.etSearchBox.isShown());
        assertFalse("a guest has no bell", bar.contentLayout.isShown());

        bar.inCustomSearch.etSearchBox.performClick();
        GlobalSearchActivity search = Robolectric.buildActivity(GlobalSearchActivity.class,
                nextStarted(home, GlobalSearchActivity.class)).setup().get();
        HomeScreenBinding screen = search.viewDataBinding();
        waitFor(() -> search.documentAdapter.getItemCount() > 0); // the most searched, before any typing

        screen.listBinding.searchInput.setText("passport");
        waitFor(() -> screen.secondRecycler.getAdapter() == search.getSuggestionAdapter()
                && search.getSuggestionAdapter().getItemCount() > 0);
        assertTrue(screen.bottomRoot.isShown());

        screen.listBinding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> !search.allItems.isEmpty());
        assertEquals("Passport Services", search.departmentItems.get(0).getDepartment_name());
        assertFalse(search.serviceItems.isEmpty());
        assertTrue(screen.rvAppliedServices.isShown());

        screen.listBinding.searchInput.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        waitFor(() -> screen.secondRecycler.getAdapter() == search.getRecentSearchAdapter() && search.getRecentSearches().contains("passport"));

        screen.listBinding.searchInput.setText("qzxwvk");
        screen.listBinding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.allItems.isEmpty() && screen.searchBinding.getRoot().isShown());
        assertEquals(search.getString(in.gov.norbelix.negd.g2c.R.string.no_result_found),
                screen.searchBinding.title.getText().toString());

        screen.listBinding.searchInput.setText("ab"); // under three letters nothing is sent
        screen.listBinding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(search.getString(in.gov.norbelix.negd.g2c.R.string.start_searching_after_thee_charcter),
                ShadowToast.getTextOfLatestToast());
    }
}
