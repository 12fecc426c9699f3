/*
 * Uses reflection to check that every field in each nested class of R holds an id whose top byte
 * is 0x7f, whose next byte is shared within the class but unique across classes, and which is not
 * repeated within its class.
 */
package com.sellerex.books32544;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsLieInTheAppPackageWithOneTypeByteEachAndNoRepeats() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            int typeByte = -1;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                if (typeByte < 0) {
                    // The first field fixes the type byte, so 0x7f030001 gives 0x03.
                    typeByte = id >> 16 & 0xff;
                    assertTrue("type byte shared: " + name, types.add(typeByte));
                }
                assertEquals(name, typeByte, id >> 16 & 0xff);
                assertTrue("repeated id: " + name, ids.add(id));
            }
        }
        // Classes without fields add no type byte, so this counts only non-empty classes.
        assertEquals(8, types.size());
    }
}
