/*
 * Runs an onboarding tour as a swipeable pager of pages, each with a title, description, image and
 * background colour. onCreate first binds the views and creates the PrefManager, then fills four
 * parallel lists. The pages come from cached server data parsed into MyApplication's static
 * per-language lists, or else from bundled resources. The lists are then handed to the pager
 * adapter and page indicator. The click and page-change listeners receive this activity and read
 * its fields through the static getters, so the order bindViews, populateTourPages, then listeners
 * is required.
 */
package in.soldenex.umang.activities;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.application.MyApplication;
import in.soldenex.umang.views.CirclePageIndicator;

import java.util.ArrayList;

import main.app.core.listeners.LoginClickListener2;
import main.app.core.listeners.NextClickListener4;
import main.app.core.listeners.RegisterClickListener2;
import main.app.core.listeners.SkipClickListener2;
import main.app.core.listeners.TourPageChangeListener;
import main.app.core.models.TourPage;
import main.app.core.fragments.TourFragment;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.PrefManager;
import main.app.core.utils.UiUtils;
import common.view.ui.helpers.UiHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class TourScreen extends BaseActivity
{
    public final String TAG="TourScreen";
    /**
     * Together with descriptions, images and bgColors, forms four parallel lists where index i of
     * each describes page i; they must stay the same length, because the adapter counts pages by
     * titles alone and indexes all four.
     */
    public ArrayList<String> titles;
    public ArrayList<String> descriptions;
    public ArrayList<String> images;
    public ArrayList<String> bgColors;
    public TextView skipText;
    public TextView nextText;
    public ViewPager viewPager;
    public CirclePageIndicator pageIndicator;
    public PrefManager prefManager;
    public LinearLayout loginButton;
    public LinearLayout registerButton;

    /**
     * These static accessors give the listener classes the given screen's fields; they return the
     * screen's own objects, so a change made through them changes what this screen holds.
     */
    public static ViewPager getViewPager(TourScreen screen) {
        return screen.viewPager;
    }

    public static ArrayList getTitles(TourScreen screen) {
        return screen.titles;
    }

    public static TextView getNextText(TourScreen screen) {
        return screen.nextText;
    }

    public static TextView getSkipText(TourScreen screen) {
        return screen.skipText;
    }

    public static PrefManager getPrefManager(TourScreen screen) {
        return screen.prefManager;
    }

    public static ArrayList getDescriptions(TourScreen screen) {
        return screen.descriptions;
    }

    public static ArrayList getImages(TourScreen screen) {
        return screen.images;
    }

    public static ArrayList getBgColors(TourScreen screen) {
        return screen.bgColors;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tour_screen);
        AppUtils.trackScreen(this,"Tour Screen");

        // Must run before populateTourPages, which reads prefManager and sets the adapter on
        // viewPager, both assigned here.
        bindViews();

        populateTourPages();

        // Listeners are attached after the adapter is set, so they only ever see a pager that
        // already has its pages.
        viewPager.addOnPageChangeListener(new TourPageChangeListener(this));
        nextText.setOnClickListener(new NextClickListener4(this));
        skipText.setOnClickListener(new SkipClickListener2(this));

        loginButton.setOnClickListener(new LoginClickListener2(this));
        registerButton.setOnClickListener(new RegisterClickListener2(this));
    }


    // Parses the stored tour data and fills the per-language page lists of MyApplication
    private void loadTourData() {
        try{
            // With no stored data the default "" is not valid JSON, so the JSONObject constructor
            // throws, the catch at the end logs it, and every language list stays empty.
            String usp=prefManager.getString(PrefManager.KEY_TOUR_USP_DATA,"");

            JSONObject jObj=new JSONObject(usp);
            String rs=jObj.optString("rs");
            String rc=jObj.optString("rc");
            // getString throws when "rd" is absent, unlike the optString calls above, so a payload
            // without "rd" stops the parse before any list is filled.
            String rd=jObj.getString("rd");

            // Only the result code API0000, compared case-insensitively, fills the lists; any
            // other code returns with them unchanged.
            if (rc.equalsIgnoreCase("API0000")){
                // optJSONObject gives null when "pd" is missing, and the optJSONArray calls below
                // then throw a NullPointerException that the catch-all below absorbs.
                JSONObject jObj2=jObj.optJSONObject("pd");

                JSONArray enAry=jObj2.optJSONArray("en");
                JSONArray hiAry=jObj2.optJSONArray("hi");
                JSONArray asAry=jObj2.optJSONArray("as");
                JSONArray bnAry=jObj2.optJSONArray("bn");
                JSONArray guAry=jObj2.optJSONArray("gu");
                JSONArray knAry=jObj2.optJSONArray("kn");
                JSONArray mlAry=jObj2.optJSONArray("ml");
                JSONArray mrAry=jObj2.optJSONArray("mr");
                JSONArray orAry=jObj2.optJSONArray("or");
                JSONArray paAry=jObj2.optJSONArray("pa");
                JSONArray taAry=jObj2.optJSONArray("ta");
                JSONArray teAry=jObj2.optJSONArray("te");
                JSONArray urAry=jObj2.optJSONArray("ur");

                // The English array is read without a null check, so a payload lacking "en" ends
                // the parse here through the catch, and no other language list is filled either.
                for (int i = 0; i < enAry.length(); i++) {

                    TourPage tPg=new TourPage();
                    // optJSONObject(i) yields null for an element that is not an object, which
                    // throws here; missing keys inside an object just become "" through optString.
                    tPg.setTitle(enAry.optJSONObject(i).optString("title"));
                    tPg.setDescription(enAry.optJSONObject(i).optString("desc"));
                    tPg.setImage(enAry.optJSONObject(i).optString("image"));
                    tPg.setColorCode(enAry.optJSONObject(i).optString("colorcode"));
                    // Appends to a static list, so calling this again without clearing would
                    // duplicate pages; populateTourPages guards against that by calling only while
                    // enAList is empty.
                    MyApplication.enAList.add(tPg);
                }

                // Every other language is optional: an absent array skips its list. A failure
                // inside any loop leaves the lists filled so far in place and the rest partly or
                // wholly empty.
                if(hiAry!=null) {

                    for (int i = 0; i < hiAry.length(); i++) {
                        TourPage tPg = new TourPage();
                        tPg.setTitle(hiAry.optJSONObject(i).optString("title"));
                        tPg.setDescription(hiAry.optJSONObject(i).optString("desc"));
                        tPg.setImage(hiAry.optJSONObject(i).optString("image"));
                        tPg.setColorCode(hiAry.optJSONObject(i).optString("colorcode"));
                        MyApplication.hiAList.add(tPg);
                    }
                }

                if(asAry!=null) {
                    for (int i = 0; i < asAry.length(); i++) {
                        TourPage tPg = new TourPage();
                        tPg.setTitle(asAry.optJSONObject(i).optString("title"));
                        tPg.setDescription(asAry.optJSONObject(i).optString("desc"));
                        tPg.setImage(asAry.optJSONObject(i).optString("image"));
                        tPg.setColorCode(asAry.optJSONObject(i).optString("colorcode"));
                        MyApplication.asAList.add(tPg);
                    }
                }

                if(bnAry!=null) {
                    for (int i = 0; i < bnAry.length(); i++) {
                        TourPage tPg = new TourPage();
                        tPg.setTitle(bnAry.optJSONObject(i).optString("title"));
                        tPg.setDescription(bnAry.optJSONObject(i).optString("desc"));
                        tPg.setImage(bnAry.optJSONObject(i).optString("image"));
                        tPg.setColorCode(bnAry.optJSONObject(i).optString("colorcode"));
                        MyApplication.bnAList.add(tPg);
                    }
                }


                if(guAry!=null) {

                    for (int i = 0; i <guAry.length() ; i++) {
                        TourPage tPg = new TourPage();
                        tPg.setTitle(guAry.optJSONObject(i).optString("title"));
                        tPg.setDescription(guAry.optJSONObject(i).optString("desc"));
                        tPg.setImage(guAry.optJSONObject(i).optString("image"));
                        tPg.setColorCode(guAry.optJSONObject(i).optString("colorcode"));
                        MyApplication.guAList.add(tPg);
                    }
                }

                if(knAry!=null) {
                    for (int i = 0; i < knAry.length(); i++) {
                        TourPage tPg = new TourPage();
                        tPg.setTitle(knAry.optJSONObject(i).optString("title"));
                        tPg.setDescription(knAry.optJSONObject(i).optString("desc"));
                        tPg.setImage(knAry.optJSONObject(i).optString("image"));
                        tPg.setColorCode(knAry.optJSONObject(i).optString("colorcode"));
                        MyApplication.knAList.add(tPg);
                    }
                }

                if(mlAry!=null) {
                    for (int i = 0; i <mlAry.length() ; i++) {
                        TourPage tPg = new TourPage();
                        tPg.setTitle(mlAry.optJSONObject(i).optString("title"));
                        tPg.setDescription(mlAry.optJSONObject(i).optString("desc"));
                        tPg.setImage(mlAry.optJSONObject(i).optString("image"));
                        tPg.setColorCode(mlAry.optJSONObject(i).optString("colorcode"));
                        MyApplication.mlAList.add(tPg);
                    }
                }


                if(mrAry!=null) {
                    for (int i = 0; i <mrAry.length() ; i++) {
                        TourPage tPg = new TourPage();
                        tPg.setTitle(mrAry.optJSONObject(i).optString("title"));
                        tPg.setDescription(mrAry.optJSONObject(i).optString("desc"));
                        tPg.setImage(mrAry.optJSONObject(i).optString("image"));
                        tPg.setColorCode(mrAry.optJSONObject(i).optString("colorcode"));
                        MyApplication.mrAList.add(tPg);
                    }
                }

                if(orAry!=null) {
                    for (int i = 0; i <orAry.length() ; i++) {
                        TourPage tPg = new TourPage();
                        tPg.setTitle(orAry.optJSONObject(i).optString("title"));
                        tPg.setDescription(orAry.optJSONObject(i).optString("desc"));
                        tPg.setImage(orAry.optJSONObject(i).optString("image"));
                        tPg.setColorCode(orAry.optJSONObject(i).optString("colorcode"));
                        MyApplication.orAList.add(tPg);
                    }
                }

                if(paAry!=null) {
                    for (int i = 0; i <paAry.length() ; i++) {
                        TourPage tPg = new TourPage();
                        tPg.setTitle(paAry.optJSONObject(i).optString("title"));
                        tPg.setDescription(paAry.optJSONObject(i).optString("desc"));
                        tPg.setImage(paAry.optJSONObject(i).optString("image"));
                        tPg.setColorCode(paAry.optJSONObject(i).optString("colorcode"));
                        MyApplication.paAList.add(tPg);
                    }
                }


                if(taAry!=null) {
                    for (int i = 0; i <taAry.length() ; i++) {
                        TourPage tPg = new TourPage();
                        tPg.setTitle(taAry.optJSONObject(i).optString("title"));
                        tPg.setDescription(taAry.optJSONObject(i).optString("desc"));
                        tPg.setImage(taAry.optJSONObject(i).optString("image"));
                        tPg.setColorCode(taAry.optJSONObject(i).optString("colorcode"));
                        MyApplication.taAList.add(tPg);
                    }
                }

                if(teAry!=null) {
                    for (int i = 0; i <teAry.length() ; i++) {
                        TourPage tPg = new TourPage();
                        tPg.setTitle(teAry.optJSONObject(i).optString("title"));
                        tPg.setDescription(teAry.optJSONObject(i).optString("desc"));
                        tPg.setImage(teAry.optJSONObject(i).optString("image"));
                        tPg.setColorCode(teAry.optJSONObject(i).optString("colorcode"));
                        MyApplication.teAList.add(tPg);
                    }
                }

                if(urAry!=null) {

                    for (int i = 0; i <urAry.length() ; i++) {
                        TourPage tPg = new TourPage();
                        tPg.setTitle(urAry.optJSONObject(i).optString("title"));
                        tPg.setDescription(urAry.optJSONObject(i).optString("desc"));
                        tPg.setImage(urAry.optJSONObject(i).optString("image"));
                        tPg.setColorCode(urAry.optJSONObject(i).optString("colorcode"));
                        MyApplication.urAList.add(tPg);
                    }
                }


            }

        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }


    /**
     * Fills titles, descriptions, images and bgColors for one language, then builds the pager. The
     * ready flag picks between the cached server pages and the five bundled resource pages.
     */
    private void populateTourPages()
    {
        // Fresh lists each call, so pages from an earlier call never carry over.
        titles = new ArrayList<>();
        descriptions = new ArrayList<>();
        images = new ArrayList<>();
        bgColors = new ArrayList<>();

        // The flag is stored as text; anything other than "true" (case-insensitive), including the
        // default "false", selects the bundled pages.
        String isTourScrnUspRdy=prefManager.getString(PrefManager.KEY_TOUR_USP_READY,"false");

        if(isTourScrnUspRdy.equalsIgnoreCase("true")){

            // The parsed lists are static and outlive this activity, so parsing happens once; if
            // an earlier parse left enAList empty, it is retried here.
            if (MyApplication.enAList.size()==0){
                loadTourData();
            }
            UiHelper.newBuilder("usp data loaded..........").append(prefManager.getString(PrefManager.KEY_LANGUAGE,"")).toString();

            // A language without pages falls through to the English pages
            if(prefManager.getString(PrefManager.KEY_LANGUAGE,"").equalsIgnoreCase("en")) {

                UiHelper.newBuilder("MyApplication.enAlist.size()...............").append(MyApplication.enAList.size()).toString();
                for (int i = 0; i < MyApplication.enAList.size(); i++) {

                    titles.add(MyApplication.enAList.get(i).getTitle());
                    descriptions.add(MyApplication.enAList.get(i).getDescription());
                    images.add(AppUtils.getImageUrl(MyApplication.enAList.get(i).getImage()));
                    bgColors.add(MyApplication.enAList.get(i).getColorCode());

                }
            }else if(prefManager.getString(PrefManager.KEY_LANGUAGE,"").equalsIgnoreCase("hi") && MyApplication.hiAList.size()!=0) {

                for (int i = 0; i < MyApplication.hiAList.size(); i++) {

                    titles.add(MyApplication.hiAList.get(i).getTitle());
                    descriptions.add(MyApplication.hiAList.get(i).getDescription());
                    images.add(AppUtils.getImageUrl(MyApplication.hiAList.get(i).getImage()));
                    bgColors.add(MyApplication.hiAList.get(i).getColorCode());
                }
            }else if(prefManager.getString(PrefManager.KEY_LANGUAGE,"").equalsIgnoreCase("as") && MyApplication.asAList.size()!=0) {

                for (int i = 0; i < MyApplication.asAList.size(); i++) {

                    titles.add(MyApplication.asAList.get(i).getTitle());
                    descriptions.add(MyApplication.asAList.get(i).getDescription());
                    images.add(AppUtils.getImageUrl(MyApplication.asAList.get(i).getImage()));
                    bgColors.add(MyApplication.asAList.get(i).getColorCode());
                }
            }else if(prefManager.getString(PrefManager.KEY_LANGUAGE,"").equalsIgnoreCase("bn") && MyApplication.bnAList.size()!=0) {

                for (int i = 0; i < MyApplication.bnAList.size(); i++) {

                    titles.add(MyApplication.bnAList.get(i).getTitle());
                    descriptions.add(MyApplication.bnAList.get(i).getDescription());
                    images.add(AppUtils.getImageUrl(MyApplication.bnAList.get(i).getImage()));
                    bgColors.add(MyApplication.bnAList.get(i).getColorCode());
                }
            }else if(prefManager.getString(PrefManager.KEY_LANGUAGE,"").equalsIgnoreCase("gu") && MyApplication.guAList.size()!=0) {

                for (int i = 0; i <  MyApplication.guAList.size(); i++) {

                    titles.add(MyApplication.guAList.get(i).getTitle());
                    descriptions.add(MyApplication.guAList.get(i).getDescription());
                    images.add(AppUtils.getImageUrl(MyApplication.guAList.get(i).getImage()));
                    bgColors.add(MyApplication.guAList.get(i).getColorCode());
                }
            }else if(prefManager.getString(PrefManager.KEY_LANGUAGE,"").equalsIgnoreCase("kn") && MyApplication.knAList.size()!=0) {

                for (int i = 0; i <  MyApplication.knAList.size(); i++) {

                    titles.add(MyApplication.knAList.get(i).getTitle());
                    descriptions.add(MyApplication.knAList.get(i).getDescription());
                    images.add(AppUtils.getImageUrl(MyApplication.knAList.get(i).getImage()));
                    bgColors.add(MyApplication.knAList.get(i).getColorCode());
                }
            }else if(prefManager.getString(PrefManager.KEY_LANGUAGE,"").equalsIgnoreCase("ml") && MyApplication.mlAList.size()!=0) {

                for (int i = 0; i <  MyApplication.mlAList.size(); i++) {

                    titles.add(MyApplication.mlAList.get(i).getTitle());
                    descriptions.add(MyApplication.mlAList.get(i).getDescription());
                    images.add(AppUtils.getImageUrl(MyApplication.mlAList.get(i).getImage()));
                    bgColors.add(MyApplication.mlAList.get(i).getColorCode());
                }
            }else if(prefManager.getString(PrefManager.KEY_LANGUAGE,"").equalsIgnoreCase("mr") && MyApplication.mrAList.size()!=0) {

                for (int i = 0; i <   MyApplication.mrAList.size(); i++) {

                    titles.add(MyApplication.mrAList.get(i).getTitle());
                    descriptions.add(MyApplication.mrAList.get(i).getDescription());
                    images.add(AppUtils.getImageUrl(MyApplication.mrAList.get(i).getImage()));
                    bgColors.add(MyApplication.mrAList.get(i).getColorCode());
                }
            }else if(prefManager.getString(PrefManager.KEY_LANGUAGE,"").equalsIgnoreCase("or") && MyApplication.orAList.size()!=0) {

                for (int i = 0; i <  MyApplication.orAList.size(); i++) {

                    titles.add(MyApplication.orAList.get(i).getTitle());
                    descriptions.add(MyApplication.orAList.get(i).getDescription());
                    images.add(AppUtils.getImageUrl(MyApplication.orAList.get(i).getImage()));
                    bgColors.add(MyApplication.orAList.get(i).getColorCode());
                }
            }else if(prefManager.getString(PrefManager.KEY_LANGUAGE,"").equalsIgnoreCase("pa") && MyApplication.paAList.size()!=0) {

                for (int i = 0; i <  MyApplication.paAList.size(); i++) {

                    titles.add(MyApplication.paAList.get(i).getTitle());
                    descriptions.add(MyApplication.paAList.get(i).getDescription());
                    images.add(AppUtils.getImageUrl(MyApplication.paAList.get(i).getImage()));
                    bgColors.add(MyApplication.paAList.get(i).getColorCode());
                }
            }else if(prefManager.getString(PrefManager.KEY_LANGUAGE,"").equalsIgnoreCase("ta") && MyApplication.taAList.size()!=0) {

                for (int i = 0; i <  MyApplication.taAList.size(); i++) {

                    titles.add(MyApplication.taAList.get(i).getTitle());
                    descriptions.add(MyApplication.taAList.get(i).getDescription());
                    images.add(AppUtils.getImageUrl(MyApplication.taAList.get(i).getImage()));
                    bgColors.add(MyApplication.taAList.get(i).getColorCode());
                }
            }else if(prefManager.getString(PrefManager.KEY_LANGUAGE,"").equalsIgnoreCase("te") && MyApplication.teAList.size()!=0) {

                for (int i = 0; i <  MyApplication.teAList.size(); i++) {

                    titles.add(MyApplication.teAList.get(i).getTitle());
                    descriptions.add(MyApplication.teAList.get(i).getDescription());
                    images.add(AppUtils.getImageUrl(MyApplication.teAList.get(i).getImage()));
                    bgColors.add(MyApplication.teAList.get(i).getColorCode());
                }
            }else if(prefManager.getString(PrefManager.KEY_LANGUAGE,"").equalsIgnoreCase("ur") && MyApplication.urAList.size()!=0) {

                for (int i = 0; i <  MyApplication.urAList.size(); i++) {

                    titles.add(MyApplication.urAList.get(i).getTitle());
                    descriptions.add(MyApplication.urAList.get(i).getDescription());
                    images.add(AppUtils.getImageUrl(MyApplication.urAList.get(i).getImage()));
                    bgColors.add(MyApplication.urAList.get(i).getColorCode());
                }
            }else {

                for (int i = 0; i <  MyApplication.enAList.size(); i++) {

                    titles.add(MyApplication.enAList.get(i).getTitle());
                    descriptions.add(MyApplication.enAList.get(i).getDescription());
                    images.add(AppUtils.getImageUrl(MyApplication.enAList.get(i).getImage()));
                    bgColors.add(MyApplication.enAList.get(i).getColorCode());
                }

            }



        }else {

            // Bundled fallback: each of the four lists gets exactly five entries in the same
            // order, so index i lines up across them.
            titles.add(getResources().getString(R.string.tour_title1));
            titles.add(getResources().getString(R.string.tour_title2));
            titles.add(getResources().getString(R.string.tour_title3));
            titles.add(getResources().getString(R.string.tour_title4));
            titles.add(getResources().getString(R.string.tour_title5));

            descriptions.add(getResources().getString(R.string.tour_desc1));
            descriptions.add(getResources().getString(R.string.tour_desc2));
            descriptions.add(getResources().getString(R.string.tour_desc3));
            descriptions.add(getResources().getString(R.string.tour_desc4));
            descriptions.add(getResources().getString(R.string.tour_desc5));

            images.add("drawable://" + R.drawable.tour_image_1);
            images.add("drawable://" + R.drawable.tour_image_2);
            images.add("drawable://" + R.drawable.tour_image_3);
            images.add("drawable://" + R.drawable.tour_image_4);
            images.add("drawable://" + R.drawable.tour_image_5);

            // Colours are kept as strings from string resources, matching the server branch, where
            // colorcode is also text.
            bgColors.add(getResources().getString(R.string.tour_bgcolor_1));
            bgColors.add(getResources().getString(R.string.tour_bgcolor_2));
            bgColors.add(getResources().getString(R.string.tour_bgcolor_3));
            bgColors.add(getResources().getString(R.string.tour_bgcolor_4));
            bgColors.add(getResources().getString(R.string.tour_bgcolor_5));
        }

        // Set only after the lists are complete, since the adapter reads them directly for its
        // count and pages.
        viewPager.setAdapter(new TourPagerAdapter(getSupportFragmentManager()));
        // Bound after the adapter is set, so the indicator is attached to a pager that already has
        // its pages.
        pageIndicator.setViewPager(viewPager);
        pageIndicator.setFillColor(ContextCompat.getColor(this,(R.color.indicator_selected)));
        pageIndicator.setPageColor(ContextCompat.getColor(this,(R.color.indicator_unselected)));
        // A 5 dp radius is converted to pixels for this device's density.
        pageIndicator.setRadius(UiUtils.dpToPx(5, this));
        pageIndicator.setStrokeWidth(0f);
    }

    private void bindViews()
    {
        // Created here, not in populateTourPages, because onCreate calls bindViews first and
        // populateTourPages reads it.
        prefManager=new PrefManager(TourScreen.this);
        viewPager = findViewById(R.id.viewPager);
        pageIndicator = findViewById(R.id.indicator);
        skipText = findViewById(R.id.skipTxt);
        nextText = findViewById(R.id.nextTxt);
        // Keeps up to six pages on each side of the current one alive; with the five bundled
        // pages, none is ever destroyed.
        viewPager.setOffscreenPageLimit(6);
        loginButton=findViewById(R.id.tour_screen_login_btn);
        registerButton=findViewById(R.id.tour_screen_register_btn);
    }

    /**
     * An inner class, so it reads the activity's current lists; a state-saving adapter that
     * creates each page's fragment on demand.
     */
    private class TourPagerAdapter extends FragmentStatePagerAdapter
    {

        public TourPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount()
        {
            // Counts pages by titles only; the other three lists must have at least this many
            // entries or getItem fails.
            return titles.size();
        }

        @Override
        public Fragment getItem(int position)
        {
            // Builds a new fragment from entry position of each of the four parallel lists.
            return TourFragment.newInstance(titles.get(position),descriptions.get(position),images.get(position),bgColors.get(position));
        }
    }


}
