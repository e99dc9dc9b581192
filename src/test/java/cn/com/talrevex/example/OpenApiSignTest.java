/*
 * Starts the OpenApiHostExample host against that class's local endpoint and checks which headers
 * each remote call carries. The endpoint adds every request's headers to received, so a test reads
 * exactly what the client sent. Each test gets a fresh endpoint on a free port, which is stopped
 * afterwards. The three cases are: a configured key and secret yield a key header plus a signature
 * over the timestamp sent; no configuration refuses the call before sending; and a permission
 * context set by the caller is sent once, after which the unconfigured host refuses again.
 */
package cn.com.talrevex.example;

import cn.com.talrevex.goods.open.api.constant.OpenApiConstant;
import cn.com.talrevex.goods.open.api.exception.NoPermissionException;
import cn.com.talrevex.goods.open.api.remoteservice.RemoteSupplierOpenService;
import cn.com.talrevex.goods.open.api.support.OpenApiPermissionContext;
import cn.com.talrevex.goods.open.api.utils.SignTool;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.ConfigurableApplicationContext;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The open API client signs every remote call of its host (OpenApiHostExample), or refuses it unconfigured.
 */
class OpenApiSignTest {

    /**
     * Uses a CopyOnWriteArrayList because the endpoint's handler thread adds entries while the
     * test thread reads them.
     */
    private final List<Headers> received = new CopyOnWriteArrayList<>();

    private HttpServer endpoint;

    @BeforeEach
    void startEndpoint() throws IOException {
        endpoint = OpenApiHostExample.endpoint(exchange -> received.add(exchange.getRequestHeaders()));
    }

    @AfterEach
    void stopEndpoint() {
        endpoint.stop(0);
    }

    @Test
    void signsCallWithConfiguredKeyAndSecret() {
        try (ConfigurableApplicationContext host = OpenApiHostExample.start(endpoint,
                "goods.open-api.api-key=key-1", "goods.open-api.api-secret=secret-1")) {
            // The endpoint always answers [], so an empty list shows the call went out and its
            // answer decoded.
            assertEquals(0, host.getBean(RemoteSupplierOpenService.class).findByName("acme").size());
        }
        Headers headers = received.get(0);
        // The expected signature is rebuilt from the key, the secret and the timestamp the client
        // actually sent; the sign header matches only if SignTool.sign gets these same three
        // values.
        Map<String, String> params = new HashMap<>();
        params.put(OpenApiConstant.API_KEY, "key-1");
        params.put(OpenApiConstant.API_SECRET, "secret-1");
        params.put(OpenApiConstant.TIMESTAMP, headers.getFirst(OpenApiConstant.HEADER_TIMESTAMP));
        assertEquals("key-1", headers.getFirst(OpenApiConstant.HEADER_API_KEY));
        assertEquals(SignTool.sign(params), headers.getFirst(OpenApiConstant.HEADER_SIGN));
    }

    @Test
    void refusesCallWithoutKeyAndSecret() {
        try (ConfigurableApplicationContext host = OpenApiHostExample.start(endpoint)) {
            RemoteSupplierOpenService client = host.getBean(RemoteSupplierOpenService.class);
            assertThrows(NoPermissionException.class, () -> client.findByName("acme"));
        }
        // The refusal happens before any request is sent, so the endpoint recorded nothing.
        assertTrue(received.isEmpty());
    }

    @Test
    void sendsContextSetByCallerOnceWithoutKeyAndSecret() {
        try (ConfigurableApplicationContext host = OpenApiHostExample.start(endpoint)) {
            RemoteSupplierOpenService client = host.getBean(RemoteSupplierOpenService.class);
            // The context covers one call: the first call sends key-2, 42 and sign-2, and the
            // second, with nothing set and no key or secret configured, is refused.
            OpenApiPermissionContext.set("key-2", 42L, "sign-2");
            client.findByName("acme");
            assertThrows(NoPermissionException.class, () -> client.findByName("acme"));
        }
        // Only the first call reached the endpoint, carrying the caller's values unchanged, with
        // the timestamp 42 sent as the text "42".
        assertEquals(1, received.size());
        assertEquals("key-2", received.get(0).getFirst(OpenApiConstant.HEADER_API_KEY));
        assertEquals("42", received.get(0).getFirst(OpenApiConstant.HEADER_TIMESTAMP));
        assertEquals("sign-2", received.get(0).getFirst(OpenApiConstant.HEADER_SIGN));
    }
}
