/*
 * On each spinner choice, it updates home's selectedIndex, saves the position under the default
 * placement's key and shows the item's text.
 */
package helpers;

import android.view.View;
import android.widget.AdapterView;

import config.ConfigRepositories;
import config.ConfigUtils;
import placement.Placement;

import com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear.BrokenScreenWFHomeApp;

/**
 * Stores the home image chosen in the spinner and shows it in the status text.
 */
public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    private final BrokenScreenWFHomeApp activity;

    public SpinnerSelectionListener(BrokenScreenWFHomeApp activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedIndex = position;
        // ConfigLoader reads this value back later; with nothing saved it gets 0, the first item.
        ConfigRepositories.repository.putInt(activity, ConfigUtils.instance.keyOf(Placement.defaultPlacement), position);
        // String.valueOf shows "null" for a null item instead of throwing.
        activity.statusText.setText(String.valueOf(parent.getItemAtPosition(position)));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
