/*
 * Calls ManuApiRequesetHandler.getItem with an id and a StandIn.Reply, blocks on await, and reads
 * the response as a NewsListObject. StandIn.start runs once for the class, before any request is
 * made.
 */
package com.lanvivex.networkinterface.apihandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvivex.model.unitednow.mainlisting.NewsListObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The item look-up behind deep links and card taps (list/getitem/{id}): a known item, and an unknown one. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkItemJobTest {

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Test
    public void aKnownItemIdGivesThatItem() throws Exception {
        StandIn.Reply reply = new StandIn.Reply();
        // Asked with the bare id "ITEM-2", the answer's first doc carries it in braces,
        // "{ITEM-2}".
        ManuApiRequesetHandler.getItem("deeplinkItem", "ITEM-2", reply);
        NewsListObject item = (NewsListObject) reply.await().response;
        assertEquals("{ITEM-2}", item.getmGetItemResponse().getmResponse().getDocs().get(0).getItemId());
    }

    @Test
    public void anUnknownItemIdGivesAnEmptyListing() throws Exception {
        StandIn.Reply reply = new StandIn.Reply();
        ManuApiRequesetHandler.getItem("deeplinkItem", "NO-SUCH-ITEM", reply);
        NewsListObject none = (NewsListObject) reply.await().response;
        // An unknown id is not a failure. The reply has no failure and a listing whose numFound is
        // 0, so callers must check the count rather than the failure.
        assertNull(reply.failure);
        assertEquals(0, none.getmGetItemResponse().getmResponse().getNumFound());
    }
}
