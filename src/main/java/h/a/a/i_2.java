package h.a.a;

import android.util.Xml;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;

/**
 * An XML document as JSON: each element is an object under its (local) name, holding its attributes as string
 * values, its child elements (several of one name become an array) and its text under "content". Built with
 * {@code new i_2.a_2(xml).a()}, read with {@link #b()}.
 */
public class i_2 {

    private final JSONObject json;

    private i_2(JSONObject json) {
        this.json = json;
    }

    /** The document as JSON. */
    public JSONObject b() {
        return json;
    }

    /** Builds the JSON of an XML text. */
    public static class a_2 {
        private final String xml;

        public a_2(String xml) {
            this.xml = xml;
        }

        /** Parses the text; a text that is not XML gives an empty object. */
        public i_2 a() {
            JSONObject root = new JSONObject();
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(new StringReader(xml));
                while (parser.next() != XmlPullParser.START_TAG) {
                    if (parser.getEventType() == XmlPullParser.END_DOCUMENT) {
                        return new i_2(root);
                    }
                }
                add(root, parser.getName(), element(parser));
            } catch (XmlPullParserException | IOException | JSONException e) {
                return new i_2(new JSONObject());
            }
            return new i_2(root);
        }

        /** The element the parser is at (a start tag), read to its end tag. */
        private static JSONObject element(XmlPullParser parser) throws XmlPullParserException, IOException, JSONException {
            JSONObject element = new JSONObject();
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                element.put(parser.getAttributeName(i), parser.getAttributeValue(i));
            }
            StringBuilder text = new StringBuilder();
            for (int event = parser.next(); event != XmlPullParser.END_TAG; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    add(element, parser.getName(), element(parser));
                } else if (event == XmlPullParser.TEXT) {
                    text.append(parser.getText());
                }
            }
            if (text.toString().trim().length() > 0) {
                element.put("content", text.toString().trim());
            }
            return element;
        }

        private static void add(JSONObject parent, String name, JSONObject child) throws JSONException {
            Object there = parent.opt(name);
            if (there == null) {
                parent.put(name, child);
            } else if (there instanceof JSONArray) {
                ((JSONArray) there).put(child);
            } else {
                parent.put(name, new JSONArray().put(there).put(child));
            }
        }
    }
}
