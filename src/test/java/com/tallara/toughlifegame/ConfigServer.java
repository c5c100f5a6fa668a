package com.tallara.toughlifegame;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** Serves an ad config at the config_url setting, on this machine, for the start and the tests. */
class ConfigServer {
    static String stubConfig() throws IOException {
        // The path is relative to the working directory, so this must run from the project root.
        return Files.readString(Path.of("stubs/config.json"));
    }

    static HttpServer serve(Context context, String config) throws IOException {
        final byte[] body = config.getBytes(StandardCharsets.UTF_8);
        URI url = URI.create(context.getString(R.string.config_url));
        // This binds the host and port of config_url itself, so the app's own URL reaches it. A
        // URL without an explicit port makes getPort return -1, and this throws.
        HttpServer server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext(url.getPath(), new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                // The length is the byte count of the UTF-8 body, not the character count.
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    /** Waits for the background Connect to fill the config, as the start screen's 4 s wait does. */
    static void awaitConfig() throws InterruptedException {
        // This waits at most 250 × 20 ms = 5 s. On timeout it returns quietly, and the caller's
        // asserts fail instead.
        for (int i = 0; i < 250 && !HoboAdsManager.AdsNotNull; i++) Thread.sleep(20);
    }
}
