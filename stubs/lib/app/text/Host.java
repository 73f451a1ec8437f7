// Stands for a text node whose state records its layout coordinates.
package app.text;

public class Host {
    public final HostState state = new HostState();
}
