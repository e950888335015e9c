package com.solralor.nlearn;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.base.AppDataBinderMapper;
import com.solralor.nlearn.binding.ActivityChapterBindingImpl;
import com.solralor.nlearn.binding.ActivityErrorlistAndTopicwiseanalysisLayoutBindingImpl;
import com.solralor.nlearn.binding.ActivityExamListBindingImpl;
import com.solralor.nlearn.binding.ActivityExamResultBindingImpl;
import com.solralor.nlearn.binding.ActivityExerciseFullScreenBindingImpl;
import com.solralor.nlearn.binding.ActivityHelpBindingImpl;
import com.solralor.nlearn.binding.ActivityInstructionBindingImpl;
import com.solralor.nlearn.binding.ActivityMainBindingImpl;
import com.solralor.nlearn.binding.ActivityMultiChapterTestBindingImpl;
import com.solralor.nlearn.binding.ActivityNlearnCornerBindingImpl;
import com.solralor.nlearn.binding.ActivityNlearnCornerDetailBindingImpl;
import com.solralor.nlearn.binding.ActivityProfileBindingImpl;
import com.solralor.nlearn.binding.ActivityRegistrationBindingImpl;
import com.solralor.nlearn.binding.ActivityReportCardPracticeBindingImpl;
import com.solralor.nlearn.binding.ActivityReportCardTestBindingImpl;
import com.solralor.nlearn.binding.ActivitySplashBindingImpl;
import com.solralor.nlearn.binding.ActivitySyllabusBindingImpl;
import com.solralor.nlearn.binding.ActivityTestBindingImpl;
import com.solralor.nlearn.binding.ActivityTestseriesBindingImpl;
import com.solralor.nlearn.binding.ActivityTopicAnalysisBindingImpl;
import com.solralor.nlearn.binding.ActivityVideoTopicsBindingImpl;
import com.solralor.nlearn.binding.ActivityViewExamresultBindingImpl;
import com.solralor.nlearn.binding.ChapterItemBindingImpl;
import com.solralor.nlearn.binding.ConfirmDetailsFragmentBindingImpl;
import com.solralor.nlearn.binding.ContinueLearningLayoutBindingImpl;
import com.solralor.nlearn.binding.DashboardLayoutBindingImpl;
import com.solralor.nlearn.binding.DashboardReportCardLayoutBindingImpl;
import com.solralor.nlearn.binding.DialogPaperDownloadingLayoutBindingImpl;
import com.solralor.nlearn.binding.DownloadQuestionPapaerDialogFragmentBindingImpl;
import com.solralor.nlearn.binding.EmojiDescriptionLayoutBindingImpl;
import com.solralor.nlearn.binding.EnterAdmissionNumberFragmentBindingImpl;
import com.solralor.nlearn.binding.ErrorListLayoutBindingImpl;
import com.solralor.nlearn.binding.ErrorListLayoutFragmentBindingImpl;
import com.solralor.nlearn.binding.ErrorReportLayoutBindingImpl;
import com.solralor.nlearn.binding.ErrorlistPopupBindingImpl;
import com.solralor.nlearn.binding.ExamInformationItemBindingImpl;
import com.solralor.nlearn.binding.ExamResultHeaderItemBindingImpl;
import com.solralor.nlearn.binding.ExamResultLayoutBindingImpl;
import com.solralor.nlearn.binding.ExamSummryLayoutBindingImpl;
import com.solralor.nlearn.binding.ExamTypeItemBindingImpl;
import com.solralor.nlearn.binding.ExerciseBottomLayoutBindingImpl;
import com.solralor.nlearn.binding.ExerciseTopLayoutBindingImpl;
import com.solralor.nlearn.binding.FeedBackLayoutBindingImpl;
import com.solralor.nlearn.binding.FeedbackSummaryLayoutBindingImpl;
import com.solralor.nlearn.binding.FooterInstructionBindingImpl;
import com.solralor.nlearn.binding.FooterTestengineBindingImpl;
import com.solralor.nlearn.binding.ForgotPasswordFragmentBindingImpl;
import com.solralor.nlearn.binding.FragCongratsBindingImpl;
import com.solralor.nlearn.binding.FragPracticeBindingImpl;
import com.solralor.nlearn.binding.FragSetPasswordBindingImpl;
import com.solralor.nlearn.binding.FragmentContactUsBindingImpl;
import com.solralor.nlearn.binding.FragmentDemoVideoBindingImpl;
import com.solralor.nlearn.binding.FragmentFaqBindingImpl;
import com.solralor.nlearn.binding.FragmentInstructionsBindingImpl;
import com.solralor.nlearn.binding.FragmentNlearnBenefitsBindingImpl;
import com.solralor.nlearn.binding.FragmentRequestDemoBindingImpl;
import com.solralor.nlearn.binding.FragmentReviewBindingImpl;
import com.solralor.nlearn.binding.FragmentSelectChapterBindingImpl;
import com.solralor.nlearn.binding.FragmentSelectFormatBindingImpl;
import com.solralor.nlearn.binding.FragmentSelectSubjectBindingImpl;
import com.solralor.nlearn.binding.FragmentTestBindingImpl;
import com.solralor.nlearn.binding.FragmentTopicOrChapterDifficultyBindingImpl;
import com.solralor.nlearn.binding.FragmentTopicOrChapterHistoryBindingImpl;
import com.solralor.nlearn.binding.FragmentTopicWiseAnalysisBindingImpl;
import com.solralor.nlearn.binding.FragmentVideoBindingImpl;
import com.solralor.nlearn.binding.FragmentViewAttemptedBindingImpl;
import com.solralor.nlearn.binding.FragmentViewUserAnswersBindingImpl;
import com.solralor.nlearn.binding.FragmentViewresultBindingImpl;
import com.solralor.nlearn.binding.FragmentWatchVideoDialogBindingImpl;
import com.solralor.nlearn.binding.HeaderInstructionBindingImpl;
import com.solralor.nlearn.binding.HeaderTestengineBindingImpl;
import com.solralor.nlearn.binding.InstructionsFragmentBindingImpl;
import com.solralor.nlearn.binding.ItemAccuracyOverviewBindingImpl;
import com.solralor.nlearn.binding.ItemActiveMultiplePaperBindingImpl;
import com.solralor.nlearn.binding.ItemActiveSinglePaperBindingImpl;
import com.solralor.nlearn.binding.ItemAddScreenshotButtonBindingImpl;
import com.solralor.nlearn.binding.ItemAttemptedExamlistBindingImpl;
import com.solralor.nlearn.binding.ItemBlankScreenBindingImpl;
import com.solralor.nlearn.binding.ItemChapterRecyclerBindingImpl;
import com.solralor.nlearn.binding.ItemConfirmdetailEmailBindingImpl;
import com.solralor.nlearn.binding.ItemConfirmdetailMobileBindingImpl;
import com.solralor.nlearn.binding.ItemCuratedChapterBindingImpl;
import com.solralor.nlearn.binding.ItemCuratedChapterLayoutBindingImpl;
import com.solralor.nlearn.binding.ItemDashboardContinueLearningBindingImpl;
import com.solralor.nlearn.binding.ItemDashboardLatestResultBindingImpl;
import com.solralor.nlearn.binding.ItemDashboardLatestTopicBindingImpl;
import com.solralor.nlearn.binding.ItemDashboardScheduleTestBindingImpl;
import com.solralor.nlearn.binding.ItemErrorListBindingImpl;
import com.solralor.nlearn.binding.ItemExamResultFooterBindingImpl;
import com.solralor.nlearn.binding.ItemExamResultSubjectDataBindingImpl;
import com.solralor.nlearn.binding.ItemExamSummaryBindingImpl;
import com.solralor.nlearn.binding.ItemExamTypeViewBindingImpl;
import com.solralor.nlearn.binding.ItemFeedBackQuestionSingleChoiceBindingImpl;
import com.solralor.nlearn.binding.ItemFeedbackBadBindingImpl;
import com.solralor.nlearn.binding.ItemFeedbackGoodBindingImpl;
import com.solralor.nlearn.binding.ItemLeftSideMenuBindingImpl;
import com.solralor.nlearn.binding.ItemLevelTopicAnalysisBindingImpl;
import com.solralor.nlearn.binding.ItemLoadMoreTextBindingImpl;
import com.solralor.nlearn.binding.ItemMissedExamlistBindingImpl;
import com.solralor.nlearn.binding.ItemMultiplePaperRecyclerBindingImpl;
import com.solralor.nlearn.binding.ItemNlearnCornerCategoryBindingImpl;
import com.solralor.nlearn.binding.ItemNlearnCornerDataBindingImpl;
import com.solralor.nlearn.binding.ItemNumericTypeBindingImpl;
import com.solralor.nlearn.binding.ItemOverallAnalysisBindingImpl;
import com.solralor.nlearn.binding.ItemProfileItemBindingImpl;
import com.solralor.nlearn.binding.ItemQuestionQuestionPaperDownloadBindingImpl;
import com.solralor.nlearn.binding.ItemQuestionWiseAnalysisBindingImpl;
import com.solralor.nlearn.binding.ItemRecyclerSyllabusBindingImpl;
import com.solralor.nlearn.binding.ItemRecyclerTestseriesBindingImpl;
import com.solralor.nlearn.binding.ItemReportCardPracticeBindingImpl;
import com.solralor.nlearn.binding.ItemReportErrorBindingImpl;
import com.solralor.nlearn.binding.ItemScreenshotPreviewBindingImpl;
import com.solralor.nlearn.binding.ItemSectionQuestionPaperDownloadBindingImpl;
import com.solralor.nlearn.binding.ItemSelectChapterBindingImpl;
import com.solralor.nlearn.binding.ItemSelectDurationBindingImpl;
import com.solralor.nlearn.binding.ItemSelectExamFormatBindingImpl;
import com.solralor.nlearn.binding.ItemSelectSubjectBindingImpl;
import com.solralor.nlearn.binding.ItemSpinnerSubjectListBindingImpl;
import com.solralor.nlearn.binding.ItemSubjectBindingImpl;
import com.solralor.nlearn.binding.ItemSubjectLayoutBindingImpl;
import com.solralor.nlearn.binding.ItemSubjectWiseResultBindingImpl;
import com.solralor.nlearn.binding.ItemTestEngineQuestionStatsBindingImpl;
import com.solralor.nlearn.binding.ItemTestengineSectionBindingImpl;
import com.solralor.nlearn.binding.ItemTopicCumulativeAnalyticsBindingImpl;
import com.solralor.nlearn.binding.ItemTopicWiseAnalyticsBindingImpl;
import com.solralor.nlearn.binding.ItemTopicanalysisRecycleradapterBindingImpl;
import com.solralor.nlearn.binding.ItemUserAnswerBindingImpl;
import com.solralor.nlearn.binding.ItemUserSubjectAnswersBindingImpl;
import com.solralor.nlearn.binding.ItemVideoChapterBindingImpl;
import com.solralor.nlearn.binding.ItemVideoContentBindingImpl;
import com.solralor.nlearn.binding.ItemVideoTopicBindingImpl;
import com.solralor.nlearn.binding.ItemViewAttemptedBindingImpl;
import com.solralor.nlearn.binding.ItemViewresultRecyclerBindingImpl;
import com.solralor.nlearn.binding.LayoutAppUpdateDialogBindingImpl;
import com.solralor.nlearn.binding.LayoutAttendanceDialogBindingImpl;
import com.solralor.nlearn.binding.LayoutCalendarBindingImpl;
import com.solralor.nlearn.binding.LayoutExerciseSummaryCommonBindingImpl;
import com.solralor.nlearn.binding.LayoutExerciseSummaryDialogBindingImpl;
import com.solralor.nlearn.binding.LayoutOopsWithOneTextBindingImpl;
import com.solralor.nlearn.binding.LayoutProfileCollegeInfoBindingImpl;
import com.solralor.nlearn.binding.LayoutProfileMyOrderBindingImpl;
import com.solralor.nlearn.binding.LayoutProfileNlearnChampionBindingImpl;
import com.solralor.nlearn.binding.LayoutProfilePersonalInfoBindingImpl;
import com.solralor.nlearn.binding.LayoutProfileSetPasswordBindingImpl;
import com.solralor.nlearn.binding.LayoutReportErrorBindingImpl;
import com.solralor.nlearn.binding.LayoutSomethingWentWrongBindingImpl;
import com.solralor.nlearn.binding.LoginFragmentBindingImpl;
import com.solralor.nlearn.binding.LoginToolbarBindingImpl;
import com.solralor.nlearn.binding.MockTestLayoutBindingImpl;
import com.solralor.nlearn.binding.MultiChapterTestLayoutBindingImpl;
import com.solralor.nlearn.binding.NlearnCornerDetailFragmentBindingImpl;
import com.solralor.nlearn.binding.NlearnCornerDetailPageLayoutBindingImpl;
import com.solralor.nlearn.binding.NoQuestionLayoutBindingImpl;
import com.solralor.nlearn.binding.NumericOptionTypeLayloutBindingImpl;
import com.solralor.nlearn.binding.OtpVerificationFragmentBindingImpl;
import com.solralor.nlearn.binding.OverAllScoreRankLayoutBindingImpl;
import com.solralor.nlearn.binding.OverallScoreLayoutBindingImpl;
import com.solralor.nlearn.binding.PerformanceDetailsLayoutBindingImpl;
import com.solralor.nlearn.binding.PerformanceFragmentBindingImpl;
import com.solralor.nlearn.binding.PhoneAndEmailListFragmentBindingImpl;
import com.solralor.nlearn.binding.PreviousyearTestLayoutBindingImpl;
import com.solralor.nlearn.binding.QuestionAnalysisBindingImpl;
import com.solralor.nlearn.binding.QuestionAnswerExplanationCommonLayoutBindingImpl;
import com.solralor.nlearn.binding.RecyclerCommonChapterBindingImpl;
import com.solralor.nlearn.binding.ReportErrorExercisseQuestionBindingImpl;
import com.solralor.nlearn.binding.ResetPasswordFragmentBindingImpl;
import com.solralor.nlearn.binding.SampleExamEngineBindingImpl;
import com.solralor.nlearn.binding.ScheduledTestLayoutBindingImpl;
import com.solralor.nlearn.binding.SubTopicReadDialogFragmentBindingImpl;
import com.solralor.nlearn.binding.SubTopicReadDialogItemBindingImpl;
import com.solralor.nlearn.binding.SubTopicWatchDialogItemBindingImpl;
import com.solralor.nlearn.binding.SubjectWiseResultsBindingImpl;
import com.solralor.nlearn.binding.SyncingLayoutBindingImpl;
import com.solralor.nlearn.binding.SynopisItemLayoutBindingImpl;
import com.solralor.nlearn.binding.TestEngineCommonDialogBindingImpl;
import com.solralor.nlearn.binding.TestEngineQuestionLayoutBindingImpl;
import com.solralor.nlearn.binding.TestEngineStatsLayoutBindingImpl;
import com.solralor.nlearn.binding.TestStatsLayoutBindingImpl;
import com.solralor.nlearn.binding.TestlistRecyclerviewBindingImpl;
import com.solralor.nlearn.binding.ThankYouLayoutBindingImpl;
import com.solralor.nlearn.binding.ToolbarForgotPasswordBindingImpl;
import com.solralor.nlearn.binding.ToolbarHomePageBindingImpl;
import com.solralor.nlearn.binding.ToolbarResultScreenBindingImpl;
import com.solralor.nlearn.binding.ToolbarTopicAnalysisBindingImpl;
import com.solralor.nlearn.binding.ToolbarWithLogoBindingImpl;
import com.solralor.nlearn.binding.TopicAnalysisActivityBindingImpl;
import com.solralor.nlearn.binding.TopicAnalysisBottomLayoutBindingImpl;
import com.solralor.nlearn.binding.TopicAnalysisTopLayoutBindingImpl;
import com.solralor.nlearn.binding.TopicLearnFragmentBindingImpl;
import com.solralor.nlearn.binding.TopicLearnItemBindingImpl;
import com.solralor.nlearn.binding.TopicListItemBindingImpl;
import com.solralor.nlearn.binding.TopicOrChapterExerciseLayoutBindingImpl;
import com.solralor.nlearn.binding.TopicsDetailsLayoutBindingImpl;
import com.solralor.nlearn.binding.TopicsLayoutBindingImpl;
import com.solralor.nlearn.binding.TopicsListLayoutBindingImpl;

