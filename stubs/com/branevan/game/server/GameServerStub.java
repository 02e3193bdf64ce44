package com.branevan.game.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the game server (it can't be had here): a small HTTP server on localhost that answers every POST
 * with the JSON that the app's beans read, computed from its own state. Each request counts as one ad view or
 * draw: the draw count grows, the target moves on every five, the reward varies, and every other draw pays cash.
 * Run: java -cp target/classes com.branevan.game.server.GameServerStub [port]
 */
public class GameServerStub {
    private static final int TARGET_STEP = 5;

    private final HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();

    public GameServerStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                in.readAllBytes();
            }
            byte[] answer;
            int status;
            if ("POST".equals(exchange.getRequestMethod())) {
                status = 200;
                answer = answer(requests.incrementAndGet()).getBytes(StandardCharsets.UTF_8);
            } else {
                status = 405;
                answer = new byte[0];
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
    }

    /** The answer to the n-th request. */
    static String answer(int n) {
        int nextTarget = (n / TARGET_STEP + 1) * TARGET_STEP;
        int point = 50 + (n * 37) % 200;
        boolean cash = n % 2 == 1;
        return "{\"data\":{\"type\":" + (cash ? 1 : 2) + ",\"point\":" + point + ",\"currentTimes\":" + n
                + ",\"nextTargetTimes\":" + nextTarget + ",\"cashOutId\":" + (cash ? String.valueOf(n) : "null") + "}}";
    }

    public GameServerStub start() {
        server.start();
        return this;
    }

    /** How many POSTs it answered. */
    public int requests() {
        return requests.get();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        GameServerStub stub = new GameServerStub(args.length > 0 ? Integer.parseInt(args[0]) : 8765).start();
        System.out.println("game server stand-in on http://127.0.0.1:" + stub.port() + "/");
    }
}
