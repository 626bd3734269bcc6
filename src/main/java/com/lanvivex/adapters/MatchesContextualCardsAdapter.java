/*
 * Renders a list of Doc cards in a RecyclerView, choosing one of three row layouts per item.
 * getItemViewType maps each Doc's content type text to an integer code. onCreateViewHolder builds
 * the matching holder for that code. onBindViewHolder recomputes the code and casts the holder to
 * fill it from the same Doc. The list and click listener given to the constructor are held by
 * reference and shared with the holders, so edits to the list appear only after a notify call.
 */
package com.lanvivex.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.adapters.viewholder.TemplateDfpAdNew;
import com.lanvivex.adapters.viewholder.TemplateMatchStatsNew;
import com.lanvivex.adapters.viewholder.TemplateNonMatchDay;
import com.lanvivex.constants.Constant;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.model.unitednow.Doc;
import com.mu.muclubapp.databinding.MatchNonMatchDayBinding;
import com.mu.muclubapp.databinding.TemplateDfpAdBinding;

import java.util.ArrayList;

public class MatchesContextualCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor always overwrites this initializer. A null list passed there is tolerated by
     * getItemCount, which then reports zero rows.
     */
    ArrayList<Doc> docList = new ArrayList<>();
    Context context;
    private OnCardClickListener onCardClickListener;

    public MatchesContextualCardsAdapter(Context context, ArrayList<Doc> docList, OnCardClickListener onCardClickListener) {
        this.context = context;
        this.docList = docList;
        this.onCardClickListener = onCardClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // View type codes come from getItemViewType. A code not listed here gets an empty row.
        switch (viewType) {
            case 129:
                MatchNonMatchDayBinding binding1 = MatchNonMatchDayBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new TemplateNonMatchDay(binding1,onCardClickListener);

            case 116:
                TemplateDfpAdBinding dfpAdBinding = TemplateDfpAdBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new TemplateDfpAdNew(dfpAdBinding,null);

            case 21:
                return new TemplateMatchStatsNew(viewGroup,onCardClickListener, 2131558569);

        }
        return new RecyclerView.ViewHolder(new View(viewGroup.getContext())) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Each cast below requires the Doc now at this position to map to the same code it had
        // when the holder was created.
        int viewType = getItemViewType(holder.getAdapterPosition());
        switch (viewType) {
            case 129:
                TemplateNonMatchDay tnmd = (TemplateNonMatchDay) holder;
                tnmd.updateResultData(context, viewType, docList.get(holder.getAdapterPosition()));
                break;

            case 116:
                TemplateDfpAdNew templateDfpAdNew = (TemplateDfpAdNew) holder;
                templateDfpAdNew.updateData(context, docList.get(holder.getAdapterPosition()),false,false,true);
                break;

            case 21:
                    TemplateMatchStatsNew templateMatchStatsNew = (TemplateMatchStatsNew) holder;
                    // Only the stats holder is also given the row position.
                    templateMatchStatsNew.updateData(context, holder.getAdapterPosition(), docList.get(holder.getAdapterPosition()));
                break;
        }


    }

    @Override
    public int getItemViewType(int position) {
        Constant.CardType cardEnum = Constant.CardType.fromStringValue(docList.get(position).getContentTypeText());
        switch (cardEnum) {
            case MATCHES_TOP_SCORER:
                return 21;
            case MATCHES_MATCH_DATA:
                return 129;
            case DFP_AD_NEW:
                return 116;
            // Any other card type yields -1. onCreateViewHolder turns that into an empty
            // placeholder row, and onBindViewHolder skips it.
            default:
                return -1;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows.
        return docList != null ? docList.size() : 0;
    }

}
