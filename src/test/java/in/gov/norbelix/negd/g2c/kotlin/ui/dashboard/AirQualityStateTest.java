package in.gov.norbelix.negd.g2c.kotlin.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.utils.CircularProgressbarWithKnob;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import android.view.View;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The air-quality card of the MyUmang tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostGeocoder.class, Device.HostActivity.class, Device.HostContext.class})
public class AirQualityStateTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /**
     * Job 25: on a device in New Delhi that allowed its location, the home (opened again) offers "Check Air Quality",
     * and the check shows the reading of the city's station: its band and what the band means.
     */
    @Test
    public void checkAirQualityShowsTheNearestStation() throws Exception {
        Device device = new Device(1000);
        device.setLocation(28.62, 77.21, "Delhi", "New Delhi");
        device.launch().steps("tap:Skip", "tap:Allow", "back", "launch");
        // a person taps the prompt once its card has faded in on the home: in the frame it is bound it is still
        // transparent and its binding has not yet attached the click, so a tap then falls through to the list
        View prompt = device.waitForText("Check Air Quality");
        device.waitFor(() -> {
            float alpha = 1f;
            for (View v = prompt; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                alpha *= v.getAlpha();
            }
            return alpha == 1f;
        });
        device.step("tap:Check Air Quality");
        device.waitForText("New Delhi Central");
        assertFalse(device.shows("Check Air Quality")); // the card shows the reading in place of the prompt
        // the reading's band (0-50, 51-100, 101-200, 201-300, 301-400, 401-500) in its colour, under what it means
        CircularProgressbarWithKnob gauge = (CircularProgressbarWithKnob) device.find("progressBar_0627", false);
        int aqi = Integer.parseInt(gauge.getCenterText());
        int band = aqi <= 50 ? 0 : aqi <= 100 ? 1 : aqi <= 200 ? 2 : aqi <= 300 ? 3 : aqi <= 400 ? 4 : 5;
        String[][] bands = {{"Good", "Air quality is good."}, {"Satisfactory", "Air quality is satisfactory."},
            {"Moderate", "Air quality is moderate."}, {"Poor", "Air quality is poor."},
            {"Very Poor", "Air quality is very poor."}, {"Severe", "Air quality is severe."}};
        View card = (View) gauge.getParent();
        assertEquals(bands[band][0], ((TextView) card.findViewById(R.id.subtitleView)).getText().toString());
        assertTrue(((TextView) card.findViewById(R.id.titleView)).getText().toString().startsWith(bands[band][1]));
    }
}
