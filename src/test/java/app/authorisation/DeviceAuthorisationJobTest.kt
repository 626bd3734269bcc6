package app.authorisation

import app.auth.DataModule
import app.auth2.Result2
import com.galrotro.emea.sdk.MyTickets
import com.lanvivex.application.HostRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone-sized screen
class DeviceAuthorisationJobTest {

    /**
     * From my tickets the user consents to authorise this phone; the account being bound to another phone, the
     * screen asks to change device, with the changes left; accepting binds this phone and the user's tickets open.
     */
    @Test
    fun acceptedDeviceChangeAuthorisesThisPhoneAndOpensMyTickets() {
        val host = changeLimitScreen()

        MyTickets.tapText(host, "I understand my tickets will move to this device")
        MyTickets.tapText(host, "Authorise")

        assertTrue(MyTickets.texts(host).toString(), MyTickets.await(host) { MyTickets.seen(host, "United v Town") })
    }

    /** At the device change the user says "no thanks": the SDK shows "not your authorised device". */
    @Test
    fun decliningTheChangeShowsNotYourDevice() {
        val host = changeLimitScreen()

        MyTickets.tapText(host, "No thanks")

        assertTrue(MyTickets.texts(host).toString(), MyTickets.await(host) { MyTickets.seen(host, "Not your authorised device") })
    }

    /** My tickets with the account bound to another phone: consent given, the screen asks for a device change. */
    private fun changeLimitScreen(): android.app.Activity {
        val host = MyTickets.open("UID-1001")
        bindOtherPhone()
        MyTickets.tapText(host, "I understand")
        MyTickets.tapText(host, "Authorise")
        assertTrue(MyTickets.texts(host).toString(), MyTickets.await(host) {
            MyTickets.seen(host, "Your tickets are on another device. You can change your device 3 more times.")
        })
        return host
    }

    /** Another phone of the same user takes the account's binding through the SDK's own save call. */
    private fun bindOtherPhone() = runBlocking {
        val auth = (DataModule.repository.fetchDeviceId() as Result2.Success).payload
        val saved = DataModule.deviceApi
            .verifyDeviceId(auth.tenantId, auth.userId, "OTHER-PHONE", auth.typedAuthenticationToken, true)
        assertTrue(saved is Result2.Success)
    }
}
