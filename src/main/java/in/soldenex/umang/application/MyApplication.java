package in.soldenex.umang.application;

import java.util.ArrayList;

import main.app.core.models.TourPage;

/**
 * Process-wide state of the old screens. The process's Application is the live
 * UmangApplication; this holds only what the old screens share: the tour pages per language,
 * parsed once from the stored tour data.
 */
public class MyApplication {
    public static final ArrayList<TourPage> enAList = new ArrayList<>();
    public static final ArrayList<TourPage> hiAList = new ArrayList<>();
    public static final ArrayList<TourPage> asAList = new ArrayList<>();
    public static final ArrayList<TourPage> bnAList = new ArrayList<>();
    public static final ArrayList<TourPage> guAList = new ArrayList<>();
    public static final ArrayList<TourPage> knAList = new ArrayList<>();
    public static final ArrayList<TourPage> mlAList = new ArrayList<>();
    public static final ArrayList<TourPage> mrAList = new ArrayList<>();
    public static final ArrayList<TourPage> orAList = new ArrayList<>();
    public static final ArrayList<TourPage> paAList = new ArrayList<>();
    public static final ArrayList<TourPage> taAList = new ArrayList<>();
    public static final ArrayList<TourPage> teAList = new ArrayList<>();
    public static final ArrayList<TourPage> urAList = new ArrayList<>();
}
