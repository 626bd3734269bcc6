package com.lanvivex.managers.dfp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.lanvivex.adapters.NowScreenAdapter;
import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.constants.Constant;
import com.lanvivex.ui.activity.HomeActivity;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Ads: the United Now feed puts an ad slot after its first ten cards; scrolled to, the slot asks DfpAdManager for
 * the feed's ad unit at the phone's size, and with no ad served (the Mobile Ads stand-in never fills) it stays empty.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class FeedAdJobTest {

    @Test
    public void theFeedsAdSlotAsksForItsUnitAndStaysEmptyWithoutAFill() throws Exception {
        HomeActivity home = LauncherPath.home();
        RecyclerView feed = home.findViewById(R.id.recyclerViewHome);
        NowScreenAdapter cards = (NowScreenAdapter) feed.getAdapter();
        // the feed's answers arrive on the network's threads, as fast as the machine allows: the user waits until the
        // listing has put its slot in the feed
        LauncherPath.within(home, () -> adPosition(cards) >= 0);
        assertTrue("no ad slot in the feed's " + cards.getItemCount() + " cards", adPosition(cards) >= 0);
        AdView slot = LauncherPath.within(home, () -> { // scrolled to, the slot is bound on the next layout
            RecyclerView.ViewHolder card = feed.findViewHolderForAdapterPosition(adPosition(cards));
            if (card == null) feed.scrollToPosition(adPosition(cards));
            return card == null ? null : adView(card.itemView);
        });
        assertNotNull("the ad slot shows no ad view", slot);
        assertEquals("/NETWORK_CODE/AD_UNIT_970x250//728x90//300x250", slot.getAdUnitId());
        assertEquals(300, slot.getAdSize().getWidth());
        assertEquals(250, slot.getAdSize().getHeight());
        assertEquals(0, slot.getChildCount());
    }

    /** Where the feed holds its first ad slot; -1 while it holds none. */
    private static int adPosition(NowScreenAdapter cards) {
        for (int i = 0; i < cards.getItemCount(); i++) {
            if (Constant.CardType.DFP_AD_NEW.toString().equals(cards.getItem(i).getContentTypeText())) return i;
        }
        return -1;
    }

    private static AdView adView(View view) {
        if (view instanceof AdView) return (AdView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AdView found = adView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
