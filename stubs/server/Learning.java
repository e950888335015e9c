/*
 * Stand-in for the app's REST backend, which can't be had (part of stubs/server, see StandInServer).
 * Learning: practice subjects, chapters, topics and exercises (served one question at a time and
 * checked on submit), synopsis reading and watching, videos, the nLearn corner, and the dashboard
 * cards built from what the student has done. A plain (not corsalite) synopsis video's content_url is a
 * path here: the stand-in serves its clip, silence as long as the video, for ExoPlayer to play.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StandInServer.Handler;
import server.StandInServer.Msg;
import server.StandInServer.Raw;
import server.StandInServer.Req;
import server.Store.Attempt;
import server.Store.Student;

import static server.StandInServer.fail;
import static server.Store.bool;
import static server.Store.num;
import static server.Store.obj;
import static server.Store.percent;
import static server.Store.str;
import static server.Store.strings;

final class Learning {

    private static final int CORNER_PAGE = 6;

    private final Store store;
    private final Exams exams;

    private Learning(Store store) {
        this.store = store;
        this.exams = new Exams(store);
    }

    static void register(StandInServer server) {
        Learning l = new Learning(server.store);
        server.get("explore/v1/practice/subject-list", r -> l.subjects(r.student));
        server.get("explore/v1/practice/chapter-list", r -> l.chapters(r.student, l.subject(r.need("subject_id"))));
        server.get("explore/v1/practice/topic-list", r -> l.topicList(l.chapter(r.need("subject_id"), r.need("chapter_id"))));
        server.get("explore/v1/practice/curated-practice-list", r -> l.curated(r.student));
        server.get("explore/v1/practice/topic-exercise-list", r -> l.formats(r.student, l.scope(r, true)));
        server.get("explore/v1/practice/chapter-exercise-list", r -> l.formats(r.student, l.scope(r, false)));
        server.get("explore/v1/practice/topic-exercise-summary", r -> l.summary(r.student, l.scope(r, true), r.need("practice_format_id")));
        server.get("explore/v1/practice/chapter-exercise-summary", r -> l.summary(r.student, l.scope(r, false), r.need("practice_format_id")));
        server.get("explore/v1/practice/topic-test-question", r -> l.question(r, l.scope(r, true)));
        server.get("explore/v1/practice/chapter-test-question", r -> l.question(r, l.scope(r, false)));
        server.post("explore/v1/practice/submit-answer", r -> l.submit(r));
        server.post("explore/v1/practice/store-error-report", r -> l.keep(r, "practice error report", "error_msg"));
        server.post("explore/v1/practice/store-question-feedback", r -> {
            r.student.feedbackTaken.add("practice|" + r.needBody("question_id"));
            return l.keep(r, "practice question feedback", "feedback_type");
        });
        server.get("explore/v2/practice/subtopic-list", r -> l.synopsisList(r.student, l.topic(r.need("subject_id"), r.need("chapter_id"), r.need("topic_id"))));
        server.get("explore/v1/practice/synopsis-item-list", r -> l.synopsisItems(r));
        server.post("explore/v1/practice/update-synopsis-status", r -> l.synopsisStatus(r));
        server.get("explore/v1/dashboard/latest-topic", r -> l.latestTopic(r.student));
        server.get("explore/v1/dashboard/practice-report-card", r -> l.practiceReport(r.student));
        server.get("explore/v1/dashboard/topic-analysis/subject-list", r -> l.analysisSubjects());
        server.get("explore/v1/dashboard/topic-analysis/summary", r -> l.analysis(r.student, l.subject(r.need("subject_id")), r.need("analysis_type")));
        server.get("video/v1/content/subject-list", r -> l.videoSubjects(r.student));
        server.get("video/v1/content/chapter-list", r -> l.videoChapters(r.student, l.videoSubject(r.need("subject_id"))));
        server.get("video/v1/content/topic-list", r -> l.videoTopics(r.student, r.need("subject_id"), r.need("chapter_id")));
        server.get("video/v1/content/chapter-wise-video-list", r -> l.chapterVideos(r.student, l.videoSubject(r.need("subject_id"))));
        server.post("video/v1/content/update-video-position", r -> l.videoPosition(r));
        server.get("logs/v1/corsalite/cookie", r -> l.cookie(r.need("content_id")));
        server.open("GET", "media/*", r -> l.clip(r.vars.get(0)));
        server.get("explore/v1/corner/corner-type-list", r -> l.cornerTypes());
        server.get("explore/v1/corner/corner-list", r -> l.cornerList(r.student, r.need("corner_type_id"), r.need("page_number")));
        server.post("explore/v1/corner/corner-feedback", r -> {
            int id = l.cornerItem(r.needBody("corner_id"));
            r.student.likes.put(id, bool(r.body, "is_liked"));
            return new Msg("Thanks for the feedback", obj("corner_id", id, "is_liked", bool(r.body, "is_liked")));
        });
        server.post("explore/v1/corner/corner-favorite", r -> {
            int id = l.cornerItem(r.needBody("corner_id"));
            boolean now = r.student.favourites.add(id) || !r.student.favourites.remove(id);
            return new Msg(now ? "Added to favourites" : "Removed from favourites", obj("corner_id", id, "is_favorited", now));
        });
    }

    // ---- lookups ----

    private JsonObject subject(String id) {
        JsonObject s = store.subjects.get(id);
        if (s == null) throw fail("Unknown subject");
        return s;
    }

    private JsonObject chapter(String subjectId, String chapterId) {
        JsonObject c = store.chapters.get(chapterId);
        if (c == null || !subjectId.equals(str(c, "subject_id"))) throw fail("Unknown chapter");
        return c;
    }

    private JsonObject topic(String subjectId, String chapterId, String topicId) {
        JsonObject t = store.topics.get(topicId);
        if (t == null || !chapterId.equals(str(t, "chapter_id")) || !subjectId.equals(str(t, "subject_id"))) throw fail("Unknown topic");
        return t;
    }

    /** The topic or the chapter an exercise request names. */
    private JsonObject scope(Req r, boolean topic) {
        return topic ? topic(r.need("subject_id"), r.need("chapter_id"), r.need("topic_id")) : chapter(r.need("subject_id"), r.need("chapter_id"));
    }

    private static boolean inScope(JsonObject q, JsonObject scope) {
        return scope.has("topic_id") ? str(scope, "topic_id").equals(str(q, "topic_id")) : str(scope, "chapter_id").equals(str(q, "chapter_id"));
    }

    private List<JsonObject> questionsIn(JsonObject scope) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : store.questions.values()) {
            if (scope.has("chapter_id") ? inScope(q, scope) : str(scope, "subject_id").equals(str(q, "subject_id"))) list.add(q);
        }
        return list;
    }

    private JsonObject format(String id) {
        JsonObject f = store.find("practice_formats", "practice_format_id", id);
        if (f == null) throw fail("Unknown practice format");
        return f;
    }

    private List<JsonObject> exercise(JsonObject scope, JsonObject format) {
        List<JsonObject> list = new ArrayList<>();
        List<String> levels = strings(format, "levels");
        for (JsonObject q : questionsIn(scope)) if (levels.contains(str(q, "level"))) list.add(q);
        return list;
    }

    /** The student's latest practice answer to each question, by question id. */
    private static Map<String, JsonObject> latest(Student s) {
        Map<String, JsonObject> map = new LinkedHashMap<>();
        for (JsonObject p : s.practice) map.put(str(p, "question_id"), p);
        return map;
    }

    // ---- practice ----

    private JsonObject progress(Student s, JsonObject scope) {
        Map<String, JsonObject> answered = latest(s);
        int total = 0, done = 0;
        for (JsonObject q : questionsIn(scope)) {
            total++;
            if (answered.containsKey(str(q, "id"))) done++;
        }
        JsonObject subject = store.subjects.get(str(scope, "subject_id"));
        JsonObject chapter = store.chapters.get(str(scope, "chapter_id"));
        int topics = 0;
        if (chapter != null && !scope.has("topic_id")) topics = chapter.getAsJsonArray("topics").size();
        if (chapter == null) for (JsonElement c : subject.getAsJsonArray("chapters")) topics += c.getAsJsonObject().getAsJsonArray("topics").size();
        return obj("subject_id", str(subject, "subject_id"), "subject_name", str(subject, "subject_name"), "subject_image_url", str(subject, "image"),
                "chapter_id", str(chapter, "chapter_id"), "chapter_name", str(chapter, "chapter_name"),
                "topic_id", str(scope, "topic_id"), "topic_name", str(scope, "topic_name"), "total_topics", topics,
                "total_videos", 0, "completed_videos", 0, "total_questions", total, "questions_answered", done,
                "percentage_completed", percent(done, total), "sort_order", 0);
    }

    private JsonArray subjects(Student s) {
        JsonArray a = new JsonArray();
        int order = 0;
        for (JsonObject subject : store.subjects.values()) {
            JsonObject p = progress(s, subject);
            p.addProperty("sort_order", ++order);
            a.add(p);
        }
        return a;
    }

    private JsonArray chapters(Student s, JsonObject subject) {
        JsonArray a = new JsonArray();
        int order = 0;
        for (JsonElement c : subject.getAsJsonArray("chapters")) {
            JsonObject p = progress(s, c.getAsJsonObject());
            p.addProperty("sort_order", ++order);
            a.add(p);
        }
        return a;
    }

    private JsonArray topicList(JsonObject chapter) {
        JsonArray a = new JsonArray();
        JsonObject subject = store.subjects.get(str(chapter, "subject_id"));
        int order = 0;
        for (JsonElement t : chapter.getAsJsonArray("topics")) {
            JsonObject topic = t.getAsJsonObject();
            a.add(obj("topic_id", str(topic, "topic_id"), "topic_name", str(topic, "topic_name"), "subject_id", str(subject, "subject_id"),
                    "chapter_id", str(chapter, "chapter_id"), "subject_name", str(subject, "subject_name"), "chapter_name", str(chapter, "chapter_name"),
                    "subject_image_url", str(subject, "image"), "sort_order", ++order,
                    "is_learn_selected", false, "is_exercise_selected", false));
        }
        return a;
    }

    private JsonArray curated(Student s) {
        JsonArray a = new JsonArray();
        for (JsonElement e : store.data.getAsJsonArray("curated_practice")) {
            JsonArray items = new JsonArray();
            for (String t : strings(e.getAsJsonObject(), "topics")) items.add(progress(s, store.topics.get(t)));
            a.add(obj("category_name", str(e.getAsJsonObject(), "category_name"), "item_list", items));
        }
        return a;
    }

    private JsonArray formats(Student s, JsonObject scope) {
        JsonArray a = new JsonArray();
        Map<String, JsonObject> answered = latest(s);
        for (JsonElement f : store.data.getAsJsonArray("practice_formats")) {
            List<JsonObject> qs = exercise(scope, f.getAsJsonObject());
            if (qs.isEmpty()) continue;
            int done = 0;
            for (JsonObject q : qs) if (answered.containsKey(str(q, "id"))) done++;
            a.add(obj("practice_format_id", str(f.getAsJsonObject(), "practice_format_id"), "practice_format", str(f.getAsJsonObject(), "practice_format"),
                    "total_questions", qs.size(), "completed_questions", done));
        }
        return a;
    }

    private JsonObject summary(Student s, JsonObject scope, String formatId) {
        Map<String, JsonObject> answered = latest(s);
        int correct = 0, wrong = 0, skipped = 0;
        long time = 0;
        for (JsonObject q : exercise(scope, format(formatId))) {
            JsonObject p = answered.get(str(q, "id"));
            if (p == null) continue;
            time += (long) num(p, "timetaken");
            switch (str(p, "result")) {
                case "correct": correct++; break;
                case "wrong": wrong++; break;
                default: skipped++;
            }
        }
        int seen = correct + wrong + skipped;
        return obj("correct_questions", correct, "skipped_questions", skipped, "wrong_questions", wrong,
                "accuracy", percent(correct, correct + wrong), "speed", seen == 0 ? "0 sec/question" : (time / seen / 1000) + " sec/question",
                "total_time_spent_on_exercise", time);
    }

    /** The question_number-th question (from 1) of the exercise, with its key: the app checks answers as they are given. */
    private JsonObject question(Req r, JsonObject scope) {
        List<JsonObject> qs = exercise(scope, format(r.need("practice_format_id")));
        int n;
        try {
            n = Integer.parseInt(r.need("question_number").trim());
        } catch (NumberFormatException e) {
            throw fail("Invalid question_number");
        }
        if (n < 1 || n > qs.size()) throw fail("No more questions in this exercise");
        JsonObject q = qs.get(n - 1);
        String id = str(q, "id");
        JsonObject mine = latest(r.student).get(id);
        int attempts = 0, tried = 0, right = 0;
        for (JsonObject p : r.student.practice) if (id.equals(str(p, "question_id"))) attempts++;
        for (Student other : store.students.values()) {
            JsonObject p = latest(other).get(id);
            if (p == null || "skipped".equals(str(p, "result"))) continue;
            tried++;
            if ("correct".equals(str(p, "result"))) right++;
        }
        String answer = mine == null ? "" : str(mine, "answer_text");
        JsonObject o = Exams.questionDetail(q, answer == null ? "" : answer, r.student.feedbackTaken.contains("practice|" + id));
        o.addProperty("response_id", "RESPONSE_" + id);
        o.addProperty("question_number", n);
        o.addProperty("total_questions", qs.size());
        o.addProperty("is_last", n == qs.size());
        o.addProperty("answer_key", str(q, "answer"));
        o.addProperty("user_answer", answer);
        o.addProperty("is_previous", mine != null);
        o.addProperty("question_status", mine == null ? "not_answered" : str(mine, "answer_state"));
        o.addProperty("students_attempted", tried);
        o.addProperty("perc_students_correct", String.valueOf(percent(right, tried)));
        o.addProperty("feedback_status", r.student.feedbackTaken.contains("practice|" + id) ? 1 : 0);
        o.addProperty("question_level", str(q, "level"));
        o.addProperty("item_uri", id);
        o.addProperty("no_of_interactions", attempts);
        o.addProperty("pattern_mask", "Numeric".equals(str(q, "type")) ? "^-?[0-9]*\\.?[0-9]*$" : null);
        return o;
    }

    private Object submit(Req r) {
        JsonObject q = store.questions.get(r.needBody("question_id"));
        if (q == null) throw fail("Question not found");
        String answer = r.b("answer_text") == null ? "" : r.b("answer_text");
        String status = (String) Exams.mark(q, answer)[0];
        String result = status.equals("Correct") ? "correct" : status.equals("Skipped") ? "skipped" : "wrong";
        JsonObject record = r.body.deepCopy();
        record.addProperty("result", result);
        record.addProperty("answer_state", result.equals("skipped") ? "skipped" : "answered");
        record.addProperty("topic_id", str(q, "topic_id"));
        r.student.practice.add(record);
        r.student.lastTopicId = str(q, "topic_id");
        return new Msg(result.equals("correct") ? "Correct answer" : result.equals("skipped") ? "Skipped" : "Wrong answer",
                obj("question_id", str(q, "id"), "result", result, "is_correct", result.equals("correct"), "answer_key", str(q, "answer"),
                        "explanation", str(q, "explanation")));
    }

    private Object keep(Req r, String kind, String required) {
        r.needBody(required);
        store.keep(kind, r.student, r.body);
        return new Msg("Thank you, we have received it", null);
    }

    // ---- synopsis ----

    private List<JsonObject> synopses(String topicId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.data.getAsJsonArray("synopsis")) if (topicId.equals(str(e.getAsJsonObject(), "topic_id"))) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonArray synopsisList(Student s, JsonObject topic) {
        JsonArray a = new JsonArray();
        for (JsonObject sy : synopses(str(topic, "topic_id"))) {
            JsonArray items = new JsonArray();
            int order = 0;
            boolean read = true, watched = true;
            for (JsonElement e : sy.getAsJsonArray("read")) {
                JsonObject p = s.synopsis.get(str(e.getAsJsonObject(), "synopsis_item_id"));
                boolean done = bool(p, "is_content_completed");
                read &= done;
                items.add(obj("type", "text", "content_id", str(e.getAsJsonObject(), "synopsis_item_id"), "sort_order", ++order,
                        "is_content_completed", done, "is_video_completed", false, "video_position", 0));
            }
            for (JsonElement e : sy.getAsJsonArray("watch")) {
                JsonObject p = s.synopsis.get(str(e.getAsJsonObject(), "synopsis_item_id"));
                boolean done = bool(p, "is_video_completed");
                watched &= done;
                items.add(obj("type", "video", "content_id", str(e.getAsJsonObject(), "content_id"), "video_id", str(e.getAsJsonObject(), "synopsis_item_id"),
                        "sort_order", ++order, "is_content_completed", done, "is_video_completed", done, "video_position", (int) num(p, "video_position")));
            }
            a.add(obj("synopsis_id", str(sy, "synopsis_id"), "title", str(sy, "title"), "synopsis_uri", "syllabus#" + str(sy, "uuid"),
                    "sort_order", (int) num(sy, "sort_order"), "read_items_number", sy.getAsJsonArray("read").size(),
                    "watch_items_number", sy.getAsJsonArray("watch").size(), "is_read_completed", read, "is_watch_completed", watched,
                    "synopsis_data", items));
        }
        return a;
    }

    private JsonObject synopsisById(String id) {
        JsonObject sy = store.find("synopsis", "synopsis_id", id);
        if (sy == null) throw fail("Synopsis not found");
        return sy;
    }

    private String videoUrl(String contentId) {
        JsonObject v = store.find("synopsis_videos", "content_id", contentId);
        if (v != null) return str(v, "content_url");
        for (JsonObject[] c : videoContents()) if (contentId.equals(str(c[3], "content_id"))) return str(c[3], "content_url");
        return null;
    }

    /** A path of the stand-in's own as a URL on the host the app reached it at. */
    private static String served(Req r, String url) {
        return url != null && url.startsWith("/") ? "http://" + r.host + url : url;
    }

    /** A plain video's clip: 16-bit mono PCM WAV at 8 kHz, silent, as long as the video's duration (ms). */
    private byte[] clip(String name) {
        JsonObject v = store.find("synopsis_videos", "content_url", "/media/" + name);
        if (v == null) throw new StandInServer.Fail(404, "No such clip");
        int size = 16 * (int) num(v, "duration");
        ByteBuffer b = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + size).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(size);
        return b.array();
    }

    private JsonObject synopsisItems(Req r) {
        JsonObject sy = synopsisById(r.need("synopsis_id"));
        String uri = r.need("synopsis_uri");
        if (!uri.equals(str(sy, "uuid")) && !uri.equals("syllabus#" + str(sy, "uuid"))) throw fail("Synopsis not found");
        Student s = r.student;
        JsonObject topic = store.topics.get(str(sy, "topic_id"));
        JsonArray items = new JsonArray();
        int order = 0;
        boolean video = "video".equals(r.need("synopsis_type"));
        for (JsonElement e : sy.getAsJsonArray(video ? "watch" : "read")) {
            JsonObject item = e.getAsJsonObject();
            String id = str(item, "synopsis_item_id");
            JsonObject p = s.synopsis.get(id);
            if (video) {
                items.add(obj("type", "video", "synopsis_item_id", id, "title", str(item, "title"), "description", str(item, "description"),
                        "content_id", str(item, "content_id"), "video_url", served(r, videoUrl(str(item, "content_id"))), "sort_order", ++order,
                        "video_source", str(item, "video_source"), "time_taken", (long) num(p, "spent_time"),
                        "is_completed", bool(p, "is_video_completed"), "video_position", (long) num(p, "video_position")));
            } else {
                items.add(obj("type", str(item, "type"), "synopsis_item_id", id, "response", str(p, "answer_text"), "sort_order", ++order,
                        "data", str(item, "data"), "question_data", str(item, "question_data"), "response_identifier", "RESPONSE_" + id,
                        "option_list", Exams.options(item, id, null, Exams.parts(str(item, "answer"))),
                        "answer_state", p == null || str(p, "answer_state") == null ? "not_answered" : str(p, "answer_state"),
                        "result", str(p, "result"), "heading", str(item, "heading"), "is_completed", bool(p, "is_content_completed"),
                        "time_taken", String.valueOf((long) num(p, "spent_time"))));
            }
        }
        return obj("synopsis_item_list", items, "synopsis_id", str(sy, "synopsis_id"), "title", str(sy, "title"), "heading", str(sy, "title"),
                "subject", store.subjectName(str(topic, "subject_id")),
                "chapter", store.chapterName(str(topic, "chapter_id")), "topic", str(topic, "topic_name"));
    }

    private Object synopsisStatus(Req r) {
        String id = r.needBody("synopsis_item_id");
        JsonObject item = null, synopsis = null;
        for (JsonElement e : store.data.getAsJsonArray("synopsis")) {
            for (String side : new String[] {"read", "watch"}) {
                for (JsonElement i : e.getAsJsonObject().getAsJsonArray(side)) {
                    if (id.equals(str(i.getAsJsonObject(), "synopsis_item_id"))) {
                        item = i.getAsJsonObject();
                        synopsis = e.getAsJsonObject();
                    }
                }
            }
        }
        if (item == null) throw fail("Synopsis item not found");
        JsonObject p = r.student.synopsis.computeIfAbsent(id, k -> new JsonObject());
        p.addProperty("spent_time", (long) num(p, "spent_time") + (long) num(r.body, "spent_time"));
        String result = null;
        if ("video".equals(r.b("synopsis_type"))) {
            p.addProperty("video_position", (long) num(r.body, "video_position"));
            p.addProperty("is_video_completed", bool(p, "is_video_completed") || bool(r.body, "is_video_completed"));
        } else {
            p.addProperty("is_content_completed", bool(p, "is_content_completed") || bool(r.body, "is_content_completed"));
            if (item.has("answer") && r.b("answer_text") != null) {
                String status = (String) Exams.mark(item, r.b("answer_text"))[0];
                result = status.equals("Correct") ? "correct" : status.equals("Skipped") ? "skipped" : "wrong";
                p.addProperty("answer_text", r.b("answer_text"));
                p.addProperty("answer_state", result.equals("skipped") ? "skipped" : "answered");
                p.addProperty("result", result);
            }
        }
        r.student.lastTopicId = str(synopsis, "topic_id");
        return new Msg("Progress saved", obj("synopsis_item_id", id, "result", result));
    }

    // ---- dashboard ----

    private JsonObject latestTopic(Student s) {
        JsonObject topic = s.lastTopicId == null ? null : store.topics.get(s.lastTopicId);
        return obj("is_data_exists", topic != null, "topic_data", topic == null ? null : progress(s, topic));
    }

    private JsonArray practiceReport(Student s) {
        JsonArray a = new JsonArray();
        Map<String, JsonObject> answered = latest(s);
        for (JsonObject subject : store.subjects.values()) {
            int done = 0, right = 0, tried = 0;
            for (JsonObject q : questionsIn(subject)) {
                JsonObject p = answered.get(str(q, "id"));
                if (p == null) continue;
                done++;
                if (!"skipped".equals(str(p, "result"))) tried++;
                if ("correct".equals(str(p, "result"))) right++;
            }
            int accuracy = percent(right, tried);
            a.add(obj("title", str(subject, "subject_name"), "total", done, "message", right + " correct of " + done + " answered",
                    "range", tried == 0 ? "not_attempted" : accuracy >= 75 ? "percent_75_to_100" : accuracy >= 50 ? "percent_50_to_75" : accuracy >= 25 ? "percent_25_to_50" : "percent_0_to_25"));
        }
        return a;
    }

    private JsonArray analysisSubjects() {
        JsonArray a = new JsonArray();
        for (JsonObject subject : store.subjects.values()) a.add(obj("subject_id", str(subject, "subject_id"), "name", str(subject, "subject_name")));
        return a;
    }

    /** Outcomes of one student in a subject: answers of submitted tests ("test") or the latest practice answers. */
    private List<Exams.Outcome> outcomes(Student s, String subjectId, String type) {
        List<Exams.Outcome> list = new ArrayList<>();
        if (type.equals("test")) {
            for (Attempt a : s.attempts.values()) {
                if (!a.state.equals("submitted")) continue;
                for (Exams.Outcome o : exams.evaluate(s, store.papers.get(a.testId))) if (subjectId.equals(str(o.question, "subject_id"))) list.add(o);
            }
        } else if (type.equals("practice")) {
            for (JsonObject p : latest(s).values()) {
                JsonObject q = store.questions.get(str(p, "question_id"));
                if (q == null || !subjectId.equals(str(q, "subject_id"))) continue;
                Exams.Outcome o = new Exams.Outcome();
                o.question = q;
                o.status = "correct".equals(str(p, "result")) ? "Correct" : "wrong".equals(str(p, "result")) ? "Wrong" : "Skipped";
                o.max = Exams.maxOf(q);
                o.marks = o.status.equals("Correct") ? o.max : 0;
                list.add(o);
            }
        } else {
            throw fail("analysis_type must be test or practice");
        }
        return list;
    }

    private JsonObject analysis(Student s, JsonObject subject, String type) {
        String subjectId = str(subject, "subject_id");
        List<Exams.Outcome> mine = outcomes(s, subjectId, type);
        Map<String, int[]> everyone = new LinkedHashMap<>();
        for (Student other : store.students.values()) {
            for (Exams.Outcome o : outcomes(other, subjectId, type)) {
                int[] c = everyone.computeIfAbsent(str(o.question, "topic_id"), k -> new int[2]);
                if (!o.status.equals("Skipped")) c[0]++;
                if (o.status.equals("Correct")) c[1]++;
            }
        }
        JsonArray summary = new JsonArray();
        Exams.Agg total = new Exams.Agg();
        mine.forEach(total::add);
        for (JsonElement c : subject.getAsJsonArray("chapters")) {
            JsonObject chapter = c.getAsJsonObject();
            JsonArray topics = new JsonArray();
            for (JsonElement t : chapter.getAsJsonArray("topics")) {
                String topicId = str(t.getAsJsonObject(), "topic_id");
                Exams.Agg g = new Exams.Agg();
                for (Exams.Outcome o : mine) if (topicId.equals(str(o.question, "topic_id"))) g.add(o);
                if (g.total == 0) continue;
                int[] all = everyone.getOrDefault(topicId, new int[2]);
                topics.add(obj("is_first_item", topics.size() == 0, "topic_id", topicId, "topic_name", str(t.getAsJsonObject(), "topic_name"),
                        "no_of_questions", String.valueOf(g.total), "correctly_answered", String.valueOf(g.correct),
                        "incorrectly_answered", String.valueOf(g.incorrect), "skipped", String.valueOf(g.skipped),
                        "accuracy", String.valueOf(percent(g.correct, g.attempted)), "avg_accuracy", String.valueOf(percent(all[1], all[0])),
                        "score", String.valueOf(Math.round(g.score))));
            }
            if (topics.size() > 0) summary.add(obj("chapter_id", str(chapter, "chapter_id"), "chapter_name", str(chapter, "chapter_name"), "topic_list", topics));
        }
        return obj("summary", summary, "question_analysis", obj("correct", total.correct, "incorrect", total.incorrect,
                "partially_correct", total.partial, "skipped", total.skipped, "attempted_percentage", String.valueOf(percent(total.attempted, total.total))));
    }

    // ---- videos ----

    /** Every video content as {subject, chapter, topic, content}. */
    private List<JsonObject[]> videoContents() {
        List<JsonObject[]> list = new ArrayList<>();
        for (JsonElement s : store.data.getAsJsonArray("video_subjects")) {
            for (JsonElement c : s.getAsJsonObject().getAsJsonArray("chapters")) {
                for (JsonElement t : c.getAsJsonObject().getAsJsonArray("topics")) {
                    for (JsonElement v : t.getAsJsonObject().getAsJsonArray("contents")) {
                        list.add(new JsonObject[] {s.getAsJsonObject(), c.getAsJsonObject(), t.getAsJsonObject(), v.getAsJsonObject()});
                    }
                }
            }
        }
        return list;
    }

    private JsonObject videoSubject(String id) {
        JsonObject v = store.find("video_subjects", "subject_id", id);
        if (v == null) throw fail("Unknown subject");
        return v;
    }

    private static boolean done(Student s, JsonObject content) {
        JsonObject p = s.videos.get(str(content, "content_id"));
        return p != null && num(p, "video_position") >= 0.9 * 1000 * num(content, "duration");
    }

    /** {total, completed, started} over the contents under a subject, chapter or topic. */
    private int[] videoCounts(Student s, JsonObject node) {
        int[] c = new int[3];
        for (JsonObject[] v : videoContents()) {
            if (v[0] != node && v[1] != node && v[2] != node) continue;
            c[0]++;
            if (done(s, v[3])) c[1]++;
            if (s.videos.containsKey(str(v[3], "content_id"))) c[2]++;
        }
        return c;
    }

    private JsonArray videoSubjects(Student s) {
        JsonArray a = new JsonArray();
        for (JsonElement e : store.data.getAsJsonArray("video_subjects")) {
            JsonObject v = e.getAsJsonObject();
            int[] c = videoCounts(s, v);
            a.add(obj("subject_id", (int) num(v, "subject_id"), "subject_name", str(v, "subject_name"),
                    "subject_image_url", str(store.subjects.get(str(v, "subject_id")), "image"), "no_of_chapters", v.getAsJsonArray("chapters").size(),
                    "no_of_videos", c[0], "percentage_completed", percent(c[1], c[0]), "completed_videos", c[1],
                    "current_state", c[1] == c[0] && c[0] > 0 ? "completed" : c[2] > 0 ? "in_progress" : "not_started", "reference", str(v, "reference")));
        }
        return a;
    }

    private JsonArray videoChapters(Student s, JsonObject subject) {
        JsonArray a = new JsonArray();
        int order = 0;
        for (JsonElement e : subject.getAsJsonArray("chapters")) {
            JsonObject c = e.getAsJsonObject();
            int[] n = videoCounts(s, c);
            a.add(obj("subject_id", (int) num(subject, "subject_id"), "subject_name", str(subject, "subject_name"), "chapter_id", (int) num(c, "chapter_id"),
                    "chapter_name", str(c, "chapter_name"), "total_topics", c.getAsJsonArray("topics").size(),
                    "total_videos", n[0], "sort_order", ++order, "completed_videos", n[1], "percentage_completed", percent(n[1], n[0])));
        }
        return a;
    }

    private JsonArray contents(Student s, JsonObject topic) {
        JsonArray a = new JsonArray();
        for (JsonElement e : topic.getAsJsonArray("contents")) {
            JsonObject v = e.getAsJsonObject();
            JsonObject p = s.videos.get(str(v, "content_id"));
            a.add(obj("content_id", str(v, "content_id"), "content_name", str(v, "content_name"), "content_type", "video",
                    "thumbnail_url", null, "content_url", str(v, "content_url"), "duration", (long) num(v, "duration"), "source", v.has("source") ? str(v, "source") : "corsalite",
                    "video_position", (long) num(p, "video_position"), "topic_id", str(topic, "topic_id"), "topic_name", str(topic, "topic_name")));
        }
        return a;
    }

    private JsonArray videoTopics(Student s, String subjectId, String chapterId) {
        JsonObject subject = videoSubject(subjectId);
        JsonArray a = new JsonArray();
        for (JsonElement e : subject.getAsJsonArray("chapters")) {
            JsonObject c = e.getAsJsonObject();
            if (!chapterId.equals(str(c, "chapter_id"))) continue;
            int order = 0;
            for (JsonElement t : c.getAsJsonArray("topics")) {
                a.add(obj("subject_id", subjectId, "subject_name", str(subject, "subject_name"), "chapter_id", chapterId, "chapter_name", str(c, "chapter_name"),
                        "topic_id", str(t.getAsJsonObject(), "topic_id"), "topic_name", str(t.getAsJsonObject(), "topic_name"), "sort_order", ++order,
                        "content_list", contents(s, t.getAsJsonObject())));
            }
            return a;
        }
        throw fail("Unknown chapter");
    }

    private JsonArray chapterVideos(Student s, JsonObject subject) {
        JsonArray a = new JsonArray();
        int order = 0;
        for (JsonElement e : subject.getAsJsonArray("chapters")) {
            JsonObject c = e.getAsJsonObject();
            JsonArray list = new JsonArray();
            for (JsonElement t : c.getAsJsonArray("topics")) list.addAll(contents(s, t.getAsJsonObject()));
            a.add(obj("subject_id", str(subject, "subject_id"), "subject_name", str(subject, "subject_name"), "chapter_id", str(c, "chapter_id"),
                    "chapter_name", str(c, "chapter_name"), "sort_order", ++order, "content_list", list));
        }
        return a;
    }

    private Object videoPosition(Req r) {
        String id = r.needBody("content_id");
        JsonObject content = null;
        for (JsonObject[] v : videoContents()) if (id.equals(str(v[3], "content_id"))) content = v[3];
        if (content == null) throw fail("Video not found");
        long duration = 1000 * (long) num(content, "duration");
        long position = Math.max(0, Math.min((long) num(r.body, "video_position"), duration));
        r.student.videos.put(id, obj("video_position", position, "duration", duration));
        return new Msg("Position saved", obj("content_id", id, "video_position", position, "is_completed", done(r.student, content)));
    }

    private JsonObject cookie(String contentId) {
        String url = videoUrl(contentId);
        if (url == null) throw fail("Video not found");
        String token = Integer.toHexString((contentId + store.startMillis).hashCode()) + Long.toHexString(System.nanoTime());
        return obj("cookie", "CorsaliteSession=" + token + "; Path=/; Max-Age=3600", "videoUrl", url);
    }

    // ---- nLearn corner ----

    private JsonArray cornerTypes() {
        JsonArray a = new JsonArray();
        for (JsonElement e : store.data.getAsJsonArray("corner_types")) {
            a.add(obj("corner_name", str(e.getAsJsonObject(), "corner_name"), "is_selected", a.size() == 0,
                    "corner_type_id", (int) num(e.getAsJsonObject(), "corner_type_id")));
        }
        return a;
    }

    private int cornerItem(String id) {
        if (store.find("corner_items", "item_id", id) == null) throw fail("Corner item not found");
        return Integer.parseInt(id);
    }

    private JsonArray cornerList(Student s, String typeId, String page) {
        int p;
        try {
            p = Integer.parseInt(page);
        } catch (NumberFormatException e) {
            throw fail("Invalid page_number");
        }
        // Type 0, which the app sends before a category is picked, lists every type.
        boolean all = "0".equals(typeId);
        if (!all && store.find("corner_types", "corner_type_id", typeId) == null) throw fail("Unknown corner type");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : store.data.getAsJsonArray("corner_items")) if (all || typeId.equals(str(e.getAsJsonObject(), "corner_type_id"))) items.add(e.getAsJsonObject());
        items.sort((x, y) -> str(y, "created_at").compareTo(str(x, "created_at")));
        JsonArray a = new JsonArray();
        for (int i = (p - 1) * CORNER_PAGE; i >= 0 && i < Math.min(items.size(), p * CORNER_PAGE); i++) {
            JsonObject it = items.get(i);
            int id = (int) num(it, "item_id");
            String typeName = str(store.find("corner_types", "corner_type_id", str(it, "corner_type_id")), "corner_name");
            a.add(obj("corner_type", typeName, "item_id", id, "heading", str(it, "heading"), "description", str(it, "description"),
                    "author", str(it, "author"), "corner_type_id", (int) num(it, "corner_type_id"), "created_at", str(it, "created_at"),
                    "updated_at", str(it, "created_at"), "is_liked", s.likes.get(id), "is_favorited", s.favourites.contains(id),
                    "is_new", i == 0, "weburl", str(it, "weburl")));
        }
        return a;
    }
}
