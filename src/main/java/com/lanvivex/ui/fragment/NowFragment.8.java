package com.lanvivex.ui.fragment;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lanvivex.braze.content_cards.data.repository.BrazeViewValidate;
import com.lanvivex.constants.Constant;
import com.lanvivex.constants.DefaultConfig;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.interfaces.BrightcoveMediaClickListener;
import com.lanvivex.interfaces.CardOptionClickListener;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.interfaces.OnContextualButtonClickListener;
import com.lanvivex.managers.velmenix.MultiMediaPlayListener;
import com.lanvivex.managers.velmenix.VelmenixListingCallback;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.utilities.LocaleUtility;
import com.mu.muclubapp.databinding.FragmentNowBinding;
import java.util.ArrayList;
import java.util.List;

public class NowFragment extends  BaseFragment<FragmentNowBinding>  implements  MultiMediaPlayListener, OnCardClickListener, CardOptionClickListener, NetworkResponseListener, BrightcoveMediaClickListener, View.OnTouchListener , Tooltip.Callback, VelmenixListingCallback , OnContextualButtonClickListener, PredictionDBUpdatedListner, PredDBSyncListener {

    private String afterTimeStamp="",beforeTimeStamp="";
    private int timeStampCount;
    int i = 0;
    private final ArrayList<Doc> docs = new ArrayList<>();
    private ArrayList<Doc> tempDoc;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;
    public String mAnalyticScreenName;
    boolean isSwipeRefreshRunning = false;

    private void addBrazeCardinUn() {

        String setfilter = Preferences.getInstance(getActivity()).getFromPrefs("filterParam", "");
        Preferences.getInstance(getActivity()).getFromPrefs("BrazeUnitedNowAdd", "");


        boolean brazeCardShow = true;


        // The card is hidden only when this check fails and hidebrazefromapp_b is true.
        if(!BrazeViewValidate.Companion.isValidaForAdd("united-now-2nd-card")) {
                if (Preferences.getInstance(getActivity()).getFromPrefs("hidebrazefromapp_b",false))
                    brazeCardShow = false;
                else
                    brazeCardShow = true;
        }


        // The card is added only in English, with no filter and on the "United Now" screen.
        // Otherwise any card already in docs is removed.
        if (LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE && setfilter.equalsIgnoreCase("") && brazeCardShow) {
            if (mAnalyticScreenName != null && this.mAnalyticScreenName.equalsIgnoreCase("United Now")) {
                settingBrazeCard(docs);
            }
        } else {
            if (docs != null && !docs.isEmpty()) {
                if (docs.size() > 0)
                    removeBrazeCard(docs);
            }
        }
    }

    private void closePullToRefresh(String requestToken) {
        // This only acts while a refresh is running, so a later response for the same refresh does
        // nothing.
        if(isSwipeRefreshRunning) {
            if (mSwipeRefreshLayout != null) {
                isSwipeRefreshRunning = false;
                mSwipeRefreshLayout.setRefreshing(false);
                // Only pull requests restart polling, using the United Now interval.
                if (requestToken.contains("NOW_EVENT_PULL")) {
                    scheduleDataLoadingFromServer(DefaultConfig.getPollingTime(Constant.ScreenNames.UNITED_NOW.toString()));
                }
            }
        }
    }


    private void updateListItemsWithUNCarousal(String token) {
        if (timeStampCount < docs.size()) {
            // Everything from timeStampCount onward is dropped and replaced by tempDoc. For
            // example, with 10 docs and timeStampCount 6, items 6–9 are cleared and tempDoc is
            // inserted at 6.
            docs.subList(timeStampCount, docs.size()).clear();
        }
        // When timeStampCount is past the end of docs, nothing is inserted and tempDoc keeps its
        // contents.
        if (timeStampCount <= docs.size()) {
            if (tempDoc.size() > 0) {
                docs.addAll(timeStampCount, tempDoc);
                updateOldUnitedHighlightItem(token, false);
            }

            tempDoc.clear();
            // The adapter refresh is posted to the view's message queue, so it runs after this
            // change.
            mRecyclerView.post(this::refreshadapter);

        }
    }

