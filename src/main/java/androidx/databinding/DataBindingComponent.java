package androidx.databinding;

/**
 * The binding component the data binding runtime passes to every binding. The app has no binding
 * adapters that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
