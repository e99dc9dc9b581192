/*
 * Sends a JSON POST to the started server, with the arguments wrapped in one list, and reads the
 * reply as a Jackson JsonNode tree for the tests to inspect.
 */
package cn.com.talrevex.goods.center;

import com.fasterxml.jackson.databind.JsonNode;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;

import java.util.Arrays;

/**
 * Calls a remote service of the started server as another service does: POST /{interface}/{method}.
 */
public final class RemoteCall {

    /**
     * Holds static helpers only and cannot be instantiated.
     */
    private RemoteCall() {
    }

    public static JsonNode post(TestRestTemplate rest, String service, String method, Object... args) {
        return rest.postForObject("/" + service + "/" + method, body(args), JsonNode.class);
    }

    public static HttpEntity<Object> body(Object... args) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // The arguments go as a single JSON array in call order; a null argument becomes a null
        // element, so (NEW, null) is sent as [NEW, null].
        return new HttpEntity<>(Arrays.asList(args), headers);
    }
}
