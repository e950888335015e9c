/*
 * Turns Android layout resource ids into data-binding objects for the app's screens, dialogs and
 * list items. The static table layoutIds maps each R.layout id to a local index from 1 to 195.
 * getDataBinder reads the root view's tag, picks one of four switch methods by splitting that
 * index into blocks of 50, and the matching case checks the tag against a fixed string before it
 * constructs the binding class for that layout. Two nested tables, filled lazily, answer the
 * reverse questions for getLayoutId (tag to layout id) and convertBrIdToString (variable id to
 * name). collectDependencies supplies two further mappers. A layout is served only when layoutIds,
 * its switch case and InnerLayoutIdLookup all list it with matching values.
 */
package com.solralor.nlearn;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.base.AppDataBinderMapper;
import com.solralor.nlearn.binding.SubjectBinding;
import com.solralor.nlearn.binding.HomeDrawerBinding;
import com.solralor.nlearn.binding.ToolbarListBinding;
import com.solralor.nlearn.binding.ResultScreenBinding;
import com.solralor.nlearn.binding.ExerciseFullScreenBindingImpl;
import com.solralor.nlearn.binding.HelpBinding;
import com.solralor.nlearn.binding.InstructionBindingImpl2;
import com.solralor.nlearn.binding.HomePageBindingImpl;
import com.solralor.nlearn.binding.MultiChapterTestBindingImpl2;
import com.solralor.nlearn.binding.NlearnCornerBindingImpl;
import com.solralor.nlearn.binding.NlearnDetailBindingImpl;
import com.solralor.nlearn.binding.ProfileFragmentBinding;
import com.solralor.nlearn.binding.SingleLayoutBinding;
import com.solralor.nlearn.binding.DataNotAvailableBindingImpl;
import com.solralor.nlearn.binding.TestReportBindingImpl;
import com.solralor.nlearn.binding.HomeBindingImpl;
import com.solralor.nlearn.binding.SyllabusFragmentBindingImpl;
import com.solralor.nlearn.binding.RootViewBinding;
import com.solralor.nlearn.binding.TestSeriesBindingImpl;
import com.solralor.nlearn.binding.TopicAnalysisBindingImpl;
import com.solralor.nlearn.binding.TopicListBindingImpl;
import com.solralor.nlearn.binding.ExamResultBindingImpl;
import com.solralor.nlearn.binding.ExpandCollapseItemBinding;
import com.solralor.nlearn.binding.ConfirmDetailBinding;
import com.solralor.nlearn.binding.ContinueLearningBinding;
import com.solralor.nlearn.binding.DashboardBinding;
import com.solralor.nlearn.binding.ReportCardsBinding;
import com.solralor.nlearn.binding.DownloadDialogBinding;
import com.solralor.nlearn.binding.TestSummaryDialogBinding;
import com.solralor.nlearn.binding.EmojiLevelsBinding;
import com.solralor.nlearn.binding.ForgotPasswordBinding;
import com.solralor.nlearn.binding.ErrorListToolbarBinding;
import com.solralor.nlearn.binding.ErrorListFragmentBinding;
import com.solralor.nlearn.binding.ReportErrorDialogBinding;
import com.solralor.nlearn.binding.ErrorListDetailBinding;
import com.solralor.nlearn.binding.PerformanceItemBinding;
import com.solralor.nlearn.binding.ScoreSummaryBinding;
import com.solralor.nlearn.binding.ResultBinding;
import com.solralor.nlearn.binding.ExamSummaryBinding;
import com.solralor.nlearn.binding.ItemBinding;
import com.solralor.nlearn.binding.PracticeTopicItemBindingImpl;
import com.solralor.nlearn.binding.QuestionHeaderBindingImpl;
import com.solralor.nlearn.binding.TestEngineToolbarBindingImpl;
import com.solralor.nlearn.binding.FeedbackSummaryBindingImpl;
import com.solralor.nlearn.binding.InstructionBindingImpl;
import com.solralor.nlearn.binding.QuestionNavigationBinding;
import com.solralor.nlearn.binding.ForgotPasswordBinding3;
import com.solralor.nlearn.binding.PasswordResetSuccessBinding;
import com.solralor.nlearn.binding.PracticeListBinding;
import com.solralor.nlearn.binding.NewPasswordBinding;
import com.solralor.nlearn.binding.ContactUsBinding;
import com.solralor.nlearn.binding.DemoVideoBinding;
import com.solralor.nlearn.binding.FaqBinding;
import com.solralor.nlearn.binding.MultiChapterTestInstructionsBindingImpl;
import com.solralor.nlearn.binding.BenefitsTitleBindingImpl;
import com.solralor.nlearn.binding.DemoRequestBindingImpl;
import com.solralor.nlearn.binding.TestReviewBindingImpl;
import com.solralor.nlearn.binding.ChapterSelectionBindingImpl;
import com.solralor.nlearn.binding.MultiChapterTestBindingImpl;
import com.solralor.nlearn.binding.SubjectSelectionBindingImpl;
import com.solralor.nlearn.binding.TestListBindingImpl;
import com.solralor.nlearn.binding.PracticeSetupBindingImpl;
import com.solralor.nlearn.binding.ExerciseSummaryBindingImpl;
import com.solralor.nlearn.binding.LevelFilterBindingImpl;
import com.solralor.nlearn.binding.VideoListBindingImpl;
import com.solralor.nlearn.binding.ExamResultItemBindingImpl;
import com.solralor.nlearn.binding.DialogBindingImpl;
import com.solralor.nlearn.binding.ExamResultBindingImpl2;
import com.solralor.nlearn.binding.SubTopicVideoBinding;
import com.solralor.nlearn.binding.QuestionBinding;
import com.solralor.nlearn.binding.TestTimerBinding;
import com.solralor.nlearn.binding.DialogWebViewBinding;
import com.solralor.nlearn.binding.MarksBinding;
import com.solralor.nlearn.binding.ScheduleDetailBinding;
import com.solralor.nlearn.binding.QuestionCardBinding;
import com.solralor.nlearn.binding.ConstraintImageBinding;
import com.solralor.nlearn.binding.ScoreHeaderLayoutBinding;
import com.solralor.nlearn.binding.ConstraintLayoutBinding;
import com.solralor.nlearn.binding.ProgressCardBinding;
import com.solralor.nlearn.binding.EmailEditBindingImpl;
import com.solralor.nlearn.binding.PhoneEditBindingImpl;
import com.solralor.nlearn.binding.CardItemBindingImpl;
import com.solralor.nlearn.binding.CuratedTestsBindingImpl;
import com.solralor.nlearn.binding.PracticeItemBindingImpl;
import com.solralor.nlearn.binding.ResultItemBinding;
import com.solralor.nlearn.binding.TopicItemBinding;
import com.solralor.nlearn.binding.TestStatusBinding;
import com.solralor.nlearn.binding.ErrorListItemBinding;
import com.solralor.nlearn.binding.ExamResultShareBinding;
import com.solralor.nlearn.binding.ScoreCardItemBinding;
import com.solralor.nlearn.binding.SummaryBindingImpl;
import com.solralor.nlearn.binding.SectionBindingImpl;
import com.solralor.nlearn.binding.ResultOptionsBindingImpl;
import com.solralor.nlearn.binding.CardBindingImpl;
import com.solralor.nlearn.binding.BadgeBindingImpl;
import com.solralor.nlearn.binding.HeaderBindingImpl;
import com.solralor.nlearn.binding.CheckItemBindingImpl;
import com.solralor.nlearn.binding.LoadMoreBindingImpl;
import com.solralor.nlearn.binding.ScheduleSummaryBinding;
import com.solralor.nlearn.binding.PaperItemBinding;
import com.solralor.nlearn.binding.OptionBinding;
import com.solralor.nlearn.binding.LikeButtonBinding;
import com.solralor.nlearn.binding.AnswerBinding;
import com.solralor.nlearn.binding.AnalysisBinding;
import com.solralor.nlearn.binding.ProfileHeaderBinding;
import com.solralor.nlearn.binding.QuestionContentBinding;
import com.solralor.nlearn.binding.ScoreRowContentBinding;
import com.solralor.nlearn.binding.TitleContentBinding;
import com.solralor.nlearn.binding.TestCardContentBinding;
import com.solralor.nlearn.binding.StatContentBinding;
import com.solralor.nlearn.binding.TagContentBinding;
import com.solralor.nlearn.binding.LoadingBindingImpl;
import com.solralor.nlearn.binding.TitleItemBindingImpl;
import com.solralor.nlearn.binding.ChoiceItemBindingImpl;
import com.solralor.nlearn.binding.OptionItemBindingImpl;
import com.solralor.nlearn.binding.RadioItemBindingImpl;
import com.solralor.nlearn.binding.AnswerItemBindingImpl;
import com.solralor.nlearn.binding.FrameContainerBindingImpl;
import com.solralor.nlearn.binding.ProgressCardBinding2;
import com.solralor.nlearn.binding.SubjectListBinding;
import com.solralor.nlearn.binding.RankStatsBinding;
import com.solralor.nlearn.binding.ScoreTextBinding;
import com.solralor.nlearn.binding.TitleTextItemBinding;
import com.solralor.nlearn.binding.TopicItemBinding2;
import com.solralor.nlearn.binding.ScoreSummaryBindingImpl;
import com.solralor.nlearn.binding.CustomTopicAnalysisItemBindingImpl;
import com.solralor.nlearn.binding.TextPairBindingImpl;
import com.solralor.nlearn.binding.RecyclerTitleBindingImpl;
import com.solralor.nlearn.binding.ProgressCardBindingImpl;
import com.solralor.nlearn.binding.ThumbnailBindingImpl;
import com.solralor.nlearn.binding.SubjectItemBindingImpl;
import com.solralor.nlearn.binding.AttemptedItemBinding;
import com.solralor.nlearn.binding.ScoreItemBinding;
import com.solralor.nlearn.binding.UpdateBannerBinding;
import com.solralor.nlearn.binding.InfoDialogBinding;
import com.solralor.nlearn.binding.DateBinding;
import com.solralor.nlearn.binding.ExerciseResultBinding;
import com.solralor.nlearn.binding.ExerciseSummaryBinding2;
import com.solralor.nlearn.binding.TitleImageBinding;
import com.solralor.nlearn.binding.StudentAcademicBinding;
import com.solralor.nlearn.binding.LoginRegistrationBinding;
import com.solralor.nlearn.binding.FeatureNotAvailableBinding;
import com.solralor.nlearn.binding.StudentPersonalBinding;
import com.solralor.nlearn.binding.ChangePasswordBinding;
import com.solralor.nlearn.binding.ReportErrorDialogBinding2;
import com.solralor.nlearn.binding.ClosableDialogBinding;
import com.solralor.nlearn.binding.LoginBinding;
import com.solralor.nlearn.binding.LoginToolbarBinding;
import com.solralor.nlearn.binding.MockTestBinding;
import com.solralor.nlearn.binding.MultiChapterTestBinding;
import com.solralor.nlearn.binding.RootBindingImpl;
import com.solralor.nlearn.binding.TopicDetailBinding;
import com.solralor.nlearn.binding.NoQuestionsBinding;
import com.solralor.nlearn.binding.KeypadBinding;
import com.solralor.nlearn.binding.OtpVerificationBinding;
import com.solralor.nlearn.binding.SectionRankBinding;
import com.solralor.nlearn.binding.OverallScoreBinding;
import com.solralor.nlearn.binding.ExamHistoryBindingImpl;
import com.solralor.nlearn.binding.PerformanceFragmentBindingImpl;
import com.solralor.nlearn.binding.OtpFragmentBindingImpl;
import com.solralor.nlearn.binding.PreviousYearTestBindingImpl;
import com.solralor.nlearn.binding.QuestionAnalysisBinding;
import com.solralor.nlearn.binding.QuestionExplanationBinding;
import com.solralor.nlearn.binding.RecyclerFragmentBinding;
import com.solralor.nlearn.binding.ReportErrorBinding;
import com.solralor.nlearn.binding.ForgotPasswordBinding4;
import com.solralor.nlearn.binding.TestEngineFragmentBinding2;
import com.solralor.nlearn.binding.ScheduledTestBinding;
import com.solralor.nlearn.binding.QuestionAnswerBinding;
import com.solralor.nlearn.binding.EmptyBinding;
import com.solralor.nlearn.binding.SubTopicVideoDialogBinding;
import com.solralor.nlearn.binding.SubjectWiseResultsBinding;
import com.solralor.nlearn.binding.SyncAnswerBinding;
import com.solralor.nlearn.binding.TopicStatusCardBinding;
import com.solralor.nlearn.binding.DialogTitleBinding;
import com.solralor.nlearn.binding.QuestionFragmentBinding;
import com.solralor.nlearn.binding.QuestionPaletteBinding;
import com.solralor.nlearn.binding.ResultScoreBinding;
import com.solralor.nlearn.binding.RefreshListBinding;
import com.solralor.nlearn.binding.ThankYouBinding;
import com.solralor.nlearn.binding.ToolbarForgotPasswordBinding;
import com.solralor.nlearn.binding.ToolbarTabsBindingImpl;
import com.solralor.nlearn.binding.ExamHeaderBindingImpl;
import com.solralor.nlearn.binding.ToolbarTopicBindingImpl;
import com.solralor.nlearn.binding.ToolbarLogoBindingImpl;
import com.solralor.nlearn.binding.TopicAnalysisBindingImpl2;
import com.solralor.nlearn.binding.TopicAnalysisTopBindingImpl;
import com.solralor.nlearn.binding.TopicAnalysisBottomBindingImpl;
import com.solralor.nlearn.binding.ExerciseTopicsBinding;
import com.solralor.nlearn.binding.TopicItemBindingImpl;
import com.solralor.nlearn.binding.TopicProgressBindingImpl;
import com.solralor.nlearn.binding.ExerciseDetailBindingImpl;
import com.solralor.nlearn.binding.TopicDetailsContainerBindingImpl;
import com.solralor.nlearn.binding.TopicsBinding;
import com.solralor.nlearn.binding.TopicItemBindingImpl2;

