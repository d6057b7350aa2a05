/*
 * Shows one ticket whose details arrive as a JSON string in the launching intent, along with a
 * date and a mobile number. onCreate parses that JSON once and copies each label and value pair
 * into the bound views. It also stores the QR image text in qrImageData, which onClick later
 * decodes into a dialog. The unreserved button and the back key can both open the shared web view
 * screen with the same extras; back only finishes instead when the listing extra is "true". Screen
 * capture is blocked for the whole window.
 */
package in.gov.norbelix.negd.g2c.ui.base.offline_documents_detail;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ms.square.android.expandabletextview.ExpandableTextView;

import fm.DialogCloseListener;
import fm.ExpandStateListener;
import fm.TicketOpenListener;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import in.gov.norbelix.negd.g2c.databinding.OfflineDocumentsDetailBinding;
public class OfflineDocumentsDetail extends AppCompatActivity implements View.OnClickListener {
    /**
     * These fields hold the intent extras and QR data for use after onCreate. All except
     * qrImageData are overwritten by getStringExtra, which returns null for a missing extra, so
     * the "" defaults do not survive. Here qrImageData is assigned only from optString, which
     * never returns null, so onClick always gets a string to work on.
     */
    public String mobileNumber="",ticketDetail="",qrImageData="", ticketDate ="",listing="";
    public OfflineDocumentsDetailBinding binding;
    /**
     * After onCreate this is the fundamentalDuties view, filled from the JSON in onCreate.
     */
    public ExpandableTextView dutiesView;
    @Override
    public void onBackPressed() {
        try {
            // A missing extra leaves listing null, so the code takes the else branch. The value
            // "true" in any letter case, e.g. "TRUE", just closes this screen.
            if(listing!=null&&listing.equalsIgnoreCase("true")&&!listing.equals("")){
                finish();
            }else {
                // Neither finish nor super.onBackPressed runs on this path, so this activity stays
                // underneath the web view screen it starts.
                Intent intent = new Intent(this, CommonWebViewActivity.class);
                intent.putExtra("service_name", "Unreserved Ticketing System");
                intent.putExtra("service_url", "https://web.norbelix.gov.in/dept/380");
                intent.putExtra("service_id", "");
                intent.putExtra("service_language", "");
                startActivity(intent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // The two ids are tested with separate ifs, but a view has only one id, so at most one
        // branch runs per click.
        if(v.getId()==R.id.qr_button)
        {
            Dialog simpleDialog = new Dialog(OfflineDocumentsDetail.this);
            simpleDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The dialog is not cancelable, so the back key and taps outside it do not dismiss it.
            simpleDialog.setCancelable(false);
            simpleDialog.setContentView(R.layout.qr_code_screen);
            // The transparent window background lets the layout draw its own shape instead of the
            // default dialog frame.
            simpleDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Button cancel = (Button) simpleDialog.findViewById(R.id.qr_button);
            ImageView qrImage = simpleDialog.findViewById(R.id.qrCodeImage);
            TextView marqueeTextview = (TextView) simpleDialog.findViewById(R.id.marqueeTextView);
            int translateXLeftValue = 750;
            int translateXRightValue = -750;
            int durationValue = 11000;
            int marqueeRepeatCount = -1;
            // The text slides from 750 px right of its place to 750 px left, which is 1500 px in
            // 11000 ms, or about 136 px per second. A repeat count of -1 equals
            // Animation.INFINITE, and RESTART jumps back to the right edge on each cycle.
            Animation animMove = new TranslateAnimation(translateXLeftValue, translateXRightValue, 0, 0);
            animMove.setDuration(durationValue);
            animMove.setRepeatMode(Animation.RESTART);
            animMove.setRepeatCount(marqueeRepeatCount);
            // setAnimation only attaches the animation; it starts when the view is next drawn,
            // which happens once the dialog is shown.
            marqueeTextview.setAnimation(animMove);
            marqueeTextview.setText("IR Unreserved Ticketing");
            // Strip the data URI prefix before decoding the QR image
            String qrData =  qrImageData.replace("data:image/png;base64,","");
            // Flag 0 is Base64.DEFAULT. An empty string decodes to zero bytes, and decodeByteArray
            // returns null for bytes that are not an image.
            byte[] decodedByte = Base64.decode(qrData, 0);
            Bitmap bitmap =  BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
            qrImage.setImageBitmap(bitmap);
            cancel.setOnClickListener(new DialogCloseListener(simpleDialog));
            simpleDialog.show();
            // The size is set after show so the dialog fills the screen width and wraps its
            // content height.
            simpleDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        if(v.getId()==R.id.unreserved_button)
        {
            // These extras match the back-key path, so both routes open the same service page.
            Intent intent = new Intent(this, CommonWebViewActivity.class);
            intent.putExtra("service_name", "Unreserved Ticketing System");
            intent.putExtra("service_url", "https://web.norbelix.gov.in/dept/380");
            intent.putExtra("service_id", "");
            intent.putExtra("service_language", "");
            startActivity(intent);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated first so its root can be passed to setContentView after the
        // secure flag is set on the window.
        binding = OfflineDocumentsDetailBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        // Block screenshots and screen recording of the ticket
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(view);
        binding.qrButton.setOnClickListener(this);
        binding.unreservedButton.setOnClickListener(this);
        // View.findViewById returns the view itself when its own id matches, so dutiesView is the
        // same view as duties, typed as ExpandableTextView.
        View duties = findViewById(R.id.fundamentalDuties);
        dutiesView = duties.findViewById(R.id.fundamentalDuties);
        ImageView dutiesView1=findViewById(R.id.expand_collapse2);
        // The arrow image is passed to the listener that is told when the text expands or
        // collapses.
        dutiesView.setOnExpandStateChangeListener(new ExpandStateListener(dutiesView1));
        TextView marqueeTextview = (TextView) findViewById(R.id.marqueeTextView);
        // These are the same marquee settings as the QR dialog: 1500 px in 11000 ms, repeating
        // forever.
        int translateXLeftValue = 750;
        int translateXRightValue = -750;
        int durationValue = 11000;
        int marqueeRepeatCount = -1;
        Animation animMove = new TranslateAnimation(translateXLeftValue, translateXRightValue, 0, 0);
        animMove.setDuration(durationValue);
        animMove.setRepeatMode(Animation.RESTART);
        animMove.setRepeatCount(marqueeRepeatCount);
        marqueeTextview.setAnimation(animMove);
        marqueeTextview.setText("IR Unreserved Ticketing");
        setSupportActionBar(binding.appBar.toolbar);
        // The built-in title is hidden because titleText in the app bar shows the heading.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.appBar.titleText.setText(R.string.ticket_detail);
        binding.appBar.openButton.setOnClickListener(new TicketOpenListener(this));
        Intent intent = getIntent();
        if(intent!=null){
            String source = intent.getStringExtra("ticket_source");
            String destination = intent.getStringExtra("ticket_destination");
            // Each getStringExtra returns null when its key is missing.
            ticketDate = intent.getStringExtra("ticket_date");
            ticketDetail = intent.getStringExtra("ticket_detail");
            mobileNumber = intent.getStringExtra("mobile_num");
            listing=intent.getStringExtra("listing");
            // Everything below sits inside this try, including the date and mobile number. A
            // JSONException from a malformed ticketDetail therefore leaves all these views with
            // their layout contents.
            try {
                JSONObject jsonObject=new JSONObject(ticketDetail);
                // Each key maps to an object with "label" and "value". The has plus isNull test
                // skips keys that are absent or JSON null. Source shows only its value, with no
                // label.
                if (jsonObject.has("source") && !jsonObject.isNull("source")) {
                    JSONObject source1 = jsonObject.optJSONObject("source");
                    String sourcelabel = source1.optString("label");
                    String sourceValue = source1.optString("value");
                    binding.sourceText.setText(sourceValue);
                }
                if (jsonObject.has("destination") && !jsonObject.isNull("destination")) {
                    JSONObject dest = jsonObject.optJSONObject("destination");
                    String destlabel = dest.optString("label");
                    String destValue = dest.optString("value");
                    binding.destinationText.setText(destValue);
                }
                if (jsonObject.has("utsno") && !jsonObject.isNull("utsno")) {
                    JSONObject utsno = jsonObject.optJSONObject("utsno");
                    String utsnolabel = utsno.optString("label");
                    String utsnoValue = utsno.optString("value");
                    // A colon is appended to the label, e.g. a label "Age" is shown as "Age:".
                    binding.utsnoLabel.setText(utsnolabel+":");
                    binding.utsnoValue.setText(utsnoValue);
                }
                if (jsonObject.has("icardNo") && !jsonObject.isNull("icardNo")) {
                    JSONObject ica = jsonObject.optJSONObject("icardNo");
                    String icalabel = ica.optString("label");
                    String icaValue = ica.optString("value");
                    binding.icardNoLabel.setText(icalabel+":");
                    binding.icardNoValue.setText(icaValue);
                }
                if (jsonObject.has("name") && !jsonObject.isNull("name")) {
                    JSONObject name = jsonObject.optJSONObject("name");
                    String namelabel = name.optString("label");
                    String nameValue = name.optString("value");
                    binding.nameLabel.setText(namelabel+":");
                    binding.nameValue.setText(nameValue);
                }
                if (jsonObject.has("age") && !jsonObject.isNull("age")) {
                    JSONObject age = jsonObject.optJSONObject("age");
                    String agelabel = age.optString("label");
                    String ageValue = age.optString("value");
                    binding.ageLabel.setText(agelabel+":");
                    binding.ageValue.setText(ageValue);
                }
                if (jsonObject.has("tktType") && !jsonObject.isNull("tktType")) {
                    JSONObject tktType = jsonObject.optJSONObject("tktType");
                    String tktTypelabel = tktType.optString("label");
                    String tktTypeValue = tktType.optString("value");
                    // Only the codes M, Q, H and Y set the text, in either letter case, and both
                    // views get the same word. For example, "q" gives "Quarterly", while any other
                    // non-empty code leaves both views as laid out.
                    if (tktTypeValue!=null&&!tktTypeValue.equalsIgnoreCase("")){
                        if(tktTypeValue.equalsIgnoreCase("M")){
                            binding.ticketTypeText1.setText("Monthly");
                            binding.ticketTypeText2.setText("Monthly");
                        }
                        if(tktTypeValue.equalsIgnoreCase("Q")){
                            binding.ticketTypeText1.setText("Quarterly");
                            binding.ticketTypeText2.setText("Quarterly");
                        }
                        if(tktTypeValue.equalsIgnoreCase("H")){
                            binding.ticketTypeText1.setText("Half Yearly");
                            binding.ticketTypeText2.setText("Half Yearly");
                        }
                        if(tktTypeValue.equalsIgnoreCase("Y")){
                            binding.ticketTypeText1.setText("Yearly");
                            binding.ticketTypeText2.setText("Yearly");
                        }
                    }
                }
                if (jsonObject.has("classCode") && !jsonObject.isNull("classCode")) {
                    JSONObject classCode = jsonObject.optJSONObject("classCode");
                    String classCodelabel = classCode.optString("label");
                    String classCodeValue = classCode.optString("value");
                    // Unlike the fields above, class code and train type labels are shown without
                    // a colon.
                    binding.classCodeLabel.setText(classCodelabel);
                    binding.classCodeValue.setText(classCodeValue);
                }
                if (jsonObject.has("trainType") && !jsonObject.isNull("trainType")) {
                    JSONObject trainType = jsonObject.optJSONObject("trainType");
                    String trainTypelabel = trainType.optString("label");
                    String trainTypeValue = trainType.optString("value");
                    binding.trainTypeLabel.setText(trainTypelabel);
                    binding.trainTypeValue.setText(trainTypeValue);
                }
                if (jsonObject.has("via") && !jsonObject.isNull("via")) {
                    JSONObject via = jsonObject.optJSONObject("via");
                    String vialabel = via.optString("label");
                    String viaValue = via.optString("value");
                    // Via, valid from, valid upto and cash received show only their values.
                    binding.viaText.setText(viaValue);
                }
                if (jsonObject.has("distance") && !jsonObject.isNull("distance")) {
                    JSONObject distance = jsonObject.optJSONObject("distance");
                    String distancelabel = distance.optString("label");
                    String distanceValue = distance.optString("value");
                    binding.distanceLabel.setText(distancelabel+":");
                    binding.distanceValue.setText(distanceValue);
                }
                if (jsonObject.has("validFrom") && !jsonObject.isNull("validFrom")) {
                    JSONObject validFrom = jsonObject.optJSONObject("validFrom");
                    String validFromlabel = validFrom.optString("label");
                    String validFromValue = validFrom.optString("value");
                    binding.validFromText.setText(validFromValue);
                }
                if (jsonObject.has("validUpto") && !jsonObject.isNull("validUpto")) {
                    JSONObject validUpto = jsonObject.optJSONObject("validUpto");
                    String validUptolabel = validUpto.optString("label");
                    String validUptoValue = validUpto.optString("value");
                    binding.validUptoText.setText(validUptoValue);
                }
                if (jsonObject.has("txnTime") && !jsonObject.isNull("txnTime")) {
                    JSONObject txnTime = jsonObject.optJSONObject("txnTime");
                    String txnTimelabel = txnTime.optString("label");
                    String txnTimeValue = txnTime.optString("value");
                    binding.txnTimeLabel.setText(txnTimelabel+":");
                    binding.txnTimeValue.setText(txnTimeValue);
                }
                if (jsonObject.has("cashReceived") && !jsonObject.isNull("cashReceived")) {
                    JSONObject cashReceived = jsonObject.optJSONObject("cashReceived");
                    String cashReceivedlabel = cashReceived.optString("label");
                    String cashReceivedlabelValue = cashReceived.optString("value");
                    binding.cashReceivedText.setText(cashReceivedlabelValue);
                }
                if (jsonObject.has("QRCode") && !jsonObject.isNull("QRCode")) {
                    JSONObject QRCode = jsonObject.optJSONObject("QRCode");
                    String txnTimelabel = QRCode.optString("label");
                    // optString returns "" when "value" is missing, so the QR dialog then shows
                    // a blank image and the later fields are still read.
                    qrImageData=QRCode.optString("value");
                }
                if (jsonObject.has("secretNo") && !jsonObject.isNull("secretNo")) {
                    JSONObject secretNo = jsonObject.optJSONObject("secretNo");
                    String secretNolabel = secretNo.optString("label");
                    String secretNoValue = secretNo.optString("value");

                    binding.secretNoText.setText(secretNoValue);
                }
                if (jsonObject.has("ir") && !jsonObject.isNull("ir")) {
                    JSONObject ir = jsonObject.optJSONObject("ir");
                    String irlabel = ir.optString("label");
                    String irValue = ir.optString("value");

                    // An empty value hides only the label view. The value view keeps its layout
                    // contents.
                    if(irValue.equals("")){
                        binding.irLabel.setVisibility(View.GONE);
                    }else{
                        binding.irLabel.setVisibility(View.VISIBLE);
                        binding.irLabel.setText(irlabel+":");
                        binding.irValue.setText(irValue);
                    }
                }
                if (jsonObject.has("sac") && !jsonObject.isNull("sac")) {
                    JSONObject sac = jsonObject.optJSONObject("sac");
                    String saclabel = sac.optString("label");
                    String sacValue = sac.optString("value");

                    // This follows the same rule as ir: an empty value hides only sacLabel.
                    if(sacValue.equals("")){
                        binding.sacLabel.setVisibility(View.GONE);
                    }else{
                        binding.sacLabel.setVisibility(View.VISIBLE);
                        binding.sacLabel.setText(saclabel+":");
                        binding.sacValue.setText(sacValue);
                    }

                }
                if (jsonObject.has("tktColor") && !jsonObject.isNull("tktColor")) {
                    JSONObject tktType = jsonObject.optJSONObject("tktColor");
                    String tktTypelabel = tktType.optString("label");
                    String tktTypeValue = tktType.optString("value");
                    // parseColor accepts "#RRGGBB", "#AARRGGBB" or a color name, e.g. "#FF0000"
                    // gives red. Any other string throws IllegalArgumentException, which is
                    // caught here so the view keeps its layout color.
                    try {
                        binding.tktColorView.setBackgroundColor(Color.parseColor(tktTypeValue));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                // The date is parsed and then formatted with the same pattern, which pads single
                // digits, so a day of 5 becomes 05. The default lenient parsing also rolls
                // overflow forward, e.g. day 32 of month 1 becomes day 1 of month 2. A null or
                // non-matching ticketDate throws, the catch handles it, and dateText is left
                // unchanged.
                String inputPattern = "dd/MM/yyyy";
                SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
                Date date = null;
                String str = null;
                try {
                    date = inputFormat.parse(ticketDate);
                    str = inputFormat.format(date);
                    binding.dateText.setText(str);
                } catch (Exception e) {
                    System.out.println("Excep" + e);
                }
                // The mobile number is set even when the extra was missing; setText(null) shows
                // empty text.
                binding.mobileText.setText(mobileNumber);
                if (jsonObject.has("instructions") && !jsonObject.isNull("instructions")) {
                    JSONObject instruction = jsonObject.optJSONObject("instructions");
                    String instructionLabel = instruction.optString("label");
                    String instructionValue = instruction.optString("value");
                    // FROM_HTML_MODE_LEGACY turns the HTML into styled text and separates block
                    // elements with two newlines. This overload needs API 24 or later.
                    binding.instructionsText.setText(Html.fromHtml(instructionValue, Html.FROM_HTML_MODE_LEGACY));
                }
                if (jsonObject.has("fundamentalDuties") && !jsonObject.isNull("fundamentalDuties")) {
                    JSONObject instruction = jsonObject.optJSONObject("fundamentalDuties");
                    String instructionLabel = instruction.optString("label");
                    String dutieslabel = instruction.optString("value");
                    // The HTML in "value" fills the expandable duties view, whose expand listener
                    // was attached earlier in onCreate.
                    dutiesView.setText(Html.fromHtml(dutieslabel, Html.FROM_HTML_MODE_LEGACY));
                }


            } catch (JSONException e) {
                e.printStackTrace();
                e.getMessage();
            }


        }

    }
}
