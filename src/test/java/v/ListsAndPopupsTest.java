/*
 * Robolectric tests that place the app's list screens, cart title bar and bottom-sheet popups in
 * the activity inherited from InMainActivity, then check what they show and store. Each test adds
 * a fragment with add and polls with Screen.await until the expected texts appear. It then checks
 * layout managers, Compose collection semantics, CommonDao rows or shared preferences. Each
 * network outcome is chosen by pointing ApiClient or AMSLanguageUtils at a StubServer, at a freed
 * port that refuses connections, or at a bound socket that never answers. Tests set the
 * AppSettings flags they depend on before adding the fragment.
 */
package v;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.semantics.CollectionInfo;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.airdrope.android.R;
import app.airdrope.android.dao.AppDatabase;
import app.airdrope.android.dao.CommonDao;
import app.airdrope.android.databinding.FragmentBookmarkBinding;
import app.airdrope.android.databinding.FragmentMyAppsBinding;
import app.airdrope.android.databinding.FragmentPostComposeListBinding;
import app.airdrope.android.network.ApiClient;

import com.appmysite.baselibrary.titlebar.AMSTitleBar;
import com.appmysite.baselibrary.utils.AMSLanguageUtils;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import language.LanguageResultListener;
import support.InMainActivity;
import support.Screen;
import support.StubServer;
import ui.animation.AppSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListsAndPopupsTest extends InMainActivity {
    /**
     * The key picks the popup's screen through the "bottom_sheet_screen" argument and also serves
     * as the fragment tag. executePendingTransactions runs the show transaction now, so the
     * fragment is added on return, but callers still poll for its view or texts.
     */
    private BottomSheetCommonFragment popup(String key) {
        BottomSheetCommonFragment fragment = new BottomSheetCommonFragment();
        Bundle arguments = new Bundle();
        arguments.putString("bottom_sheet_screen", key);
        fragment.setArguments(arguments);
        fragment.show(activity.getSupportFragmentManager(), key);
        activity.getSupportFragmentManager().executePendingTransactions();
        return fragment;
    }

    @Test
    public void postsComeFromTheServerAndTheirButtonsBookmarkThem() throws Exception {
        // Rows come from the server, so the test waits for a known title before reading view
        // holders, which may not exist yet.
        View view = add(new PostComposeFragment());
        Screen.await(() -> Screen.texts(view).contains("Care guide"));
        RecyclerView rows = FragmentPostComposeListBinding.bind(view).postView.getRecyclerView();
        // The last child of a row is where the AMSListView under stubs adds its Bookmark button.
        // Clicking rows 0 and 2 must bookmark posts 1 and 3 and leave post 2, the skipped middle
        // row, at 0.
        for (int position : new int[] {0, 2}) {
            ViewGroup row = (ViewGroup) rows.findViewHolderForAdapterPosition(position).itemView;
            row.getChildAt(row.getChildCount() - 1).performClick();
        }
        CommonDao posts = AppDatabase.getInstance(activity).commonDao();
        // The bookmark writes reach the database asynchronously, so the test polls rather than
        // reading once.
        Screen.await(() -> posts.getPost(1).bookmark == 1 && posts.getPost(3).bookmark == 1);
        assertEquals(0, posts.getPost(2).bookmark);
        View bookmarks = add(new BookmarkFragment());
        Screen.await(() -> Screen.texts(bookmarks).containsAll(List.of("Welcome to Airdrope", "Care guide")));
        // Reloading the posts from the server must not reset a stored bookmark, so post 3 is still
        // 1 after the list is rebuilt.
        View again = add(new PostComposeFragment());
        Screen.await(() -> Screen.texts(again).contains("Care guide"));
        assertEquals(1, posts.getPost(3).bookmark);
    }

    @Test
    public void myAppsComeFromTheServerAsAList() throws Exception {
        // With gridLayout false the list must not use a grid. In the AMSListView under stubs this
        // is the LinearLayoutManager set by updateListView.
        AppSettings.gridLayout = false;
        View view = add(new MyAppsFragment());
        Screen.await(() -> Screen.texts(view).containsAll(List.of("Airdrope Shop", "Airdrope Blog", "Airdrope Club")));
        assertFalse(FragmentMyAppsBinding.bind(view).amsMyApp.getRecyclerView().getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void bookmarksComeInTheOrderTheyWereBookmarkedAsAGrid() throws Exception {
        // The ids are seeded as 5 then 2, not ascending, and the index check below needs the
        // titles in one fixed order.
        StubServer.post("bookmarks", "{\"post_ids\": [5, 2]}");
        AppSettings.gridLayout = true;
        View view = add(new BookmarkFragment());
        Screen.await(() -> Screen.texts(view).containsAll(List.of("Shipping update", "Spring collection")));
        List<String> texts = Screen.texts(view);
        assertTrue(texts.indexOf("Shipping update") < texts.indexOf("Spring collection"));
        assertTrue(FragmentBookmarkBinding.bind(view).postView.getRecyclerView().getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void productsShowTheEmptyStateAndListsTheTimeOut() throws Exception {
        // The value returned by StubServer.launch is used as the port of the new base URL. The
        // next assertion needs the empty-state line to be the only text in the view.
        ApiClient.setBaseUrl(activity, "http://127.0.0.1:" + StubServer.launch(0, "src/test/data/no-products.json") + "/");
        View empty = add(new ProductListComposeFragment());
        Screen.await(() -> Screen.texts(empty).contains("No products found"));
        assertEquals(List.of("No products found"), Screen.texts(empty));
        // The socket is bound with a backlog of 50 but never accepts. Connections complete into
        // the backlog and requests never get a reply, so both lists must run into their timeout.
        // Closing the socket after the wait ends the hang.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            ApiClient.setBaseUrl(activity, "http://127.0.0.1:" + silent.getLocalPort() + "/");
            View products = add(new ProductListComposeFragment());
            View wishList = add(new WishListFragment());
            Screen.await(() -> Screen.texts(products).contains("Request timed out") && Screen.texts(wishList).contains("Request timed out"));
        }
    }

    @Test
    public void pagesFollowTheLayoutSettingAndCustomPagesShow() throws Exception {
        AppSettings.gridLayout = true;
        // gridLayout true must give a lazy grid, which columns reports as -1.
        View view = add(new PageListComposeFragment());
        Screen.await(() -> Screen.texts(view).contains("Returns"));
        assertEquals(-1, columns(view));
        View custom = add(new CustomPageListFragment());
        Screen.await(() -> Screen.texts(custom).containsAll(List.of("Size chart", "Loyalty club")));
    }

    @Test
    public void aPageListRefreshAsksTheServerAgainAndShowsAListWhereAFailedPostsListSaysSo() throws Exception {
        int port;
        // Binding port 0 gets a free port, and closing it at once leaves nothing listening.
        // Requests are then refused straight away, so both lists fail fast instead of timing out.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        ApiClient.setBaseUrl(activity, "http://127.0.0.1:" + port + "/");
        AppSettings.gridLayout = true;
        View view = add(new PageListComposeFragment());
        View posts = add(new PostComposeFragment());
        // This must be exactly the AMSListView error text, set when a refresh ends in
        // LoadState.Error with no items.
        Screen.await(() -> Screen.texts(view).contains("No pages found") && Screen.texts(posts).equals(List.of("Could not load items")));
        view.findViewById(R.id.refreshButton).performClick();
        // Waiting at least 500 ms gives the refresh against the still-closed port time to run, and
        // the page list must still report no pages afterwards.
        long refreshed = System.currentTimeMillis() + 500;
        Screen.await(() -> System.currentTimeMillis() > refreshed && Screen.texts(view).contains("No pages found"));
        // The server starts on the same port, so the base URL set above now returns data with no
        // change to ApiClient.
        StubServer.launch(port, "stubs/server/data.json");
        view.findViewById(R.id.refreshButton).performClick();
        // After the successful refresh the pages must be a lazy list (columns 1), even though
        // gridLayout is still true.
        Screen.await(() -> columns(view) == 1 && Screen.texts(view).contains("Returns"));
    }

    /** The column count of the first lazy list under view (1), -1 for a lazy grid, 0 if none. */
    private static int columns(View view) {
        // getOrNull gives null for nodes without CollectionInfo, so those are skipped and the loop
        // stops at the first node that has it.
        for (SemanticsNode node : Screen.nodes(view)) {
            CollectionInfo info = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getCollectionInfo());
            if (info != null) {
                return info.getColumnCount();
            }
        }
        return 0;
    }

    @Test
    public void cartTitleBarFollowsTheSettings() {
        // When the wishlist is on and the profile icon is shown, both buttons are expected, WISH
        // first.
        AppSettings.wishlistEnabled = true;
        AppSettings.hideProfileIcon = false;
        View view = add(new CartFragment());
        assertEquals(Arrays.asList(AMSTitleBar.RightButtonType.WISH, AMSTitleBar.RightButtonType.PROFILE_ICON), ((AMSTitleBar) view.findViewById(R.id.amsTitleBar)).getRightButtons());
        // After both flags are flipped, a second CartFragment must have no right buttons.
        // List.equals compares contents, so an empty ArrayList matches any empty list.
        AppSettings.wishlistEnabled = false;
        AppSettings.hideProfileIcon = true;
        assertEquals(new ArrayList<>(), ((AMSTitleBar) add(new CartFragment()).findViewById(R.id.amsTitleBar)).getRightButtons());
    }

    @Test
    public void logoutClearsTheUserAndAnUnknownPopupDrawsNothing() throws Exception {
        // commit writes synchronously, so the token exists before the popup opens. Logout must
        // then remove the key, not just blank it.
        activity.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("token", "t").commit();
        BottomSheetCommonFragment logout = popup("logout");
        Screen.await(() -> Screen.texts(logout.requireView()).contains("Log out?"));
        Screen.click(logout.requireView(), "Yes");
        Screen.await(() -> !activity.getSharedPreferences("user", Context.MODE_PRIVATE).contains("token"));
        // An unknown key must still create the popup's view, but with no texts in it.
        BottomSheetCommonFragment unknown = popup("nothing");
        Screen.await(() -> unknown.getView() != null);
        assertTrue(Screen.texts(unknown.requireView()).isEmpty());
    }

    @Test
    public void exitFinishesTheApp() throws Exception {
        BottomSheetCommonFragment exit = popup("exit");
        Screen.await(() -> Screen.texts(exit.requireView()).contains("Exit the app?"));
        Screen.click(exit.requireView(), "Yes");
        // This is checked without polling, so the Yes click must finish the activity during the
        // click itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsKeepTheNotificationChoiceAndDeleteSignsOut() throws Exception {
        BottomSheetCommonFragment settings = popup("settings");
        Screen.await(() -> Screen.texts(settings.requireView()).contains("Notifications: on"));
        // The toggle relabels itself and stores false. getBoolean's default of true means a
        // missing key would fail the check.
        assertEquals(List.of("Settings", "Notifications: on", "Cancel"), Screen.texts(settings.requireView()));
        Screen.click(settings.requireView(), "Notifications: on");
        Screen.await(() -> Screen.texts(settings.requireView()).contains("Notifications: off"));
        assertEquals(false, activity.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getBoolean("notifications", true));
        activity.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("token", "t").commit();
        BottomSheetCommonFragment delete = popup("delete");
        Screen.await(() -> Screen.texts(delete.requireView()).contains("Delete your account?"));
        Screen.click(delete.requireView(), "Yes");
        Screen.await(() -> !activity.getSharedPreferences("user", Context.MODE_PRIVATE).contains("token"));
    }

    @Test
    public void languageDownloadRunsToItsEndAndAnUnknownOneFails() throws Exception {
        List<Boolean> results = new ArrayList<>();
        LanguageResultListener listener = new LanguageResultListener() {
            @Override
            public void onLanguageDownloaded(boolean success) {
                results.add(success);
            }

            @Override
            public void onDismissed() {
            }
        };
        // "fr" must succeed and be saved as the language, and "xx" must fail and add false to the
        // results.
        activity.showLanguageDownloadProgress("fr", listener);
        Screen.await(() -> results.size() == 1);
        assertEquals(Arrays.asList(true), results);
        assertEquals("fr", activity.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getString("language", null));
        activity.showLanguageDownloadProgress("xx", listener);
        Screen.await(() -> results.size() == 2);
        assertEquals(Arrays.asList(true, false), results);
        try (ServerSocket held = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            AMSLanguageUtils.INSTANCE.setBaseUrl("http://127.0.0.1:" + held.getLocalPort() + "/");
            // Accepting on a separate thread lets the test choose when the "es" download gets its
            // reply.
            Future<Socket> download = Executors.newSingleThreadExecutor().submit(held::accept);
            activity.showLanguageDownloadProgress("es", listener);
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // The wait ensures Cancel is clicked while the request is connected and still
            // unanswered.
            Screen.await(() -> download.isDone() && Screen.texts(dialog).contains("Cancel"));
            Screen.click(dialog, "Cancel");
            try (Socket socket = download.get()) {
                // The reply is a 200 with the two-byte body {}, which the AMSLanguageUtils under
                // stubs parses as valid JSON, so that download succeeds.
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\n\r\n{}".getBytes());
            }
            // That AMSLanguageUtils sets currentLanguage on its own thread before it posts the
            // completion. The test therefore sleeps and then idles the main looper so that
            // anything posted has run.
            Screen.await(() -> "es".equals(AMSLanguageUtils.INSTANCE.getCurrentLanguage()));
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The cancelled download's success must reach neither the listener nor the saved language.
        assertEquals(Arrays.asList(true, false), results);
        assertEquals("fr", activity.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getString("language", null));
    }
}
