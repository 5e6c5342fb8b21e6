package androidx.databinding;

/**
 * Gives access to instance binding adapters; the project has none, so it declares no getters.
 */
public interface DataBindingComponent {
}
