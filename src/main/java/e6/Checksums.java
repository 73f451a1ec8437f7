package e6;

/** The same checksum and hash helpers as checksum.Checksums, under the name TcpSession uses. */
public final class Checksums extends checksum.Checksums {
    private Checksums() {
    }
}
