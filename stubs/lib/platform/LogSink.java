// Stands for the type of Platform.instance, a value read only for its class initialisation.
package platform;

public final class LogSink {
}
