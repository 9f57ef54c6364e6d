// Stand-in for androidx data binding runtime (not served here): the component bindings are built with.
package androidx.databinding;

public interface DataBindingComponent {
}
