/*
 * Answers assistant queries from a fixed, in-memory catalogue instead of any remote lookup.
 * SERVICES is a read-only, ordered list in which each KeywordIntent pairs lowercase trigger
 * phrases with a prebuilt AssistantAnswer, which holds a message, an optional action card, bullet
 * points, related links and suggested follow-up questions. assistantResponse is the only reader of
 * SERVICES: it scans the intents in list order and returns the first one whose phrase appears in
 * the query. If no phrase appears, it builds a generic fallback answer. Because the first match
 * wins, reordering the list changes which answer overlapping queries receive.
 */
@file:JvmName("ServiceCatalog")

package app.lifeevent

import androidx.compose.ui.graphics.Color
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Apartment
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material.icons.filled.ChatBubbleOutline
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.CurrencyRupee
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.material.icons.filled.FlightTakeoff
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.ReceiptLong
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.material.icons.filled.VerifiedUser

/** Keyword → answer mapping with local data for the assistant's services. */
val SERVICES = listOf(
    KeywordIntent(
        listOf("pf", "provident", "epfo", "passbook", "uan", "pension"),
        AssistantAnswer(
            "Here's your EPF at a glance. You can view your passbook, check the balance and manage your account with EPFO.",
            // Last argument is a drawable resource id
            ActionCard("PF Passbook Balance", "₹2,45,680 · UAN •••• 4821 · Updated today", "Open EPFO", Icons.Filled.CurrencyRupee, Color(0xFF2563EB).value.toLong(), 2131231242, null),
            emptyList(),
            listOf(
                RelatedLink("Update your KYC", Icons.Filled.Badge),
                RelatedLink("Withdraw or take an advance", Icons.Filled.AccountBalanceWallet),
                RelatedLink("Check EPS pension status", Icons.Filled.AccountBalance)
            ),
            listOf("How do I withdraw my PF?", "Update my bank in EPFO")
        )
    ),
    KeywordIntent(
        listOf("aadhaar", "aadhar", "uidai"),
        AssistantAnswer(
            "I can help with your Aadhaar — update your address or details, download your e-Aadhaar, or check the status of a request.",
            ActionCard("Aadhaar Services", "Update, download or verify your Aadhaar", "Open UIDAI", Icons.Filled.Fingerprint, Color(0xFF7C3AED).value.toLong(), null, null),
            emptyList(),
            listOf(
                RelatedLink("Update address", Icons.Filled.Place),
                RelatedLink("Download e-Aadhaar", Icons.Filled.Description),
                RelatedLink("Check update status", Icons.Filled.VerifiedUser)
            ),
            listOf("Documents needed to update address", "Book an Aadhaar centre slot")
        )
    ),
    KeywordIntent(
        listOf("pan"),
        AssistantAnswer(
            "You can apply for a new PAN, download your e-PAN, or link it with Aadhaar.",
            ActionCard("PAN Card", "Apply, download or link with Aadhaar", "Open service", Icons.Filled.CreditCard, Color(0xFFEA580C).value.toLong(), null, null),
            emptyList(),
            listOf(
                RelatedLink("Link PAN with Aadhaar", Icons.Filled.Fingerprint),
                RelatedLink("Download e-PAN", Icons.Filled.Description)
            ),
            listOf("Is my PAN linked to Aadhaar?", "Apply for a new PAN")
        )
    ),
    KeywordIntent(
        listOf("passport"),
        AssistantAnswer(
            "You can apply for a fresh passport, re-issue, or track your application on Passport Seva.",
            ActionCard("Passport Seva", "Apply, re-issue or track your passport", "Open service", Icons.Filled.FlightTakeoff, Color(0xFF2563EB).value.toLong(), null, null),
            emptyList(),
            listOf(
                RelatedLink("Book an appointment", Icons.Filled.Place),
                RelatedLink("Track application status", Icons.Filled.VerifiedUser)
            ),
            listOf("Documents needed for a passport", "Nearest passport centre")
        )
    ),
    KeywordIntent(
        listOf("ration", "pds", "food"),
        AssistantAnswer(
            "You can manage your ration card — add a member, update details, or find your fair-price shop.",
            ActionCard("Ration Card (PDS)", "Manage your household ration card", "Open service", Icons.Filled.ReceiptLong, Color(0xFF16A34A).value.toLong(), null, null),
            emptyList(),
            listOf(
                RelatedLink("Add a family member", Icons.Filled.Badge),
                RelatedLink("Find your ration shop", Icons.Filled.Place)
            ),
            listOf("Add my newborn to the ration card", "Check my ration entitlement")
        )
    ),
    KeywordIntent(
        listOf("scheme", "eligible", "eligibility", "benefit", "subsidy"),
        AssistantAnswer(
            "I can find government schemes you may be eligible for, based on your profile. Here are some good places to start.",
            ActionCard("Schemes for you", "Discover schemes matched to your profile", "Explore schemes", Icons.Filled.AccountBalance, Color(0xFF7C3AED).value.toLong(), null, null),
            emptyList(),
            listOf(
                RelatedLink("Complete your profile", Icons.Filled.Badge),
                RelatedLink("Browse by category", Icons.Filled.Description)
            ),
            listOf("Schemes for students", "Schemes for farmers")
        )
    ),
    KeywordIntent(
        listOf("track", "status", "application"),
        AssistantAnswer(
            "I can help you track a request. Tell me which service, or open your applications to see everything in one place.",
            ActionCard("Track applications", "See the status of your requests", "Open", Icons.Filled.VerifiedUser, Color(0xFF2563EB).value.toLong(), null, null),
            emptyList(),
            listOf(
                RelatedLink("My applications", Icons.Filled.Description),
                RelatedLink("Raise a grievance", Icons.Filled.ChatBubbleOutline)
            ),
            listOf("Track my Aadhaar update", "Track my passport")
        )
    ),
    KeywordIntent(
        listOf("torvolin", "digi locker", "store my documents", "documents online"),
        AssistantAnswer(
            "TorvoLin is a secure government cloud where your official documents live — accessible anytime, and legally on par with the originals.",
            null,
            listOf(
                "Keep Aadhaar, PAN, driving licence, marksheets and more in one place.",
                "Documents are pulled straight from the issuing department, so they're verified.",
                "Share documents securely without carrying physical copies."
            ),
            listOf(
                RelatedLink("Open TorvoLin", Icons.Filled.Description),
                RelatedLink("Fetch a document", Icons.Filled.VerifiedUser)
            ),
            listOf("Is my driving licence in TorvoLin?", "How secure is TorvoLin?")
        )
    ),
    KeywordIntent(
        listOf("support", "help", "grievance", "complaint", "contact"),
        AssistantAnswer(
            "I'm here to help. You can chat with support, raise a grievance, or browse common questions.",
            ActionCard("Talk to support", "Chat, call, or raise a grievance", "Start chat", Icons.Filled.SupportAgent, Color(0xFF2755A3).value.toLong(), null, null),
            emptyList(),
            listOf(
                RelatedLink("Raise a grievance", Icons.Filled.ChatBubbleOutline),
                RelatedLink("Browse FAQs", Icons.Filled.Description)
            ),
            listOf("Call a helpline", "Report an issue with a service")
        )
    )
)

