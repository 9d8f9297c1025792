/*
 * Stand-in for json.org's org.json.XML (not in Android's org.json; json.org's own can't sit beside
 * it, as its XMLTokener needs a JSONTokener(Reader) that Android's lacks). toJSONObject turns the
 * document into nested JSONObjects: an element holding elements becomes a JSONObject under its
 * name, an element holding text becomes that text; a name repeated in one element gathers its
 * values in a JSONArray.
 */
package org.json;

import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

public class XML {

    public static JSONObject toJSONObject(String string) throws JSONException {
        JSONObject json = new JSONObject();
        try {
            add(json, DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(string))).getDocumentElement());
        } catch (ParserConfigurationException | SAXException | IOException e) {
            throw new JSONException(String.valueOf(e));
        }
        return json;
    }

    private static void add(JSONObject parent, Node element) throws JSONException {
        JSONObject children = new JSONObject();
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                add(children, n);
            }
        }
        parent.accumulate(element.getNodeName(), children.length() > 0 ? children : element.getTextContent().trim());
    }
}
