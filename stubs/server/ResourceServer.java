/*
 * Stand-in for the resource server behind the maker's StkApi. GET
 * /resource/getTagResourceList/{tag}?page=P&size=S answers page P (from 0) of the tag's resources
 * in resources.txt (lines "tag|name|thumbnail", names without quotes) as
 * {"msg":"success","data":[{"name","thumbnail_url","read_url"}]}; it also serves /thumbs/{file}
 * and the pages /page/{tag}/{n} that read_url names, linked through the request's Host header.
 * By hand, from the project directory: java stubs/server/ResourceServer.java [port, default 8321]
 */
package server;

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
import java.util.List;
import java.util.stream.Collectors;

public class ResourceServer {
    static final Path DIR = Paths.get("stubs", "server");

    public static void main(String[] args) throws IOException {
        System.out.println("Resource server on port " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8321));
    }

    /** Starts the server on this machine's port (0: a free one) and returns the bound port. */
    public static int start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ResourceServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    private static void handle(HttpExchange x) throws IOException {
        String[] p = x.getRequestURI().getPath().split("/");
        String host = "http://" + x.getRequestHeaders().getFirst("Host"), type = "application/json", text;
        int code = 200;
        byte[] body;
        try {
            if (p[1].equals("thumbs")) {
                body = Files.readAllBytes(DIR.resolve("thumbs").resolve(p[2]));
                type = "image/png";
            } else {
                String tag = p[p[1].equals("page") ? 2 : 3];
                List<String[]> rows = Files.readAllLines(DIR.resolve("resources.txt")).stream()
                        .map(l -> l.split("\\|")).filter(r -> r[0].equals(tag)).collect(Collectors.toList());
                if (p[1].equals("page")) {
                    String[] r = rows.get(Integer.parseInt(p[3]));
                    text = String.format("<html><head><meta charset=\"utf-8\"><title>%1$s</title></head><body><h1>%1$s</h1>"
                            + "<img src=\"/thumbs/%2$s.png\" width=\"100%%\"></body></html>", r[1], r[2]);
                    type = "text/html";
                } else {
                    int page = param(x, "page", 0), size = param(x, "size", 10);
                    StringBuilder json = new StringBuilder("{\"msg\":\"success\",\"data\":[");
                    for (int i = page * size; i < Math.min(rows.size(), page * size + size); i++) {
                        String[] r = rows.get(i);
                        json.append(i > page * size ? "," : "").append(String.format("{\"name\":\"%s\",\"thumbnail_url\":"
                                + "\"%s/thumbs/%s.png\",\"read_url\":\"%s/page/%s/%d\"}", r[1], host, r[2], host, tag, i));
                    }
                    text = json.append("]}").toString();
                }
                body = text.getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            code = 404;
            type = "text/plain";
            body = "not found".getBytes(StandardCharsets.UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, body.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(body);
        }
    }

    private static int param(HttpExchange x, String key, int fallback) {
        for (String kv : String.valueOf(x.getRequestURI().getQuery()).split("&")) {
            if (kv.startsWith(key + "=")) return Integer.parseInt(kv.substring(key.length() + 1));
        }
        return fallback;
    }
}
