/*
 * Resolves data-binding objects for three item layouts. getDataBinder turns a layout id into its
 * name, checks the root view's tag against "layout/<name>_0" and builds the matching Impl class.
 * getLayoutId maps such a tag back to its layout id, and convertBrIdToString turns a BR variable
 * id into its name through a table indexed by that id.
 */
package androidx.databinding;

import android.view.View;

import com.example.jingbin.cloudreader.R;
import com.example.jingbin.cloudreader.databinding.ItemTreeBindingImpl;
import com.example.jingbin.cloudreader.databinding.ItemWanAndroidBindingImpl;
import com.example.jingbin.cloudreader.databinding.ItemWanAndroidSkeletonBindingImpl;

/**
 * Loaded by DataBindingUtil: maps the app's three binding layouts to their Impl classes. The root
 * view's tag "layout/<name>_0" must match the layout asked for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Indexed by BR id, so the order must stay _all, adapter, bean to match the BR values 0, 1 and
     * 2.
     */
    private static final String[] BR_NAMES = {"_all", "adapter", "bean"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id leaves name null, so the method returns null instead of throwing.
        String name = layoutId == R.layout.item_tree ? "item_tree"
                : layoutId == R.layout.item_wan_android ? "item_wan_android"
                : layoutId == R.layout.item_wan_android_skeleton ? "item_wan_android_skeleton" : null;
        if (name == null) {
            return null;
        }
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // For example, the tag "layout/item_tree_0" passes only when R.layout.item_tree was asked
        // for; any other tag throws.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        switch (layoutId) {
            case R.layout.item_tree:
                return new ItemTreeBindingImpl(component, view);
            case R.layout.item_wan_android:
                return new ItemWanAndroidBindingImpl(component, view);
            // Reached only for item_wan_android_skeleton, because unknown ids already returned
            // null above.
            default:
                return new ItemWanAndroidSkeletonBindingImpl(component, view);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of the layouts has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/item_tree_0".equals(tag)) {
            return R.layout.item_tree;
        } else if ("layout/item_wan_android_0".equals(tag)) {
            return R.layout.item_wan_android;
        } else if ("layout/item_wan_android_skeleton_0".equals(tag)) {
            return R.layout.item_wan_android_skeleton;
        }
        // 0 means the tag matches none of the three layouts.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 2, such as -1 or 3, give null instead of throwing.
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }
}
