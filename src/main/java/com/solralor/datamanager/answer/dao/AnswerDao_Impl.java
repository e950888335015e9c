package com.solralor.datamanager.answer.dao;

import android.database.Cursor;

import androidx.i.a.g;
import androidx.room.c;
import androidx.room.j;
import androidx.room.m;
import androidx.room.q;
import androidx.room.b_2;

import com.solralor.datamanager.answer.Answer;
import com.solralor.datamanager.report.SectionData;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes Answer rows in the Answers table. In each SQL string the placeholder order
 * fixes the index used when binding, so a column added or moved there must be moved in the binder
 * too.
 */
public final class AnswerDao_Impl extends AnswerDao {
  private final j database;

  private final c<Answer> insertionAdapter;

  private final b_2<Answer> updateAdapter;

  private final q deleteAllStatement;

  public AnswerDao_Impl(j database) {
    this.database = database;
    this.insertionAdapter = new c<Answer>(database) {
      @Override
      public String a() {
        // OR REPLACE makes an insert that clashes with a unique or primary key delete the old row
        // and store this one, instead of failing.
        return "INSERT OR REPLACE INTO `Answers` (`question_no`,`section_id`,`question_id`,`answer`,`question_type`,`status`,`response_id`,`spent_time`,`section_name`,`test_id`,`admission_number`,`delivery_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void a(g stmt, Answer value) {
        stmt.a(1, value.getQuestionNo());
        if (value.getSectionId() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getSectionId());
        }
        if (value.questionId == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.questionId);
        }
        if (value.getAnswer() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getAnswer());
        }
        if (value.getQuestionType() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getQuestionType());
        }
        if (value.getStatus() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getStatus());
        }
        if (value.responseId == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.responseId);
        }
        if (value.getSpentTime() == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.getSpentTime());
        }
        if (value.getSectionName() == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.getSectionName());
        }
        if (value.testId == null) {
          stmt.a(10);
        } else {
          stmt.a(10, value.testId);
        }
        if (value.admissionNumber == null) {
          stmt.a(11);
        } else {
          stmt.a(11, value.admissionNumber);
        }
        if (value.deliveryId == null) {
          stmt.a(12);
        } else {
          stmt.a(12, value.deliveryId);
        }
      }
    };
    this.updateAdapter = new b_2<Answer>(database) {
      @Override
      public String a() {
        // The WHERE keys come from the same Answer as the SET values, so this cannot change
        // test_id, question_id or response_id of a stored row; it only rewrites the row that
        // already carries them. In SQL `= NULL` is never true, so an Answer with any of those
        // three null updates nothing. OR REPLACE deletes another row if the new values clash with
        // its unique key.
        return "UPDATE OR REPLACE `Answers` SET `question_no` = ?,`section_id` = ?,`question_id` = ?,`answer` = ?,`question_type` = ?,`status` = ?,`response_id` = ?,`spent_time` = ?,`section_name` = ?,`test_id` = ?,`admission_number` = ?,`delivery_id` = ? WHERE `test_id` = ? AND `question_id` = ? AND `response_id` = ?";
      }

      @Override
      public void a(g stmt, Answer value) {
        stmt.a(1, value.getQuestionNo());
        if (value.getSectionId() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getSectionId());
        }
        if (value.questionId == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.questionId);
        }
        if (value.getAnswer() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getAnswer());
        }
        if (value.getQuestionType() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getQuestionType());
        }
        if (value.getStatus() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getStatus());
        }
        if (value.responseId == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.responseId);
        }
        if (value.getSpentTime() == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.getSpentTime());
        }
        if (value.getSectionName() == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.getSectionName());
        }
        if (value.testId == null) {
          stmt.a(10);
        } else {
          stmt.a(10, value.testId);
        }
        if (value.admissionNumber == null) {
          stmt.a(11);
        } else {
          stmt.a(11, value.admissionNumber);
        }
        if (value.deliveryId == null) {
          stmt.a(12);
        } else {
          stmt.a(12, value.deliveryId);
        }
        // Indices 13 to 15 feed the WHERE clause and must follow its order: test_id, question_id,
        // response_id.
        if (value.testId == null) {
          stmt.a(13);
        } else {
          stmt.a(13, value.testId);
        }
        if (value.questionId == null) {
          stmt.a(14);
        } else {
          stmt.a(14, value.questionId);
        }
        if (value.responseId == null) {
          stmt.a(15);
        } else {
          stmt.a(15, value.responseId);
        }
      }
    };
    this.deleteAllStatement = new q(database) {
      @Override
      public String a() {
        final StringBuilder query = new StringBuilder();
        // No WHERE clause, so every answer of every test is removed.
        query.append("DELETE FROM Answers");
        return query.toString();
      }
    };
  }

  @Override
  public long insertAnswer(Answer answer) {
    database.g();
    database.h();
    try {
      // l() is reached only if the insert returns normally; i() runs in the finally either way.
      long _result = insertionAdapter.b(answer);
      database.l();
      return _result;
    } finally {
      database.i();
    }
  }

  @Override
  public List<Long> insertAnswers(List<Answer> answers) {
    database.g();
    database.h();
    try {
      List<Long> _result = insertionAdapter.a(answers);
      database.l();
      return _result;
    } finally {
      database.i();
    }
  }

  @Override
  public void updateAnswer(Answer answer) {
    database.g();
    database.h();
    try {
      updateAdapter.a(answer);
      database.l();
    } finally {
      database.i();
    }
  }

  @Override
  public int saveAnswer(final Answer answer) {
    // Brackets the superclass logic in h(), l() and i(); if super throws, l() is skipped and i()
    // still runs.
    database.h();
    try {
      int _result = super.saveAnswer(answer);
      database.l();
      return _result;
    } finally {
      database.i();
    }
  }

  @Override
  public List<SectionData> buildReport(final String testId, final String type,
      final String schoolId) {
    database.h();
    try {
      List<SectionData> _result = super.buildReport(testId, type, schoolId);
      database.l();
      return _result;
    } finally {
      database.i();
    }
  }

  @Override
  public Answer findAnswer(String testId, String questionId, String responseId) {
    // Stored rows with a NULL in any key column never match, since SQL `=` is not true against
    // NULL.
    final String _sql = "Select * from Answers where test_id =? and question_id=? and response_id=?";
    final m statement = m.a(_sql, 3);
    if (testId == null) {
      statement.a(1);
    } else {
      statement.a(1, testId);
    }
    if (questionId == null) {
      statement.a(2);
    } else {
      statement.a(2, questionId);
    }
    if (responseId == null) {
      statement.a(3);
    } else {
      statement.a(3, responseId);
    }
    database.g();
    final Cursor _cursor = androidx.room.b.c.b(database, statement, false);
    try {
      final int _cursorIndexOfQuestionNo = androidx.room.b.b_2.b(_cursor, "question_no");
      final int _cursorIndexOfSectionId = androidx.room.b.b_2.b(_cursor, "section_id");
      final int _cursorIndexOfQuestionId = androidx.room.b.b_2.b(_cursor, "question_id");
      final int _cursorIndexOfAnswer = androidx.room.b.b_2.b(_cursor, "answer");
      final int _cursorIndexOfQuestionType = androidx.room.b.b_2.b(_cursor, "question_type");
      final int _cursorIndexOfStatus = androidx.room.b.b_2.b(_cursor, "status");
      final int _cursorIndexOfResponseId = androidx.room.b.b_2.b(_cursor, "response_id");
      final int _cursorIndexOfSpentTime = androidx.room.b.b_2.b(_cursor, "spent_time");
      final int _cursorIndexOfSectionName = androidx.room.b.b_2.b(_cursor, "section_name");
      final int _cursorIndexOfTestId = androidx.room.b.b_2.b(_cursor, "test_id");
      final int _cursorIndexOfAdmissionNumber = androidx.room.b.b_2.b(_cursor, "admission_number");
      final int _cursorIndexOfDeliveryId = androidx.room.b.b_2.b(_cursor, "delivery_id");
      final Answer _result;
      // Only the first matching row is read; extra matches are ignored and no match gives null.
      if(_cursor.moveToFirst()) {
        _result = new Answer();
        final int _tmpQuestionNo;
        _tmpQuestionNo = _cursor.getInt(_cursorIndexOfQuestionNo);
        _result.setQuestionNo(_tmpQuestionNo);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _result.setSectionId(_tmpSectionId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _result.questionId = _tmpQuestionId;
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        _result.setAnswer(_tmpAnswer);
        final String _tmpQuestionType;
        _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
        _result.setQuestionType(_tmpQuestionType);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpResponseId;
        _tmpResponseId = _cursor.getString(_cursorIndexOfResponseId);
        _result.responseId = _tmpResponseId;
        final Integer _tmpSpentTime;
        // Checked with isNull so a stored NULL stays null rather than being read through getInt.
        if (_cursor.isNull(_cursorIndexOfSpentTime)) {
          _tmpSpentTime = null;
        } else {
          _tmpSpentTime = _cursor.getInt(_cursorIndexOfSpentTime);
        }
        _result.setSpentTime(_tmpSpentTime);
        final String _tmpSectionName;
        _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        _result.setSectionName(_tmpSectionName);
        final String _tmpTestId;
        _tmpTestId = _cursor.getString(_cursorIndexOfTestId);
        _result.testId = _tmpTestId;
        final String _tmpAdmissionNumber;
        _tmpAdmissionNumber = _cursor.getString(_cursorIndexOfAdmissionNumber);
        _result.admissionNumber = _tmpAdmissionNumber;
        final String _tmpDeliveryId;
        _tmpDeliveryId = _cursor.getString(_cursorIndexOfDeliveryId);
        _result.deliveryId = _tmpDeliveryId;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      statement.a();
    }
  }

  @Override
  public List<String> getItemIds(final String testId, final String deliveryId,
      final String admissionNumber) {
    // Returns section names, each once, ordered by question_no; the list is empty when nothing
    // matches.
    final String _sql = "Select DISTINCT section_name from Answers where test_id =? and delivery_id=? and admission_number=? order by question_no";
    final m statement = m.a(_sql, 3);
    if (testId == null) {
      statement.a(1);
    } else {
      statement.a(1, testId);
    }
    if (deliveryId == null) {
      statement.a(2);
    } else {
      statement.a(2, deliveryId);
    }
    if (admissionNumber == null) {
      statement.a(3);
    } else {
      statement.a(3, admissionNumber);
    }
    database.g();
    final Cursor _cursor = androidx.room.b.c.b(database, statement, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is section_name, the only column selected.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      statement.a();
    }
  }

  @Override
  public int countAttempted(final String sectionName, final String testId) {
    // The WHERE requires section_name to equal a value, so COUNT(section_name) equals the number
    // of rows in that section, whatever their status or answer.
    final String _sql = "Select COUNT(section_name) from Answers where section_name=? and test_id=?";
    final m statement = m.a(_sql, 2);
    if (sectionName == null) {
      statement.a(1);
    } else {
      statement.a(1, sectionName);
    }
    if (testId == null) {
      statement.a(2);
    } else {
      statement.a(2, testId);
    }
    database.g();
    final Cursor _cursor = androidx.room.b.c.b(database, statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // COUNT always yields one row, so this branch is reached only if the cursor itself is
        // empty.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      statement.a();
    }
  }

  @Override
  public int countByStatus(final String sectionName, final String status, final String testId) {
    final String _sql = "Select COUNT(status) from Answers where section_name=? and status=? and test_id=?";
    final m statement = m.a(_sql, 3);
    if (sectionName == null) {
      statement.a(1);
    } else {
      statement.a(1, sectionName);
    }
    statement.a(2, status);
    if (testId == null) {
      statement.a(3);
    } else {
      statement.a(3, testId);
    }
    database.g();
    final Cursor _cursor = androidx.room.b.c.b(database, statement, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      statement.a();
    }
  }

  @Override
  public long countQuestions(final String testId, final String deliveryId) {
    // Despite the method name this sums spent_time. SUM skips NULLs: rows 30, NULL and 45 give 75.
    // With no matching rows, or only NULL values, SQL still returns one row holding NULL, so the
    // result comes from getLong on that NULL, not from the 0L branch.
    final String _sql = "Select SUM(spent_time) from Answers where test_id=? and delivery_id=?";
    final m statement = m.a(_sql, 2);
    if (testId == null) {
      statement.a(1);
    } else {
      statement.a(1, testId);
    }
    if (deliveryId == null) {
      statement.a(2);
    } else {
      statement.a(2, deliveryId);
    }
    database.g();
    final Cursor _cursor = androidx.room.b.c.b(database, statement, false);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      statement.a();
    }
  }
}
