/*
 * Concrete binding for view_article: it walks the inflated view tree once, stores each view it
 * finds in the typed fields, and forwards lifecycle, invalidation and execution to the nested
 * article binding. State is a bit mask in mDirtyFlags, always read and written under
 * synchronized(this). Bit 0x1 marks a change reported by the nested binding and bit 0x2 is set by
 * invalidateAll. The layout binds no expressions of its own, so executeBindings only clears the
 * mask and runs the nested binding.
 */
package com.dalnolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public class ViewArticleBindingImpl extends ViewArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has eight slots: index 0 is the root layout, 1 is the included item_article,
        // and 2 through 7 are the views that have ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Records that the root (slot 0) holds one include, item_article, whose binding goes to
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"item_article"},
            new int[] {1},
            new int[] {R.layout.item_article});
        // Maps each view id to its slot in the bindings array so mapBindings can place the view
        // there; the constructor reads the views back at these same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionRefresh, 2);
        sViewsWithIds.put(R.id.backArrow, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.dailyDiscussion, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root with the two tables above and returns the filled eight-element
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and matches the single case 0 in
        // onFieldChange, which belongs to the article binding.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.dalnolin.databinding.ItemArticleBinding) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        // Registers the nested binding as a contained child, so its changes come back through
        // onFieldChange as local field 0.
        setContainedBinding(this.article);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to locate the root during mapBindings; setRootTag then
        // stores this binding on root so bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame runs a full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so the mask becomes exactly 0x2, the flag the
                // mapping below lists as null.
                mDirtyFlags = 0x2L;
        }
        // The nested binding has its own dirty state, so it must be invalidated separately or it
        // would keep stale values.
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
        // Bindings are pending when either this mask or the nested binding has work to do.
        if (article.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        article.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArticle((ItemArticleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticle(ItemArticleBinding Article, int fieldId) {
        // Only the _all change id marks the article dirty; any other field id returns false, so no
        // rebind follows from it.
        if (fieldId == com.dalnolin.BR._all) {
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
            // The mask is cleared under the lock; nothing here reads the flags, so the only
            // remaining work is the nested binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(article);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
