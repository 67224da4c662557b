/*
 * Stands in for the app's own bookkeeping server (the API behind app.api.BillingApi), which cannot be
 * had. It speaks the app's wire protocol on loopback and keeps all data in memory (StubStore):
 * - requests: the "cp" header holds the client's JSON (memberId, deviceID, channel, appVersion, ...);
 *   every form body, and every converter-serialized @Body, arrives as one urlencoded field "data"
 *   holding JSON (the native encrypt is a pass-through); Upload/UploadImages is multipart.
 * - responses: {"status":200,"code":"","message":"...","time":"yyyy-MM-dd HH:mm:ss","data":"<JSON>"};
 *   "data" is a string holding the JSON of the result (the native decrypt is a pass-through), or
 *   null. A refusal has status 201 (a numeric code or "dialog" in "code") or 401 (not signed in).
 * - GET .../files/NAME serves stored files (uploaded images, IOU templates, release packages); the
 *   category, book, bank and account icon URLs point there too, and as no icon is held they answer 404.
 * Start: java stubserver.StubServer [port]  (0 or none = a free port; the base URL is printed).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    private final HttpServer http;
    private final StubStore store;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new StubStore(getBaseUrl());
        http.createContext("/", this::serve);
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The base URL to give Retrofit in place of the app's own host. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/api/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Makes a release known, so Operation/GetUpdateRemind offers it to clients of an older appVersion. */
    public void publishUpdate(String version, String title, String contents, boolean must, byte[] apk) {
        store.publishUpdate(version, title, contents, must, apk);
    }

    /** Starts a VIP discount until endMillis: Order/GetRechargeDiscountConfig answers it, and the plan list asks to hold back leavers. */
    public void publishDiscount(String dialogImg, long endMillis) {
        store.publishDiscount(dialogImg, endMillis);
    }

    /** Adds an operation dialog; Operation/GetDialog answers the newest one. */
    public void publishDialog(String image, int jumpType, String jumpParam, int dialogCycle) {
        store.publishDialog(image, jumpType, jumpParam, dialogCycle);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stub server listening at " + server.getBaseUrl());
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            int files = path.indexOf("/files/");
            if ("GET".equals(exchange.getRequestMethod()) && files >= 0) {
                byte[] file = store.file(path.substring(files + 7));
                if (file == null) {
                    exchange.sendResponseHeaders(404, -1);
                    return;
                }
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                exchange.sendResponseHeaders(200, file.length);
                exchange.getResponseBody().write(file);
                return;
            }
            String[] segments = path.replaceAll("/+$", "").split("/");
            String action = segments.length < 2 ? path
                    : segments[segments.length - 2] + "/" + segments[segments.length - 1];
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + getPort())
                    + path.substring(0, Math.max(0, path.length() - action.length()));
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            StubStore.Call call = new StubStore.Call(action, json(exchange.getRequestHeaders().getFirst("cp")), base);
            if (type != null && type.startsWith("multipart/")) {
                call.parts.addAll(multipart(body, type));
            } else if (body.length > 0) {
                for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0 && "data".equals(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8))) {
                        JsonElement data = json(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                        call.body = data != null ? data : new JsonObject();
                    }
                }
            }
            JsonObject envelope = new JsonObject();
            try {
                Object data = store.handle(call);
                envelope.addProperty("status", 200);
                envelope.addProperty("code", "");
                envelope.addProperty("message", "操作成功");
                envelope.addProperty("data", data == null ? null : StubStore.GSON.toJson(data));
            } catch (StubStore.Refusal refusal) {
                envelope.addProperty("status", refusal.status);
                envelope.addProperty("code", refusal.code);
                envelope.addProperty("message", refusal.getMessage());
            } catch (RuntimeException e) {
                envelope.addProperty("status", 500);
                envelope.addProperty("message", String.valueOf(e));
            }
            envelope.addProperty("time", StubStore.now());
            byte[] out = StubStore.GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
        } finally {
            exchange.close();
        }
    }

    private static JsonElement json(String text) {
        if (text == null || text.isEmpty()) return new JsonObject();
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Splits a multipart/form-data body into its parts (part headers read as UTF-8, as OkHttp writes them). */
    private static List<StubStore.Part> multipart(byte[] body, String contentType) {
        List<StubStore.Part> parts = new ArrayList<>();
        String boundary = contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            StubStore.Part part = new StubStore.Part();
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition:")) {
                    part.name = parameter(line, "name");
                    part.fileName = parameter(line, "filename");
                }
            }
            int contentStart = headerEnd + 4;
            int contentEnd = Math.max(contentStart, next - 2); // CRLF before the next delimiter
            part.bytes = Arrays.copyOfRange(body, contentStart, contentEnd);
            parts.add(part);
            at = next;
        }
        return parts;
    }

    private static String parameter(String header, String name) {
        Matcher m = Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
