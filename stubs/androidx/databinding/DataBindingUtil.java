// Stand-in for androidx data binding runtime (not served here): no default component is set.
package androidx.databinding;

public class DataBindingUtil {

    public static DataBindingComponent getDefaultComponent() {
        return null;
    }
}
