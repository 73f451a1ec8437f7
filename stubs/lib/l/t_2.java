// Stands for the enter and exit transitions (fadeIn b, expandVertically a, fadeOut c, shrinkVertically d)
// and their plus (a(other)); the stand-in shows and hides at once.
package l;

public final class t_2 {
    private t_2() {
    }

    public static t_2 b() {
        return new t_2();
    }

    public static t_2 a() {
        return new t_2();
    }

    public static t_2 c() {
        return new t_2();
    }

    public static t_2 d() {
        return new t_2();
    }

    public t_2 a(t_2 other) {
        // Drops other and returns this, unlike the library's plus, which merges both.
        return this;
    }
}
