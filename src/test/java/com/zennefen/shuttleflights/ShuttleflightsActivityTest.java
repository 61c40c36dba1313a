package com.zennefen.shuttleflights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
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

    private final ShuttleflightsActivity activity = Robolectric.setupActivity(ShuttleflightsActivity.class);

    private String data() {
        return ((TextView) activity.findViewById(R.id.txt_Shuttleflightsdata)).getText().toString();
    }

    @Test
    public void startShowsTheMainScreenAndMenu() {
        assertEquals("Shuttle Flights", activity.getTitle().toString());
        assertEquals("Pick a flight from the list.", data());
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals("Info", menu.findItem(R.id.action_settings).getTitle().toString());
    }
}
