/*
 * Concrete binding for item_tree. The constructor collects the root's views into an array indexed
 * through sViewsWithIds, hands them to ItemTreeBinding, then sets a dirty bit and requests a
 * rebind. setBean only stores the bean without raising any dirty bit, and executeBindings just
 * clears mDirtyFlags, so no view here is filled from the bean. Every read or write of mDirtyFlags
 * happens while synchronized on the instance.
 */
package com.example.jingbin.cloudreader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.jingbin.cloudreader.BR;
import com.example.jingbin.cloudreader.R;

public class ItemTreeBindingImpl extends ItemTreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root (llItemTop); the title gets slot 1 and the flexbox slot 2, which fits
        // the size 3 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tree_title, 1);
        sViewsWithIds.put(R.id.fl_tree, 2);
    }

    public ItemTreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that view lookup relied on; setRootTag then associates this binding with
        // the root view.
        this.llItemTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Any id other than BR.bean returns false, so the caller knows the variable was not
        // accepted.
        if (BR.bean == variableId) {
            setBean((com.example.jingbin.cloudreader.bean.wanandroid.TreeItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.example.jingbin.cloudreader.bean.wanandroid.TreeItemBean Bean) {
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field exists that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
