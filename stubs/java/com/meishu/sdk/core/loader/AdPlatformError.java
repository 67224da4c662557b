package com.meishu.sdk.core.loader;

/** Stands in for Meishu's error from a third-party platform. */
public class AdPlatformError {
    private final Integer code;
    private final String message;

    public AdPlatformError(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
