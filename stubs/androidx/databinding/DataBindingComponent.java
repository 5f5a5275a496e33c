// Stand-in for androidx.databinding's DataBindingComponent (Android data binding runtime).
package androidx.databinding;

public interface DataBindingComponent {
}
