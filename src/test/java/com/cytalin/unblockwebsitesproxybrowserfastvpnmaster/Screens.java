/*
 * Test helpers that chain screens: start builds the start activity, click presses a view and
 * returns the intent it started, and open builds and resumes the activity that intent names.
 */
package com.cytalin.unblockwebsitesproxybrowserfastvpnmaster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;

/** Moves between screens as Android does: a click's started intent becomes the next activity. */
public class Screens {

    public static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Takes the intent off Robolectric's started-activity queue, so each click is checked
        // once; gives null if the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static URNCHIN_SFTO_StartActivity start() {
        return Robolectric.setupActivity(URNCHIN_SFTO_StartActivity.class);
    }
}
