/*
 * Builds the list of drawings from an XML asset. Each drawing element supplies an id, a title and
 * a difficulty. Its step images are found by scanning the generated drawable fields for names
 * built from the element's position. getValue reads the text of one child tag. Any failure,
 * including a missing tag, makes the whole call return null rather than a partial list.
 */
package com.vallezo.howtodrawchibi.helper;

import android.content.Context;

import com.vallezo.howtodrawchibi.R;
import com.vallezo.howtodrawchibi.model.Drawing;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLHelper {

    private static final String DRAWING_TAG = "drawing";
    private static final String DIFFICULTY_TAG = "difficulty";
    private static final String ID_TAG = "id";
    private static final String TITLE_TAG = "title";

    public static Vector<Drawing> getDrawingsFromXMLFile(Context context, String xmlFile) {
        Vector<Drawing> drawingsArray = new Vector<Drawing>();

        try {
            InputStream is = context.getAssets().open(xmlFile);

            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            Document doc = dBuilder.parse(is);
            Element element = doc.getDocumentElement();
            element.normalize();

            // Get all the drawing nodes from the XML file and build a Drawing for each one.
            NodeList drawingNodeList = doc.getElementsByTagName(DRAWING_TAG);
            for (int i = 0; i < drawingNodeList.getLength(); i++) {

                Node drawingNode = drawingNodeList.item(i);
                if (drawingNode.getNodeType() == Node.ELEMENT_NODE) {

                    Element drawingNodeElem = (Element) drawingNode;

                    int stepsNumber = 0;
                    // Counts drawables named d<n>_ where n is the element's 1-based position among
                    // all drawing elements, so the XML order must match the image names. The
                    // trailing underscore keeps d1_ from matching d10_.
                    Field[] fields = R.drawable.class.getFields();
                    for (Field field : fields) {
                        if (field.getName().startsWith("d" + (i + 1) + "_"))
                            stepsNumber++;
                    }
                    Vector<String> drawingsSteps = new Vector<String>();
                    // Steps run from _1 up to _(count-1), and _0 is appended last and is also the
                    // featured image. For fields d2_0 to d2_3 the count is 4 and the steps are
                    // d2_1, d2_2, d2_3, d2_0. With no matching field, only d<n>_0 is added.
                    for(int y=0; y<stepsNumber-1; y++) {
                        drawingsSteps.add("d" + (i + 1) + "_" + (y + 1));
                    }
                    drawingsSteps.add("d" + (i + 1) + "_0");

                    Drawing.DIFFICULTY diff;
                    // Any text other than exactly EASY or NORMAL, lowercase included, becomes
                    // HARD.
                    if (getValue(DIFFICULTY_TAG, drawingNodeElem).equals("EASY")) diff = Drawing.DIFFICULTY.EASY;
                    else if (getValue(DIFFICULTY_TAG, drawingNodeElem).equals("NORMAL")) diff = Drawing.DIFFICULTY.NORMAL;
                    else diff = Drawing.DIFFICULTY.HARD;

                    drawingsArray.add(new Drawing(Integer.parseInt(getValue(ID_TAG, drawingNodeElem)),
                            getValue(TITLE_TAG, drawingNodeElem),
                            stepsNumber,
                            diff,
                            "d" + (i + 1) + "_0",
                            drawingsSteps));

                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            drawingsArray = null;
        }

        return drawingsArray;
    }

    /**
     * Returns the text of the first child of the first tag with this name. A missing tag throws,
     * and the caller's handler catches it.
     */
    private static String getValue(String tag, Element element) {
        NodeList nodeList = element.getElementsByTagName(tag).item(0).getChildNodes();
        Node node = nodeList.item(0);
        return node.getNodeValue();
    }
}
