package com.solralor.nlearn.view.home.practice.topics.exercise.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.practice.topics.exercise.TopicOrChapterExerciseFragment;
import com.solralor.nlearn.view.home.practice.topics.exercise.question.PracticeQuestionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields a PracticeQuestionViewModel from a TopicOrChapterExerciseFragment and a ViewModelProvider.Factory. Nothing is
 * cached between get() calls.
 */
public final class ProvideTopicsFragmentBuilderFactory implements Factory {
  private Provider<TopicOrChapterExerciseFragment> fragmentProvider;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  @Override
  public final Object get() {
    return provideValue();
  }

  private PracticeQuestionViewModel provideValue() {
    return provideFromProviders(fragmentProvider, viewModelFactoryProvider);
  }

  private static PracticeQuestionViewModel provideFromProviders(Provider<TopicOrChapterExerciseFragment> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The fragment is resolved before the ViewModelProvider.Factory, so if it throws, the second provider is not
    // asked.
    return provideBuilder(fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static PracticeQuestionViewModel provideBuilder(TopicOrChapterExerciseFragment fragment, ViewModelProvider.Factory viewModelFactory) {
    return Preconditions.checkNotNull(TopicViewModelProviders.ViewModelHelper.INSTANCE.getTopicViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
