// Stand-in server (stubs/) for the app's remote services: one HTTPS server on 127.0.0.1:443 that
// routes on the request path only (every host the app names resolves here, see stubs/hosts), reads
// the query and the form body into one map, and hands it to the service registered for the path.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    /** Answers one call from its fields: a String goes out as HTML, anything else as JSON. */
    public interface Service {
        Object answer(Map<String, String> form);
    }

    private static final String STARTED = "stubs.server.started";
    private static final Map<String, Service> SERVICES = new HashMap<>();

    static {
        register("/SalesLoginMobile_New/Saleslogin.asmx/Emp_Mob1", LoginService::empMob1);
        register("/SalesLoginMobile_New/Saleslogin.asmx/GetRole_BusinessCode", LoginService::getRoleBusinessCode);
        register("/store/apps/details", StoreService::details);
        register("/Mobile_Employee_New/Mob_Emp.asmx/Emp_Mob", EmployeeService::empMob);
        register("/Policy_Tracker_CRM_New/WebServices.asmx/Vriddhi", PerformanceService::vriddhi);
        register("/Policy_Tracker_CRM_New/WebServices.asmx/Target_Vs_Achievement", PerformanceService::targetVsAchievement);
        register("/Test_Service/Service.asmx/MobileLogin", BusinessFigureService::mobileLogin);
        register("/Jason_Test/Service.asmx/MobileLogin", BcgService::mobileLogin);
        register("/Policy_Tracker_CRM_New/WebServices.asmx/SalesMobileCollection", CollectionService::salesMobileCollection);
        register("/Policy_Tracker_CRM_New/WebServices.asmx/Open_Item_MOB", CollectionService::openItems);
        register("/Policy_Tracker_CRM_New/WebServices.asmx/Renewals", PolicyService::renewals);
        register("/Policy_Tracker_CRM_New/WebServices.asmx/Policy_Detail", PolicyService::policyDetail);
        register("/PolicyTracker/", PolicyService::applicationTracker);
        FunnelService.register();
    }

    private StubServer() {
    }

    static void register(String path, Service service) {
        SERVICES.put(path, service);
    }

    /**
     * Starts the server once per JVM. The mark is a system property because Robolectric loads this
     * class again in each of its sandboxes, while port 443 can be bound only once.
     */
    public static synchronized void start() throws Exception {
        if (System.getProperty(STARTED) != null) {
            return;
        }
        // The key store that the JVM trusts (made by the build, see pom.xml) also holds the key.
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keyManagers.init(keys, password);
        // The JDK's own TLS, also when Robolectric has put Conscrypt first among the providers.
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(keyManagers.getKeyManagers(), null, null);

        HttpsServer server = bind();
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", StubServer::handle);
        server.start();
        System.setProperty(STARTED, "true");
    }

    /** Another test JVM on this machine may hold the port for a while: wait for it, up to ten minutes. */
    private static HttpsServer bind() throws Exception {
        for (int tries = 0; ; tries++) {
            try {
                return HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            } catch (java.net.BindException busy) {
                if (tries == 300) {
                    throw busy;
                }
                Thread.sleep(2000);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), form);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), form);
        Service service = SERVICES.get(exchange.getRequestURI().getPath());
        int status = 200;
        String type = "application/json; charset=utf-8";
        String body;
        try {
            Object answer = service == null ? null : service.answer(form);
            if (service == null) {
                status = 404;
                body = "No service at " + exchange.getRequestURI().getPath();
            } else if (answer instanceof String) {
                type = "text/html; charset=utf-8";
                body = (String) answer;
            } else {
                body = Data.GSON.toJson(answer);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = e.toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Adds the fields of an application/x-www-form-urlencoded string (or a query) to form. */
    private static void parse(String encoded, Map<String, String> form) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