/** Finds the matching service answer, or the 'didn't understand' fallback. */
fun assistantResponse(query: String): AssistantAnswer {
    // Lowercasing the query makes matching case-insensitive, but only because every keyword in
    // SERVICES is already written in lowercase. A keyword added with capitals would never match.
    // Kotlin's lowercase() uses the root locale, so the result does not depend on the device
    // language.
    val q = query.lowercase()
    // The first match wins, so list order sets priority. For example, "Track my Aadhaar update"
    // contains both "aadhaar" (second intent) and "track" (seventh), and it returns the Aadhaar
    // answer. Likewise "track my passport" returns the passport answer rather than the tracking
    // one.
    for (intent in SERVICES) {
        // Matching is by plain substring, not whole words, so a keyword can fire inside a longer
        // word; "expand" contains "pan" and yields the PAN answer. Multi-word keywords such as
        // "digi locker" need that exact spacing in the query. An empty query contains none of the
        // keywords and falls through to the fallback. The answer returned is the same instance
        // stored in SERVICES on every call.
        if (intent.keywords.any { q.contains(it) }) return intent.answer
    }
    // This fallback is reached only when no keyword of any intent occurs in the lowercased query.
    // It is built anew on each call and quotes the user's query trimmed but in its original case,
    // so "  Visa Help " would match "help" first, whereas "  Visa " appears as “Visa”. A
    // whitespace-only query produces empty quotes. The answer has no action card; it gives
    // guidance bullets, three related links and two sample questions, and the samples ("PF
    // balance" and "Aadhaar address") are phrased to hit existing intents.
    return AssistantAnswer(
            "I couldn't find a specific service for “${query.trim()}” just yet — but I can still point you in the right direction.",
            null,
            listOf(
            "Try naming the service or document — e.g. “PF balance”, “Aadhaar address”, or “passport”.",
            "You can also ask about schemes you may be eligible for, or track an application you've submitted."
        ),
            listOf(
            RelatedLink("Explore all services", Icons.Filled.Apartment),
            RelatedLink("Schemes I may qualify for", Icons.Filled.AccountBalance),
            RelatedLink("Talk to support", Icons.Filled.ChatBubbleOutline)
        ),
            listOf("Check my PF balance", "Update my Aadhaar address")
        )
}
