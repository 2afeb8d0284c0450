/*
 * Reflectively checks generated resource constants: each LoadingImageView styleable index must
 * point at its matching attr id, and each id in four resource classes must be unique with a
 * consistent high half.
 */
package com.raltenia.survivalisland.armytraining.resources;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void loadingImageViewIndicesFindTheirAttributes() {
        int[] attrs = R.styleable.LoadingImageView;
        // Each index constant selects a slot in the styleable array, which must hold the attr id.
        assertEquals(R.attr.circleCrop, attrs[R.styleable.LoadingImageView_circleCrop]);
        assertEquals(R.attr.imageAspectRatio, attrs[R.styleable.LoadingImageView_imageAspectRatio]);
        assertEquals(R.attr.imageAspectRatioAdjust, attrs[R.styleable.LoadingImageView_imageAspectRatioAdjust]);
    }

    @Test
    public void idsAreAppIdsOfOneTypeEachAndUnique() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> c : new Class<?>[] {R.attr.class, R.id.class, R.integer.class, R.string.class}) {
            Field[] fields = c.getFields();
            // Guards the fields[0] read below against an empty class.
            assertTrue(c.getName(), fields.length > 0);
            // For example, an id of 0x7f010002 shifted right by 16 gives 0x7f01.
            int type = fields[0].getInt(null) >>> 16;
            for (Field f : fields) {
                int id = f.getInt(null);
                assertEquals(f.getName(), 0x7f, id >>> 24);
                assertEquals(f.getName(), type, id >>> 16);
                // seen spans all four classes, so an id repeated in another class also fails.
                assertTrue(f.getName(), seen.add(id));
            }
        }
    }
}
