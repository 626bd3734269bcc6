/*
 * Wraps a LocalRepository so it can be passed around as one read-only property.
 */
package app.state

import app.auth2.LocalRepository

class LocalRepositoryWrapper (
    val localRepository: LocalRepository
)
