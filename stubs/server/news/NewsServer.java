// Stand-in for the news service the app reads (a JSON API taking `type` and `key`): a small
// server of its own that answers from news.json beside this file, for the start and the tests.
package news;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * GET /toutiao/index?type=T&key=K answers {"reason","result":{"stat","data":[...]},"error_code"}
 * with the items of type T; a missing key or an unknown type gets a non-zero error_code and a
 * reason. /news/KEY.html is the page of an item, /thumb/N.png a thumbnail. "{base}" in the data
 * file stands for this server's address.
 */
public class NewsServer {
    private static final Path DIR = Paths.get("stubs/server/news");
    private final HttpServer server;
    private final String base;

    private NewsServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        JsonObject news = new Gson().fromJson(new String(Files.readAllBytes(DIR.resolve("news.json")),
                StandardCharsets.UTF_8).replace("{base}", base), JsonObject.class);
        server.createContext("/toutiao/index", exchange -> answerNews(exchange, news));
        server.createContext("/news/", exchange -> send(exchange, 200, "text/html; charset=utf-8",
                page(news, exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8)));
        server.createContext("/thumb/", exchange -> {
            Path file = DIR.resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName());
            if (Files.isRegularFile(file)) {
                send(exchange, 200, "image/png", Files.readAllBytes(file));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        });
        server.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free one. */
    public static NewsServer start(int port) throws IOException {
        return new NewsServer(port);
    }

    /** The address of the news API, for the app's news setting. */
    public String newsUrl() {
        return base + "/toutiao/index";
    }

    public void stop() {
        server.stop(0);
    }

    private static void answerNews(HttpExchange exchange, JsonObject news) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        JsonObject answer = new JsonObject();
        String type = query.get("type");
        if (query.get("key") == null || query.get("key").isEmpty()) {
            answer.addProperty("reason", "KEY错误");
            answer.addProperty("error_code", 10001);
        } else if (type == null || !news.has(type)) {
            answer.addProperty("reason", "不支持的新闻类型");
            answer.addProperty("error_code", 223501);
        } else {
            JsonObject result = new JsonObject();
            result.addProperty("stat", "1");
            result.add("data", news.get(type));
            answer.addProperty("reason", "成功的返回");
            answer.add("result", result);
            answer.addProperty("error_code", 0);
        }
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The page of the item whose url ends in path: its title and author. */
    private static String page(JsonObject news, String path) {
        for (Map.Entry<String, JsonElement> type : news.entrySet()) {
            for (JsonElement element : (JsonArray) type.getValue()) {
                JsonObject item = element.getAsJsonObject();
                if (item.get("url").getAsString().endsWith(path)) {
                    return "<html><body><h2>" + item.get("title").getAsString() + "</h2><p>"
                            + item.get("author_name").getAsString() + "</p></body></html>";
                }
            }
        }
        return "<html><body>没有这条新闻</body></html>";
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
