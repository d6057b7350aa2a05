/*
 * Builds three shared tables for the life-event screens once, when the class is first loaded: the
 * two scripted chat scenarios, the ten search suggestions, and a map from a life-event phrase to
 * its detail page. The static block fills them in order, creating each scenario's steps, each
 * suggestion's icon, and each detail's questions and tasks before it assembles the map. The
 * getters return these same instances on every call. Two helpers work on any input: priorityBucket
 * sorts a task priority into a filter tab, and slugId turns free text into an underscore id.
 */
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
    public static final List<Scenario> scenarios;
    /**
     * Holds four life-event suggestions followed by six service suggestions, each with one filled
     * icon.
     */
    public static final List<Suggestion> suggestions;
    public static final Map<String, LifeEventDetail> lifeEventDetails;

    static {
        // This is the shared receiver passed to every icon getter below, which is how the Compose
        // filled-icon set hands out each ImageVector.
        Icons.Filled filled = Icons.Filled.INSTANCE;

        // Each step gives a label, an icon, and then a background colour and a tint colour as raw
        // long values. The trailing null fills the DefaultConstructorMarker slot of Step's public
        // constructor, which only forwards to the private one.
        Scenario hadABaby = new Scenario("I had a baby", CollectionsKt.listOf(
                new Step("Register the birth", androidx.compose.material.icons.filled.ChildCareKt.getChildCare(filled),
                        ColorKt.Color(4292602622L), ColorKt.Color(4280640491L), null),
                new Step("Get the birth certificate", androidx.compose.material.icons.filled.DescriptionKt.getDescription(filled),
                        ColorKt.Color(4294898631L), ColorKt.Color(4292441862L), null),
                new Step("Enrol the baby for Aadhaar", androidx.compose.material.icons.filled.BadgeKt.getBadge(filled),
                        ColorKt.Color(4293782014L), ColorKt.Color(4286331629L), null),
                new Step("Apply for maternity benefit", androidx.compose.material.icons.filled.CurrencyRupeeKt.getCurrencyRupee(filled),
                        ColorKt.Color(4292672743L), ColorKt.Color(4279673674L), null)));
        // Steps with the same icon reuse the same colour pair. The badge and description steps do
        // this in both scenarios, and the first step of each scenario shares one pair as well.
        Scenario gotAJob = new Scenario("I got a job", CollectionsKt.listOf(
                new Step("Activate your UAN", androidx.compose.material.icons.filled.WorkKt.getWork(filled),
                        ColorKt.Color(4292602622L), ColorKt.Color(4280640491L), null),
                new Step("Link Aadhaar & PAN", androidx.compose.material.icons.filled.BadgeKt.getBadge(filled),
                        ColorKt.Color(4293782014L), ColorKt.Color(4286331629L), null),
                new Step("Submit EPF Form 11", androidx.compose.material.icons.filled.DescriptionKt.getDescription(filled),
                        ColorKt.Color(4294898631L), ColorKt.Color(4292441862L), null),
                new Step("Enrol for ESIC", androidx.compose.material.icons.filled.MedicalServicesKt.getMedicalServices(filled),
                        ColorKt.Color(4294960358L), ColorKt.Color(4292943176L), null)));
        // Both scenario queries also appear word for word as suggestion texts and as keys of the
        // detail map, so the same phrase can reach all three tables.
        scenarios = CollectionsKt.listOf(hadABaby, gotAJob);

        // Only these two categories are used. The first four suggestions use LifeEvent and the
        // rest use Service, so every LifeEvent entry comes before every Service entry.
        SuggestionCategory lifeEvent = SuggestionCategory.LifeEvent;
        SuggestionCategory service = SuggestionCategory.Service;
        suggestions = CollectionsKt.listOf(
                new Suggestion("I had a baby", lifeEvent, androidx.compose.material.icons.filled.ChildCareKt.getChildCare(filled)),
                new Suggestion("I got a job", lifeEvent, androidx.compose.material.icons.filled.WorkKt.getWork(filled)),
                new Suggestion("I moved to a new city", lifeEvent, androidx.compose.material.icons.filled.PlaceKt.getPlace(filled)),
                new Suggestion("I bought a vehicle", lifeEvent, androidx.compose.material.icons.filled.DirectionsCarKt.getDirectionsCar(filled)),
                new Suggestion("Check my PF balance", service, androidx.compose.material.icons.filled.CurrencyRupeeKt.getCurrencyRupee(filled)),
                new Suggestion("Update my Aadhaar address", service, androidx.compose.material.icons.filled.BadgeKt.getBadge(filled)),
                new Suggestion("Download my PAN card", service, androidx.compose.material.icons.filled.CreditCardKt.getCreditCard(filled)),
                new Suggestion("Apply for a passport", service, androidx.compose.material.icons.filled.DescriptionKt.getDescription(filled)),
                new Suggestion("Track my application", service, androidx.compose.material.icons.filled.DescriptionKt.getDescription(filled)),
                new Suggestion("Talk to support", service, androidx.compose.material.icons.filled.ChatBubbleOutlineKt.getChatBubbleOutline(filled)));


        // Each detail call passes an id, a heading, a line of text, a null, a quote, two colours,
        // another null, and then questions, tasks and one further list. Here the questions are
        // null and the task list is empty. This is the only detail whose last list is non-null.
        Pair<String, LifeEventDetail> hadABabyDetail = TuplesKt.to("I had a baby",
                LifeEventModels.detail("had_a_baby", "Congratulations on your baby!",
                "A few things we can help you set up for your little one.", null,
                "\u201cA new baby is a little bit of heaven sent down to earth.\u201d",
                ColorKt.Color(4294965700L), ColorKt.Color(4286740247L), null, null,
                CollectionsKt.emptyList(),
                CollectionsKt.listOf("Get the Birth Certificate first \u2014 almost every other item below needs it.")));

        // Each question pairs a prompt with its answer choices as plain strings, in display order.
        List<LifeEventQuestion> graduatedQuestions = CollectionsKt.listOf(
                new LifeEventQuestion("What's next for you?",
                        CollectionsKt.listOf("A job", "More study", "My own venture")),
                new LifeEventQuestion("Do you have an education loan?", CollectionsKt.listOf("Yes", "No")));
        // Each task call passes an id and two display strings, then a fourth string that is null
        // except where "REQUIRED" is given. After that come a Priority, two icon slots of which
        // every task here fills exactly one, a longer explanation, and six trailing nulls.
        List<LifeEventTask> graduatedTasks = CollectionsKt.listOf(
                LifeEventModels.task("degree-torvolin", "Store your degree in TorvoLin",
                        "Keep your documents safe and accessible", null, Priority.Recommended,
                        androidx.compose.material.icons.filled.DescriptionKt.getDescription(filled), null,
                        "Digital certificates are legally valid and easy to share for job applications.", null, null,
                        null, null, null, null),
                LifeEventModels.task("employment-exchange", "Register for Employment Exchange",
                        "Get notified about government job openings", null, Priority.Recommended,
                        androidx.compose.material.icons.filled.WorkKt.getWork(filled), null,
                        "Many government jobs require an active registration with the employment exchange.", null,
                        null, null, null, null, null),
                LifeEventModels.task("skill-india", "Skill India Certification",
                        "Enhance your employability with new skills", null, Priority.Optional,
                        androidx.compose.material.icons.filled.VerifiedKt.getVerified(filled), null,
                        "Short-term courses can help you gain specific technical or soft skills.", null, null, null,
                        null, null, null));
        Pair<String, LifeEventDetail> graduatedDetail = TuplesKt.to("I graduated",
                LifeEventModels.detail("graduated", "Congratulations, graduate!",
                "Your next chapter starts here \u2014 explore what's ahead.", null,
                "\u201cEducation is the passport to the future.\u201d",
                ColorKt.Color(4294174197L), ColorKt.Color(4286259106L), null, graduatedQuestions, graduatedTasks,
                null));

        // One boxed number, reused as the non-vector icon by the three tasks that leave the vector
        // slot null.
        Integer docIcon = 2131231318;

        List<LifeEventQuestion> movedQuestions = CollectionsKt.listOf(
                new LifeEventQuestion("Do you own or rent your new home?", CollectionsKt.listOf("Own", "Rent")),
                new LifeEventQuestion("Did you move to a new state?", CollectionsKt.listOf("Yes", "No")));
        List<LifeEventTask> movedTasks = CollectionsKt.listOf(
                LifeEventModels.task("aadhaar-address", "Update Aadhaar address", "Change your primary address record",
                        null, Priority.Mandatory, null, docIcon,
                        "Update your address to use it as proof for other local services.", null, null, null, null,
                        null, null),
                LifeEventModels.task("ration-transfer", "Transfer Ration Card", "Continue getting food security benefits",
                        null, Priority.EligibilityBased, androidx.compose.material.icons.filled.DescriptionKt.getDescription(filled), null,
                        "Required to avail PDS benefits in your new location.", null, null, null, null, null, null),
                LifeEventModels.task("gas-connection", "Update Gas Connection",
                        "Transfer your LPG connection to new address", null, Priority.Recommended,
                        androidx.compose.material.icons.filled.LocalGasStationKt.getLocalGasStation(filled), null, "Ensures uninterrupted supply of cooking gas.", null,
                        null, null, null, null, null));
        Pair<String, LifeEventDetail> movedCitiesDetail = TuplesKt.to("I moved cities",
                LifeEventModels.detail("moved_cities", "Settling into your new city",
                "Update your address and discover what's around you.", null,
                "\u201cEvery new place is the beginning of a new story.\u201d",
                ColorKt.Color(4293128957L), ColorKt.Color(4279858898L), null, movedQuestions, movedTasks, null));

        List<LifeEventQuestion> marriedQuestions = CollectionsKt.listOf(
                new LifeEventQuestion("Changing your name after marriage?", CollectionsKt.listOf("Yes", "No")),
                new LifeEventQuestion("Planning joint finances?", CollectionsKt.listOf("Yes", "Not yet")));
        // The marriage registration task is one of only two that pass "REQUIRED" in the fourth
        // slot; both of those tasks are Mandatory.
        List<LifeEventTask> marriedTasks = CollectionsKt.listOf(
                LifeEventModels.task("marriage-reg", "Register your marriage", "Official legal proof of marriage",
                        "REQUIRED", Priority.Mandatory, androidx.compose.material.icons.filled.FavoriteKt.getFavorite(filled), null,
                        "A marriage certificate is necessary for adding your spouse to documents.", null, null, null,
                        null, null, null),
                LifeEventModels.task("name-update", "Update name in PAN/Aadhaar", "Keep your identity documents current",
                        null, Priority.Optional, null, docIcon,
                        "If you decide to change your surname, update it here first.", null, null, null, null, null,
                        null),
                LifeEventModels.task("spouse-health", "Add spouse to health insurance", "Ensure coverage for both of you",
                        null, Priority.Recommended, androidx.compose.material.icons.filled.VerifiedUserKt.getVerifiedUser(filled), null,
                        "Protect your partner with common health insurance coverage.", null, null, null, null, null,
                        null));
        Pair<String, LifeEventDetail> gotMarriedDetail = TuplesKt.to("I got married",
                LifeEventModels.detail("got_married", "Congratulations on your marriage!",
                "Let's update your records for this new chapter together.", null,
                "\u201cA great marriage is the union of two forgivers.\u201d",
                ColorKt.Color(4294763756L), ColorKt.Color(4290910299L), null, marriedQuestions, marriedTasks, null));

        // These three tasks match the UAN, Aadhaar-PAN and ESIC steps of the job scenario, while
        // that scenario's EPF Form 11 step has no task here.
        List<LifeEventTask> jobTasks = CollectionsKt.listOf(
                LifeEventModels.task("activate-uan", "Activate your UAN", "Required for your EPF contributions",
                        "REQUIRED", Priority.Mandatory, androidx.compose.material.icons.filled.WorkKt.getWork(filled), null,
                        "Universal Account Number allows you to manage your Provident Fund.", null, null, null, null,
                        null, null),
                LifeEventModels.task("link-aadhaar-pan", "Link Aadhaar & PAN", "Essential for tax and banking", null,
                        Priority.Mandatory, null, docIcon,
                        "Mandatory for income tax filing and high-value transactions.", null, null, null, null, null,
                        null),
                LifeEventModels.task("enrol-esic", "Enrol for ESIC", "Access health benefits for employees", null,
                        Priority.EligibilityBased, androidx.compose.material.icons.filled.MedicalServicesKt.getMedicalServices(filled), null,
                        "Provides social security and health insurance for workers.", null, null, null, null, null,
                        null));
        // As with the baby detail, the questions are null; the graduated, moved and married
        // details each give two.
        Pair<String, LifeEventDetail> gotAJobDetail = TuplesKt.to("I got a job",
                LifeEventModels.detail("got_a_job", "Congratulations on your new job!",
                "Let's set up your employee benefits and tax records.", null,
                "\u201cChoose a job you love, and you will never have to work a day in your life.\u201d",
                ColorKt.Color(4293457385L), ColorKt.Color(4281236786L), null, null, jobTasks, null));

        // mapOf keeps the pairs in the order given, so iterating the map yields baby, graduated,
        // moved, married, job. If a key were repeated, only the later value would be kept.
        lifeEventDetails = MapsKt.mapOf(hadABabyDetail, graduatedDetail, movedCitiesDetail, gotMarriedDetail,
                gotAJobDetail);
    }

    /**
     * Returns the one shared map built at class load, not a copy.
     */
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
        Intrinsics.checkNotNullParameter(p, "p");
        // Branches on the enum's ordinal, so the mapping follows the declaration order of
        // Priority. Reordering its constants changes which tab each one lands in.
        int ordinal = p.ordinal();
        // Ordinal 0 gives Mandatory, 1 or 2 gives Recommended, 5 gives Optional, and any other
        // ordinal gives EligibilityBased. For example, ordinal 2 fails the first test and then
        // fails "not 1 and not 2", so it yields Recommended.
        return ordinal != 0
                ? ordinal != 1 && ordinal != 2 ? ordinal != 5 ? TaskFilter.EligibilityBased : TaskFilter.Optional
                : TaskFilter.Recommended : TaskFilter.Mandatory;
    }

    /** Lower-cases the text, joins runs of other characters with '_' and trims the ends. */
    public static final String slugId(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Locale.ROOT keeps lower-casing the same on every device; for example, "I" becomes "i"
        // even under a Turkish locale.
        String lower = text.toLowerCase(Locale.ROOT);
        // Each run of characters outside a-z and 0-9 becomes one underscore, and then underscores
        // are stripped from both ends. For example, "Link Aadhaar & PAN" becomes "link aadhaar &
        // pan" and then "link_aadhaar_pan". Text made only of symbols or spaces yields an empty
        // string, and letters that fall outside a-z after lowering are replaced too.
        return StringsKt.trim(new Regex("[^a-z0-9]+").replace(lower, "_"), '_');
    }
}
