package di;

import com.minerex.android.frontale.application.AppComponent;

/**
 * Holds the application component for classes Hilt does not create (TwitterListView). MyApplication
 * sets it in onCreate.
 */
public final class ComponentHolder {
  private static final ComponentHolder INSTANCE = new ComponentHolder();

  private AppComponent appComponent;

  private ComponentHolder() {
  }

  public static ComponentHolder getInstance() {
    return INSTANCE;
  }

  public AppComponent getAppComponent() {
    return appComponent;
  }

  public void setAppComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
