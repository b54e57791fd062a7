// Stand-in for the lake's SignalR hub, written for this app: the real hub can't be had. A small
// working server on 127.0.0.1 that speaks what the SignalR Java client (com.microsoft.signalr) needs:
// the negotiate POST, the WebSocket upgrade and frames (RFC 6455), and the JSON hub protocol
// (handshake, invocations, completions, pings, close; records end with 0x1e). What the hub does with
// the invocations is up to its Hub (ErgDataWebService keeps the rooms and relays the race updates).
// ErgDataWebService starts it and redirects the app's negotiate (POST /hub/negotiate) here.
package stubs.webservice;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs a small HTTP and WebSocket server on a loopback port that it picks at construction, and
 * passes each SignalR call to the given Hub. The accept loop hands each socket to a pooled daemon
 * thread, and serve parses a single request there. It asks Hub.connect about the Authorization
 * header before any route is taken. A negotiate request records a fresh connection token, and a
 * WebSocket upgrade consumes that token once. The upgraded socket then becomes a Connection, whose
 * messages loop runs the handshake, invocations and completions. Open connections share one map:
 * the pinger walks it, and close shuts every connection in it.
 */
final class LakeHubStandIn implements AutoCloseable {

    /** What the hub does; called from the connections' threads. */
    interface Hub {
        /** The caller the Authorization header names, or null to refuse the connection (401). */
        Object connect(String authorization);

        /** Runs a hub method; a thrown exception's message is the completion's error. */
        Object invoke(Connection connection, String target, List<Object> arguments) throws Exception;

        /** The connection has closed (or was stopped). */
        void closed(Connection connection);
    }

    /** One client's WebSocket connection. */
    final class Connection {
        final Object caller;
        private final Socket socket;
        private final OutputStream out;
        private volatile boolean open = true;

        Connection(Object caller, Socket socket, OutputStream out) {
            this.caller = caller;
            this.socket = socket;
            this.out = out;
        }

        /** Calls a client method (an invocation without an id: no completion is awaited). */
        void send(String target, Object... arguments) {
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("type", 1);
            message.put("target", target);
            message.put("arguments", Arrays.asList(arguments));
            write(message);
        }

        void write(Map<String, Object> message) {
            if (!open) {
                return;
            }
            byte[] text = (json.toJson(message) + RECORD_SEPARATOR).getBytes(StandardCharsets.UTF_8);
            try {
                synchronized (out) {
                    writeFrame(out, 0x1, text);
                }
            } catch (IOException e) {
                shut();
            }
        }

        void shut() {
            if (open) {
                open = false;
                connections.remove(this);
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
                hub.closed(this);
            }
        }
    }

    private static final String RECORD_SEPARATOR = "\u001e";
    private static final String WEBSOCKET_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final Hub hub;
    private final ServerSocket serverSocket;
    private final ExecutorService executor;
    private final ScheduledExecutorService pinger;
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    /** Negotiated connection tokens, each good for one WebSocket. */
    private final Map<String, Boolean> connectionTokens = new ConcurrentHashMap<>();
    private final Map<Connection, Boolean> connections = new ConcurrentHashMap<>();

