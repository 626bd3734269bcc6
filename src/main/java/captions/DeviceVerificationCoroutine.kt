/*
 * Verifies the device ID once. A Failed result emits navigation to MyEventsKey, and any other
 * result suspends through the view model's 15-second loading pause.
 */
package captions

import app.navigation.MyEventsKey
import app.state.ViewState

class DeviceVerificationCoroutine(
  private val viewModel: UnauthorisedViewModel
) {
  suspend operator fun invoke() {
    when (viewModel.verifyAndSaveDeviceIdUseCase.execute(false)) {
      is ViewState.Failed -> viewModel.router.emitNavigation(MyEventsKey.INSTANCE)
      else -> viewModel.runLoadingDelay()
    }
  }
}
