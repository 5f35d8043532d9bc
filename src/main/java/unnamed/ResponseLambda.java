package unnamed;

import java.util.regex.Pattern;

public final class ResponseLambda extends Lambda implements Function0 {

    public final int kind;
    public final HttpResponse response;

    public ResponseLambda(HttpResponse response, int kind) {
        super(0);
        this.kind = kind;
        this.response = response;
    }

    @Override
    public Object invoke() {
        // Kind 0 parses Cache-Control; every other kind parses Content-Type, returning null when
        // the header is missing or invalid.
        if (kind == 0) {
            CacheControl companion = CacheControl.COMPANION;
            return PlatformHelpers.parseCacheControl(response.headers);
        }
        String contentType = response.headers.get("Content-Type");
        MediaType mediaType = null;
        if (contentType != null) {
            Pattern pattern = MediaType.PATTERN;
            try {
                mediaType = PlatformHelpers.parseMediaType(contentType);
            } catch (IllegalArgumentException e) {
                // An unparseable header yields no media type.
            }
        }
        return mediaType;
    }
}
