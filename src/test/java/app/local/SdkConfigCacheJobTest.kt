/*
 * Round-trips the SDK's config cache: stub JSON is parsed with Moshi, mapped to the domain
 * configuration and captions, saved, and read back for an equality check. The assertions on known
 * stub values first show that the mapping produced real content, so the later equality is not
 * between empty objects.
 */
package app.local

import android.app.Application
import app.auth.DataModule
import app.auth2.Result2
import app.mapping.config.CaptionsMapper
import app.mapping.config.ConfigurationMapper
import com.galrotro.emea.sdk.GalroTroConfig
import com.galrotro.emea.sdk.GalroTroSDK
import com.galrotro.emea.sdk.data.remote.configuration.SdkCaptionsDto
import com.galrotro.emea.sdk.data.remote.configuration.SdkConfigurationDto
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * The SDK keeps the configuration and the captions of a culture the server sent (stubs/data/sdk) in
 * its Room cache and reads them back unchanged, field for field.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkConfigCacheJobTest {

    private inline fun <reified T> served(file: String): T =
        DataModule.moshi.adapter(T::class.java)
            .fromJson(JSONObject(File("stubs/data/sdk/$file").readText()).getJSONObject("data").toString())!!

    @Test
    fun configurationAndCaptionsComeBackAsSaved() = runBlocking {
        // Initialisation is guarded because the SDK may already be initialised in the same
        // process.
        if (!GalroTroSDK.isInitialized()) {
            GalroTroSDK.initialize(RuntimeEnvironment.getApplication(), GalroTroConfig("key", "secret", "https://127.0.0.1/", "tenant"))
        }
        val repository = DataModule.appService
        val configuration = ConfigurationMapper().convert(served<SdkConfigurationDto>("configuration.json"))
        val captions = CaptionsMapper().convert(served<SdkCaptionsDto>("captions.json"))

        assertEquals("#C70101", configuration.baseHexColor)
        assertEquals("Authorise this device", captions.authoriseHeader)
        repository.saveConfig(configuration)
        // Captions are stored per culture, so the read below must use the same "en-GB" key.
        repository.saveCaptions(captions, "en-GB")

        // The cast to Result2.Success throws for any other result, which fails the test before
        // equals compares the values.
        assertEquals(configuration, (repository.getSdkConfiguration() as Result2.Success).payload)
        assertEquals(captions, (repository.getCaptions("en-GB") as Result2.Success).payload)
    }
}
