package android.databinding;

/**
 * The component that generated bindings hand to binding adapters. No binding adapter here is an
 * instance method, so it declares nothing.
 */
public interface DataBindingComponent {
}
