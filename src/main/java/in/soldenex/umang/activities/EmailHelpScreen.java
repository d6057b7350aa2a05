/*
 * Shows the email help page with two tabs, app feedback and department feedback, and turns the
 * chosen tab and department into an address to write to. onCreate binds the views, opens on the
 * app tab and hands clicks to listener classes, which reach this activity's private members
 * through the public static access methods. The department tab fills departmentId, departmentName,
 * imageUrl and departmentEmail from the result delivered to onActivityResult, and the two show
 * methods restyle the tabs from those fields. sendEmail then either opens a mail app for a single
 * address or, when the address string holds separators, lists the parsed entries in a dialog
 * through ContactAdapter.
 */
package in.soldenex.umang.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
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

import app.shared.core.db.DatabaseHelper;
import app.main.core.listeners.AppFeedbackClickListener;
import app.main.core.listeners.ChooseDepartmentClickListener;
import app.main.core.listeners.DepartmentFeedbackClickListener;
import app.main.core.listeners.EmailItemClickListener;
import app.main.core.listeners.HelpIconClickListener2;
import app.main.core.listeners.SubmitEmailClickListener;
import app.shared.core.model.ContactItem;
import app.shared.core.util.PrefManager;

import androidx.annotation.Nullable;

import common.view.ui.helpers.UiHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;

public class EmailHelpScreen extends BaseActivity {

    public final String TAG = "EmailHelpScreen";
    public Toolbar toolbar;
    public View rootView;
    public TextView titleText, appFeedbackTxt, departmentFeedbackTxt, serviceNameTxt, submitTxt, emailNotAvailableTxt;
    public LinearLayout appFeedbackLay, departmentFeedbackLay, submitLay, emailNotAvailableLay;
    public ImageView appFeedbackImg, departmentFeedbackImg, appFeedbackIcon, departmentFeedbackIcon, serviceImg;
    /**
     * feedbackType is "app" or "department", and only initViews and the two show methods set it.
     * The department fields stay "" until a department result arrives, and the show methods read
     * "" as no department chosen or no email known.
     */
    public String feedbackType, imageUrl, departmentId, departmentName, departmentEmail;
    public DatabaseHelper preferences;
    public PrefManager emailHelper;
    public DisplayImageOptions imageOptions;
    public ImageLoader imageLoader;
    public CardView chooseDepartmentCardView;

    /**
     * Static bridges let listener classes outside this class run the private tab and send methods,
     * and read fields, on a given screen.
     */
    public static void accessShowAppFeedback(EmailHelpScreen screen) {
        screen.showAppFeedback();
    }

    public static void accessShowDepartmentFeedback(EmailHelpScreen screen) {
        screen.showDepartmentFeedback();
    }

    public static String getFeedbackType(EmailHelpScreen screen) {
        return screen.feedbackType;
    }

    public static PrefManager getEmailHelper(EmailHelpScreen screen) {
        return screen.emailHelper;
    }

    public static void accessSendEmail(EmailHelpScreen screen) {
        screen.sendEmail();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar = (Toolbar) UiHelper.setContentWithToolbar(this, R.layout.email_help_screen, this, "Email Help Screen", R.id.toolbar);
        UiHelper.setupToolbar(this, toolbar, true);
        rootView = toolbar.getRootView();
        titleText = rootView.findViewById(R.id.title_text);
        titleText.setText(getString(R.string.help_email_help));
        findViewById(R.id.help_icon_settings).setOnClickListener(new HelpIconClickListener2(this));
        // initViews must run before showAppFeedback and the listener setup, because both use the
        // views and the "" defaults it assigns.
        initViews();
        showAppFeedback();
        appFeedbackLay.setOnClickListener(new AppFeedbackClickListener(this));
        departmentFeedbackLay.setOnClickListener(new DepartmentFeedbackClickListener(this));
        chooseDepartmentCardView.setOnClickListener(new ChooseDepartmentClickListener(this));
        submitLay.setOnClickListener(new SubmitEmailClickListener(this));
    }

