/*
 * Holds three packed colour constants, each built once by Color.of from a long literal when the
 * class is first initialized.
 */
package app.tasks;

import app.graphics.Color;

abstract public class ThemeColors {

    public static final long PRIMARY_COLOR;
    public static final long SECONDARY_COLOR;
    public static final long TERTIARY_COLOR;

    static {
        Color.of(4291869951L);
        Color.of(4291609308L);
        Color.of(4293900488L);
        PRIMARY_COLOR = Color.of(4284895396L);
        SECONDARY_COLOR = Color.of(4284636017L);
        TERTIARY_COLOR = Color.of(4286403168L);
    }
}
