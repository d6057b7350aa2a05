/*
 * Offers phone support in two modes, the app's own support or a department's. selectAppFeedback
 * and selectDepartmentFeedback switch between them by restyling the two choices and deciding
 * whether the submit row shows and what it says. The screen opens in app mode. A department is
 * picked through an activity result with request code 1012, which fills the department fields.
 * callDepartmentPhone later either dials that phone string directly or, when it holds several
 * numbers, parses it into ContactItem rows shown in a dialog through NumberListAdapter. Listener
 * classes built with this activity call back in through the static wrappers.
 */
package in.soldenex.umang.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import common.view.ui.helpers.UiHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;

import app.core.common.listeners.AppFeedbackClickListener;
import app.core.common.listeners.ChooseDepartmentClickListener;
import app.core.common.listeners.DepartmentFeedbackClickListener;
import app.core.common.listeners.HelpIconClickListener;
import app.core.common.listeners.PhoneNumberClickListener;
import app.core.common.listeners.SubmitClickListener;
import app.shared.core.model.ContactItem;
import app.shared.core.db.DatabaseHelper;
import app.shared.core.util.PrefManager;

/**
 * Lets the user phone app support or the support line of a chosen department.
 */

public class PhoneHelpScreen extends BaseActivity {
    public final String TAG = "PhoneHelpScreen";
    public ImageLoader imageLoader;
    public DisplayImageOptions displayOptions;
    public Toolbar toolbar;
    public View rootView;
    public TextView titleText;
    public LinearLayout appFeedbackLayout, departmentFeedbackLayout,submitLayout,emailNotAvailableLayout;
    public TextView appFeedbackText, departmentFeedbackText,serviceNameText,submitText,emailNotAvailableText;
    public ImageView appFeedbackImage, departmentFeedbackImage,appFeedbackIcon,
    departmentFeedbackIcon,serviceImage;

    public CardView chooseDepartmentCard;
    /**
     * All four start as empty strings in initViews and change only after a successful pick. An
     * empty departmentName means no department has been chosen yet, and an empty departmentPhone
     * means the chosen department has no phone.
     */
    public String feedbackType, departmentId,departmentName,departmentImageUrl,
            departmentPhone;
    public DatabaseHelper userManager;
    public PrefManager prefs;

    /**
     * These static wrappers let listeners that hold only a screen reference reach the private
     * methods and fields.
     */
    public static void showAppFeedback(PhoneHelpScreen screen) {
        screen.selectAppFeedback();
    }

    public static void showDepartmentFeedback(PhoneHelpScreen screen) {
        screen.selectDepartmentFeedback();
    }

    /**
     * Returns "app" or "department", whichever select method ran last.
     */
    public static String getFeedbackType(PhoneHelpScreen screen) {
        return screen.feedbackType;
    }

    public static PrefManager getPrefs(PhoneHelpScreen screen) {
        return screen.prefs;
    }

    public static void dialDepartmentPhone(PhoneHelpScreen screen) {
        screen.callDepartmentPhone();
    }

