package schemelist;

/**
 * Actions performed within the schemes list.
 */
public interface SchemeActions {

    /**
     * Opens the details of a scheme.
     *
     * @param id The identifier of the scheme.
     * @param slugKey The slug key of the scheme.
     * @param typeDept Flag passed on to the scheme details.
     */
    void startSchemeDetails(String id, String slugKey, boolean typeDept);

    /**
     * Sends an analytics event.
     *
     * @param event The name of the event.
     * @param analyticsCode The code sent along with the event.
     */
    void sendAnalyticsEvent(String event, String analyticsCode);

    /**
     * The list fragments' form: the event goes out under the "scheme_list" category.
     */
    default void sendAnalyticsEvent(String event) {
        sendAnalyticsEvent("scheme_list", event);
    }
}
