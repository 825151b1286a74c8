package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

/**
 * Stand-in for the app's SSO and API servers, which can't be had here. It answers every path the
 * Retrofit interfaces under network/api call (and the version check), in the envelope
 * network.response.ResponseBody reads: code 0 for success with description, result and data, or
 * another code with the reason; HTTP 403 when a request comes without a live login. Lists page
 * through data.page and data.totalPages. The work is done in memory on the data of seed.json
 * (Store); Accounts, Shops and Orders hold the calls. It also serves the uploaded files and a
 * plain page at each web page path the app opens.
 *
 * It holds its own RSA key pair: values the app encrypts with RSACoder.encryptByPublickKey (with
 * this server's public key, which the starter hands to the app as bidder.server.publicKey) are read
 * in clear, and the IM password is encrypted with the private key for RSACoder.decryptByPublickKey.
 *
 * Start: java stubserver.StubServer [port (0 = a free one)] [seed file]; it prints the two
 * settings that point the app at it.
 */
public final class StubServer {

    static final int PAGE_SIZE = 10;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern BASE64 = Pattern.compile("[A-Za-z0-9+/=\\r\\n]+");
    private static final Map<String, String> PAGES = new HashMap<>();

    static {
        PAGES.put("/app/bidder/agreement", "服务协议");
        PAGES.put("/app/bidder/privacy", "隐私政策");
        PAGES.put("/app/bidder/teach", "商户报价订单教程");
        PAGES.put("/app/website", "官网");
    }

    /** One call of the API: the data of the reply, or an ApiError. */
    interface Handler {
        JsonElement handle(Request request) throws ApiError;
    }

    /** A refused call: its code and description go into the envelope, with its HTTP status. */
    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;
        final int httpStatus;

        ApiError(int code, String description) {
            this(code, description, 200);
        }

