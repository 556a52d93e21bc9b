/*
 * Typed binding for the item_tree layout: it holds final references to the layout's flexbox, top
 * constraint layout and title text view, and one bindable TreeItemBean slot. The static inflate
 * methods inflate R.layout.item_tree through ViewDataBinding.inflateInternal, and the bind methods
 * wrap a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setBean, and getBean reads
 * back whatever it stored.
 */
package com.example.jingbin.cloudreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.jingbin.cloudreader.R;
import com.example.jingbin.cloudreader.bean.wanandroid.TreeItemBean;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ItemTreeBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flTree;

  @NonNull
  public final ConstraintLayout llItemTop;

  @NonNull
  public final TextView tvTreeTitle;

  /**
   * Written only by the subclass's setBean and read by getBean, so it stays null until a bean is
   * set.
   */
  @Bindable
  protected TreeItemBean mBean;

  /**
   * Receives views already looked up from the inflated root; _localFieldCount is passed on to
   * ViewDataBinding as the number of observable fields this binding tracks.
   */
  protected ItemTreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flTree, ConstraintLayout llItemTop, TextView tvTreeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTree = flTree;
    this.llItemTop = llItemTop;
    this.tvTreeTitle = tvTreeTitle;
  }

  public abstract void setBean(@Nullable TreeItemBean bean);

  @Nullable
  public TreeItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both inflate paths
    // end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tree, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTreeBinding>inflateInternal(inflater, R.layout.item_tree, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tree, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no
    // parent-generated layout params.
    return ViewDataBinding.<ItemTreeBinding>inflateInternal(inflater, R.layout.item_tree, null, false, component);
  }

  public static ItemTreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_tree, because the layout id tells
    // ViewDataBinding which binding class to build.
    return (ItemTreeBinding)bind(component, view, R.layout.item_tree);
  }
}
