/*
 * Derives one value from the headers of a captured OkHttp response when invoked: kind 0 parses the
 * Cache-Control directives, and any other kind parses the Content-Type media type.
 */
package unnamed;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okhttp3.CacheControl;
import okhttp3.MediaType;
import okhttp3.Response;

public final class ResponseLambda extends Lambda implements Function0 {

    public final int kind;
    public final Response response;

    public ResponseLambda(Response response, int kind) {
        super(0);
        this.kind = kind;
        this.response = response;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            CacheControl.Companion companion = CacheControl.Companion;
            return PlatformHelpers.parseCacheControl(response.headers());
        }
        // A missing Content-Type header skips parsing and returns null.
        String contentType = response.headers().get("Content-Type");
        MediaType mediaType = null;
        if (contentType != null) {
            MediaType.Companion pattern = MediaType.Companion;
            try {
                mediaType = PlatformHelpers.parseMediaType(contentType);
            } catch (IllegalArgumentException e) {
                // An unparseable header yields no media type.
            }
        }
        return mediaType;
    }
}
