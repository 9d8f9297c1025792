/*
 * Stand-in for the app's backend (a server that can't be had here): HTTPS on port 443 and HTTP on
 * port 80 of a loopback address (the build's stub/ip file) for every host the app names; the test JVM
 * resolves those hosts to that address
 * (-Djdk.net.hosts.file) and trusts its certificate (-Djavax.net.ssl.trustStore), both made by the
 * build. What it answers is worked out by Backend from its state.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer implements AutoCloseable {
    private static StubServer running;

    private final HttpsServer https;
    private final HttpServer http;
    private final ExecutorService pool;
    public final Backend backend;

    private StubServer(HttpsServer https, HttpServer http, ExecutorService pool, Backend backend) {
        this.https = https;
        this.http = http;
        this.pool = pool;
        this.backend = backend;
    }

    /**
     * The server of this JVM, started on first use (TLS by Conscrypt inside the Robolectric JVM).
     * Each Robolectric sandbox loads its own copy of this class while the ports are the JVM's, so
     * the copy in use takes them over from the server another copy started, with fresh state.
     */
    public static synchronized StubServer get() throws Exception {
        Object holder = System.getProperties().get(StubServer.class.getName());
        if (running == null || holder != running) {
            if (holder instanceof AutoCloseable) {
                ((AutoCloseable) holder).close();
            }
            running = start(443, 80, true);
            System.getProperties().put(StubServer.class.getName(), running);
        }
        return running;
    }

    public static StubServer start(int httpsPort, int httpPort, boolean conscrypt) throws Exception {
        char[] pw = System.getProperty("stub.keystorePassword", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stub.keystore"))) {
            ks.load(in, pw);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, pw);
        SSLContext ssl = conscrypt
                ? SSLContext.getInstance("TLS", org.conscrypt.Conscrypt.newProvider())
                : SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);

        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        String ipFile = System.getProperty("stub.ipFile");
        InetAddress lo = ipFile == null ? InetAddress.getLoopbackAddress()
                : InetAddress.getByName(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(ipFile)), StandardCharsets.UTF_8).trim());
        HttpsServer https = HttpsServer.create(new InetSocketAddress(lo, httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress(lo, httpPort), 0);
        } catch (IOException e) {
            https.stop(0);
            throw e;
        }
        Backend backend = Backend.seeded(System.getProperty("stub.seed"));
        StubServer server = new StubServer(https, http, pool, backend);
        for (HttpServer s : new HttpServer[] {https, http}) {
            s.createContext("/", server::answer);
            s.setExecutor(pool);
            s.start();
        }
        return server;
    }

    private void answer(HttpExchange ex) throws IOException {
        Backend.Request request = new Backend.Request();
        request.method = ex.getRequestMethod();
        String host = ex.getRequestHeaders().getFirst("Host");
        request.host = host == null ? "" : host.replaceFirst(":\\d+$", "");
        request.path = ex.getRequestURI().getRawPath();
        request.query = parse(ex.getRequestURI().getRawQuery());
        try (InputStream in = ex.getRequestBody()) {
            request.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        request.form = type != null && type.startsWith("application/x-www-form-urlencoded")
                ? parse(request.body) : new LinkedHashMap<>();
        for (Map.Entry<String, java.util.List<String>> h : ex.getRequestHeaders().entrySet()) {
            request.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }

        Backend.Response response;
        try {
            response = backend.handle(request);
        } catch (RuntimeException e) {
            response = Backend.Response.text(500, String.valueOf(e));
        }
        byte[] bytes = response.bytes != null ? response.bytes : response.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", response.contentType);
        ex.sendResponseHeaders(response.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parse(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    @Override
    public void close() {
        https.stop(0);
        http.stop(0);
        pool.shutdownNow();
    }

    /** As its own process: java -cp ... -Dstub.keystore=... -Dstub.seed=... stubserver.StubServer */
    public static void main(String[] args) throws Exception {
        start(443, 80, false);
        System.out.println("stub server listening on 127.0.0.1:443 (https) and :80 (http)");
        Thread.currentThread().join();
    }
}
