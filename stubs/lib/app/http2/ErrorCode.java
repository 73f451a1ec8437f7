// Stands for okhttp3.internal.http2.ErrorCode.
package app.http2;

public enum ErrorCode {
    NO_ERROR,
    PROTOCOL_ERROR,
    INTERNAL_ERROR,
    CANCEL
}
