/*
 * Inflates overall_score_layout through data binding and checks three things: the included
 * section-rank layout gets its own SectionRankBinding, one ExamResult set as sectionRank fills
 * both the outer views and the included ones, and each number is formatted for display.
 */
package com.solralor.nlearn.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.performance.ExamResult;
import com.solralor.nlearn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NlearnDataBinderMapperTest {

    @Test
    public void overallScoreInflatesWithItsIncludedSectionRankBoundToTheSameResult() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.overall_score_layout, null, false);

        assertTrue(binding instanceof OverallScoreBinding);
        OverallScoreBinding score = (OverallScoreBinding) binding;
        // The include becomes a typed child binding, reached as a field of the outer one.
        assertTrue(score.sectionRankBinding instanceof SectionRankBinding);
        assertSame(score.getRoot().findViewById(R.id.gauge_view), score.gaugeView);

        // The values checked below are rank 12, 120 of 300 marks, 40.0 percent, section 3,
        // percentile 87.456, 3725000 ms taken, and the total "45".
        score.setSectionRank(new ExamResult("D1", "T1", "2024-05-01", "JEE", "Mock 1", "mains", 12, 98.5f, 40.0f,
                120, 300, 3, 87.456f, 3725000L, 0, "mock", "45"));
        score.executePendingBindings();

        assertEquals("120 out of 300 marks", score.summaryText.getText().toString());
        assertEquals("12", score.rankValueText.getText().toString());
        assertEquals("/45", score.totalAttemptedText.getText().toString());
        assertEquals("40.0%", score.percentText.getText().toString());
        // The included binding has no result of its own; its section, percentile and time come
        // from the outer sectionRank.
        assertEquals("3", score.sectionRankBinding.sectionText.getText().toString());
        // The percentile is rounded to two decimals: 87.456 shows as 87.46.
        assertEquals("87.46", score.sectionRankBinding.percentileText.getText().toString());
        // 3725000 ms is 3725 s, which is 62 min and 5 s. Minutes are not carried into hours, and
        // seconds are padded to two digits.
        assertEquals("62m 05s", score.sectionRankBinding.timeText.getText().toString());
    }
}
