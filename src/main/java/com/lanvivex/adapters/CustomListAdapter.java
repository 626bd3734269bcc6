/*
 * Extends ArrayAdapter over the given list of ResolveInfo entries. It inflates the given row
 * layout only when no recycled view is offered. It then fills the icon and text views through the
 * PackageManager taken from the context at construction.
 */
package com.lanvivex.adapters;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * List of the apps a sticker can be shared to: each row (the given layout, with an ImageView
 * android:id/icon and a TextView android:id/text1) shows the app's icon and name.
 */
public class CustomListAdapter extends ArrayAdapter<ResolveInfo> {

    private final int layoutResource;
    private final PackageManager packageManager;

    public CustomListAdapter(Context context, int layoutResource, List<ResolveInfo> apps) {
        super(context, layoutResource, apps);
        this.layoutResource = layoutResource;
        this.packageManager = context.getPackageManager();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused as it is, and its icon and text are overwritten below.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layoutResource, parent, false);
        ResolveInfo app = getItem(position);
        if (app != null) {
            ImageView icon = view.findViewById(android.R.id.icon);
            TextView name = view.findViewById(android.R.id.text1);
            // A missing icon or text view is skipped, so a layout with only one of the two still
            // binds.
            if (icon != null) {
                // The icon and the label are loaded from the package manager each time a row is
                // bound.
                icon.setImageDrawable(app.loadIcon(packageManager));
            }
            if (name != null) {
                name.setText(app.loadLabel(packageManager));
            }
        }
        return view;
    }
}
