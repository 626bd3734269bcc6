package com.lanvivex.networkinterface.apihandler;

import static org.junit.Assert.assertEquals;

import com.lanvivex.model.stickers.ResponseStickers;
import com.lanvivex.networkinterface.repository.StickersRespository;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Stickers (J47): the sticker grid loads page by page through StickersRespository. */
@RunWith(RobolectricTestRunner.class)
public class StickersJobTest {

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Test
    public void stickersComePageByPage() throws Exception {
        ResponseStickers first = new StickersRespository().getInstance().getStickersData("stickers", 0, 2).execute().body()
                .getStickersResponse().response;
        assertEquals(5, first.getNumFound());
        assertEquals(2, first.docs.size());

        ResponseStickers last = new StickersRespository().getInstance().getStickersData("stickers", 4, 2).execute().body()
                .getStickersResponse().response;
        assertEquals(1, last.docs.size());
    }
}
