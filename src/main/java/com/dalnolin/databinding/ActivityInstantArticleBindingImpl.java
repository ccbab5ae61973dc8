/*
 * Builds the activity_instant_article binding from fourteen mapped slots and forwards
 * invalidation, rebinds and lifecycle changes to the nested view_article binding. mapBindings puts
 * the root in slot 0, contentLayout in slot 1, the included binding in slot 2 and the views with
 * ids in slots 3 to 13. The nested binding is local field 0, so a change to it sets flag 0x1. Flag
 * 0x2 marks a full invalidation.
 */
package com.dalnolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalnolin.R;
import com.google.android.material.appbar.AppBarLayout;

public class ActivityInstantArticleBindingImpl extends ActivityInstantArticleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 14 matches the slot count given to mapBindings. setIncludes says the view in slot 1
    // holds the view_article include, whose binding goes to slot 2 and is built from
    // R.layout.view_article.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1, 
        new String[] {"view_article"},
        new int[] {2},
        new int[] {R.layout.view_article});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frame, 3);
    sViewsWithIds.put(R.id.progress, 4);
    sViewsWithIds.put(R.id.appbar, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.toolbar_title, 7);
    sViewsWithIds.put(R.id.articleWrapper, 8);
    sViewsWithIds.put(R.id.scrollView, 9);
    sViewsWithIds.put(R.id.articleContainer, 10);
    sViewsWithIds.put(R.id.primisAdContainer, 11);
    sViewsWithIds.put(R.id.primisAd, 12);
    sViewsWithIds.put(R.id.stickyPrimisAdContainer, 13);
  }

  public ActivityInstantArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityInstantArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observed local field, the article binding. The casts pick slots by index,
    // for example contentLayout from slot 1 and mainLayout from slot 0.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[5]
        , (ViewArticleBinding) bindings[2]
        , (ConstraintLayout) bindings[10]
        , (ConstraintLayout) bindings[8]
        , (LinearLayoutCompat) bindings[1]
        , (FrameLayout) bindings[3]
        , (RelativeLayout) bindings[0]
        , (FrameLayout) bindings[12]
        , (FrameLayout) bindings[11]
        , (ProgressBar) bindings[4]
        , (NestedScrollView) bindings[9]
        , (FrameLayout) bindings[13]
        , (Toolbar) bindings[6]
        , (TextView) bindings[7]
        );
    // Links the included binding to this one as its container before the first invalidation.
    setContainedBinding(this.article);
    this.contentLayout.setTag(null);
    this.mainLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the included binding too, so its bindings run again on the next pass.
    article.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested binding counts as pending here, even when this binding's own
    // flags are clear.
    if (article.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down, so the included layout observes on the same lifecycle.
    article.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeArticle((ViewArticleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeArticle(ViewArticleBinding Article, int fieldId) {
    // field id 0 means the whole included binding changed
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
        return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the nested binding after the flags are cleared, so its pending bindings execute within
    // this pass.
    executeBindingsOn(article);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): article
      flag 1 (0x2L): null
    flag mapping end*/
}
