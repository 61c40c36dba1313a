package com.zennefen.shuttleflights;

import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/** The start: runs the real activity in Robolectric and prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ShuttleflightsStart {

    @Test
    public void start() {
        ShuttleflightsActivity activity = Robolectric.setupActivity(ShuttleflightsActivity.class);
        System.out.println("== " + activity.getTitle());
        System.out.println(((TextView) activity.findViewById(R.id.txt_Shuttleflightsdata)).getText());
        Button location = (Button) activity.findViewById(R.id.btn_Location);
        System.out.println("[" + location.getText() + (location.isEnabled() ? "]" : "] (disabled)"));
        ListView list = activity.getListView();
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println(list.getItemAtPosition(i));
        }
    }
}