    /**
     * The parameter shadows the field, so this edits whichever list is passed in.
     */
    synchronized void prepareNewsList(List<Doc> docs) {
        if (docs == null || docs.isEmpty())
            return;
        try {
            // Only the text "true", in any case, shows the filter tab.
            String filterString = Preferences.getInstance(getActivity()).getFromPrefs("displayfiltertabonun", "");
            boolean isFilterVisible = filterString.equalsIgnoreCase("true");
            Doc doc = new Doc();
            doc.setContentType(Constant.CardType.FILTER_VIEW.toString());
            // Any existing filter card is removed first, so repeated calls never leave more than
            // one, and a hidden filter tab leaves none.
            removeAllFilters(docs);
            if(!isFilterVisible)
                return;
            int liveIndex = getIndexBynameAny(docs, Constant.CardType.SPOTLIGHT_LIVE.toString(), Constant.CardType.SPOTLIGHT_TIMER.toString(), Constant.CardType.SPOTLIGHT_RESULT.toString());
            int greetingIndex = getIndexByname(Constant.CardType.GREETINGS.toString(), docs);
            int carouselIndex = getIndexByname(Constant.CardType.UNITEDNOW_HIGHLIGHT_CAROUSEL.toString(), docs);
            int blogIndex = getIndexByname(Constant.CardType.BlOG_CAROUSEL.toString(), docs);
            int addPosition = 0;

            // The filter card goes after the leading spotlight, greeting and carousel cards
            if (liveIndex == 0) {
                // With a spotlight at 0, greeting at 1, carousel at 2 and blog at 3, the filter
                // goes at 4. A spotlight alone gives 1.
                if (greetingIndex == 1) {
                    if (carouselIndex == 2 && blogIndex == 3)
                        addPosition = 4;
                    else if (carouselIndex != 2)
                        addPosition = 2;
                    else
                        addPosition = 3;
                } else if (carouselIndex == 1 && blogIndex == 2)
                    addPosition = 3;
                else if (carouselIndex == 1 || blogIndex == 1)
                    addPosition = 2;
                else
                    addPosition = 1;
            } else if (carouselIndex >= 0)
                addPosition = carouselIndex + 1;
            else if (greetingIndex >= 0)
                addPosition = greetingIndex + 1;


            addPosition = addPosition >= 0 ? addPosition : 0;
            // The position is clamped to the list size so add() cannot throw on a short list.
            docs.add(addPosition > docs.size() ? docs.size() : addPosition, doc);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void removeAllFilters(List<Doc> docs) {
        // The loop walks backwards so each removal does not shift entries still to be checked.
        for (int i = docs.size() - 1; i >= 0; i--) {
            Doc doc = docs.get(i);
            if (doc != null && Constant.CardType.FILTER_VIEW.toString().equalsIgnoreCase(doc.getContentTypeText())) {
                docs.remove(i);
            }
        }
    }

    /**
     * This returns the first non-null doc whose type matches any of params, ignoring case, or -1
     * when none does.
     */
    private int getIndexBynameAny(List<Doc> docs, String... params) {
        for (int i = 0; i < docs.size(); i++) {
            Doc doc = docs.get(i);
            if (doc != null) {
                for (String val : params) {
                    if (val.equalsIgnoreCase(doc.getContentTypeText())) {
                        return i;
                    }
                }

            }
        }
        return -1;
    }

    /**
     * The match is case-sensitive, and -1 means absent.
     */
    public static int getIndexByname(String pName, final List<Doc> list) {
        for (int i = 0; i < list.size(); i++) {
            if (pName.equals(list.get(i).getContentTypeText())) {
                return i;
            }
        }
        return -1;
    }


    private void updateTimeStamp(int szPos, List<Doc> docs) {

        int lastIndex = docs.size() - 1;
        // On an empty list both timestamps stay unchanged.
        if (lastIndex >= 0) {
            // A single trailing ad or load-more card is skipped, so the older bound comes from the
            // last content item.
            if (docs.get(lastIndex).getContentTypeText().equalsIgnoreCase(Constant.CardType.DFP_AD_NEW.toString()) || docs.get(lastIndex).getContentTypeText().equalsIgnoreCase(Constant.CardType.LOAD_MORE.toString())) {
                lastIndex = lastIndex - 1;
            }

            // "b_" marks the older bound and "a_" the newer. An empty tdt gives "" rather than a
            // bare prefix.
            beforeTimeStamp = docs.get(lastIndex).getUnitednowTdt().isEmpty() ? "" : "b_" + docs.get(lastIndex).getUnitednowTdt();

            if (szPos < docs.size()) {
                afterTimeStamp = docs.get(szPos).getUnitednowTdt().isEmpty() ? "" : "a_" + docs.get(szPos).getUnitednowTdt();
            } else {
                // "all" is used when szPos is past the end.
                afterTimeStamp = "all";
            }
        }
    }

}
