package com.lanvivex.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.StartApp;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.webview.MUWebViewActivity;
import com.lanvivex.utilities.DialogOrder;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * My United: the bottom bar's My United tab shows a signed-out user the benefits the server lists
 * (stubs/data/benefits.json), on screen, with the bar on that tab; the site's log-in link takes the user there and starts
 * sign-in; signed in, the header's share opens the share sheet.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class MyUnitedJobTest {
    @Test
    public void theTabShowsTheBenefitsAndTheLogInLinkStartsSignIn() throws Exception {
        HomeActivity home = LauncherPath.home();
        assertTrue(LauncherPath.tap(home, R.id.myUnitedItem));
        BottomNavigationView bar = home.findViewById(R.id.bottom_navigation);
        assertEquals(R.id.myUnitedItem, bar.getSelectedItemId());
        LauncherPath.waitFor(home, () -> LauncherPath.seenTexts(home.findViewById(R.id.tabcontent)).containsAll(List.of("Guest", "00",
                "Predict and win", "Exclusive videos", "View all benefits")), "My United's benefits");
        List<String> shown = LauncherPath.seenTexts(home.findViewById(R.id.tabcontent));
        assertTrue(shown.toString(), shown.containsAll(List.of("Guest", "00", "Predict and win", "Exclusive videos", "View all benefits")));
        // the jersey of a user who picked no name shows no placeholder
        List<String> words = LauncherPath.texts(home.findViewById(R.id.tabcontent));
        assertTrue(words.toString(), !words.contains("Text guest user") && !words.contains("Player name"));
        // the header's settings icon shows its image, where its tooltip points
        ImageView settings = home.findViewById(R.id.tabcontent).findViewById(R.id.img_setting_inflate);
        assertTrue("the settings icon is not seen", LauncherPath.seen(settings) && settings.getDrawable() != null);
        // any other header icon seen shows its image, and the sign-in buttons' words read on the button
        headerIconsWithImages(home.findViewById(R.id.tabcontent));
        assertTrue(shown.toString(), shown.containsAll(List.of("Sign in", "Already signed in?")));
        assertTrue(buttonsReadable(home.findViewById(R.id.tabcontent)) >= 2);
        // every benefit the server lists is a row of the list, none filling it
        RecyclerView benefits = home.findViewById(R.id.tabcontent).findViewById(R.id.benefitsRecycler);
        assertEquals(benefits.getAdapter().getItemCount(), benefits.getChildCount());
        assertTrue(words.toString(), words.containsAll(List.of("Predict and win", "Exclusive videos", "Priority tickets")));
        // each benefit's title is seen once the page is scrolled to its card
        ScrollView page = home.findViewById(R.id.tabcontent).findViewById(R.id.scrollView);
        for (int i = 0; i < benefits.getChildCount(); i++) {
            TextView title = benefits.getChildAt(i).findViewById(R.id.title);
            page.scrollTo(0, topIn(page, benefits.getChildAt(i)));
            LauncherPath.settle(home);
            assertTrue(title.getText() + " is not seen", LauncherPath.seen(title));
        }

        HomeActivity linked = LauncherPath.open(System.getProperty("muappconfig.SERVER") + "en/myunited/login");
        BottomNavigationView linkedBar = linked.findViewById(R.id.bottom_navigation);
        Intent signIn = LauncherPath.waitFor(linked, () -> StartApp.started(MUWebViewActivity.class), "the log-in link to start sign-in");
        assertEquals(R.id.myUnitedItem, linkedBar.getSelectedItemId());
        assertNotNull("the log-in link started no sign-in", signIn);
    }

    /** Where this view's top sits in the scrolling page's content. */
    private static int topIn(ScrollView page, View view) {
        int y = 0;
        for (View at = view; at != page; at = (View) at.getParent()) y += at.getTop();
        return y;
    }

    /** Checks every header icon the user sees shows an image; returns how many were seen. */
    public static int headerIconsWithImages(View screen) {
        int seen = 0;
        for (int id : new int[]{R.id.inbox_icon, R.id.reward_icon, R.id.img_sticker_inflate, R.id.myunited_share}) {
            ImageView icon = screen.findViewById(id);
            if (icon == null || !LauncherPath.seen(icon)) continue;
            assertNotNull(icon.getResources().getResourceEntryName(id) + " has no image", icon.getDrawable());
            seen++;
        }
        return seen;
    }

    /** Checks the words of every button seen read on the button's own drawn colour (contrast 4.5), in its middle; returns how many. */
    public static int buttonsReadable(View view) {
        if (!view.isShown()) return 0;
        if (view instanceof ManuButtonView) {
            ManuButtonView button = (ManuButtonView) view;
            if (button.getText().length() == 0 || !LauncherPath.seen(button)) return 0;
            Bitmap drawn = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
            drawn.eraseColor(Color.WHITE);
            button.draw(new Canvas(drawn));
            Map<Integer, Integer> counts = new HashMap<>();
            for (int x = 0; x < drawn.getWidth(); x++) for (int y = 0; y < drawn.getHeight(); y++) counts.merge(drawn.getPixel(x, y), 1, Integer::sum);
            int body = counts.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
            double contrast = contrast(body, button.getCurrentTextColor());
            assertTrue("\"" + button.getText() + "\" contrast " + contrast, contrast >= 4.5);
            // and its word sits in the button's middle
            float x = button.getTotalPaddingLeft() + (button.getLayout().getLineLeft(0) + button.getLayout().getLineRight(0)) / 2;
            float y = button.getTotalPaddingTop() + button.getLayout().getHeight() / 2f;
            assertTrue("\"" + button.getText() + "\" at " + x + "," + y + " of " + button.getWidth() + "x" + button.getHeight(),
                    Math.abs(x - button.getWidth() / 2f) <= button.getWidth() / 10f && Math.abs(y - button.getHeight() / 2f) <= button.getHeight() / 10f);
            return 1;
        }
        int checked = 0;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) checked += buttonsReadable(((ViewGroup) view).getChildAt(i));
        return checked;
    }

    private static double contrast(int a, int b) {
        double la = luminance(a), lb = luminance(b);
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    private static double luminance(int c) {
        double[] v = {Color.red(c) / 255.0, Color.green(c) / 255.0, Color.blue(c) / 255.0};
        for (int i = 0; i < 3; i++) v[i] = v[i] <= 0.03928 ? v[i] / 12.92 : Math.pow((v[i] + 0.055) / 1.055, 2.4);
        return 0.2126 * v[0] + 0.7152 * v[1] + 0.0722 * v[2];
    }

    /** Signed in, My United's header share captures the page and the share sheet asks where to. */
    @Test
    public void theSignedInPagesShareOpensTheShareSheet() throws Exception {
        LauncherPath.splashData();
        LauncherPath.signedIn("U-7");
        HomeActivity home = LauncherPath.home();
        assertTrue(LauncherPath.tap(home, R.id.myUnitedItem));
        // My United opens on the rewards list; its back arrow brings the page with the header
        LauncherPath.waitFor(home, () -> LauncherPath.seen(home.findViewById(R.id.back_img_view)), "the rewards list's back arrow");
        home.findViewById(R.id.back_img_view).performClick();
        LauncherPath.settle(home);
        View share = LauncherPath.waitFor(home, () -> {
            View header = home.findViewById(R.id.layout_my_united_header);
            return header != null && LauncherPath.seen(header.findViewById(R.id.myunited_share)) ? header.findViewById(R.id.myunited_share) : null;
        }, "My United's share");
        // the phone has an app that takes pictures
        ComponentName messages = new ComponentName("org.example.messages", "org.example.messages.Send");
        IntentFilter images = new IntentFilter(Intent.ACTION_SEND);
        images.addCategory(Intent.CATEGORY_DEFAULT);
        images.addDataType("image/*");
        Shadows.shadowOf(home.getPackageManager()).addActivityIfNotPresent(messages);
        Shadows.shadowOf(home.getPackageManager()).addIntentFilterForActivity(messages, images);
        assertTrue(share.performClick());
        LauncherPath.settle(home);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue("no share sheet", sheet != null && sheet.isShowing());
        assertTrue(DialogOrder.inOrder(sheet.getWindow().getDecorView(), "Where do you want to share?"));
    }
}
