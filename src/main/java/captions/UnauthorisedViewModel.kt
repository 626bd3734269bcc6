package captions

import app.common.BaseViewModel
import app.di.GetUnauthorisedStringsUseCase
import app.navigation.NavigationCommandEmitter
import app.state.VerifyAndSaveDeviceIdUseCase
import coil3.ImageLoader
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class UnauthorisedViewModel(
  private val imageLoader: ImageLoader,
  private val getUnauthorisedStrings: GetUnauthorisedStringsUseCase,
  val verifyAndSaveDeviceIdUseCase: VerifyAndSaveDeviceIdUseCase,
  val router: NavigationCommandEmitter
) : BaseViewModel() {
  /**
   * Starts with empty strings so collectors have a value before the repository load finishes.
   */
  private val state = MutableStateFlow<CaptionStrings>(EmptyCaptionStrings())

  /**
   * Starts false: "Try again" can be tapped until a verification that fails starts the loading pause.
   */
  private val loading = MutableStateFlow(false)
  private val loadingState = loading.asStateFlow()

  fun getState(): StateFlow<CaptionStrings> = state
  fun getLoading(): StateFlow<Boolean> = loadingState

  init {
    launchSafely {
      state.tryEmit(getUnauthorisedStrings.invoke())
    }
  }

  override fun handleError(throwable: Throwable) {}

  // Turns the loading flag on for 15 seconds, then back off
  suspend fun runLoadingDelay() {
    loading.value = true
    // If the calling coroutine is cancelled during this delay, the flag is not set back to false.
    delay(15000)
    loading.value = false
  }

  fun getImageLoader() = imageLoader
}
