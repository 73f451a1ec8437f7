package com.ixrenor.mce.api;

import kotlin.jvm.functions.Function0;

/**
 * Returns ApiClient.getHttpClient() on every run() and builds nothing itself.
 */
public final class ApiClientProvider implements Function0 {
    @Override
    public final Object invoke() {
        return ApiClient.getHttpClient();
    }
}
