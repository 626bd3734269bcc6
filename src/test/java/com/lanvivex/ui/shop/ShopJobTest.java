package com.lanvivex.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.StartApp;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.webview.MUWebViewActivity;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Shop: the shop tab, under its title, shows the tabs the United Now configuration lists (stubs/data/nowconfig.json), and the
 * first tab's items from the shop listing (stubs/data/shop.json), on screen: the hero carousel (its next card a swipe away), then a row per category; a tap
 * on an item opens its store page in the app's web view (where the config's web view rules send it).
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class ShopJobTest {
    @Test
    public void theShopShowsItsTabsHeroesAndCategoriesAndAnItemOpensItsPage() throws Exception {
        HomeActivity home = LauncherPath.home();
        assertTrue(LauncherPath.tap(home, R.id.myStoreItem));
        View shop = home.getSupportFragmentManager().findFragmentByTag("Shop").getView();
        assertEquals("Shop", ((TextView) shop.findViewById(R.id.textViewTitle)).getText().toString());
        assertTrue(LauncherPath.seen(shop, "Shop"));
        // the title stands on its bar: centred on the bar's height, in from its start
        Rect bar = new Rect(), title = new Rect();
        assertTrue(shop.findViewById(R.id.appBar).getGlobalVisibleRect(bar) && shop.findViewById(R.id.textViewTitle).getGlobalVisibleRect(title));
        assertTrue(bar + " " + title, Math.abs(bar.centerY() - title.centerY()) <= 2 && title.left - bar.left >= 8 * shop.getResources().getDisplayMetrics().density);
        // each icon of the bar that takes taps and is shown shows its image; the crest always is
        assertTrue(LauncherPath.seen(shop.findViewById(R.id.imgBarLanvivexLogo)));
        for (int icon : new int[] {R.id.hamburgerMenu, R.id.leftArrow, R.id.rightArrow, R.id.imgBarLanvivexLogo, R.id.imgSearch, R.id.imgWishlist, R.id.imgCart}) {
            ImageView shown = shop.findViewById(icon);
            assertTrue(shown.getResources().getResourceEntryName(icon), !shown.isShown() || (shown.getDrawable() != null && LauncherPath.seen(shown)));
        }

        // what the user sees of each row as it scrolls into view, once the tabs and the first tab's rows have come
        RecyclerView rows = shop.findViewById(R.id.recycler_view_shop_new);
        LauncherPath.waitFor(home, () -> LauncherPath.seenTexts(shop.findViewById(R.id.tabLayoutShop)).containsAll(List.of("Kits", "Training", "Gifts"))
                && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0, "the shop's tabs and rows");
        List<String> shown = LauncherPath.seenTexts(shop.findViewById(R.id.tabLayoutShop));
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            LauncherPath.settle(home);
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
            if (row != null) shown.addAll(LauncherPath.seenTexts(row.itemView));
            RecyclerView tiles = row == null ? null : row.itemView.findViewById(R.id.recycler_shop_new);
            for (int t = 0; tiles != null && t < tiles.getChildCount(); t++) assertNameUnderPicture(tiles.getChildAt(t));
        }
        assertTrue(shown.toString(), shown.containsAll(List.of("Kits", "Training", "Gifts",
                "New season: the home shirt", "Home Shirt 2026/27")));
        assertTrue(shown.toString(), !shown.contains("Oops text view"));
        // a swipe on the hero carousel brings its next card
        rows.scrollToPosition(0);
        LauncherPath.settle(home);
        ViewPager heroes = rows.findViewById(R.id.view_pager_shop_hero_card);
        heroes.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); // the next frame lays it out
        assertTrue(LauncherPath.seen(heroes, "Pre-order the away shirt"));

        rows.scrollToPosition(1); // back to the first category's row
        LauncherPath.settle(home);
        assertTrue(tapText(shop, "Home Shirt 2026/27"));
        LauncherPath.settle(home);
        // the config's web view rules (stubs/data/config.json, "store") send the store page to the app's web view
        Intent next = StartApp.started(MUWebViewActivity.class);
        assertNotNull("the item opened no in-app page", next);
        String page = next.getStringExtra(MUWebViewActivity.EXTRA_URL);
        assertTrue(page, page.startsWith("http://127.0.0.1") && page.contains("/en/store/home-shirt"));
    }

    /** The tile's name is seen whole, right under its own picture (which it overlaps across). */
    private static void assertNameUnderPicture(View tile) {
        ImageView picture = tile.findViewById(R.id.mImageViewBackground);
        TextView name = tile.findViewById(R.id.textViewHeadingBelow);
        int[] at = new int[2], under = new int[2];
        picture.getLocationInWindow(at);
        name.getLocationInWindow(under);
        String where = name.getText() + " at " + under[0] + "," + under[1] + ", its picture " + at[0] + "," + at[1] + " " + picture.getWidth() + "x" + picture.getHeight();
        assertTrue(where, LauncherPath.seen(picture) && picture.getDrawable() != null && LauncherPath.seenWhole(name, name.getText().toString()));
        int gap = under[1] - at[1] - picture.getHeight();
        assertTrue(where, under[0] < at[0] + picture.getWidth() && at[0] < under[0] + name.getWidth() && gap >= 0 && gap <= 8 * name.getResources().getDisplayMetrics().density);
    }

    /** Taps the tile that this name labels (the nearest view around the name that takes taps), as a user does. */
    private static boolean tapText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
                View tile = tappable(at);
                if (tile != null) return tile.performClick();
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (tapText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static View tappable(View view) {
        if (view.isShown() && view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tappable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
