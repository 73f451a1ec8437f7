/*
 * Formats a Map.Entry as key=value; string concatenation writes null keys or values as "null".
 */
package com.ixrenor.mce.api;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class TelemetryReportAction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ((Map.Entry) obj).getKey() + "=" + ((Map.Entry) obj).getValue();
    }
}