import java.util.ArrayList;

/**
 * Holds no instance state: every table is static and filled in a static initializer, so all
 * instances share the same data and need no setup call. Being final, the dispatch in getDataBinder
 * can't be overridden by a subclass.
 */
final public class NlearnDataBinderMapper extends DataBinderMapper {
  // Maps each layout resource to its 1-based binding index.
  private static final SparseIntArray layoutIds = new SparseIntArray(195);
  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
    // reads 0 as "not handled here"; giving any layout index 0 would make it unreachable.
    layoutIds.put(R.layout.activity_chapter, 1);
    // Each index must be unique and match a case label, because getDataBinder routes on the index
    // alone. If two layouts shared index 2, both would reach case 2, and any view not tagged for
    // activity_errorlist_and_topicwiseanalysis_layout would then throw there.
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
    // Index 16 routes as (16 - 1) / 50 = 0 to createBindingGroupOne, where case 16 expects the tag
    // "layout/activity_splash_0" and builds a HomeBindingImpl.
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
    // Index 31 routes as (31 - 1) / 50 = 0. The spacing in these put calls varies from line to
    // line, but only the key and value affect the lookup.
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
    layoutIds.put(R.layout.frag_practice, 49);
    // Index 50 is the last one in the first block: (50 - 1) / 50 = 0, so case 50 of
    // createBindingGroupOne serves it.
    layoutIds.put(R.layout.frag_set_password, 50);
    // Index 51 opens the second block, because (51 - 1) / 50 = 1 sends it to
    // createBindingGroupTwo. Renumbering a layout across this boundary means moving its case into
    // the other method as well.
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
    // Index 100 still belongs to the second block, since (100 - 1) / 50 = 1. Index 101 on the next
    // line is the first to give (101 - 1) / 50 = 2.
    layoutIds.put(R.layout.item_multiple_paper_recycler,100);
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
    // Index 150 gives (150 - 1) / 50 = 2, making it the final case of createBindingGroupThree.
    layoutIds.put(R.layout.multi_chapter_test_layout,150);
    // Index 151 opens the fourth block: (151 - 1) / 50 = 3 selects createBindingGroupFour.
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
    // Index 195 is the highest and gives (195 - 1) / 50 = 3. A new layout at 196 would still route
    // to createBindingGroupFour and would need a case 196 there. One at 201 gives (201 - 1) / 50 =
    // 4, which has no branch in getDataBinder, so it would get null until a fifth group is added.
    layoutIds.put(R.layout.topics_list_layout,195);
  }

  /**
   * Serves indices 1 to 50. Each case compares the view tag with the exact tag string for its
   * layout and returns a new binding only when they match. On a mismatch it throws
   * IllegalArgumentException naming the layout and the tag it received, so a view inflated from
   * one layout is never handed another layout's binding class.
   */
  private static ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch keys on the local index, not on the R.layout value, so its case labels must equal
    // the values stored in layoutIds.
    switch (localizedLayoutId) {
      // Index 1 gives (1 - 1) / 50 = 0, the lowest possible group. A view whose tag is
      // "layout/activity_chapter_0" comes back as a SubjectBinding.
      case 1:
        // The literal is the receiver of equals, so a null tag would fail the test and reach the
        // throw instead of raising NullPointerException. getDataBinder already rejects null tags
        // before calling here.
        if ("layout/activity_chapter_0".equals(tag)) {
          return new SubjectBinding(component, view);
        }
        // Example: a view tagged "layout/activity_help_0" passed with R.layout.activity_chapter
        // gets index 1 and lands here. It fails with "The tag for activity_chapter is invalid.
        // Received: layout/activity_help_0".
        throw new IllegalArgumentException("The tag for activity_chapter is invalid. Received: " + tag);
      case 2:
        if ("layout/activity_errorlist_and_topicwiseanalysis_layout_0".equals(tag)) {
          return new HomeDrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_errorlist_and_topicwiseanalysis_layout is invalid. Received: " + tag);
      case 3:
        if ("layout/activity_exam_list_0".equals(tag)) {
          return new ToolbarListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_list is invalid. Received: " + tag);
      // Index 4 builds a ResultScreenBinding. Each accepted tag has the form "layout/" plus the
      // layout name plus "_0". A tag with any other folder prefix or suffix fails the equals check
      // and throws, even when it names the same layout.
      case 4:
        if ("layout/activity_exam_result_0".equals(tag)) {
          return new ResultScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_result is invalid. Received: " + tag);
      case 5:
        if ("layout/activity_exercise_full_screen_0".equals(tag)) {
          return new ExerciseFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exercise_full_screen is invalid. Received: " + tag);
      case 6:
        if ("layout/activity_help_0".equals(tag)) {
          return new HelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      // Index 7 builds InstructionBindingImpl2, while index 45 (footer_instruction) builds
      // InstructionBindingImpl. The class a caller receives depends only on which layout id it
      // passed, not on any similarity between the class names.
      case 7:
        if ("layout/activity_instruction_0".equals(tag)) {
          return new InstructionBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_instruction is invalid. Received: " + tag);
      case 8:
        if ("layout/activity_main_0".equals(tag)) {
          return new HomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      // Index 9 builds MultiChapterTestBindingImpl2. Index 59 builds MultiChapterTestBindingImpl
      // and index 150 builds MultiChapterTestBinding. Each of the three lives in a different group
      // and answers only its own tag.
      case 9:
        if ("layout/activity_multi_chapter_test_0".equals(tag)) {
          return new MultiChapterTestBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_chapter_test is invalid. Received: " + tag);
      case 10:
        if ("layout/activity_nlearn_corner_0".equals(tag)) {
          return new NlearnCornerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nlearn_corner is invalid. Received: " + tag);
      case 11:
        if ("layout/activity_nlearn_corner_detail_0".equals(tag)) {
          return new NlearnDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nlearn_corner_detail is invalid. Received: " + tag);
      case 12:
        if ("layout/activity_profile_0".equals(tag)) {
          return new ProfileFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      case 13:
        if ("layout/activity_registration_0".equals(tag)) {
          return new SingleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
      case 14:
        if ("layout/activity_report_card_practice_0".equals(tag)) {
          return new DataNotAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_card_practice is invalid. Received: " + tag);
      case 15:
        if ("layout/activity_report_card_test_0".equals(tag)) {
          return new TestReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_card_test is invalid. Received: " + tag);
      // Routing for index 16: (16 - 1) / 50 = 0, then case 16 here. The object is constructed
      // fresh on each call, and nothing is cached between calls for the same view.
      case 16:
        if ("layout/activity_splash_0".equals(tag)) {
          return new HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      case 17:
        if ("layout/activity_syllabus_0".equals(tag)) {
          return new SyllabusFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_syllabus is invalid. Received: " + tag);
      // Index 18 expects "layout/activity_test_0". Any other tag, including one from a layout
      // listed elsewhere in this class, ends in the IllegalArgumentException below rather than a
      // binding of the wrong type.
      case 18:
        if ("layout/activity_test_0".equals(tag)) {
          return new RootViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      case 19:
        if ("layout/activity_testseries_0".equals(tag)) {
          return new TestSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_testseries is invalid. Received: " + tag);
      case 20:
        if ("layout/activity_topic_analysis_0".equals(tag)) {
          return new TopicAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_analysis is invalid. Received: " + tag);
      case 21:
        if ("layout/activity_video_topics_0".equals(tag)) {
          return new TopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_topics is invalid. Received: " + tag);
      case 22:
        if ("layout/activity_view_examresult_0".equals(tag)) {
          return new ExamResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_examresult is invalid. Received: " + tag);
      // Index 23 is the first entry without the activity_ prefix. The indices follow the same
      // alphabetical order as layoutIds, so the case labels run in the same order as the put
      // calls.
      case 23:
        if ("layout/chapter_item_0".equals(tag)) {
          return new ExpandCollapseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chapter_item is invalid. Received: " + tag);
      case 24:
        if ("layout/confirm_details_fragment_0".equals(tag)) {
          return new ConfirmDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_details_fragment is invalid. Received: " + tag);
      case 25:
        if ("layout/continue_learning_layout_0".equals(tag)) {
          return new ContinueLearningBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for continue_learning_layout is invalid. Received: " + tag);
      case 26:
        if ("layout/dashboard_layout_0".equals(tag)) {
          return new DashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_layout is invalid. Received: " + tag);
      case 27:
        if ("layout/dashboard_report_card_layout_0".equals(tag)) {
          return new ReportCardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_report_card_layout is invalid. Received: " + tag);
      case 28:
        if ("layout/dialog_paper_downloading_layout_0".equals(tag)) {
          return new DownloadDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_paper_downloading_layout is invalid. Received: " + tag);
      case 29:
        if ("layout/download_question_papaer_dialog_fragment_0".equals(tag)) {
          return new TestSummaryDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_question_papaer_dialog_fragment is invalid. Received: " + tag);
      case 30:
        if ("layout/emoji_description_layout_0".equals(tag)) {
          return new EmojiLevelsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for emoji_description_layout is invalid. Received: " + tag);
      // Index 31 builds ForgotPasswordBinding. Index 47 builds ForgotPasswordBinding3 and index
      // 166 builds ForgotPasswordBinding4, each reached only through its own layout id and tag.
      case 31:
        if ("layout/enter_admission_number_fragment_0".equals(tag)) {
          return new ForgotPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for enter_admission_number_fragment is invalid. Received: " + tag);
      case 32:
        if ("layout/error_list_layout_0".equals(tag)) {
          return new ErrorListToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for error_list_layout is invalid. Received: " + tag);
      case 33:
        if ("layout/error_list_layout_fragment_0".equals(tag)) {
          return new ErrorListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for error_list_layout_fragment is invalid. Received: " + tag);
      case 34:
        if ("layout/error_report_layout_0".equals(tag)) {
          return new ReportErrorDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for error_report_layout is invalid. Received: " + tag);
      case 35:
        if ("layout/errorlist_popup_0".equals(tag)) {
          return new ErrorListDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for errorlist_popup is invalid. Received: " + tag);
      case 36:
        if ("layout/exam_information_item_0".equals(tag)) {
          return new PerformanceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_information_item is invalid. Received: " + tag);
      case 37:
        if ("layout/exam_result_header_item_0".equals(tag)) {
          return new ScoreSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_result_header_item is invalid. Received: " + tag);
      case 38:
        if ("layout/exam_result_layout_0".equals(tag)) {
          return new ResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_result_layout is invalid. Received: " + tag);
      case 39:
        if ("layout/exam_summry_layout_0".equals(tag)) {
          return new ExamSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_summry_layout is invalid. Received: " + tag);
      // Index 40 builds an ItemBinding. Changing the class named here changes the type every
      // caller receives for exam_type_item, so code that casts the result must change with it.
      case 40:
        if ("layout/exam_type_item_0".equals(tag)) {
          return new ItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_type_item is invalid. Received: " + tag);
      case 41:
        if ("layout/exercise_bottom_layout_0".equals(tag)) {
          return new PracticeTopicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_bottom_layout is invalid. Received: " + tag);
      case 42:
        if ("layout/exercise_top_layout_0".equals(tag)) {
          return new QuestionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_top_layout is invalid. Received: " + tag);
      case 43:
        if ("layout/feed_back_layout_0".equals(tag)) {
          return new TestEngineToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_back_layout is invalid. Received: " + tag);
      case 44:
        if ("layout/feedback_summary_layout_0".equals(tag)) {
          return new FeedbackSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_summary_layout is invalid. Received: " + tag);
      case 45:
        if ("layout/footer_instruction_0".equals(tag)) {
          return new InstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_instruction is invalid. Received: " + tag);
      case 46:
        if ("layout/footer_testengine_0".equals(tag)) {
          return new QuestionNavigationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_testengine is invalid. Received: " + tag);
      // Index 47 routes as (47 - 1) / 50 = 0. On a tag mismatch the exception message includes the
      // received tag, which is the quickest way to see which layout the view actually came from.
      case 47:
        if ("layout/forgot_password_fragment_0".equals(tag)) {
          return new ForgotPasswordBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password_fragment is invalid. Received: " + tag);
      case 48:
        if ("layout/frag_congrats_0".equals(tag)) {
          return new PasswordResetSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_congrats is invalid. Received: " + tag);
      case 49:
        if ("layout/frag_practice_0".equals(tag)) {
          return new PracticeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_practice is invalid. Received: " + tag);
      // Index 50, the top of this group's range. Without the minus-one shift in getDataBinder it
      // would have computed 50 / 50 = 1 and looked for case 50 in createBindingGroupTwo, where no
      // such case exists.
      case 50:
        if ("layout/frag_set_password_0".equals(tag)) {
          return new NewPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_set_password is invalid. Received: " + tag);
    }
    // Reached only when localizedLayoutId lies outside 1 to 50. Every case above either returns or
    // throws, so none falls through to this line.
    return null;
  }

  /**
   * Serves indices 51 to 100 with the same rule as the first group: an exact tag match returns a
   * new binding, and a mismatch throws IllegalArgumentException. Any index outside this range
   * skips the switch and gets null.
   */
  private static ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // getDataBinder passes the unadjusted 1-based index, so the labels here start at 51 rather
    // than 0 or 1.
    switch (localizedLayoutId) {
      // Index 51 gives (51 - 1) / 50 = 1. It is the lowest index this method receives, and the
      // view must be tagged "layout/fragment_contact_us_0".
      case 51:
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new ContactUsBinding(component, view);
        }
        // Example: a view tagged "layout/fragment_faq_0" passed with R.layout.fragment_contact_us
        // reaches this case and throws "The tag for fragment_contact_us is invalid. Received:
        // layout/fragment_faq_0".
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      case 52:
        if ("layout/fragment_demo_video_0".equals(tag)) {
          return new DemoVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_demo_video is invalid. Received: " + tag);
      case 53:
        if ("layout/fragment_faq_0".equals(tag)) {
          return new FaqBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
      // Index 54 builds MultiChapterTestInstructionsBindingImpl. Index 72 (instructions_fragment)
      // builds a DialogWebViewBinding instead, so two layouts with similar names yield unrelated
      // classes.
      case 54:
        if ("layout/fragment_instructions_0".equals(tag)) {
          return new MultiChapterTestInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instructions is invalid. Received: " + tag);
      case 55:
        if ("layout/fragment_nlearn_benefits_0".equals(tag)) {
          return new BenefitsTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nlearn_benefits is invalid. Received: " + tag);
      case 56:
        if ("layout/fragment_request_demo_0".equals(tag)) {
          return new DemoRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_demo is invalid. Received: " + tag);
      case 57:
        if ("layout/fragment_review_0".equals(tag)) {
          return new TestReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review is invalid. Received: " + tag);
      case 58:
        if ("layout/fragment_select_chapter_0".equals(tag)) {
          return new ChapterSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_chapter is invalid. Received: " + tag);
      // Index 59 routes as (59 - 1) / 50 = 1 and builds MultiChapterTestBindingImpl, which is
      // distinct from the classes built at indices 9 and 150.
      case 59:
        if ("layout/fragment_select_format_0".equals(tag)) {
          return new MultiChapterTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_format is invalid. Received: " + tag);
      case 60:
        if ("layout/fragment_select_subject_0".equals(tag)) {
          return new SubjectSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_subject is invalid. Received: " + tag);
      case 61:
        if ("layout/fragment_test_0".equals(tag)) {
          return new TestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      case 62:
        if ("layout/fragment_topic_or_chapter_difficulty_0".equals(tag)) {
          return new PracticeSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_or_chapter_difficulty is invalid. Received: " + tag);
      case 63:
        if ("layout/fragment_topic_or_chapter_history_0".equals(tag)) {
          return new ExerciseSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_or_chapter_history is invalid. Received: " + tag);
      case 64:
        if ("layout/fragment_topic_wise_analysis_0".equals(tag)) {
          return new LevelFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_wise_analysis is invalid. Received: " + tag);
      case 65:
        if ("layout/fragment_video_0".equals(tag)) {
          return new VideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      case 66:
        if ("layout/fragment_view_attempted_0".equals(tag)) {
          return new ExamResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_attempted is invalid. Received: " + tag);
      // Index 67 builds a DialogBindingImpl for fragment_view_user_answers. The class follows from
      // this case alone, so it cannot be predicted from the layout name.
      case 67:
        if ("layout/fragment_view_user_answers_0".equals(tag)) {
          return new DialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_user_answers is invalid. Received: " + tag);
      case 68:
        if ("layout/fragment_viewresult_0".equals(tag)) {
          return new ExamResultBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_viewresult is invalid. Received: " + tag);
      case 69:
        if ("layout/fragment_watch_video_dialog_0".equals(tag)) {
          return new SubTopicVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_video_dialog is invalid. Received: " + tag);
      case 70:
        if ("layout/header_instruction_0".equals(tag)) {
          return new QuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_instruction is invalid. Received: " + tag);
      case 71:
        if ("layout/header_testengine_0".equals(tag)) {
          return new TestTimerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_testengine is invalid. Received: " + tag);
      // Index 72 gives (72 - 1) / 50 = 1. The tag it expects, "layout/instructions_fragment_0",
      // differs from the one at index 54, "layout/fragment_instructions_0", only in word order,
      // and each is checked exactly.
      case 72:
        if ("layout/instructions_fragment_0".equals(tag)) {
          return new DialogWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for instructions_fragment is invalid. Received: " + tag);
      case 73:
        if ("layout/item_accuracy_overview_0".equals(tag)) {
          return new MarksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_accuracy_overview is invalid. Received: " + tag);
      case 74:
        if ("layout/item_active_multiple_paper_0".equals(tag)) {
          return new ScheduleDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_multiple_paper is invalid. Received: " + tag);
      case 75:
        if ("layout/item_active_single_paper_0".equals(tag)) {
          return new QuestionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_single_paper is invalid. Received: " + tag);
      case 76:
        if ("layout/item_add_screenshot_button_0".equals(tag)) {
          return new ConstraintImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_screenshot_button is invalid. Received: " + tag);
      case 77:
        if ("layout/item_attempted_examlist_0".equals(tag)) {
          return new ScoreHeaderLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attempted_examlist is invalid. Received: " + tag);
      case 78:
        if ("layout/item_blank_screen_0".equals(tag)) {
          return new ConstraintLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blank_screen is invalid. Received: " + tag);
      case 79:
        if ("layout/item_chapter_recycler_0".equals(tag)) {
          return new ProgressCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_recycler is invalid. Received: " + tag);
      // Indices 80 and 81 build EmailEditBindingImpl and PhoneEditBindingImpl. Because the tags
      // are compared exactly, a view inflated from one of these two layouts cannot be bound as the
      // other.
      case 80:
        if ("layout/item_confirmdetail_email_0".equals(tag)) {
          return new EmailEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirmdetail_email is invalid. Received: " + tag);
      case 81:
        if ("layout/item_confirmdetail_mobile_0".equals(tag)) {
          return new PhoneEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirmdetail_mobile is invalid. Received: " + tag);
      case 82:
        if ("layout/item_curated_chapter_0".equals(tag)) {
          return new CardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_curated_chapter is invalid. Received: " + tag);
      case 83:
        if ("layout/item_curated_chapter_layout_0".equals(tag)) {
          return new CuratedTestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_curated_chapter_layout is invalid. Received: " + tag);
      case 84:
        if ("layout/item_dashboard_continue_learning_0".equals(tag)) {
          return new PracticeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_continue_learning is invalid. Received: " + tag);
      case 85:
        if ("layout/item_dashboard_latest_result_0".equals(tag)) {
          return new ResultItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_latest_result is invalid. Received: " + tag);
      // Index 86 builds TopicItemBinding. Index 124 builds TopicItemBinding2, 190 builds
      // TopicItemBindingImpl and 195 builds TopicItemBindingImpl2, each tied to a different layout
      // and tag.
      case 86:
        if ("layout/item_dashboard_latest_topic_0".equals(tag)) {
          return new TopicItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_latest_topic is invalid. Received: " + tag);
      case 87:
        if ("layout/item_dashboard_schedule_test_0".equals(tag)) {
          return new TestStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_schedule_test is invalid. Received: " + tag);
      case 88:
        if ("layout/item_error_list_0".equals(tag)) {
          return new ErrorListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_error_list is invalid. Received: " + tag);
      case 89:
        if ("layout/item_exam_result_footer_0".equals(tag)) {
          return new ExamResultShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_result_footer is invalid. Received: " + tag);
      case 90:
        if ("layout/item_exam_result_subject_data_0".equals(tag)) {
          return new ScoreCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_result_subject_data is invalid. Received: " + tag);
      case 91:
        if ("layout/item_exam_summary_0".equals(tag)) {
          return new SummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_summary is invalid. Received: " + tag);
      case 92:
        if ("layout/item_exam_type_view_0".equals(tag)) {
          return new SectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_type_view is invalid. Received: " + tag);
      case 93:
        if ("layout/item_feed_back_question_single_choice_0".equals(tag)) {
          return new ResultOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_back_question_single_choice is invalid. Received: " + tag);
      case 94:
        if ("layout/item_feedback_bad_0".equals(tag)) {
          return new CardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_bad is invalid. Received: " + tag);
      case 95:
        if ("layout/item_feedback_good_0".equals(tag)) {
          return new BadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_good is invalid. Received: " + tag);
      case 96:
        if ("layout/item_left_side_menu_0".equals(tag)) {
          return new HeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_left_side_menu is invalid. Received: " + tag);
      case 97:
        if ("layout/item_level_topic_analysis_0".equals(tag)) {
          return new CheckItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_level_topic_analysis is invalid. Received: " + tag);
      case 98:
        if ("layout/item_load_more_text_0".equals(tag)) {
          return new LoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_load_more_text is invalid. Received: " + tag);
      case 99:
        if ("layout/item_missed_examlist_0".equals(tag)) {
          return new ScheduleSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_missed_examlist is invalid. Received: " + tag);
      // Index 100 gives (100 - 1) / 50 = 1, the top of this group. Index 101 would compute 2 and
      // go to createBindingGroupThree.
      case 100:
        if ("layout/item_multiple_paper_recycler_0".equals(tag)) {
          return new PaperItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multiple_paper_recycler is invalid. Received: " + tag);
    }
    // Only reached for an index outside 51 to 100, which getDataBinder never sends here.
    return null;
  }

  /**
   * Serves indices 101 to 150 with the same match-or-throw rule. Indices outside that range skip
   * the switch and return null.
   */
  private static ViewDataBinding createBindingGroupThree(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case labels must stay within 101 to 150. A label outside that range would never be
    // reached, because getDataBinder sends such indices to a different method.
    switch (localizedLayoutId) {
      // Index 101 gives (101 - 1) / 50 = 2, the lowest index routed here. The expected tag is
      // "layout/item_nlearn_corner_category_0".
      case 101:
        if ("layout/item_nlearn_corner_category_0".equals(tag)) {
          return new OptionBinding(component, view);
        }
        // The message names item_nlearn_corner_category and appends the received tag. A view whose
        // tag was set to some unrelated object still reaches this line, and the message shows that
        // object's toString.
        throw new IllegalArgumentException("The tag for item_nlearn_corner_category is invalid. Received: " + tag);
      case 102:
        if ("layout/item_nlearn_corner_data_0".equals(tag)) {
          return new LikeButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nlearn_corner_data is invalid. Received: " + tag);
      case 103:
        if ("layout/item_numeric_type_0".equals(tag)) {
          return new AnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_numeric_type is invalid. Received: " + tag);
      case 104:
        if ("layout/item_overall_analysis_0".equals(tag)) {
          return new AnalysisBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_overall_analysis is invalid. Received: " + tag);
      case 105:
        if ("layout/item_profile_item_0".equals(tag)) {
          return new ProfileHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_item is invalid. Received: " + tag);
      case 106:
        if ("layout/item_question_question_paper_download_0".equals(tag)) {
          return new QuestionContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_question_paper_download is invalid. Received: " + tag);
      case 107:
        if ("layout/item_question_wise_analysis_0".equals(tag)) {
          return new ScoreRowContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_wise_analysis is invalid. Received: " + tag);
      case 108:
        if ("layout/item_recycler_syllabus_0".equals(tag)) {
          return new TitleContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_syllabus is invalid. Received: " + tag);
      case 109:
        if ("layout/item_recycler_testseries_0".equals(tag)) {
          return new TestCardContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_testseries is invalid. Received: " + tag);
      case 110:
        if ("layout/item_report_card_practice_0".equals(tag)) {
          return new StatContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_card_practice is invalid. Received: " + tag);
      case 111:
        if ("layout/item_report_error_0".equals(tag)) {
          return new TagContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_error is invalid. Received: " + tag);
      // Index 112 builds a LoadingBindingImpl for item_screenshot_preview. As everywhere in this
      // class, one index maps to exactly one binding class.
      case 112:
        if ("layout/item_screenshot_preview_0".equals(tag)) {
          return new LoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_screenshot_preview is invalid. Received: " + tag);
      case 113:
        if ("layout/item_section_question_paper_download_0".equals(tag)) {
          return new TitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_question_paper_download is invalid. Received: " + tag);
      case 114:
        if ("layout/item_select_chapter_0".equals(tag)) {
          return new ChoiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_chapter is invalid. Received: " + tag);
      case 115:
        if ("layout/item_select_duration_0".equals(tag)) {
          return new OptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_duration is invalid. Received: " + tag);
      case 116:
        if ("layout/item_select_exam_format_0".equals(tag)) {
          return new RadioItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_exam_format is invalid. Received: " + tag);
      case 117:
        if ("layout/item_select_subject_0".equals(tag)) {
          return new AnswerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_subject is invalid. Received: " + tag);
      case 118:
        if ("layout/item_spinner_subject_list_0".equals(tag)) {
          return new FrameContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_subject_list is invalid. Received: " + tag);
      // Index 119 builds ProgressCardBinding2. Index 79 builds ProgressCardBinding and index 129
      // builds ProgressCardBindingImpl, so three different classes share the base name, selected
      // only by layout.
      case 119:
        if ("layout/item_subject_0".equals(tag)) {
          return new ProgressCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject is invalid. Received: " + tag);
      case 120:
        if ("layout/item_subject_layout_0".equals(tag)) {
          return new SubjectListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject_layout is invalid. Received: " + tag);
      case 121:
        if ("layout/item_subject_wise_result_0".equals(tag)) {
          return new RankStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject_wise_result is invalid. Received: " + tag);
      case 122:
        if ("layout/item_test_engine_question_stats_0".equals(tag)) {
          return new ScoreTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_engine_question_stats is invalid. Received: " + tag);
      case 123:
        if ("layout/item_testengine_section_0".equals(tag)) {
          return new TitleTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_testengine_section is invalid. Received: " + tag);
      case 124:
        if ("layout/item_topic_cumulative_analytics_0".equals(tag)) {
          return new TopicItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_cumulative_analytics is invalid. Received: " + tag);
      // Index 125 builds ScoreSummaryBindingImpl, while index 37 builds ScoreSummaryBinding. Code
      // expecting one of them for the other layout would get a different type.
      case 125:
        if ("layout/item_topic_wise_analytics_0".equals(tag)) {
          return new ScoreSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_wise_analytics is invalid. Received: " + tag);
      case 126:
        if ("layout/item_topicanalysis_recycleradapter_0".equals(tag)) {
          return new CustomTopicAnalysisItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topicanalysis_recycleradapter is invalid. Received: " + tag);
      case 127:
        if ("layout/item_user_answer_0".equals(tag)) {
          return new TextPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_answer is invalid. Received: " + tag);
      case 128:
        if ("layout/item_user_subject_answers_0".equals(tag)) {
          return new RecyclerTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_subject_answers is invalid. Received: " + tag);
      // Index 129 routes as (129 - 1) / 50 = 2, then this case. The view must carry
      // "layout/item_video_chapter_0", or the throw below fires.
      case 129:
        if ("layout/item_video_chapter_0".equals(tag)) {
          return new ProgressCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_chapter is invalid. Received: " + tag);
      case 130:
        if ("layout/item_video_content_0".equals(tag)) {
          return new ThumbnailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_content is invalid. Received: " + tag);
      case 131:
        if ("layout/item_video_topic_0".equals(tag)) {
          return new SubjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_topic is invalid. Received: " + tag);
      case 132:
        if ("layout/item_view_attempted_0".equals(tag)) {
          return new AttemptedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_attempted is invalid. Received: " + tag);
      case 133:
        if ("layout/item_viewresult_recycler_0".equals(tag)) {
          return new ScoreItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_viewresult_recycler is invalid. Received: " + tag);
      case 134:
        if ("layout/layout_app_update_dialog_0".equals(tag)) {
          return new UpdateBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_update_dialog is invalid. Received: " + tag);
      case 135:
        if ("layout/layout_attendance_dialog_0".equals(tag)) {
          return new InfoDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_attendance_dialog is invalid. Received: " + tag);
      case 136:
        if ("layout/layout_calendar_0".equals(tag)) {
          return new DateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_calendar is invalid. Received: " + tag);
      case 137:
        if ("layout/layout_exercise_summary_common_0".equals(tag)) {
          return new ExerciseResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exercise_summary_common is invalid. Received: " + tag);
      case 138:
        if ("layout/layout_exercise_summary_dialog_0".equals(tag)) {
          return new ExerciseSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exercise_summary_dialog is invalid. Received: " + tag);
      case 139:
        if ("layout/layout_oops_with_one_text_0".equals(tag)) {
          return new TitleImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_oops_with_one_text is invalid. Received: " + tag);
      case 140:
        if ("layout/layout_profile_college_info_0".equals(tag)) {
          return new StudentAcademicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_college_info is invalid. Received: " + tag);
      // Index 141 builds a LoginRegistrationBinding for layout_profile_my_order. The mapping is
      // fixed by this case, not by the class name.
      case 141:
        if ("layout/layout_profile_my_order_0".equals(tag)) {
          return new LoginRegistrationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_my_order is invalid. Received: " + tag);
      case 142:
        if ("layout/layout_profile_nlearn_champion_0".equals(tag)) {
          return new FeatureNotAvailableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_nlearn_champion is invalid. Received: " + tag);
      case 143:
        if ("layout/layout_profile_personal_info_0".equals(tag)) {
          return new StudentPersonalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_personal_info is invalid. Received: " + tag);
      case 144:
        if ("layout/layout_profile_set_password_0".equals(tag)) {
          return new ChangePasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_set_password is invalid. Received: " + tag);
      case 145:
        if ("layout/layout_report_error_0".equals(tag)) {
          return new ReportErrorDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_error is invalid. Received: " + tag);
      case 146:
        if ("layout/layout_something_went_wrong_0".equals(tag)) {
          return new ClosableDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_something_went_wrong is invalid. Received: " + tag);
      case 147:
        if ("layout/login_fragment_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
      case 148:
        if ("layout/login_toolbar_0".equals(tag)) {
          return new LoginToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_toolbar is invalid. Received: " + tag);
      case 149:
        if ("layout/mock_test_layout_0".equals(tag)) {
          return new MockTestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mock_test_layout is invalid. Received: " + tag);
      // Index 150 gives (150 - 1) / 50 = 2 and is the last case in this method. It builds
      // MultiChapterTestBinding.
      case 150:
        if ("layout/multi_chapter_test_layout_0".equals(tag)) {
          return new MultiChapterTestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_chapter_test_layout is invalid. Received: " + tag);
    }
    // Only reached for an index outside 101 to 150. Every case above returns or throws.
    return null;
  }

  /**
   * Serves indices 151 to 195, which makes it the only group with fewer than 50 cases. Index 196
   * would also be routed here and, lacking a case, would return null. The match-or-throw rule is
   * the same as in the other three groups.
   */
  private static ViewDataBinding createBindingGroupFour(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Labels here must fall between 151 and 200. Indices 196 to 200 still compute group 3 and
    // would reach this switch.
    switch (localizedLayoutId) {
      // Index 151 gives (151 - 1) / 50 = 3. A view tagged "layout/nlearn_corner_detail_fragment_0"
      // comes back as a RootBindingImpl.
      case 151:
        if ("layout/nlearn_corner_detail_fragment_0".equals(tag)) {
          return new RootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nlearn_corner_detail_fragment is invalid. Received: " + tag);
      case 152:
        if ("layout/nlearn_corner_detail_page_layout_0".equals(tag)) {
          return new TopicDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nlearn_corner_detail_page_layout is invalid. Received: " + tag);
      case 153:
        if ("layout/no_question_layout_0".equals(tag)) {
          return new NoQuestionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for no_question_layout is invalid. Received: " + tag);
      case 154:
        if ("layout/numeric_option_type_laylout_0".equals(tag)) {
          return new KeypadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for numeric_option_type_laylout is invalid. Received: " + tag);
      case 155:
        if ("layout/otp_verification_fragment_0".equals(tag)) {
          return new OtpVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for otp_verification_fragment is invalid. Received: " + tag);
      case 156:
        if ("layout/over_all_score_rank_layout_0".equals(tag)) {
          return new SectionRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for over_all_score_rank_layout is invalid. Received: " + tag);
      case 157:
        if ("layout/overall_score_layout_0".equals(tag)) {
          return new OverallScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for overall_score_layout is invalid. Received: " + tag);
      case 158:
        if ("layout/performance_details_layout_0".equals(tag)) {
          return new ExamHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for performance_details_layout is invalid. Received: " + tag);
      case 159:
        if ("layout/performance_fragment_0".equals(tag)) {
          return new PerformanceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for performance_fragment is invalid. Received: " + tag);
      case 160:
        if ("layout/phone_and_email_list_fragment_0".equals(tag)) {
          return new OtpFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_and_email_list_fragment is invalid. Received: " + tag);
      case 161:
        if ("layout/previousyear_test_layout_0".equals(tag)) {
          return new PreviousYearTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for previousyear_test_layout is invalid. Received: " + tag);
      case 162:
        if ("layout/question_analysis_0".equals(tag)) {
          return new QuestionAnalysisBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for question_analysis is invalid. Received: " + tag);
      case 163:
        if ("layout/question_answer_explanation_common_layout_0".equals(tag)) {
          return new QuestionExplanationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for question_answer_explanation_common_layout is invalid. Received: " + tag);
      case 164:
        if ("layout/recycler_common_chapter_0".equals(tag)) {
          return new RecyclerFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_common_chapter is invalid. Received: " + tag);
      case 165:
        if ("layout/report_error_exercisse_question_0".equals(tag)) {
          return new ReportErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for report_error_exercisse_question is invalid. Received: " + tag);
      // Index 166 builds ForgotPasswordBinding4, the third of the forgot-password-style classes,
      // reached only through reset_password_fragment.
      case 166:
        if ("layout/reset_password_fragment_0".equals(tag)) {
          return new ForgotPasswordBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for reset_password_fragment is invalid. Received: " + tag);
      // Index 167 builds TestEngineFragmentBinding2 for sample_exam_engine. The expected tag
      // repeats the layout name exactly as it is spelled in layoutIds and InnerLayoutIdLookup.
      case 167:
        if ("layout/sample_exam_engine_0".equals(tag)) {
          return new TestEngineFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sample_exam_engine is invalid. Received: " + tag);
      case 168:
        if ("layout/scheduled_test_layout_0".equals(tag)) {
          return new ScheduledTestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scheduled_test_layout is invalid. Received: " + tag);
      case 169:
        if ("layout/sub_topic_read_dialog_fragment_0".equals(tag)) {
          return new QuestionAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_topic_read_dialog_fragment is invalid. Received: " + tag);
      case 170:
        if ("layout/sub_topic_read_dialog_item_0".equals(tag)) {
          return new EmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_topic_read_dialog_item is invalid. Received: " + tag);
      case 171:
        if ("layout/sub_topic_watch_dialog_item_0".equals(tag)) {
          return new SubTopicVideoDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_topic_watch_dialog_item is invalid. Received: " + tag);
      case 172:
        if ("layout/subject_wise_results_0".equals(tag)) {
          return new SubjectWiseResultsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for subject_wise_results is invalid. Received: " + tag);
      case 173:
        if ("layout/syncing_layout_0".equals(tag)) {
          return new SyncAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for syncing_layout is invalid. Received: " + tag);
      case 174:
        if ("layout/synopis_item_layout_0".equals(tag)) {
          return new TopicStatusCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for synopis_item_layout is invalid. Received: " + tag);
      case 175:
        if ("layout/test_engine_common_dialog_0".equals(tag)) {
          return new DialogTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for test_engine_common_dialog is invalid. Received: " + tag);
      // Index 176 routes as (176 - 1) / 50 = 3. The view must be tagged
      // "layout/test_engine_question_layout_0" to become a QuestionFragmentBinding.
      case 176:
        if ("layout/test_engine_question_layout_0".equals(tag)) {
          return new QuestionFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for test_engine_question_layout is invalid. Received: " + tag);
      case 177:
        if ("layout/test_engine_stats_layout_0".equals(tag)) {
          return new QuestionPaletteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for test_engine_stats_layout is invalid. Received: " + tag);
      case 178:
        if ("layout/test_stats_layout_0".equals(tag)) {
          return new ResultScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for test_stats_layout is invalid. Received: " + tag);
      case 179:
        if ("layout/testlist_recyclerview_0".equals(tag)) {
          return new RefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for testlist_recyclerview is invalid. Received: " + tag);
      case 180:
        if ("layout/thank_you_layout_0".equals(tag)) {
          return new ThankYouBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for thank_you_layout is invalid. Received: " + tag);
      case 181:
        if ("layout/toolbar_forgot_password_0".equals(tag)) {
          return new ToolbarForgotPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_forgot_password is invalid. Received: " + tag);
      case 182:
        if ("layout/toolbar_home_page_0".equals(tag)) {
          return new ToolbarTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_home_page is invalid. Received: " + tag);
      case 183:
        if ("layout/toolbar_result_screen_0".equals(tag)) {
          return new ExamHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_result_screen is invalid. Received: " + tag);
      case 184:
        if ("layout/toolbar_topic_analysis_0".equals(tag)) {
          return new ToolbarTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_topic_analysis is invalid. Received: " + tag);
      case 185:
        if ("layout/toolbar_with_logo_0".equals(tag)) {
          return new ToolbarLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_logo is invalid. Received: " + tag);
      case 186:
        if ("layout/topic_analysis_activity_0".equals(tag)) {
          return new TopicAnalysisBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_analysis_activity is invalid. Received: " + tag);
      // Index 187 builds a TopicAnalysisTopBindingImpl for topic_analysis_bottom_layout, and index
      // 188 below builds a TopicAnalysisBottomBindingImpl for topic_analysis_top_layout. Callers
      // receive exactly these classes.
      case 187:
        if ("layout/topic_analysis_bottom_layout_0".equals(tag)) {
          return new TopicAnalysisTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_analysis_bottom_layout is invalid. Received: " + tag);
      case 188:
        if ("layout/topic_analysis_top_layout_0".equals(tag)) {
          return new TopicAnalysisBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_analysis_top_layout is invalid. Received: " + tag);
      case 189:
        if ("layout/topic_learn_fragment_0".equals(tag)) {
          return new ExerciseTopicsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_learn_fragment is invalid. Received: " + tag);
      // Index 190 builds TopicItemBindingImpl. Whether an index falls in this group depends only
      // on the arithmetic: (190 - 1) / 50 = 3.
      case 190:
        if ("layout/topic_learn_item_0".equals(tag)) {
          return new TopicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_learn_item is invalid. Received: " + tag);
      case 191:
        if ("layout/topic_list_item_0".equals(tag)) {
          return new TopicProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_list_item is invalid. Received: " + tag);
      case 192:
        if ("layout/topic_or_chapter_exercise_layout_0".equals(tag)) {
          return new ExerciseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_or_chapter_exercise_layout is invalid. Received: " + tag);
      case 193:
        if ("layout/topics_details_layout_0".equals(tag)) {
          return new TopicDetailsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topics_details_layout is invalid. Received: " + tag);
      case 194:
        if ("layout/topics_layout_0".equals(tag)) {
          return new TopicsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for topics_layout is invalid. Received: " + tag);
      // Index 195, the highest in layoutIds: (195 - 1) / 50 = 3. A new layout should take 196 and
      // get its own case right after this one.
      case 195:
        if ("layout/topics_list_layout_0".equals(tag)) {
          return new TopicItemBindingImpl2(component, view);
        }
        // The message names topics_list_layout and shows the tag received, which helps when a view
        // from another layout was passed with this layout's id.
        throw new IllegalArgumentException("The tag for topics_list_layout is invalid. Received: " + tag);
    }
    // Reached for indices 196 to 200 if they are ever added to layoutIds without a matching case,
    // and otherwise not at all.
    return null;
  }

  /**
   * Builds the binding for a layout with a single root view. It returns null when layoutId is not
   * in layoutIds and throws RuntimeException when the view has no tag. Otherwise it returns
   * whatever the chosen group method returns or throws: a new binding when the tag matches,
   * IllegalArgumentException when it doesn't.
   */
  @Override
  public final androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component,
      android.view.View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put. That covers layouts handled by
    // the dependency mappers as well as any unrelated resource id.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only values 1 to 195 are stored, so a positive result means this mapper owns the layout and
    // must read the tag.
    if (localizedLayoutId > 0) {
      // The tag is read once and passed down, so each group method compares the same object.
      final Object tag = view.getTag();
      // The tag check runs before routing. An untagged view of a known layout always fails with
      // this message, while an untagged view of an unknown layout just gets null.
      if (tag == null) {
        // This is a plain RuntimeException, not the IllegalArgumentException the group methods
        // throw for a wrong tag, so a caller catching only the latter won't catch this case.
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // Binding creation is split into groups of 50 layouts.
      int adjustedLayoutId = localizedLayoutId - 1;
      // Subtracting 1 first makes each block hold exactly 50 indices. Index 50 gives 49 / 50 = 0
      // and stays in block 0, whereas 50 / 50 without the shift would be 1. Likewise index 1 gives
      // 0, 101 gives 2 and 195 gives 3.
      int group = adjustedLayoutId / 50;
      // With indices capped at 195 the group is 0 to 3. The switch has no default, so an index
      // producing 4 or more would fall out of it and reach the final return null.
      switch(group) {
        case  0: {
          // Passes the unadjusted index, because the case labels in each group method use the
          // 1-based values from layoutIds.
          return createBindingGroupOne(component, view, localizedLayoutId, tag);
        }
        // Group 1 covers indices 51 to 100.
        case  1: {
          return createBindingGroupTwo(component, view, localizedLayoutId, tag);
        }
        // Group 2 covers indices 101 to 150.
        case  2: {
          return createBindingGroupThree(component, view, localizedLayoutId, tag);
        }
        // Group 3 covers indices 151 to 200, of which only 151 to 195 have cases.
        case  3: {
          return createBindingGroupFour(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also the result for any layout id absent from layoutIds.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. A null or empty array returns null before
   * any lookup. For a layout in layoutIds it only checks that the first view has a tag, and throws
   * RuntimeException if not. No branch constructs a binding, so every call either throws or
   * returns null.
   */
  @Override
  public final androidx.databinding.ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent component, android.view.View[] views,
      int layoutId) {
    // The length test keeps the later views[0] access from throwing
    // ArrayIndexOutOfBoundsException, and the null test comes first so length is never read on a
    // null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so the same rule applies: 0 means the
    // layout is not handled here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first element is read; the tags of any later views are never examined.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Builds a new list on each call, containing a fresh instance of each of the two mappers added
   * below in that order.
   */
  @Override
  public final java.util.List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two adds below; the list still grows if more are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx base-adapters mapper is placed first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from com.solralor.nlearn.base. Layout ids it handles must not also be put in
    // layoutIds. Otherwise this mapper would build its own binding for them before the dependency
    // is consulted.
    result.add(new AppDataBinderMapper());
    // The caller owns the returned list; nothing in this class keeps a reference to it.
    return result;
  }

  /**
   * Turns a binding-variable id back into its name through InnerBrLookup. An id that was never put
   * yields null from SparseArray.get. For example, 7 returns "item" and 2 returns null.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The first call triggers InnerBrLookup's static initializer, so that table is built on first
    // use rather than when this mapper class loads.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Works in the direction opposite to the tag checks, turning a root-view tag into an R.layout
   * id. A null tag returns 0 before the map is touched, and an unknown tag also returns 0, so
   * callers must treat 0 as "no layout".
   */
  @Override
  public final int getLayoutId(String tag) {
    // The early return avoids passing null to HashMap.get.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. Unboxing that directly into an int would throw
    // NullPointerException, which is why the next line tests it first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/activity_help_0" returns R.layout.activity_help, which layoutIds maps to
    // index 6, which getDataBinder routes to case 6 of createBindingGroupOne.
    // "layout/activity_help_1" is absent and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the id-to-name table. Because it is a separate nested class, its static block runs only
   * when sKeys is first read, which happens inside convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * 142 is only the starting capacity. The keys below are sparse, with gaps such as 2, 5, 6 and
     * 9, and run up to 163.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(142);

    static {
      // Id 0 is named "_all"; the other ids carry property names.
      sKeys.put(0, "_all");
      sKeys.put(1, "countLabel");
      // Names repeat across ids: 3, 16, 22, 78 and several others all map to "title". The table
      // answers only the id-to-name question, because the reverse would be ambiguous.
      sKeys.put(3, "title");
      sKeys.put(4, "selected");
      // Id 7 is the first of many ids named "item" (13, 37, 53, 62, 63, 80, 81, 90 and 137 as
      // well), so the name alone never identifies a single id.
      sKeys.put(7, "item");
      sKeys.put(8, "description");
      sKeys.put(10, "topicName");
      sKeys.put(11, "showDescription");
      sKeys.put(12, "selectedValue");
      sKeys.put(13, "item");
      sKeys.put(14, "showNoData");
      sKeys.put(16, "title");
      sKeys.put(17, "imageVisible");
      sKeys.put(18, "showResult");
      sKeys.put(19, "question");
      sKeys.put(20, "badgeItem");
      sKeys.put(22, "title");
      sKeys.put(23, "hasOptions");
      sKeys.put(24, "clickListener");
      sKeys.put(25, "message");
      sKeys.put(26, "expanded");
      sKeys.put(27, "detailsVisible");
      sKeys.put(29, "performanceData");
      sKeys.put(30, "levelLiveData");
      sKeys.put(31, "topicProgress");
      sKeys.put(32, "mode");
      sKeys.put(33, "progress");
      sKeys.put(34, "score");
      sKeys.put(35, "completed");
      sKeys.put(36, "visibleFlag");
      sKeys.put(37, "item");
      sKeys.put(38, "mainContent");
      sKeys.put(39, "performanceCallback");
      sKeys.put(40, "choice");
      sKeys.put(41, "enabled");
      sKeys.put(42, "likeData");
      sKeys.put(44, "selectedLevel");
      sKeys.put(45, "lesson");
      sKeys.put(46, "topic");
      sKeys.put(48, "progress");
      sKeys.put(49, "previousYearTestItem");
      sKeys.put(50, "stats");
      sKeys.put(51, "loading");
      sKeys.put(52, "visible");
      sKeys.put(53, "item");
      sKeys.put(54, "answer");
      sKeys.put(55, "expanded");
      sKeys.put(56, "editable");
      sKeys.put(57, "question");
      sKeys.put(58, "loading");
      sKeys.put(59, "attemptedData");
      sKeys.put(60, "questionDetail");
      sKeys.put(61, "errorItemModel");
      sKeys.put(62, "item");
      sKeys.put(63, "item");
      sKeys.put(64, "scoreCard");
      sKeys.put(65, "progress");
      sKeys.put(67, "score");
      sKeys.put(68, "error");
      sKeys.put(69, "choice");
      // "viewModel" also appears at 72, 112 and 149. Whichever of those ids is passed,
      // convertBrIdToString returns the same string.
      sKeys.put(70, "viewModel");
      sKeys.put(71, "showNext");
      sKeys.put(72, "viewModel");
      sKeys.put(73, "model");
      sKeys.put(75, "date");
      sKeys.put(77, "answer");
      sKeys.put(78, "title");
      sKeys.put(79, "count");
      sKeys.put(80, "item");
      sKeys.put(81, "item");
      sKeys.put(82, "primaryText");
      sKeys.put(83, "result");
      sKeys.put(84, "subtitle");
      sKeys.put(85, "showEditButton");
      sKeys.put(86, "topicName");
      sKeys.put(87, "title");
      sKeys.put(88, "title");
      sKeys.put(89, "visible");
      sKeys.put(90, "item");
      sKeys.put(92, "topicCount");
      sKeys.put(93, "syllabus");
      sKeys.put(94, "showQuestion");
      sKeys.put(95, "progressData");
      sKeys.put(96, "selected");
      sKeys.put(97, "topicName");
      sKeys.put(98, "correctAnswer");
      sKeys.put(99, "refreshing");
      sKeys.put(100, "summary");
      sKeys.put(101, "currentIndex");
      sKeys.put(102, "checked");
      sKeys.put(103, "selected");
      sKeys.put(105, "yourAnswer");
      sKeys.put(106, "title");
      sKeys.put(107, "title");
      sKeys.put(108, "option");
      sKeys.put(110, "label");
      sKeys.put(111, "callback");
      sKeys.put(112, "viewModel");
      sKeys.put(113, "section");
      sKeys.put(114, "question");
      sKeys.put(115, "questionText");
      sKeys.put(116, "performanceReport");
      sKeys.put(117, "loading");
      sKeys.put(118, "secondPosition");
      // The ids put in this table do not form a continuous range: 119 and 121 are skipped around
      // this entry, and convertBrIdToString returns null for both.
      sKeys.put(120, "loading");
      sKeys.put(122, "selectedValue");
      sKeys.put(123, "scheduledTestItem");
      sKeys.put(125, "summary");
      sKeys.put(126, "score");
      sKeys.put(127, "count");
      sKeys.put(128, "data");
      sKeys.put(130, "profile");
      sKeys.put(131, "thumbnailData");
      sKeys.put(132, "option");
      sKeys.put(133, "selectedValue");
      sKeys.put(135, "selections");
      sKeys.put(137, "item");
      sKeys.put(138, "answerState");
      sKeys.put(139, "showSaveButton");
      sKeys.put(140, "sectionTitle");
      sKeys.put(141, "subtitle");
      sKeys.put(142, "title");
      sKeys.put(144, "tagItem");
      sKeys.put(145, "attemptedListData");
      sKeys.put(146, "message");
      sKeys.put(147, "marks");
      sKeys.put(148, "position");
      sKeys.put(149, "viewModel");
      sKeys.put(150, "syncing");
      sKeys.put(151, "liked");
      sKeys.put(152, "isLast");
      sKeys.put(153, "title");
      sKeys.put(154, "message");
      sKeys.put(155, "userName");
      sKeys.put(156, "optionItem");
      sKeys.put(157, "sectionItem");
      sKeys.put(158, "mockTestItem");
      sKeys.put(159, "progress");
      sKeys.put(160, "max");
      sKeys.put(161, "empty");
      sKeys.put(162, "continueEnabled");
      // Key 163 is the highest; convertBrIdToString returns null for any larger id, and for any
      // negative one.
      sKeys.put(163, "multiChapterTestItem");
    }
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId. Like InnerBrLookup, it is filled the first
   * time sKeys is touched. Its keys must match, character for character, the strings tested in the
   * four group methods; otherwise a tag accepted there would be unknown here, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 195 is an initial capacity sized to the entries below. The map can still resize as it fills,
     * which changes memory use but never a lookup result.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(195);

    static {
      // Each value is the R.layout id itself, not the 1-based index, so the output of getLayoutId
      // can be passed straight to getDataBinder as its layoutId argument.
      sKeys.put("layout/activity_chapter_0", R.layout.activity_chapter);
      sKeys.put("layout/activity_errorlist_and_topicwiseanalysis_layout_0", R.layout.activity_errorlist_and_topicwiseanalysis_layout);
      sKeys.put("layout/activity_exam_list_0", R.layout.activity_exam_list);
      sKeys.put("layout/activity_exam_result_0", R.layout.activity_exam_result);
      sKeys.put("layout/activity_exercise_full_screen_0", R.layout.activity_exercise_full_screen);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_instruction_0", R.layout.activity_instruction);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_multi_chapter_test_0", R.layout.activity_multi_chapter_test);
      sKeys.put("layout/activity_nlearn_corner_0", R.layout.activity_nlearn_corner);
      sKeys.put("layout/activity_nlearn_corner_detail_0", R.layout.activity_nlearn_corner_detail);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/activity_report_card_practice_0", R.layout.activity_report_card_practice);
      sKeys.put("layout/activity_report_card_test_0", R.layout.activity_report_card_test);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_syllabus_0", R.layout.activity_syllabus);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_testseries_0", R.layout.activity_testseries);
      sKeys.put("layout/activity_topic_analysis_0", R.layout.activity_topic_analysis);
      sKeys.put("layout/activity_video_topics_0", R.layout.activity_video_topics);
      sKeys.put("layout/activity_view_examresult_0", R.layout.activity_view_examresult);
      sKeys.put("layout/chapter_item_0", R.layout.chapter_item);
      sKeys.put("layout/confirm_details_fragment_0", R.layout.confirm_details_fragment);
      sKeys.put("layout/continue_learning_layout_0", R.layout.continue_learning_layout);
      sKeys.put("layout/dashboard_layout_0", R.layout.dashboard_layout);
      sKeys.put("layout/dashboard_report_card_layout_0", R.layout.dashboard_report_card_layout);
      sKeys.put("layout/dialog_paper_downloading_layout_0", R.layout.dialog_paper_downloading_layout);
      sKeys.put("layout/download_question_papaer_dialog_fragment_0", R.layout.download_question_papaer_dialog_fragment);
      sKeys.put("layout/emoji_description_layout_0", R.layout.emoji_description_layout);
      sKeys.put("layout/enter_admission_number_fragment_0", R.layout.enter_admission_number_fragment);
      sKeys.put("layout/error_list_layout_0", R.layout.error_list_layout);
      sKeys.put("layout/error_list_layout_fragment_0", R.layout.error_list_layout_fragment);
      sKeys.put("layout/error_report_layout_0", R.layout.error_report_layout);
      sKeys.put("layout/errorlist_popup_0", R.layout.errorlist_popup);
      sKeys.put("layout/exam_information_item_0", R.layout.exam_information_item);
      sKeys.put("layout/exam_result_header_item_0", R.layout.exam_result_header_item);
      sKeys.put("layout/exam_result_layout_0", R.layout.exam_result_layout);
      sKeys.put("layout/exam_summry_layout_0", R.layout.exam_summry_layout);
      sKeys.put("layout/exam_type_item_0", R.layout.exam_type_item);
      sKeys.put("layout/exercise_bottom_layout_0", R.layout.exercise_bottom_layout);
      sKeys.put("layout/exercise_top_layout_0", R.layout.exercise_top_layout);
      sKeys.put("layout/feed_back_layout_0", R.layout.feed_back_layout);
      sKeys.put("layout/feedback_summary_layout_0", R.layout.feedback_summary_layout);
      sKeys.put("layout/footer_instruction_0", R.layout.footer_instruction);
      sKeys.put("layout/footer_testengine_0", R.layout.footer_testengine);
      sKeys.put("layout/forgot_password_fragment_0", R.layout.forgot_password_fragment);
      sKeys.put("layout/frag_congrats_0", R.layout.frag_congrats);
      sKeys.put("layout/frag_practice_0", R.layout.frag_practice);
      // This entry and the next one straddle the first block boundary: their layouts have indices
      // 50 and 51 in layoutIds and are served by different group methods.
      sKeys.put("layout/frag_set_password_0", R.layout.frag_set_password);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_demo_video_0", R.layout.fragment_demo_video);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_instructions_0", R.layout.fragment_instructions);
      sKeys.put("layout/fragment_nlearn_benefits_0", R.layout.fragment_nlearn_benefits);
      sKeys.put("layout/fragment_request_demo_0", R.layout.fragment_request_demo);
      sKeys.put("layout/fragment_review_0", R.layout.fragment_review);
      sKeys.put("layout/fragment_select_chapter_0", R.layout.fragment_select_chapter);
      sKeys.put("layout/fragment_select_format_0", R.layout.fragment_select_format);
      sKeys.put("layout/fragment_select_subject_0", R.layout.fragment_select_subject);
      sKeys.put("layout/fragment_test_0", R.layout.fragment_test);
      sKeys.put("layout/fragment_topic_or_chapter_difficulty_0", R.layout.fragment_topic_or_chapter_difficulty);
      sKeys.put("layout/fragment_topic_or_chapter_history_0", R.layout.fragment_topic_or_chapter_history);
      sKeys.put("layout/fragment_topic_wise_analysis_0", R.layout.fragment_topic_wise_analysis);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_view_attempted_0", R.layout.fragment_view_attempted);
      sKeys.put("layout/fragment_view_user_answers_0", R.layout.fragment_view_user_answers);
      sKeys.put("layout/fragment_viewresult_0", R.layout.fragment_viewresult);
      sKeys.put("layout/fragment_watch_video_dialog_0", R.layout.fragment_watch_video_dialog);
      sKeys.put("layout/header_instruction_0", R.layout.header_instruction);
      sKeys.put("layout/header_testengine_0", R.layout.header_testengine);
      sKeys.put("layout/instructions_fragment_0", R.layout.instructions_fragment);
      sKeys.put("layout/item_accuracy_overview_0", R.layout.item_accuracy_overview);
      sKeys.put("layout/item_active_multiple_paper_0", R.layout.item_active_multiple_paper);
      sKeys.put("layout/item_active_single_paper_0", R.layout.item_active_single_paper);
      sKeys.put("layout/item_add_screenshot_button_0", R.layout.item_add_screenshot_button);
      sKeys.put("layout/item_attempted_examlist_0", R.layout.item_attempted_examlist);
      sKeys.put("layout/item_blank_screen_0", R.layout.item_blank_screen);
      sKeys.put("layout/item_chapter_recycler_0", R.layout.item_chapter_recycler);
      sKeys.put("layout/item_confirmdetail_email_0", R.layout.item_confirmdetail_email);
      sKeys.put("layout/item_confirmdetail_mobile_0", R.layout.item_confirmdetail_mobile);
      sKeys.put("layout/item_curated_chapter_0", R.layout.item_curated_chapter);
      sKeys.put("layout/item_curated_chapter_layout_0", R.layout.item_curated_chapter_layout);
      sKeys.put("layout/item_dashboard_continue_learning_0", R.layout.item_dashboard_continue_learning);
      sKeys.put("layout/item_dashboard_latest_result_0", R.layout.item_dashboard_latest_result);
      sKeys.put("layout/item_dashboard_latest_topic_0", R.layout.item_dashboard_latest_topic);
      sKeys.put("layout/item_dashboard_schedule_test_0", R.layout.item_dashboard_schedule_test);
      sKeys.put("layout/item_error_list_0", R.layout.item_error_list);
      sKeys.put("layout/item_exam_result_footer_0", R.layout.item_exam_result_footer);
      sKeys.put("layout/item_exam_result_subject_data_0", R.layout.item_exam_result_subject_data);
      sKeys.put("layout/item_exam_summary_0", R.layout.item_exam_summary);
      sKeys.put("layout/item_exam_type_view_0", R.layout.item_exam_type_view);
      sKeys.put("layout/item_feed_back_question_single_choice_0", R.layout.item_feed_back_question_single_choice);
      sKeys.put("layout/item_feedback_bad_0", R.layout.item_feedback_bad);
      sKeys.put("layout/item_feedback_good_0", R.layout.item_feedback_good);
      sKeys.put("layout/item_left_side_menu_0", R.layout.item_left_side_menu);
      sKeys.put("layout/item_level_topic_analysis_0", R.layout.item_level_topic_analysis);
      sKeys.put("layout/item_load_more_text_0", R.layout.item_load_more_text);
      sKeys.put("layout/item_missed_examlist_0", R.layout.item_missed_examlist);
      sKeys.put("layout/item_multiple_paper_recycler_0", R.layout.item_multiple_paper_recycler);
      sKeys.put("layout/item_nlearn_corner_category_0", R.layout.item_nlearn_corner_category);
      sKeys.put("layout/item_nlearn_corner_data_0", R.layout.item_nlearn_corner_data);
      sKeys.put("layout/item_numeric_type_0", R.layout.item_numeric_type);
      sKeys.put("layout/item_overall_analysis_0", R.layout.item_overall_analysis);
      sKeys.put("layout/item_profile_item_0", R.layout.item_profile_item);
      sKeys.put("layout/item_question_question_paper_download_0", R.layout.item_question_question_paper_download);
      sKeys.put("layout/item_question_wise_analysis_0", R.layout.item_question_wise_analysis);
      sKeys.put("layout/item_recycler_syllabus_0", R.layout.item_recycler_syllabus);
      sKeys.put("layout/item_recycler_testseries_0", R.layout.item_recycler_testseries);
      sKeys.put("layout/item_report_card_practice_0", R.layout.item_report_card_practice);
      sKeys.put("layout/item_report_error_0", R.layout.item_report_error);
      sKeys.put("layout/item_screenshot_preview_0", R.layout.item_screenshot_preview);
      sKeys.put("layout/item_section_question_paper_download_0", R.layout.item_section_question_paper_download);
      sKeys.put("layout/item_select_chapter_0", R.layout.item_select_chapter);
      sKeys.put("layout/item_select_duration_0", R.layout.item_select_duration);
      sKeys.put("layout/item_select_exam_format_0", R.layout.item_select_exam_format);
      sKeys.put("layout/item_select_subject_0", R.layout.item_select_subject);
      sKeys.put("layout/item_spinner_subject_list_0", R.layout.item_spinner_subject_list);
      sKeys.put("layout/item_subject_0", R.layout.item_subject);
      sKeys.put("layout/item_subject_layout_0", R.layout.item_subject_layout);
      sKeys.put("layout/item_subject_wise_result_0", R.layout.item_subject_wise_result);
      sKeys.put("layout/item_test_engine_question_stats_0", R.layout.item_test_engine_question_stats);
      sKeys.put("layout/item_testengine_section_0", R.layout.item_testengine_section);
      sKeys.put("layout/item_topic_cumulative_analytics_0", R.layout.item_topic_cumulative_analytics);
      sKeys.put("layout/item_topic_wise_analytics_0", R.layout.item_topic_wise_analytics);
      sKeys.put("layout/item_topicanalysis_recycleradapter_0", R.layout.item_topicanalysis_recycleradapter);
      sKeys.put("layout/item_user_answer_0", R.layout.item_user_answer);
      sKeys.put("layout/item_user_subject_answers_0", R.layout.item_user_subject_answers);
      sKeys.put("layout/item_video_chapter_0", R.layout.item_video_chapter);
      sKeys.put("layout/item_video_content_0", R.layout.item_video_content);
      sKeys.put("layout/item_video_topic_0", R.layout.item_video_topic);
      sKeys.put("layout/item_view_attempted_0", R.layout.item_view_attempted);
      sKeys.put("layout/item_viewresult_recycler_0", R.layout.item_viewresult_recycler);
      sKeys.put("layout/layout_app_update_dialog_0", R.layout.layout_app_update_dialog);
      sKeys.put("layout/layout_attendance_dialog_0", R.layout.layout_attendance_dialog);
      sKeys.put("layout/layout_calendar_0", R.layout.layout_calendar);
      sKeys.put("layout/layout_exercise_summary_common_0", R.layout.layout_exercise_summary_common);
      sKeys.put("layout/layout_exercise_summary_dialog_0", R.layout.layout_exercise_summary_dialog);
      sKeys.put("layout/layout_oops_with_one_text_0", R.layout.layout_oops_with_one_text);
      sKeys.put("layout/layout_profile_college_info_0", R.layout.layout_profile_college_info);
      sKeys.put("layout/layout_profile_my_order_0", R.layout.layout_profile_my_order);
      sKeys.put("layout/layout_profile_nlearn_champion_0", R.layout.layout_profile_nlearn_champion);
      sKeys.put("layout/layout_profile_personal_info_0", R.layout.layout_profile_personal_info);
      sKeys.put("layout/layout_profile_set_password_0", R.layout.layout_profile_set_password);
      sKeys.put("layout/layout_report_error_0", R.layout.layout_report_error);
      sKeys.put("layout/layout_something_went_wrong_0", R.layout.layout_something_went_wrong);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/login_toolbar_0", R.layout.login_toolbar);
      sKeys.put("layout/mock_test_layout_0", R.layout.mock_test_layout);
      sKeys.put("layout/multi_chapter_test_layout_0", R.layout.multi_chapter_test_layout);
      sKeys.put("layout/nlearn_corner_detail_fragment_0", R.layout.nlearn_corner_detail_fragment);
      sKeys.put("layout/nlearn_corner_detail_page_layout_0", R.layout.nlearn_corner_detail_page_layout);
      sKeys.put("layout/no_question_layout_0", R.layout.no_question_layout);
      sKeys.put("layout/numeric_option_type_laylout_0", R.layout.numeric_option_type_laylout);
      sKeys.put("layout/otp_verification_fragment_0", R.layout.otp_verification_fragment);
      sKeys.put("layout/over_all_score_rank_layout_0", R.layout.over_all_score_rank_layout);
      sKeys.put("layout/overall_score_layout_0", R.layout.overall_score_layout);
      sKeys.put("layout/performance_details_layout_0", R.layout.performance_details_layout);
      sKeys.put("layout/performance_fragment_0", R.layout.performance_fragment);
      sKeys.put("layout/phone_and_email_list_fragment_0", R.layout.phone_and_email_list_fragment);
      sKeys.put("layout/previousyear_test_layout_0", R.layout.previousyear_test_layout);
      sKeys.put("layout/question_analysis_0", R.layout.question_analysis);
      sKeys.put("layout/question_answer_explanation_common_layout_0", R.layout.question_answer_explanation_common_layout);
      sKeys.put("layout/recycler_common_chapter_0", R.layout.recycler_common_chapter);
      sKeys.put("layout/report_error_exercisse_question_0", R.layout.report_error_exercisse_question);
      sKeys.put("layout/reset_password_fragment_0", R.layout.reset_password_fragment);
      sKeys.put("layout/sample_exam_engine_0", R.layout.sample_exam_engine);
      sKeys.put("layout/scheduled_test_layout_0", R.layout.scheduled_test_layout);
      sKeys.put("layout/sub_topic_read_dialog_fragment_0", R.layout.sub_topic_read_dialog_fragment);
      sKeys.put("layout/sub_topic_read_dialog_item_0", R.layout.sub_topic_read_dialog_item);
      sKeys.put("layout/sub_topic_watch_dialog_item_0", R.layout.sub_topic_watch_dialog_item);
      sKeys.put("layout/subject_wise_results_0", R.layout.subject_wise_results);
      sKeys.put("layout/syncing_layout_0", R.layout.syncing_layout);
      sKeys.put("layout/synopis_item_layout_0", R.layout.synopis_item_layout);
      sKeys.put("layout/test_engine_common_dialog_0", R.layout.test_engine_common_dialog);
      sKeys.put("layout/test_engine_question_layout_0", R.layout.test_engine_question_layout);
      sKeys.put("layout/test_engine_stats_layout_0", R.layout.test_engine_stats_layout);
      sKeys.put("layout/test_stats_layout_0", R.layout.test_stats_layout);
      sKeys.put("layout/testlist_recyclerview_0", R.layout.testlist_recyclerview);
      sKeys.put("layout/thank_you_layout_0", R.layout.thank_you_layout);
      sKeys.put("layout/toolbar_forgot_password_0", R.layout.toolbar_forgot_password);
      sKeys.put("layout/toolbar_home_page_0", R.layout.toolbar_home_page);
      sKeys.put("layout/toolbar_result_screen_0", R.layout.toolbar_result_screen);
      sKeys.put("layout/toolbar_topic_analysis_0", R.layout.toolbar_topic_analysis);
      sKeys.put("layout/toolbar_with_logo_0", R.layout.toolbar_with_logo);
      sKeys.put("layout/topic_analysis_activity_0", R.layout.topic_analysis_activity);
      sKeys.put("layout/topic_analysis_bottom_layout_0", R.layout.topic_analysis_bottom_layout);
      sKeys.put("layout/topic_analysis_top_layout_0", R.layout.topic_analysis_top_layout);
      sKeys.put("layout/topic_learn_fragment_0", R.layout.topic_learn_fragment);
      sKeys.put("layout/topic_learn_item_0", R.layout.topic_learn_item);
      sKeys.put("layout/topic_list_item_0", R.layout.topic_list_item);
      sKeys.put("layout/topic_or_chapter_exercise_layout_0", R.layout.topic_or_chapter_exercise_layout);
      sKeys.put("layout/topics_details_layout_0", R.layout.topics_details_layout);
      sKeys.put("layout/topics_layout_0", R.layout.topics_layout);
      // This is the last entry. It pairs with index 195 in layoutIds and with case 195 in
      // createBindingGroupFour, and a new layout needs entries in all three places.
      sKeys.put("layout/topics_list_layout_0", R.layout.topics_list_layout);
    }
  }
}
