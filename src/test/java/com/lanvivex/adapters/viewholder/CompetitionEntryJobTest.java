package com.lanvivex.adapters.viewholder;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.adapters.NowScreenAdapter;
import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.utilities.DialogOrder;
import com.mu.muclubapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * A signed-in supporter taps the competition card in the United Now feed; the sheet shows the competition, the
 * entry is posted (campaignpostsync) and the sheet and card show it as entered; on the next start the card still
 * does, from what the server kept (campaigngetsync).
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class CompetitionEntryJobTest {
    @Before
    public void splashHasRun() throws Exception {
        LauncherPath.splashData();
    }

    @Test
    public void aSignedInSupporterEntersTheCompetitionFromItsCard() throws Exception {
        LauncherPath.signedIn("U-21");
        HomeActivity home = LauncherPath.home();
        View card = competitionCard(home);
        assertTrue(LauncherPath.texts(card).contains("Win a signed home shirt"));
        card.findViewById(R.id.cardView).performClick();
        LauncherPath.settle(home);

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("no competition sheet", sheet);
        List<String> before = LauncherPath.texts(sheet.getWindow().getDecorView());
        System.out.println("sheet: " + before);
        assertTrue(before.contains("Enter now: the winner is drawn after the closing date."));
        // the sheet reads its title, its description, then its button; its close shows its image
        View window = sheet.getWindow().getDecorView();
        assertTrue(before.toString(), DialogOrder.inOrder(window, "Win a signed home shirt", "Enter now: the winner is drawn after the closing date.", "Enter"));
        // all it shows reads from the top, and no view shows a word made from its id
        LauncherPath.readsDown(window);
        assertFalse("the sheet shows a Gallery that does nothing", LauncherPath.seen(window, "Gallery"));
        ImageView close = sheet.findViewById(R.id.closeCompetitionDialog);
        assertTrue("the close is not seen", LauncherPath.seen(close) && close.getDrawable() != null);
        sheet.findViewById(R.id.enterCompetitionBtn).performClick();
        LauncherPath.waitFor(home, () -> LauncherPath.texts(sheet.getWindow().getDecorView()).contains("You're in!"), "the entry's answer");
        List<String> after = LauncherPath.texts(sheet.getWindow().getDecorView());
        System.out.println("entered: " + after + " card: " + LauncherPath.texts(card));
        assertTrue(after.contains("You're in!"));
        assertTrue(LauncherPath.texts(card).contains("ENTERED"));
        assertTrue(after.toString(), DialogOrder.inOrder(window, "You're in!", "Good luck: we will tell the winner by email.", "View details"));
        LauncherPath.readsDown(window);
        close.performClick(); // the user closes the sheet
        LauncherPath.settle(home);
        assertFalse("the close left the sheet open", sheet.isShowing());

        HomeActivity again = LauncherPath.home();
        View cardAgain = competitionCard(again);
        LauncherPath.waitFor(again, () -> LauncherPath.texts(cardAgain).contains("ENTERED"), "the card's entry kept");
        List<String> shown = LauncherPath.texts(cardAgain);
        System.out.println("next start: " + shown);
        assertTrue(shown.contains("ENTERED"));
    }

    @Test
    public void aSignedOutSupporterSeesTheRegisteredBadgeAndTheCardOpensSignIn() throws Exception {
        HomeActivity home = LauncherPath.home();
        View card = competitionCard(home);
        List<String> shown = LauncherPath.texts(card);
        System.out.println("signed out: " + shown);
        assertTrue(shown.contains("Registered"));
        assertTrue(shown.contains("SIGN IN TO ENTER"));
        card.findViewById(R.id.cardView).performClick();
        LauncherPath.settle(home);
        android.app.Activity next = LauncherPath.next(home);
        System.out.println("signed out tap: " + next + " " + (next == null ? "" : LauncherPath.texts(next.getWindow().getDecorView())));
        // the registration page it opens shows the server's sign-up words and links, no placeholder's
        List<String> page = LauncherPath.waitForSeen(next, next.getWindow().getDecorView(), seen -> seen.containsAll(List.of("Join My United",
                "Sign up for your member benefits.", "My United benefits")), "the registration page's words");
        assertTrue(page.toString(), page.containsAll(List.of("Join My United", "Sign up for your member benefits.", "My United benefits")));
    }

    /** The competition card of the feed, scrolled onto the screen once the feed's answer brought it. */
    private static View competitionCard(HomeActivity home) throws InterruptedException {
        RecyclerView feed = home.findViewById(R.id.recyclerViewHome);
        NowScreenAdapter cards = (NowScreenAdapter) feed.getAdapter();
        return LauncherPath.waitFor(home, () -> {
            for (int i = 0; i < cards.getItemCount(); i++) {
                if (!"unitedcompetition".equals(cards.getItem(i).getContentTypeText())) continue;
                RecyclerView.ViewHolder card = feed.findViewHolderForAdapterPosition(i);
                if (card != null) return card.itemView;
                feed.scrollToPosition(i); // the user scrolls to it; it is there at the next look
                return null;
            }
            return null;
        }, "the competition card in the feed");
    }
}
