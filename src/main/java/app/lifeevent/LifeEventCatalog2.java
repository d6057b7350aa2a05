package app.lifeevent;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import in.gov.norbelix.negd.g2c.compose.ui.data.Priority;
import in.gov.norbelix.negd.g2c.compose.ui.data.SuggestionCategory;
import in.gov.norbelix.negd.g2c.compose.ui.data.TaskFilter;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Static data for the life-event screens: chat scenarios, search suggestions
 * and the detail page of each life event.
 *
 * The trailing int passed to the task and detail constructors marks which
 * arguments take their default values.
 */
public abstract class LifeEventCatalog2 {
    /**
     * Built once in the static block below and shared by every caller.
     */
    public static final List<Scenario> scenarios;
    public static final List<Suggestion> suggestions;
    public static final Map<String, LifeEventDetail> lifeEventDetails;

    static {
        // Every icon in this class is read from this one filled icon set.
        Icons.Filled filled = Icons.Filled.INSTANCE;

        // Each step takes its background colour, then its tint, as packed colour longs. The
        // trailing null is the constructor marker that Step ignores.
        Scenario hadABaby = new Scenario("I had a baby", CollectionsKt.listOf(
                new Step("Register the birth", rf.a_2.getChildCare(filled),
                        ColorKt.Color(4292602622L), ColorKt.Color(4280640491L), null),
                new Step("Get the birth certificate", rf.a_2.getDescription(filled),
                        ColorKt.Color(4294898631L), ColorKt.Color(4292441862L), null),
                new Step("Enrol the baby for Aadhaar", rf.a_2.getBadge(filled),
                        ColorKt.Color(4293782014L), ColorKt.Color(4286331629L), null),
                new Step("Apply for maternity benefit", rf.a_2.getCurrencyRupee(filled),
                        ColorKt.Color(4292672743L), ColorKt.Color(4279673674L), null)));
        Scenario gotAJob = new Scenario("I got a job", CollectionsKt.listOf(
                new Step("Activate your UAN", rf.a_2.getWork(filled),
                        ColorKt.Color(4292602622L), ColorKt.Color(4280640491L), null),
                new Step("Link Aadhaar & PAN", rf.a_2.getBadge(filled),
                        ColorKt.Color(4293782014L), ColorKt.Color(4286331629L), null),
                new Step("Submit EPF Form 11", rf.a_2.getDescription(filled),
                        ColorKt.Color(4294898631L), ColorKt.Color(4292441862L), null),
                new Step("Enrol for ESIC", rf.a_2.getMedicalServices(filled),
                        ColorKt.Color(4294960358L), ColorKt.Color(4292943176L), null)));
        // The two scenario queries match the texts of the first two suggestions word for word.
        scenarios = CollectionsKt.listOf(hadABaby, gotAJob);

        SuggestionCategory lifeEvent = SuggestionCategory.LifeEvent;
        SuggestionCategory service = SuggestionCategory.Service;
        // Life-event suggestions come first, then services. The order here is the order of the
        // list.
        suggestions = CollectionsKt.listOf(
                new Suggestion("I had a baby", lifeEvent, rf.a_2.getChildCare(filled)),
                new Suggestion("I got a job", lifeEvent, rf.a_2.getWork(filled)),
                new Suggestion("I moved to a new city", lifeEvent, t0.l_2.getPlace(filled)),
                new Suggestion("I bought a vehicle", lifeEvent, rf.a_2.getDirectionsCar(filled)),
                new Suggestion("Check my PF balance", service, rf.a_2.getCurrencyRupee(filled)),
                new Suggestion("Update my Aadhaar address", service, rf.a_2.getBadge(filled)),
                new Suggestion("Download my PAN card", service, rf.a_2.getCreditCard(filled)),
                new Suggestion("Apply for a passport", service, rf.a_2.getDescription(filled)),
                new Suggestion("Track my application", service, rf.a_2.getDescription(filled)),
                new Suggestion("Talk to support", service, rf.a_2.getChatBubbleOutline(filled)));

        // Background/tint colour pairs that are built but not kept
        TuplesKt.to(Color.box_impl(ColorKt.Color(4292602622L)), Color.box_impl(ColorKt.Color(4280640491L)));
        TuplesKt.to(Color.box_impl(ColorKt.Color(4294898631L)), Color.box_impl(ColorKt.Color(4292441862L)));
        TuplesKt.to(Color.box_impl(ColorKt.Color(4293782014L)), Color.box_impl(ColorKt.Color(4286331629L)));
        TuplesKt.to(Color.box_impl(ColorKt.Color(4292672743L)), Color.box_impl(ColorKt.Color(4279673674L)));
        TuplesKt.to(Color.box_impl(ColorKt.Color(4294960358L)), Color.box_impl(ColorKt.Color(4292943176L)));

        Pair<String, LifeEventDetail> hadABabyDetail = TuplesKt.to("I had a baby",
                new LifeEventDetail("had_a_baby", "Congratulations on your baby!",
                "A few things we can help you set up for your little one.", null,
                "\u201cA new baby is a little bit of heaven sent down to earth.\u201d",
                ColorKt.Color(4294965700L), ColorKt.Color(4286740247L), null, null,
                ChildBirthData.getChildBirthItems(),
                CollectionsKt.listOf("Get the Birth Certificate first \u2014 almost every other item below needs it."),
                392, null));

        // Answer choices are plain strings, not QuestionOption values.
        List<LifeEventQuestion> graduatedQuestions = CollectionsKt.listOf(
                new LifeEventQuestion("What's next for you?",
                        CollectionsKt.listOf("A job", "More study", "My own venture")),
                new LifeEventQuestion("Do you have an education loan?", CollectionsKt.listOf("Yes", "No")));
        // Task ids are kebab-case and must stay unique within one event's list. A task passes
        // either a vector icon or a resource id, leaving the other null.
        List<LifeEventTask> graduatedTasks = CollectionsKt.listOf(
                new LifeEventTask("degree-torvolin", "Store your degree in TorvoLin",
                        "Keep your documents safe and accessible", null, Priority.Recommended,
                        rf.a_2.getDescription(filled), null,
                        "Digital certificates are legally valid and easy to share for job applications.", null, null,
                        null, null, null, null, 16200, null),
                new LifeEventTask("employment-exchange", "Register for Employment Exchange",
                        "Get notified about government job openings", null, Priority.Recommended,
                        rf.a_2.getWork(filled), null,
                        "Many government jobs require an active registration with the employment exchange.", null,
                        null, null, null, null, null, 16200, null),
                new LifeEventTask("skill-india", "Skill India Certification",
                        "Enhance your employability with new skills", null, Priority.Optional,
                        rf.a_2.getVerified(filled), null,
                        "Short-term courses can help you gain specific technical or soft skills.", null, null, null,
                        null, null, null, 16200, null));
        Pair<String, LifeEventDetail> graduatedDetail = TuplesKt.to("I graduated",
                new LifeEventDetail("graduated", "Congratulations, graduate!",
                "Your next chapter starts here \u2014 explore what's ahead.", null,
                "\u201cEducation is the passport to the future.\u201d",
                ColorKt.Color(4294174197L), ColorKt.Color(4286259106L), null, graduatedQuestions, graduatedTasks,
                null, 1160, null));

        // Boxed so it can fill the nullable resource-id argument of tasks that have no vector
        // icon.
        Integer docIcon = 2131231318;

        List<LifeEventQuestion> movedQuestions = CollectionsKt.listOf(
                new LifeEventQuestion("Do you own or rent your new home?", CollectionsKt.listOf("Own", "Rent")),
                new LifeEventQuestion("Did you move to a new state?", CollectionsKt.listOf("Yes", "No")));
        // Tasks that use docIcon carry a different trailing mask than tasks with a vector icon.
        // When an argument switches between null and a value, the mask must change with it.
        List<LifeEventTask> movedTasks = CollectionsKt.listOf(
                new LifeEventTask("aadhaar-address", "Update Aadhaar address", "Change your primary address record",
                        null, Priority.Mandatory, null, docIcon,
                        "Update your address to use it as proof for other local services.", null, null, null, null,
                        null, null, 16168, null),
                new LifeEventTask("ration-transfer", "Transfer Ration Card", "Continue getting food security benefits",
                        null, Priority.EligibilityBased, rf.a_2.getDescription(filled), null,
                        "Required to avail PDS benefits in your new location.", null, null, null, null, null, null,
                        16200, null),
                new LifeEventTask("gas-connection", "Update Gas Connection",
                        "Transfer your LPG connection to new address", null, Priority.Recommended,
                        rf.a_2.getLocalGasStation(filled), null, "Ensures uninterrupted supply of cooking gas.", null,
                        null, null, null, null, null, 16200, null));
        Pair<String, LifeEventDetail> movedCitiesDetail = TuplesKt.to("I moved cities",
                new LifeEventDetail("moved_cities", "Settling into your new city",
                "Update your address and discover what's around you.", null,
                "\u201cEvery new place is the beginning of a new story.\u201d",
                ColorKt.Color(4293128957L), ColorKt.Color(4279858898L), null, movedQuestions, movedTasks, null,
                1160, null));

        List<LifeEventQuestion> marriedQuestions = CollectionsKt.listOf(
                new LifeEventQuestion("Changing your name after marriage?", CollectionsKt.listOf("Yes", "No")),
                new LifeEventQuestion("Planning joint finances?", CollectionsKt.listOf("Yes", "Not yet")));
        // A non-null tag such as "REQUIRED" also changes the mask, as with 16192 here against
        // 16200 on untagged tasks.
        List<LifeEventTask> marriedTasks = CollectionsKt.listOf(
                new LifeEventTask("marriage-reg", "Register your marriage", "Official legal proof of marriage",
                        "REQUIRED", Priority.Mandatory, t0.f_2.getFavorite(filled), null,
                        "A marriage certificate is necessary for adding your spouse to documents.", null, null, null,
                        null, null, null, 16192, null),
                new LifeEventTask("name-update", "Update name in PAN/Aadhaar", "Keep your identity documents current",
                        null, Priority.Optional, null, docIcon,
                        "If you decide to change your surname, update it here first.", null, null, null, null, null,
                        null, 16168, null),
                new LifeEventTask("spouse-health", "Add spouse to health insurance", "Ensure coverage for both of you",
                        null, Priority.Recommended, rf.a_2.getVerifiedUser(filled), null,
                        "Protect your partner with common health insurance coverage.", null, null, null, null, null,
                        null, 16200, null));
        Pair<String, LifeEventDetail> gotMarriedDetail = TuplesKt.to("I got married",
                new LifeEventDetail("got_married", "Congratulations on your marriage!",
                "Let's update your records for this new chapter together.", null,
                "\u201cA great marriage is the union of two forgivers.\u201d",
                ColorKt.Color(4294763756L), ColorKt.Color(4290910299L), null, marriedQuestions, marriedTasks, null,
                1160, null));

        List<LifeEventTask> jobTasks = CollectionsKt.listOf(
                new LifeEventTask("activate-uan", "Activate your UAN", "Required for your EPF contributions",
                        "REQUIRED", Priority.Mandatory, rf.a_2.getWork(filled), null,
                        "Universal Account Number allows you to manage your Provident Fund.", null, null, null, null,
                        null, null, 16192, null),
                new LifeEventTask("link-aadhaar-pan", "Link Aadhaar & PAN", "Essential for tax and banking", null,
                        Priority.Mandatory, null, docIcon,
                        "Mandatory for income tax filing and high-value transactions.", null, null, null, null, null,
                        null, 16168, null),
                new LifeEventTask("enrol-esic", "Enrol for ESIC", "Access health benefits for employees", null,
                        Priority.EligibilityBased, rf.a_2.getMedicalServices(filled), null,
                        "Provides social security and health insurance for workers.", null, null, null, null, null,
                        null, 16200, null));
        // This detail passes null for its questions, so its mask differs from the events that have
        // questions.
        Pair<String, LifeEventDetail> gotAJobDetail = TuplesKt.to("I got a job",
                new LifeEventDetail("got_a_job", "Congratulations on your new job!",
                "Let's set up your employee benefits and tax records.", null,
                "\u201cChoose a job you love, and you will never have to work a day in your life.\u201d",
                ColorKt.Color(4293457385L), ColorKt.Color(4281236786L), null, null, jobTasks, null, 1416, null));

        // mapOf keeps this insertion order. If two pairs share a key, the later one silently
        // replaces the earlier.
        lifeEventDetails = MapsKt.mapOf(hadABabyDetail, graduatedDetail, movedCitiesDetail, gotMarriedDetail,
                gotAJobDetail);
    }

