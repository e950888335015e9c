/*
 * Mutable holder for one test session: questions grouped by string key, several integer-keyed
 * answer maps, Section objects held by string key and in a list, and start and end times. It has
 * no logic. Getters return the held collections themselves, so a caller that changes a returned
 * map changes this state, and setters put in the given object.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.state;

import com.solralor.datamanager.answer.Answer;
import com.solralor.datamanager.questionpaper.Question;
import com.solralor.datamanager.models.section.Section;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TestEngineState {
    /**
     * LinkedHashMap keeps insertion order, so iteration returns sections in the order they were
     * put in.
     */
    private Map<String, List<Question>> questionsBySection = new LinkedHashMap<>();
    /**
     * Each answer map starts empty and maps Integer keys to Answer objects; nothing here stops the
     * same key from appearing in several maps.
     */
    private Map<Integer,Answer> correctAnswers = new LinkedHashMap<>();
    private Map<Integer,Answer> selectedAnswers = new LinkedHashMap<>();
    private Map<Integer,Answer> skippedAnswers = new LinkedHashMap<>();
    private Map<Integer,Answer> flaggedAnswers = new LinkedHashMap<>();
    private Map<Integer,Answer> unansweredAnswers = new LinkedHashMap<>();
    private Map<Integer,Answer> answeredQuestions = new LinkedHashMap<>();
    private Map<String, Section> answersByKey = new LinkedHashMap<>();
    /**
     * Both times stay 0 until set, and their unit is whatever the caller stores.
     */
    private long startTime;
    private long endTime;
    /**
     * An ArrayList that starts empty and, unlike the map values keyed by string, can hold the same
     * Section more than once.
     */
    private List<Section> pendingAnswers = new ArrayList<>();

    public TestEngineState() {
    }

    public  Map<String, List<Question>> getQuestionsBySection() {
        return questionsBySection;
    }

    /**
     * Replaces the map reference, not its contents; as with every setter here, a null argument
     * makes the matching getter return null.
     */
    public void setQuestionsBySection(Map<String, List<Question>> questionsBySection) {
        this.questionsBySection = questionsBySection;
    }

    public Map<Integer, Answer> getCorrectAnswers() {
        return correctAnswers;
    }

    public void setCorrectAnswers(Map<Integer, Answer> correctAnswers) {
        this.correctAnswers = correctAnswers;
    }

    public Map<Integer, Answer> getSelectedAnswers() {
        return selectedAnswers;
    }

    public void setSelectedAnswers(Map<Integer, Answer> selectedAnswers) {
        this.selectedAnswers = selectedAnswers;
    }

    public Map<Integer, Answer> getSkippedAnswers() {
        return skippedAnswers;
    }

    public void setSkippedAnswers(Map<Integer, Answer> skippedAnswers) {
        this.skippedAnswers = skippedAnswers;
    }

    public Map<Integer, Answer> getFlaggedAnswers() {
        return flaggedAnswers;
    }

    public void setFlaggedAnswers(Map<Integer, Answer> flaggedAnswers) {
        this.flaggedAnswers = flaggedAnswers;
    }

    public Map<Integer, Answer> getUnansweredAnswers() {
        return unansweredAnswers;
    }

    public void setUnansweredAnswers(Map<Integer, Answer> unansweredAnswers) {
        this.unansweredAnswers = unansweredAnswers;
    }

    public Map<Integer, Answer> getAnsweredQuestions() {
        return answeredQuestions;
    }

    public void setAnsweredQuestions(Map<Integer, Answer> answeredQuestions) {
        this.answeredQuestions = answeredQuestions;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public Map<String, Section> getAnswersByKey() {
        return answersByKey;
    }

    public void setAnswersByKey(Map<String, Section> answersByKey) {
        this.answersByKey = answersByKey;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public List<Section> getPendingAnswers() {
        return pendingAnswers;
    }

    public void setPendingAnswers(List<Section> pendingAnswers) {
        this.pendingAnswers = pendingAnswers;
    }
}
