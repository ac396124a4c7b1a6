/*
 * Lists the kinds of plan for Gson and Java serialization, and toString returns the bare constant
 * name.
 */
package com.example.desk_calendar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public enum PlanType implements Serializable {
    /**
     * repeat plan
     */
    @SerializedName("repeat")
    REPEAT;

    /**
     * Matches names without regard to case, so "repeat" yields REPEAT. Any other value, null
     * included, throws IllegalArgumentException.
     */
    public static PlanType fromString(String value) {
        for (PlanType planType : PlanType.values()) {
            if (planType.name().equalsIgnoreCase(value))
                return planType;
        }

        throw new IllegalArgumentException("No existing plan type with name " + value);
    }

    @Override
    public String toString() {
        return name();
    }
}
