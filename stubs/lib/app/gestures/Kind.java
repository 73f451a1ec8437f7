// Stands for androidx.compose.foundation.text.Handle.
package app.gestures;

public enum Kind {
    Cursor, SelectionStart, SelectionEnd
}
