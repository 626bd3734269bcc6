/*
 * Specializes GetUserEventsUseCase for upcoming events by fixing the timeframe to FUTURE and
 * passing the other constructor arguments to the base class unchanged.
 */
package app.model

import app.auth2.DeviceIdRepository
import app.auth2.DeviceRemoteRepository
import app.auth2.LocalRepository
import app.logging.Logger

class FutureEvents (  emeaRepository: DeviceRemoteRepository,
                         localRepository: LocalRepository,authenticationProvider: DeviceIdRepository,logger: Logger) :
        GetUserEventsUseCase(EventTimeframe.FUTURE,emeaRepository,localRepository, authenticationProvider, logger)
