package in.gov.norbelix.negd.g2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.SubServiceBinding;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceInformation;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every layout of src/main/res that hosts no fragment inflates, and each one the binder mapper knows gets its binding
 * class, which binds.
 * A class the layout or the mapper names that the staged build still leaves out (build/left-out.txt, named in the
 * README) is the one reason a layout may not inflate yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        File root = new File(System.getProperty("user.dir")).getParentFile().getParentFile();
        Set<String> layouts = Files.list(new File(root, "src/main/res/layout").toPath())
                .map(p -> p.getFileName().toString().replaceAll("\\.xml$", "")).collect(Collectors.toSet());
        String leftOut = new String(Files.readAllBytes(new File(root, "build/left-out.txt").toPath()));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        int walked = 0;
        for (Field field : R.layout.class.getFields()) {
            if (!layouts.contains(field.getName())) {
                continue; // a library's layout
            }
            walked++;
            String xml = new String(Files.readAllBytes(new File(root, "src/main/res/layout/" + field.getName() + ".xml").toPath()));
            if (xml.contains("FragmentContainerView") || xml.contains("<fragment")) {
                continue; // hosts a fragment, which needs its own screen: its screen's start inflates it
            }
            FrameLayout parent = new FrameLayout(activity);
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), parent, false);
                if (binding == null) {
                    inflater.inflate(field.getInt(null), parent, false);
                } else {
                    binding.executePendingBindings();
                }
            } catch (Throwable t) {
                Throwable cause = t;
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                if (cause instanceof ClassNotFoundException && leftOut.contains(
                        "/" + cause.getMessage().trim().replace('.', '/').replaceAll("\\$.*", "") + ".")) {
                    continue; // its class joins the build later
                }
                throw new AssertionError("layout " + field.getName() + " does not inflate and bind", t);
            }
        }
        if (walked < 1000) {
            fail("walked only " + walked + " layouts");
        }
    }

    @Test
    public void subServiceCardShowsItsDescriptionUnderItsName() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        SubServiceBinding binding = SubServiceBinding.inflate(LayoutInflater.from(activity));
        binding.setSubService(new SubServiceInformation(null, "Apply for Passport", null, null,
                "Fill in a new passport application.", "4.5", null, null, ""));
        binding.executePendingBindings();
        ViewGroup lines = (ViewGroup) ((ViewGroup) binding.getRoot()).getChildAt(0);
        assertEquals("Fill in a new passport application.", ((TextView) lines.getChildAt(1)).getText().toString());
    }
}
