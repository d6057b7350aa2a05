package ak;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.all_states_screen.AllStatesActivity;
import in.gov.norbelix.negd.g2c.ui.base.global_search.search_filter_screen.SearchFilterActivity;

/**
 * A control of the search filter screen; the kind tells which: the scope "all" (0), "central"
 * (1) or "state" (2), the state picker (3, answered under request 10), reset (4) and apply (5,
 * which hands cat_id and state_id back to the search).
 */
public final class FilterClickListener implements View.OnClickListener {

    public static final int SCOPE_ALL = 0;
    public static final int SCOPE_CENTRAL = 1;
    public static final int SCOPE_STATE = 2;
    public static final int PICK_STATE = 3;
    public static final int RESET = 4;
    public static final int APPLY = 5;

    private final SearchFilterActivity activity;
    private final int kind;

    public FilterClickListener(SearchFilterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case SCOPE_ALL:
                select(view);
                activity.stateId = "";
                activity.binding.p.setVisibility(View.GONE);
                break;
            case SCOPE_CENTRAL:
                select(view);
                activity.stateId = "99";
                activity.binding.p.setVisibility(View.GONE);
                break;
            case SCOPE_STATE:
                select(view);
                activity.stateId = activity.selectedStateId;
                activity.binding.p.setVisibility(View.VISIBLE);
                break;
            case PICK_STATE: {
                Intent intent = new Intent(activity, AllStatesActivity.class);
                intent.putExtra("fromScreen", "search");
                activity.startActivityForResult(intent, 10);
                break;
            }
            case RESET:
                activity.selectedCategoryId = "-1";
                activity.selectedStateId = "-1";
                activity.binding.k.performClick();
                View defaultChip = activity.binding.m.findViewById(SearchFilterActivity.DEFAULT_INDEX);
                if (defaultChip != null) {
                    defaultChip.performClick();
                }
                break;
            case APPLY: {
                Intent data = new Intent();
                data.putExtra("cat_id", activity.selectedCategoryId);
                data.putExtra("state_id", activity.stateId == null ? "" : activity.stateId);
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
                break;
            }
            default:
                break;
        }
    }

    /** Marks the chosen scope and clears the other two. */
    private void select(View chosen) {
        activity.binding.k.setSelected(chosen == activity.binding.k);
        activity.binding.l.setSelected(chosen == activity.binding.l);
        activity.binding.n.setSelected(chosen == activity.binding.n);
    }
}
