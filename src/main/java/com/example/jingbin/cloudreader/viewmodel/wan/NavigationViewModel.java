/*
 * Loads navigation groups through the server returned by getWanAndroidServer and flattens them
 * into one list for display. Each group adds a header ArticlesBean holding only the group's name,
 * followed by the group's own articles. The request runs on the IO scheduler, and its results
 * arrive on the main thread. There they are published through three LiveData fields and the shared
 * row-to-group map. A null, empty or failed response publishes null for the article and group
 * lists.
 */
package com.example.jingbin.cloudreader.viewmodel.wan;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.example.jingbin.cloudreader.bean.wanandroid.ArticlesBean;
import com.example.jingbin.cloudreader.bean.wanandroid.NaviJsonBean;
import com.example.jingbin.cloudreader.http.HttpClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jingbin.bymvvm.base.BaseViewModel;

public class NavigationViewModel extends BaseViewModel {
    private final MutableLiveData<List<ArticlesBean>> data = new MutableLiveData<>();
    private final MutableLiveData<List<NaviJsonBean.DataBean>> dataTitle = new MutableLiveData<>();

    /**
     * Row index of each group's header in the flattened list, in group order; groups with three
     * and two articles give [0, 4].
     */
    private final MutableLiveData<List<Integer>> titlePositions = new MutableLiveData<>();
    // list position -> index of the title group it belongs to
    private HashMap<Integer, Integer> hashMap = new HashMap<>();

    public NavigationViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<ArticlesBean>> getData() {
        return data;
    }

    public MutableLiveData<List<NaviJsonBean.DataBean>> getDataTitle() {
        return dataTitle;
    }

    public MutableLiveData<List<Integer>> getTitlePositions() {
        return titlePositions;
    }

    /**
     * Returns the map itself, so callers see it cleared and refilled on each successful load.
     */
    public HashMap<Integer, Integer> getHashMap() {
        return hashMap;
    }

    /**
     * The subscription is handed to addDisposable; both callbacks run on the main thread, which
     * setValue requires.
     */
    public void getNavigationJson() {
        addDisposable(HttpClient.Builder.getWanAndroidServer().getNaviJson()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NaviJsonBean>() {
                    @Override
                    public void accept(NaviJsonBean naviJsonBean) throws Exception {
                        if (naviJsonBean != null && naviJsonBean.getData() != null && naviJsonBean.getData().size() > 0) {
                            dataTitle.setValue(naviJsonBean.getData());
                            // Cleared so entries from an earlier load cannot point at rows of the
                            // old list.
                            hashMap.clear();
                            List<ArticlesBean> list = new ArrayList<>();
                            List<Integer> listPositions = new ArrayList<>();
                            int position = 0;
                            for (int i = 0; i < naviJsonBean.getData().size(); i++) {
                                NaviJsonBean.DataBean group = naviJsonBean.getData().get(i);
                                ArticlesBean articlesBean = new ArticlesBean();
                                articlesBean.setNavigationName(group.getName());

                                // The list size before this group is added equals the row where
                                // its header goes.
                                position = list.size();
                                listPositions.add(position);
                                if (i != 0) {
                                    // Rows position-1 and position-2 are the last two rows of
                                    // the previous group, so they map to group i-1. Example: group
                                    // 0 with three articles fills rows 0–3, and group 1's header
                                    // lands at 4, giving 3->0, 2->0, 4->1. Other article rows get
                                    // no entry.
                                    hashMap.put(position - 1, i - 1);
                                    hashMap.put(position - 2, i - 1);
                                }
                                // Each header row maps to its own group.
                                hashMap.put(position, i);
                                list.add(articlesBean);
                                list.addAll(group.getArticles());
                            }
                            data.setValue(list);
                            titlePositions.setValue(listPositions);
                        } else {
                            // titlePositions and hashMap keep whatever the last successful load
                            // left.
                            data.setValue(null);
                            dataTitle.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures clear the lists the same way an empty response does.
                        data.setValue(null);
                        dataTitle.setValue(null);
                    }
                }));
    }
}
