// Stand-in for androidx.databinding:databinding-runtime (not served by any registry). The app
// declares no binding adapters, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
