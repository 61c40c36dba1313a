package com.zennefen.shuttleflights;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.Menu;

public class ShuttleflightsActivity extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shuttleflights);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.shuttleflights, menu);
        return true;
    }
}
