/*
 * Shows a list of filter items (Doc) as rows with an image, a title and a switch inside a bottom
 * sheet, and keeps the chosen item ids in the shared set al. Each switch toggle adds or removes
 * its row's id, rewrites the "~"-joined "filterParam" preference and sends a local "filter_now"
 * broadcast. The apply button and the close icon both write the joined ids to "filterApply",
 * "filterParam" and "filterClose", recolour the filter icon through FlagUpdate and dismiss the
 * dialog; with an empty set they write empty strings instead. The Clear-all title switches between
 * selecting every row and clearing them all.
 */
package com.lanvivex.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.customviews.CircleImageView;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.StringJoiner;

public class FilterFeedAdapter extends RecyclerView.Adapter<FilterFeedAdapter.ViewHolder> {
    List<Doc> filter_list;
    private Context mContext;
    public boolean isSelectedAll = false;
    ArrayList<String> selected_list = new ArrayList<String>();
    ArrayList<String> match_arraylist = new ArrayList<String>();
    /**
     * Ordered set of selected ids. Insertion order is kept, so the joined "filterParam" lists ids
     * in the order they were chosen, and no id appears twice. Rows fill it from the saved
     * preference while binding, and the switches and Clear-all edit it.
     */
    LinkedHashSet<String> al = new LinkedHashSet<String>();
    TextView Clear_all_Title;
    Button filter_united_now_button;
    /**
     * Replaced with the item of each row as it binds, so it holds the most recently bound item.
     */
    Doc doc = new Doc();
    /**
     * Texts loaded from preferences in onCreateViewHolder; TopTxtChange and the Clear-all branch
     * compare against and display these values.
     */
    String buttonPreSelection, clearAllTitle, selectAllTitle, selectItemsTitle;
    ImageView mFilterLay;
    /**
     * Lets only the first bind of this adapter instance take the filterClose snapshot below.
     */
    boolean isFirstTime = true;
    BottomSheetDialog dialog;
    ImageView CloseDialog;

