// Stand-in for RxHttp's generated RxHttp class: starts a form POST request; relative urls are
// resolved against the app's default domain, ApiConfig.baseUrl.
package rxhttp.wrapper.param;

import bear.notes.qten.entity.ApiConfig;

public final class RxHttp {

    private RxHttp() {
    }

    public static RxHttpFormParam postForm(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return new RxHttpFormParam(url);
        }
        return new RxHttpFormParam(ApiConfig.baseUrl + (url.startsWith("/") ? url.substring(1) : url));
    }
}
