/*
 * Starts a navigation request on NavigationViewModel and waits for its title list. It then prints
 * each group's name and article count, the flattened row count and the header positions. Last it
 * inflates item_tree and prints the view classes of its root and fields. Nothing is asserted.
 */
package com.example.jingbin.cloudreader;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;

import com.example.jingbin.cloudreader.bean.wanandroid.NaviJsonBean;
import com.example.jingbin.cloudreader.bean.wanandroid.TreeItemBean;
import com.example.jingbin.cloudreader.databinding.ItemTreeBinding;
import com.example.jingbin.cloudreader.viewmodel.wan.NavigationViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: the README's example of the library part. It asks the navigation API at
 * wanandroid.baseUrl (default http://localhost:8089/) and inflates one binding.
 * Run: mvn -q test -Dtest=LibraryExample
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {

    @Test
    public void run() throws Exception {
        NavigationViewModel model = new NavigationViewModel(RuntimeEnvironment.getApplication());
        model.getNavigationJson();
        // Polls at most 100 times with 50 ms sleeps, about 5 seconds, and idles the main looper
        // each time so a value posted back to it reaches the LiveData.
        for (int i = 0; i < 100 && model.getDataTitle().getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Returns instead of failing when nothing arrived, so the run only prints a hint.
        if (model.getDataTitle().getValue() == null) {
            System.out.println("no navigation data: is the server stand-in running?");
            return;
        }
        for (NaviJsonBean.DataBean group : model.getDataTitle().getValue()) {
            System.out.println(group.getName() + ": " + group.getArticles().size() + " articles");
        }
        System.out.println(model.getData().getValue().size() + " rows, headers at " + model.getTitlePositions().getValue());

        ItemTreeBinding binding = ItemTreeBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        binding.setBean(new TreeItemBean());
        System.out.println("item_tree: " + binding.getRoot().getClass().getSimpleName() + " with "
                + binding.tvTreeTitle.getClass().getSimpleName() + " and " + binding.flTree.getClass().getSimpleName());
    }
}
