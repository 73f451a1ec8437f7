package com.ixrenor.mce.api;

import functions.ResultSupplier;

/**
 * Returns ApiClient.getHttpClient() on every get() and builds nothing itself.
 */
public final class ApiClientProvider implements ResultSupplier {
    @Override
    public final Object get() {
        return ApiClient.getHttpClient();
    }
}
