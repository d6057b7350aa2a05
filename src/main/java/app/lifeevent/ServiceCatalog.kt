@file:JvmName("ServiceCatalog")

package app.lifeevent

import androidx.compose.ui.graphics.Color

/** Keyword → answer mapping with local data for the assistant's services. */
val SERVICES = listOf(
    KeywordIntent(
        keywords = listOf("pf", "provident", "epfo", "passbook", "uan", "pension"),
        answer = AssistantAnswer(
            intro = "Here's your EPF at a glance. You can view your passbook, check the balance and manage your account with EPFO.",
            // Last argument is a drawable resource id
            card = ActionCard("PF Passbook Balance", "₹2,45,680 · UAN •••• 4821 · Updated today", "Open EPFO", rf.a_2.getCurrencyRupee(s0.a_2.a), Color(0xFF2563EB), 2131231242),
            related = listOf(
                RelatedLink("Update your KYC", rf.a_2.getBadge(s0.a_2.a)),
                RelatedLink("Withdraw or take an advance", rf.a_2.getAccountBalanceWallet(s0.a_2.a)),
                RelatedLink("Check EPS pension status", rf.a_2.getAccountBalance(s0.a_2.a))
            ),
            followups = listOf("How do I withdraw my PF?", "Update my bank in EPFO")
        )
    ),
    KeywordIntent(
        keywords = listOf("aadhaar", "aadhar", "uidai"),
        answer = AssistantAnswer(
            intro = "I can help with your Aadhaar — update your address or details, download your e-Aadhaar, or check the status of a request.",
            card = ActionCard("Aadhaar Services", "Update, download or verify your Aadhaar", "Open UIDAI", rf.a_2.getFingerprint(s0.a_2.a), Color(0xFF7C3AED)),
            related = listOf(
                RelatedLink("Update address", t0.l_2.getPlace(s0.a_2.a)),
                RelatedLink("Download e-Aadhaar", rf.a_2.getDescription(s0.a_2.a)),
                RelatedLink("Check update status", rf.a_2.getVerifiedUser(s0.a_2.a))
            ),
            followups = listOf("Documents needed to update address", "Book an Aadhaar centre slot")
        )
    ),
    KeywordIntent(
        keywords = listOf("pan"),
        answer = AssistantAnswer(
            intro = "You can apply for a new PAN, download your e-PAN, or link it with Aadhaar.",
            card = ActionCard("PAN Card", "Apply, download or link with Aadhaar", "Open service", rf.a_2.getCreditCard(s0.a_2.a), Color(0xFFEA580C)),
            related = listOf(
                RelatedLink("Link PAN with Aadhaar", rf.a_2.getFingerprint(s0.a_2.a)),
                RelatedLink("Download e-PAN", rf.a_2.getDescription(s0.a_2.a))
            ),
            followups = listOf("Is my PAN linked to Aadhaar?", "Apply for a new PAN")
        )
    ),
    KeywordIntent(
        keywords = listOf("passport"),
        answer = AssistantAnswer(
            intro = "You can apply for a fresh passport, re-issue, or track your application on Passport Seva.",
            card = ActionCard("Passport Seva", "Apply, re-issue or track your passport", "Open service", rf.a_2.getFlightTakeoff(s0.a_2.a), Color(0xFF2563EB)),
            related = listOf(
                RelatedLink("Book an appointment", t0.l_2.getPlace(s0.a_2.a)),
                RelatedLink("Track application status", rf.a_2.getVerifiedUser(s0.a_2.a))
            ),
            followups = listOf("Documents needed for a passport", "Nearest passport centre")
        )
    ),
    KeywordIntent(
        keywords = listOf("ration", "pds", "food"),
        answer = AssistantAnswer(
            intro = "You can manage your ration card — add a member, update details, or find your fair-price shop.",
            card = ActionCard("Ration Card (PDS)", "Manage your household ration card", "Open service", rf.a_2.getReceiptLong(s0.a_2.a), Color(0xFF16A34A)),
            related = listOf(
                RelatedLink("Add a family member", rf.a_2.getBadge(s0.a_2.a)),
                RelatedLink("Find your ration shop", t0.l_2.getPlace(s0.a_2.a))
            ),
            followups = listOf("Add my newborn to the ration card", "Check my ration entitlement")
        )
    ),
    KeywordIntent(
        keywords = listOf("scheme", "eligible", "eligibility", "benefit", "subsidy"),
        answer = AssistantAnswer(
            intro = "I can find government schemes you may be eligible for, based on your profile. Here are some good places to start.",
            card = ActionCard("Schemes for you", "Discover schemes matched to your profile", "Explore schemes", rf.a_2.getAccountBalance(s0.a_2.a), Color(0xFF7C3AED)),
            related = listOf(
                RelatedLink("Complete your profile", rf.a_2.getBadge(s0.a_2.a)),
                RelatedLink("Browse by category", rf.a_2.getDescription(s0.a_2.a))
            ),
            followups = listOf("Schemes for students", "Schemes for farmers")
        )
    ),
    KeywordIntent(
        keywords = listOf("track", "status", "application"),
        answer = AssistantAnswer(
            intro = "I can help you track a request. Tell me which service, or open your applications to see everything in one place.",
            card = ActionCard("Track applications", "See the status of your requests", "Open", rf.a_2.getVerifiedUser(s0.a_2.a), Color(0xFF2563EB)),
            related = listOf(
                RelatedLink("My applications", rf.a_2.getDescription(s0.a_2.a)),
                RelatedLink("Raise a grievance", rf.a_2.getChatBubbleOutline(s0.a_2.a))
            ),
            followups = listOf("Track my Aadhaar update", "Track my passport")
        )
    ),
    KeywordIntent(
        keywords = listOf("torvolin", "digi locker", "store my documents", "documents online"),
        answer = AssistantAnswer(
            intro = "TorvoLin is a secure government cloud where your official documents live — accessible anytime, and legally on par with the originals.",
            info = listOf(
                "Keep Aadhaar, PAN, driving licence, marksheets and more in one place.",
                "Documents are pulled straight from the issuing department, so they're verified.",
                "Share documents securely without carrying physical copies."
            ),
            related = listOf(
                RelatedLink("Open TorvoLin", rf.a_2.getDescription(s0.a_2.a)),
                RelatedLink("Fetch a document", rf.a_2.getVerifiedUser(s0.a_2.a))
            ),
            followups = listOf("Is my driving licence in TorvoLin?", "How secure is TorvoLin?")
        )
    ),
    KeywordIntent(
        keywords = listOf("support", "help", "grievance", "complaint", "contact"),
        answer = AssistantAnswer(
            intro = "I'm here to help. You can chat with support, raise a grievance, or browse common questions.",
            card = ActionCard("Talk to support", "Chat, call, or raise a grievance", "Start chat", rf.a_2.getSupportAgent(s0.a_2.a), Color(0xFF2755A3)),
            related = listOf(
                RelatedLink("Raise a grievance", rf.a_2.getChatBubbleOutline(s0.a_2.a)),
                RelatedLink("Browse FAQs", rf.a_2.getDescription(s0.a_2.a))
            ),
            followups = listOf("Call a helpline", "Report an issue with a service")
        )
    )
)

