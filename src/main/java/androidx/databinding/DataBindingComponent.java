package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates per app; no such compiler runs here and the
 * app declares no binding adapters that need a component, so it is empty.
 */
public interface DataBindingComponent {
}
