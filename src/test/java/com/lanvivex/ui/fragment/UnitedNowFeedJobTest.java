package com.lanvivex.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;


import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvivex.adapters.NowScreenAdapter;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.HostRunner;
import com.lanvivex.application.StartApp;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.managers.velmenix.BrightcovePlayerManager;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.UpsellDocObject;
import com.lanvivex.model.unitednow.cards.galleryncollection.GalleryNCollectionObject;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.preferences.ToolTipPreferences;
import com.lanvivex.ui.activity.CollectionCardActivity;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.MatchCenterActivity;
import com.lanvivex.ui.activity.LiveVideoPIPActivity;
import com.lanvivex.ui.activity.VideoModalActivity;
import com.lanvivex.ui.playerprofile.PlayerProfileActivity;
import com.lanvivex.ui.webview.MUWebViewActivity;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The United Now feed from the launcher (stubs/data/content.json): paging at its end, the pull to refresh and the
 * filter, the live card, a video card's modal and a gallery card's images; a quote card,
 * a poll vote and a like's emoji reaction.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class UnitedNowFeedJobTest {
    /** Past the last page (page 2 loads on the way) the app asks for the cards older than its last; the stand-in has none left. */
    @Test
    public void scrollingToTheEndAsksForOlderCardsAndEndsTheFeed() throws Exception {
        HomeActivity home = LauncherPath.home();
        RecyclerView feed = home.findViewById(R.id.recyclerViewHome);
        NowScreenAdapter cards = (NowScreenAdapter) feed.getAdapter();
        // the user scrolls on until the feed ends, each page's answer coming as they go
        LauncherPath.waitFor(home, () -> {
            if (cards.getItemCount() == 0) return false;
            String last = cards.getItem(cards.getItemCount() - 1).getContentTypeText();
            if ("footer".equals(last)) return true;
            // the user flings to the list's end (a drag moves it a screen or so a settle, too slow for a busy machine); a list
            // already at its end asks again only once it moves (the spinner row may stay: a request of the same tag answered
            // first cancels it, NetworkCallback.onResponse), so they nudge it up first
            feed.scrollBy(0, -feed.getHeight());
            feed.scrollToPosition(cards.getItemCount() - 1);
            return false;
        }, "the feed's end");

        assertEquals("footer", cards.getItem(cards.getItemCount() - 1).getContentTypeText());
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < cards.getItemCount(); i++) {
            String id = cards.getItem(i).getItemId();
            assertTrue("shown twice: " + id, id == null || seen.add(id));
        }
    }

    /**
     * The first page holds the stand-in's 30 newest cards; scrolled to its end, the feed asks for the cards older
     * than its last and shows the next page: the oldest archive article.
     */
    @Test
    public void scrollingToTheEndShowsTheNextPage() throws Exception {
        HomeActivity home = LauncherPath.home();
        RecyclerView feed = home.findViewById(R.id.recyclerViewHome);
        String oldest = "From the archive: the first floodlit game";
        NowScreenAdapter cards = (NowScreenAdapter) feed.getAdapter();
        LauncherPath.waitFor(home, () -> cards.getItemCount() > 1, "the feed's first page");
        assertTrue(!cardIds(cards).contains("{ITEM-33}"));
        LauncherPath.waitFor(home, () -> {
            if (at(cards, oldest) >= 0) return true;
            feed.scrollBy(0, -feed.getHeight());
            feed.scrollToPosition(cards.getItemCount() - 1);
            return false;
        }, "the next page's " + oldest);
        // the fling passes the card: the user scrolls back to it
        ((LinearLayoutManager) feed.getLayoutManager()).scrollToPositionWithOffset(Math.max(0, at(cards, oldest)), 0);
        try {
            LauncherPath.waitFor(home, () -> LauncherPath.texts(feed).contains(oldest), oldest);
        } catch (AssertionError notShown) {
            // the state a failure leaves, for its cause: the list's end, whether this is still the feed shown, and what the app asked the stand-in since the test began
            try (InputStream in = new URL(MUAppConfig.INSTANCE.getHOST_NAME() + "standin/requests").openStream()) {
                fail(cards.getItemCount() + " cards, the last " + cards.getItem(cards.getItemCount() - 1).getContentTypeText() + ", feed shown "
                        + (feed.isShown() && feed == home.findViewById(R.id.recyclerViewHome)) + "; asked " + new String(in.readAllBytes(), StandardCharsets.UTF_8) + "; " + LauncherPath.texts(feed));
            }
        }
    }

    /**
     * A while on home (past the feed's poll), scrolled to its end and back up as the next page comes, the
     * feed holds the first page's cards (the quote among them), then the next page's, each once.
     */
    @Test
    public void backAtTheTopAfterTheNextPageTheFeedKeepsItsFirstPage() throws Exception {
        HomeActivity home = LauncherPath.home();
        RecyclerView feed = home.findViewById(R.id.recyclerViewHome);
        NowScreenAdapter cards = (NowScreenAdapter) feed.getAdapter();
        LauncherPath.waitFor(home, () -> cards.getItemCount() > 1, "the feed's first page");
        ShadowLooper.idleMainLooper(4, TimeUnit.MINUTES); // the user stays a while on home, past the feed's poll
        LauncherPath.settle(home);
        LauncherPath.waitFor(home, () -> {
            feed.scrollBy(0, 2 * feed.getHeight());
            if (!"loadmore".equals(cards.getItem(cards.getItemCount() - 1).getContentTypeText())) return false;
            feed.scrollBy(0, -2 * feed.getHeight()); // the app asks for the next page; the user turns back up as it comes
            return true;
        }, "the ask for the next page");
        LauncherPath.waitFor(home, () -> cardIds(cards).contains("{ITEM-33}"), "the next page");
        feed.scrollToPosition(0);
        LauncherPath.settle(home);
        StartApp.save(home, "feed-back-at-the-top");
        List<String> ids = cardIds(cards);
        assertTrue(ids.toString(), ids.contains("{ITEM-11}") && ids.indexOf("{ITEM-11}") < ids.indexOf("{ITEM-33}") && new HashSet<>(ids).size() == ids.size());
    }

    /**
     * Scrolled on to each kind of card, down to its foot, the user sees the text the stand-in serves for
     * it: its headline, or on a video card (on United Now it shows its teaser under the video) the teaser; the competition
     * card's bar shows its time readably; back at the top, the greeting reads on the highlights' colour.
     */
    @Test
    public void eachKindOfCardShowsItsHeadline() throws Exception {
        HomeActivity home = LauncherPath.home();
        RecyclerView feed = home.findViewById(R.id.recyclerViewHome);
        NowScreenAdapter cards = (NowScreenAdapter) feed.getAdapter();
        for (String type : Arrays.asList("quotes", "podcast", "poll", "video", "imagegallery", "quizcollection", "unitedcompetition")) {
            LauncherPath.waitFor(home, () -> at(cards, type, 0) >= 0, "a " + type + " card in the feed");
            // the user scrolls to the card, and again while a late answer moves the feed's cards
            View card = LauncherPath.waitFor(home, () -> {
                RecyclerView.ViewHolder shown = feed.findViewHolderForAdapterPosition(first(cards, type));
                if (shown == null) ((LinearLayoutManager) feed.getLayoutManager()).scrollToPositionWithOffset(first(cards, type), 0);
                return shown;
            }, "the " + type + " card on screen").itemView;
            feed.scrollBy(0, Math.max(0, card.getBottom() - feed.getHeight()));
            Doc served = cards.getItem(first(cards, type));
            String text = "video".equals(type) ? served.getTeaser() : served.getHeadLine();
            LauncherPath.waitFor(home, () -> LauncherPath.seen(card, text), type + ": " + text + ", " + LauncherPath.seenTexts(card));
            if ("unitedcompetition".equals(type)) assertTrue("its bar's time unreadable", readable(card.findViewById(R.id.textview_time)));
        }
        // back at the top, the greeting above the highlights, seen; the app binds it from the dictionary, which may come
        // after the feed, so the user may scroll down the feed and back up again before it shows
        LauncherPath.waitFor(home, () -> {
            for (int position : new int[] {first(cards, "unitedcompetition"), first(cards, "poll"), 0}) {
                feed.scrollToPosition(position);
                LauncherPath.settleInLook(home);
            }
            return LauncherPath.seenTexts(feed).stream().anyMatch(text -> text.matches("Good (morning|afternoon|evening)"));
        }, "the greeting");
        assertTrue("the greeting unreadable on the highlights' colour", readable(feed.findViewById(R.id.greetingsText)));
    }

    /** Whether the user sees this label and can read it: its colour stands out (contrast 4.5) from the bar behind it. */
    private static boolean readable(TextView label) {
        View bar = label;
        while (!(bar.getBackground() instanceof ColorDrawable) || Color.alpha(((ColorDrawable) bar.getBackground()).getColor()) < 255) bar = (View) bar.getParent();
        return LauncherPath.seen(label) && ColorUtils.calculateContrast(label.getCurrentTextColor(), ((ColorDrawable) bar.getBackground()).getColor()) >= 4.5;
    }

    /** The icon as drawn. */
    private static Bitmap drawn(ImageView icon) {
        Bitmap bitmap = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static int at(NowScreenAdapter cards, String headline) {
        for (int i = 0; i < cards.getItemCount(); i++) if (headline.equals(cards.getItem(i).getHeadLine())) return i;
        return -1;
    }

    /** The first card of this type from this position on, or -1. */
    private static int at(NowScreenAdapter cards, String type, int from) {
        for (int i = from; i < cards.getItemCount(); i++) if (type.equals(cards.getItem(i).getContentTypeText())) return i;
        return -1;
    }

    private static int first(NowScreenAdapter cards, String type) {
        for (int i = 0; i < cards.getItemCount(); i++) if (type.equals(cards.getItem(i).getContentTypeText())) return i;
        throw new AssertionError("no " + type + " card in the feed");
    }

    /** A video card opens the video with its headline, and the recommended videos below it. */
    @Test
    public void aVideoCardOpensTheVideoWithItsRecommendations() throws Exception {
        VideoModalActivity video = (VideoModalActivity) LauncherPath.tapFeedCard(LauncherPath.home(), "video");
        RecyclerView list = video.findViewById(R.id.recycler_view_video);
        LauncherPath.waitFor(video, () -> list.getChildCount() > 0 && LauncherPath.seen(list.getChildAt(0), "Highlights: United 2-1 Rovers"),
                "the video's headline, " + LauncherPath.seenTexts(list));
        // "more info" opens the teaser under the headline; the card's bottom bar (its time) is seen too
        LauncherPath.waitFor(video, () -> LauncherPath.seen(list, "More info"), "More info");
        assertTrue(LauncherPath.tapText(video, "More info"));
        assertTrue(LauncherPath.seenTexts(list).toString(), LauncherPath.seen(list.getChildAt(0), "Watch the goals from the weekend win.")
                && LauncherPath.seen(list.getChildAt(0).findViewById(R.id.textview_time)));
        // the recommendations, as their answer comes
        LauncherPath.waitFor(video, () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return LauncherPath.texts(list).contains("Training: sharp shooting drill");
        }, "the recommended \"Training: sharp shooting drill\", " + LauncherPath.texts(list));
    }

    /** A gallery card opens its images; a swipe brings each next one, seen with its caption. */
    @Test
    public void aGalleryCardShowsItsImagesWithCaptions() throws Exception {
        CollectionCardActivity gallery = (CollectionCardActivity) LauncherPath.tapFeedCard(LauncherPath.home(), "imagegallery");
        View pager = gallery.findViewById(R.id.pager);
        List<String> captions = Arrays.asList("Carter celebrates", "Martin's header", "The fans");
        for (int i = 0; i < captions.size(); i++) {
            if (i > 0) swipeLeft(gallery, pager);
            String caption = captions.get(i);
            LauncherPath.waitFor(gallery, () -> LauncherPath.seen(pager, caption), caption + ", " + LauncherPath.seenTexts(pager));
            if (i == 0) StartApp.save(gallery, "feed-gallery");
            if (i == 0) { // the image's back-to-normal-size button shows its image
                ImageView normal = pager.findViewById(R.id.imageViewNormalPosition);
                assertTrue(normal.getDrawable() != null && LauncherPath.seen(normal));
            }
        }
    }

    /** A gallery as the gallery screen loads it crosses a parcel with its images. */
    @Test
    public void aLoadedGalleryCrossesAParcel() {
        GalleryNCollectionObject gallery = ManuApiRequesetHandler.onDownloadingCollectionModal("COLLECTION_MODAL", false, "{ITEM-6}").blockingFirst();

        Parcel parcel = Parcel.obtain();
        gallery.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        GalleryNCollectionObject received = GalleryNCollectionObject.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("{ITEM-6}", received.getmGalNColResponse().getResponse().getDocs().get(0).getItemId());
    }

    /**
     * An upsell document in the upsell strip's arguments, as home hands it over, crosses a parcel (the saved state
     * of a recreated screen) with its segments and the times of its window.
     */
    @Test
    public void anUpsellDocumentCrossesAParcelWithItsWindow() {
        UpsellDocObject doc = new Gson().fromJson("{\"upsellsegments_t\": \"unregistered,registered\","
                + " \"startdatetime_tdt\": \"2024-05-01T10:00:00Z\", \"enddatetime_tdt\": \"2024-05-02T10:00:00Z\"}", UpsellDocObject.class);
        doc.setAwsServerUtcTime("2024-05-01T12:00:00Z");
        Bundle arguments = new Bundle();
        arguments.putSerializable("UpsellDoc", doc);

        Parcel parcel = Parcel.obtain();
        arguments.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = parcel.readBundle(UpsellDocObject.class.getClassLoader());
        parcel.recycle();
        UpsellDocObject received = (UpsellDocObject) restored.getSerializable("UpsellDoc");
        assertEquals("unregistered,registered", received.getUpsellsegments_t());
        assertEquals(Arrays.asList(doc.getUpsellStartTime(), doc.getDocObjEndTime(), doc.getAwsServerUtcTime()),
                Arrays.asList(received.getUpsellStartTime(), received.getDocObjEndTime(), received.getAwsServerUtcTime()));
        assertNotNull(received.getUpsellStartTime());
    }

    /** A finger's drag across the view from right to left, as a user swipes to the next page. */
    private static void swipeLeft(Activity activity, View view) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float y = at[1] + view.getHeight() / 2f, from = at[0] + view.getWidth() * 0.8f, to = at[0] + view.getWidth() * 0.2f;
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, to, y, 0));
        LauncherPath.settle(activity);
    }

    /** A quote card opens the quote, its words and its author. */
    @Test
    public void aQuoteCardShowsTheQuoteAndItsAuthor() throws Exception {
        CollectionCardActivity quote = (CollectionCardActivity) LauncherPath.tapFeedCard(LauncherPath.home(), "quotes");
        LauncherPath.waitFor(quote, () -> LauncherPath.seen(quote.findViewById(R.id.pager), "WE GO THERE TO WIN."), "the quote");
        List<String> shown = LauncherPath.texts(quote.findViewById(R.id.pager));
        assertTrue(shown.toString(), shown.contains("WE GO THERE TO WIN.") && shown.contains("THE MANAGER"));
        assertTrue(LauncherPath.seen(quote.findViewById(R.id.pager), "WE GO THERE TO WIN."));
        // the card reads from the top, with no word made from a view's id
        LauncherPath.readsDown(quote.findViewById(R.id.pager));
        StartApp.save(quote, "feed-quote");
    }

    /**
     * A vote on the poll card is posted (the stand-in counts it) and the card shows the shares of the stand-in's
     * counts with it: 12 + 1, 7 and 3 of 23 votes.
     */
    @Test
    public void aVoteOnThePollIsPostedAndTheCardShowsTheShares() throws Exception {
        Activity poll = LauncherPath.tapFeedCard(LauncherPath.home(), "poll");
        LauncherPath.waitFor(poll, () -> LauncherPath.seen(poll.findViewById(R.id.pager), "Ben Carter"), "the poll's answers");
        assertTrue(LauncherPath.tapText(poll, "Ben Carter"));
        // the shares come with the vote's answer
        LauncherPath.waitFor(poll, () -> LauncherPath.seen(poll.findViewById(R.id.pager), "57%"), "the shares, " + LauncherPath.texts(poll.findViewById(R.id.pager)));
        assertEquals(Arrays.asList("Who was man of the match against Rovers?", "57%", "Ben Carter", "30%", "Leo Martin", "13%",
                "Sam Okafor"), LauncherPath.texts(poll.findViewById(R.id.pager)).subList(0, 7));
        // each share, its answer and the card's time, seen
        List<String> seen = LauncherPath.seenTexts(poll.findViewById(R.id.pager));
        assertTrue(seen.toString(), seen.containsAll(Arrays.asList("57%", "Ben Carter", "30%", "Leo Martin", "13%", "Sam Okafor", "2d")));
        Doc card = ManuApiRequesetHandler.getItem("pollCard", "ITEM-7").blockingFirst().getmGetItemResponse().getmResponse().getDocs().get(0);
        double count = -1;
        for (HashMap<String, Object> option : card.getGigyacontent().getData().getResults()) {
            if ("0".equals(option.get("data.POLL-7.votingOption"))) count = (double) option.get("count(*)");
        }
        assertEquals(13.0, count, 0);
    }

    /**
     * A poll just published, which no one has voted on yet (its gigya data holds no results list): the
     * user opens it from the feed and taps an answer; the app stays up and the poll shows that answer's share, 100% of
     * the one vote.
     */
    @Test
    public void aVoteOnAPollWithNoResultsYetShowsItsShare() throws Exception {
        HttpURLConnection publish = (HttpURLConnection) new URL(MUAppConfig.INSTANCE.getHOST_NAME() + "standin/publish/%7BITEM-35%7D").openConnection();
        publish.setRequestMethod("POST");
        assertEquals(200, publish.getResponseCode());
        Activity poll = LauncherPath.tapFeedCard(LauncherPath.home(), "poll");
        LauncherPath.waitFor(poll, () -> LauncherPath.seen(poll.findViewById(R.id.pager), "The solo run"), "the poll's answers");
        assertTrue(LauncherPath.tapText(poll, "The solo run"));
        LauncherPath.waitFor(poll, () -> LauncherPath.seen(poll.findViewById(R.id.pager), "100%"), "the answer's share");
        assertFalse(poll.isFinishing());
        List<String> seen = LauncherPath.seenTexts(poll.findViewById(R.id.pager));
        assertTrue(seen.toString(), seen.contains("Which was the goal of the season?") && seen.indexOf("The solo run") > 0
                && "100%".equals(seen.get(seen.indexOf("The solo run") - 1)));
    }

    /**
     * A tap on a card's like posts its reaction: the stand-in receives the card's emoji and id (emoji);
     * the like (seen, with its image) looks otherwise once five taps make the reaction stick.
     */
    @Test
    public void aLikeOnACardPostsItsEmoji() throws Exception {
        HomeActivity home = LauncherPath.home();
        RecyclerView feed = home.findViewById(R.id.recyclerViewHome);
        NowScreenAdapter cards = (NowScreenAdapter) feed.getAdapter();
        LauncherPath.waitFor(home, () -> at(cards, "article", 0) >= 0, "an article card in the feed");
        Doc liked = null;
        for (int i = 0; liked == null && i < cards.getItemCount(); i++) {
            if (!"article".equals(cards.getItem(i).getContentTypeText())) continue;
            feed.scrollToPosition(i);
            LauncherPath.settle(home);
            View like = feed.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rippleview_like);
            if (like == null || !like.isShown() || like.getWidth() == 0) continue;
            ImageView icon = like.findViewById(R.id.imgview_like);
            assertTrue(icon.getDrawable() != null && LauncherPath.seen(icon));
            Bitmap before = drawn(icon);
            for (int tap = 0; tap < 5; tap++) assertTrue(like.performClick());
            assertFalse("the like looks the same after the taps", drawn(icon).sameAs(before));
            liked = cards.getItem(i);
        }
        assertNotNull("no article card with a like", liked);
        String oid = Settings.Secure.getString(home.getContentResolver(), Settings.Secure.ANDROID_ID);
        JsonObject received = LauncherPath.waitFor(home, () -> {
            JsonObject kept;
            try (InputStream in = new URL(MUAppConfig.INSTANCE.getHOST_NAME() + "emoji?oid=" + oid).openStream()) {
                kept = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            return kept.has("CardEmoji") ? JsonParser.parseString(kept.getAsJsonObject("CardEmoji").get("data").getAsString()).getAsJsonObject() : null;
        }, "the stand-in's emoji post");
        assertEquals("Big Smile", received.getAsJsonObject("data").get("emoji").getAsString());
        assertEquals(liked.getItemId(), received.getAsJsonObject("data").get("url").getAsString());
    }

    /**
     * A live stream on the stand-in (list/livestream) shows the live card above the feed with its headline and
     * teaser, its stream handed to the player (stand-in), which plays it; swiped to the match listing, the playing stream
     * moves into picture-in-picture.
     */
    @Test
    public void aLiveStreamShowsTheLiveCard() throws Exception {
        HomeActivity home = LauncherPath.home();
        View live = home.findViewById(R.id.frameLayoutLiveVideoFrag);
        LauncherPath.waitFor(home, () -> LauncherPath.seenTexts(live).containsAll(Arrays.asList("Live: the manager's press conference", "The manager looks ahead to the derby.")),
                "the live card's headline and teaser, " + LauncherPath.seenTexts(live));
        BrightcovePlayerManager player = BrightcovePlayerManager.getInstance();
        assertTrue("live-1".equals(player.getAttachedVideoOnPlayerId()) && player.getBrightcoveVideoView().isShown());
        View video = live.findViewById(R.id.framelayout_velmenix);
        String playing = "Playing The manager looks ahead to the derby. Double Tap to Stop";
        LauncherPath.waitFor(home, () -> playing.equals(video.getContentDescription()), "the stream playing, " + video.getContentDescription());

        Rect feed = new Rect();
        home.findViewById(R.id.recyclerViewHome).getGlobalVisibleRect(feed);
        drag(home, feed.left + 40, feed.centerY(), feed.right - 20, feed.centerY()); // the user swipes to the match listing
        LauncherPath.settle(home);
        Intent opened = StartApp.started(LiveVideoPIPActivity.class);
        assertNotNull("no picture-in-picture started", opened);
        Activity pip = Robolectric.buildActivity(LiveVideoPIPActivity.class, opened).setup().get();
        assertTrue(pip.isInPictureInPictureMode());
    }

    /** Closed, the live card folds into its strip, which shows the stream's status label (free to view). */
    @Test
    public void aClosedLiveCardShowsItsStatusLabel() throws Exception {
        HomeActivity home = LauncherPath.home();
        View live = home.findViewById(R.id.frameLayoutLiveVideoFrag);
        LauncherPath.waitFor(home, () -> LauncherPath.seen(live.findViewById(R.id.closeLiveVideo)), "the live card's close");
        assertTrue(LauncherPath.tap(home, R.id.closeLiveVideo));
        LauncherPath.waitFor(home, () -> LauncherPath.seen(live, "Free to view"), "\"Free to view\", " + LauncherPath.seenTexts(live));
    }

    /**
     * Pulled down at its top a while after it loaded (the app keeps each answer 15 s in its HTTP cache), the feed
     * asks the stand-in again for its newest cards (the request the app tags NOW_EVENT_PULL) and shows them: the
     * highlights carousel with the spotlight match and the stand-in's cards. Scrolled down, the feed polls the stand-in
     * (NOW_POLLING): with nothing new no new-items pill shows; once the club publishes an item the pill reads
     * "1 new item", and its tap shows that card over the feed's other cards.
     */
    @Test
    public void pullingTheFeedDownAsksForItsNewestCards() throws Exception {
        HomeActivity home = LauncherPath.home();
        Thread.sleep(16_000);
        RecyclerView feed = home.findViewById(R.id.recyclerViewHome);
        Rect top = new Rect();
        feed.getGlobalVisibleRect(top);
        drag(home, top.centerX(), top.top + 20, top.centerX(), top.top + 400);
        SwipeRefreshLayout pull = home.findViewById(R.id.swipeRefreshLayout);
        assertTrue(pull.isRefreshing());
        // the spinner (CircleImageView) hands on to the refresh in the view's onAnimationEnd, which only a draw calls: two
        // frames drawn before the looper runs start its move into place, and the frames settle draws end it
        Canvas frame = new Canvas(Bitmap.createBitmap(pull.getWidth(), pull.getHeight(), Bitmap.Config.ARGB_8888));
        pull.draw(frame);
        pull.draw(frame);
        // the pull's request reaches the stand-in
        LauncherPath.waitFor(home, () -> {
            try (InputStream in = new URL(MUAppConfig.INSTANCE.getHOST_NAME() + "standin/requests").openStream()) {
                for (JsonElement request : JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray()) {
                    if (request.getAsString().endsWith("mTag=NOW_EVENT_PULLunited_now")) return true;
                }
                return false;
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }, "the pull's request for the newest cards");
        // the pull's four answers (the spotlight's is asked last, from a coroutine) come in any order and each rebuilds
        // the top of the feed; the last one is laid out in the frames after it comes (later on a loaded machine)
        List<String> newest = Arrays.asList("Premier League", "City", "United", "The manager on the derby", "Squad named for the opening home game");
        LauncherPath.waitFor(home, () -> LauncherPath.seenTexts(feed).containsAll(newest), "the newest cards, " + LauncherPath.seenTexts(feed));

        NowScreenAdapter cards = (NowScreenAdapter) feed.getAdapter();
        feed.scrollBy(0, 2 * feed.getHeight());
        LauncherPath.settle(home);
        List<String> had = cardIds(cards);
        TextView pill = home.findViewById(R.id.buttonNewItem);
        awaitPoll(home);
        assertFalse(pill.getText().toString(), LauncherPath.seen(pill));
        HttpURLConnection publish = (HttpURLConnection) new URL(MUAppConfig.INSTANCE.getHOST_NAME() + "standin/publish/%7BITEM-34%7D").openConnection();
        publish.setRequestMethod("POST");
        assertEquals(200, publish.getResponseCode());
        awaitPoll(home);
        LauncherPath.waitFor(home, () -> LauncherPath.seen(pill, "1 new item"), "the pill's \"1 new item\", it reads " + pill.getText());
        assertTrue(LauncherPath.tap(home, R.id.buttonNewItem));
        LauncherPath.waitFor(home, () -> LauncherPath.seen(feed, "Team news for the cup tie"), "the new card in the feed");
        assertTrue(cardIds(cards).toString(), cardIds(cards).containsAll(had));
    }

    /**
     * The user waits, a minute of the app's time a look, until the feed polls the stand-in once more (each three minutes
     * of its time with a coming match; a poll within 15 s of real time of the last answer is the app's HTTP cache's).
     */
    private static void awaitPoll(HomeActivity home) throws Exception {
        int polls = polls();
        LauncherPath.waitFor(home, () -> {
            try {
                if (polls() > polls) return true;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
            return false;
        }, "the feed's next poll");
        LauncherPath.settle(home);
    }

    private static int polls() throws Exception {
        try (InputStream in = new URL(MUAppConfig.INSTANCE.getHOST_NAME() + "standin/requests").openStream()) {
            int n = 0;
            for (JsonElement request : JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray()) {
                if (request.getAsString().endsWith("mTag=NOW_POLLINGunited_now")) n++;
            }
            return n;
        }
    }

    /**
     * The filter card opens the sheet of the stand-in's United Now filters (its close, seen, closes it), each row seen with its name and switch,
     * its button asking for a pick;
     * switching on Videos and Polls and applying asks the stand-in for their cards (list/getunitednowitems/video~poll)
     * and the feed shows just those, newest first, and keeps showing them while the app polls the stand-in.
     */
    @Test
    public void theFilterCardListsTheFiltersAndTheChosenOnesShowTheirCards() throws Exception {
        HomeActivity home = LauncherPath.home();
        LauncherPath.waitFor(home, () -> shown(home.findViewById(R.id.mFilterLay)), "the filter card");
        assertTrue(LauncherPath.tap(home, R.id.mFilterLay));
        // the sheet can't be cancelled: its close, seen with its image, closes it; the user opens it again
        Dialog first = ShadowDialog.getLatestDialog();
        ImageView close = first.findViewById(R.id.cancelIMG);
        assertTrue(LauncherPath.seen(close) && close.getDrawable() != null);
        close.performClick();
        LauncherPath.settle(home);
        assertFalse(first.isShowing());
        assertTrue(LauncherPath.tap(home, R.id.mFilterLay));
        RecyclerView filters = ShadowDialog.getLatestDialog().findViewById(R.id.filterRV);
        List<String> names = Arrays.asList("News", "Videos", "Polls");
        assertEquals(names.size(), filters.getAdapter().getItemCount());
        for (int i = 0; i < names.size(); i++) {
            filters.scrollToPosition(i);
            LauncherPath.settle(home);
            View row = filters.findViewHolderForAdapterPosition(i).itemView;
            assertTrue(names.get(i) + " unseen: " + LauncherPath.seenTexts(row), LauncherPath.seen(row, names.get(i))
                    && LauncherPath.seen(row.findViewById(R.id.switch_team)));
        }
        // the sheet's title and "Select all" at its head, the list, then the apply button at its foot
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(Arrays.asList("Filter", "Select all", "News", "Videos", "Polls"), LauncherPath.seenTexts(sheet).subList(0, 5));
        int[] list = new int[2], apply = new int[2];
        filters.getLocationOnScreen(list);
        sheet.findViewById(R.id.applySelection).getLocationOnScreen(apply);
        assertTrue("the apply button at " + apply[1] + " is not under the list at " + list[1], apply[1] >= list[1] + filters.getHeight());
        // with nothing picked its button tells the user to pick
        assertTrue(LauncherPath.seenTexts(sheet).toString(), LauncherPath.seenWhole(sheet.findViewById(R.id.applySelection), "Choose what to show"));

        for (int i = 1; i <= 2; i++) {
            filters.scrollToPosition(i);
            LauncherPath.settle(home);
            filters.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.switch_team).performClick();
            LauncherPath.settle(home);
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.applySelection).performClick();
        NowScreenAdapter cards = (NowScreenAdapter) ((RecyclerView) home.findViewById(R.id.recyclerViewHome)).getAdapter();
        List<String> want = Arrays.asList("{ITEM-7}", "{ITEM-4}", "{ITEM-5}");
        LauncherPath.waitFor(home, () -> want.equals(cardIds(cards)), want + ", chosen: " + Preferences.getInstance(home).getFromPrefs("filterParam", "") + ", shown " + cardIds(cards));
        // the app polls the stand-in again (each few minutes of its time): the feed stays filtered
        for (int i = 0; i < 60; i++) LauncherPath.settle(home);
        assertEquals(want, cardIds(cards));
    }

    /**
     * The highlights' card of the coming match shows its button, "Predict", whole; its tap opens the
     * match centre on its predictions.
     */
    @Test
    public void theComingMatchsCardOpensItsPredictions() throws Exception {
        HomeActivity home = LauncherPath.home();
        RecyclerView feed = home.findViewById(R.id.recyclerViewHome);
        // the spotlight's answer comes last
        LauncherPath.waitFor(home, () -> LauncherPath.seenWhole(feed, "Predict"), "the coming match's card with \"Predict\" whole: " + LauncherPath.seenTexts(feed));
        StartApp.save(home, "feed-spotlight");
        // both crests (the placeholder, while the team's own is not had) show on the card, apart from its ground
        View crests = feed.findViewById(R.id.highlight_spotlight_card_view_5);
        int ground = ((CardView) crests.getParent().getParent()).getCardBackgroundColor().getDefaultColor();
        for (int id : new int[]{R.id.imageViewFirstTeamLogo, R.id.imageViewSecondTeamLogo}) {
            ImageView crest = crests.findViewById(id);
            int middle = drawn(crest).getPixel(crest.getWidth() / 2, crest.getHeight() / 2);
            assertTrue("a crest not seen on the card", LauncherPath.seen(crest) && Color.alpha(middle) == 255 && ColorUtils.calculateContrast(middle, ground) >= 3);
        }
        assertTrue(LauncherPath.tapText(home, feed, "Predict"));
        MatchCenterActivity centre = LauncherPath.shown(home, MatchCenterActivity.class);
        assertNotNull("no match centre opened", centre);
        TabLayout tabs = tabs(centre.getWindow().getDecorView());
        LauncherPath.waitFor(centre, () -> tabs.getSelectedTabPosition() >= 0 && "Predictions".contentEquals(tabs.getTabAt(tabs.getSelectedTabPosition()).getText()),
                "the centre's Predictions tab chosen");
        assertTrue(LauncherPath.seen(tabs, "Predictions"));
        // the coming match's own prediction cards
        ViewPager pages = centre.findViewById(R.id.nextGenViewPager);
        LauncherPath.waitFor(centre, () -> LauncherPath.seenTexts(pages).containsAll(List.of("City v United", "Predict the line-up")),
                "the coming match's prediction cards: " + LauncherPath.seenTexts(pages));
        StartApp.save(centre, "feed-spotlight-centre");
    }

    /**
     * United Now's coming-up carousel, turned on by the stand-in's config for the First Team, shows its
     * coming items as the user scrolls to it and swipes along it, each with its words and picture: the stadium tours,
     * whose button opens their page, and Ben Carter's birthday, whose link opens his profile.
     */
    @Test
    public void theComingUpCarouselShowsItsItemsAndEachOpensItsPage() throws Exception {
        HomeActivity home = LauncherPath.home();
        RecyclerView feed = home.findViewById(R.id.recyclerViewHome);
        RecyclerView carousel = home.findViewById(R.id.rvComingUpCarousel);
        LauncherPath.waitFor(home, () -> carousel.isShown() && carousel.getHeight() > 0, "the coming-up carousel");
        int[] row = new int[2], top = new int[2];
        carousel.getLocationOnScreen(row);
        feed.getLocationOnScreen(top);
        feed.scrollBy(0, row[1] - top[1]);
        View tours = LauncherPath.waitFor(home, () -> carousel.findViewHolderForAdapterPosition(0), "the carousel's first item").itemView;
        LauncherPath.waitFor(home, () -> LauncherPath.seenTexts(tours).containsAll(List.of("Stadium tours", "Tours run all week",
                "See the dressing room and walk out of the tunnel.", "Find out more")), "the tours' words: " + LauncherPath.seenTexts(tours));
        LauncherPath.readsDown(tours);
        LauncherPath.assertServedPicture(home, tours.findViewById(R.id.event_ima));
        StartApp.save(home, "feed-comingup");
        assertTrue(LauncherPath.tapText(home, carousel, "Find out more"));
        Intent page = LauncherPath.waitFor(home, () -> StartApp.started(MUWebViewActivity.class), "the tours' page");
        assertTrue(page.getStringExtra("extra_url"), page.getStringExtra("extra_url").contains("/en/faq/stadium-tours"));

        // the user swipes the carousel on to the next item, seen whole
        swipeLeft(home, carousel);
        View birthday = LauncherPath.waitFor(home, () -> carousel.findViewHolderForAdapterPosition(1), "the carousel's second item").itemView;
        // born in 2000 (stubs/data/comingup.json), his birthday three days from now
        int age = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(3).getYear() - 2000;
        for (String text : List.of("Player birthday", "Ben Carter turns " + age, age + " Years Old", "England", "View profile")) {
            LauncherPath.waitFor(home, () -> LauncherPath.seenWhole(birthday, text), "the birthday's \"" + text + "\": " + LauncherPath.seenTexts(birthday));
        }
        assertTrue("its date unseen", LauncherPath.seen(birthday.findViewById(R.id.birthday_date)));
        LauncherPath.readsDown(birthday);
        LauncherPath.assertServedPicture(home, birthday.findViewById(R.id.player_image));
        StartApp.save(home, "feed-comingup-birthday");
        assertTrue(LauncherPath.tapText(home, carousel, "View profile"));
        Intent profile = LauncherPath.waitFor(home, () -> StartApp.started(PlayerProfileActivity.class), "Ben Carter's profile");
        assertEquals("player:ben-carter", profile.getStringExtra("PlayerTag"));
    }

    /**
     * A player's birthday the club publishes with no name (neither first nor last), the day after Ben Carter's, is left out
     * of the coming-up carousel: swiped on from the tours, the carousel shows Ben Carter's birthday, its last item.
     */
    @Test
    public void aBirthdayWithNoNameIsLeftOutOfTheComingUpCarousel() throws Exception {
        HttpURLConnection publish = (HttpURLConnection) new URL(MUAppConfig.INSTANCE.getHOST_NAME() + "standin/publish/comingup/%7BCOMINGUP-BIRTHDAY-UNNAMED%7D").openConnection();
        publish.setRequestMethod("POST");
        assertEquals(200, publish.getResponseCode());
        HomeActivity home = LauncherPath.home();
        RecyclerView feed = home.findViewById(R.id.recyclerViewHome);
        RecyclerView carousel = home.findViewById(R.id.rvComingUpCarousel);
        LauncherPath.waitFor(home, () -> carousel.isShown() && carousel.getHeight() > 0, "the coming-up carousel");
        int[] row = new int[2], top = new int[2];
        carousel.getLocationOnScreen(row);
        feed.getLocationOnScreen(top);
        feed.scrollBy(0, row[1] - top[1]);
        LauncherPath.waitFor(home, () -> carousel.findViewHolderForAdapterPosition(0), "the carousel's first item");
        swipeLeft(home, carousel);
        assertEquals(2, carousel.getAdapter().getItemCount());
        View last = LauncherPath.waitFor(home, () -> carousel.findViewHolderForAdapterPosition(1), "the carousel's last item").itemView;
        int age = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(3).getYear() - 2000;
        LauncherPath.waitFor(home, () -> LauncherPath.seenWhole(last, "Ben Carter turns " + age), "Ben Carter's birthday: " + LauncherPath.seenTexts(last));
    }

    /** Home keeps the season's daily-streak picture for the daily streak's in-app card, apart from the appearances one. */
    @Test
    public void homeKeepsTheDailyStreaksOwnPictureForItsCard() throws Exception {
        HomeActivity home = LauncherPath.home();
        Preferences prefs = Preferences.getInstance(home);
        LauncherPath.waitFor(home, () -> !prefs.getFromPrefs("appearance_image_url", "").isEmpty(), "the season's pictures kept");
        assertEquals("/images/daily-streak-thumb.jpg", prefs.getFromPrefs("daily_streak_image_url", ""));
    }

    /**
     * With the live stream on, its card stands in for the spotlight match at the feed's top; United Now
     * shows its feed again (the live card, the coming-up carousel, the cards) each time the user comes back to it: from
     * another tab, after a pull with the fixtures tooltip up, and back from a card's page opened on the feed.
     */
    @Test
    public void unitedNowShowsItsFeedAgainOnEachReturn() throws Exception {
        new ToolTipPreferences().saveToolTipStateUnitedNow("Unitednow", 2); // this visit's tooltip points at the fixtures
        // a favourite player with no highlights: the feed has no United highlights, so the live card stands in for the spotlight
        Preferences.getInstance(RuntimeEnvironment.getApplication()).saveToPrefs("favorite_player_tag", "player:sam-okafor");
        ActivityController<HomeActivity> screen = LauncherPath.homeScreen();
        HomeActivity home = screen.get();
        feedShown(home, "United Now");
        assertTrue("the greeting unreadable on the feed's ground", readable(home.findViewById(R.id.greetingsText)));
        assertTrue(LauncherPath.tap(home, R.id.myUnitedItem));
        assertTrue(LauncherPath.tap(home, R.id.unitedNowItem));
        feedShown(home, "United Now after a tab return");
        ViewGroup content = home.findViewById(android.R.id.content);
        LauncherPath.waitFor(home, () -> content.getChildAt(content.getChildCount() - 1) instanceof Tooltip.TooltipView, "the fixtures tooltip");
        StartApp.save(home, "feed-tooltip");
        Rect top = new Rect();
        home.findViewById(R.id.recyclerViewHome).getGlobalVisibleRect(top);
        drag(home, top.centerX(), top.top + 20, top.centerX(), top.top + 400);
        SwipeRefreshLayout pull = home.findViewById(R.id.swipeRefreshLayout);
        Canvas frame = new Canvas(Bitmap.createBitmap(pull.getWidth(), pull.getHeight(), Bitmap.Config.ARGB_8888));
        pull.draw(frame); // the frames that hand the spinner on to the refresh (see pullingTheFeedDownAsksForItsNewestCards)
        pull.draw(frame);
        // while the pull's answers come, the user scrolls on down the feed
        drag(home, top.centerX(), top.bottom - 40, top.centerX(), top.top + 40);
        LauncherPath.settle(home);
        // the pull's answer takes the feed back to its top, which closes the tooltip (while the feed lays out)
        assertFalse(content.getChildAt(content.getChildCount() - 1) instanceof Tooltip.TooltipView);
        feedShown(home, "United Now after a pull");
        Activity quote = LauncherPath.tapFeedCard(home, "quotes");
        screen.pause().stop(); // the quote's page covers home
        quote.onBackPressed();
        screen.restart().resume();
        StartApp.settle(home);
        ((RecyclerView) home.findViewById(R.id.recyclerViewHome)).smoothScrollToPosition(0); // the user scrolls back up
        feedShown(home, "United Now back from a card's page");
    }

    /**
     * The feed as seen: at its top the live card's headline and the coming-up carousel, and as the user scrolls down, the
     * stand-in's cards (the manager's quote); then the user scrolls back to the top.
     */
    private static void feedShown(HomeActivity home, String where) throws Exception {
        RecyclerView feed = home.findViewById(R.id.recyclerViewHome);
        LauncherPath.waitFor(home, () -> LauncherPath.seen(home.findViewById(R.id.frameLayoutLiveVideoFrag), "Live: the manager's press conference")
                && home.findViewById(R.id.rvComingUpCarousel) != null && LauncherPath.seen(home.findViewById(R.id.rvComingUpCarousel)), "the live card and the carousel on " + where);
        StartApp.save(home, "feed-" + where.replace(' ', '-'));
        LauncherPath.waitFor(home, () -> {
            if (LauncherPath.seen(feed, "We go there to win.")) return true;
            feed.scrollBy(0, feed.getHeight() / 2);
            return false;
        }, "the cards on " + where + ", " + LauncherPath.seenTexts(feed));
        feed.scrollToPosition(0);
        LauncherPath.settle(home);
    }

    /** The screen's tabs. */
    private static TabLayout tabs(View view) {
        if (view instanceof TabLayout && view.isShown()) return (TabLayout) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TabLayout found = tabs(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The user's finger moving on the screen from (x0, y0) to (x1, y1): the touch events the window gets. */
    private static void drag(Activity activity, float x0, float y0, float x1, float y1) {
        View screen = activity.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 20; i++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 20, y0 + (y1 - y0) * i / 20, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 210, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    private static boolean shown(View view) {
        return view != null && view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    private static List<String> cardIds(NowScreenAdapter cards) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < cards.getItemCount(); i++) if (cards.getItem(i).getItemId() != null) ids.add(cards.getItem(i).getItemId());
        return ids;
    }
}
