package components;

import com.minerex.android.frontale.application.MyApplication;

/**
 * Hilt_MyApplication casts the application's component to this type to inject MyApplication.
 */
public interface MyApplication_GeneratedInjector {
  void inject(MyApplication application);
}
