package androidx.databinding;

/**
 * The generated data-binding component. The app's bindings call only static binding adapters, so
 * no instance-adapter getter is needed.
 */
public interface DataBindingComponent {
}
