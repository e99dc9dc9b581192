/*
 * Sends one JSON POST over HttpURLConnection and returns the response body as a UTF-8 string,
 * wrapping I/O failures in unchecked exceptions.
 */
package cn.com.talrevex.goods.center.biz.util;

import com.alibaba.fastjson.JSONObject;
import org.apache.commons.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpClientUtil {

    /**
     * POST 一个 JSON 请求体，返回应答体
     */
    public static String sendPostWithJSON(String url, JSONObject json) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            // The request body must be fully written and the stream closed before the response is
            // read.
            try (OutputStream out = conn.getOutputStream()) {
                out.write(json.toJSONString().getBytes(StandardCharsets.UTF_8));
            }
            // For status codes of 400 and above, getInputStream throws IOException, so the caller
            // gets an UncheckedIOException and no error body.
            try (InputStream in = conn.getInputStream()) {
                return IOUtils.toString(in, StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
