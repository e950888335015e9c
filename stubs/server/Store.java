/*
 * Stand-in for the app's REST backend, which can't be had (part of stubs/server, see StandInServer).
 * Store holds the seed data read from data.json and the state that requests build up in memory:
 * students, attempts and answers, practice answers, progress, likes and everything posted to it.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {

    /** One test paper taken by one student: its state, time and answers by question id. */
    static final class Attempt {
        final String testId;
        final String deliveryId;
        String category;
        String state = "not_started";
        long timeTaken;
        long submittedAt;
        final Map<String, JsonObject> answers = new LinkedHashMap<>();

        Attempt(String testId, String deliveryId) {
            this.testId = testId;
            this.deliveryId = deliveryId;
        }
    }

    /** Everything a student does: keyed like the app keys it. */
    static final class Student {
        final JsonObject record;
        final Map<String, Attempt> attempts = new LinkedHashMap<>();
        final List<JsonObject> practice = new ArrayList<>();
        final Map<String, JsonObject> synopsis = new HashMap<>();
        final Map<String, JsonObject> videos = new HashMap<>();
        final Map<Integer, Boolean> likes = new HashMap<>();
        final Set<Integer> favourites = new HashSet<>();
        final Set<String> feedbackTaken = new HashSet<>();
        String lastTopicId;

        Student(JsonObject record) {
            this.record = record;
        }

        String id() {
            return str(record, "student_id");
        }

        Attempt attempt(String testId, String deliveryId) {
            return attempts.computeIfAbsent(testId + "|" + deliveryId, k -> new Attempt(testId, deliveryId));
        }

        Attempt findAttempt(String testId, String deliveryId) {
            return attempts.get(testId + "|" + deliveryId);
        }
    }

    final JsonObject data;
    final long startMillis = System.currentTimeMillis();
    final Map<String, Student> students = new LinkedHashMap<>();
    final Map<String, JsonObject> questions = new LinkedHashMap<>();
    final Map<String, JsonObject> topics = new LinkedHashMap<>();
    final Map<String, JsonObject> chapters = new LinkedHashMap<>();
    final Map<String, JsonObject> subjects = new LinkedHashMap<>();
    final Map<String, JsonObject> exams = new LinkedHashMap<>();
    final Map<String, JsonObject> papers = new LinkedHashMap<>();
    final Map<String, JsonObject> paperExam = new HashMap<>();
    /** Feedback, error reports, contact and demo requests, in the order they came. */
    final List<JsonObject> inbox = new ArrayList<>();
    /** Objects put through the S3-compatible PUT, by path (bucket/key). */
    final Map<String, byte[]> objects = new HashMap<>();
    int multiChapterCount;

    Store(JsonObject data) {
        this.data = data;
        for (JsonElement e : data.getAsJsonArray("students")) {
            students.put(str(e.getAsJsonObject(), "student_id"), new Student(e.getAsJsonObject()));
        }
        for (JsonElement s : data.getAsJsonArray("subjects")) {
            JsonObject subject = s.getAsJsonObject();
            subjects.put(str(subject, "subject_id"), subject);
            for (JsonElement c : subject.getAsJsonArray("chapters")) {
                JsonObject chapter = c.getAsJsonObject();
                chapter.addProperty("subject_id", str(subject, "subject_id"));
                chapters.put(str(chapter, "chapter_id"), chapter);
                for (JsonElement t : chapter.getAsJsonArray("topics")) {
                    JsonObject topic = t.getAsJsonObject();
                    topic.addProperty("subject_id", str(subject, "subject_id"));
                    topic.addProperty("chapter_id", str(chapter, "chapter_id"));
                    topics.put(str(topic, "topic_id"), topic);
                }
            }
        }
        for (JsonElement e : data.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject topic = topics.get(str(q, "topic_id"));
            q.addProperty("chapter_id", str(topic, "chapter_id"));
            q.addProperty("subject_id", str(topic, "subject_id"));
            questions.put(str(q, "id"), q);
        }
        for (JsonElement e : data.getAsJsonArray("papers")) {
            papers.put(str(e.getAsJsonObject(), "test_id"), e.getAsJsonObject());
        }
        int order = 0;
        for (JsonElement e : data.getAsJsonArray("exams")) {
            JsonObject exam = e.getAsJsonObject();
            exam.addProperty("sort_order", ++order);
            exams.put(str(exam, "test_id"), exam);
            for (JsonElement p : exam.getAsJsonArray("papers")) {
                JsonObject paper = papers.get(p.getAsString());
                paper.addProperty("category", str(exam, "category"));
                paperExam.put(p.getAsString(), exam);
            }
        }
    }

    /** Reads the seed: -Dstub.data=file, else the class-path resource server/data.json, else stubs/server/data.json. */
    static Store load() throws IOException {
        String file = System.getProperty("stub.data");
        if (file != null) {
            return new Store(parse(Files.readString(Paths.get(file))));
        }
        try (InputStream in = Store.class.getResourceAsStream("/server/data.json")) {
            if (in != null) {
                return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            }
        }
        Path here = Paths.get("stubs", "server", "data.json");
        return new Store(parse(Files.readString(here)));
    }

    private static JsonObject parse(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    Student byAdmission(String admission) {
        for (Student s : students.values()) {
            if (str(s.record, "admission_number").equalsIgnoreCase(admission == null ? "" : admission.trim())) {
                return s;
            }
        }
        return null;
    }

    /** A seeded paper or a multi-chapter paper; the delivery id must match when it is given. */
    JsonObject paper(String testId, String deliveryId) {
        JsonObject p = papers.get(testId);
        if (p == null || (deliveryId != null && !deliveryId.isEmpty() && !deliveryId.equals(str(p, "delivery_id")))) {
            throw StandInServer.fail("Test not found");
        }
        return p;
    }

    /** The papers an id pair stands for: every paper of an exam group, or the one paper. */
    List<JsonObject> papersOf(String testId, String deliveryId) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject exam = exams.get(testId);
        if (exam != null && (deliveryId == null || deliveryId.isEmpty() || deliveryId.equals(str(exam, "delivery_id")))) {
            for (JsonElement p : exam.getAsJsonArray("papers")) {
                list.add(papers.get(p.getAsString()));
            }
        } else {
            list.add(paper(testId, deliveryId));
        }
        return list;
    }

    /** The paper's questions in order, each with its section. */
    List<JsonObject[]> questionsOf(JsonObject paper) {
        List<JsonObject[]> list = new ArrayList<>();
        for (JsonElement s : paper.getAsJsonArray("sections")) {
            for (JsonElement q : s.getAsJsonObject().getAsJsonArray("questions")) {
                list.add(new JsonObject[] {questions.get(q.getAsString()), s.getAsJsonObject()});
            }
        }
        return list;
    }

    long examStart(JsonObject exam) {
        return startMillis + (long) (num(exam, "start_offset_hours") * 3_600_000L);
    }

    long examEnd(JsonObject exam) {
        return startMillis + (long) (num(exam, "end_offset_hours") * 3_600_000L);
    }

    String subjectName(String id) {
        return str(subjects.get(id), "subject_name");
    }

    String chapterName(String id) {
        return str(chapters.get(id), "chapter_name");
    }

    String topicName(String id) {
        return str(topics.get(id), "topic_name");
    }

    /** The element of a seed list whose key has the value, or null. */
    JsonObject find(String list, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    void keep(String kind, Student student, JsonObject body) {
        JsonObject entry = obj("kind", kind, "student_id", student == null ? null : student.id(), "at", time(System.currentTimeMillis()), "body", body);
        inbox.add(entry);
        StandInServer.log("stored " + kind + ": " + body);
    }

    // ---- JSON helpers ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], json(kv[i + 1]));
        }
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object o : (Iterable<?>) v) a.add(json(o));
            return a;
        }
        throw new IllegalArgumentException("not JSON: " + v);
    }

    static String str(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsDouble();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) list.add(x.getAsString());
        }
        return list;
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** A date as the performance history sorts it by ("dd MMM',' yyyy", English month names). */
    static String historyDate(long millis) {
        return new SimpleDateFormat("dd MMM, yyyy", java.util.Locale.ENGLISH).format(new Date(millis));
    }

    /** A day as the dashboard's date tile reads it (its first two characters are the day). */
    static String day(long millis) {
        return new SimpleDateFormat("dd MMM yyyy").format(new Date(millis));
    }

    static int percent(double part, double whole) {
        return whole <= 0 ? 0 : (int) Math.round(100.0 * part / whole);
    }
}
