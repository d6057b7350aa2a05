package androidx.databinding;

/**
 * The app's binding component. Every @BindingAdapter of the app is a static (top-level) function,
 * so the component needs no getters.
 */
public interface DataBindingComponent {
}
