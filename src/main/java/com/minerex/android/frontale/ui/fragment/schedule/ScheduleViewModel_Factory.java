/*
 * Dagger provider that builds a new ScheduleViewModel on every get call, taking a repository from
 * the wrapped provider each time. create builds the factory and newInstance builds the view model
 * directly, without going through get.
 */
package com.minerex.android.frontale.ui.fragment.schedule;

import com.minerex.android.frontale.repository.ScheduleRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleViewModel_Factory implements Provider<ScheduleViewModel> {
  private final Provider<ScheduleRepository> repositoryProvider;

  public ScheduleViewModel_Factory(Provider<ScheduleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScheduleViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ScheduleViewModel_Factory create(
      Provider<ScheduleRepository> repositoryProvider) {
    return new ScheduleViewModel_Factory(repositoryProvider);
  }

  public static ScheduleViewModel newInstance(ScheduleRepository repository) {
    return new ScheduleViewModel(repository);
  }
}