        ApiError(int code, String description, int httpStatus) {
            super(description);
            this.code = code;
            this.httpStatus = httpStatus;
        }
    }

    /** A file part of a multipart request. */
    static final class Upload {
        final String name;
        final String fileName;
        final byte[] bytes;

        Upload(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** A request as the handlers read it: its fields decrypted, its files and its login. */
    final class Request {
        final Map<String, String> params = new HashMap<>();
        final List<Upload> uploads = new ArrayList<>();
        final String token;
        final String version;

        Request(String token, String version) {
            this.token = token;
            this.version = version;
        }

        String text(String name) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? null : value;
        }

        String required(String name) throws ApiError {
            String value = text(name);
            if (value == null) {
                throw new ApiError(1001, "缺少参数 " + name);
            }
            return value;
        }

        Long number(String name) throws ApiError {
            String value = text(name);
            try {
                return value == null ? null : Long.valueOf(value);
            } catch (NumberFormatException e) {
                throw new ApiError(1001, "参数格式错误 " + name);
            }
        }

        Double decimal(String name) throws ApiError {
            String value = text(name);
            try {
                return value == null ? null : Double.valueOf(value);
            } catch (NumberFormatException e) {
                throw new ApiError(1001, "参数格式错误 " + name);
            }
        }

        int integer(String name, int fallback) throws ApiError {
            Long value = number(name);
            return value == null ? fallback : value.intValue();
        }

        /** The bidder logged in with this request's device token; HTTP 403 without one. */
        JsonObject bidder() throws ApiError {
            Long bidderId = token == null ? null : store.sessions.get(token);
            if (bidderId == null || !store.bidders.containsKey(bidderId)) {
                throw new ApiError(403, "登录已失效，请重新登录", 403);
            }
            return store.bidders.get(bidderId);
        }
    }

    private final HttpServer http;
    private final KeyPair keys;
    private final Path seed;
    private final Map<String, Handler> routes = new HashMap<>();
    volatile Store store;

    private StubServer(int port, Path seed) throws IOException {
        this.seed = seed;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            keys = generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        new Accounts(this).addRoutes(routes);
        new Shops(this).addRoutes(routes);
        new Orders(this).addRoutes(routes);
        http.createContext("/", this::exchange);
        reset();
        http.start();
    }

    /** Starts a server on the loopback port (0 = a free one) with the data of the seed file. */
    public static StubServer start(int port, Path seed) throws IOException {
        return new StubServer(port, seed);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer server = start(port, Paths.get(args.length > 1 ? args[1] : "stubs/server/seed.json"));
        System.out.println("-Dbidder.server=" + server.url());
        System.out.println("-Dbidder.server.publicKey=" + server.publicKey());
    }

    public void stop() {
        http.stop(0);
    }

    /** Drops everything done since the start and loads the seed again. */
    public synchronized void reset() throws IOException {
        store = new Store(seed, url().substring(0, url().length() - 1));
    }

    /** The server's URL, with a trailing slash: the value of the setting bidder.server. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The public key (X.509, Base64) the app encrypts with: the value of bidder.server.publicKey. */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    /** The SMS code last sent to the mobile, for any purpose, or null. */
    public synchronized String smsCode(String mobile) {
        return store.smsCodes.get("last:" + mobile);
    }

    /** Ends every login, so that the next request of the app is refused with HTTP 403. */
    public synchronized void endSessions() {
        store.sessions.clear();
    }

    /** Publishes a release that the version check reports to older apps. */
    public synchronized void publishRelease(String version, String description, boolean mustUpdate) {
        JsonObject release = new JsonObject();
        release.addProperty("version", version);
        release.addProperty("description", description);
        release.addProperty("mustUpdate", mustUpdate);
        store.release = release;
    }

    /** Sends a fresh six-digit code to the mobile for one purpose, as an SMS gateway would. */
    String sendSmsCode(String purpose, String mobile) {
        String code = String.format("%06d", new SecureRandom().nextInt(1000000));
        store.smsCodes.put(purpose + ":" + mobile, code);
        store.smsCodes.put("last:" + mobile, code);
        System.out.println("SMS to " + mobile + ": " + code + " (" + purpose + ")");
        return code;
    }

    /** Checks the code sent for the purpose; a code is good for one successful check. */
    void checkSmsCode(String purpose, String mobile, String code) throws ApiError {
        if (code == null || !code.equals(store.smsCodes.get(purpose + ":" + mobile))) {
            throw new ApiError(1002, "验证码错误或已失效");
        }
        store.smsCodes.remove(purpose + ":" + mobile);
    }

    /** The text encrypted with the private key, Base64, as RSACoder.decryptByPublickKey reads it. */
    String encryptWithPrivateKey(String text) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keys.getPrivate());
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A field in clear: Base64 of RSA blocks made with the public key is decrypted, anything else
     * (plain numbers, codes, JSON) is returned as it came.
     */
    String plain(String value) {
        if (value == null || value.length() < 128 || !BASE64.matcher(value).matches()) {
            return value;
        }
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(value);
            if (bytes.length % 128 != 0) {
                return value;
            }
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            ByteArrayOutputStream clear = new ByteArrayOutputStream();
            for (int i = 0; i < bytes.length; i += 128) {
                clear.write(cipher.doFinal(bytes, i, 128));
            }
            return new String(clear.toByteArray(), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException | IOException e) {
            return value;
        }
    }

    /** Decrypts every string inside a JSON value that the app encrypted field by field. */
    JsonElement plain(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                entry.setValue(plain(entry.getValue()));
            }
        } else if (element.isJsonArray()) {
            for (int i = 0; i < element.getAsJsonArray().size(); i++) {
                element.getAsJsonArray().set(i, plain(element.getAsJsonArray().get(i)));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            return new com.google.gson.JsonPrimitive(plain(element.getAsString()));
        }
        return element;
    }

    /** Keeps an uploaded file and gives the URL it is served back under. */
    String keepFile(Upload upload) {
        String name = store.newId() + extension(upload.fileName);
        store.files.put(name, upload.bytes);
        return store.url(name);
    }

    private static String extension(String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        return dot < 0 ? ".jpg" : fileName.substring(dot);
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (PAGES.containsKey(path)) {
                String title = PAGES.get(path);
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                        + "<body><h1>" + title + "</h1><p>" + title + "：投标商户端的" + title + "页面。</p></body></html>";
                send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/files/")) {
                byte[] file;
                synchronized (this) {
                    file = store.files.get(path.substring("/files/".length()));
                }
                if (file == null) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String type = URLConnection.guessContentTypeFromName(path);
                    send(exchange, 200, type == null ? "application/octet-stream" : type, file);
                }
                return;
            }
            Handler handler = routes.get(path);
            JsonObject reply = new JsonObject();
            int status = 200;
            if (handler == null) {
                status = 404;
                reply = envelope(404, "没有这个接口: " + path, null);
            } else {
                try {
                    JsonElement data;
                    synchronized (this) {
                        data = handler.handle(read(exchange));
                    }
                    reply = envelope(0, "成功", data);
                } catch (ApiError e) {
                    status = e.httpStatus;
                    reply = envelope(e.code, e.getMessage(), null);
                }
            }
            reply.addProperty("statusCode", status);
            send(exchange, status, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject reply = envelope(500, "服务器错误: " + e, null);
            send(exchange, 500, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject envelope(int code, String description, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("description", description);
        reply.addProperty("result", code == 0 ? "SUCCESS" : "FAILURE");
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Reads the query, the form or multipart body, and the login token of the Authorization header. */
    private Request read(HttpExchange exchange) throws IOException {
        Request request = new Request(plain(exchange.getRequestHeaders().getFirst("Authorization")),
                exchange.getRequestHeaders().getFirst("Version"));
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            readForm(query, request.params);
        }
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            readMultipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()), request);
        } else if (body.length > 0) {
            readForm(new String(body, StandardCharsets.UTF_8), request.params);
        }
        for (Map.Entry<String, String> param : request.params.entrySet()) {
            param.setValue(plain(param.getValue()));
        }
        return request;
    }

    private static void readForm(String form, Map<String, String> params) {
        for (String pair : form.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                params.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static final Pattern DISPOSITION_NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern DISPOSITION_FILE = Pattern.compile("filename=\"([^\"]*)\"");

    private static void readMultipart(byte[] body, String boundary, Request request) {
        byte[] delimiter = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headersEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0 && start + delimiter.length + 2 <= body.length && body[start + delimiter.length] != '-') {
            int headersStart = start + delimiter.length + 2;
            int contentStart = indexOf(body, headersEnd, headersStart) + headersEnd.length;
            int next = indexOf(body, delimiter, contentStart);
            if (contentStart < headersEnd.length || next < 0) {
                return;
            }
            String headers = new String(body, headersStart, contentStart - headersStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, contentStart, next - 2);
            Matcher name = DISPOSITION_NAME.matcher(headers);
            Matcher file = DISPOSITION_FILE.matcher(headers);
            if (file.find()) {
                name.find();
                request.uploads.add(new Upload(name.group(1), file.group(1), content));
            } else if (name.find()) {
                request.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
