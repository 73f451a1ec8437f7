package com.ixrenor.mce.api;

import functions.ResultSupplier;

/**
 * Returns ApiClient.getHttpClient() on every run() and builds nothing itself.
 */
public final class ApiClientProvider implements ResultSupplier {
    @Override
    public final Object run() {
        return ApiClient.getHttpClient();
    }
}
