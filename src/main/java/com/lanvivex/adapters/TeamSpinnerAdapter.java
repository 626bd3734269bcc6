/*
 * Backs a Spinner with a list of teams, showing each team's label both in the closed spinner and
 * in its drop-down rows. Both views rely on the item layout resource being a plain TextView,
 * because the inflated row is cast to one. Drop-down rows use black text, and the spinner's
 * current selection is shown in bold.
 */
package com.lanvivex.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvivex.model.matchlisting.MatchesDocObject;

import java.util.ArrayList;

public class TeamSpinnerAdapter extends ArrayAdapter<MatchesDocObject> {
    /**
     * The same list given to the superclass. Counts and lookups read it directly, so changes to it
     * show on the next redraw.
     */
    private ArrayList<MatchesDocObject> teams;
    /**
     * May be null, in which case no drop-down row is bolded.
     */
    private Spinner spinner;

    public TeamSpinnerAdapter(@NonNull Context context, int resource, @NonNull ArrayList<MatchesDocObject> teams, Spinner spinner) {
        super(context, resource, teams);
        this.teams = teams;
        this.spinner = spinner;
    }

    @Override
    public int getCount() {
        return teams.size();
    }

    @Override
    @Nullable
    public MatchesDocObject getItem(int position) {
        return teams.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // The cast requires the resource passed to the constructor to inflate to a TextView.
        TextView textView = (TextView) super.getView(position, convertView, parent);
        textView.setText(teams.get(position).getTeamLable());
        return textView;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        TextView mView = (TextView) super.getDropDownView(position, convertView, parent);
        // Black is set on every call, whatever colour the layout or theme supplies.
        mView.setTextColor(Color.BLACK);
        mView.setText(teams.get(position).getTeamLable());
        // Highlight the currently selected team in the drop-down list
        if (spinner != null && position == spinner.getSelectedItemPosition()) {
            mView.setTypeface(null, Typeface.BOLD);
        } else {
            // Rows are recycled through convertView, so a row that was bold for the selected team
            // must be reset when reused for another position.
            mView.setTypeface(null, Typeface.NORMAL);
        }
        return mView;
    }
}
