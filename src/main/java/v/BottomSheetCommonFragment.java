/*
 * Dialog whose ComposeView content is a FragmentComposeLambda. Each display method draws one popup
 * through popup. Two states drive the drawing: languages, filled from MenuViewModel only for the
 * language screen, and notificationsOn, loaded from app_settings. As a LanguageResultListener, it
 * hears the outcome of MainActivity's download dialog and closes itself when a language was
 * downloaded.
 */
package v;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.text.font.FontWeight;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.airdrope.android.R;
import app.airdrope.android.network.ApiClient;
import app.airdrope.android.network.models.defaultData.Language;
import app.airdrope.android.ui.activities.MainActivity;

import java.util.Collections;
import java.util.List;

import factory.RepositoryViewModelFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import language.LanguageResultListener;
import repository.MenuRepository;
import repository.ProfileRepository;
import ui.compose.LayoutsKt;
import ui.compose.TextKt;
import viewmodel.MenuViewModel;
import viewmodel.ProfileViewModel;

/**
 * The bottom sheet popups, picked by the "bottom_sheet_screen" argument: language, delete,
 * logout, exit and settings.
 */
public final class BottomSheetCommonFragment extends DialogFragment implements LanguageResultListener {
    /**
     * Empty unless the "bottom_sheet_screen" argument is "language".
     */
    public final MutableState languages = SnapshotStateKt.mutableStateOf(Collections.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState notificationsOn = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before setContent so the first composition shows the stored switch. With nothing
        // stored, it defaults to on.
        notificationsOn.setValue(settings().getBoolean("notifications", true));
        ComposeView view = new ComposeView(requireContext());
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(2073192779, true, new FragmentComposeLambda(this, 0)));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null arguments or any other screen load nothing, which leaves languages empty.
        if (getArguments() != null && "language".equals(getArguments().getString("bottom_sheet_screen"))) {
            MenuViewModel menuViewModel = new ViewModelProvider(this, new RepositoryViewModelFactory(new MenuRepository(ApiClient.api(requireContext())), requireActivity().getApplication())).get(MenuViewModel.class);
            // Tied to the view's lifecycle, so updates stop when the view is destroyed.
            menuViewModel.languages.observe(getViewLifecycleOwner(), languages::setValue);
            menuViewModel.loadLanguages();
        }
    }

    private SharedPreferences settings() {
        return requireContext().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    private Unit signOut() {
        // Clears every key in the "user" preferences, then closes the sheet. Both logout and
        // account deletion end here.
        requireContext().getSharedPreferences("user", Context.MODE_PRIVATE).edit().clear().apply();
        dismiss();
        return Unit.INSTANCE;
    }

    private Unit deleteAccount() {
        ProfileViewModel profileViewModel = new ViewModelProvider(this, new RepositoryViewModelFactory(new ProfileRepository(ApiClient.api(requireContext())), requireActivity().getApplication())).get(ProfileViewModel.class);
        // Any value posted to deleted leads to signOut. The observer lives as long as this
        // fragment.
        profileViewModel.deleted.observe(this, deleted -> signOut());
        profileViewModel.deleteAccount(ApiClient.token(requireContext()));
        return Unit.INSTANCE;
    }

    private Unit toggleNotifications() {
        // The flipped value is written to preferences first, then to the state so the label
        // redraws.
        boolean on = !(Boolean) notificationsOn.getValue();
        settings().edit().putBoolean("notifications", on).apply();
        notificationsOn.setValue(on);
        return Unit.INSTANCE;
    }

    @Override
    public void onLanguageDownloaded(boolean success) {
        // Only success closes the sheet; after a failure it stays open so another language can be
        // picked.
        if (success) {
            dismiss();
        }
    }

    /**
     * Cancelling the download dialog leaves this sheet as it is.
     */
    @Override
    public void onDismissed() {
    }

    /** A question, its rows (may be null), and its yes and cancel answers. */
    private void popup(Composer composer, int key, int title, Function2 rows, Function0 yes) {
        // The title is bold. Cancel is drawn last in every popup and dismisses the sheet.
        LayoutsKt.VerticalList((Function2) ComposableLambdaKt.composableLambda(composer, key, true, (Function2) (c, i) -> {
            TextKt.Text__4IGK_g(getString(title), null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) c, 196608, 0, 131038);
            if (rows != null) {
                rows.invoke(c, 0);
            }
            if (yes != null) {
                LayoutsKt.ActionText(getString(R.string.yes), yes, (Composer) c, 0);
            }
            LayoutsKt.ActionText(getString(R.string.cancel), () -> {
                dismiss();
                return Unit.INSTANCE;
            }, (Composer) c, 0);
            return Unit.INSTANCE;
        }), composer, 6);
    }

    public final void displayLanguageChangePopup(Composer composer, int changed) {
        composer = composer.startRestartGroup(-1291717233);
        // The popup takes no parameters, so only the caller's flags and the composer decide
        // whether to skip it.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            popup(composer, 1820190110, R.string.choose_language, (c, i) -> {
                for (Object item : (List) languages.getValue()) {
                    Language language = (Language) item;
                    // The tap opens MainActivity's download dialog for this code with the sheet as
                    // listener, so the outcome comes back to onLanguageDownloaded. The host must
                    // be MainActivity, or the cast throws ClassCastException.
                    LayoutsKt.ActionText(language.getName(), () -> {
                        ((MainActivity) requireActivity()).showLanguageDownloadProgress(language.getCode(), this);
                        return Unit.INSTANCE;
                    }, (Composer) c, 0);
                }
                return Unit.INSTANCE;
            }, null);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                // Registers a rerun of this method for recomposition, passing the flags through
                // updateChangedFlags. The other display methods do the same.
                displayLanguageChangePopup((Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public final void displayDeleteAccount(Composer composer, int changed) {
        composer = composer.startRestartGroup(1407345917);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Yes starts the deletion, and signOut follows once deleted reports.
            popup(composer, -597180259, R.string.delete_account, null, this::deleteAccount);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                displayDeleteAccount((Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public final void displayLogout(Composer composer, int changed) {
        composer = composer.startRestartGroup(-1669183427);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Yes clears the user preferences and closes the sheet.
            popup(composer, 1013347011, R.string.logout, null, this::signOut);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                displayLogout((Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public final void displayExitPopup(Composer composer, int changed) {
        composer = composer.startRestartGroup(-1932418566);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            popup(composer, 506437274, R.string.exit, null, () -> {
                // Yes finishes this activity and the ones below it in its task.
                requireActivity().finishAffinity();
                return Unit.INSTANCE;
            });
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                displayExitPopup((Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public final void displayNotificationPopup(Composer composer, int changed) {
        composer = composer.startRestartGroup(2111245213);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Read here so the label matches the switch. toggleNotifications changes the state,
            // which redraws this popup with the other text while it stays open.
            boolean on = (Boolean) notificationsOn.getValue();
            popup(composer, -1442931745, R.string.settings, (c, i) -> {
                LayoutsKt.ActionText(getString(on ? R.string.notifications_on : R.string.notifications_off), this::toggleNotifications, (Composer) c, 0);
                return Unit.INSTANCE;
            }, null);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                displayNotificationPopup((Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
