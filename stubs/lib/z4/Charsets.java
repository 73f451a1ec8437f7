// Stands for kotlin.text.Charsets under R8's renamed name; a is UTF_8.
package z4;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
