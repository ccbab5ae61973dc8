// Stand-in for androidx.databinding:databinding-runtime (not served by any registry): the lookup
// from a layout id (and its root tag) to the generated binding class.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
  /** Builds the binding for a layout whose root is view, or null if this mapper lacks it. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId);

  /** Builds the binding for a merge layout whose roots are views, or null. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId);

  /** The R.layout id for a root tag such as "layout/item_team_0", or 0. */
  public abstract int getLayoutId(String tag);

  /** The name of a BR id, or null. */
  public abstract String convertBrIdToString(int id);

  /** Mappers of other modules this one relies on. */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
