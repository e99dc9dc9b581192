package cn.com.talrevex.example;

import cn.com.talrevex.boot.netflix.feign.EnableAdvancedFeignClients;
import cn.com.talrevex.goods.open.api.exception.NoPermissionException;
import cn.com.talrevex.goods.open.api.remoteservice.RemoteSupplierOpenService;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

/**
 * A host of the open API client library, doing the host's part and no more: a Spring Boot context with the
 * library on its classpath, an api key and secret in its properties, and the open-API clients enabled, calling
 * RemoteSupplierOpenService at a small endpoint on 127.0.0.1 that prints the headers it receives;
 * then the same call from a host without key and secret, which is refused.
 */
@SpringBootApplication(exclude = DataSourceAutoConfiguration.class)
@EnableAdvancedFeignClients("cn.com.talrevex.goods.open.api.remoteservice")
public class OpenApiHostExample {

    /**
     * Both hosts share one endpoint, and each host is closed before the next one starts.
     */
    public static void main(String[] args) throws IOException {
        // The endpoint prints the headers it receives, which shows what the client added to the
        // call.
        HttpServer endpoint = endpoint(exchange -> System.out.println("endpoint received " + exchange.getRequestMethod() + " "
                + exchange.getRequestURI() + " " + exchange.getRequestHeaders().entrySet()));
        try (ConfigurableApplicationContext host = start(endpoint, "goods.open-api.api-key=demo-key", "goods.open-api.api-secret=demo-secret")) {
            System.out.println("answer: " + host.getBean(RemoteSupplierOpenService.class).findByName("acme"));
        }
        // Without a key and secret, the call throws NoPermissionException before any request
        // reaches the endpoint.
        try (ConfigurableApplicationContext host = start(endpoint)) {
            host.getBean(RemoteSupplierOpenService.class).findByName("acme");
        } catch (NoPermissionException e) {
            System.out.println("without key and secret: refused, " + e);
        }
        // A delay of 0 means the server does not wait for exchanges still in progress.
        endpoint.stop(0);
    }

    /** Starts the host, its open-API clients pointed at the endpoint; its own properties only, not the goods center's. */
    static ConfigurableApplicationContext start(HttpServer endpoint, String... properties) {
        // NONE starts no embedded server. spring.config.name keeps the goods center's application
        // properties out, and advanced-feign.url.goods sends the clients to the endpoint's port.
        return new SpringApplicationBuilder(OpenApiHostExample.class).web(WebApplicationType.NONE)
                .properties("spring.config.name=open-api-host", "spring.main.banner-mode=off", "logging.level.root=warn",
                        "advanced-feign.url.goods=http://127.0.0.1:" + endpoint.getAddress().getPort())
                .properties(properties)
                .run();
    }

    /** An endpoint on 127.0.0.1 (free port) that hands every request to received and answers an empty list. */
    static HttpServer endpoint(Consumer<HttpExchange> received) throws IOException {
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The consumer runs before the answer goes out, so its effect is visible once the
            // client call returns.
            received.accept(exchange);
            byte[] answer = "[]".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // The length must equal the bytes written below. For "[]" that is 2.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        return server;
    }
}