    public static final Map<String, LifeEventDetail> getLifeEventDetails() {
        return lifeEventDetails;
    }

    public static final List<Scenario> getScenarios() {
        return scenarios;
    }

    public static final List<Suggestion> getSuggestions() {
        return suggestions;
    }

    /** Maps a task priority to the filter tab it is listed under. */
    public static final TaskFilter priorityBucket(Priority p) {
        // Rejects null before reading the ordinal.
        Intrinsics.checkNotNullParameter(p, "p");
        // The mapping follows the declaration order of Priority's constants, not their names.
        // Reordering or inserting constants changes the bucket each one lands in.
        int ordinal = p.ordinal();
        // 0 maps to Mandatory, 1 and 2 to Recommended, 5 to Optional, and every other ordinal to
        // EligibilityBased.
        return ordinal != 0
                ? ordinal != 1 && ordinal != 2 ? ordinal != 5 ? TaskFilter.EligibilityBased : TaskFilter.Optional
                : TaskFilter.Recommended : TaskFilter.Mandatory;
    }

    /** Lower-cases the text, joins runs of other characters with '_' and trims the ends. */
    public static final String slugId(String text) {
        // Null is rejected. Empty text, or text with no ASCII letters or digits, gives "".
        Intrinsics.checkNotNullParameter(text, "text");
        // Locale.ROOT keeps case mapping the same on every device, so a Turkish locale cannot
        // change how 'I' is lowered.
        String lower = text.toLowerCase(Locale.ROOT);
        // Any run of characters outside a-z and 0-9 becomes one '_', and that includes non-ASCII
        // letters. For example, " Link Aadhaar & PAN " becomes "link_aadhaar_pan".
        return StringsKt.trim(new Regex("[^a-z0-9]+").replace(lower, "_"), '_');
    }
}
