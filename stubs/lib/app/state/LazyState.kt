// Stands for androidx.compose.runtime.saveable.SaveableHolder: the saver (provider), registry
// (endpoint), key (tunnelHost), value, inputs (args) and registry entry (subscription); reset() is
// register(): the holder's valueProvider (DispatchTask kind 7) goes into the registry under the key. It
// is the SaverScope its saver runs in.
package app.state

class LazyState : n0.a_2(null) {
    @JvmField var provider: StateProvider? = null
    @JvmField var value: Any? = null
    @JvmField var endpoint: n0.b_2? = null
    @JvmField var tunnelHost: String? = null
    @JvmField var args: Array<Any?>? = null
    @JvmField var subscription: input.Subscription? = null

    fun reset() {
        val registry = endpoint ?: return
        require(subscription == null) { "entry($subscription) is not null" }
        subscription = registry.register(tunnelHost!!, app.tasks.DispatchTask(7, this))
    }
}
