package com.lanvivex.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuItem;

import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.ui.fragment.settings.MyPreferenceFragment;
import com.lanvivex.utilities.LocaleUtility;

/**
 * Hosts the settings preference screens. It is always started on one screen, named by
 * PreferenceActivity.EXTRA_SHOW_FRAGMENT with no headers; an entry that opens a sub-screen starts
 * another SettingsActivity on that screen, and the up arrow closes the current one.
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtility.setLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CurrentContext.getInstance().setCurrentActivity(this);
        MyPreferenceFragment.mActvity = this;
    }

    /**
     * Only the app's own settings screens may be shown.
     */
    @Override
    protected boolean isValidFragment(String fragmentName) {
        try {
            return MyPreferenceFragment.class.isAssignableFrom(Class.forName(fragmentName));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
