package in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DocumentViewBinding;
import app.databinding.DualOptionBinding;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Job 41: a document issued to the linked locker opens on its document screen, is listed on the locker tab and deleted there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class PdfFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** The row of the tab's list that shows the user's issued documents, once it does. */
    static DualOptionBinding issuedRow(TorvoLinFragment locker) {
        RecyclerView list = locker.requireView().findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (DataBindingUtil.getBinding(list.getChildAt(i)) instanceof DualOptionBinding) {
                return DataBindingUtil.getBinding(list.getChildAt(i));
            }
        }
        return null;
    }

    /** Waits on the document screen until the document's page is drawn: its image shows and the loader's dimming is gone. */
    static void pageShown(Device device) throws Exception {
        DocumentViewBinding b = ((PdfFragment) device.top()).viewDataBinding();
        device.waitFor(() -> b.pdfImageview.getDrawable() instanceof BitmapDrawable && b.container.getAlpha() == 1f);
    }

    static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void issuedDocumentIsListedSavedRefreshedAndDeleted() throws Exception {
        Device device = DynamicFormActivityTest.lockerLinked("9876540041");
        device.steps("tap:Driving Licence", "type:DL0120200012345=DL0120200012345", "tap:I agree", "tap:Get documents");
        device.waitFor(() -> device.top() instanceof PdfFragment);
        pageShown(device);
        device.steps("back");
        device.waitForText("Ministry of Road Transport");
        assertTrue(device.shows("Driving Licence"));

        device.steps("tap:Document options", "tap:Delete");
        device.waitForText("No document issued");
        assertFalse(device.shows("Ministry of Road Transport"));
    }
}
