/*
 * Stand-in for the wallpaper API server, which cannot be had: answers the app's encrypted
 * POST api/wallpaper/list from stubs/server/catalogue.json and serves stubs/server/img/*.png.
 * Run from the project root: java ... com.peltario.ddbz.server.WallpaperServer [port]
 * (the system property wallpaper.data may name another data folder).
 */
package com.peltario.ddbz.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peltario.ddbz.utils.DesUtils;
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
import java.util.LinkedHashMap;
import java.util.Map;

public class WallpaperServer {
    private static final String[] FLAGS = {"Banner", "Hot", "Like", "Creative", "Handpick"};

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        HttpServer server = start(port);
        System.out.println("Wallpaper stand-in server at http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    public static HttpServer start(int port) throws IOException {
        Path data = Paths.get(System.getProperty("wallpaper.data", "stubs/server"));
        String json = new String(Files.readAllBytes(data.resolve("catalogue.json")), StandardCharsets.UTF_8);
        JsonArray catalogue = new JsonParser().parse(json).getAsJsonArray();
        Path imgDir = data.resolve("img");

        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/api/wallpaper/list", exchange -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            try {
                answer = list(catalogue, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                answer.put("code", 400);
                answer.put("msg", "bad request");
            }
            send(exchange, 200, "application/json;charset=UTF-8",
                    new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/img/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/img/".length());
            Path file = imgDir.resolve(name);
            if (name.contains("..") || !Files.isRegularFile(file)) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "image/png", Files.readAllBytes(file));
            }
        });
        server.start();
        return server;
    }

    // 解密请求参数，按标签和标记筛选，再按页截取
    private static Map<String, Object> list(JsonArray catalogue, String body) throws Exception {
        String request = new JsonParser().parse(body).getAsJsonObject().get("request").getAsString();
        JsonObject params = new JsonParser().parse(DesUtils.decrypt3DES(request)).getAsJsonObject();
        JsonElement typeParam = params.get("Type");
        String type = typeParam == null || typeParam.isJsonNull() ? "" : typeParam.getAsString();
        int index = params.get("Pageindex").getAsInt();
        int size = params.get("Pagesize").getAsInt();

        JsonArray matches = new JsonArray();
        for (JsonElement element : catalogue) {
            JsonObject entry = element.getAsJsonObject();
            boolean keep = type.isEmpty() || type.equals(entry.get("type").getAsString());
            for (String flag : FLAGS) {
                JsonElement wanted = params.get(flag);
                if (wanted != null && wanted.getAsBoolean() && !entry.get(flag.toLowerCase()).getAsBoolean()) {
                    keep = false;
                }
            }
            if (keep) {
                matches.add(entry);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * size; i < index * size && i < matches.size(); i++) {
            page.add(matches.get(i));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", 200);
        answer.put("msg", "success");
        answer.put("data", DesUtils.encrypt3DES(page.toString()));
        answer.put("count", matches.size());
        return answer;
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
