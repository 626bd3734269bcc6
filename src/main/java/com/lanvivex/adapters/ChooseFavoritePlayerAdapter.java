/*
 * Shows a list of players for choosing a favourite, and marks the player whose tag matches the
 * stored "fav_player_tag" with a red tick. Tapping a row or its tick button saves that player's
 * details under two sets of preference keys and tells the ChooseFavoritePlayerListener to refresh.
 * When the device is online, it then sends the player tag to the favourite-player update API,
 * using signature fields read from stored gigya data. The adapter is its own
 * NetworkResponseListener, so a response hides the loader and finishes the host when it is a
 * SingleFragmentActivity. The context must be a BaseFragmentActivity for the loader calls, and
 * setChooseFavoritePlayerListener must be called before any tap.
 */
package com.lanvivex.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.braze.analytics.BrazeAnalytics;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.model.gigya.GigyaResponseModel;
import com.lanvivex.model.teamgrid.Category;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.lanvivex.ui.base.BaseFragmentActivity;
import com.lanvivex.ui.webview.UserInfoConstants;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseFavoritePlayerAdapter extends RecyclerView.Adapter<ChooseFavoritePlayerAdapter.ViewHolder> implements NetworkResponseListener {
    /**
     * Kept by reference; positions in the click handlers index directly into this list.
     */
    private List<Doc> mDoc;
    private List<Category> categoryList;
    private Context mContext;
    private String label;
    /**
     * Tab position from the constructor, saved as "fav_player_tab_position" when a player is
     * chosen.
     */
    private int selectedPosition;
    public ChooseFavoritePlayerListener chooseFavoritePlayerListener;
    /**
     * Refreshed from the "gigyaUid" shared preferences on every bind and passed on to
     * updateUserPlayer.
     */
    private String gigyaUid;
    boolean isPressed;
    private String favPlayer;
    private int size;
    int selectedPosition1=-1;

    /**
     * The label and tab position are not shown in the row; they are only written to preferences
     * when a selection is made.
     */
    public ChooseFavoritePlayerAdapter(Context mContext, List<Doc> mDoc, String label, int selectedPosition) {
        this.mContext = mContext;
        this.mDoc = mDoc;
        this.label = label;
        this.selectedPosition = selectedPosition;
    }
    /**
     * The listener is required: both click handlers call it directly, so a tap before this is set
     * throws a NullPointerException.
     */
    public void setChooseFavoritePlayerListener(ChooseFavoritePlayerListener chooseFavoritePlayerListener){
        this.chooseFavoritePlayerListener=chooseFavoritePlayerListener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the layout for each RecyclerView item

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_layout_choose_favorite_player, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Bind data to the views in the RecyclerView item based on the position.

        SharedPreferences sharedPreferences = mContext.getSharedPreferences("gigyaUid",Context.MODE_PRIVATE);
        // The uid is re-read on every bind, so it always reflects the latest stored value, with ""
        // when it is missing.
        if(sharedPreferences!=null){
            gigyaUid= sharedPreferences.getString("gigya_uid", "");
        }
        Preferences.getInstance(mContext).getFromPrefs("fav_player_first_name", "");
        Preferences.getInstance(mContext).getFromPrefs("fav_player_last_name", "");
        String favPlayer_tag = Preferences.getInstance(mContext).getFromPrefs("fav_player_tag", "");
        LoggerUtils.d("MyAdapter","level in adapter :"+ label);
        LoggerUtils.d("MyAdapter","favPlayer in adapter :"+ favPlayer_tag);
        LoggerUtils.d("MyAdapter","playerName in doc :"+ mDoc.get(position).getmPlayerTag());
        holder.textView1.setText(mDoc.get(position).getmPlayerNumber());
        holder.textView2.setText(mDoc.get(position).getmPlayerName());
        String imgURL = CommonUtils.getImageValue(mDoc.get(position).getmPlayerGridImage());
        // The white tick set here is replaced below according to the stored favourite.
        holder.imageButton.setBackground(mContext.getResources().getDrawable(R.drawable.ic_tick_white));

        // A null or empty image value falls back to the default profile drawable without loading
        // anything.
        if (imgURL != null && !imgURL.equals("")) {
            GlideUtilities.getInstance().loadImage(mContext, imgURL, holder.imageView,R.drawable.ic_profile_default_white);
        } else {
            holder.imageView.setImageResource(R.drawable.ic_profile_default_white);
        }

        // Holders are recycled, so every row is set explicitly: only the tag equal to the stored
        // tag (ignoring case) gets the red tick.
        if (favPlayer_tag.equalsIgnoreCase(mDoc.get(position).getmPlayerTag())){
            holder.imageButton.setBackground(mContext.getResources().getDrawable(R.drawable.ic_tick_red));
        }else {
            holder.imageButton.setBackground(mContext.getResources().getDrawable(R.drawable.ic_tick_white));
        }

          // The handler captures the bind-time position, so it reads whichever player was at that
          // index when the row was bound.
          holder.ll_favPlayer.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  AnalyticsTag.setOnBoardingSubmitEvent("Favourite Player");
                  isPressed=!isPressed;
                  // notifyDataSetChanged only schedules a rebind; rows are redrawn after this
                  // handler returns, by which time the new "fav_player_tag" below has been saved,
                  // so the red tick moves.
                  ChooseFavoritePlayerAdapter.this.notifyDataSetChanged();
                  LoggerUtils.d("TodayUser234777..",mDoc.get(position).getmPlayerTag());
                  String imgURL = CommonUtils.getImageValue(mDoc.get(position).getmPlayerGridImage());
                  Preferences preferences = Preferences.getInstance(mContext);

                  if (preferences != null){
                      // The same player is stored under both the "fav_" prefixed keys and the
                      // unprefixed keys, so readers of either set see the choice.
                      preferences.saveToPrefs("fav_player_tag",mDoc.get(position).getmPlayerTag());
                  }
                  preferences.saveToPrefs("fav_local_jersey_no",mDoc.get(position).getmPlayerNumber());
                  preferences.saveToPrefs("fav_player_first_name",mDoc.get(position).getmFirstName());
                  preferences.saveToPrefs("fav_player_last_name",mDoc.get(position).getmLastName());
                  preferences.saveToPrefs("fav_favorite_player_img",imgURL);
                  preferences.saveToPrefs("fav_player_country_name",mDoc.get(position).getPlayerCountry());
                  preferences.saveToPrefs("fav_player_label",label);
                  preferences.saveToPrefs("fav_player_tab_position",selectedPosition);
                  // Example: a player whose level is "U21" is stored as "Team Level/U21".
                  preferences.saveToPrefs("fav_player_tab_url","Team Level/"+mDoc.get(position).getmLevel());
                  preferences.saveToPrefs("favorite_player_tag",mDoc.get(position).getmPlayerTag());
                  preferences.saveToPrefs("player_first_name",mDoc.get(position).getmFirstName());
                  preferences.saveToPrefs("player_last_name",mDoc.get(position).getmLastName());
                  preferences.saveToPrefs("favorite_player_img",imgURL);
                  preferences.saveToPrefs("player_country_name",mDoc.get(position).getPlayerCountry());
                  // The local save and the listener callback happen before, and apart from, the
                  // network update, so the choice persists even when offline.
                  chooseFavoritePlayerListener.updateListOnSelect();
                  updateUserPlayer(mDoc.get(position).getmPlayerTag(),"",gigyaUid,true);
              }
          });
          // Does the same work as the row tap except that it does not call notifyDataSetChanged,
          // so the ticks refresh only through what the listener does.
          holder.imageButton.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  AnalyticsTag.setOnBoardingSubmitEvent("Favourite Player");
                  isPressed=!isPressed;
                  String imgURL = CommonUtils.getImageValue(mDoc.get(position).getmPlayerGridImage());
                  Preferences preferences = Preferences.getInstance(mContext);

                  if (preferences != null){
                      preferences.saveToPrefs("fav_player_tag",mDoc.get(position).getmPlayerTag());
                  }
                  preferences.saveToPrefs("fav_local_jersey_no",mDoc.get(position).getmPlayerNumber());
                  preferences.saveToPrefs("fav_player_first_name",mDoc.get(position).getmFirstName());
                  preferences.saveToPrefs("fav_player_last_name",mDoc.get(position).getmLastName());
                  preferences.saveToPrefs("fav_favorite_player_img",imgURL);
                  preferences.saveToPrefs("fav_player_country_name",mDoc.get(position).getPlayerCountry());
                  preferences.saveToPrefs("fav_player_label",label);
                  preferences.saveToPrefs("fav_player_tab_position",selectedPosition);
                   preferences.saveToPrefs("fav_player_tab_url","Team Level/"+mDoc.get(position).getmLevel());
                  preferences.saveToPrefs("favorite_player_tag",mDoc.get(position).getmPlayerTag());
                  preferences.saveToPrefs("player_first_name",mDoc.get(position).getmFirstName());
                  preferences.saveToPrefs("player_last_name",mDoc.get(position).getmLastName());
                  preferences.saveToPrefs("favorite_player_img",imgURL);
                  preferences.saveToPrefs("player_country_name",mDoc.get(position).getPlayerCountry());
                  chooseFavoritePlayerListener.updateListOnSelect();
                  updateUserPlayer(mDoc.get(position).getmPlayerTag(),"",gigyaUid,true);
              }
          });
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list view instead of failing.
        if (mDoc != null) {
            LoggerUtils.d("MyAdapter","mDoc size :"+mDoc.size());
            return mDoc.size();
        } else {
            return 0;
        }
    }

    /**
     * Looks up each child view once per holder, so binding does not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ManuTextView textView1;
        public ManuTextView textView2;
        public ImageButton imageButton;
        public LinearLayout ll_favPlayer;
        public CardView ll_cardBackground;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivImage);
            textView1 = itemView.findViewById(R.id.tvItem);
            textView2 = itemView.findViewById(R.id.tvItem2);
            imageButton = itemView.findViewById(R.id.ivSelect);
            ll_favPlayer = itemView.findViewById(R.id.ll_favPlayer);
            ll_cardBackground = itemView.findViewById(R.id.ll_cardBackground);
        }

    }
    void gigyaCallToSaveData(String playerName,String jerseyNo,String gigyaUid,Boolean isShowSucess){

        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("favoritePlayerID", playerName);
            if(!jerseyNo.equalsIgnoreCase("")){
                jsonBody.put("jerseyNo", jerseyNo);
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        Map<String, String> jsonParams = new HashMap<>();
        jsonParams.put("UID", gigyaUid);
        jsonParams.put("data", jsonBody.toString());

    }
    /**
     * Casts the context, so a context that is not a BaseFragmentActivity throws ClassCastException
     * here.
     */
    private void showOrHideLoader(boolean show) {
        if (mContext != null) {
         ((BaseFragmentActivity)mContext).showOrHideLoaderGifView(show);
        }
    }
    /**
     * When offline, nothing is sent and no loader is shown; the preferences saved by the caller
     * still stand.
     */
    private void updateUserPlayer(String favPlayer,String jersey,String gigyaUid,Boolean isShowSucess){

        if(NetworkUtility.isNetworkAvailable(mContext)) {
            showOrHideLoader(true);
            String gigData = Preferences.getInstance(mContext).getFromPrefs("gigyaData", "");
            // Parses the stored "gigyaData" JSON, so that data must exist before a tap; the body
            // sent is {"UID", "UIDSignature", "signatureTimestamp", "data": {"favoritePlayerID":
            // tag}}.
            GigyaResponseModel datum = new Gson().fromJson(gigData, GigyaResponseModel.class);
            JsonObject body = new JsonObject();
            JsonObject dataNested = new JsonObject();
            body.addProperty("UID", datum.getGigyaUid());
            body.addProperty("UIDSignature", datum.getGigyaUidSignature());
            body.addProperty("signatureTimestamp", datum.getSignatureTimestamp());
            dataNested.addProperty("favoritePlayerID", favPlayer);
            body.add("data",dataNested);
            // The RefreshCall flag is set before the request is made, whatever the outcome.
            Preferences.getInstance(mContext).saveToPrefs(UserInfoConstants.RefreshCall, UserInfoConstants.ReQUESTUSERINFO);
            // The request code "UpdateFavPlayer2" goes with this adapter as listener, so results
            // come back through onResponse or onFailure.
            ManuApiRequesetHandler.onFavPlayerUpdateCall("UpdateFavPlayer2", this, body);
            LoggerUtils.e("FavPalyer", "playerTag" +favPlayer);
            // Braze events are recorded once the request is issued, not after it succeeds.
            BrazeAnalytics.INSTANCE.addCampaignCustomEvent(ManUApplication.getInstance(),"app_set_fav_player");
            BrazeAnalytics.INSTANCE.addCustomAttribute("favourite_player",favPlayer,ManUApplication.getInstance());
        }
    }

    @Override
    public void onResponse(Object object, String requestCode) {
        // The response is parsed only to check that it is JSON; a parse failure is rethrown
        // unchecked before the loader is hidden.
        try {
            new JSONObject(object.toString());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        showOrHideLoader(false);
        // Only a SingleFragmentActivity host is finished; any other host stays open with the
        // loader hidden.
        if(mContext!=null && mContext instanceof SingleFragmentActivity){
            ((SingleFragmentActivity)mContext).onFinish();
        }
    }

    /**
     * Failures from the update request get no handling in this adapter.
     */
    @Override
    public void onFailure(String errorMessage, String api) {

    }

}
