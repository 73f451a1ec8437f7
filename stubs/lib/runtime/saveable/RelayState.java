// Stands for androidx.compose.runtime.saveable.SaveableHolder (rememberSaveable's holder), under the
// relay-flavoured names R8's renaming gave it: endpoint = registry, tunnelHost = key, tunnel = saver,
// args = inputs, subscription = the registry entry, reset() = register().
package runtime.saveable;

public final class RelayState {
    public RelayEndpoint endpoint;
    public String tunnelHost;
    public CloudRelayTunnel tunnel;
    public Object value;
    public Object[] args;
    public input.Subscription subscription;

    /** Registers the value provider with the registry under the key. */
    public void reset() {
        if (endpoint != null && tunnelHost != null) {
            subscription = endpoint.register(tunnelHost, () -> tunnel == null ? value : tunnel.save(value));
        }
    }
}
