/*
 * Builds a scroll view over a vertical LinearLayout and fills it in two stages: a ComposeView with
 * loading text, then one hidden image-and-title layout per dashboard value. Each value is stored
 * under its id in values, and a ValueImageLoader coroutine gets the value, the image view and its
 * layout. loadValueImage reads the map by id, downloads the image against the API base URL on a
 * worker thread, and posts the bitmap back to the main thread.
 */
package v;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.airdrope.android.R;
import app.airdrope.android.network.ApiClient;
import app.airdrope.android.network.models.asyncDashboard.Value;

import com.appmysite.baselibrary.utils.CommonUtils;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import factory.RepositoryViewModelFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import repository.DefaultErrorRepository;
import ui.compose.TextKt;
import viewmodel.DefaultErrorViewModel;

/**
 * MainActivity's first screen: a shimmer while the dashboard loads, then the dashboard's values,
 * each shown once its image is in.
 */
public final class HomeFragment extends Fragment {
    /**
     * Keyed by String.valueOf(id) so loadValueImage can find a value from a string id; entries are
     * only added, so a later dashboard overwrites same-id entries and keeps the others.
     */
    private final Map<String, Value> values = new HashMap<>();
    private LinearLayout content;
    private ComposeView shimmerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(requireContext());
        scrollView.addView(content);
        return scrollView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Scoped to this fragment; loadDashboard runs on every view creation with the stored
        // token.
        DefaultErrorViewModel viewModel = new ViewModelProvider(this, new RepositoryViewModelFactory(new DefaultErrorRepository(ApiClient.api(requireContext())), requireActivity().getApplication())).get(DefaultErrorViewModel.class);
        // The loading view goes in before observing, so it shows until showValues clears the
        // content.
        showShimmerView();
        viewModel.dashboard.observe(getViewLifecycleOwner(), dashboard -> showValues(dashboard.getValues()));
        viewModel.loadDashboard(ApiClient.token(requireContext()));
    }

    public final void showShimmerView() {
        shimmerView = new ComposeView(requireContext());
        // FragmentComposeLambda is given this fragment and variant 2 to draw the loading content.
        shimmerView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(772307818, true, new FragmentComposeLambda(this, 2)));
        content.addView(shimmerView);
    }

    public final void shimmerContent(Composer composer, int changed) {
        composer = composer.startRestartGroup(-1114921379);
        // With no changed input and a composer that may skip, the group is skipped; otherwise the
        // loading string is drawn in a fixed colour.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text__4IGK_g(getString(R.string.loading), null, ColorKt.Color(0xFF9E9E9EL), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
        }
        // The lambda registered here calls this method again with changed|1 passed through
        // updateChangedFlags, so Compose can redraw the group by itself.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                shimmerContent((Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** Replaces the shimmer by one hidden layout per value and starts loading each image. */
    private void showValues(List<Value> list) {
        // Removes the loading view and any layouts from an earlier emission before adding the new
        // ones.
        content.removeAllViews();
        for (Value value : list) {
            RelativeLayout layout = new RelativeLayout(requireContext());
            // Hidden at first. The title is placed BELOW the image through the generated id, which
            // RelativeLayout needs in order to resolve that rule.
            layout.setVisibility(View.GONE);
            ImageView imageView = new ImageView(requireContext());
            imageView.setId(View.generateViewId());
            imageView.setAdjustViewBounds(true);
            layout.addView(imageView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView title = new TextView(requireContext());
            title.setText(value.getTitle());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.BELOW, imageView.getId());
            layout.addView(title, params);
            content.addView(layout);
            // Stored before the load starts, because loadValueImage looks the value up by this id.
            values.put(String.valueOf(value.getId()), value);
            // Runs in the view's lifecycle scope, so the jobs are cancelled when the view is
            // destroyed; one coroutine per value, so three values start three loads.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValueImageLoader(this, value, imageView, layout, null));
        }
    }

    /** Fetches the value's image off the main thread and hands the bitmap (null if it failed) to the callback on it. */
    public final void loadValueImage(String id, ValueImageCallback callback) {
        // The value must already be in values under this id. The image string is resolved against
        // the base URL: a relative path joins the base's directory, and an absolute URL replaces
        // the base.
        String image = values.get(id).getImage();
        String baseUrl = ApiClient.baseUrl(requireContext());
        // A Handler on the main looper carries the result back to the UI thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            // Opening the stream and decoding both block, so they run on a plain thread;
            // try-with-resources closes the stream.
            try (InputStream in = new URL(new URL(baseUrl), image).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                CommonUtils.INSTANCE.showLogs("image " + image + ": " + e);
            }
            // The lambda below can capture only an effectively final local, so the result is
            // copied.
            Bitmap result = bitmap;
            // The callback always runs, on the main thread, with either the bitmap or null.
            main.post(() -> callback.invoke(result));
        }).start();
    }
}
