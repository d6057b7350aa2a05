package dashboard2;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityTest;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The "Intelligence" overlay of the home: the assistant's search and the life events of its catalogue. */
@RunWith(RobolectricTestRunner.class)
public class UmangIntelligenceTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** The Compose root of the home screen (the overlay and the legacy home inside it). */
    private static ViewRootForTest composeRoot(View v) {
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ViewRootForTest found = composeRoot(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static List<SemanticsNode> nodes(ViewRootForTest root) {
        return SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true);
    }

    private static String text(SemanticsNode node) {
        StringBuilder sb = new StringBuilder();
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) sb.append(s.getText());
        }
        return sb.toString();
    }

    /** The texts the overlay shows. */
    private static List<String> texts(ViewRootForTest root) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode n : nodes(root)) if (!text(n).isEmpty()) texts.add(text(n));
        return texts;
    }

    /** The clickable node showing the text (its merged texts start with it). */
    private static SemanticsNode clickable(ViewRootForTest root, String text) {
        for (SemanticsNode n : nodes(root)) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && text(n).startsWith(text)) return n;
        }
        return null;
    }

    /** Job 35: switched to Intelligence, the assistant finds a typed life event in its catalogue and opens its tasks. */
    @Test
    public void typedLifeEventOpensItsTasks() throws Exception {
        HomeDashboardActivity home = Robolectric.buildActivity(HomeDashboardActivity.class,
                HomeDashboardActivityTest.guestHomeIntent()).setup().get();
        waitFor(() -> home.findViewById(R.id.list) != null);
        View list = home.findViewById(R.id.list);
        waitFor(() -> switchView(laidOut(list)) != null);
        switchView(list).performClick();
        View decor = home.getWindow().getDecorView();
        waitFor(() -> composeRoot(decor) != null && clickable(composeRoot(decor), "Ask me anything") != null);
        ViewRootForTest root = composeRoot(decor);
        clickable(root, "Ask me anything").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        waitFor(() -> nodes(root).stream().anyMatch(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())));
        SemanticsNode field = nodes(root).stream()
                .filter(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())).findFirst().get();
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString("job", Collections.emptyList(), Collections.emptyList()));
        waitFor(() -> clickable(root, "I got a job") != null);
        clickable(root, "I got a job").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        waitFor(() -> texts(root).contains("Activate your UAN"));
        assertTrue(String.valueOf(texts(root)), texts(root).contains("Congratulations on your new job!"));
    }

    /** v given room for all of it, as the home's scrolling page gives it. */
    private static View laidOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280 * 6, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        return v;
    }

    /** The greeting's switch to Intelligence. */
    private static View switchView(View v) {
        if ("Switch to UMANG Intelligence".contentEquals(String.valueOf(v.getContentDescription())) && v.isShown()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = switchView(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
