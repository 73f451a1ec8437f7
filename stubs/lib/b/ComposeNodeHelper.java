// Stands for R8's outline of a data class toString tail: append(value).append(end).toString().
package b;

public final class ComposeNodeHelper {
    private ComposeNodeHelper() {
    }

    public static String appendAndBuild(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }
}
