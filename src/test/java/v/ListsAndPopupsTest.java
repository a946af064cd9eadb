package v;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;

import app.airdrope.android.R;
import app.airdrope.android.ui.activities.MainActivity;

import com.appmysite.baselibrary.titlebar.AMSTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import language.LanguageResultListener;
import support.Screen;
import support.StubServer;
import ui.animation.AppSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ListsAndPopupsTest {
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        StubServer.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private View add(Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commitNow();
        return fragment.requireView();
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null && texts.get(0).getText().equals(text)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void click(View composeView, String text) {
        View root = ((android.view.ViewGroup) composeView).getChildAt(0);
        SemanticsNode node = find(((RootForTest) root).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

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
    public void postsComeFromTheServer() throws Exception {
        View view = add(new PostComposeFragment());
        Screen.await(() -> Screen.texts(view).contains("Welcome to Airdrope"));
    }

    @Test
    public void cartTitleBarFollowsTheSettings() {
        AppSettings.wishlistEnabled = true;
        AppSettings.hideProfileIcon = false;
        View view = add(new CartFragment());
        assertEquals(Arrays.asList(AMSTitleBar.RightButtonType.WISH, AMSTitleBar.RightButtonType.PROFILE_ICON), ((AMSTitleBar) view.findViewById(R.id.amsTitleBar)).getRightButtons());
        AppSettings.wishlistEnabled = false;
        AppSettings.hideProfileIcon = true;
        assertEquals(new ArrayList<>(), ((AMSTitleBar) add(new CartFragment()).findViewById(R.id.amsTitleBar)).getRightButtons());
    }

    @Test
    public void logoutClearsTheUserAndAnUnknownPopupDrawsNothing() throws Exception {
        activity.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("token", "t").commit();
        BottomSheetCommonFragment logout = popup("logout");
        Screen.await(() -> Screen.texts(logout.requireView()).contains("Log out?"));
        click(logout.requireView(), "Yes");
        Screen.await(() -> !activity.getSharedPreferences("user", Context.MODE_PRIVATE).contains("token"));
        BottomSheetCommonFragment unknown = popup("nothing");
        Screen.await(() -> unknown.getView() != null);
        assertTrue(Screen.texts(unknown.requireView()).isEmpty());
    }

    @Test
    public void settingsKeepTheNotificationChoiceAndDeleteSignsOut() throws Exception {
        BottomSheetCommonFragment settings = popup("settings");
        Screen.await(() -> Screen.texts(settings.requireView()).contains("Notifications: on"));
        click(settings.requireView(), "Notifications: on");
        Screen.await(() -> Screen.texts(settings.requireView()).contains("Notifications: off"));
        assertEquals(false, activity.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getBoolean("notifications", true));
        activity.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("token", "t").commit();
        BottomSheetCommonFragment delete = popup("delete");
        Screen.await(() -> Screen.texts(delete.requireView()).contains("Delete your account?"));
        click(delete.requireView(), "Yes");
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
        activity.showLanguageDownloadProgress("fr", listener);
        Screen.await(() -> results.size() == 1);
        assertEquals(Arrays.asList(true), results);
        assertEquals("fr", activity.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getString("language", null));
        activity.showLanguageDownloadProgress("xx", listener);
        Screen.await(() -> results.size() == 2);
        assertEquals(Arrays.asList(true, false), results);
    }
}
