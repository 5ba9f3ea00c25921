/*
 * Checks under Robolectric that each MaterialIcon constant's iconRes loads as a drawable from the
 * application context, with the iconRes of every constant in the enum checked in declaration
 * order.
 */
package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MaterialIcon;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyInterfaceIconLoadsFromTheAppResources() {
        Context context = RuntimeEnvironment.getApplication();
        for (MaterialIcon icon : MaterialIcon.values()) {
            Drawable drawable = context.getDrawable(icon.iconRes);
            // The constant's name is the failure message, so a failing run names the icon that
            // loaded as null.
            assertNotNull(icon.name(), drawable);
        }
    }
}