    /**
     * The passed views lie outside the list. Their click listeners are attached during binding,
     * not here.
     */
    public FilterFeedAdapter(List<Doc> filter_list, Context mContext, Button filter_united_now_button, TextView Clear_all_Title,
                             ImageView mFilterLay, BottomSheetDialog dialog, ImageView CloseDialog) {
        this.filter_list = filter_list;
        this.mContext = mContext;
        this.Clear_all_Title = Clear_all_Title;
        this.filter_united_now_button = filter_united_now_button;
        this.mFilterLay = mFilterLay;
        this.dialog = dialog;
        this.CloseDialog = CloseDialog;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        // The titles are read when a holder is created, so they are already set when the first
        // bind uses them. Each new holder reads them again, and each falls back to "" if the key
        // is missing.
        clearAllTitle = Preferences.getInstance(mContext).getFromPrefs("clearAllTitle", "");
        selectAllTitle = Preferences.getInstance(mContext).getFromPrefs("selectAllTitle", "");
        selectItemsTitle = Preferences.getInstance(mContext).getFromPrefs("pleaseSelectItems", "");

        buttonPreSelection = Preferences.getInstance(mContext).getFromPrefs("buttonPreSelection", "");

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        int bgId = R.drawable.generic_player_placeholder;

        String name = "";
        // Keeps RecyclerView from reusing this row's view for another position.
        holder.setIsRecyclable(false);

        doc = filter_list.get(position);

        // If the image URL chain throws, the row falls back to the placeholder and the exception
        // message is logged.
        try {
            GlideUtilities.getInstance().loadImage(mContext, doc.getImageCropUrl().getOriginal(), holder.imageView, R.drawable.generic_player_placeholder);

        } catch (Exception e) {
            holder.imageView.setImageResource(bgId);
            CommonUtils.catchException("Load BackgroundImage", e.getMessage());
        }

        name = doc.getCmsItemName();

        // Fixed uniqueid_tl values replace the CMS item name with a set label. Any other id keeps
        // getCmsItemName().
        if ("13".equals(doc.getUniqueid_tl())) {
            name = "Club News";
        } else if ("11".equals(doc.getUniqueid_tl())) {
            name = "Men's Team";
        } else if ("12".equals(doc.getUniqueid_tl())) {
            name = "Women's Team";
        } else if ("15".equals(doc.getUniqueid_tl())) {
            name = "Academy Teams";
        } else if ("14".equals(doc.getUniqueid_tl())) {
            name = "Ruben Amorim";
        }

        holder.textView.setText(name);
        holder.textView.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/BEBASNEUE_BOLD.ttf"));

        // The checked state and tag are set before this bind attaches the listener below, so on a
        // fresh holder these calls trigger no add or remove.
        holder.aSwitch.setChecked(filter_list.get(position).isSelected());
        holder.aSwitch.setTag(filter_list.get(position));

        String filterParam = Preferences.getInstance(mContext).getFromPrefs("filterParam", "");

        // Restore the selection from the saved "~"-separated filter ids
        if (filterParam != null && !filterParam.isEmpty()) {

            // Example: filterParam "11~14" adds both ids to al and checks this row only if its id
            // is 11 or 14. Ids are added again for every bound row, and the set drops the repeats.
            for (String temp : filterParam.split("~")) {
                al.add(temp);

                if (filter_list.get(position).getUniqueid_tl().equals(temp)) {
                    holder.aSwitch.setChecked(true);
                    holder.mCircle_view.setBackground(mContext.getResources().getDrawable(R.drawable.bg_red_dot));


                }


            }

            // Once any saved id exists, the title offers clear-all.
            if (al.size() > 0) {
                Clear_all_Title.setText(clearAllTitle);
            }


        }

        // Only the first bind copies the saved filterParam into filterClose, which records the
        // selection the dialog opened with.
        if (isFirstTime) {
            Preferences.getInstance(mContext).saveToPrefs("filterClose", filterParam);
            isFirstTime = false;
        }


        // On each toggle, the dot animation runs first, then the model flag and the id set change,
        // then the title updates and filterParam is rewritten and broadcast.
        holder.aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    RedAnim(isChecked, holder);
                    filter_list.get(position).setSelected(true);

                    al.add(filter_list.get(position).getUniqueid_tl());
                    TopTxtChange(filter_list, al);
                    GetValues(al);

                } else {


                    RedAnim(isChecked, holder);
                    al.remove(filter_list.get(position).getUniqueid_tl());
                    filter_list.get(position).setSelected(false);
                    TopTxtChange(filter_list, al);
                    GetValues(al);


                }

            }
        });


        // This listener is attached again on every bind, and each binding replaces the previous
        // one. All of them read the shared al, so the result does not depend on which row bound
        // last.
        filter_united_now_button.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (al.size() > 0) {

                    // Joins the set in insertion order; for example {11, 14} gives "11~14". The
                    // same string goes to filterParam and filterClose, and filterApply gets a
                    // non-empty marker.
                    StringJoiner joiner = new StringJoiner("~");
                    selected_list = new ArrayList<String>(al);
                    for (int i = 0; i <= selected_list.size() - 1; i++) {
                        joiner.add(selected_list.get(i));
                    }
                    AnalyticsTag.setButtonClick("UNITED NOW", "United Now");
                    Preferences.getInstance(mContext).saveToPrefs("filterApply", "filterApply");
                    Preferences.getInstance(mContext).saveToPrefs("filterParam", joiner.toString());
                    Preferences.getInstance(mContext).saveToPrefs("filterClose", joiner.toString());
                    FlagUpdate();

                } else {
                    // With nothing selected, all three keys are cleared, so FlagUpdate then shows
                    // the plain icon.
                    Preferences.getInstance(mContext).saveToPrefs("filterApply", "");
                    Preferences.getInstance(mContext).saveToPrefs("filterParam", "");
                    Preferences.getInstance(mContext).saveToPrefs("filterClose", "");
                    FlagUpdate();

                }

                dialog.dismiss();
            }
        });

        Clear_all_Title.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // The title is first refreshed from the current set. An empty set shows the
                // select-all text and takes the select-every-row branch; any selection takes the
                // clear branch.
                TopTxtChange(filter_list, al);

                if (Clear_all_Title.getText().toString().equals(selectAllTitle)) {

                    holder.mCircle_view.setBackground(mContext.getResources().getDrawable(R.drawable.bg_red_dot));
                    toggleSelection(true, holder);
                    Clear_all_Title.setText(clearAllTitle);
                    // Puts every row's id into al, so the set matches the all-selected flags set
                    // by toggleSelection.
                    for (int j = 0; j <= filter_list.size() - 1; j++) {
                        if (j == filter_list.size()) {
                            break;
                        }
                        al.add(filter_list.get(j).getUniqueid_tl());
                    }
                } else {
                    // The current filterParam is copied into filterClose before filterParam is
                    // emptied and the set is cleared.
                    String aa = Preferences.getInstance(mContext).getFromPrefs("filterParam", "");
                    Preferences.getInstance(mContext).saveToPrefs("filterClose", aa);
                    Preferences.getInstance(mContext).saveToPrefs("filterParam", "");
                    al.clear();

                    toggleSelection(false, holder);
                    Clear_all_Title.setText(selectAllTitle);

                }
                Intent intent = new Intent("filter_now");
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);

            }
        });

        // Behaves like the apply button: it persists the current set, or clears the keys when the
        // set is empty, then dismisses.
        CloseDialog.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (al.size() > 0) {

                    StringJoiner joiner = new StringJoiner("~");
                    selected_list = new ArrayList<String>(al);
                    for (int i = 0; i <= selected_list.size() - 1; i++) {
                        joiner.add(selected_list.get(i));
                    }
                    AnalyticsTag.setButtonClick("UNITED NOW", "United Now");
                    Preferences.getInstance(mContext).saveToPrefs("filterApply", "filterApply");
                    Preferences.getInstance(mContext).saveToPrefs("filterParam", joiner.toString());
                    Preferences.getInstance(mContext).saveToPrefs("filterClose", joiner.toString());
                    FlagUpdate();

                } else {
                    Preferences.getInstance(mContext).saveToPrefs("filterApply", "");
                    Preferences.getInstance(mContext).saveToPrefs("filterParam", "");
                    Preferences.getInstance(mContext).saveToPrefs("filterClose", "");
                    FlagUpdate();

                }

                dialog.dismiss();

            }
        });


    }

    /**
     * Rewrites only filterParam from the set and leaves filterApply and filterClose untouched. For
     * example {12} gives "12" and an empty set gives "". A "filter_now" broadcast follows in every
     * case.
     */
    private void GetValues(LinkedHashSet<String> a) {
        StringJoiner joiner;

        try {
            joiner = new StringJoiner("~");
            selected_list = new ArrayList<String>(a);

            for (int i = 0; i <= selected_list.size() - 1; i++) {
                joiner.add(selected_list.get(i));
            }

            Preferences.getInstance(mContext).saveToPrefs("filterParam", joiner.toString());

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent("filter_now");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);


    }

    /**
     * When checked, the dot fades to alpha 1 over 1000 ms and gets the red background. When
     * unchecked, it fades to alpha 0 over 1000 ms and keeps its background.
     */
    private void RedAnim(boolean isChecked, ViewHolder viewHolder) {


        if (isChecked) {

            viewHolder.mCircle_view.animate()
                    .alpha(1.0f)
                    .setDuration(1000);

            viewHolder.mCircle_view.setBackground(mContext.getResources().getDrawable(R.drawable.bg_red_dot));

        } else {

            viewHolder.mCircle_view.animate()
                    .alpha(0.0f)
                    .setDuration(1000);

        }

    }

    /**
     * Picks the filter icon from the saved filterParam: an empty value gives the plain icon, and
     * any ids give the red one. Callers save filterParam first, so the icon matches what was just
     * written.
     */
    private void FlagUpdate() {
        String flagChange = Preferences.getInstance(mContext).getFromPrefs("filterParam", "");

        if (flagChange.equalsIgnoreCase("")) {

            mFilterLay.setBackgroundResource(R.drawable.ic_homefilter);
        } else {

            mFilterLay.setBackgroundResource(R.drawable.ic_homefilter_red);
        }

        Intent intent = new Intent("filter_now");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    /**
     * Shows clear-all when the set has ids and select-all when it is empty. It also re-enables the
     * apply button with the select-items text in white.
     */
    private void TopTxtChange(List<Doc> arraylist, LinkedHashSet<String> a) {

        if (a.size() > 0) {
            Clear_all_Title.setText(clearAllTitle);
        } else {
            Clear_all_Title.setText(selectAllTitle);
        }
        filter_united_now_button.setEnabled(true);
        filter_united_now_button.setText(selectItemsTitle);
        filter_united_now_button.setTextColor(mContext.getResources().getColor(R.color.white));

    }

    /**
     * Sets every item's selected flag to value and rebinds all rows, so each switch picks up the
     * new flag in onBindViewHolder.
     */
    public void toggleSelection(boolean value, ViewHolder holder) {
        if (filter_list != null && filter_list.size() > 0) {
            for (int i = 0; i < filter_list.size(); i++) {
                filter_list.get(i).setSelected(value);
            }
        }
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return filter_list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so holders are never shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks up the row's child views once, when the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView imageView;
        public TextView textView;
        public SwitchCompat aSwitch;
        public LinearLayout relativeLayout, mCircle_view;


        public ViewHolder(View v) {
            super(v);

            imageView = (CircleImageView) v.findViewById(R.id.imageViewID);
            textView = (TextView) v.findViewById(R.id.txt_title);
            aSwitch = (SwitchCompat) v.findViewById(R.id.switch_team);
            mCircle_view = (LinearLayout) v.findViewById(R.id.circle_view);
            relativeLayout = (LinearLayout) v.findViewById(R.id.relativeLayout);
        }

    }
}
