/*
 * Builds the activity_faq binding by mapping eight slots of the inflated tree onto the fields
 * declared by the parent class. The root NestedScrollView takes slot 0 and is held privately
 * because it has no id. The seven views with ids take slots 1 to 7 through sViewsWithIds. The
 * layout declares no variables, so the dirty flag only records whether the pending rebind has run.
 */
package com.dalnolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;
import com.dalnolin.app.widget.TextView;
import com.google.android.material.appbar.AppBarLayout;

public class ActivityFaqBindingImpl extends ActivityFaqBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress, 1);
    sViewsWithIds.put(R.id.faq, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.howToEarn, 4);
    sViewsWithIds.put(R.id.appbar, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    // The highest slot is 7, which is why mapBindings below is asked for 8 entries.
    sViewsWithIds.put(R.id.toolbar_title, 7);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;

  public ActivityFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields. Each cast reads the slot listed for that id
    // above, for example appbar from slot 5 and progress from slot 1.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[5]
        , (View) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (ProgressBar) bindings[1]
        , (Toolbar) bindings[6]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reports true from construction or invalidateAll until executeBindings clears the flag.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
