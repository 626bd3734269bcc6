// Stand-in for the Brightcove Player SDK (com.brightcove.player), which no registry serves: only the members the app calls.
package com.brightcove.player.appcompat;

import androidx.appcompat.app.AppCompatActivity;

public class BrightcovePlayerActivity extends AppCompatActivity {
}
