/*
 * Robolectric tests that drive the real activity through its list, location button and options
 * menu. They check the shown text, the resource the picture was made from and the started map
 * intent. Each test gets a freshly set-up activity, and the helpers read the same views the
 * activity writes.
 */
package com.zennefen.shuttleflights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ShuttleflightsActivityTest {

    /**
     * JUnit builds a new test instance for each test, so every test starts from an activity with
     * no flight picked.
     */
    private final ShuttleflightsActivity activity = Robolectric.setupActivity(ShuttleflightsActivity.class);

    private String data() {
        return ((TextView) activity.findViewById(R.id.txt_Shuttleflightsdata)).getText().toString();
    }

    private void pick(int position) {
        // Passing the position as both position and id runs onListItemClick just as a tap on that
        // row would.
        activity.getListView().performItemClick(null, position, position);
    }

    private int patch() {
        // Reads which resource id the shown drawable was made from, so a patch can be compared
        // with R.drawable constants.
        return shadowOf(((ImageView) activity.findViewById(R.id.imagedetail)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startShowsTheMainScreenAndMenu() {
        assertEquals("Shuttle Flights", activity.getTitle().toString());
        assertEquals("Pick a flight from the list.", data());
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals("Info", menu.findItem(R.id.action_settings).getTitle().toString());
    }

    @Test
    public void listShowsTheFlightsInLaunchOrderAndAPickShowsItsDataAndPatch() {
        ListView list = activity.getListView();
        // 135 rows means the string ids from STS_1 up to INFO are exactly the flights; STS-41-B at
        // position 9 shows the list follows resource order rather than the label numbers.
        assertEquals(135, list.getCount());
        assertEquals("STS-1", list.getItemAtPosition(0));
        assertEquals("STS-41-B", list.getItemAtPosition(9));
        assertEquals("STS-135", list.getItemAtPosition(134));
        pick(0);
        assertEquals(activity.getString(R.string.STS_1), data());
        assertEquals(R.drawable.sts_1, patch());
        pick(9);
        // The last line, Kennedy Space Center, Florida, is what becomes the place for the map.
        assertEquals("Challenger\n3 Feb 1984 – 11 Feb 1984\nKennedy Space Center, Florida", data());
        assertEquals(R.drawable.sts_41_b, patch());
    }

    @Test
    public void locationOpensAMapOfThePickedFlightsPlace() {
        View location = activity.findViewById(R.id.btn_Location);
        // Disabled until a pick sets a place.
        assertFalse(location.isEnabled());
        pick(0);
        assertTrue(location.isEnabled() && location.performClick());
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // Uri.encode turns each space into %20 and the comma into %2C.
        assertEquals("geo:0,0?q=Edwards%20Air%20Force%20Base%2C%20California", map.getDataString());
        // A second pick replaces the place, so the next intent names the new flight's site.
        pick(2);
        assertTrue(location.performClick());
        assertEquals("geo:0,0?q=White%20Sands%2C%20New%20Mexico", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void infoReplacesThePickedFlightsData() {
        pick(0);
        // Runs the menu item through the window as a real selection would, which reaches
        // onOptionsItemSelected.
        assertTrue(activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.action_settings, 0));
        assertEquals(activity.getString(R.string.INFO), data());
        assertEquals(R.drawable.shuttle2748, patch());
    }
}
