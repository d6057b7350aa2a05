package k.a.a.c;

import java.util.ArrayList;

/**
 * A field of a document's search form: the parameter name sent, its label and example, and, for a
 * choice, the values offered (empty for a typed field).
 */
public class DocField {
    private final String fieldName;
    private final String label;
    private final String example;
    private final ArrayList<String> values;

    public DocField(String fieldName, String label, String example, ArrayList<String> values) {
        this.fieldName = fieldName == null ? "" : fieldName;
        this.label = label == null ? "" : label;
        this.example = example == null ? "" : example;
        this.values = values == null ? new ArrayList<String>() : values;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getLabel() {
        return label;
    }

    public String getExample() {
        return example;
    }

    public ArrayList<String> getValues() {
        return values;
    }
}
