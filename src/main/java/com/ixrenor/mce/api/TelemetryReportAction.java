package com.ixrenor.mce.api;

import java.util.Map;

import functions.Callback1;

/**
 * Formats one map entry. Any argument that is not a Map.Entry throws ClassCastException.
 */
public final class TelemetryReportAction implements Callback1 {
    @Override
    public final Object invoke(Object obj) {
        return ((Map.Entry) obj).getKey() + "=" + ((Map.Entry) obj).getValue();
    }
}