import java.util.ArrayList;

/**
 * Finds the binding class for each data-bound layout in this module. getDataBinder turns a layout
 * resource id into an index from 1 to 195, then picks one of four createBindingGroup methods by
 * that index. The chosen method checks the root view's tag before it builds the binding. Layouts
 * this mapper does not know give null, not an exception. The two mappers from collectDependencies
 * cover layouts and adapters that belong to other modules.
 */
final public class NlearnDataBinderMapper extends DataBinderMapper {
  // Maps each layout resource to its 1-based binding index.
  private static final SparseIntArray layoutIds = new SparseIntArray(195);
  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key. getDataBinder
    // reads 0 as "not handled here", so no layout may ever be stored with index 0. Each index must
    // match the case label that builds the binding for the same layout. If two puts are swapped,
    // the tag check in that case fails and throws IllegalArgumentException, so the wrong binding
    // class is never built. A second put for the same R.layout key replaces the first. The earlier
    // index then becomes unreachable.
    layoutIds.put(R.layout.activity_chapter, 1);
    layoutIds.put(R.layout.activity_errorlist_and_topicwiseanalysis_layout,2);
    layoutIds.put(R.layout.activity_exam_list, 3);
    layoutIds.put(R.layout.activity_exam_result, 4);
    layoutIds.put(R.layout.activity_exercise_full_screen,5);
    layoutIds.put(R.layout.activity_help, 6);
    layoutIds.put(R.layout.activity_instruction, 7);
    layoutIds.put(R.layout.activity_main, 8);
    layoutIds.put(R.layout.activity_multi_chapter_test, 9);
    layoutIds.put(R.layout.activity_nlearn_corner, 10);
    layoutIds.put(R.layout.activity_nlearn_corner_detail,11);
    layoutIds.put(R.layout.activity_profile, 12);
    layoutIds.put(R.layout.activity_registration, 13);
    layoutIds.put(R.layout.activity_report_card_practice,14);
    layoutIds.put(R.layout.activity_report_card_test,15);
    layoutIds.put(R.layout.activity_splash, 16);
    layoutIds.put(R.layout.activity_syllabus, 17);
    layoutIds.put(R.layout.activity_test, 18);
    layoutIds.put(R.layout.activity_testseries, 19);
    layoutIds.put(R.layout.activity_topic_analysis,20);
    layoutIds.put(R.layout.activity_video_topics, 21);
    layoutIds.put(R.layout.activity_view_examresult,22);
    layoutIds.put(R.layout.chapter_item, 23);
    layoutIds.put(R.layout.confirm_details_fragment,24);
    layoutIds.put(R.layout.continue_learning_layout,25);
    layoutIds.put(R.layout.dashboard_layout, 26);
    layoutIds.put(R.layout.dashboard_report_card_layout,27);
    layoutIds.put(R.layout.dialog_paper_downloading_layout,28);
    layoutIds.put(R.layout.download_question_papaer_dialog_fragment,29);
    layoutIds.put(R.layout.emoji_description_layout,30);
    layoutIds.put(R.layout.enter_admission_number_fragment, 31);
    layoutIds.put(R.layout.error_list_layout, 32);
    layoutIds.put(R.layout.error_list_layout_fragment,33);
    layoutIds.put(R.layout.error_report_layout,34);
    layoutIds.put(R.layout.errorlist_popup, 35);
    layoutIds.put(R.layout.exam_information_item,36);
    layoutIds.put(R.layout.exam_result_header_item,37);
    layoutIds.put(R.layout.exam_result_layout,38);
    layoutIds.put(R.layout.exam_summry_layout,39);
    layoutIds.put(R.layout.exam_type_item, 40);
    layoutIds.put(R.layout.exercise_bottom_layout,41);
    layoutIds.put(R.layout.exercise_top_layout, 42);
    layoutIds.put(R.layout.feed_back_layout, 43);
    layoutIds.put(R.layout.feedback_summary_layout,44);
    layoutIds.put(R.layout.footer_instruction,45);
    layoutIds.put(R.layout.footer_testengine, 46);
    layoutIds.put(R.layout.forgot_password_fragment,47);
    layoutIds.put(R.layout.frag_congrats, 48);
    // Index 49 stays in the first group, like 50 does: (49 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
    layoutIds.put(R.layout.frag_practice, 49);
    layoutIds.put(R.layout.frag_set_password, 50);
    // Index 51 is the first one in the second group: (51 - 1) / 50 = 1.
    layoutIds.put(R.layout.fragment_contact_us, 51);
    layoutIds.put(R.layout.fragment_demo_video,52);
    layoutIds.put(R.layout.fragment_faq, 53);
    layoutIds.put(R.layout.fragment_instructions,54);
    layoutIds.put(R.layout.fragment_nlearn_benefits,55);
    layoutIds.put(R.layout.fragment_request_demo,56);
    layoutIds.put(R.layout.fragment_review,57);
    layoutIds.put(R.layout.fragment_select_chapter, 58);
    layoutIds.put(R.layout.fragment_select_format,59);
    layoutIds.put(R.layout.fragment_select_subject,60);
    layoutIds.put(R.layout.fragment_test,61);
    layoutIds.put(R.layout.fragment_topic_or_chapter_difficulty,62);
    layoutIds.put(R.layout.fragment_topic_or_chapter_history,63);
    layoutIds.put(R.layout.fragment_topic_wise_analysis,64);
    layoutIds.put(R.layout.fragment_video,65);
    layoutIds.put(R.layout.fragment_view_attempted,66);
    layoutIds.put(R.layout.fragment_view_user_answers,67);
    layoutIds.put(R.layout.fragment_viewresult,68);
    layoutIds.put(R.layout.fragment_watch_video_dialog,69);
    layoutIds.put(R.layout.header_instruction,70);
    layoutIds.put(R.layout.header_testengine,71);
    layoutIds.put(R.layout.instructions_fragment,72);
    layoutIds.put(R.layout.item_accuracy_overview,73);
    layoutIds.put(R.layout.item_active_multiple_paper,74);
    layoutIds.put(R.layout.item_active_single_paper,75);
    layoutIds.put(R.layout.item_add_screenshot_button,76);
    layoutIds.put(R.layout.item_attempted_examlist, 77);
    layoutIds.put(R.layout.item_blank_screen, 78);
    layoutIds.put(R.layout.item_chapter_recycler,79);
    layoutIds.put(R.layout.item_confirmdetail_email, 80);
    layoutIds.put(R.layout.item_confirmdetail_mobile,81);
    layoutIds.put(R.layout.item_curated_chapter, 82);
    layoutIds.put(R.layout.item_curated_chapter_layout,83);
    layoutIds.put(R.layout.item_dashboard_continue_learning,84);
    layoutIds.put(R.layout.item_dashboard_latest_result,85);
    layoutIds.put(R.layout.item_dashboard_latest_topic,86);
    layoutIds.put(R.layout.item_dashboard_schedule_test,87);
    layoutIds.put(R.layout.item_error_list, 88);
    layoutIds.put(R.layout.item_exam_result_footer,89);
    layoutIds.put(R.layout.item_exam_result_subject_data,90);
    layoutIds.put(R.layout.item_exam_summary, 91);
    layoutIds.put(R.layout.item_exam_type_view, 92);
    layoutIds.put(R.layout.item_feed_back_question_single_choice,93);
    layoutIds.put(R.layout.item_feedback_bad, 94);
    layoutIds.put(R.layout.item_feedback_good, 95);
    layoutIds.put(R.layout.item_left_side_menu, 96);
    layoutIds.put(R.layout.item_level_topic_analysis,97);
    layoutIds.put(R.layout.item_load_more_text, 98);
    layoutIds.put(R.layout.item_missed_examlist, 99);
    // Index 100 is the last one in the second group: (100 - 1) / 50 = 1, so createBindingGroupTwo
    // must have case 100.
    layoutIds.put(R.layout.item_multiple_paper_recycler,100);
    // Index 101 starts the third group: (101 - 1) / 50 = 2, which routes to
    // createBindingGroupThree. Moving an entry across this boundary means moving its case to the
    // other group method too.
    layoutIds.put(R.layout.item_nlearn_corner_category, 101);
    layoutIds.put(R.layout.item_nlearn_corner_data, 102);
    layoutIds.put(R.layout.item_numeric_type, 103);
    layoutIds.put(R.layout.item_overall_analysis, 104);
    layoutIds.put(R.layout.item_profile_item, 105);
    layoutIds.put(R.layout.item_question_question_paper_download,106);
    layoutIds.put(R.layout.item_question_wise_analysis,107);
    layoutIds.put(R.layout.item_recycler_syllabus,108);
    layoutIds.put(R.layout.item_recycler_testseries,109);
    layoutIds.put(R.layout.item_report_card_practice,110);
    layoutIds.put(R.layout.item_report_error, 111);
    layoutIds.put(R.layout.item_screenshot_preview,112);
    layoutIds.put(R.layout.item_section_question_paper_download,113);
    layoutIds.put(R.layout.item_select_chapter,114);
    layoutIds.put(R.layout.item_select_duration,115);
    layoutIds.put(R.layout.item_select_exam_format,116);
    layoutIds.put(R.layout.item_select_subject,117);
    layoutIds.put(R.layout.item_spinner_subject_list,118);
    layoutIds.put(R.layout.item_subject, 119);
    layoutIds.put(R.layout.item_subject_layout,120);
    layoutIds.put(R.layout.item_subject_wise_result,121);
    layoutIds.put(R.layout.item_test_engine_question_stats,122);
    layoutIds.put(R.layout.item_testengine_section,123);
    layoutIds.put(R.layout.item_topic_cumulative_analytics,124);
    layoutIds.put(R.layout.item_topic_wise_analytics,125);
    layoutIds.put(R.layout.item_topicanalysis_recycleradapter,126);
    layoutIds.put(R.layout.item_user_answer, 127);
    layoutIds.put(R.layout.item_user_subject_answers,128);
    layoutIds.put(R.layout.item_video_chapter, 129);
    layoutIds.put(R.layout.item_video_content, 130);
    layoutIds.put(R.layout.item_video_topic, 131);
    layoutIds.put(R.layout.item_view_attempted, 132);
    layoutIds.put(R.layout.item_viewresult_recycler,133);
    layoutIds.put(R.layout.layout_app_update_dialog,134);
    layoutIds.put(R.layout.layout_attendance_dialog,135);
    layoutIds.put(R.layout.layout_calendar, 136);
    layoutIds.put(R.layout.layout_exercise_summary_common,137);
    layoutIds.put(R.layout.layout_exercise_summary_dialog,138);
    layoutIds.put(R.layout.layout_oops_with_one_text,139);
    layoutIds.put(R.layout.layout_profile_college_info,140);
    layoutIds.put(R.layout.layout_profile_my_order, 141);
    layoutIds.put(R.layout.layout_profile_nlearn_champion,142);
    layoutIds.put(R.layout.layout_profile_personal_info,143);
    layoutIds.put(R.layout.layout_profile_set_password,144);
    layoutIds.put(R.layout.layout_report_error, 145);
    layoutIds.put(R.layout.layout_something_went_wrong,146);
    layoutIds.put(R.layout.login_fragment, 147);
    layoutIds.put(R.layout.login_toolbar, 148);
    layoutIds.put(R.layout.mock_test_layout, 149);
    // Index 150 is the last one in the third group: (150 - 1) / 50 = 2.
    layoutIds.put(R.layout.multi_chapter_test_layout,150);
    // Index 151 starts the fourth group: (151 - 1) / 50 = 3, which routes to
    // createBindingGroupFour.
    layoutIds.put(R.layout.nlearn_corner_detail_fragment,151);
    layoutIds.put(R.layout.nlearn_corner_detail_page_layout,152);
    layoutIds.put(R.layout.no_question_layout, 153);
    layoutIds.put(R.layout.numeric_option_type_laylout,154);
    layoutIds.put(R.layout.otp_verification_fragment,155);
    layoutIds.put(R.layout.over_all_score_rank_layout,156);
    layoutIds.put(R.layout.overall_score_layout,157);
    layoutIds.put(R.layout.performance_details_layout,158);
    layoutIds.put(R.layout.performance_fragment,159);
    layoutIds.put(R.layout.phone_and_email_list_fragment,160);
    layoutIds.put(R.layout.previousyear_test_layout,161);
    layoutIds.put(R.layout.question_analysis,162);
    layoutIds.put(R.layout.question_answer_explanation_common_layout,163);
    layoutIds.put(R.layout.recycler_common_chapter, 164);
    layoutIds.put(R.layout.report_error_exercisse_question,165);
    layoutIds.put(R.layout.reset_password_fragment,166);
    layoutIds.put(R.layout.sample_exam_engine,167);
    layoutIds.put(R.layout.scheduled_test_layout,168);
    layoutIds.put(R.layout.sub_topic_read_dialog_fragment, 169);
    layoutIds.put(R.layout.sub_topic_read_dialog_item,170);
    layoutIds.put(R.layout.sub_topic_watch_dialog_item,171);
    layoutIds.put(R.layout.subject_wise_results,172);
    layoutIds.put(R.layout.syncing_layout, 173);
    layoutIds.put(R.layout.synopis_item_layout, 174);
    layoutIds.put(R.layout.test_engine_common_dialog,175);
    layoutIds.put(R.layout.test_engine_question_layout,176);
    layoutIds.put(R.layout.test_engine_stats_layout,177);
    layoutIds.put(R.layout.test_stats_layout, 178);
    layoutIds.put(R.layout.testlist_recyclerview, 179);
    layoutIds.put(R.layout.thank_you_layout, 180);
    layoutIds.put(R.layout.toolbar_forgot_password,181);
    layoutIds.put(R.layout.toolbar_home_page, 182);
    layoutIds.put(R.layout.toolbar_result_screen,183);
    layoutIds.put(R.layout.toolbar_topic_analysis,184);
    layoutIds.put(R.layout.toolbar_with_logo,185);
    layoutIds.put(R.layout.topic_analysis_activity,186);
    layoutIds.put(R.layout.topic_analysis_bottom_layout,187);
    layoutIds.put(R.layout.topic_analysis_top_layout,188);
    layoutIds.put(R.layout.topic_learn_fragment,189);
    layoutIds.put(R.layout.topic_learn_item,190);
    layoutIds.put(R.layout.topic_list_item, 191);
    layoutIds.put(R.layout.topic_or_chapter_exercise_layout,192);
    layoutIds.put(R.layout.topics_details_layout,193);
    layoutIds.put(R.layout.topics_layout, 194);
    // This is the last index, 195, and it equals the initial capacity given to the SparseIntArray.
    // More entries still work because the array grows, but capacity no longer matches the count. A
    // new index must also get a case in the group that covers it: 151 to 200 go to
    // createBindingGroupFour. Index 196 with no case there falls through to that method's return
    // null. getDataBinder then returns null for a layout that is in the map, and no exception is
    // raised.
    layoutIds.put(R.layout.topics_list_layout,195);
  }

  /**
   * Builds bindings for indices 1 to 50. Every case follows the same rule. If the tag equals
   * "layout/" plus the layout name plus "_0", it builds the matching Impl class with the component
   * and view as given. Any other tag throws IllegalArgumentException, and the message names the
   * layout and the tag received. Callers pass tags that are never null, because getDataBinder
   * rejects a null tag first.
   */
  private static ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // getDataBinder only sends indices 1 to 50 here. The switch has no default branch, so any
    // other value leaves it and reaches the final return null.
    switch (localizedLayoutId) {
      case 1:
        // The literal is the receiver of equals, so a tag that is not a String simply does not
        // match. It throws below instead of failing with a ClassCastException or
        // NullPointerException. The match is exact and case-sensitive, and extra characters or a
        // different suffix are rejected.
        if ("layout/activity_chapter_0".equals(tag)) {
          return new ActivityChapterBindingImpl(component, view);
        }
        // The tag is always checked before the binding is built. A layout id and view that do not
        // belong together fail here with the tag in the message. They never reach a binding
        // constructor that would look for views that are not there.
        throw new IllegalArgumentException("The tag for activity_chapter is invalid. Received: " + tag);
      case 2:
        if ("layout/activity_errorlist_and_topicwiseanalysis_layout_0".equals(tag)) {
          return new ActivityErrorlistAndTopicwiseanalysisLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_errorlist_and_topicwiseanalysis_layout is invalid. Received: " + tag);
      case 3:
        if ("layout/activity_exam_list_0".equals(tag)) {
          return new ActivityExamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_list is invalid. Received: " + tag);
      case 4:
        if ("layout/activity_exam_result_0".equals(tag)) {
          return new ActivityExamResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_result is invalid. Received: " + tag);
      case 5:
        if ("layout/activity_exercise_full_screen_0".equals(tag)) {
          return new ActivityExerciseFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exercise_full_screen is invalid. Received: " + tag);
      case 6:
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      case 7:
        if ("layout/activity_instruction_0".equals(tag)) {
          return new ActivityInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_instruction is invalid. Received: " + tag);
      case 8:
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      case 9:
        if ("layout/activity_multi_chapter_test_0".equals(tag)) {
          return new ActivityMultiChapterTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_chapter_test is invalid. Received: " + tag);
      case 10:
        if ("layout/activity_nlearn_corner_0".equals(tag)) {
          return new ActivityNlearnCornerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nlearn_corner is invalid. Received: " + tag);
      case 11:
        if ("layout/activity_nlearn_corner_detail_0".equals(tag)) {
          return new ActivityNlearnCornerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nlearn_corner_detail is invalid. Received: " + tag);
      case 12:
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      case 13:
        if ("layout/activity_registration_0".equals(tag)) {
          return new ActivityRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
      case 14:
        if ("layout/activity_report_card_practice_0".equals(tag)) {
          return new ActivityReportCardPracticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_card_practice is invalid. Received: " + tag);
      case 15:
        if ("layout/activity_report_card_test_0".equals(tag)) {
          return new ActivityReportCardTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_card_test is invalid. Received: " + tag);
      case 16:
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      case 17:
        if ("layout/activity_syllabus_0".equals(tag)) {
          return new ActivitySyllabusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_syllabus is invalid. Received: " + tag);
      case 18:
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      case 19:
        if ("layout/activity_testseries_0".equals(tag)) {
          return new ActivityTestseriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_testseries is invalid. Received: " + tag);
      case 20:
        if ("layout/activity_topic_analysis_0".equals(tag)) {
          return new ActivityTopicAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_analysis is invalid. Received: " + tag);
      case 21:
        if ("layout/activity_video_topics_0".equals(tag)) {
          return new ActivityVideoTopicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_topics is invalid. Received: " + tag);
      case 22:
        if ("layout/activity_view_examresult_0".equals(tag)) {
          return new ActivityViewExamresultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_examresult is invalid. Received: " + tag);
      case 23:
        if ("layout/chapter_item_0".equals(tag)) {
          return new ChapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chapter_item is invalid. Received: " + tag);
      case 24:
        if ("layout/confirm_details_fragment_0".equals(tag)) {
          return new ConfirmDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_details_fragment is invalid. Received: " + tag);
      case 25:
        if ("layout/continue_learning_layout_0".equals(tag)) {
          return new ContinueLearningLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for continue_learning_layout is invalid. Received: " + tag);
      case 26:
        if ("layout/dashboard_layout_0".equals(tag)) {
          return new DashboardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_layout is invalid. Received: " + tag);
      case 27:
        if ("layout/dashboard_report_card_layout_0".equals(tag)) {
          return new DashboardReportCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_report_card_layout is invalid. Received: " + tag);
      case 28:
        if ("layout/dialog_paper_downloading_layout_0".equals(tag)) {
          return new DialogPaperDownloadingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_paper_downloading_layout is invalid. Received: " + tag);
      case 29:
        if ("layout/download_question_papaer_dialog_fragment_0".equals(tag)) {
          return new DownloadQuestionPapaerDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_question_papaer_dialog_fragment is invalid. Received: " + tag);
      case 30:
        if ("layout/emoji_description_layout_0".equals(tag)) {
          return new EmojiDescriptionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emoji_description_layout is invalid. Received: " + tag);
      case 31:
        if ("layout/enter_admission_number_fragment_0".equals(tag)) {
          return new EnterAdmissionNumberFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enter_admission_number_fragment is invalid. Received: " + tag);
      case 32:
        if ("layout/error_list_layout_0".equals(tag)) {
          return new ErrorListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_list_layout is invalid. Received: " + tag);
      case 33:
        if ("layout/error_list_layout_fragment_0".equals(tag)) {
          return new ErrorListLayoutFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_list_layout_fragment is invalid. Received: " + tag);
      case 34:
        if ("layout/error_report_layout_0".equals(tag)) {
          return new ErrorReportLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_report_layout is invalid. Received: " + tag);
      case 35:
        if ("layout/errorlist_popup_0".equals(tag)) {
          return new ErrorlistPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for errorlist_popup is invalid. Received: " + tag);
      case 36:
        if ("layout/exam_information_item_0".equals(tag)) {
          return new ExamInformationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_information_item is invalid. Received: " + tag);
      case 37:
        if ("layout/exam_result_header_item_0".equals(tag)) {
          return new ExamResultHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_result_header_item is invalid. Received: " + tag);
      case 38:
        if ("layout/exam_result_layout_0".equals(tag)) {
          return new ExamResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_result_layout is invalid. Received: " + tag);
      case 39:
        if ("layout/exam_summry_layout_0".equals(tag)) {
          return new ExamSummryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_summry_layout is invalid. Received: " + tag);
      case 40:
        if ("layout/exam_type_item_0".equals(tag)) {
          return new ExamTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_type_item is invalid. Received: " + tag);
      case 41:
        if ("layout/exercise_bottom_layout_0".equals(tag)) {
          return new ExerciseBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_bottom_layout is invalid. Received: " + tag);
      case 42:
        if ("layout/exercise_top_layout_0".equals(tag)) {
          return new ExerciseTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_top_layout is invalid. Received: " + tag);
      case 43:
        if ("layout/feed_back_layout_0".equals(tag)) {
          return new FeedBackLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_back_layout is invalid. Received: " + tag);
      case 44:
        if ("layout/feedback_summary_layout_0".equals(tag)) {
          return new FeedbackSummaryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_summary_layout is invalid. Received: " + tag);
      case 45:
        if ("layout/footer_instruction_0".equals(tag)) {
          return new FooterInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_instruction is invalid. Received: " + tag);
      case 46:
        if ("layout/footer_testengine_0".equals(tag)) {
          return new FooterTestengineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_testengine is invalid. Received: " + tag);
      case 47:
        if ("layout/forgot_password_fragment_0".equals(tag)) {
          return new ForgotPasswordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password_fragment is invalid. Received: " + tag);
      case 48:
        if ("layout/frag_congrats_0".equals(tag)) {
          return new FragCongratsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_congrats is invalid. Received: " + tag);
      case 49:
        if ("layout/frag_practice_0".equals(tag)) {
          return new FragPracticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_practice is invalid. Received: " + tag);
      case 50:
        if ("layout/frag_set_password_0".equals(tag)) {
          return new FragSetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_set_password is invalid. Received: " + tag);
    }
    // Only reached when the index is outside 1 to 50. getDataBinder's group arithmetic prevents
    // that. A caller that gets null here cannot tell this case apart from an unknown layout.
    return null;
  }

  /**
   * Builds bindings for indices 51 to 100. It uses the same exact-tag rule as
   * createBindingGroupOne: a matching tag builds the Impl, any other tag throws
   * IllegalArgumentException. getDataBinder selects this method for group 1, where (index - 1) /
   * 50 == 1.
   */
  private static ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Case labels are full indices, not offsets within the group. The group method receives the
      // index as it is stored in layoutIds, so this label is 51, not 1.
      case 51:
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      case 52:
        if ("layout/fragment_demo_video_0".equals(tag)) {
          return new FragmentDemoVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_demo_video is invalid. Received: " + tag);
      case 53:
        if ("layout/fragment_faq_0".equals(tag)) {
          return new FragmentFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
      case 54:
        if ("layout/fragment_instructions_0".equals(tag)) {
          return new FragmentInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instructions is invalid. Received: " + tag);
      case 55:
        if ("layout/fragment_nlearn_benefits_0".equals(tag)) {
          return new FragmentNlearnBenefitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nlearn_benefits is invalid. Received: " + tag);
      case 56:
        if ("layout/fragment_request_demo_0".equals(tag)) {
          return new FragmentRequestDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_demo is invalid. Received: " + tag);
      case 57:
        if ("layout/fragment_review_0".equals(tag)) {
          return new FragmentReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review is invalid. Received: " + tag);
      case 58:
        if ("layout/fragment_select_chapter_0".equals(tag)) {
          return new FragmentSelectChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_chapter is invalid. Received: " + tag);
      case 59:
        if ("layout/fragment_select_format_0".equals(tag)) {
          return new FragmentSelectFormatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_format is invalid. Received: " + tag);
      case 60:
        if ("layout/fragment_select_subject_0".equals(tag)) {
          return new FragmentSelectSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_subject is invalid. Received: " + tag);
      case 61:
        if ("layout/fragment_test_0".equals(tag)) {
          return new FragmentTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      case 62:
        if ("layout/fragment_topic_or_chapter_difficulty_0".equals(tag)) {
          return new FragmentTopicOrChapterDifficultyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_or_chapter_difficulty is invalid. Received: " + tag);
      case 63:
        if ("layout/fragment_topic_or_chapter_history_0".equals(tag)) {
          return new FragmentTopicOrChapterHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_or_chapter_history is invalid. Received: " + tag);
      case 64:
        if ("layout/fragment_topic_wise_analysis_0".equals(tag)) {
          return new FragmentTopicWiseAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_wise_analysis is invalid. Received: " + tag);
      case 65:
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      case 66:
        if ("layout/fragment_view_attempted_0".equals(tag)) {
          return new FragmentViewAttemptedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_attempted is invalid. Received: " + tag);
      case 67:
        if ("layout/fragment_view_user_answers_0".equals(tag)) {
          return new FragmentViewUserAnswersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_user_answers is invalid. Received: " + tag);
      case 68:
        if ("layout/fragment_viewresult_0".equals(tag)) {
          return new FragmentViewresultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_viewresult is invalid. Received: " + tag);
      case 69:
        if ("layout/fragment_watch_video_dialog_0".equals(tag)) {
          return new FragmentWatchVideoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_video_dialog is invalid. Received: " + tag);
      case 70:
        if ("layout/header_instruction_0".equals(tag)) {
          return new HeaderInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_instruction is invalid. Received: " + tag);
      case 71:
        if ("layout/header_testengine_0".equals(tag)) {
          return new HeaderTestengineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_testengine is invalid. Received: " + tag);
      case 72:
        if ("layout/instructions_fragment_0".equals(tag)) {
          return new InstructionsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instructions_fragment is invalid. Received: " + tag);
      case 73:
        if ("layout/item_accuracy_overview_0".equals(tag)) {
          return new ItemAccuracyOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_accuracy_overview is invalid. Received: " + tag);
      case 74:
        if ("layout/item_active_multiple_paper_0".equals(tag)) {
          return new ItemActiveMultiplePaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_multiple_paper is invalid. Received: " + tag);
      case 75:
        if ("layout/item_active_single_paper_0".equals(tag)) {
          return new ItemActiveSinglePaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_single_paper is invalid. Received: " + tag);
      case 76:
        if ("layout/item_add_screenshot_button_0".equals(tag)) {
          return new ItemAddScreenshotButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_screenshot_button is invalid. Received: " + tag);
      case 77:
        if ("layout/item_attempted_examlist_0".equals(tag)) {
          return new ItemAttemptedExamlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attempted_examlist is invalid. Received: " + tag);
      case 78:
        if ("layout/item_blank_screen_0".equals(tag)) {
          return new ItemBlankScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blank_screen is invalid. Received: " + tag);
      case 79:
        if ("layout/item_chapter_recycler_0".equals(tag)) {
          return new ItemChapterRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_recycler is invalid. Received: " + tag);
      case 80:
        if ("layout/item_confirmdetail_email_0".equals(tag)) {
          return new ItemConfirmdetailEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirmdetail_email is invalid. Received: " + tag);
      case 81:
        if ("layout/item_confirmdetail_mobile_0".equals(tag)) {
          return new ItemConfirmdetailMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirmdetail_mobile is invalid. Received: " + tag);
      case 82:
        if ("layout/item_curated_chapter_0".equals(tag)) {
          return new ItemCuratedChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_curated_chapter is invalid. Received: " + tag);
      case 83:
        if ("layout/item_curated_chapter_layout_0".equals(tag)) {
          return new ItemCuratedChapterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_curated_chapter_layout is invalid. Received: " + tag);
      case 84:
        if ("layout/item_dashboard_continue_learning_0".equals(tag)) {
          return new ItemDashboardContinueLearningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_continue_learning is invalid. Received: " + tag);
      case 85:
        if ("layout/item_dashboard_latest_result_0".equals(tag)) {
          return new ItemDashboardLatestResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_latest_result is invalid. Received: " + tag);
      case 86:
        if ("layout/item_dashboard_latest_topic_0".equals(tag)) {
          return new ItemDashboardLatestTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_latest_topic is invalid. Received: " + tag);
      case 87:
        if ("layout/item_dashboard_schedule_test_0".equals(tag)) {
          return new ItemDashboardScheduleTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_schedule_test is invalid. Received: " + tag);
      case 88:
        if ("layout/item_error_list_0".equals(tag)) {
          return new ItemErrorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_error_list is invalid. Received: " + tag);
      case 89:
        if ("layout/item_exam_result_footer_0".equals(tag)) {
          return new ItemExamResultFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_result_footer is invalid. Received: " + tag);
      case 90:
        if ("layout/item_exam_result_subject_data_0".equals(tag)) {
          return new ItemExamResultSubjectDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_result_subject_data is invalid. Received: " + tag);
      case 91:
        if ("layout/item_exam_summary_0".equals(tag)) {
          return new ItemExamSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_summary is invalid. Received: " + tag);
      case 92:
        if ("layout/item_exam_type_view_0".equals(tag)) {
          return new ItemExamTypeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_type_view is invalid. Received: " + tag);
      case 93:
        if ("layout/item_feed_back_question_single_choice_0".equals(tag)) {
          return new ItemFeedBackQuestionSingleChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_back_question_single_choice is invalid. Received: " + tag);
      case 94:
        if ("layout/item_feedback_bad_0".equals(tag)) {
          return new ItemFeedbackBadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_bad is invalid. Received: " + tag);
      case 95:
        if ("layout/item_feedback_good_0".equals(tag)) {
          return new ItemFeedbackGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_good is invalid. Received: " + tag);
      case 96:
        if ("layout/item_left_side_menu_0".equals(tag)) {
          return new ItemLeftSideMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_left_side_menu is invalid. Received: " + tag);
      case 97:
        if ("layout/item_level_topic_analysis_0".equals(tag)) {
          return new ItemLevelTopicAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_level_topic_analysis is invalid. Received: " + tag);
      case 98:
        if ("layout/item_load_more_text_0".equals(tag)) {
          return new ItemLoadMoreTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_load_more_text is invalid. Received: " + tag);
      case 99:
        if ("layout/item_missed_examlist_0".equals(tag)) {
          return new ItemMissedExamlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_missed_examlist is invalid. Received: " + tag);
      case 100:
        if ("layout/item_multiple_paper_recycler_0".equals(tag)) {
          return new ItemMultiplePaperRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multiple_paper_recycler is invalid. Received: " + tag);
    }
    // Reached only for an index outside 51 to 100, which the group dispatch does not produce.
    return null;
  }

  /**
   * Builds bindings for indices 101 to 150 under the same exact-tag rule. getDataBinder selects it
   * for group 2, where (index - 1) / 50 == 2.
   */
  private static ViewDataBinding createBindingGroupThree(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // The first case here is 101, the entry that follows item_multiple_paper_recycler (100) in
      // layoutIds.
      case 101:
        if ("layout/item_nlearn_corner_category_0".equals(tag)) {
          return new ItemNlearnCornerCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nlearn_corner_category is invalid. Received: " + tag);
      case 102:
        if ("layout/item_nlearn_corner_data_0".equals(tag)) {
          return new ItemNlearnCornerDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nlearn_corner_data is invalid. Received: " + tag);
      case 103:
        if ("layout/item_numeric_type_0".equals(tag)) {
          return new ItemNumericTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_numeric_type is invalid. Received: " + tag);
      case 104:
        if ("layout/item_overall_analysis_0".equals(tag)) {
          return new ItemOverallAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_overall_analysis is invalid. Received: " + tag);
      case 105:
        if ("layout/item_profile_item_0".equals(tag)) {
          return new ItemProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_item is invalid. Received: " + tag);
      case 106:
        if ("layout/item_question_question_paper_download_0".equals(tag)) {
          return new ItemQuestionQuestionPaperDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_question_paper_download is invalid. Received: " + tag);
      case 107:
        if ("layout/item_question_wise_analysis_0".equals(tag)) {
          return new ItemQuestionWiseAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_wise_analysis is invalid. Received: " + tag);
      case 108:
        if ("layout/item_recycler_syllabus_0".equals(tag)) {
          return new ItemRecyclerSyllabusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_syllabus is invalid. Received: " + tag);
      case 109:
        if ("layout/item_recycler_testseries_0".equals(tag)) {
          return new ItemRecyclerTestseriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_testseries is invalid. Received: " + tag);
      case 110:
        if ("layout/item_report_card_practice_0".equals(tag)) {
          return new ItemReportCardPracticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_card_practice is invalid. Received: " + tag);
      case 111:
        if ("layout/item_report_error_0".equals(tag)) {
          return new ItemReportErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_error is invalid. Received: " + tag);
      case 112:
        if ("layout/item_screenshot_preview_0".equals(tag)) {
          return new ItemScreenshotPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_screenshot_preview is invalid. Received: " + tag);
      case 113:
        if ("layout/item_section_question_paper_download_0".equals(tag)) {
          return new ItemSectionQuestionPaperDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_question_paper_download is invalid. Received: " + tag);
      case 114:
        if ("layout/item_select_chapter_0".equals(tag)) {
          return new ItemSelectChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_chapter is invalid. Received: " + tag);
      case 115:
        if ("layout/item_select_duration_0".equals(tag)) {
          return new ItemSelectDurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_duration is invalid. Received: " + tag);
      case 116:
        if ("layout/item_select_exam_format_0".equals(tag)) {
          return new ItemSelectExamFormatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_exam_format is invalid. Received: " + tag);
      case 117:
        if ("layout/item_select_subject_0".equals(tag)) {
          return new ItemSelectSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_subject is invalid. Received: " + tag);
      case 118:
        if ("layout/item_spinner_subject_list_0".equals(tag)) {
          return new ItemSpinnerSubjectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_subject_list is invalid. Received: " + tag);
      case 119:
        if ("layout/item_subject_0".equals(tag)) {
          return new ItemSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject is invalid. Received: " + tag);
      case 120:
        if ("layout/item_subject_layout_0".equals(tag)) {
          return new ItemSubjectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject_layout is invalid. Received: " + tag);
      case 121:
        if ("layout/item_subject_wise_result_0".equals(tag)) {
          return new ItemSubjectWiseResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject_wise_result is invalid. Received: " + tag);
      case 122:
        if ("layout/item_test_engine_question_stats_0".equals(tag)) {
          return new ItemTestEngineQuestionStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_engine_question_stats is invalid. Received: " + tag);
      case 123:
        if ("layout/item_testengine_section_0".equals(tag)) {
          return new ItemTestengineSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_testengine_section is invalid. Received: " + tag);
      case 124:
        if ("layout/item_topic_cumulative_analytics_0".equals(tag)) {
          return new ItemTopicCumulativeAnalyticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_cumulative_analytics is invalid. Received: " + tag);
      case 125:
        if ("layout/item_topic_wise_analytics_0".equals(tag)) {
          return new ItemTopicWiseAnalyticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_wise_analytics is invalid. Received: " + tag);
      case 126:
        if ("layout/item_topicanalysis_recycleradapter_0".equals(tag)) {
          return new ItemTopicanalysisRecycleradapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topicanalysis_recycleradapter is invalid. Received: " + tag);
      case 127:
        if ("layout/item_user_answer_0".equals(tag)) {
          return new ItemUserAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_answer is invalid. Received: " + tag);
      case 128:
        if ("layout/item_user_subject_answers_0".equals(tag)) {
          return new ItemUserSubjectAnswersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_subject_answers is invalid. Received: " + tag);
      case 129:
        if ("layout/item_video_chapter_0".equals(tag)) {
          return new ItemVideoChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_chapter is invalid. Received: " + tag);
      case 130:
        if ("layout/item_video_content_0".equals(tag)) {
          return new ItemVideoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_content is invalid. Received: " + tag);
      case 131:
        if ("layout/item_video_topic_0".equals(tag)) {
          return new ItemVideoTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_topic is invalid. Received: " + tag);
      case 132:
        if ("layout/item_view_attempted_0".equals(tag)) {
          return new ItemViewAttemptedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_attempted is invalid. Received: " + tag);
      case 133:
        if ("layout/item_viewresult_recycler_0".equals(tag)) {
          return new ItemViewresultRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_viewresult_recycler is invalid. Received: " + tag);
      case 134:
        if ("layout/layout_app_update_dialog_0".equals(tag)) {
          return new LayoutAppUpdateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_update_dialog is invalid. Received: " + tag);
      case 135:
        if ("layout/layout_attendance_dialog_0".equals(tag)) {
          return new LayoutAttendanceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_attendance_dialog is invalid. Received: " + tag);
      case 136:
        if ("layout/layout_calendar_0".equals(tag)) {
          return new LayoutCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_calendar is invalid. Received: " + tag);
      case 137:
        if ("layout/layout_exercise_summary_common_0".equals(tag)) {
          return new LayoutExerciseSummaryCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exercise_summary_common is invalid. Received: " + tag);
      case 138:
        if ("layout/layout_exercise_summary_dialog_0".equals(tag)) {
          return new LayoutExerciseSummaryDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exercise_summary_dialog is invalid. Received: " + tag);
      case 139:
        if ("layout/layout_oops_with_one_text_0".equals(tag)) {
          return new LayoutOopsWithOneTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_oops_with_one_text is invalid. Received: " + tag);
      case 140:
        if ("layout/layout_profile_college_info_0".equals(tag)) {
          return new LayoutProfileCollegeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_college_info is invalid. Received: " + tag);
      case 141:
        if ("layout/layout_profile_my_order_0".equals(tag)) {
          return new LayoutProfileMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_my_order is invalid. Received: " + tag);
      case 142:
        if ("layout/layout_profile_nlearn_champion_0".equals(tag)) {
          return new LayoutProfileNlearnChampionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_nlearn_champion is invalid. Received: " + tag);
      case 143:
        if ("layout/layout_profile_personal_info_0".equals(tag)) {
          return new LayoutProfilePersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_personal_info is invalid. Received: " + tag);
      case 144:
        if ("layout/layout_profile_set_password_0".equals(tag)) {
          return new LayoutProfileSetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_set_password is invalid. Received: " + tag);
      case 145:
        if ("layout/layout_report_error_0".equals(tag)) {
          return new LayoutReportErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_error is invalid. Received: " + tag);
      case 146:
        if ("layout/layout_something_went_wrong_0".equals(tag)) {
          return new LayoutSomethingWentWrongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_something_went_wrong is invalid. Received: " + tag);
      case 147:
        if ("layout/login_fragment_0".equals(tag)) {
          return new LoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
      case 148:
        if ("layout/login_toolbar_0".equals(tag)) {
          return new LoginToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_toolbar is invalid. Received: " + tag);
      case 149:
        if ("layout/mock_test_layout_0".equals(tag)) {
          return new MockTestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mock_test_layout is invalid. Received: " + tag);
      case 150:
        if ("layout/multi_chapter_test_layout_0".equals(tag)) {
          return new MultiChapterTestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_chapter_test_layout is invalid. Received: " + tag);
    }
    // Reached only for an index outside 101 to 150.
    return null;
  }

  /**
   * Builds bindings for indices 151 to 195. The group could hold up to 200, but 196 to 200 have no
   * cases yet. An index added in that range must get a case here, or getDataBinder returns null
   * for it.
   */
  private static ViewDataBinding createBindingGroupFour(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // The first case here is 151, the entry that follows multi_chapter_test_layout (150) in
      // layoutIds.
      case 151:
        if ("layout/nlearn_corner_detail_fragment_0".equals(tag)) {
          return new NlearnCornerDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nlearn_corner_detail_fragment is invalid. Received: " + tag);
      case 152:
        if ("layout/nlearn_corner_detail_page_layout_0".equals(tag)) {
          return new NlearnCornerDetailPageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nlearn_corner_detail_page_layout is invalid. Received: " + tag);
      case 153:
        if ("layout/no_question_layout_0".equals(tag)) {
          return new NoQuestionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_question_layout is invalid. Received: " + tag);
      case 154:
        if ("layout/numeric_option_type_laylout_0".equals(tag)) {
          return new NumericOptionTypeLayloutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for numeric_option_type_laylout is invalid. Received: " + tag);
      case 155:
        if ("layout/otp_verification_fragment_0".equals(tag)) {
          return new OtpVerificationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for otp_verification_fragment is invalid. Received: " + tag);
      case 156:
        if ("layout/over_all_score_rank_layout_0".equals(tag)) {
          return new OverAllScoreRankLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for over_all_score_rank_layout is invalid. Received: " + tag);
      case 157:
        if ("layout/overall_score_layout_0".equals(tag)) {
          return new OverallScoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overall_score_layout is invalid. Received: " + tag);
      case 158:
        if ("layout/performance_details_layout_0".equals(tag)) {
          return new PerformanceDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for performance_details_layout is invalid. Received: " + tag);
      case 159:
        if ("layout/performance_fragment_0".equals(tag)) {
          return new PerformanceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for performance_fragment is invalid. Received: " + tag);
      case 160:
        if ("layout/phone_and_email_list_fragment_0".equals(tag)) {
          return new PhoneAndEmailListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_and_email_list_fragment is invalid. Received: " + tag);
      case 161:
        if ("layout/previousyear_test_layout_0".equals(tag)) {
          return new PreviousyearTestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for previousyear_test_layout is invalid. Received: " + tag);
      case 162:
        if ("layout/question_analysis_0".equals(tag)) {
          return new QuestionAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_analysis is invalid. Received: " + tag);
      case 163:
        if ("layout/question_answer_explanation_common_layout_0".equals(tag)) {
          return new QuestionAnswerExplanationCommonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_answer_explanation_common_layout is invalid. Received: " + tag);
      case 164:
        if ("layout/recycler_common_chapter_0".equals(tag)) {
          return new RecyclerCommonChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_common_chapter is invalid. Received: " + tag);
      case 165:
        if ("layout/report_error_exercisse_question_0".equals(tag)) {
          return new ReportErrorExercisseQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_error_exercisse_question is invalid. Received: " + tag);
      case 166:
        if ("layout/reset_password_fragment_0".equals(tag)) {
          return new ResetPasswordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reset_password_fragment is invalid. Received: " + tag);
      case 167:
        if ("layout/sample_exam_engine_0".equals(tag)) {
          return new SampleExamEngineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sample_exam_engine is invalid. Received: " + tag);
      case 168:
        if ("layout/scheduled_test_layout_0".equals(tag)) {
          return new ScheduledTestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scheduled_test_layout is invalid. Received: " + tag);
      case 169:
        if ("layout/sub_topic_read_dialog_fragment_0".equals(tag)) {
          return new SubTopicReadDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_topic_read_dialog_fragment is invalid. Received: " + tag);
      case 170:
        if ("layout/sub_topic_read_dialog_item_0".equals(tag)) {
          return new SubTopicReadDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_topic_read_dialog_item is invalid. Received: " + tag);
      case 171:
        if ("layout/sub_topic_watch_dialog_item_0".equals(tag)) {
          return new SubTopicWatchDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_topic_watch_dialog_item is invalid. Received: " + tag);
      case 172:
        if ("layout/subject_wise_results_0".equals(tag)) {
          return new SubjectWiseResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subject_wise_results is invalid. Received: " + tag);
      case 173:
        if ("layout/syncing_layout_0".equals(tag)) {
          return new SyncingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syncing_layout is invalid. Received: " + tag);
      case 174:
        if ("layout/synopis_item_layout_0".equals(tag)) {
          return new SynopisItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for synopis_item_layout is invalid. Received: " + tag);
      case 175:
        if ("layout/test_engine_common_dialog_0".equals(tag)) {
          return new TestEngineCommonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_engine_common_dialog is invalid. Received: " + tag);
      case 176:
        if ("layout/test_engine_question_layout_0".equals(tag)) {
          return new TestEngineQuestionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_engine_question_layout is invalid. Received: " + tag);
      case 177:
        if ("layout/test_engine_stats_layout_0".equals(tag)) {
          return new TestEngineStatsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_engine_stats_layout is invalid. Received: " + tag);
      case 178:
        if ("layout/test_stats_layout_0".equals(tag)) {
          return new TestStatsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_stats_layout is invalid. Received: " + tag);
      case 179:
        if ("layout/testlist_recyclerview_0".equals(tag)) {
          return new TestlistRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for testlist_recyclerview is invalid. Received: " + tag);
      case 180:
        if ("layout/thank_you_layout_0".equals(tag)) {
          return new ThankYouLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for thank_you_layout is invalid. Received: " + tag);
      case 181:
        if ("layout/toolbar_forgot_password_0".equals(tag)) {
          return new ToolbarForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_forgot_password is invalid. Received: " + tag);
      case 182:
        if ("layout/toolbar_home_page_0".equals(tag)) {
          return new ToolbarHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_home_page is invalid. Received: " + tag);
      case 183:
        if ("layout/toolbar_result_screen_0".equals(tag)) {
          return new ToolbarResultScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_result_screen is invalid. Received: " + tag);
      case 184:
        if ("layout/toolbar_topic_analysis_0".equals(tag)) {
          return new ToolbarTopicAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_topic_analysis is invalid. Received: " + tag);
      case 185:
        if ("layout/toolbar_with_logo_0".equals(tag)) {
          return new ToolbarWithLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_logo is invalid. Received: " + tag);
      case 186:
        if ("layout/topic_analysis_activity_0".equals(tag)) {
          return new TopicAnalysisActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_analysis_activity is invalid. Received: " + tag);
      case 187:
        if ("layout/topic_analysis_bottom_layout_0".equals(tag)) {
          return new TopicAnalysisBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_analysis_bottom_layout is invalid. Received: " + tag);
      case 188:
        if ("layout/topic_analysis_top_layout_0".equals(tag)) {
          return new TopicAnalysisTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_analysis_top_layout is invalid. Received: " + tag);
      case 189:
        if ("layout/topic_learn_fragment_0".equals(tag)) {
          return new TopicLearnFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_learn_fragment is invalid. Received: " + tag);
      case 190:
        if ("layout/topic_learn_item_0".equals(tag)) {
          return new TopicLearnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_learn_item is invalid. Received: " + tag);
      case 191:
        if ("layout/topic_list_item_0".equals(tag)) {
          return new TopicListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_list_item is invalid. Received: " + tag);
      case 192:
        if ("layout/topic_or_chapter_exercise_layout_0".equals(tag)) {
          return new TopicOrChapterExerciseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_or_chapter_exercise_layout is invalid. Received: " + tag);
      case 193:
        if ("layout/topics_details_layout_0".equals(tag)) {
          return new TopicsDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topics_details_layout is invalid. Received: " + tag);
      case 194:
        if ("layout/topics_layout_0".equals(tag)) {
          return new TopicsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topics_layout is invalid. Received: " + tag);
      // 195 is the highest index in layoutIds, and (195 - 1) / 50 = 3 keeps it in this group.
      case 195:
        if ("layout/topics_list_layout_0".equals(tag)) {
          return new TopicsListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topics_list_layout is invalid. Received: " + tag);
    }
    // Reached for any index above 195 or below 151. With the current map only the first can
    // happen, and only if layoutIds gains an entry without a matching case.
    return null;
  }

  /**
   * Returns the binding for a single root view inflated from layoutId. It returns null when
   * layoutId is not in layoutIds, including 0 and ids of layouts from other modules. It throws
   * RuntimeException when a known layout's root view has no tag. It throws
   * IllegalArgumentException when the tag does not match that layout. Each call builds a new
   * binding object; nothing is cached here.
   */
  @Override
  public final androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component,
      android.view.View view, int layoutId) {
    // A missing key gives 0, which the check below treats as not found. There is no separate
    // containsKey lookup, so every lookup costs one binary search in the sparse array.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive indices are bound. The view is not touched for unknown layouts, so an untagged
    // view from another module's layout does not throw here.
    if (localizedLayoutId > 0) {
      // The tag is read once and passed down, so the group methods compare against one fixed
      // value.
      final Object tag = view.getTag();
      // A missing tag fails early, with a message that does not name the layout. If this check
      // were removed, a null tag would still fail in the group method's equals check, but as
      // IllegalArgumentException with "Received: null".
      if (tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // Binding creation is split into groups of 50 layouts.
      int adjustedLayoutId = localizedLayoutId - 1;
      // Integer division picks the group. Subtracting 1 first keeps multiples of 50 in the right
      // group. For example, index 50 gives 49 / 50 = 0 (group one), index 51 gives 50 / 50 = 1
      // (group two), and index 195 gives 194 / 50 = 3 (group four). Without the subtraction, 50
      // would go to group 1, and createBindingGroupTwo has no case 50.
      int group = adjustedLayoutId / 50;
      // Only groups 0 to 3 exist. A group value of 4 or more (indices from 201 up) matches no case
      // and ends in the final return null. Because indices are always at least 1, the group is
      // never negative.
      switch(group) {
        // The unadjusted index is passed on, because the case labels in every group method use the
        // full 1-based index.
        case  0: {
          return createBindingGroupOne(component, view, localizedLayoutId, tag);
        }
        case  1: {
          return createBindingGroupTwo(component, view, localizedLayoutId, tag);
        }
        case  2: {
          return createBindingGroupThree(component, view, localizedLayoutId, tag);
        }
        // The last group covers 151 to 200. Going past 200 needs a fifth case here and a new group
        // method.
        case  3: {
          return createBindingGroupFour(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached for a known index whose group has no case, so null does not always mean the
    // layout is unknown to layoutIds.
    return null;
  }

  /**
   * The overload that takes an array of root views. A null or empty array returns null before any
   * lookup. For a layout in layoutIds, only views[0]'s tag is checked. The other elements are not
   * read, and none of them is checked for null.
   */
  @Override
  public final androidx.databinding.ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent component, android.view.View[] views,
      int layoutId) {
    // views[0] is read below, so an empty array has to be turned away first, or it would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, with 0 meaning the layout is not handled
    // here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null element at index 0 throws
      // NullPointerException here, not the tag message.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Lists the other mappers whose layouts this one does not cover. The list holds exactly two
   * entries. A new instance of each is made on every call, and nothing is shared between calls.
   */
  @Override
  public final java.util.List<DataBinderMapper> collectDependencies() {
    // Initial capacity 2 matches the two entries added below, so no resize happens. A third mapper
    // added here would make the list grow once.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper for androidx.databinding.library.baseAdapters. It is listed here because
    // layoutIds has no entries for those layouts or ids.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from com.solralor.nlearn.base. Layout ids it handles must not also be put in
    // layoutIds. Otherwise this mapper would build its own binding for them before the dependency
    // is consulted.
    result.add(new AppDataBinderMapper());
    // The caller receives the list itself and can change it. Changes do not affect later calls,
    // because each call builds a new list.
    return result;
  }
}
