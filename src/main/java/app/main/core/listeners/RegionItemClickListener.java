package app.main.core.listeners;

import android.view.View;
import android.widget.AdapterView;

import in.soldenex.umang.activities.SelectStateScreen.StateItem;

import in.soldenex.umang.activities.SearchScreenNew;

/** A state picked ("All" the first): it filters the search. */
public class RegionItemClickListener implements AdapterView.OnItemClickListener {
    private final SearchScreenNew screen;

    public RegionItemClickListener(SearchScreenNew screen) {
        this.screen = screen;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StateItem picked = screen.stateList.get(position);
        for (StateItem state : screen.stateList) state.setSelected(state == picked);
        screen.stateId = picked.getId();
        screen.selectedStateText.setText(picked.getName());
        screen.regionPopup.dismiss();
    }
}
