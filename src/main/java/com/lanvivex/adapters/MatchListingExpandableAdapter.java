/*
 * Shows a mixed list of match cards built from MatchesDocObject entries. getItemViewType picks a
 * card kind from each item's flags, onCreateViewHolder inflates the matching binding and holder,
 * and onBindViewHolder hands the item at the holder's adapter position to that holder's
 * updateData. The card click listener goes to the holders whose constructors take it.
 * setMatchesList swaps the whole list and redraws every row.
 */
package com.lanvivex.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.adapters.viewholder.LoadingViewHolder;
import com.lanvivex.adapters.viewholder.TemplateDfpAdNew;
import com.lanvivex.adapters.viewholder.TemplateLeagueStaticContent;
import com.lanvivex.adapters.viewholder.TemplateLiveTableAlt;
import com.lanvivex.adapters.viewholder.TemplateMatchFixture;
import com.lanvivex.adapters.viewholder.TemplateMatchFixtureBottomRow;
import com.lanvivex.adapters.viewholder.TemplateMatchListItem;
import com.lanvivex.adapters.viewholder.TemplateMatchesScroll;
import com.lanvivex.constants.Constant;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.model.matchlisting.MatchesDocObject;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.utilities.CommonUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.CardLiveTableBinding;
import com.mu.muclubapp.databinding.ItemMatchGroupViewBinding;
import com.mu.muclubapp.databinding.ItemMatchesResultBinding;
import com.mu.muclubapp.databinding.ProgressbarToolbarBinding;
import com.mu.muclubapp.databinding.TemplateDfpAdBinding;
import com.mu.muclubapp.databinding.TemplateLeagueStaticContentBinding;
import com.mu.muclubapp.databinding.TemplateMatchBottomRowBinding;
import com.mu.muclubapp.databinding.TemplateMatchFixtureBinding;

import java.util.ArrayList;
import java.util.List;

