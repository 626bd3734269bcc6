/*
 * Specializes GetUserEventsUseCase for past events by fixing the timeframe to PAST and passing the
 * other constructor arguments to the base class unchanged.
 */
package app.model

import app.auth2.DeviceIdRepository
import app.auth2.DeviceRemoteRepository
import app.auth2.LocalRepository
import app.logging.Logger

class PastEvents (emeaRepository: DeviceRemoteRepository,localRepository: LocalRepository,authenticationProvider: DeviceIdRepository,logger: Logger) :  GetUserEventsUseCase(EventTimeframe.PAST, emeaRepository, localRepository, authenticationProvider, logger)