    /**
     * initViews must run before selectAppFeedback, because it finds the views that method restyles
     * and sets the department strings that department mode compares; reversing the order throws a
     * NullPointerException.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar = (Toolbar) UiHelper.setContentWithToolbar(this, R.layout.phone_help_screen,
                this, "Phone Help Screen", R.id.toolbar);
        UiHelper.setupToolbar(this, toolbar, true);
        rootView = toolbar.getRootView();
        titleText = (TextView) rootView.findViewById(R.id.title_text);
        titleText.setText(getResources().getString(R.string.phone_support));

        findViewById(R.id.help_icon_settings).setOnClickListener(new HelpIconClickListener(this));

        initViews();

        selectAppFeedback();

        appFeedbackLayout.setOnClickListener(new AppFeedbackClickListener(this));

        departmentFeedbackLayout.setOnClickListener(new DepartmentFeedbackClickListener(this));

        chooseDepartmentCard.setOnClickListener(new ChooseDepartmentClickListener(this));

        submitLayout.setOnClickListener(new SubmitClickListener(this));

    }

    /**
     * The Up arrow goes through onBackPressed, so it behaves exactly like the back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * App mode highlights the app option with the darker colour, the medium typeface and the
     * indicator image. It hides the department picker and the not-available notice, and always
     * shows the submit row with the app support label.
     */
    private void selectAppFeedback() {
        feedbackType = "app";
        appFeedbackText.setTextColor(ContextCompat.getColor(PhoneHelpScreen.this, R.color.primaryTextDark));
        departmentFeedbackText.setTextColor(ContextCompat.getColor(PhoneHelpScreen.this, R.color.secondaryTextDark));

        appFeedbackText.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        departmentFeedbackText.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));

        appFeedbackImage.setVisibility(View.VISIBLE);
        departmentFeedbackImage.setVisibility(View.GONE);
        appFeedbackIcon.setImageResource(R.drawable.feedback_app_selected);
        departmentFeedbackIcon.setImageResource(R.drawable.feedback_department);

        chooseDepartmentCard.setVisibility(View.GONE);
        submitLayout.setVisibility(View.VISIBLE);
        UiHelper.setTitleText(PhoneHelpScreen.this, R.string.contact_umang_support,submitText);
        emailNotAvailableLayout.setVisibility(View.GONE);
    }

    private void selectDepartmentFeedback() {
        feedbackType = "department";
        appFeedbackText.setTextColor(ContextCompat.getColor(PhoneHelpScreen.this, R.color.secondaryTextDark));
        departmentFeedbackText.setTextColor(ContextCompat.getColor(PhoneHelpScreen.this, R.color.primaryTextDark));

        appFeedbackText.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        departmentFeedbackText.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));

        appFeedbackImage.setVisibility(View.GONE);
        departmentFeedbackImage.setVisibility(View.VISIBLE);
        appFeedbackIcon.setImageResource(R.drawable.feedback_app);
        departmentFeedbackIcon.setImageResource(R.drawable.feedback_department_selected);

        chooseDepartmentCard.setVisibility(View.VISIBLE);

        // There are three outcomes. With no department chosen, the submit row is hidden. A
        // department without a phone shows the notice and gives the row the app support label. A
        // department with a phone labels the row with its name. Example: name "Tax" and phone ""
        // leaves the submit row and the notice visible with the app support label. The notice text
        // is not rewritten here; it keeps what onActivityResult set.
        if (departmentName.equalsIgnoreCase("")){
            submitLayout.setVisibility(View.GONE);
            emailNotAvailableLayout.setVisibility(View.GONE);
        }else{
            submitLayout.setVisibility(View.VISIBLE);
            if (departmentPhone.equalsIgnoreCase("")){
                emailNotAvailableLayout.setVisibility(View.VISIBLE);
                UiHelper.setTitleText(PhoneHelpScreen.this, R.string.contact_umang_support,submitText);
            }else{
                emailNotAvailableLayout.setVisibility(View.GONE);
                submitText.setText(getResources().getString(R.string.contact_department,departmentName));
            }
        }
    }

    /**
     * Besides binding views, this resets the department fields to empty strings, which keeps them
     * non-null for the equalsIgnoreCase checks elsewhere. It also prepares the shared image loader
     * with RGB_565 bitmaps, which use two bytes per pixel instead of four.
     */
    private void initViews(){
        appFeedbackLayout = (LinearLayout)findViewById(R.id.appFeedbackLay);
        departmentFeedbackLayout = (LinearLayout)findViewById(R.id.departmentFeedbackLay);
        appFeedbackText = (TextView)findViewById(R.id.appFeedbackTxt);
        departmentFeedbackText = (TextView)findViewById(R.id.departmentFeedbackTxt);
        appFeedbackImage = (ImageView)findViewById(R.id.appFeedbackImg);
        departmentFeedbackImage = (ImageView)findViewById(R.id.departmentFeedbackImg);
        appFeedbackIcon = (ImageView)findViewById(R.id.appFeedbackIcon);
        departmentFeedbackIcon = (ImageView)findViewById(R.id.departmentFeedbackIcon);
        chooseDepartmentCard = (CardView)findViewById(R.id.chooseDepartmentCardView);
        serviceNameText = (TextView)findViewById(R.id.serviceNameTxt);
        serviceImage = (ImageView)findViewById(R.id.serviceImg);
        submitLayout = (LinearLayout)findViewById(R.id.submitLay);
        submitText = (TextView)findViewById(R.id.submitTxt);
        emailNotAvailableText = (TextView)findViewById(R.id.email_not_available_txt);
        emailNotAvailableLayout = (LinearLayout)findViewById(R.id.email_not_available_lay);

        departmentId = "";
        departmentName = "";
        departmentImageUrl = "";
        departmentPhone = "";

        feedbackType = "app";
        userManager = DatabaseHelper.getInstance(PhoneHelpScreen.this);
        prefs = new PrefManager(PhoneHelpScreen.this);

        imageLoader = ImageLoader.getInstance();
        displayOptions = UiHelper.imageOptions(true, true).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored. Only request code 1012 with RESULT_OK is used,
        // and the four extras are copied into the department fields before the view updates below
        // read them.
        if (null != data){
            if (requestCode == 1012) {
                if (resultCode == RESULT_OK) {
                    departmentId = data.getExtras().getString("departmentId");
                    departmentName = data.getExtras().getString("departmentName");
                    departmentImageUrl = data.getExtras().getString("departmentImg");
                    departmentPhone = data.getExtras().getString("departmentPhone");

                    serviceNameText.setText(departmentName);
                    serviceImage.setVisibility(View.VISIBLE);
                    // The submit row is shown at once; the phone check below decides its label.
                    submitLayout.setVisibility(View.VISIBLE);
                    imageLoader.displayImage(departmentImageUrl,
                            serviceImage,displayOptions);

                    // With no phone, the notice names the department and the row falls back to app
                    // support; otherwise the row is labelled to contact the named department.
                    if (departmentPhone.equalsIgnoreCase("")){
                        emailNotAvailableLayout.setVisibility(View.VISIBLE);
                        emailNotAvailableText.setText(getResources().getString(R.string.phone_support_not_available,departmentName));
                        UiHelper.setTitleText(PhoneHelpScreen.this, R.string.contact_umang_support,submitText);
                    }else{
                        emailNotAvailableLayout.setVisibility(View.GONE);
                        submitText.setText(getResources().getString(R.string.contact_department,departmentName));
                    }

                }
            }
        }
    }


    // a single number is dialled directly; several numbers ("|" groups, "#" headings, "," lists) are offered in a dialog
    private void callDepartmentPhone(){
        String distributorPhone = departmentPhone;

        ArrayList<ContactItem> dataAlist = new ArrayList<>();

        UiHelper.newBuilder("=====").append(distributorPhone).toString();
        // Any of "|", "#" or "," marks a string with several numbers. Trace for
        // "Help#111,222|333": splitting on "|" gives "Help#111,222" and "333". The first part
        // yields heading "Help" and the numbers 111 and 222. The second part gets a "line" row
        // before it; it has no "#", so it gets the tap-a-number heading and the number 333.
        if (distributorPhone.contains("|")
                || distributorPhone.contains("#")
                || distributorPhone.contains(",")) {

            // "|" is escaped because split takes a regular expression, where a bare "|" means
            // alternation.
            String[] tempData = distributorPhone.split("\\|");
            for (int i = 0; i < tempData.length; i++) {
                if (i!=0){
                    ContactItem itemData = new ContactItem();
                    itemData.setType("line");
                    itemData.setValue("");
                    dataAlist.add(itemData);
                }
                String[] itemData = tempData[i].split("#");
                String []phoneArray;
                // Only the text before the first "#" becomes the heading, and only the section
                // after it is read for numbers; any further "#" sections are ignored.
                if (itemData.length>1){
                    ContactItem itemData1 = new ContactItem();
                    itemData1.setType("heading");
                    itemData1.setValue(itemData[0]);
                    dataAlist.add(itemData1);
                    phoneArray = itemData[1].split(",");
                }else{
                    ContactItem itemData2 = new ContactItem();
                    itemData2.setType("heading");
                    itemData2.setValue(getResources().getString(R.string.tap_a_number_to_call));
                    dataAlist.add(itemData2);
                    phoneArray = itemData[0].split(",");
                }
                for (int j = 0; j < phoneArray.length; j++) {
                    ContactItem contactItem = new ContactItem();
                    contactItem.setType("number");
                    contactItem.setValue(phoneArray[j]);
                    dataAlist.add(contactItem);
                }
            }
            String logMessage = "contact dataAlist......"+dataAlist;
            final Dialog dialog = new Dialog(PhoneHelpScreen.this);
            final Window dialogWindow = dialog.getWindow();

            // requestWindowFeature has to come before setContentView, because Android throws if a
            // window feature is requested after content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setContentView(R.layout.dialog_choose_number);
            dialog.setCancelable(true);

            ListView listView = (ListView)dialog.findViewById(R.id.listView);
            listView.setAdapter(new NumberListAdapter(dataAlist,dialog));
            dialog.show();

        } else {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // A failure to start it, such as no dialer app, is printed and otherwise ignored.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(UiHelper.newBuilder("tel:").append(distributorPhone).toString()));
            try {
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Shows the parsed rows in the number dialog: "heading" rows as text, "number" rows as
     * clickable numbers, and any other type, such as "line", as a divider. Each number's click
     * listener is given this adapter and the row position.
     */
    public class NumberListAdapter extends BaseAdapter {

        public ArrayList<ContactItem> items;
        public Dialog dialog;

        public NumberListAdapter(ArrayList<ContactItem> data, Dialog dialog){
            items = data;
            this.dialog = dialog;
        }


        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // Rows are recycled through a ViewHolder kept in the view's tag, so each branch below
            // sets the visibility of all three children. Without that, a recycled number row
            // reused for a heading would keep its number visible.
            ViewHolder holder = null;

            if (view == null) {
                final LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = layoutInflater.inflate(R.layout.phone_number_list_item, null);
                holder = new ViewHolder();

                holder.headingText = (TextView) view.findViewById(R.id.headingTxt);
                holder.phoneNumberText = (TextView) view.findViewById(R.id.phoneNumberTxt);
                holder.divider = view.findViewById(R.id.view);

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            if (items.get(i).getType().equalsIgnoreCase("heading")){
                holder.headingText.setVisibility(View.VISIBLE);
                holder.phoneNumberText.setVisibility(View.GONE);
                holder.divider.setVisibility(View.GONE);

                holder.headingText.setText(items.get(i).getValue());
            }else if (items.get(i).getType().equalsIgnoreCase("number")){
                holder.headingText.setVisibility(View.GONE);
                holder.phoneNumberText.setVisibility(View.VISIBLE);
                holder.divider.setVisibility(View.GONE);

                holder.phoneNumberText.setText(items.get(i).getValue());
                // A new listener with the current position is set on each bind, replacing the one
                // left over from the row's previous use.
                holder.phoneNumberText.setOnClickListener(new PhoneNumberClickListener(this,i));
            }else{
                holder.headingText.setVisibility(View.GONE);
                holder.phoneNumberText.setVisibility(View.GONE);
                holder.divider.setVisibility(View.VISIBLE);
            }

            return view;
        }

        private class ViewHolder {
            public TextView headingText,phoneNumberText;
            public View divider;
        }

    }


}
