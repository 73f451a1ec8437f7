/*
 * Two suspend steps an install source must supply: one takes the target and a configuration
 * callback, the other takes the options.
 */
package app.install

import app.options.InstallOptions
import app.state.InstallTarget

/** What startApkInstall drives: a preparation and an observation, run side by side. */
interface InstallSource {
    suspend fun prepare(target: InstallTarget, config: () -> Unit)

    suspend fun observe(options: InstallOptions)
}
