/*
 * Declares an empty class with no fields or methods.
 */
package in.gov.norbelix.negd.g2c.data.model.api.dynamic_form;

public class DynamicFormRequest {
}
