package com.renvorio.capyplayer.tv.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for an OpenAI-compatible AI provider (J54, J70): POST {base}/chat/completions on 127.0.0.1, whose base URL
 * (address()) is the provider's in Settings › AI services. A language model can't be had, so it checks the API key
 * (Bearer; 401 otherwise) and the model (404 for another), and answers in the chat-completion form the app parses
 * (choices[0].message.content) with a reply built from the text sent: a JSON array of lines to translate (the user message, or
 * what follows its "Translate:" line, as SubtitleTranslator sends it) comes back as an array of the same lines, each marked with the
 * language the system message asks for ("[English] line"); any other text comes back marked the same way.
 */
public final class AiServer implements AutoCloseable {
    private static final Pattern LANGUAGE = Pattern.compile("into ([^.]+)\\.");
    /** Each request as it came: the Authorization header, then the body. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final String key;
    private final String model;
    private final HttpServer server;

    public AiServer(String key, String model, int port) throws IOException {
        this.key = key;
        this.model = model;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL a provider is given: chat completions are under it. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        requests.add(auth + " " + body);
        if (!exchange.getRequestURI().getPath().endsWith("/chat/completions") || !"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 404, error("Unknown request"));
        } else if (!("Bearer " + key).equals(auth)) {
            reply(exchange, 401, error("Incorrect API key provided"));
        } else {
            try {
                JSONObject request = new JSONObject(body);
                if (!model.equals(request.optString("model"))) {
                    reply(exchange, 404, error("The model `" + request.optString("model") + "` does not exist"));
                    return;
                }
                String system = "";
                String user = "";
                JSONArray messages = request.getJSONArray("messages");
                for (int i = 0; i < messages.length(); i++) {
                    JSONObject message = messages.getJSONObject(i);
                    if (message.optString("role").equals("system")) {
                        system = message.optString("content");
                    } else if (message.optString("role").equals("user")) {
                        user = message.optString("content");
                    }
                }
                Matcher language = LANGUAGE.matcher(system);
                String mark = "[" + (language.find() ? language.group(1) : "translated") + "] ";
                String content;
                String payload = user.substring(user.lastIndexOf("Translate:\n") < 0 ? 0 : user.lastIndexOf("Translate:\n") + 11).trim();
                if (payload.startsWith("[")) {
                    JSONArray lines = new JSONArray(payload);
                    JSONArray out = new JSONArray();
                    for (int i = 0; i < lines.length(); i++) {
                        out.put(mark + lines.getString(i));
                    }
                    content = out.toString();
                } else {
                    content = mark + user;
                }
                reply(exchange, 200, new JSONObject().put("id", "chatcmpl-" + requests.size()).put("object", "chat.completion")
                        .put("model", model).put("choices", new JSONArray().put(new JSONObject().put("index", 0).put("finish_reason", "stop")
                                .put("message", new JSONObject().put("role", "assistant").put("content", content)))).toString());
            } catch (JSONException e) {
                reply(exchange, 400, error("Invalid request: " + e.getMessage()));
            }
        }
    }

    private static String error(String message) {
        try {
            return new JSONObject().put("error", new JSONObject().put("message", message)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        HttpsHosts.reply(exchange, status, json);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
