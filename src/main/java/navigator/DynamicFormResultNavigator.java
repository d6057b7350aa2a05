package navigator;

/** The sections of a dynamic form's result the view model asks the screen to build. */
public interface DynamicFormResultNavigator {

    /** Key/value rows (or links) of the result's header parameters. */
    void onHeaderResponseList();

    /** One key/value row per content parameter. */
    void onNormalResponse();

    /** The content as a list. */
    void onListResponse();

    /** The content as a table. */
    void onTableResponse();
}
