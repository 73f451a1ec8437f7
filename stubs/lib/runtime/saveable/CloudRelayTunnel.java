// Stands for androidx.compose.runtime.saveable.Saver (under a relay-flavoured renamed name).
package runtime.saveable;

public interface CloudRelayTunnel {
    Object save(Object value);
}
