/*
 * Flattens what a view hierarchy shows into a list of strings, walking Views and, inside Compose
 * hosts, their unmerged semantics trees, each node before its children. nodes and click walk the
 * same semantics trees to find and tap Compose elements. await advances the main looper and
 * Compose snapshots in small steps, so that asynchronous results become visible between checks.
 */
package support;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reads what a screen shows (TextViews and Compose texts) and waits for the app's background work.
 */
public final class Screen {
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so hidden texts
        // never appear in the list.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RootForTest) {
            // The Compose texts of a host come before those of any child Views it holds.
            collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void collect(SemanticsNode node, List<String> out) {
        // A node's Text property is a list and each entry is added; a node without one adds
        // nothing but still passes on to its children.
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString s : text) {
                out.add(s.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    /** Every Compose semantics node under view, each before its children. */
    public static List<SemanticsNode> nodes(View view) {
        List<SemanticsNode> out = new ArrayList<>();
        if (view instanceof RootForTest) {
            addTree(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        // Unlike texts, this walk ignores visibility, so it includes the nodes of hidden hosts.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(nodes(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static void addTree(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            addTree(child, out);
        }
    }

    /** Taps the Compose text under view that reads text and can be clicked. */
    public static void click(View view, String text) {
        for (SemanticsNode node : nodes(view)) {
            List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            AccessibilityAction action = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            // Only nodes that carry an OnClick action qualify, and only their first text is
            // compared; the first match in pre-order is the one tapped.
            if (texts != null && action != null && texts.get(0).getText().equals(text)) {
                ((Function0) action.getAction()).invoke();
                return;
            }
        }
        fail("no " + text);
    }

    /** Runs the main looper (its clock too) and Compose's snapshot applies until the condition holds, for at most 15 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The 15 s limit is wall-clock time and is checked only after the condition fails, so a
        // condition that is already true returns at once.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Pushes pending Compose state changes so recomposition can be scheduled. It then
            // idles the looper and advances its clock by 50 ms to run posted and delayed work, and
            // the short sleep gives background threads time to deliver their results.
            Snapshot.Companion.sendApplyNotifications();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }
}
