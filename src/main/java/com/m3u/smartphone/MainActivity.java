package com.m3u.smartphone;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import net.watchcheesetv.player.R;

public class MainActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(R.string.app_name);
        setContentView(view);
    }
}
