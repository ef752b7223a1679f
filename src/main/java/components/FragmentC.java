package components;

import com.minerex.android.frontale.ui.fragment.schedule.ScheduleTaFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the fragment component (MyApplication_HiltComponents.FragmentC).
 */
public abstract class FragmentC implements ScheduleTaFragment_GeneratedInjector,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {
}
