/*
 * Builds WebViewXinsaibotiyuActivity from intents and checks its title bar, the page-load steps,
 * the download-and-install flow, and the browser hand-off on MainXinsaibotiyuActivity.
 * Robolectric's WebView loads nothing. So the tests read the last loaded URL from its shadow, call
 * onPageFinished on the WebViewClient by hand, and call the DownloadListener directly against a
 * local HttpServer. The title bar shows the intent's title in one case and is hidden for a page
 * opened by toMyWeb, whose title then comes from the WebView.
 */
package com.minofen.tyrj.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.TextView;

import com.minofen.tyrj.R;
import com.minofen.tyrj.tools.SPUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewXinsaibotiyuActivityTest {

    /** The engine Robolectric lacks: a page that has loaded fully, with its own title. */
    @Implements(WebView.class)
    public static class LoadedWebView extends ShadowWebView {
        @Implementation
        protected int getProgress() {
            return 100;
        }

        @Implementation
        protected String getTitle() {
            return "隐私政策";
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    private MainXinsaibotiyuActivity main() {
        // Stores "false" under tiyan so the consent dialog stays closed and the latest dialog
        // belongs to the web screen.
        SPUtils.put(app, "tiyan", "false");
        return Robolectric.buildActivity(MainXinsaibotiyuActivity.class).setup().get();
    }

    private WebViewXinsaibotiyuActivity web(Intent intent) {
        return Robolectric.buildActivity(WebViewXinsaibotiyuActivity.class, intent).setup().get();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 polls of 10 ms, about 10 seconds, idling the main looper so work posted back
        // from other threads runs, then asserts.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void loadsUrlWithGivenTitle() {
        String url = "file:///android_asset/yonghuxieyi.html";
        WebViewXinsaibotiyuActivity a = web(new Intent(app, WebViewXinsaibotiyuActivity.class)
                .putExtra("title", "用户协议").putExtra("url", url));
        assertEquals(url, shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("用户协议", ((TextView) a.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.title_layotu).getVisibility());
    }

    @Test
    @Config(shadows = LoadedWebView.class)
    public void toMyWebHidesTitleBarAndShowsPageTitleOnceLoaded() {
        MainXinsaibotiyuActivity m = main();
        String url = "file:///android_asset/yinsi.html";
        m.toMyWeb(url);
        // toMyWeb finishes main as well as starting the web screen, whose intent is read from
        // main's shadow.
        assertTrue(m.isFinishing());
        WebViewXinsaibotiyuActivity a = web(shadowOf(m).getNextStartedActivity());
        assertEquals(View.GONE, a.findViewById(R.id.title_layotu).getVisibility());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        WebView wv = a.findViewById(R.id.webview);
        // The loading dialog closes only when onPageFinished runs, which the test has to trigger
        // itself.
        shadowOf(wv).getWebViewClient().onPageFinished(wv, url);
        assertFalse(loading.isShowing());
        assertEquals("隐私政策", ((TextView) a.findViewById(R.id.title_tv)).getText().toString());
        // Once finished, the page receives a JavaScript call carrying the app name, which is the
        // last URL loaded.
        assertEquals("javascript:getAppName('" + app.getString(R.string.app_name) + "');",
                shadowOf(wv).getLastLoadedUrl());
    }

    @Test
    public void downloadShowsProgressAndInstalls_failureToasts() throws Exception {
        byte[] body = new byte[50000];
        Arrays.fill(body, (byte) 7);
        // Port 0 binds any free loopback port; /missing.apk has no context, so the server answers
        // it with 404.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", ex -> {
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.createContext("/chunked.apk", ex -> {
            // With length 0 HttpServer sends the body chunked, so no size is known in advance;
            // only 30000 of the 50000 bytes go out.
            ex.sendResponseHeaders(200, 0); // no length
            ex.getResponseBody().write(body, 0, 30000);
            ex.close();
        });
        server.start();
        String base = "http://localhost:" + server.getAddress().getPort();
        try {
            WebViewXinsaibotiyuActivity a = web(new Intent(app, WebViewXinsaibotiyuActivity.class)
                    .putExtra("title", "下载").putExtra("url", base + "/"));
            DownloadListener dl = shadowOf((WebView) a.findViewById(R.id.webview)).getDownloadListener();
            // The arguments are URL, user agent, content disposition, MIME type and length; across
            // the three calls only the URL and the length change.
            dl.onDownloadStart(base + "/app.apk", "", "", "", body.length);
            Dialog dialog = ShadowDialog.getLatestDialog();
            idleUntil(() -> !dialog.isShowing());
            // The dialog is closed before its text is read, so the last progress text must still
            // be on it.
            assertEquals("正在下载(100/100)", ((TextView) dialog.findViewById(R.id.text_tv)).getText().toString());
            assertNull(ShadowToast.getLatestToast()); // 100 was reported, so no "downloading in background"
            Intent install = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            Uri uri = install.getData();
            assertEquals("com.minofen.tyrj.fileprovider", uri.getAuthority());
            // The file lies in the app's external cache files directory under the URI's last
            // segment and must hold exactly the bytes served.
            File file = new File(a.getExternalFilesDir("cache"), uri.getLastPathSegment());
            assertTrue(Arrays.equals(body, Files.readAllBytes(file.toPath())));

            dl.onDownloadStart(base + "/chunked.apk", "", "", "", 0);
            Dialog chunked = ShadowDialog.getLatestDialog();
            idleUntil(() -> !chunked.isShowing());
            assertNull(ShadowToast.getLatestToast());
            // The chunked download yields the same URI, so it writes the same file, now 30000
            // bytes long.
            assertEquals(uri, shadowOf(a).getNextStartedActivity().getData());
            assertEquals(30000, file.length());

            dl.onDownloadStart(base + "/missing.apk", "", "", "", 0);
            // A failed request gives the 下载失败 toast instead of an install intent.
            idleUntil(() -> ShadowToast.getLatestToast() != null);
            assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void openBrowserOffersChooserOrToasts() {
        MainXinsaibotiyuActivity m = main();
        String url = "http://localhost/page";
        m.openBrowser(url);
        // With no activity registered for the VIEW intent, openBrowser only toasts and main keeps
        // running.
        assertEquals("链接错误或无浏览器", ShadowToast.getTextOfLatestToast());
        assertFalse(m.isFinishing());

        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "test.browser";
        browser.activityInfo.name = "test.browser.Main";
        // Registering one resolver makes the VIEW intent resolvable; openBrowser then wraps it in
        // a chooser and finishes main.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        m.openBrowser(url);
        Intent chooser = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Uri.parse(url), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData());
        assertTrue(m.isFinishing());
    }
}
