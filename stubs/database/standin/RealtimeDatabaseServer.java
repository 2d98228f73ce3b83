/*
 * Stand-in for the Firebase Realtime Database server, which can't be had here. The app keeps the
 * real client (com.firebase:firebase-client-android 2.5.2); this serves it one in-memory JSON tree
 * over the client's websocket protocol on this machine: listens (q/n), puts (p) and the data
 * pushes that keep every listening screen up to date. The tests start it on the port of the app's
 * database setting (the string resource firebase_url).
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

public class RealtimeDatabaseServer extends WebSocketServer {

    private static RealtimeDatabaseServer running;

    private final ObjectMapper json = new ObjectMapper();
    private final CountDownLatch started = new CountDownLatch(1);
    private JsonNode root;
    private final Map<WebSocket, Set<List<String>>> listens = new HashMap<>();
    // A message of over 16384 characters comes as a count frame N and then N pieces.
    private final Map<WebSocket, Integer> piecesLeft = new HashMap<>();
    private final Map<WebSocket, StringBuilder> pieces = new HashMap<>();

    private RealtimeDatabaseServer(int port) {
        super(new InetSocketAddress("localhost", port));
        setReuseAddr(true);
    }

    /** Starts the server once per process on the port of the database URL, e.g. http://localhost:9753/. */
    public static synchronized void start(String databaseUrl) throws InterruptedException {
        if (running == null) {
            running = new RealtimeDatabaseServer(URI.create(databaseUrl).getPort());
            running.start();
            running.started.await();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public synchronized void onOpen(WebSocket conn, ClientHandshake handshake) {
        listens.put(conn, new LinkedHashSet<List<String>>());
        ObjectNode hello = json.createObjectNode();
        hello.put("ts", System.currentTimeMillis());
        hello.put("v", "5");
        hello.put("h", handshake.getFieldValue("Host"));
        hello.put("s", Integer.toHexString(conn.hashCode()));
        ObjectNode handshakeMessage = json.createObjectNode();
        handshakeMessage.put("t", "h");
        handshakeMessage.set("d", hello);
        send(conn, "c", handshakeMessage);
    }

    @Override
    public synchronized void onClose(WebSocket conn, int code, String reason, boolean remote) {
        listens.remove(conn);
        piecesLeft.remove(conn);
        pieces.remove(conn);
    }

    @Override
    public synchronized void onMessage(WebSocket conn, String message) {
        if (piecesLeft.containsKey(conn)) {
            pieces.get(conn).append(message);
            piecesLeft.put(conn, piecesLeft.get(conn) - 1);
            if (piecesLeft.get(conn) > 0) {
                return;
            }
            piecesLeft.remove(conn);
            message = pieces.remove(conn).toString();
        } else if (message.matches("\\d+")) {
            // "0" is the client's keep-alive.
            if (Integer.parseInt(message) > 0) {
                piecesLeft.put(conn, Integer.parseInt(message));
                pieces.put(conn, new StringBuilder());
            }
            return;
        }
        try {
            JsonNode request = json.readTree(message).path("d");
            if (request.has("r")) {
                answer(conn, request.path("r").asLong(), request.path("a").asText(), request.path("b"));
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Not a JSON message: " + message, e);
        }
    }

    private void answer(WebSocket conn, long requestId, String action, JsonNode body) {
        List<String> path = path(body.path("p").asText());
        if (action.equals("q")) {
            // The current value goes first: an answer before it would give listeners a null.
            listens.get(conn).add(path);
            // The whole value at the listened path is pushed whatever query the listen carries,
            // unlike the real server, which filters the data by that query.
            push(conn, path);
        } else if (action.equals("n")) {
            listens.get(conn).remove(path);
        } else if (action.equals("p")) {
            // Writes are stored as sent, with no security rules checked, unlike the real Realtime
            // Database, which enforces the rules set for it.
            root = put(root, path, 0, clean(body.get("d")));
            for (WebSocket listener : listens.keySet()) {
                for (List<String> listened : new ArrayList<>(listens.get(listener))) {
                    if (startsWith(path, listened)) {
                        push(listener, path);
                    } else if (startsWith(listened, path)) {
                        push(listener, listened);
                    }
                }
            }
        }
        ObjectNode ok = json.createObjectNode();
        ok.put("s", "ok");
        ok.set("d", json.createObjectNode());
        ObjectNode response = json.createObjectNode();
        response.put("r", requestId);
        response.set("b", ok);
        send(conn, "d", response);
    }

    private void push(WebSocket conn, List<String> path) {
        ObjectNode data = json.createObjectNode();
        data.put("p", String.join("/", path));
        data.set("d", get(path));
        ObjectNode update = json.createObjectNode();
        update.put("a", "d");
        update.set("b", data);
        send(conn, "d", update);
    }

    private void send(WebSocket conn, String type, JsonNode data) {
        ObjectNode message = json.createObjectNode();
        message.put("t", type);
        message.set("d", data);
        if (conn.isOpen()) {
            conn.send(message.toString());
        }
    }

    private JsonNode get(List<String> path) {
        JsonNode node = root;
        for (String key : path) {
            node = node == null ? null : node.get(key);
        }
        return node;
    }

    /** Returns the node with value set at path[i..]; null stands for no value, as empty objects are none. */
    private JsonNode put(JsonNode node, List<String> path, int i, JsonNode value) {
        if (i == path.size()) {
            return value;
        }
        ObjectNode object = node != null && node.isObject() ? (ObjectNode) node : json.createObjectNode();
        JsonNode child = put(object.get(path.get(i)), path, i + 1, value);
        if (child == null) {
            object.remove(path.get(i));
        } else {
            object.set(path.get(i), child);
        }
        return object.size() == 0 ? null : object;
    }

    private JsonNode clean(JsonNode value) {
        if (value == null || value.isNull()) {
            return null;
        }
        if (!value.isObject()) {
            return value;
        }
        ObjectNode object = json.createObjectNode();
        for (Map.Entry<String, JsonNode> field : (Iterable<Map.Entry<String, JsonNode>>) value::fields) {
            JsonNode child = clean(field.getValue());
            if (child != null) {
                object.set(field.getKey(), child);
            }
        }
        return object.size() == 0 ? null : object;
    }

    private static List<String> path(String path) {
        List<String> keys = new ArrayList<>(Arrays.asList(path.split("/")));
        keys.removeIf(String::isEmpty);
        return keys;
    }

    private static boolean startsWith(List<String> path, List<String> prefix) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }
}
