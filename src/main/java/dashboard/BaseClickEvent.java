/*
 * Abstract ClickEvent subtype whose protected constructor passes no marker upward.
 */
package dashboard;

public abstract class BaseClickEvent extends ClickEvent {


    protected BaseClickEvent() {
        super(null);
    }

}