    private void initViews() {
        appFeedbackLay = findViewById(R.id.appFeedbackLay);
        departmentFeedbackLay = findViewById(R.id.departmentFeedbackLay);
        appFeedbackTxt = findViewById(R.id.appFeedbackTxt);
        departmentFeedbackTxt = findViewById(R.id.departmentFeedbackTxt);
        appFeedbackImg = findViewById(R.id.appFeedbackImg);
        departmentFeedbackImg = findViewById(R.id.departmentFeedbackImg);
        appFeedbackIcon = findViewById(R.id.appFeedbackIcon);
        departmentFeedbackIcon = findViewById(R.id.departmentFeedbackIcon);
        chooseDepartmentCardView = findViewById(R.id.chooseDepartmentCardView);
        serviceNameTxt = findViewById(R.id.serviceNameTxt);
        serviceImg = findViewById(R.id.serviceImg);
        submitLay = findViewById(R.id.submitLay);
        submitTxt = findViewById(R.id.submitTxt);
        emailNotAvailableTxt = findViewById(R.id.email_not_available_txt);
        emailNotAvailableLay = findViewById(R.id.email_not_available_lay);
        departmentId = "";
        departmentName = "";
        imageUrl = "";
        departmentEmail = "";
        feedbackType = "app";
        preferences = DatabaseHelper.getInstance(this);
        emailHelper = new PrefManager(this);
        imageLoader = ImageLoader.getInstance();
        // RGB_565 stores two bytes per pixel with no alpha, which halves the memory of the default
        // ARGB_8888 for the department logo.
        imageOptions = UiHelper.imageOptions(true, true).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    /**
     * Selects the app tab: its label gets the primary colour and medium weight, the department
     * label goes plain, and the department picker and no-email notice are hidden. Submit is
     * labelled as the general support contact. The department fields are kept, so going back to
     * the department tab restores the earlier choice.
     */
    private void showAppFeedback() {
        feedbackType = "app";
        appFeedbackTxt.setTextColor(ContextCompat.getColor(this, R.color.primaryTextDark));
        departmentFeedbackTxt.setTextColor(ContextCompat.getColor(this, R.color.secondaryTextDark));
        appFeedbackTxt.setTypeface(Typeface.create("sans-serif-medium",Typeface.NORMAL));
        departmentFeedbackTxt.setTypeface(Typeface.create("sans-serif",Typeface.NORMAL));
        appFeedbackImg.setVisibility(View.VISIBLE);
        departmentFeedbackImg.setVisibility(View.GONE);
        appFeedbackIcon.setImageResource(R.drawable.feedback_app_selected);
        departmentFeedbackIcon.setImageResource(R.drawable.feedback_department);
        chooseDepartmentCardView.setVisibility(View.GONE);
        submitLay.setVisibility(View.VISIBLE);
        UiHelper.setTitleText(this, R.string.contact_umang_support, submitTxt);
        emailNotAvailableLay.setVisibility(View.GONE);
    }

    /**
     * Selects the department tab and picks one of three submit states from the stored fields. With
     * no department yet, submit and the notice are hidden. A department with an empty email shows
     * the notice and the general support label. Otherwise submit is labelled with the department
     * name.
     */
    private void showDepartmentFeedback() {
        feedbackType = "department";
        appFeedbackTxt.setTextColor(ContextCompat.getColor(this, R.color.secondaryTextDark));
        departmentFeedbackTxt.setTextColor(ContextCompat.getColor(this, R.color.primaryTextDark));
        appFeedbackTxt.setTypeface(Typeface.create("sans-serif",Typeface.NORMAL));
        departmentFeedbackTxt.setTypeface(Typeface.create("sans-serif-medium",Typeface.NORMAL));
        appFeedbackImg.setVisibility(View.GONE);
        departmentFeedbackImg.setVisibility(View.VISIBLE);
        appFeedbackIcon.setImageResource(R.drawable.feedback_app);
        departmentFeedbackIcon.setImageResource(R.drawable.feedback_department_selected);
        chooseDepartmentCardView.setVisibility(View.VISIBLE);
        if (departmentName.equalsIgnoreCase("")) {
            submitLay.setVisibility(View.GONE);
            emailNotAvailableLay.setVisibility(View.GONE);
        } else {
            submitLay.setVisibility(View.VISIBLE);
            if (departmentEmail.equalsIgnoreCase("")) {
                emailNotAvailableLay.setVisibility(View.VISIBLE);
                UiHelper.setTitleText(this, R.string.contact_umang_support, submitTxt);
            } else {
                emailNotAvailableLay.setVisibility(View.GONE);
                submitTxt.setText(getString(R.string.contact_department, departmentName));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result can arrive without an Intent, and then nothing is read.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // Request 1012 carries the department picked from the chooser, and only RESULT_OK
            // updates the fields. The view changes repeat the department branch of
            // showDepartmentFeedback and also set the name, the logo and the notice text.
            case 1012:
                if (resultCode == Activity.RESULT_OK) {
                    departmentId = data.getExtras().getString("departmentId");
                    departmentName = data.getExtras().getString("departmentName");
                    imageUrl = data.getExtras().getString("departmentImg");
                    departmentEmail = data.getExtras().getString("departmentEmail");
                    serviceNameTxt.setText(departmentName);
                    serviceImg.setVisibility(View.VISIBLE);
                    submitLay.setVisibility(View.VISIBLE);
                    // The logo is loaded asynchronously into serviceImg with the options built in
                    // initViews.
                    imageLoader.displayImage(imageUrl, serviceImg, imageOptions);
                    if (departmentEmail.equalsIgnoreCase("")) {
                        emailNotAvailableLay.setVisibility(View.VISIBLE);
                        emailNotAvailableTxt.setText(getString(R.string.email_support_not_available, departmentName));
                        UiHelper.setTitleText(this, R.string.contact_umang_support, submitTxt);
                    } else {
                        emailNotAvailableLay.setVisibility(View.GONE);
                        submitTxt.setText(getString(R.string.contact_department, departmentName));
                    }
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow reports android.R.id.home and is handled like the back key. Other
        // items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void sendEmail() {
        "=====".concat(departmentEmail);
        if (departmentEmail.contains("|") || departmentEmail.contains("#") || departmentEmail.contains(",")) {
            ArrayList<ContactItem> dataAlist = new ArrayList<>();
            // '|' is a regex metacharacter, so it is escaped here. '#' and ',' need no escaping in
            // String.split.
            String[] phoneSplit = departmentEmail.split("\\|");
            for (int i = 0; i < phoneSplit.length; i++) {
                // A "line" item goes between groups but not before the first one, so the adapter
                // draws dividers only as separators.
                if (i != 0) {
                    ContactItem contactItem = new ContactItem();
                    contactItem.setType("line");
                    contactItem.setValue("");
                    dataAlist.add(contactItem);
                }
                String phoneSplitData = phoneSplit[i];
                String[] dataSplit = phoneSplitData.split("#");
                String[] numberList;
                // A group with no '#' holds only addresses, so it gets a default heading from
                // select_email and is split whole.
                if (dataSplit.length > 1) {
                    ContactItem contactItem = new ContactItem();
                    contactItem.setType("heading");
                    contactItem.setValue(dataSplit[0]);
                    dataAlist.add(contactItem);
                    numberList = dataSplit[1].split(",");
                } else {
                    ContactItem contactItem = new ContactItem();
                    contactItem.setType("heading");
                    contactItem.setValue(getString(R.string.select_email));
                    dataAlist.add(contactItem);
                    numberList = dataSplit[0].split(",");
                }
                for (int j = 0; j < numberList.length; j++) {
                    ContactItem contactItem = new ContactItem();
                    contactItem.setType("email");
                    contactItem.setValue(numberList[j]);
                    dataAlist.add(contactItem);
                }
            }
            "contact dataAlist......".concat(String.valueOf(dataAlist));
            // The chooser dialog has no title bar and can be cancelled. Its rows come from
            // ContactAdapter, which is also given the dialog.
            Dialog dialog = new Dialog(this);
            dialog.getWindow();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_choose_number);
            dialog.setCancelable(true);
            ListView listView = dialog.findViewById(R.id.listView);
            ContactAdapter contactAdapter = new ContactAdapter(dataAlist, dialog);
            listView.setAdapter(contactAdapter);
            dialog.show();
            // Returning here stops the single-address mail intent below from running as well.
            return;
        }
        // ACTION_SENDTO with a bare mailto: URI narrows the handlers to email apps, and the
        // address goes in EXTRA_EMAIL. The intent is started only when some activity resolves it,
        // so with no mail app the tap does nothing.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{departmentEmail});
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * Renders ContactItem rows for the chooser dialog. As an inner class it uses the activity for
     * getSystemService, and it keeps the dialog it was built for.
     */
    public class ContactAdapter extends BaseAdapter {

        public ArrayList<ContactItem> items;
        public Dialog dialog;

        public ContactAdapter(ArrayList<ContactItem> items, Dialog dialogBox) {
            this.items = items;
            this.dialog = dialogBox;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int arg0) {
            return null;
        }

        @Override
        public long getItemId(int arg0) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;

            // A recycled row reuses the holder stored in its tag. Because rows are reused, every
            // branch below sets the visibility of all three views.
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.phone_number_list_item, null);
                holder = new ViewHolder();
                holder.headingText = convertView.findViewById(R.id.headingTxt);
                holder.phoneNumberText = convertView.findViewById(R.id.phoneNumberTxt);
                holder.divider = convertView.findViewById(R.id.view);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The item type decides the row. "heading" shows the heading text. "number" or "email"
            // shows a clickable value whose listener gets this adapter and the row position. Any
            // other type, such as "line", shows only the divider.
            if (items.get(position).getType().equalsIgnoreCase("heading")) {
                holder.headingText.setVisibility(View.VISIBLE);
                holder.phoneNumberText.setVisibility(View.GONE);
                holder.divider.setVisibility(View.GONE);
                holder.headingText.setText(items.get(position).getValue());
            } else if (items.get(position).getType().equalsIgnoreCase("number") || items.get(position).getType().equalsIgnoreCase("email")) {
                holder.headingText.setVisibility(View.GONE);
                holder.phoneNumberText.setVisibility(View.VISIBLE);
                holder.divider.setVisibility(View.GONE);
                holder.phoneNumberText.setText(items.get(position).getValue());
                holder.phoneNumberText.setOnClickListener(new EmailItemClickListener(this, position));
            } else {
                holder.headingText.setVisibility(View.GONE);
                holder.phoneNumberText.setVisibility(View.GONE);
                holder.divider.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        private class ViewHolder {
            public TextView headingText;
            public TextView phoneNumberText;
            public View divider;
        }

    }
}
