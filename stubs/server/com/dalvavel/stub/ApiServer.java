/*
 * Stand-in for the app's API server (ServiceHelper.ApiList), run on this machine by the tests and
 * the start example at the address the app's base_url setting names. It keeps the server's data in
 * an in-memory SQLite database: the subjects, chapters and questions of the app's own SQL file,
 * with every question's full text, plus stubs/server/api-data.sql for what only the server holds.
 * Every answer is computed from that data in the envelope the app's beans read; a path it does not
 * serve gets that envelope with status 404.
 */
package com.dalvavel.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The constructor reads the API key and base URL out of the app's strings.xml, loads the CREATE
 * and INSERT statements of both SQL files into SQLite, and binds an HttpServer to the loopback
 * address at the base URL's port and path. Nothing is answered until start runs, and stop closes
 * both server and database. Each request passes through the synchronized handle, where answer
 * checks the key, matches method and decoded path segments, and runs parameterized queries through
 * query and bind. Results are wrapped by envelope; errors give IsResult 0 with status 200, and
 * only an unmatched path gets 404.
 */
public class ApiServer {

    /** The path of every request that arrived, and the form fields of every feedback post, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, String>> feedbacks = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, String>> questionFeedbacks = Collections.synchronizedList(new ArrayList<>());

    private final Connection db;
    private final String apiKey;
    private final String baseUrl;
    private final HttpServer http;

    public ApiServer() throws Exception {
        String strings = read("src/main/res/values/strings.xml");
        apiKey = resource(strings, "API_KEY");
        baseUrl = resource(strings, "base_url");
        db = DriverManager.getConnection("jdbc:sqlite::memory:");
        try (Statement statement = db.createStatement()) {
            String data = read("src/main/sql/GUJCET_MCQ5.sql") + read("stubs/server/api-data.sql");
            for (String sql : data.split(";\n")) {
                sql = sql.replaceAll("(?m)^--.*$", "").trim();
                // the app's file blanks some texts that it fetches later; the server keeps them all
                if (sql.startsWith("CREATE") || sql.startsWith("INSERT")) {
                    statement.execute(sql);
                }
            }
        }
        URI uri = URI.create(baseUrl);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), uri.getPort()), 0);
        http.createContext(uri.getPath(), this::handle);
    }

    public ApiServer start() {
        http.start();
        return this;
    }

    public void stop() throws SQLException {
        http.stop(0);
        db.close();
    }

    /** Changes the server's data, e.g. to put the app under maintenance. */
    public synchronized void update(String sql, Object... values) throws SQLException {
        try (PreparedStatement statement = db.prepareStatement(sql)) {
            bind(statement, values);
            statement.executeUpdate();
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> reply;
        try {
            reply = answer(exchange);
        } catch (Exception e) {
            reply = envelope(0, "Error: " + e.getMessage(), null);
        }
        int status = 200;
        if (reply == null) {
            status = 404;
            reply = envelope(0, "No such service: " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawPath(), null);
        }
        byte[] body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The envelope for the request, or null for a path that is not served. */
    private Map<String, Object> answer(HttpExchange exchange) throws Exception {
        if (!apiKey.equals(exchange.getRequestHeaders().getFirst("API_KEY"))) {
            return envelope(0, "Invalid API key", null);
        }
        String path = exchange.getRequestURI().getRawPath().substring(URI.create(baseUrl).getPath().length());
        String[] p = path.split("/");
        for (int i = 0; i < p.length; i++) {
            p[i] = URLDecoder.decode(p[i], "UTF-8");
        }
        String method = exchange.getRequestMethod();
        requests.add(path);
        if (method.equals("GET") && path.startsWith("MST_AppVersions/GetAppDetailByAppNameSystem/") && p.length == 3) {
            List<Map<String, Object>> rows = query("SELECT *, ? AS URLForApp FROM MST_AppVersion WHERE AppNameSystem = ?", baseUrl, p[2]);
            return rows.isEmpty() ? envelope(0, "App not found", null) : envelope(1, "Success", rows);
        }
        if (method.equals("GET") && path.startsWith("Questions/GetRecordsToUpdateAppData/UpdateAppData/") && p.length == 5) {
            List<Map<String, Object>> rows = query("SELECT Query FROM AppDataUpdate WHERE AppNameSystem = ? AND Version > ? ORDER BY Version, Sequence",
                    p[3], Integer.parseInt(p[4]));
            return envelope(1, rows.size() + " update(s) applied", rows);
        }
        if (method.equals("GET") && path.startsWith("Questions/GetNRandomQuestionsByLanguageIDChapterIDCSV/") && p.length == 5) {
            List<Object> values = new ArrayList<>();
            for (String chapter : p[2].split(",")) {
                values.add(Integer.parseInt(chapter.trim()));
            }
            values.add(Integer.parseInt(p[3]));
            values.add(Integer.parseInt(p[4]));
            String marks = String.join(",", Collections.nCopies(values.size() - 2, "?"));
            List<Map<String, Object>> rows = query("SELECT QuestionID, ChapterID, SubjectID FROM MCQ_Question WHERE ChapterID IN (" + marks
                    + ") AND LanguageID = ? ORDER BY RANDOM() LIMIT ?", values.toArray());
            return envelope(1, "Success", rows);
        }
        if (method.equals("GET") && path.startsWith("Questions/GetQuestionByQuestionIDLanguageID/") && p.length == 4) {
            List<Map<String, Object>> rows = query("SELECT QuestionID, QuestionNo, Question, OptionA, OptionB, OptionC, OptionD, QuestionLatex, OptionALatex,"
                    + " OptionBLatex, OptionCLatex, OptionDLatex, OptionTrue FROM MCQ_Question WHERE QuestionID = ? AND LanguageID = ?", p[2], p[3]);
            return rows.isEmpty() ? envelope(0, "Question not found", null) : envelope(1, "Success", rows);
        }
        if (method.equals("GET") && path.startsWith("Questions/GetActiveMockTestByLanguageID/MockTest/") && p.length == 4) {
            List<Map<String, Object>> rows = query("SELECT MockTestID, MockTestName, NoOfQuestions, Sequence, marks FROM MockTest"
                    + " WHERE IsActive = 1 AND LanguageID = ? ORDER BY Sequence", p[3]);
            return envelope(1, rows.size() + " mock test(s) available", rows);
        }
        if (method.equals("POST") && path.equals("Feedbacks/PostFeedback")) {
            Map<String, String> form = form(exchange);
            if (blank(form.get("Feedback"))) {
                return envelope(0, "Feedback is required", null);
            }
            feedbacks.add(form);
            return envelope(1, "Thank you for your feedback", null);
        }
        if (method.equals("POST") && path.equals("QuestionWiseFeedbacks/PostQuestionWiseFeedback")) {
            Map<String, String> form = form(exchange);
            if (blank(form.get("Feedback"))) {
                return envelope(0, "Feedback is required", null);
            }
            if (query("SELECT QuestionID FROM MCQ_Question WHERE QuestionID = ?", form.get("QuestionID")).isEmpty()) {
                return envelope(0, "Question not found", null);
            }
            questionFeedbacks.add(form);
            return envelope(1, "Thank you for your feedback on this question", null);
        }
        return null;
    }

    private List<Map<String, Object>> query(String sql, Object... values) throws SQLException {
        List<Map<String, Object>> rows = new ArrayList<>();
        try (PreparedStatement statement = db.prepareStatement(sql)) {
            bind(statement, values);
            try (ResultSet result = statement.executeQuery()) {
                ResultSetMetaData meta = result.getMetaData();
                while (result.next()) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    for (int i = 1; i <= meta.getColumnCount(); i++) {
                        row.put(meta.getColumnLabel(i), result.getObject(i));
                    }
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    private static void bind(PreparedStatement statement, Object... values) throws SQLException {
        for (int i = 0; i < values.length; i++) {
            statement.setObject(i + 1, values[i]);
        }
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int at = pair.indexOf('=');
            if (at > 0) {
                form.put(URLDecoder.decode(pair.substring(0, at), "UTF-8"), URLDecoder.decode(pair.substring(at + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static Map<String, Object> envelope(int isResult, String message, List<Map<String, Object>> resultList) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("IsResult", isResult);
        reply.put("Message", message);
        reply.put("ResultList", resultList == null ? new ArrayList<>() : resultList);
        return reply;
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String read(String file) throws IOException {
        return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
    }

    private static String resource(String strings, String name) {
        Matcher matcher = Pattern.compile("<string name=\"" + name + "\">([^<]*)</string>").matcher(strings);
        if (!matcher.find()) {
            throw new IllegalStateException("no string " + name + " in the app's strings.xml");
        }
        return matcher.group(1);
    }
}