    LakeHubStandIn(Hub hub) throws IOException {
        this.hub = hub;
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "LakeHubStandIn");
            thread.setDaemon(true);
            return thread;
        });
        pinger = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "LakeHubStandIn-ping");
            thread.setDaemon(true);
            return thread;
        });
        // The client closes a connection that hears nothing for 30 s; a ping every 10 s keeps it.
        pinger.scheduleAtFixedRate(() -> {
            Map<String, Object> ping = new LinkedHashMap<>();
            ping.put("type", 6);
            for (Connection connection : connections.keySet()) {
                connection.write(ping);
            }
        }, 10, 10, TimeUnit.SECONDS);
        executor.execute(this::accept);
    }

    /** The hub's address: http://127.0.0.1:PORT/hub. */
    String url() {
        return "http://127.0.0.1:" + serverSocket.getLocalPort() + "/hub";
    }

    @Override
    public void close() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        for (Connection connection : new ArrayList<>(connections.keySet())) {
            connection.shut();
        }
        pinger.shutdownNow();
        executor.shutdownNow();
    }

    private void accept() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                executor.execute(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    // ---- HTTP: negotiate and the WebSocket upgrade ------------------------------------------

    private void serve(Socket socket) {
        try {
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            String requestLine = readLine(in);
            Map<String, String> headers = new HashMap<>();
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
                }
            }
            String[] parts = requestLine.split(" ");
            String method = parts.length > 0 ? parts[0] : "";
            String target = parts.length > 1 ? parts[1] : "";
            String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
            String query = target.contains("?") ? target.substring(target.indexOf('?') + 1) : "";
            int length = headers.containsKey("content-length") ? Integer.parseInt(headers.get("content-length")) : 0;
            readFully(in, length);
            Object caller = hub.connect(headers.get("authorization"));
            if (caller == null) {
                respond(out, 401, "Unauthorized", "{\"error\":\"Unauthenticated.\"}");
                socket.close();
                return;
            }
            if (method.equals("POST") && path.equals("/hub/negotiate")) {
                String token = UUID.randomUUID().toString();
                connectionTokens.put(token, Boolean.TRUE);
                Map<String, Object> transport = new LinkedHashMap<>();
                // Only the WebSockets transport is offered, whereas an ASP.NET Core SignalR server
                // also offers Server-Sent Events and long polling by default.
                transport.put("transport", "WebSockets");
                transport.put("transferFormats", Arrays.asList("Text", "Binary"));
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("connectionId", UUID.randomUUID().toString());
                reply.put("connectionToken", token);
                reply.put("negotiateVersion", 1);
                reply.put("availableTransports", Arrays.asList(transport));
                respond(out, 200, "OK", json.toJson(reply));
                socket.close();
                return;
            }
            String id = parseQuery(query).get("id");
            if (method.equals("GET") && path.equals("/hub") && "websocket".equalsIgnoreCase(headers.get("upgrade"))
                    && id != null && connectionTokens.remove(id) != null && headers.containsKey("sec-websocket-key")) {
                String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                        .digest((headers.get("sec-websocket-key") + WEBSOCKET_GUID).getBytes(StandardCharsets.US_ASCII)));
                out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                        + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                out.flush();
                Connection connection = new Connection(caller, socket, out);
                connections.put(connection, Boolean.TRUE);
                try {
                    messages(connection, in);
                } finally {
                    connection.shut();
                }
                return;
            }
            respond(out, 404, "Not Found", "{\"error\":\"Not found.\"}");
            socket.close();
        } catch (Exception e) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void respond(OutputStream out, int status, String reason, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        out.write(("HTTP/1.1 " + status + " " + reason + "\r\nContent-Type: application/json\r\nContent-Length: " + bytes.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }

    // ---- the hub protocol over the WebSocket ------------------------------------------------

    @SuppressWarnings("unchecked")
    private void messages(Connection connection, InputStream in) throws IOException {
        boolean handshaken = false;
        StringBuilder pending = new StringBuilder();
        ByteArrayOutputStream fragments = new ByteArrayOutputStream();
        // No read timeout is set, so a client that goes silent is held open until its socket
        // closes. An ASP.NET Core SignalR server instead drops a client it has not heard from
        // within its client timeout, which is 30 s by default.
        while (connection.open) {
            int first = in.read();
            int second = in.read();
            if (first < 0 || second < 0) {
                return;
            }
            int opcode = first & 0x0f;
            long length;
            if ((second & 0x7f) == 126) {
                byte[] b = readFully(in, 2);
                length = (b[0] & 0xffL) << 8 | (b[1] & 0xffL);
            } else if ((second & 0x7f) == 127) {
                byte[] b = readFully(in, 8);
                length = 0;
                for (byte x : b) {
                    length = length << 8 | (x & 0xffL);
                }
            } else {
                length = second & 0x7f;
            }
            byte[] mask = (second & 0x80) != 0 ? readFully(in, 4) : null;
            byte[] payload = readFully(in, (int) length);
            if (mask != null) {
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
            }
            if (opcode == 0x8) {
                synchronized (connection.out) {
                    writeFrame(connection.out, 0x8, new byte[0]);
                }
                return;
            }
            if (opcode == 0x9) {
                synchronized (connection.out) {
                    writeFrame(connection.out, 0xA, payload);
                }
                continue;
            }
            if (opcode == 0xA) {
                continue;
            }
            fragments.write(payload);
            if ((first & 0x80) == 0) {
                continue;
            }
            pending.append(new String(fragments.toByteArray(), StandardCharsets.UTF_8));
            fragments.reset();
            int end;
            while ((end = pending.indexOf(RECORD_SEPARATOR)) >= 0) {
                String record = pending.substring(0, end);
                pending.delete(0, end + 1);
                Map<String, Object> message = (Map<String, Object>) json.fromJson(record);
                if (!handshaken) {
                    // {"protocol":"json","version":1}: only the JSON protocol is spoken here.
                    handshaken = true;
                    Map<String, Object> reply = new LinkedHashMap<>();
                    if (message == null || !"json".equals(message.get("protocol"))) {
                        reply.put("error", "Only the json protocol is supported.");
                        connection.write(reply);
                        return;
                    }
                    connection.write(reply);
                    continue;
                }
                int type = message.get("type") instanceof Number ? ((Number) message.get("type")).intValue() : 0;
                if (type == 7) {
                    return;
                }
                // Stream invocations and cancel messages are dropped here without a reply, whereas
                // a real SignalR server runs streaming hub methods.
                if (type != 1) {
                    continue;
                }
                String target = (String) message.get("target");
                List<Object> arguments = message.get("arguments") instanceof List ? (List<Object>) message.get("arguments") : new ArrayList<>();
                Object invocationId = message.get("invocationId");
                Map<String, Object> completion = new LinkedHashMap<>();
                completion.put("type", 3);
                completion.put("invocationId", invocationId);
                try {
                    Object result = hub.invoke(connection, target, arguments);
                    if (result != null) {
                        completion.put("result", result);
                    }
                } catch (Exception e) {
                    completion.put("error", e.getMessage());
                }
                if (invocationId != null) {
                    connection.write(completion);
                }
            }
        }
    }

    private static void writeFrame(OutputStream out, int opcode, byte[] payload) throws IOException {
        out.write(0x80 | opcode);
        if (payload.length < 126) {
            out.write(payload.length);
        } else if (payload.length < 65536) {
            out.write(126);
            out.write(payload.length >>> 8);
            out.write(payload.length & 0xff);
        } else {
            out.write(127);
            for (int shift = 56; shift >= 0; shift -= 8) {
                out.write((int) ((long) payload.length >>> shift) & 0xff);
            }
        }
        out.write(payload);
        out.flush();
    }

    // ---- reading ----------------------------------------------------------------------------

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                throw new EOFException();
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        return new String(line.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    private static byte[] readFully(InputStream in, int length) throws IOException {
        byte[] bytes = new byte[length];
        int read = 0;
        while (read < length) {
            int n = in.read(bytes, read, length - read);
            if (n < 0) {
                throw new EOFException();
            }
            read += n;
        }
        return bytes;
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> values = new HashMap<>();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }
}
