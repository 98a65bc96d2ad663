/*
 * Checks that XMLHelper reads the shipped drawings.xml into Drawing objects in file order, with
 * difficulty, id, step count, featured image and step images filled in. It also checks that a file
 * that cannot be read gives null instead of an exception.
 */
package com.vallezo.howtodrawchibi.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.vallezo.howtodrawchibi.model.Drawing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Vector;

@RunWith(RobolectricTestRunner.class)
public class XMLHelperTest {

    @Test
    public void readsTheShippedDrawingsWithTheirStepsInOrder() {
        Vector<Drawing> drawings = XMLHelper.getDrawingsFromXMLFile(RuntimeEnvironment.getApplication(), "drawings.xml");

        assertEquals(3, drawings.size());
        assertEquals("Chibi girl", drawings.get(0).getTitle());
        assertEquals(Drawing.DIFFICULTY.EASY, drawings.get(0).getDifficulty());
        assertEquals(Drawing.DIFFICULTY.NORMAL, drawings.get(1).getDifficulty());
        assertEquals(Drawing.DIFFICULTY.HARD, drawings.get(2).getDifficulty());
        assertEquals(3, drawings.get(2).getId());
        assertEquals(3, drawings.get(0).getStepsNumber());
        assertEquals(5, drawings.get(2).getStepsNumber());
        assertEquals("d2_0", drawings.get(1).getFeaturedImgId());
        // Steps keep their XML order, and the featured image d2_0 comes last in the list, after
        // the numbered steps.
        assertEquals(Arrays.asList("d2_1", "d2_2", "d2_3", "d2_0"), drawings.get(1).getStepsImgsIds());
    }

    @Test
    public void anUnreadableFileGivesNull() {
        // No exception reaches the caller; the result is null, which callers must handle.
        assertNull(XMLHelper.getDrawingsFromXMLFile(RuntimeEnvironment.getApplication(), "missing.xml"));
    }
}
