// Stands for kotlin.text.Charsets under a second renamed name; d is UTF_8, as Charsets.a.
package z4;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset d = Charsets.a;

    private a_2() {
    }
}
