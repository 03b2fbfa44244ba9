// Stand-in for RxHttp's RxHttpFormParam: collects form fields and, when subscribed, POSTs them
// (application/x-www-form-urlencoded, UTF-8) with HttpURLConnection on Schedulers.io(), then
// parses the JSON response body with Gson.
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class RxHttpFormParam {
    private final String url;
    private final List<String[]> fields = new ArrayList<>();

    RxHttpFormParam(String url) {
        this.url = url;
    }

    public RxHttpFormParam add(String key, Object value) {
        fields.add(new String[] {key, value == null ? "" : value.toString()});
        return this;
    }

    public <T> Observable<T> asClass(Class<T> type) {
        List<String[]> snapshot = new ArrayList<>(fields);
        return Observable.fromCallable(() -> post(snapshot, type)).subscribeOn(Schedulers.io());
    }

    private <T> T post(List<String[]> form, Class<T> type) throws IOException {
        StringBuilder body = new StringBuilder();
        for (String[] field : form) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(field[0], "UTF-8")).append('=').append(URLEncoder.encode(field[1], "UTF-8"));
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        // Sends the request with HttpURLConnection rather than OkHttp, so client settings and
        // interceptors configured through RxHttp do not apply.
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        int status = -1;
        try {
            conn.setConnectTimeout(10_000);
            conn.setReadTimeout(10_000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            conn.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(bytes);
            }
            status = conn.getResponseCode();
            // Failures here and below reach the subscriber as IOException, whereas RxHttp reports
            // a non-2xx status as its HttpStatusCodeException.
            if (status < 200 || status > 299) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            try (Reader in = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
                T result = new Gson().fromJson(in, type);
                if (result == null) {
                    throw new IOException("empty response body (HTTP " + status + ") from " + url);
                }
                return result;
            }
        } catch (RuntimeException e) {
            throw new IOException("bad response (HTTP " + status + ") from " + url + ": " + e.getMessage(), e);
        } finally {
            conn.disconnect();
        }
    }
}
