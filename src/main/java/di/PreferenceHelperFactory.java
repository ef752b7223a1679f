/*
 * Static provider that builds a new PreferenceHelper from the given Context on every call and
 * keeps no instance.
 */
package di;

import android.content.Context;

import com.minerex.android.frontale.repository.PreferenceHelper;

/**
 * Provide-factory for PreferenceHelper.
 */
public final class PreferenceHelperFactory {
  private PreferenceHelperFactory() {
  }

  public static PreferenceHelper provide(Context context) {
    return new PreferenceHelper(context);
  }
}
