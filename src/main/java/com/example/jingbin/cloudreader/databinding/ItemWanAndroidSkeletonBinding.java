/*
 * Typed binding for the item_wan_android_skeleton layout, with the same adapter and article slots
 * as the regular article row. It has no description view, uses viewItem2 in place of a mask view,
 * and types tvTagName, tvTime and tvTitle as plain View. Callers therefore need a cast before
 * using any text-view method on those three fields. Inflation goes through inflateInternal with
 * R.layout.item_wan_android_skeleton, and bind wraps a view already inflated from that layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(), and a subclass supplies
 * both setters read back by the getters.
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

public abstract class ItemWanAndroidSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView ivNew;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Declared as View, not TextView, so text cannot be set here without a cast.
   */
  @NonNull
  public final View tvTagName;

  @NonNull
  public final View tvTime;

  @NonNull
  public final View tvTitle;

  @NonNull
  public final CheckBox vbCollect;

  @NonNull
  public final View viewItem2;

  /**
   * Null until the subclass's setAdapter stores an adapter.
   */
  @Bindable
  protected WanAndroidAdapter mAdapter;

  /**
   * Null until the subclass's setBean stores an article.
   */
  @Bindable
  protected ArticlesBean mBean;

  /**
   * Views arrive in parameter order and each is kept in the matching final field; there is no
   * description or mask view in this layout.
   */
  protected ItemWanAndroidSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView ivNew, RelativeLayout rlHeader,
      View tvTagName, View tvTime, View tvTitle, CheckBox vbCollect, View viewItem2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivNew = ivNew;
    this.rlHeader = rlHeader;
    this.tvTagName = tvTagName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vbCollect = vbCollect;
    this.viewItem2 = viewItem2;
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
  public static ItemWanAndroidSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so the actual inflation happens in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_wan_android_skeleton, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemWanAndroidSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWanAndroidSkeletonBinding>inflateInternal(inflater, R.layout.item_wan_android_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWanAndroidSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the overload that inflates with a null parent and attachToRoot false, so the
    // root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_wan_android_skeleton, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemWanAndroidSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWanAndroidSkeletonBinding>inflateInternal(inflater, R.layout.item_wan_android_skeleton, null, false, component);
  }

  public static ItemWanAndroidSkeletonBinding bind(@NonNull View view) {
    // Uses the default component; the overload below picks the binding class from the skeleton
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemWanAndroidSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_wan_android_skeleton.
    return (ItemWanAndroidSkeletonBinding)bind(component, view, R.layout.item_wan_android_skeleton);
  }
}
