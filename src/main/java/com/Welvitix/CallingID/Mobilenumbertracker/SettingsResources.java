/*
 * Holds one compile-time int constant.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

public final class SettingsResources {
    /**
     * Java inlines this static final value into every class that reads it.
     */
    public static final int settings = 2131034112;
}
