// Stands for R8's outlines of a data class toString tail: append(value).append(end).toString(), and of a
// hashCode step on a String field: (acc + text.hashCode()) * multiplier.
package b;

public final class ComposeNodeHelper {
    private ComposeNodeHelper() {
    }

    public static String appendAndBuild(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static int hashStep(int acc, int multiplier, String text) {
        return m.HashUtils.hashStep(text.hashCode(), acc, multiplier);
    }
}
