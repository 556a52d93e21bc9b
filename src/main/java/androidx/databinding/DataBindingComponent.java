package androidx.databinding;

/**
 * No layout of the app uses binding adapters, so the component has no getters.
 */
public interface DataBindingComponent {
}
