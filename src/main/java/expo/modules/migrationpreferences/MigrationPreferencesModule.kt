/*
 * Lets JavaScript read a legacy SharedPreferences file through an Expo module named
 * MigrationPreferences. Each call gets the React context, switches to device-protected storage,
 * opens the private file and reads its whole map, and nothing is written.
 */
package expo.modules.migrationpreferences

import android.content.Context
import expo.modules.kotlin.exception.Exceptions
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class MigrationPreferencesModule : Module() {

  private val legacyPrefsName = "com.lanvivex.application"

    /**
     * Throws ReactContextLost when the React context is gone, so the call rejects instead of
     * reading.
     */
    private fun getReactContext(): Context = appContext.reactContext ?: throw Exceptions.ReactContextLost()

    private fun getDeviceProtectedContext(): Context {
        return getReactContext().createDeviceProtectedStorageContext()
    }

    override fun definition() = ModuleDefinition {
        Name("MigrationPreferences")
        AsyncFunction("get") { key : String ->
            val deviceProtectedContext = this@MigrationPreferencesModule.getDeviceProtectedContext()
            val legacySharedPreferences = deviceProtectedContext.getSharedPreferences(legacyPrefsName, Context.MODE_PRIVATE)
            val valueMap = legacySharedPreferences.all
            // A missing key or a null value resolves to null, and other values such as numbers or
            // string sets become their toString text.
            return@AsyncFunction valueMap[key]?.toString()
        }
        AsyncFunction("getAll") {
            val deviceProtectedContext = this@MigrationPreferencesModule.getDeviceProtectedContext()
            val legacySharedPreferences = deviceProtectedContext.getSharedPreferences(
                legacyPrefsName,
                Context.MODE_PRIVATE
            )
            val valueMap = mutableMapOf<String, String>()
            legacySharedPreferences.all.forEach { (key, value) ->
                if (value != null) {
                    valueMap[key] = value.toString()
                }
            }
            return@AsyncFunction valueMap
        }
    }
}
