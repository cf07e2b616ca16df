/*
 * Reflectively checks that every static int field in each nested class of R has a top byte of 0x7f
 * and is unique overall, and that each nested class uses one byte in bits 16 to 23 that no other
 * class uses, giving six such bytes.
 */
package com.evtanix.Toonder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsKeepTheirPackageTypeAndUniqueness() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> own = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                // getInt(null) reads a static field, so an instance or non-int field throws and
                // fails the test.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertTrue(name + " repeats", ids.add(id));
                // Takes bits 16 to 23, so 0x7f0a0003 yields 0x0a.
                own.add(id >> 16 & 0xff);
            }
            assertEquals(type.getSimpleName(), 1, own.size());
            assertTrue(type.getSimpleName() + " shares its type byte", typeBytes.addAll(own));
        }
        assertEquals(6, typeBytes.size());
    }
}
