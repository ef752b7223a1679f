package components;

import com.minerex.android.frontale.ui.base.AdBaseActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the activity component (MyApplication_HiltComponents.ActivityC).
 */
public abstract class ActivityC implements AdBaseActivity_GeneratedInjector,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {
}
