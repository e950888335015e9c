/*
 * Stand-in for the app's REST backend, which can't be had (part of stubs/server, see StandInServer).
 * Exams: test categories and lists, papers, proceed status, answer sync and submit, multi-chapter
 * tests, and every result, error list and analysis, computed from the stored answers against the
 * answer keys in data.json.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import server.StandInServer.Handler;
import server.StandInServer.Msg;
import server.StandInServer.Raw;
import server.StandInServer.Req;
import server.Store.Attempt;
import server.Store.Student;

import static server.StandInServer.fail;
import static server.Store.day;
import static server.Store.historyDate;
import static server.Store.num;
import static server.Store.obj;
import static server.Store.percent;
import static server.Store.str;
import static server.Store.strings;
import static server.Store.time;

final class Exams {

    static final List<String> CATEGORIES = Arrays.asList("schedule_test", "mock_test", "previous_year", "multi_chapter");
    static final List<String> CATEGORY_NAMES = Arrays.asList("Scheduled Tests", "Mock Tests", "Previous Year Papers", "Multi Chapter Tests");

    /** One question of a paper as one student answered it. */
    static final class Outcome {
        JsonObject question;
        JsonObject section;
        int number;
        String answer;
        String status;
        double marks;
        double max;
        long timeMs;
    }

    /** Totals over a set of outcomes. */
    static final class Agg {
        int total, attempted, correct, incorrect, partial, skipped;
        double score, max;
        long timeMs;

        Agg add(Outcome o) {
            total++;
            max += o.max;
            score += o.marks;
            timeMs += o.timeMs;
            switch (o.status) {
                case "Correct": correct++; attempted++; break;
                case "Wrong": incorrect++; attempted++; break;
                case "Partially Correct": partial++; attempted++; break;
                default: skipped++;
            }
            return this;
        }
    }

    private final Store store;

    Exams(Store store) {
        this.store = store;
    }

    /** A handler of the paper or exam that a request's test_id and delivery_id name. */
    private interface ForTest {
        Object apply(Student s, String testId, String deliveryId);
    }

    private static Handler ids(ForTest f) {
        return r -> f.apply(r.student, r.need("test_id"), r.q("delivery_id"));
    }

    static void register(StandInServer server) {
        Exams e = new Exams(server.store);
        server.get("exam/v1/exam-categories", r -> e.categories(r.student));
        server.get("exam/v1/missed-test/exam-list", r -> e.examList(r.student, "schedule_test", null, true));
        server.get("exam/v1/*/exam-model-list", r -> e.models(pathCategory(r.vars.get(0))));
        server.get("exam/v1/*/exam-list", r -> e.examList(r.student, pathCategory(r.vars.get(0)), r.q("exam_model_id"), false));
        server.get("exam/v1/*/attempted-exam-list", r -> e.attempted(r.student, pathCategory(r.vars.get(0)), r.q("exam_model_id")));
        server.get("test/v2/scheduled/exam-list", r -> e.examList(r.student, "schedule_test", null, false));
        server.get("test/v2/scheduled/attempted-exam-list", r -> e.attempted(r.student, "schedule_test", null));
        server.get("exam/v1/exam-syllabus", ids((s, t, d) -> e.syllabus(e.paperFor(s, t, d))));
        server.get("exam/v1/proceed-status", ids((s, t, d) -> e.proceed(s, t, d, false)));
        server.get("test/v1/scheduled/proceed-status", ids((s, t, d) -> e.proceed(s, t, d, true)));
        server.get("exam/v1/question-paper", ids(e::download));
        server.get("test/v2/scheduled/download/*/*", r -> e.download(r.student, r.vars.get(0), r.vars.get(1)));
        server.get("test/v1/multi-chapter/download-test-paper", ids(e::download));
        server.get(r -> new Raw(e.previous(r.student, r.need("test_id"), r.need("delivery_id"))),
                "exam/v1/previous-answers", "test/v1/scheduled/previous-answers", "test/v1/multi-chapter/previous-answers");
        server.post(r -> e.save(r, false), "exam/v1/sync-answers", "test/v1/scheduled/update-user-answers", "test/v1/multi-chapter/update-user-answers");
        server.post(r -> e.save(r, true), "exam/v1/submit-answers", "test/v2/scheduled/submit-user-answers", "test/v1/multi-chapter/submit-user-answers");
        server.get(ids(e::resultBody), "exam/v1/exam-result", "test/v2/scheduled/exam-result");
        server.get(ids(e::resultData), "test/v1/scheduled/result", "test/v1/multi-chapter/result");
        server.get("test/v1/scheduled/student-responses", ids(e::responses));
        server.get("test/v1/scheduled/modified-questions", ids((s, t, d) -> e.modified(e.paperFor(s, t, d))));
        server.post("test/v1/scheduled/report-error", r -> e.keep(r, "test error report", "report_data"));
        server.post("test/v1/scheduled/store-feedback", r -> e.keep(r, "test feedback", "feedback_type"));
        server.get("test/v1/multi-chapter/test-configuration", r -> e.configuration());
        server.post("test/v1/multi-chapter/start-new-test", e::startMultiChapter);
        server.get("test/v1/multi-chapter/attempted-test-list", r -> e.multiChapterList(r.student));
        server.get(ids(e::errorList), "test/v1/multi-chapter/error-list", "test/v2/scheduled/error-list", "stats/v1/error-list", "exam/v1/error-list");
        server.get(e::questionData, "test/v1/multi-chapter/question-data", "explore/v1/performance/question-data");
        server.post("explore/v1/performance/store-question-feedback", r -> {
            r.needBody("item_id");
            r.student.feedbackTaken.add(r.b("test_id") + "|" + r.b("delivery_id") + "|" + r.b("item_id"));
            return e.keep(r, "question feedback", "feedback_msg");
        });
        server.get(r -> r.q("level") == null && r.path.startsWith("stats") ? ids(e::topicReport).handle(r)
                : e.topicWise(r.student, r.need("test_id"), r.q("delivery_id"), r.q("level")),
                "test/v2/scheduled/topic-analysis", "exam/v1/topic-analysis", "stats/v1/topic-analysis");
        server.get("stats/v1/exam-summary", ids(e::examSummary));
        server.get("stats/v1/question-analysis", ids(e::questionAnalysis));
        server.get("stats/v1/feedback-summary", ids(e::feedbackSummary));
        server.get("stats/v1/exam-history", r -> e.history(r.student, r.q("category_type")));
        server.get("explore/v1/performance/exam-category-list", r -> e.categoryFilters());
        server.get("explore/v1/dashboard/latest-test-result", r -> e.latestResult(r.student));
        server.get("explore/v1/dashboard/latest-scheduled-test", r -> e.latestScheduled(r.student));
        server.get("explore/v1/dashboard/exam-report-card", r -> e.reportCard(r.student));
    }

    private static String pathCategory(String type) {
        switch (type) {
            case "mock-test": return "mock_test";
            case "previous-years": return "previous_year";
            default: throw fail("Unknown test type: " + type);
        }
    }

    // ---- lists ----

    private String state(Student s, JsonObject paper) {
        Attempt a = s.findAttempt(str(paper, "test_id"), str(paper, "delivery_id"));
        return a == null ? "not_started" : a.state;
    }

    private List<JsonObject> papers(JsonObject exam) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement p : exam.getAsJsonArray("papers")) list.add(store.papers.get(p.getAsString()));
        return list;
    }

    private String examState(Student s, JsonObject exam) {
        int submitted = 0;
        boolean started = false;
        for (JsonObject p : papers(exam)) {
            String st = state(s, p);
            if (st.equals("submitted")) submitted++;
            if (!st.equals("not_started")) started = true;
        }
        return submitted == papers(exam).size() ? "submitted" : started ? "in_progress" : "not_started";
    }

    private boolean anySubmitted(Student s, JsonObject exam) {
        for (JsonObject p : papers(exam)) if (state(s, p).equals("submitted")) return true;
        return false;
    }

    private List<JsonObject> multiChapterPapers(Student s) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : store.papers.values()) if (s.id().equals(str(p, "owner"))) list.add(p);
        return list;
    }

    private JsonObject categories(Student s) {
        JsonObject o = new JsonObject();
        for (String c : CATEGORIES) {
            int total = 0, done = 0;
            if (c.equals("multi_chapter")) {
                for (JsonObject p : multiChapterPapers(s)) {
                    total++;
                    if (state(s, p).equals("submitted")) done++;
                }
            } else {
                for (JsonObject exam : store.exams.values()) {
                    if (!c.equals(str(exam, "category"))) continue;
                    total++;
                    if (examState(s, exam).equals("submitted")) done++;
                }
            }
            o.add(c, obj("total_tests", total, "completed_tests", done, "percentage_completed", (float) percent(done, total)));
        }
        return o;
    }

    private JsonArray models(String category) {
        JsonArray a = new JsonArray();
        for (JsonElement e : store.data.getAsJsonArray("exam_models")) {
            JsonObject m = e.getAsJsonObject();
            if (!category.equals(str(m, "category"))) continue;
            int count = 0;
            for (JsonObject exam : store.exams.values()) if (str(m, "exam_model_id").equals(str(exam, "exam_model_id"))) count++;
            a.add(obj("exam_model_id", str(m, "exam_model_id"), "exam_model_name", str(m, "exam_model_name"),
                    "description", str(m, "description"), "total_tests", String.valueOf(count)));
        }
        return a;
    }

    /** Active exams (not yet ended, not fully submitted) or, with missed, ended ones never finished. */
    private JsonArray examList(Student s, String category, String modelId, boolean missed) {
        JsonArray a = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonObject exam : store.exams.values()) {
            if (!category.equals(str(exam, "category"))) continue;
            if (modelId != null && !modelId.isEmpty() && !modelId.equals(str(exam, "exam_model_id"))) continue;
            if (examState(s, exam).equals("submitted")) continue;
            boolean ended = now > store.examEnd(exam);
            if (ended != missed) continue;
            a.add(examItem(s, exam, now));
        }
        return a;
    }

    private JsonObject examItem(Student s, JsonObject exam, long now) {
        JsonArray list = new JsonArray();
        long duration = 0;
        int questions = 0;
        double marks = 0;
        List<JsonObject> papers = papers(exam);
        for (int i = 0; i < papers.size(); i++) {
            JsonObject p = papers.get(i);
            duration += (long) num(p, "duration");
            questions += store.questionsOf(p).size();
            marks += maxMarks(p);
            list.add(obj("delivery_id", str(p, "delivery_id"), "test_id", str(p, "test_id"), "exam_name", str(p, "exam_name"),
                    "instructions", instructions(p), "uri", str(p, "test_id"), "duration", (long) num(p, "duration"),
                    "total_questions", store.questionsOf(p).size(), "total_marks", (int) maxMarks(p),
                    "next_test_uri", i + 1 < papers.size() ? str(papers.get(i + 1), "test_id") : null,
                    "exam_state", state(s, p), "role", 1, "test_type", str(exam, "category"), "paper_no", i + 1));
        }
        long start = store.examStart(exam), end = store.examEnd(exam);
        return obj("test_id", str(exam, "test_id"), "delivery_id", str(exam, "delivery_id"),
                "exam_model_id", str(exam, "exam_model_id") == null ? "" : str(exam, "exam_model_id"), "exam_name", str(exam, "exam_name"),
                "group_by", str(exam, "test_id"), "start_time", time(start), "end_time", time(end), "visible_status", true,
                "is_active_exam", now >= start, "exam_type", str(exam, "category"), "exam_state", examState(s, exam),
                "sort_order", (long) num(exam, "sort_order"),
                "exam_details", obj("test_id", str(exam, "test_id"), "delivery_id", str(exam, "delivery_id"), "exam_name", str(exam, "exam_name"),
                        "start_time", time(start), "end_time", time(end), "duration", duration, "total_marks", (int) marks, "total_questions", questions),
                "paper_list", list);
    }

    private JsonArray attempted(Student s, String category, String modelId) {
        JsonArray a = new JsonArray();
        for (JsonObject exam : store.exams.values()) {
            if (!category.equals(str(exam, "category")) || !anySubmitted(s, exam)) continue;
            if (modelId != null && !modelId.isEmpty() && !modelId.equals(str(exam, "exam_model_id"))) continue;
            Agg all = new Agg();
            JsonArray paperResults = new JsonArray();
            long last = 0, time = 0;
            for (JsonObject p : papers(exam)) {
                if (!state(s, p).equals("submitted")) continue;
                for (Outcome o : evaluate(s, p)) all.add(o);
                Attempt at = s.findAttempt(str(p, "test_id"), str(p, "delivery_id"));
                last = Math.max(last, at.submittedAt);
                time += timeTaken(s, p);
                // Under the exam's ids, which ExamModelDao stores the paper-wise rows by and reads them back by.
                JsonObject paperResult = examResult(s, p);
                paperResult.addProperty("test_id", str(exam, "test_id"));
                paperResult.addProperty("delivery_id", str(exam, "delivery_id"));
                paperResult.addProperty("exam_date", time(at.submittedAt));
                paperResults.add(paperResult);
            }
            String type = str(exam, "result_type") == null ? "immediate_results" : str(exam, "result_type");
            a.add(obj("type", type, "overall_result", obj("paper_platform", "online", "time_taken", String.valueOf(time),
                    "test_id", str(exam, "test_id"), "delivery_id", str(exam, "delivery_id"), "exam_name", str(exam, "exam_name"),
                    "exam_date", time(last), "student_score", (int) Math.round(all.score), "max_score", (int) all.max,
                    "attempted_questions", all.attempted, "total_questions", all.total, "perc_score", String.valueOf(percent(all.score, all.max))),
                    "paper_wise_result", paperResults));
        }
        return a;
    }

    private JsonArray syllabus(JsonObject paper) {
        Map<String, Map<String, Set<String>>> tree = new LinkedHashMap<>();
        for (JsonObject[] q : store.questionsOf(paper)) {
            tree.computeIfAbsent(str(q[0], "subject_id"), k -> new LinkedHashMap<>())
                    .computeIfAbsent(str(q[0], "chapter_id"), k -> new java.util.LinkedHashSet<>()).add(str(q[0], "topic_id"));
        }
        JsonArray a = new JsonArray();
        tree.forEach((subject, chapters) -> {
            JsonArray cs = new JsonArray();
            chapters.forEach((chapter, topics) -> {
                JsonArray ts = new JsonArray();
                for (String t : topics) ts.add(obj("topic_id", t, "topic_name", store.topicName(t)));
                cs.add(obj("chapter_id", chapter, "chapter_name", store.chapterName(chapter), "topic_list", ts));
            });
            a.add(obj("subject_id", subject, "subject_name", store.subjectName(subject), "chapter_list", cs));
        });
        return a;
    }

    // ---- taking a test ----

    /** A paper the student may see: seeded ones, or a multi-chapter paper of their own. */
    JsonObject paperFor(Student s, String testId, String deliveryId) {
        JsonObject p = store.paper(testId, deliveryId);
        if (str(p, "owner") != null && !s.id().equals(str(p, "owner"))) throw fail("Test not found");
        return p;
    }

    private JsonObject proceed(Student s, String testId, String deliveryId, boolean scheduledRoute) {
        JsonObject paper = paperFor(s, testId, deliveryId);
        JsonObject exam = store.paperExam.get(testId);
        long now = System.currentTimeMillis();
        if (exam != null && now < store.examStart(exam)) throw fail("This test has not started yet");
        if (exam != null && scheduledRoute && now > store.examEnd(exam)) throw fail("This test has ended; it is listed under missed tests");
        if (exam != null && strings(exam, "absent").contains(s.id())) throw fail("Your attendance is not marked for this test");
        Attempt a = s.findAttempt(testId, str(paper, "delivery_id"));
        return obj("exam_state", a == null ? "not_started" : a.state, "spent_time", a == null ? 0 : a.timeTaken, "extended_time", 0);
    }

    private JsonObject download(Student s, String testId, String deliveryId) {
        JsonObject paper = paperFor(s, testId, deliveryId);
        Attempt a = s.attempt(testId, str(paper, "delivery_id"));
        if (a.state.equals("submitted")) throw fail("You have already submitted this test");
        if (a.state.equals("not_started")) {
            a.state = "in_progress";
            a.category = str(paper, "category");
        }
        JsonArray sections = new JsonArray();
        int no = 0;
        for (JsonElement se : paper.getAsJsonArray("sections")) {
            JsonObject section = se.getAsJsonObject();
            JsonArray qs = new JsonArray();
            for (JsonElement id : section.getAsJsonArray("questions")) {
                qs.add(paperQuestion(store.questions.get(id.getAsString()), str(section, "section_id"), ++no));
            }
            sections.add(obj("section_id", str(section, "section_id"), "section_name", str(section, "section_name"),
                    "instructions", "", "test_id", testId, "question_list", qs, "is_selected", false));
        }
        long duration = (long) num(paper, "duration");
        return obj("test_id", testId, "test_name", str(paper, "exam_name"), "duration", duration, "full_paper_time_sec", duration / 1000,
                "delivery_id", str(paper, "delivery_id"), "section_list", sections, "instructions", instructions(paper), "has_jumble", false);
    }

    /** A question as the paper shows it: no answer key. */
    private static JsonObject paperQuestion(JsonObject q, String sectionId, int no) {
        String id = str(q, "id");
        boolean numeric = "Numeric".equals(str(q, "type"));
        return obj("question_id", id, "title", "Question " + no, "response_identifier", "RESPONSE_" + id,
                "type", str(q, "type"), "question_data", str(q, "question_data"), "option_list", options(q, id, null, null),
                "pattern_mask", numeric ? "^-?[0-9]*\\.?[0-9]*$" : null, "latex_syntax_status", false,
                "columns", grid(q, "columns", id), "rows", grid(q, "rows", id),
                "question_displayed_id", no, "section_id", sectionId);
    }

    /** Options, marked selected and correct when the sets are given. */
    static JsonArray options(JsonObject q, String questionId, Set<String> selected, Set<String> key) {
        if (!q.has("options")) return null;
        JsonArray a = new JsonArray();
        int i = 0;
        for (JsonElement e : q.getAsJsonArray("options")) {
            String id = e.getAsJsonArray().get(0).getAsString();
            JsonObject o = obj("name", ++i, "question_id", questionId, "option_id", id, "option_data", e.getAsJsonArray().get(1).getAsString(),
                    "is_selected", selected != null && selected.contains(id));
            if (key != null) o.addProperty("is_answer", key.contains(id));
            a.add(o);
        }
        return a;
    }

    static JsonArray grid(JsonObject q, String side, String questionId) {
        if (!q.has(side)) return null;
        JsonArray a = new JsonArray();
        int i = 0;
        for (JsonElement e : q.getAsJsonArray(side)) {
            a.add(obj("id", ++i, "question_id", questionId, "option_id", e.getAsJsonArray().get(0).getAsString(),
                    "data", e.getAsJsonArray().get(1).getAsString(), "is_selected", false));
        }
        return a;
    }

    private String instructions(JsonObject paper) {
        int count = store.questionsOf(paper).size();
        return "<p>" + str(paper, "exam_name") + ": " + count + " questions in " + paper.getAsJsonArray("sections").size()
                + " section(s), " + (long) num(paper, "duration") / 60_000 + " minutes.</p><p>A correct answer earns the question's marks; "
                + "a wrong single or multiple choice answer loses one mark. Numeric answers carry no negative marks.</p>";
    }

    private JsonObject previous(Student s, String testId, String deliveryId) {
        JsonObject paper = paperFor(s, testId, deliveryId);
        Attempt a = s.findAttempt(testId, deliveryId);
        JsonArray list = new JsonArray();
        int no = 0;
        for (JsonObject[] q : store.questionsOf(paper)) {
            String id = str(q[0], "id");
            JsonObject stored = a == null ? null : a.answers.get(id);
            JsonObject entry = stored != null ? stored.deepCopy()
                    : obj("question_id", id, "question_type", str(q[0], "type"), "answer", "", "status", "not_visited",
                            "spent_time", 0, "question_button_clicked_state", "noClick");
            entry.addProperty("question_no", ++no);
            entry.addProperty("admission_number", str(s.record, "admission_number"));
            entry.addProperty("test_id", testId);
            entry.addProperty("delivery_id", deliveryId);
            entry.addProperty("response_id", "RESPONSE_" + id);
            entry.addProperty("section_id", str(q[1], "section_id"));
            entry.addProperty("section_name", str(q[1], "section_name"));
            list.add(entry);
        }
        return obj("test_id", testId, "delivery_id", deliveryId, "time_taken", a == null ? 0 : a.timeTaken, "platform", "android",
                "exam_category", str(paper, "category"), "answers", list, "data", list, "message", "Success", "status", "success");
    }

    private Object save(Req r, boolean submit) {
        Student s = r.student;
        String testId = r.needBody("test_id");
        JsonObject paper = paperFor(s, testId, r.b("delivery_id"));
        Attempt a = s.attempt(testId, str(paper, "delivery_id"));
        if (a.state.equals("submitted")) throw fail("This test has already been submitted");
        Set<String> ids = new HashSet<>();
        for (JsonObject[] q : store.questionsOf(paper)) ids.add(str(q[0], "id"));
        JsonElement answers = r.body.has("answers") && !r.body.get("answers").isJsonNull() ? r.body.get("answers") : r.body.get("data");
        int count = 0;
        if (answers != null && answers.isJsonArray()) {
            for (JsonElement e : answers.getAsJsonArray()) {
                JsonObject answer = e.getAsJsonObject();
                String id = str(answer, "question_id");
                if (!ids.contains(id)) throw fail("Question " + id + " is not part of this test");
                a.answers.put(id, answer.deepCopy());
                count++;
            }
        }
        if (num(r.body, "time_taken") > 0) a.timeTaken = (long) num(r.body, "time_taken");
        a.category = r.b("exam_category") != null ? r.b("exam_category") : str(paper, "category");
        a.state = submit ? "submitted" : "in_progress";
        if (submit) a.submittedAt = System.currentTimeMillis();
        return new Msg(submit ? "Test submitted" : "Answers saved", obj("test_id", testId, "delivery_id", str(paper, "delivery_id"), "saved", count));
    }

    private Object keep(Req r, String kind, String required) {
        r.needBody(required);
        store.keep(kind, r.student, r.body);
        return new Msg("Thank you for your feedback", null);
    }

    // ---- scoring ----

    static double maxOf(JsonObject q) {
        return q.has("marks") ? num(q, "marks") : 4;
    }

    private double maxMarks(JsonObject paper) {
        double sum = 0;
        for (JsonObject[] q : store.questionsOf(paper)) sum += maxOf(q[0]);
        return sum;
    }

    static Set<String> parts(String s) {
        Set<String> set = new HashSet<>();
        if (s != null) for (String p : s.split(";")) if (!p.trim().isEmpty()) set.add(p.replace(" ", "").trim());
        return set;
    }

    /** Marks an answer against the key: {status, marks}. */
    static Object[] mark(JsonObject q, String answer) {
        double max = maxOf(q);
        double negative = q.has("negative") ? num(q, "negative") : 1;
        String key = str(q, "answer");
        if (answer == null || answer.trim().isEmpty()) return new Object[] {"Skipped", 0.0};
        switch (str(q, "type")) {
            case "Numeric":
                try {
                    double a = Double.parseDouble(answer.trim()), k = Double.parseDouble(key);
                    if (Math.abs(a - k) <= 1e-6 * Math.max(1, Math.abs(k))) return new Object[] {"Correct", max};
                } catch (NumberFormatException e) {
                    // not a number: wrong
                }
                return new Object[] {"Wrong", -negative};
            case "Multi select":
            case "2 column grid":
                Set<String> sel = parts(answer), keys = parts(key);
                if (sel.equals(keys)) return new Object[] {"Correct", max};
                if (keys.containsAll(sel)) return new Object[] {"Partially Correct", Math.floor(max * sel.size() / keys.size())};
                return new Object[] {"Wrong", -negative};
            default:
                return answer.trim().equals(key) ? new Object[] {"Correct", max} : new Object[] {"Wrong", -negative};
        }
    }

    /** The student's outcome for each question of a paper; unanswered questions count as skipped. */
    List<Outcome> evaluate(Student s, JsonObject paper) {
        Attempt a = s.findAttempt(str(paper, "test_id"), str(paper, "delivery_id"));
        List<Outcome> list = new ArrayList<>();
        for (JsonObject[] q : store.questionsOf(paper)) {
            Outcome o = new Outcome();
            o.question = q[0];
            o.section = q[1];
            o.number = list.size() + 1;
            JsonObject stored = a == null ? null : a.answers.get(str(q[0], "id"));
            String status = str(stored, "status");
            boolean given = status == null || status.equals("answered") || status.equals("answered_and_marked_for_review");
            o.answer = stored == null || !given || str(stored, "answer") == null ? "" : str(stored, "answer");
            o.timeMs = (long) num(stored, "spent_time");
            Object[] m = mark(q[0], o.answer);
            o.status = (String) m[0];
            o.marks = (Double) m[1];
            o.max = maxOf(q[0]);
            list.add(o);
        }
        return list;
    }

    private long timeTaken(Student s, JsonObject paper) {
        Attempt a = s.findAttempt(str(paper, "test_id"), str(paper, "delivery_id"));
        if (a != null && a.timeTaken > 0) return a.timeTaken;
        long ms = 0;
        for (Outcome o : evaluate(s, paper)) ms += o.timeMs;
        return ms;
    }

    /** The submitted papers of an id pair; fails when none is submitted yet. */
    private List<JsonObject> submitted(Student s, String testId, String deliveryId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : store.papersOf(testId, deliveryId)) {
            if (str(p, "owner") != null && !s.id().equals(str(p, "owner"))) throw fail("Test not found");
            if (state(s, p).equals("submitted")) list.add(p);
        }
        if (list.isEmpty()) throw fail("The result is available after the test is submitted");
        return list;
    }

    private List<Outcome> outcomes(Student s, String testId, String deliveryId) {
        List<Outcome> list = new ArrayList<>();
        for (JsonObject p : submitted(s, testId, deliveryId)) list.addAll(evaluate(s, p));
        return list;
    }

    private static <K> Map<K, Agg> group(List<Outcome> outcomes, Function<Outcome, K> key) {
        Map<K, Agg> map = new LinkedHashMap<>();
        for (Outcome o : outcomes) map.computeIfAbsent(key.apply(o), k -> new Agg()).add(o);
        return map;
    }

    private static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format("%.1f", d);
    }

    /** Rank among every student who submitted the paper, by total score or by one subject's score. */
    private int[] rank(Student s, JsonObject paper, String subjectId) {
        double mine = 0;
        List<Double> scores = new ArrayList<>();
        for (Student other : store.students.values()) {
            if (!state(other, paper).equals("submitted")) continue;
            double score = 0;
            for (Outcome o : evaluate(other, paper)) if (subjectId == null || subjectId.equals(str(o.question, "subject_id"))) score += o.marks;
            scores.add(score);
            if (other == s) mine = score;
        }
        int rank = 1;
        for (double x : scores) if (x > mine) rank++;
        return new int[] {rank, scores.size()};
    }

    private static float percentile(int[] rank) {
        return rank[1] == 0 ? 0 : 100f * (rank[1] - rank[0] + 1) / rank[1];
    }

    // ---- results ----

    private JsonObject subjectWise(String testId, String deliveryId, String id, String name, Agg g) {
        return obj("test_id", testId, "delivery_id", deliveryId, "id", id, "name", name,
                "bg_image_url", id == null ? null : str(store.subjects.get(id), "image"), "total_questions", g.total,
                "user_score", (int) Math.round(g.score), "total_score", (int) g.max, "attempted", g.attempted,
                "correct", g.correct, "incorrect", g.incorrect, "time_taken", g.timeMs);
    }

    private JsonArray subjectRows(String testId, String deliveryId, List<Outcome> outcomes) {
        JsonArray a = new JsonArray();
        group(outcomes, o -> str(o.question, "subject_id")).forEach((id, g) ->
                a.add(subjectWise(testId, deliveryId, id, store.subjectName(id), g)));
        return a;
    }

    private JsonObject resultBody(Student s, String testId, String deliveryId) {
        List<Outcome> all = new ArrayList<>();
        JsonArray papers = new JsonArray();
        int n = 0;
        for (JsonObject p : submitted(s, testId, deliveryId)) {
            List<Outcome> os = evaluate(s, p);
            all.addAll(os);
            Agg g = new Agg();
            os.forEach(g::add);
            papers.add(obj("paper_number", ++n, "exam_name", str(p, "exam_name"),
                    "cumulative_result", subjectWise(str(p, "test_id"), str(p, "delivery_id"), null, "Overall", g),
                    "subject_wise_result", subjectRows(str(p, "test_id"), str(p, "delivery_id"), os)));
        }
        Agg total = new Agg();
        all.forEach(total::add);
        return obj("result_status", true, "is_answers_available", true,
                "overall_result", obj("cumulative_result", subjectWise(testId, deliveryId, null, "Overall", total),
                        "subject_wise_result", subjectRows(testId, deliveryId, all)),
                "paper_wise_result", papers);
    }

    private JsonObject resultData(Student s, String testId, String deliveryId) {
        List<JsonObject> papers = submitted(s, testId, deliveryId);
        List<Outcome> all = new ArrayList<>();
        long time = 0;
        for (JsonObject p : papers) {
            all.addAll(evaluate(s, p));
            time += timeTaken(s, p);
        }
        Agg total = new Agg();
        all.forEach(total::add);
        JsonArray rows = new JsonArray();
        group(all, o -> str(o.question, "subject_id")).forEach((id, g) -> rows.add(obj("id", id,
                "name", store.subjectName(id), "bg_image_url", str(store.subjects.get(id), "image"),
                "total_questions", g.total, "user_score", fmt(g.score), "total_score", fmt(g.max), "attempted", g.attempted,
                "correct", g.correct, "incorrect", g.incorrect, "time_taken", g.timeMs)));
        return obj("overall_result", obj("total_score", fmt(total.max), "total_user_score", fmt(total.score),
                "total_questions", total.total, "attempted", total.attempted, "correct", total.correct,
                "incorrect", total.incorrect, "time_taken", time), "test_result", rows);
    }

    private JsonArray responses(Student s, String testId, String deliveryId) {
        JsonArray a = new JsonArray();
        Map<String, JsonArray> bySubject = new LinkedHashMap<>();
        for (Outcome o : outcomes(s, testId, deliveryId)) {
            bySubject.computeIfAbsent(str(o.question, "subject_id"), k -> new JsonArray()).add(obj("question_type", str(o.question, "type"),
                    "question_number", String.valueOf(o.number), "student_response", o.answer));
        }
        bySubject.forEach((id, list) -> a.add(obj("subject_id", id, "subject_name", store.subjectName(id), "user_answer_list", list)));
        return a;
    }

    private JsonObject modified(JsonObject paper) {
        JsonArray qs = new JsonArray();
        for (JsonObject[] q : store.questionsOf(paper)) {
            JsonObject question = paperQuestion(q[0], str(q[1], "section_id"), qs.size() + 1);
            question.addProperty("is_proper", true);
            qs.add(question);
        }
        return obj("test_id", str(paper, "test_id"), "test_name", str(paper, "exam_name"), "instructions", instructions(paper),
                "duration", (int) num(paper, "duration"), "last_updated", time(store.startMillis), "question_list", qs);
    }

    private JsonArray errorList(Student s, String testId, String deliveryId) {
        JsonArray a = new JsonArray();
        for (JsonObject p : submitted(s, testId, deliveryId)) {
            List<Student> takers = new ArrayList<>();
            for (Student other : store.students.values()) if (state(other, p).equals("submitted")) takers.add(other);
            List<List<Outcome>> theirs = new ArrayList<>();
            for (Student other : takers) theirs.add(evaluate(other, p));
            for (Outcome o : evaluate(s, p)) {
                int attempted = 0, correct = 0;
                long time = 0;
                for (List<Outcome> os : theirs) {
                    Outcome x = os.get(o.number - 1);
                    if (!x.status.equals("Skipped")) attempted++;
                    if (x.status.equals("Correct")) correct++;
                    time += x.timeMs;
                }
                int level = Integer.parseInt(str(o.question, "level"));
                JsonObject topic = store.topics.get(str(o.question, "topic_id"));
                // Rows carry the ids they were asked for: the app stores them and reads them back by those ids.
                a.add(obj("delivery_id", deliveryId, "test_id", testId, "item_id", str(o.question, "id"),
                        "questionnumber", o.number, "answer_status", o.status, "selected_option", o.answer, "correct_option", str(o.question, "answer"),
                        "subject_name", store.subjectName(str(topic, "subject_id")),
                        "chapter_name", store.chapterName(str(topic, "chapter_id")), "topic_name", str(topic, "topic_name"),
                        "student_score", fmt(o.marks), "max_marks", fmt(o.max), "students_attempted", attempted,
                        "perc_students_correct", (float) percent(correct, takers.size()), "student_time", o.timeMs,
                        "average_time", takers.isEmpty() ? 0 : time / takers.size(), "recommended_time", 30_000L + 30_000L * level,
                        "complexity", level, "response_id", "RESPONSE_" + str(o.question, "id"), "questiontype", str(o.question, "type"),
                        "student_response", o.answer, "answer_key", str(o.question, "answer")));
            }
        }
        return a;
    }

    private JsonObject questionData(Req r) {
        Student s = r.student;
        String testId = r.need("test_id"), deliveryId = r.need("delivery_id"), itemId = r.need("item_id");
        JsonObject q = store.questions.get(itemId);
        if (q == null) throw fail("Question not found");
        String response = r.q("student_response");
        if (response == null || response.isEmpty()) {
            for (JsonObject p : store.papersOf(testId, deliveryId)) {
                for (Outcome o : evaluate(s, p)) if (itemId.equals(str(o.question, "id"))) response = o.answer;
            }
        }
        return questionDetail(q, response == null ? "" : response, s.feedbackTaken.contains(testId + "|" + deliveryId + "|" + itemId));
    }

    /** A question with the student's response and the key, as the answer-review screens read it. */
    static JsonObject questionDetail(JsonObject q, String response, boolean feedbackTaken) {
        String id = str(q, "id"), type = str(q, "type");
        JsonObject o = obj("question_id", id, "question_type", type, "question_data", str(q, "question_data"), "explanation", str(q, "explanation"),
                "is_feedback_taken", feedbackTaken);
        Set<String> selected = parts(response), key = parts(str(q, "answer"));
        if (type.equals("Numeric")) {
            o.addProperty("answer_key", str(q, "answer"));
            o.addProperty("user_answer", response);
            o.addProperty("is_answer", mark(q, response)[0].equals("Correct"));
        } else if (type.equals("2 column grid")) {
            o.add("rows", grid(q, "rows", id));
            o.add("columns", grid(q, "columns", id));
            JsonArray cells = new JsonArray();
            for (JsonElement row : q.getAsJsonArray("rows")) {
                for (JsonElement col : q.getAsJsonArray("columns")) {
                    String rowId = row.getAsJsonArray().get(0).getAsString(), colId = col.getAsJsonArray().get(0).getAsString();
                    cells.add(obj("row", rowId, "column", colId, "is_selected", selected.contains(colId + "," + rowId), "is_answer", key.contains(colId + "," + rowId)));
                }
            }
            o.add("answer_list", cells);
        } else {
            o.add("option_list", options(q, id, selected, key));
        }
        return o;
    }

    // ---- analysis ----

    private JsonArray topicWise(Student s, String testId, String deliveryId, String level) {
        Set<String> levels = new HashSet<>(parts(level == null ? "" : level.replace(",", ";")));
        List<Outcome> os = new ArrayList<>();
        for (Outcome o : outcomes(s, testId, deliveryId)) if (levels.isEmpty() || levels.contains(str(o.question, "level"))) os.add(o);
        JsonArray a = new JsonArray();
        group(os, o -> str(o.question, "chapter_id")).forEach((chapterId, ignored) -> {
            JsonArray topics = new JsonArray();
            List<Outcome> inChapter = new ArrayList<>();
            for (Outcome o : os) if (chapterId.equals(str(o.question, "chapter_id"))) inChapter.add(o);
            group(inChapter, o -> str(o.question, "topic_id")).forEach((topicId, g) -> topics.add(obj("topic_id", topicId,
                    "topic_name", store.topicName(topicId), "correct", String.valueOf(g.correct),
                    "wrong", String.valueOf(g.incorrect), "skipped", String.valueOf(g.skipped), "partially_correct", String.valueOf(g.partial),
                    "total_questions", String.valueOf(g.total), "student_score", fmt(g.score), "max_marks", fmt(g.max),
                    "perc_score", String.valueOf(percent(g.score, g.max)))));
            JsonObject chapter = store.chapters.get(chapterId);
            a.add(obj("subject_id", str(chapter, "subject_id"), "subject_name", store.subjectName(str(chapter, "subject_id")),
                    "chapter_id", chapterId, "chapter_name", str(chapter, "chapter_name"), "topic_list", topics));
        });
        return a;
    }

    private JsonArray topicReport(Student s, String testId, String deliveryId) {
        List<JsonObject> papers = submitted(s, testId, deliveryId);
        JsonArray a = new JsonArray();
        group(outcomes(s, testId, deliveryId), o -> str(o.question, "topic_id")).forEach((topicId, ignored) -> {
            Map<String, int[]> byLevel = new LinkedHashMap<>();
            int takers = 0;
            for (Student other : store.students.values()) {
                Map<String, Integer> correct = new LinkedHashMap<>();
                boolean took = false;
                for (JsonObject p : papers) {
                    if (!state(other, p).equals("submitted")) continue;
                    took = true;
                    for (Outcome o : evaluate(other, p)) {
                        if (!topicId.equals(str(o.question, "topic_id"))) continue;
                        int[] row = byLevel.computeIfAbsent(str(o.question, "level"), k -> new int[4]);
                        if (other == s) row[0]++;
                        int c = o.status.equals("Correct") ? 1 : 0;
                        if (other == s) row[1] += c;
                        row[2] += c;
                        correct.merge(str(o.question, "level"), c, Integer::sum);
                    }
                }
                if (took) takers++;
                correct.forEach((lv, c) -> byLevel.get(lv)[3] = Math.max(byLevel.get(lv)[3], c));
            }
            JsonArray levels = new JsonArray();
            final int n = Math.max(1, takers);
            byLevel.forEach((lv, row) -> levels.add(obj("level", lv, "total_questions", row[0], "correct", row[1],
                    "national_avg_correct", Math.round((float) row[2] / n), "toppers_avg_correct", row[3])));
            JsonObject topic = store.topics.get(topicId);
            a.add(obj("subject_id", Integer.valueOf(str(topic, "subject_id")), "chapter_id", Integer.valueOf(str(topic, "chapter_id")),
                    "topic_id", Integer.valueOf(topicId), "subject_name", store.subjectName(str(topic, "subject_id")),
                    "chapter_name", store.chapterName(str(topic, "chapter_id")), "topic_name", str(topic, "topic_name"),
                    "topic_data", levels));
        });
        return a;
    }

    private JsonArray examSummary(Student s, String testId, String deliveryId) {
        JsonArray a = new JsonArray();
        List<JsonObject> papers = submitted(s, testId, deliveryId);
        JsonObject first = papers.get(0);
        int[] overall = rank(s, first, null);
        group(outcomes(s, testId, deliveryId), o -> str(o.question, "subject_id")).forEach((id, g) -> {
            int[] section = rank(s, first, id);
            a.add(obj("delivery_id", deliveryId, "test_id", testId, "idsubject", Integer.valueOf(id), "subject_name", store.subjectName(id),
                    "score", (int) Math.round(g.score), "max_marks", (int) g.max, "perc_score", (double) percent(g.score, g.max),
                    "allindiarank", overall[0], "allindiapercentile", (double) percentile(overall), "sectionrank", section[0],
                    "sectionpercentile", (double) percentile(section), "totaltime", g.timeMs));
        });
        return a;
    }

    private static JsonObject counts(Agg g, String nameKey, String name) {
        JsonObject o = obj("answered", g.attempted, "correct", g.correct, "incorrect", g.incorrect, "skipped", g.skipped, "partially_correct", g.partial);
        if (nameKey != null) o.addProperty(nameKey, name);
        else o.addProperty("total_questions", g.total);
        return o;
    }

    private JsonObject questionAnalysis(Student s, String testId, String deliveryId) {
        List<Outcome> os = outcomes(s, testId, deliveryId);
        Agg total = new Agg();
        os.forEach(total::add);
        JsonArray subjects = new JsonArray();
        group(os, o -> str(o.question, "subject_id")).forEach((id, g) -> subjects.add(counts(g, "subject", store.subjectName(id))));
        return obj("overall_analysis", counts(total, null, null), "subject_wise_analysis", subjects);
    }

    private JsonObject feedbackSummary(Student s, String testId, String deliveryId) {
        JsonArray good = new JsonArray(), bad = new JsonArray();
        group(outcomes(s, testId, deliveryId), o -> str(o.question, "topic_id")).forEach((topicId, g) -> {
            String topic = store.topicName(topicId);
            int accuracy = percent(g.correct, g.total);
            if (accuracy >= 60) good.add(obj("analysis_details", "Strong in " + topic + ": " + g.correct + " of " + g.total + " correct", "sortorder", good.size() + 1));
            else bad.add(obj("analysis_details", "Revise " + topic + ": " + g.correct + " of " + g.total + " correct"
                    + (g.skipped > 0 ? ", " + g.skipped + " skipped" : ""), "sortorder", bad.size() + 1));
        });
        return obj("good", good, "bad", bad);
    }

    /** performance.ExamResult for one submitted paper. */
    private JsonObject examResult(Student s, JsonObject paper) {
        Agg g = new Agg();
        evaluate(s, paper).forEach(g::add);
        int[] rank = rank(s, paper, null);
        JsonObject exam = store.paperExam.get(str(paper, "test_id"));
        String model = str(store.find("exam_models", "exam_model_id", str(exam, "exam_model_id")), "exam_model_name");
        Attempt a = s.findAttempt(str(paper, "test_id"), str(paper, "delivery_id"));
        return obj("delivery_id", str(paper, "delivery_id"), "test_id", str(paper, "test_id"), "exam_date", historyDate(a.submittedAt),
                "category", str(paper, "category"), "exam_name", str(paper, "exam_name"), "exam_model", model, "air_rank", rank[0],
                "air_percentile", percentile(rank), "perc_score", (float) percent(g.score, g.max), "score", (int) Math.round(g.score),
                "maxmarks", (int) g.max, "sectionrank", rank[0], "sectionpercentile", percentile(rank), "totaltime", timeTaken(s, paper),
                "rank_change", 0, "type", exam == null || str(exam, "result_type") == null ? "immediate_results" : str(exam, "result_type"),
                "total_attempted_students", String.valueOf(rank[1]));
    }

    private List<JsonObject> submittedPapers(Student s) {
        List<JsonObject> list = new ArrayList<>();
        for (Attempt a : s.attempts.values()) {
            if (a.state.equals("submitted")) list.add(store.papers.get(a.testId));
        }
        list.sort((x, y) -> Long.compare(s.findAttempt(str(y, "test_id"), str(y, "delivery_id")).submittedAt,
                s.findAttempt(str(x, "test_id"), str(x, "delivery_id")).submittedAt));
        return list;
    }

    private JsonArray history(Student s, String category) {
        JsonArray a = new JsonArray();
        for (JsonObject p : submittedPapers(s)) {
            if (category == null || category.isEmpty() || category.equals("all") || category.equals(str(p, "category"))) a.add(examResult(s, p));
        }
        return a;
    }

    private JsonArray categoryFilters() {
        JsonArray a = new JsonArray();
        a.add(obj("display_name", "All Tests", "value", "all", "is_selected", true));
        for (int i = 0; i < CATEGORIES.size(); i++) a.add(obj("display_name", CATEGORY_NAMES.get(i), "value", CATEGORIES.get(i), "is_selected", false));
        return a;
    }

    private JsonObject latestResult(Student s) {
        List<JsonObject> papers = submittedPapers(s);
        return obj("is_data_exists", !papers.isEmpty(), "student_result", papers.isEmpty() ? null : examResult(s, papers.get(0)));
    }

    private JsonObject latestScheduled(Student s) {
        long now = System.currentTimeMillis();
        for (JsonObject exam : store.exams.values()) {
            if (!"schedule_test".equals(str(exam, "category")) || now > store.examEnd(exam) || examState(s, exam).equals("submitted")) continue;
            for (JsonObject p : papers(exam)) {
                if (state(s, p).equals("submitted")) continue;
                return obj("is_data_exists", true, "scheduled_test_data", obj("test_id", str(p, "test_id"), "test_name", str(p, "exam_name"),
                        "start_time", time(store.examStart(exam)), "group_delivery_id", str(exam, "delivery_id"), "group_test_id", str(exam, "test_id"),
                        "exam_state", state(s, p), "end_time", time(store.examEnd(exam)), "date", day(store.examStart(exam)),
                        "total_questions", String.valueOf(store.questionsOf(p).size()), "max_marks", fmt(maxMarks(p)),
                        "instructions", instructions(p), "delivery_id", str(p, "delivery_id"),
                        "duration", (long) num(p, "duration"), "language", "English", "test_uri_id", str(p, "test_id")));
            }
        }
        // HomeFragment reads the test's date whatever the flag says: an empty test, with no date.
        return obj("is_data_exists", false, "scheduled_test_data", new JsonObject());
    }

    private JsonObject reportCard(Student s) {
        List<JsonObject> papers = submittedPapers(s);
        Map<String, double[]> byCategory = new LinkedHashMap<>();
        List<Outcome> all = new ArrayList<>();
        double percentSum = 0;
        long time = 0;
        for (JsonObject p : papers) {
            List<Outcome> os = evaluate(s, p);
            all.addAll(os);
            Agg g = new Agg();
            os.forEach(g::add);
            double[] c = byCategory.computeIfAbsent(str(p, "category"), k -> new double[3]);
            c[0]++;
            c[1] += percent(g.score, g.max);
            c[2] += rank(s, p, null)[0];
            percentSum += percent(g.score, g.max);
            time += timeTaken(s, p);
        }
        Agg total = new Agg();
        all.forEach(total::add);
        JsonArray percentRows = new JsonArray(), rankRows = new JsonArray(), accuracy = new JsonArray();
        byCategory.forEach((c, v) -> {
            String name = CATEGORY_NAMES.get(CATEGORIES.indexOf(c));
            percentRows.add(obj("name", name, "value", fmt(v[1] / v[0])));
            rankRows.add(obj("name", name, "value", fmt(Math.round(v[2] / v[0]))));
        });
        group(all, o -> str(o.question, "subject_id")).forEach((id, g) ->
                accuracy.add(obj("title", store.subjectName(id), "online", percent(g.correct, g.attempted), "offline", 0)));
        String speed = total.attempted == 0 ? "-" : (time / 1000 / total.attempted) + " sec/question";
        return obj("exams_info", obj("total_tests_taken", papers.size(), "offline_tests_count", 0, "online_tests_count", papers.size()),
                "est_avg_percentage", obj("all_tests", papers.isEmpty() ? "0" : fmt(percentSum / papers.size()), "exam_type_wise", percentRows),
                "est_avg_rank", obj("exam_type_wise", rankRows),
                "accuracy", obj("all_tests", String.valueOf(percent(total.correct, total.attempted)), "overview", accuracy),
                "speed", obj("all_tests", speed, "online_tests_overview", speed));
    }

    // ---- multi-chapter tests ----

    private JsonObject configuration() {
        JsonArray subjects = new JsonArray();
        for (JsonObject subject : store.subjects.values()) {
            JsonArray chapters = new JsonArray();
            for (JsonElement c : subject.getAsJsonArray("chapters")) {
                chapters.add(obj("chapter_id", str(c.getAsJsonObject(), "chapter_id"), "chapter_name", str(c.getAsJsonObject(), "chapter_name")));
            }
            subjects.add(obj("subject_id", str(subject, "subject_id"), "subject_name", str(subject, "subject_name"), "chapter_list", chapters));
        }
        JsonObject mc = store.data.getAsJsonObject("multi_chapter");
        JsonArray formats = new JsonArray();
        for (JsonElement f : mc.getAsJsonArray("formats")) {
            formats.add(obj("exam_format_id", str(f.getAsJsonObject(), "exam_format_id"), "exam_format_name", str(f.getAsJsonObject(), "exam_format_name")));
        }
        return obj("subject_list", subjects, "duration", mc.get("durations"), "exam_format_list", formats);
    }

    private JsonObject startMultiChapter(Req r) {
        JsonObject subject = store.subjects.get(r.needBody("subject_id"));
        if (subject == null) throw fail("Unknown subject");
        List<String> chapters = strings(r.body, "chapter_list");
        if (chapters.isEmpty()) throw fail("Choose at least one chapter");
        List<String> names = new ArrayList<>();
        for (String c : chapters) {
            JsonObject chapter = store.chapters.get(c);
            if (chapter == null || !str(subject, "subject_id").equals(str(chapter, "subject_id"))) throw fail("Chapter " + c + " is not in " + str(subject, "subject_name"));
            names.add(str(chapter, "chapter_name"));
        }
        String format = r.needBody("exam_format");
        JsonObject chosen = null;
        for (JsonElement f : store.data.getAsJsonObject("multi_chapter").getAsJsonArray("formats")) {
            JsonObject fo = f.getAsJsonObject();
            if (format.equals(str(fo, "exam_format_id")) || format.equals(str(fo, "exam_format_name"))) chosen = fo;
        }
        if (chosen == null) throw fail("Unknown exam format");
        List<String> pool = new ArrayList<>();
        for (JsonObject q : store.questions.values()) if (chapters.contains(str(q, "chapter_id"))) pool.add(str(q, "id"));
        if (pool.isEmpty()) throw fail("No questions are available for these chapters");
        int n = ++store.multiChapterCount;
        int count = Math.min((int) num(chosen, "question_count"), pool.size());
        List<String> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) picked.add(pool.get((i + 3 * (n - 1)) % pool.size()));
        long duration;
        try {
            duration = Long.parseLong(r.needBody("duration").trim());
        } catch (NumberFormatException e) {
            throw fail("Invalid duration");
        }
        // The app starts the engine with the test id in both id fields (TestInfo carries no delivery id).
        String testId = "MC-" + n, deliveryId = testId;
        JsonObject paper = obj("test_id", testId, "delivery_id", deliveryId, "exam_name", str(subject, "subject_name") + ": " + String.join(", ", names),
                "duration", duration, "category", "multi_chapter", "owner", r.student.id(), "subject_id", str(subject, "subject_id"),
                "chapters", chapters, "created", time(System.currentTimeMillis()),
                "sections", Store.json(List.of(obj("section_id", "SEC" + str(subject, "subject_id"), "section_name", str(subject, "subject_name"), "questions", picked))));
        store.papers.put(testId, paper);
        r.student.attempt(testId, deliveryId).category = "multi_chapter";
        return obj("test_id", testId, "no_of_questions", count);
    }

    private JsonArray multiChapterList(Student s) {
        JsonArray a = new JsonArray();
        for (JsonObject p : multiChapterPapers(s)) {
            Attempt at = s.findAttempt(str(p, "test_id"), str(p, "delivery_id"));
            Agg g = new Agg();
            evaluate(s, p).forEach(g::add);
            boolean done = at != null && at.state.equals("submitted");
            a.add(obj("test_id", str(p, "test_id"), "delivery_id", str(p, "delivery_id"), "subject_id", str(p, "subject_id"),
                    "subject_name", store.subjectName(str(p, "subject_id")), "no_of_chapters", strings(p, "chapters").size(),
                    "exam_date", str(p, "created"), "percentage_score", done ? percent(g.score, g.max) : 0,
                    "spent_time", at == null ? 0 : at.timeTaken, "duration", (long) num(p, "duration"),
                    "attempted_questions", g.attempted, "total_questions", g.total, "correct", g.correct, "wrong", g.incorrect,
                    "skipped", g.skipped, "status", at == null ? "not_started" : at.state));
        }
        return a;
    }
}
