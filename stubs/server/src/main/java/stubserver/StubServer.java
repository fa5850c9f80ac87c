/*
* Stand-in for the app's backend web API, which cannot be had here. A small in-memory HTTP server
* on 127.0.0.1 (a free port chosen at start) that serves the calls of MeldeliaService with real
* logic over data seeded from src/main/resources/seed.json. Used by the tests (in-process, via
* start()) and by the start command (main prints the URL). See NOTES.md for accounts and rules.
*/
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each request goes through serve, which matches decoded path segments against the registered
 * routes in order, where a {name} segment captures any non-empty value. A path that matches only
 * under other methods gets 405, and one that matches nothing gets 404. For other requests, any
 * body is parsed as JSON, and the handler then runs while holding the store lock, after the clock
 * refresh and the Authorization lookup. An ApiError becomes a JSON reply with code and message
 * plus its extra fields, and a null result becomes a bodiless 204.
 */
public final class StubServer {

  static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

  private final HttpServer http;
  private final ExecutorService pool;
  final Store store;
  private final List<Route> routes = new ArrayList<>();

  private StubServer(Store store) throws IOException {
    this.store = store;
    this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    this.pool = Executors.newFixedThreadPool(4);
    http.setExecutor(pool);
    http.createContext("/", this::serve);
    Routes.register(this, store);
  }

  /** Binds 127.0.0.1 on a free port, loads the seed and starts serving. */
  public static StubServer start() {
    try {
      StubServer server = new StubServer(Store.fromSeed());
      server.http.start();
      return server;
    } catch (IOException e) {
      throw new IllegalStateException("Cannot start the stub server", e);
    }
  }

  /** Base URL for Retrofit, ending with "/"; the service paths are absolute ("/api/v2/..."). */
  public String url() {
    return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
  }

  public void stop() {
    http.stop(0);
    pool.shutdownNow();
  }

  public static void main(String[] args) throws InterruptedException {
    StubServer server = start();
    Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    System.out.println("Stub server listening on " + server.url());
    System.out.flush();
    Thread.currentThread().join();
  }

  // ---- routing ----

  interface Handler {
    JsonElement handle(Req r);
  }

  record Route(String method, String[] parts, boolean auth, Handler handler) {}

  void route(String method, String pattern, boolean auth, Handler handler) {
    routes.add(new Route(method, pattern.substring(1).split("/"), auth, handler));
  }

  /** An error reply: HTTP status, the app's error code and message, and optional extra fields. */
  static final class ApiError extends RuntimeException {
    final int status;
    final int code;
    final JsonObject extra;

    ApiError(int status, int code, String message) {
      this(status, code, message, null);
    }

    ApiError(int status, int code, String message, JsonObject extra) {
      super(message);
      this.status = status;
      this.code = code;
      this.extra = extra;
    }
  }

  static final class Req {
    String method;
    String base;
    Map<String, String> path = new LinkedHashMap<>();
    Map<String, List<String>> query = new LinkedHashMap<>();
    JsonElement body = JsonNull.INSTANCE;
    HttpExchange ex;
    Store.User user;

    String p(String k) {
      return path.get(k);
    }

    String q(String k) {
      List<String> v = query.get(k);
      return v == null || v.isEmpty() ? null : v.get(0);
    }

    List<String> qs(String k) {
      return query.getOrDefault(k, List.of());
    }

    String header(String k) {
      String v = ex.getRequestHeaders().getFirst(k);
      return v == null || v.isBlank() ? null : v.trim();
    }

    JsonObject obj() {
      if (body == null || !body.isJsonObject()) throw new ApiError(400, 0, "A JSON object body is required");
      return body.getAsJsonObject();
    }
  }

  private void serve(HttpExchange ex) throws IOException {
    int status;
    JsonElement out;
    try {
      Req r = new Req();
      r.ex = ex;
      r.method = ex.getRequestMethod().toUpperCase();
      String host = ex.getRequestHeaders().getFirst("Host");
      r.base = "http://" + (host != null ? host : "127.0.0.1:" + http.getAddress().getPort()) + "/";
      parseQuery(ex.getRequestURI().getRawQuery(), r.query);
      String rawPath = ex.getRequestURI().getRawPath();
      String[] segs = rawPath.replaceAll("^/+|/+$", "").split("/");
      for (int i = 0; i < segs.length; i++) segs[i] = decode(segs[i]);
      Route found = null;
      boolean pathMatched = false;
      for (Route rt : routes) {
        if (!match(rt.parts, segs, null)) continue;
        pathMatched = true;
        if (rt.method.equals(r.method)) {
          found = rt;
          match(rt.parts, segs, r.path);
          break;
        }
      }
      if (found == null) {
        throw pathMatched ? new ApiError(405, 0, "Method not allowed") : new ApiError(404, 0, "Not found");
      }
      if (rawPath.startsWith("/images/")) {
        sendImage(ex);
        return;
      }
      byte[] in = readAll(ex.getRequestBody());
      if (in.length > 0) {
        try {
          r.body = JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
          throw new ApiError(400, 0, "Malformed JSON body");
        }
      }
      synchronized (store) {
        store.refreshClock();
        r.user = store.userForAuthorization(r.header("Authorization"));
        if (found.auth && r.user == null) throw new ApiError(401, 0, "Unauthenticated.");
        out = found.handler.handle(r);
      }
      status = out == null ? 204 : 200;
    } catch (ApiError e) {
      status = e.status;
      JsonObject err = new JsonObject();
      err.addProperty("code", e.code);
      err.addProperty("message", e.getMessage());
      if (e.extra != null) e.extra.entrySet().forEach(en -> err.add(en.getKey(), en.getValue()));
      out = err;
    } catch (RuntimeException e) {
      status = 500;
      JsonObject err = new JsonObject();
      err.addProperty("code", 0);
      err.addProperty("message", "Internal error: " + e);
      out = err;
    }
    if (out == null) {
      ex.sendResponseHeaders(status, -1);
      ex.close();
      return;
    }
    byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    ex.sendResponseHeaders(status, bytes.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(bytes);
    }
  }

  private static boolean match(String[] pattern, String[] segs, Map<String, String> into) {
    if (pattern.length != segs.length) return false;
    for (int i = 0; i < pattern.length; i++) {
      String p = pattern[i];
      if (p.startsWith("{") && p.endsWith("}")) {
        if (segs[i].isEmpty()) return false;
        if (into != null) into.put(p.substring(1, p.length() - 1), segs[i]);
      } else if (!p.equals(segs[i])) {
        return false;
      }
    }
    return true;
  }

  private static void parseQuery(String raw, Map<String, List<String>> into) {
    if (raw == null || raw.isEmpty()) return;
    for (String pair : raw.split("&")) {
      if (pair.isEmpty()) continue;
      int eq = pair.indexOf('=');
      String k = decode(eq < 0 ? pair : pair.substring(0, eq));
      String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
      while (k.startsWith("?")) k = k.substring(1);
      into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
    }
  }

  private static String decode(String s) {
    return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
  }

  private static byte[] readAll(InputStream in) throws IOException {
    try (in) {
      return in.readAllBytes();
    }
  }

  /** A plain 8x8 grey PNG for every image URL the seed hands out. */
  private static void sendImage(HttpExchange ex) throws IOException {
    java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
    for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) img.setRGB(x, y, 0x8FA3B8);
    java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
    javax.imageio.ImageIO.write(img, "png", buf);
    ex.getResponseHeaders().set("Content-Type", "image/png");
    ex.sendResponseHeaders(200, buf.size());
    try (OutputStream os = ex.getResponseBody()) {
      os.write(buf.toByteArray());
    }
  }
}
