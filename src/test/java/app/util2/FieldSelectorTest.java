/*
 * FieldSelector.apply returns the value's name and ignores its number.
 */
package app.util2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FieldSelectorTest {

    @Test
    public void selectsTheName() {
        assertEquals("name", new FieldSelector().apply(new NamedValue("name", 3)));
    }
}
