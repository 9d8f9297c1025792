package androidx.databinding;

/**
 * The component that data binding generates for the app's binding adapters; the app has no
 * instance binding adapters, so it holds none.
 */
public interface DataBindingComponent {
}
