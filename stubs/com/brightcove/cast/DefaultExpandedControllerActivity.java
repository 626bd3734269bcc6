// Stand-in for the Brightcove Cast plugin (com.brightcove.cast), which no registry serves: only the members the app calls.
package com.brightcove.cast;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public class DefaultExpandedControllerActivity extends ExpandedControllerActivity {
}
