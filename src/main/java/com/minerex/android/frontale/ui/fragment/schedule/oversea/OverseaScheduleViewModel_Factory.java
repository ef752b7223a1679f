/*
 * Dagger provider that creates a new OverseaScheduleViewModel on each get, fetching a
 * ScheduleRepository from the stored provider every time, so that provider decides whether
 * instances share one repository. The static create and newInstance build the factory or the view
 * model directly.
 */
package com.minerex.android.frontale.ui.fragment.schedule.oversea;

import com.minerex.android.frontale.repository.ScheduleRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OverseaScheduleViewModel_Factory implements Provider<OverseaScheduleViewModel> {
  private final Provider<ScheduleRepository> repositoryProvider;

  public OverseaScheduleViewModel_Factory(Provider<ScheduleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OverseaScheduleViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static OverseaScheduleViewModel_Factory create(
      Provider<ScheduleRepository> repositoryProvider) {
    return new OverseaScheduleViewModel_Factory(repositoryProvider);
  }

  public static OverseaScheduleViewModel newInstance(ScheduleRepository repository) {
    return new OverseaScheduleViewModel(repository);
  }
}
