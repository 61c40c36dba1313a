/*
 * Lists the shuttle flights under names built from the string resources from STS_1 up to INFO, and
 * shows a picked flight's text and patch picture. A list position maps back to its resource id by
 * adding it to STS_1, so list order and resource order must match. A pick stores the text's last
 * line in place, which the location button later sends to a map app. The Info menu item swaps in
 * general text and a fixed picture.
 */
package com.zennefen.shuttleflights;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShuttleflightsActivity extends ListActivity {

    private TextView data;
    private ImageView image;
    private Button location;
    private String place;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shuttleflights);
        data = (TextView) findViewById(R.id.txt_Shuttleflightsdata);
        image = (ImageView) findViewById(R.id.imagedetail);
        location = (Button) findViewById(R.id.btn_Location);
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(place))));
            }
        });
        List<String> flights = new ArrayList<String>();
        // Assumes the flight string ids are consecutive and end just before INFO; each entry name
        // such as STS_41_B becomes the label STS-41-B.
        for (int id = R.string.STS_1; id < R.string.INFO; id++) {
            flights.add(getResources().getResourceEntryName(id).replace('_', '-'));
        }
        setListAdapter(new ArrayAdapter<String>(this, R.layout.shuttletextview, flights));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // This undoes the loop in onCreate: position 9 gives the id STS_1 + 9, the resource behind
        // the label STS-41-B.
        int flight = R.string.STS_1 + position;
        String text = getString(flight);
        data.setText(text);
        // The place is the text after the last newline; for one-line text lastIndexOf gives -1, so
        // the whole text is used.
        place = text.substring(text.lastIndexOf('\n') + 1);
        location.setEnabled(true);
        // The entry name STS_41_B becomes the drawable name sts_41_b.
        String patch = getResources().getResourceEntryName(flight).toLowerCase(Locale.US);
        image.setImageResource(getResources().getIdentifier(patch, "drawable", getPackageName()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.shuttleflights, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Leaves place and the location button as they were, so a map of the last picked flight
        // can still be opened after Info.
        if (item.getItemId() == R.id.action_settings) {
            data.setText(R.string.INFO);
            image.setImageResource(R.drawable.shuttle2748);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
