package androidx.databinding;

/**
 * The binding component interface the data binding compiler generates for the app: empty, as the app has no
 * binding adapters with instance methods.
 */
public interface DataBindingComponent {
}
