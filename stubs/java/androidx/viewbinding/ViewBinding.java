// Stand-in for androidx.viewbinding.ViewBinding (view binding runtime, not served): the one member
// the code calls, the root view of a bound layout.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