public class MatchListingExpandableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type ids. Only their distinctness matters; onCreateViewHolder maps each one to its own
     * layout and holder class.
     */
    private static final int TYPE_LOAD_MORE = 47;
    private static final int TYPE_MATCH_FIXTURE = 51;
    private static final int TYPE_SHOW_TABLES = 104;
    private static final int TYPE_SHOW_DFP_AD = 116;
    private static final int TYPE_TABLE = 117;
    private static final int TYPE_MATCH_DETAILS = 118;
    private static final int TYPE_BOTTOM_ROW = 119;
    private static final int TYPE_STATIC_CONTENT = 200;

    private Context context;
    private OnCardClickListener onCardClickListener;
    /**
     * Replaced by the constructor and by setMatchesList. getItemCount treats a null list as empty.
     */
    private ArrayList<MatchesDocObject> matchesList = new ArrayList<MatchesDocObject>();
    private List<String> listKeys;
    /**
     * The holder built by the latest onCreateViewHolder call, which that call returns.
     */
    private RecyclerView.ViewHolder mRecyclerViewHolder;
    /**
     * Passed to every match-details row in its updateData call.
     */
    private boolean isFirstTab;
    private int lastPosition = -1;
    /**
     * Copied onto each table item while it binds.
     */
    private boolean showTableButton;

    public MatchListingExpandableAdapter(Context mainActivity, ArrayList<MatchesDocObject> listDoc, OnCardClickListener onCardClickListener, boolean isFirstTab, boolean showTableButton) {
        this.context = mainActivity;
        this.matchesList = listDoc;
        this.isFirstTab = isFirstTab;
        this.onCardClickListener = onCardClickListener;
        this.showTableButton = showTableButton;
    }

    /**
     * Replaces the list reference rather than copying it, then redraws every row.
     */
    public void setMatchesList(ArrayList<MatchesDocObject> matchesList) {
        this.matchesList = matchesList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        switch (viewType) {
            case TYPE_LOAD_MORE:
                ProgressbarToolbarBinding mProgressToolbar = ProgressbarToolbarBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                mRecyclerViewHolder = new LoadingViewHolder(mProgressToolbar);
                break;

            case TYPE_SHOW_TABLES:
                CardLiveTableBinding cardLiveTableBinding = CardLiveTableBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                mRecyclerViewHolder = new TemplateLiveTableAlt(cardLiveTableBinding, onCardClickListener);
                break;

            case TYPE_MATCH_DETAILS:
                ItemMatchesResultBinding itemMatchesResultBinding = ItemMatchesResultBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                mRecyclerViewHolder = new TemplateMatchListItem(itemMatchesResultBinding, onCardClickListener);
                break;

            case TYPE_SHOW_DFP_AD:
                TemplateDfpAdBinding layoutAdRowAltBinding = TemplateDfpAdBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                mRecyclerViewHolder = new TemplateDfpAdNew(layoutAdRowAltBinding, null);
                break;

            case TYPE_BOTTOM_ROW:
                TemplateMatchBottomRowBinding templateMatchBottomRowBinding = TemplateMatchBottomRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                mRecyclerViewHolder = new TemplateMatchFixtureBottomRow(templateMatchBottomRowBinding);
                break;

            case TYPE_TABLE:
                ItemMatchGroupViewBinding itemMatchGroupViewBinding = ItemMatchGroupViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                mRecyclerViewHolder = new TemplateMatchesScroll(itemMatchGroupViewBinding, onCardClickListener);
                break;

            case TYPE_STATIC_CONTENT:
                TemplateLeagueStaticContentBinding mTemplateLeagueStaticContentBinding = TemplateLeagueStaticContentBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                mRecyclerViewHolder = new TemplateLeagueStaticContent(mTemplateLeagueStaticContentBinding);
                break;

            case TYPE_MATCH_FIXTURE:
                TemplateMatchFixtureBinding cardMatchFixtureBinding = TemplateMatchFixtureBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                mRecyclerViewHolder = new TemplateMatchFixture(cardMatchFixtureBinding, onCardClickListener);
                break;

            default:
                break;
        }

        return mRecyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder customViewHolder, int i) {
        // The type is computed from getAdapterPosition() rather than from the passed index i. Each
        // case then uses that same position to index matchesList.
        int i1 = getItemViewType(customViewHolder.getAdapterPosition());
        switch (i1) {
            case TYPE_MATCH_DETAILS:
                ((TemplateMatchListItem) customViewHolder).updateData(context, customViewHolder.getAdapterPosition(), matchesList.get(customViewHolder.getAdapterPosition()), isFirstTab);
                break;

            case TYPE_LOAD_MORE:
                ((LoadingViewHolder) customViewHolder).updateData(context);
                break;

            case TYPE_SHOW_DFP_AD:

                // The item's isChangeDFPAdSize flag chooses both the ad doc and which of the two
                // ad unit id strings is set. The screen name is then copied from the item.
                Doc docDfpAdDocObj = CommonUtils.getDFPAdDocObj(context, matchesList.get(customViewHolder.getAdapterPosition()).isChangeDFPAdSize());
                if (!matchesList.get(customViewHolder.getAdapterPosition()).isChangeDFPAdSize())
                    docDfpAdDocObj.setAdUnitId("/0000000/YOUR_AD_UNIT_970x250//728x90//300x250");
                else
                    docDfpAdDocObj.setAdUnitId("/0000000/YOUR_AD_UNIT_970x90//728x90//320x50");
                docDfpAdDocObj.setScreenName(matchesList.get(customViewHolder.getAdapterPosition()).getScreenName());
                ((TemplateDfpAdNew) customViewHolder).updateData(context, docDfpAdDocObj, true, false, true);
                break;

            case TYPE_BOTTOM_ROW:
                ((TemplateMatchFixtureBottomRow) customViewHolder).updateData(context,matchesList.get(customViewHolder.getAdapterPosition()).isNoFixtureText());
                break;


            case TYPE_TABLE:
                matchesList.get(customViewHolder.getAdapterPosition()).setSetTablesButtonVisibility(showTableButton);
                MatchesDocObject matchesDocObject;
                // The results flag is taken from the first real item: index 1 when index 0 is a
                // load-more card, otherwise index 0. Example: the list [LOAD_MORE, results item,
                // table] gives the table setShowResultsText(true).
                if (matchesList.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.LOAD_MORE.toString())) {
                    matchesDocObject = (MatchesDocObject) matchesList.get(1);
                } else {
                    matchesDocObject = (MatchesDocObject) matchesList.get(0);
                }
                if (matchesDocObject.isResults()) {
                    matchesList.get(customViewHolder.getAdapterPosition()).setShowResultsText(true);
                } else {
                    matchesList.get(customViewHolder.getAdapterPosition()).setShowResultsText(false);
                }
                ((TemplateMatchesScroll) customViewHolder).updateData(context, matchesList.get(customViewHolder.getAdapterPosition()), customViewHolder.getAdapterPosition());
                break;

            case TYPE_STATIC_CONTENT:
                ((TemplateLeagueStaticContent) customViewHolder).updateData(context,matchesList.get(customViewHolder.getAdapterPosition()).getStaticContentData().getData());
                break;

            case TYPE_SHOW_TABLES:
                ((TemplateLiveTableAlt) customViewHolder).updateData(context, customViewHolder.getAdapterPosition(), matchesList.get(customViewHolder.getAdapterPosition()));
                break;
        }
    }



    /**
     * Checks the flags in a fixed order, and the first match wins. A load-more content type comes
     * first, then table, show-tables, disclaimer or no-fixture text, ad, and static content; any
     * other item is a match-details row. For example, an item flagged as both table and ad is
     * shown as a table.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType;

        if (matchesList.get(position).getContentTypeText().equalsIgnoreCase(Constant.CardType.LOAD_MORE.toString()))
            viewType = TYPE_LOAD_MORE;
        else if (matchesList.get(position).isTable())
            viewType = TYPE_TABLE;
        else if (matchesList.get(position).isShowTables())
            viewType = TYPE_SHOW_TABLES;
        else if (matchesList.get(position).isDisclaimer() || matchesList.get(position).isNoFixtureText())
            viewType = TYPE_BOTTOM_ROW;
        else if (matchesList.get(position).isShowDfpAd())
            viewType = TYPE_SHOW_DFP_AD;
        else if (matchesList.get(position).isStaticContent())
            viewType = TYPE_STATIC_CONTENT;
        else
            viewType = TYPE_MATCH_DETAILS;

        return viewType;
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null, so no row is ever bound against it.
        return matchesList != null ? matchesList.size() : 0;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull final RecyclerView.ViewHolder holder) {
        // Stops any animation still running on the row view once it leaves the window.
        holder.itemView.clearAnimation();
    }

    private void animate(View viewToAnimate, int position, long delay) {

        if (delay > 500) {
            delay = 500;
        }
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.slide_in_bottom);
            animation.setStartOffset(delay);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

}
