/*
 * Checks that PlanType.fromString matches "repeat" in any case and throws IllegalArgumentException
 * for an unknown name such as "daily".
 */
package com.example.desk_calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class PlanTypeTest {
    @Test
    public void fromStringTakesRepeatInAnyCaseOnly() {
        assertEquals(PlanType.REPEAT, PlanType.fromString("rePeat"));
        assertThrows(IllegalArgumentException.class, () -> PlanType.fromString("daily"));
    }
}
