/*
 * Builds a POST request to ApiClient.BASE_URL plus the stored path, with the stored body sent
 * under ApiClient's JSON media type. invoke casts its argument to String and passes it, with the
 * captcha flag, to applyAuthAndDeviceHeaders$mce before building.
 */
package com.ixrenor.mce.api;

import kotlin.jvm.functions.Function1;

public final class PostRequestAction implements Function1 {
    public final String $url;
    public final String $body;
    public final boolean $withCaptcha;

    /**
     * Arguments run url, captcha flag, body, which is not the field order.
     */
    public PostRequestAction(String url, boolean withCaptcha, String body) {
        this.$url = url;
        this.$body = body;
        this.$withCaptcha = withCaptcha;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean withCaptcha = this.$withCaptcha;
        String value = (String) obj;
        return ApiClient.INSTANCE.applyAuthAndDeviceHeaders$mce(new okhttp3.Request.Builder().url(ApiClient.BASE_URL + $url).post(okhttp3.RequestBody.create($body, ApiClient.INSTANCE.getJSON_MEDIA$mce())), withCaptcha, value).build();
    }
}
