/*
 * Posts the body that DeviceRegistrationJson builds for the running application through
 * ManuApiRequesetHandler.onDeviceRegistration and waits on a StandIn.Reply. It then checks the
 * DeviceRegistrationResponse: the device id, the business model, the subscription packs and the
 * subscription flag. StandIn.start must run once for the class before the request.
 */
package com.lanvivex.networkinterface.apihandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.provider.Settings;

import com.lanvivex.application.ManUApplication;
import com.lanvivex.model.unitednow.deviceregistration.DeviceRegistrationJson;
import com.lanvivex.model.unitednow.deviceregistration.DeviceRegistrationResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Device registration: the app's registration body is posted and the answer read as PaywallParseFactory reads it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRegistrationJobTest {

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    /**
     * The ANDROID_ID has to be set before the body is built, because the answer's device id must
     * equal it.
     */
    @Test
    public void anUnpaidDeviceRegistersOnTheFreemiumModel() throws Exception {
        // A device has an ANDROID_ID; Robolectric's has none until one is set.
        Settings.Secure.putString(ManUApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        StandIn.Reply reply = new StandIn.Reply();
        // The body comes from the same builder the app's registration uses, built for the
        // application instance.
        ManuApiRequesetHandler.onDeviceRegistration("DEVICE_REGISTRATION", reply,
                DeviceRegistrationJson.getJsonForDeviceRegistration(ManUApplication.getInstance(), null, false));

        DeviceRegistrationResponse registered = (DeviceRegistrationResponse) reply.await().response;
        assertEquals("a1b2c3d4", registered.getGigyaDeviceInfo().getDeviceId());
        assertEquals("freemium", registered.getBusinessModel().getData().get(0).getBusinessModel());
        // An unpaid device gets an empty pack list rather than a missing one, so size() is 0.
        assertEquals(0, registered.getSubscriptionPacks().getData().getSubscriptionPackInfo().size());
        // With no packs, the subscription reads as not valid.
        assertFalse(registered.isSubscriptionValid());
    }
}
