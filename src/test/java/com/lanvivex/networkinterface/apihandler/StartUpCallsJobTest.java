package com.lanvivex.networkinterface.apihandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.lanvivex.model.ContentItemResponse;
import com.lanvivex.model.config.AppLevelConfigResponse;
import com.lanvivex.model.config.SponsorDocResponse;
import com.lanvivex.model.myunited.BenefitModel;
import com.lanvivex.model.unitednow.IsoCodeResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

/**
 * The calls the splash and the app-config worker make at start, through ManuApiRequesetHandler
 * and the Retrofit services ManuServiceGenerator builds, against the stand-in server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class StartUpCallsJobTest {

    @BeforeClass
    public static void server() throws Exception {
        // Only the first call in the run starts the server. Later calls post standin/reset, so the
        // expected values below match the stub files and not what an earlier class posted.
        StandIn.start();
    }

    @Test
    public void appConfigLoadsFromTheServer() throws Exception {
        StandIn.Reply reply = new StandIn.Reply();
        ManuApiRequesetHandler.getAppConfigs("APP_CONFIG", reply);

        // await idles the main looper until onResponse or onFailure runs, for at most a minute,
        // and throws AssertionError if neither does. If the call failed, response stays null.
        AppLevelConfigResponse config = (AppLevelConfigResponse) reply.await().response;
        assertEquals("APP_CONFIG", reply.tag);
        assertEquals(10, config.getAppConfigResponse().getTimeoutAPI().getGet());
    }

    @Test
    public void splashContainerItemsListTheNavigationEntries() throws Exception {
        StandIn.Reply reply = new StandIn.Reply();
        ManuApiRequesetHandler.getContainerItems(reply);

        ContentItemResponse items = (ContentItemResponse) reply.await().response;
        // No tag is passed to getContainerItems, so the tag checked here is the one the handler
        // itself supplies.
        assertEquals("splashContentItems", reply.tag);
        assertEquals(3, items.getLandingScreenItemsResponse().getResponse().getLandingScreenList().size());
        assertEquals("AccountSubscription",
                items.getMuTvHeroContainerItemsResponse().getResponse().getLandingScreenList().get(0).getContentAccess());
    }

    @Test
    public void splashBenefitsListTheMemberBenefits() {
        // blockingFirst waits on the test thread for the first emitted item, so this call uses no
        // Reply and no looper idling.
        BenefitModel benefits = ManuApiRequesetHandler.getBenefits("BENEFITS").blockingFirst();
        List<BenefitModel.UnitedBenefitsResponse.Grouped.ContenttypeT.Group.Doclist.Doc> docs =
                benefits.getUnitedBenefitsResponse().getGrouped().getContenttypeT().getGroups().get(0).getDoclist().getDocs();
        assertEquals(3, docs.size());
        assertEquals("Predict and win", docs.get(0).getTitleT());
    }

    @Test
    public void countryCodeComesFromTheConfiguredLookup() throws Exception {
        StandIn.Reply reply = new StandIn.Reply();
        ManuApiRequesetHandler.onFetchingCountryCode("ISO_COUNTRY_CODE", reply);

        IsoCodeResponse iso = (IsoCodeResponse) reply.await().response;
        // await also returns after onFailure, so a null failure is what confirms the lookup
        // succeeded.
        assertNull(reply.failure);
        assertEquals("GB", iso.getCountryCode());
    }

    /** A sponsor document of the app config, with its sponsor's details, goes through Java serialization whole. */
    @Test
    public void aSponsorDocWithItsDetailsSerializes() throws Exception {
        SponsorDocResponse doc = new Gson().fromJson("{\"_name\": \"Matches sponsor\", \"mappedscreen_t\": \"matches\","
                + " \"sponsordetailinfo_s\": [{\"PartnerName\": \"Acme\", \"CTAURL\": \"https://example.com/acme\"}]}", SponsorDocResponse.class);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream in try-with-resources flushes it, so toByteArray holds the whole
        // object.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(doc);
        }
        SponsorDocResponse read;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            read = (SponsorDocResponse) in.readObject();
        }
        // writeObject throws NotSerializableException if the doc or any nested detail object isn't
        // Serializable. Reading these fields back shows the nested list came through.
        assertEquals("Acme", read.getSponsorDetailInfo().get(0).getPartnerName());
        assertEquals("https://example.com/acme", read.getSponsorDetailInfo().get(0).getCTAURL());
    }
}
