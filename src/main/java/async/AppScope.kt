package async

import kotlinx.coroutines.CoroutineScope

/** The app-wide coroutine scopes (installs, downloads), which outlive any screen. */
interface AppScope : CoroutineScope