/** Finds the matching service answer, or the 'didn't understand' fallback. */
fun assistantResponse(query: String): AssistantAnswer {
    // Lowercasing makes matching case-insensitive against the keyword lists, which are all
    // lowercase. Kotlin's lowercase() uses the invariant locale, so the device language does not
    // change the result.
    val q = query.lowercase()
    // The first intent with any matching keyword wins, so the order of SERVICES decides ties. For
    // example, "track my passport" contains both "passport" and "track", but it gets the passport
    // answer because that entry comes earlier. In the same way, "pension status" resolves to the
    // PF entry before the tracking one. Reordering entries changes which answer such queries get.
    for (intent in SERVICES) {
        // Matching is by substring, not whole word. A keyword also hits inside a longer word, as
        // "pan" does inside "company", and multi-word keywords like "digi locker" need the exact
        // phrase with its space. An empty query matches nothing, because no keyword is empty.
        if (intent.keywords.any { q.contains(it) }) return intent.answer
    }
    // This fallback is reached only when no keyword appears anywhere in the query, including for
    // empty or blank input. It echoes the user's text trimmed but in its original case, and it has
    // no action card, only info lines, related links and follow-ups. Its follow-ups are phrased to
    // hit the PF and Aadhaar keywords when tapped.
    return AssistantAnswer(
        intro = "I couldn't find a specific service for “${query.trim()}” just yet — but I can still point you in the right direction.",
        info = listOf(
            "Try naming the service or document — e.g. “PF balance”, “Aadhaar address”, or “passport”.",
            "You can also ask about schemes you may be eligible for, or track an application you've submitted."
        ),
        related = listOf(
            RelatedLink("Explore all services", rf.a_2.getApartment(s0.a_2.a)),
            RelatedLink("Schemes I may qualify for", rf.a_2.getAccountBalance(s0.a_2.a)),
            RelatedLink("Talk to support", rf.a_2.getChatBubbleOutline(s0.a_2.a))
        ),
        followups = listOf("Check my PF balance", "Update my Aadhaar address")
    )
}
