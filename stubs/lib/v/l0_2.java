// Stands for androidx.compose.foundation.text's StringHelpers: findParagraphStart (o) and
// findParagraphEnd (n).
package v;

public final class l0_2 {
    private l0_2() {
    }

    public static int o(String text, int startIndex) {
        for (int index = startIndex - 1; index > 0; index--) {
            if (text.charAt(index - 1) == '\n') return index;
        }
        return 0;
    }

    public static int n(String text, int startIndex) {
        for (int index = startIndex + 1; index < text.length(); index++) {
            if (text.charAt(index) == '\n') return index;
        }
        return text.length();
    }
}
