package app.di

import android.content.Context
import androidx.lifecycle.viewmodel.CreationExtras
import app.navigation.NavigationCommandEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * What the SDK screens share: the context GalroTroSDK.initialize hands over, the navigation
 * dispatcher GalroTroSdkRoot binds to its NavController, and the creation-extras key under which a
 * screen passes its JWT token to its view-model factory.
 */
object AppModules {
    var appContext: Context? = null

    /**
     * One emitter for the whole SDK; its commands are emitted on Main in a scope that outlives
     * every screen.
     */
    val dispatcher: Lazy<NavigationCommandEmitter> = lazy {
        NavigationCommandEmitter(CoroutineScope(SupervisorJob() + Dispatchers.Main))
    }

    val pathKey: CreationExtras.Key<String?> = object : CreationExtras.Key<String?> {}
}
