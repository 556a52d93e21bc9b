// Stand-in for the navigation API's server, written from this project's callers only: it serves
// the given data file at GET /navi/json on localhost. Run: java NavigationServer.java <data.json> <port>
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class NavigationServer {
    public static void main(String[] args) throws Exception {
        Path file = Path.of(args[0]);
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[1])), 0);
        server.createContext("/navi/json", exchange -> {
            // Read on each request, so a changed file is served as it is now.
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("NavigationServer listening on http://localhost:" + server.getAddress().getPort() + "/");
    }
}
