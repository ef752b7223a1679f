package di;

import loader.ScheduleLoader;

/**
 * Provide-factory for the schedule loader that ScheduleRepository depends on.
 */
public final class RepositoryDependencyFactory {
  private RepositoryDependencyFactory() {
  }

  public static ScheduleLoader provide() {
    return new ScheduleLoader();
  }
}
