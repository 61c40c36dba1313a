/*
 * Runs one session of the activity under Robolectric, steered by system properties. It prints the
 * title, shown text, picture name, button state, any map intent and then the whole flight list. A
 * pick is applied before Info, so with both set the Info text and picture win, while the button
 * stays enabled for the picked place.
 */
package com.zennefen.shuttleflights;

import static org.robolectric.Shadows.shadowOf;

import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/** The start: runs the real activity in Robolectric and prints what its screen shows; -Dpick=STS-… picks a flight, -Dinfo=true chooses Info. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ShuttleflightsStart {

    @Test
    public void start() {
        ShuttleflightsActivity activity = Robolectric.setupActivity(ShuttleflightsActivity.class);
        ListView list = activity.getListView();
        String pick = System.getProperty("pick");
        for (int i = 0; i < list.getCount(); i++) {
            // Labels are compared exactly; with no pick property the value is null, no row
            // matches, and the start screen stays.
            if (list.getItemAtPosition(i).equals(pick)) {
                list.performItemClick(null, i, i);
            }
        }
        // Boolean.getBoolean is true only when the property equals "true", ignoring case.
        if (Boolean.getBoolean("info")) {
            activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.action_settings, 0);
        }
        System.out.println("== " + activity.getTitle());
        System.out.println(((TextView) activity.findViewById(R.id.txt_Shuttleflightsdata)).getText());
        int patch = shadowOf(((ImageView) activity.findViewById(R.id.imagedetail)).getDrawable()).getCreatedFromResId();
        System.out.println("(picture: " + activity.getResources().getResourceEntryName(patch) + ")");
        Button location = (Button) activity.findViewById(R.id.btn_Location);
        System.out.println("[" + location.getText() + (location.isEnabled() ? "]" : "] (disabled)"));
        // No real map opens; Robolectric records the started intent, which is read back here.
        if (location.isEnabled() && location.performClick()) {
            System.out.println("Location opens " + shadowOf(activity).getNextStartedActivity().getDataString());
        }
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println(list.getItemAtPosition(i));
        }
    }
}
