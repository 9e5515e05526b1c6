package android.databinding;

/** The app's binding component: it has no instance binding adapters, so it has no members. */
public interface DataBindingComponent {
}
