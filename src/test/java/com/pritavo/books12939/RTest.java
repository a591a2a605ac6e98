/*
 * Reads each nested class of R by reflection and checks that its public int fields hold ids unique
 * within the class, with top byte 0x7f and one upper-16-bit value per class that no other class
 * reuses.
 */
package com.pritavo.books12939;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsArePackagedAndTypedByNestedClass() throws Exception {
        Set<Integer> types = new HashSet<>();
        assertEquals(8, R.class.getDeclaredClasses().length);
        for (Class<?> nested : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            Set<Integer> nestedTypes = new HashSet<>();
            for (Field field : nested.getFields()) {
                int id = field.getInt(null);
                assertEquals(nested.getSimpleName() + "." + field.getName(), 0x7f, id >>> 24);
                assertTrue("duplicate id " + field.getName(), ids.add(id));
                // Shifting by 16 keeps the top two bytes, so 0x7f010005 yields 0x7f01.
                nestedTypes.add(id >>> 16);
            }
            assertEquals(nested.getSimpleName() + " mixes types", 1, nestedTypes.size());
            // nestedTypes holds exactly one value here, so addAll returns false only when another
            // class already used it.
            assertTrue(nested.getSimpleName() + " shares a type", types.addAll(nestedTypes));
        }
    }
}
