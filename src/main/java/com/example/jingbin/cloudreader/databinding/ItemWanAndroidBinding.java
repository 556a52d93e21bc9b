/*
 * Typed binding for the item_wan_android row. Final fields hold the header layout, image, tag,
 * time, title and description text views, the new-badge text view, the collect checkbox and a mask
 * view. Two bindable slots hold an ArticlesBean and a WanAndroidAdapter; a subclass implements
 * both setters, and the getters return what was stored. The static inflate methods inflate
 * R.layout.item_wan_android through inflateInternal, and the bind methods wrap an existing view.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.example.jingbin.cloudreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.jingbin.cloudreader.R;
import com.example.jingbin.cloudreader.adapter.WanAndroidAdapter;
import com.example.jingbin.cloudreader.bean.wanandroid.ArticlesBean;

public abstract class ItemWanAndroidBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView ivNew;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CheckBox vbCollect;

  @NonNull
  public final View viewMask;

  /**
   * Set only through the subclass's setAdapter; it stays null until then.
   */
  @Bindable
  protected WanAndroidAdapter mAdapter;

  /**
   * Set only through the subclass's setBean; getBean returns null until a bean is set.
   */
  @Bindable
  protected ArticlesBean mBean;

  /**
   * Each view argument is stored unchanged in the field of the same name, so callers must pass
   * them in exactly this parameter order.
   */
  protected ItemWanAndroidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView ivNew, RelativeLayout rlHeader, TextView tvDesc,
      TextView tvTagName, TextView tvTime, TextView tvTitle, CheckBox vbCollect, View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivNew = ivNew;
    this.rlHeader = rlHeader;
    this.tvDesc = tvDesc;
    this.tvTagName = tvTagName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vbCollect = vbCollect;
    this.viewMask = viewMask;
  }

  public abstract void setBean(@Nullable ArticlesBean bean);

  public abstract void setAdapter(@Nullable WanAndroidAdapter adapter);

  @Nullable
  public WanAndroidAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public ArticlesBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemWanAndroidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated overload, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_wan_android, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemWanAndroidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWanAndroidBinding>inflateInternal(inflater, R.layout.item_wan_android, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWanAndroidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by routing through the overload that passes null and false to
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_wan_android, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemWanAndroidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWanAndroidBinding>inflateInternal(inflater, R.layout.item_wan_android, null, false, component);
  }

  public static ItemWanAndroidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemWanAndroidBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_wan_android, since that layout id
    // selects the binding class.
    return (ItemWanAndroidBinding)bind(component, view, R.layout.item_wan_android);
  }
}
