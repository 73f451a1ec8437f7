/*
 * Builds a GET request to ApiClient.BASE_URL plus the stored path: invoke casts its argument to
 * String, passes it with the bypass-cache flag to applyAuthAndDeviceHeaders$mce, and returns the
 * built okhttp3 Request.
 */
package com.ixrenor.mce.api;

import kotlin.jvm.functions.Function1;

public final class GetRequestAction implements Function1 {
    public final String $url;
    public final boolean $bypassCache;

    public GetRequestAction(String url, boolean bypassCache) {
        this.$url = url;
        this.$bypassCache = bypassCache;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean bypassCache = this.$bypassCache;
        String value = (String) obj;
        return ApiClient.INSTANCE.applyAuthAndDeviceHeaders$mce(new okhttp3.Request.Builder().url(ApiClient.BASE_URL + $url).get(), bypassCache, value).build();
    }
}
