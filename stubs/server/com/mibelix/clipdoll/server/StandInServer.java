// Stand-in for the app's backend (HTTP API + WebSockets): keeps its state in memory and computes each answer
// from the request and that state. Tests start it in-process; Start starts it for the program.
package com.mibelix.clipdoll.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StandInServer {
    /** One API call: the parameters (query, form, JSON body, multipart parts) and the caller's session. */
    public static class Call {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> socketQuery = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        /** msg of a successful answer; setCookie: a Set-Cookie header for the answer. */
        public String path, session, msg, setCookie;
        public Store.User user;

        public String get(String name) { return params.get(name); }
        public int num(String name) { String v = params.get(name); return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v); }
    }

    /** A refused call: answered with this state and msg. */
    public static class Refused extends RuntimeException {
        public final String state;
        public Refused(String state, String msg) { super(msg); this.state = state; }
    }

    public interface Route { Object answer(Call call); }

    public final Store store = new Store(this);
    private final Gson gson = new Gson();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, Boolean> raw = new HashMap<>();
    private HttpServer http;
    private Sockets sockets;

    public StandInServer() { Api.register(this); }

    public void route(String path, Route route) { routes.put(path, route); }
    /** A route whose answer is sent as it is, without the envelope. */
    public void rawRoute(String path, Route route) { routes.put(path, route); raw.put(path, true); }

    public StandInServer start() throws IOException, InterruptedException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
        sockets = new Sockets(new InetSocketAddress("127.0.0.1", 0));
        sockets.setReuseAddr(true);
        sockets.start();
        sockets.started.await();
        return this;
    }

    public void stop() throws IOException, InterruptedException {
        http.stop(0);
        sockets.stop(500);
    }

    public String httpUrl() { return "http://127.0.0.1:" + http.getAddress().getPort(); }
    public String socketUrl() { return "ws://127.0.0.1:" + sockets.getPort(); }

    private void handle(HttpExchange ex) throws IOException {
        Call call = new Call();
        call.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        parseQuery(ex.getRequestURI().getRawQuery(), call.params);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = readAll(ex.getRequestBody());
        if (type.startsWith("application/x-www-form-urlencoded")) parseQuery(new String(body, StandardCharsets.UTF_8), call.params);
        else if (type.startsWith("application/json")) readJson(JsonParser.parseString(new String(body, StandardCharsets.UTF_8)), call.params);
        else if (type.startsWith("multipart/form-data")) Multipart.read(type, body, call.params, call.files);
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) for (String c : cookie.split(";\\s*")) if (c.startsWith("SESSION=")) call.session = c.substring(8);
        synchronized (store) {
            call.user = store.sessions.get(call.session);
            Route route = routes.get(call.path);
            if (route == null && call.path.startsWith("files/")) route = routes.get("files/");
            Object answer;
            int status = 200;
            if (route == null) { status = 404; answer = envelope("404", "no such path: " + call.path, ""); }
            else {
                try {
                    Object data = route.answer(call);
                    answer = raw.containsKey(call.path) || data instanceof byte[] ? data : envelope("0", call.msg == null ? "" : call.msg, data == null ? "" : data);
                } catch (Refused r) {
                    answer = envelope(r.state, r.getMessage(), null);
                } catch (RuntimeException e) {
                    status = 500;
                    answer = envelope("500", String.valueOf(e), "");
                }
            }
            if (call.setCookie != null) ex.getResponseHeaders().add("Set-Cookie", call.setCookie);
            byte[] out = answer instanceof byte[] ? (byte[]) answer : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            String outType = answer instanceof byte[] ? java.net.URLConnection.guessContentTypeFromName(call.path) : null;
            ex.getResponseHeaders().add("Content-Type", outType != null ? outType : "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        }
    }

    private static Map<String, Object> envelope(String state, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("state", state);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    static void parseQuery(String q, Map<String, String> into) throws IOException {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private static void readJson(JsonElement e, Map<String, String> into) {
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> en : ((JsonObject) e).entrySet()) {
            JsonElement v = en.getValue();
            into.put(en.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Sends a JSON message to every socket open on the given channel ("grab_message", "message/<machineId>", "game_rps"). */
    public void broadcast(String channel, Object message) {
        String text = gson.toJson(message);
        for (Map.Entry<WebSocket, String> e : sockets.channels.entrySet()) if (e.getValue().equals(channel)) e.getKey().send(text);
    }

    /** Sends a JSON message to the sockets of one user on a channel. */
    public void sendTo(Store.User user, String channel, Object message) {
        String text = gson.toJson(message);
        for (Map.Entry<WebSocket, String> e : sockets.channels.entrySet()) {
            if (e.getValue().equals(channel) && sockets.users.get(e.getKey()) == user) e.getKey().send(text);
        }
    }

    private class Sockets extends WebSocketServer {
        final Map<WebSocket, String> channels = new ConcurrentHashMap<>();
        final Map<WebSocket, Store.User> users = new ConcurrentHashMap<>();
        final java.util.concurrent.CountDownLatch started = new java.util.concurrent.CountDownLatch(1);

        Sockets(InetSocketAddress address) { super(address); }

        @Override public void onOpen(WebSocket conn, ClientHandshake handshake) {
            Call call = new Call();
            URI uri = URI.create(handshake.getResourceDescriptor());
            try { parseQuery(uri.getRawQuery(), call.socketQuery); } catch (IOException ignored) { }
            synchronized (store) {
                Store.User user = store.sessions.get(call.socketQuery.get("token"));
                if (user == null) { conn.close(4001, "no session"); return; }
                String path = uri.getPath().replaceFirst("^/+", "");
                String channel = path.endsWith("message") && call.socketQuery.containsKey("machineId")
                        ? "message/" + call.socketQuery.get("machineId") : path.substring(path.lastIndexOf('/') + 1);
                channels.put(conn, channel);
                users.put(conn, user);
                store.socketOpened(user, channel, call.socketQuery);
            }
        }
        @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            String channel = channels.remove(conn);
            Store.User user = users.remove(conn);
            if (channel != null) synchronized (store) { store.socketClosed(user, channel); }
        }
        @Override public void onMessage(WebSocket conn, String message) { }
        @Override public void onError(WebSocket conn, Exception ex) { }
        @Override public void onStart() { started.countDown(); }
    }
}
