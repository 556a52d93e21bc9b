/*
 * Runs NavigationServer.java as a child Java process that serves a temp copy of navi.json, and
 * points the view model at it through the wanandroid.baseUrl property. Three answers are checked
 * in order: full data flattened into rows with one header per group, an empty data list, and a
 * refused connection. After both later answers getData and getDataTitle must be null. tearDown
 * clears the property and stops the process so later tests see neither.
 */
package com.example.jingbin.cloudreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.jingbin.cloudreader.bean.wanandroid.ArticlesBean;
import com.example.jingbin.cloudreader.bean.wanandroid.NaviJsonBean;
import com.example.jingbin.cloudreader.viewmodel.wan.NavigationViewModel;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class NavigationViewModelTest {
    private Process server;

    @After
    public void tearDown() {
        System.clearProperty("wanandroid.baseUrl");
        if (server != null) server.destroy();
    }

    /**
     * Port 0 lets the system choose a free port, and the socket is closed before returning; the
     * port serves both for the server and, left unbound, as an address with no listener.
     */
    private static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /**
     * Waits at most 200 × 50 ms, about 10 seconds, idling the main looper so posted values arrive;
     * on timeout it just returns and the caller's asserts fail.
     */
    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void flattensTheGroupsAndGivesNullsForEmptyOrFailedAnswers() throws Exception {
        Path data = Files.createTempFile("navi", ".json");
        Files.copy(Path.of("stubs/navigation-server/navi.json"), data, StandardCopyOption.REPLACE_EXISTING);
        int port = freePort();
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/navigation-server/NavigationServer.java", data.toString(), String.valueOf(port))
                .redirectErrorStream(true).start();
        // Blocks until the child prints its first line; errors share that stream, so a failed
        // start unblocks this too.
        new BufferedReader(new InputStreamReader(server.getInputStream())).readLine(); // listening
        System.setProperty("wanandroid.baseUrl", "http://localhost:" + port + "/");

        NavigationViewModel vm = new NavigationViewModel(RuntimeEnvironment.getApplication());
        vm.getNavigationJson();
        await(() -> vm.getData().getValue() != null);
        List<NaviJsonBean.DataBean> groups = vm.getDataTitle().getValue();
        List<ArticlesBean> rows = vm.getData().getValue();
        List<Integer> titles = vm.getTitlePositions().getValue();
        assertEquals(3, groups.size());
        assertEquals("常用网站", groups.get(0).getName());
        assertEquals(9, rows.size());
        // Headers sit at rows 0, 4 and 7 of 9, and the loop below checks that each group's
        // articles follow its header, e.g. the first group's from row 1.
        assertEquals(Arrays.asList(0, 4, 7), titles);
        for (int g = 0; g < groups.size(); g++) {
            // Each group's header row carries its name, followed by the group's own articles.
            int h = titles.get(g);
            // Gson leaves out null fields, so this string means the header row has only
            // navigationName set among the fields Gson writes.
            assertEquals("{\"navigationName\":\"" + groups.get(g).getName() + "\"}", new Gson().toJson(rows.get(h)));
            List<ArticlesBean> articles = groups.get(g).getArticles();
            assertEquals(articles, rows.subList(h + 1, h + 1 + articles.size()));
        }
        assertEquals(Map.of(0, 0, 2, 0, 3, 0, 4, 1, 5, 1, 6, 1, 7, 2), vm.getHashMap());

        // Rewrites the file the running server was given, this time with an empty data list.
        Files.writeString(data, "{\"data\":[],\"errorCode\":0,\"errorMsg\":\"\"}");
        vm.getNavigationJson();
        await(() -> vm.getData().getValue() == null);
        assertNull(vm.getData().getValue());
        assertNull(vm.getDataTitle().getValue());

        // The old values are put back first, so the nulls after the refused request show that the
        // failure path clears them.
        vm.getData().setValue(rows);
        vm.getDataTitle().setValue(groups);
        System.setProperty("wanandroid.baseUrl", "http://localhost:" + freePort() + "/");
        vm.getNavigationJson();
        await(() -> vm.getData().getValue() == null);
        assertNull(vm.getData().getValue());
        assertNull(vm.getDataTitle().getValue());
    }
}
