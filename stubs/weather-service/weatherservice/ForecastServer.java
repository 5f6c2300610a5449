/*
 * Stand-in for the weather service (OpenWeatherMap's five-day forecast API 2.5), which can't be
 * reached here. Not the real service: a small HTTP server on loopback, JDK only, that answers
 * GET /data/2.5/forecast?id=N with the file N.json of its folder of forecasts, and an id it has
 * no file for with 404 {"cod":"404","message":"city not found"}. Other parameters (units, appid)
 * are taken and not checked.
 *
 * Run alone: java stubs/weather-service/weatherservice/ForecastServer.java [port] [folder]
 */
package weatherservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ForecastServer {

    static final byte[] CITY_NOT_FOUND = "{\"cod\":\"404\",\"message\":\"city not found\"}".getBytes(StandardCharsets.UTF_8);

    /** Starts serving the forecasts of the folder on a loopback port (0: a free one). */
    public static HttpServer start(int port, Path forecasts) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/data/2.5/forecast", exchange -> answer(exchange, forecasts));
        server.start();
        return server;
    }

    static void answer(HttpExchange exchange, Path forecasts) throws IOException {
        String id = null;
        String query = exchange.getRequestURI().getQuery();
        for (String parameter : query == null ? new String[0] : query.split("&")) {
            if (parameter.startsWith("id=")) {
                id = parameter.substring(3);
            }
        }
        Path file = id != null && id.matches("\\d+") ? forecasts.resolve(id + ".json") : null;
        boolean found = "GET".equals(exchange.getRequestMethod()) && file != null && Files.isRegularFile(file);
        byte[] body = found ? Files.readAllBytes(file) : CITY_NOT_FOUND;
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The folder beside this file, as it lies in the project. */
    public static Path sampleForecasts() {
        return Paths.get("stubs", "weather-service", "forecasts");
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path forecasts = args.length > 1 ? Paths.get(args[1]) : sampleForecasts();
        HttpServer server = start(port, forecasts);
        System.out.println("forecasts of " + forecasts.toAbsolutePath() + " at http://127.0.0.1:"
                + server.getAddress().getPort() + "/data/2.5/forecast?id=<city id>");
    }
}
