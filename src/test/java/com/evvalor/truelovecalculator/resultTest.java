/*
 * Checks what the result screen shows and shares. open walks through MainActivity and loading with
 * the network on, so result receives the intent loading actually sends. text reads a TextView's
 * contents. The band test skips both earlier screens and builds result from an intent holding only
 * val, so each band's two ends can be tried directly.
 */
package com.evvalor.truelovecalculator;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class resultTest {
    private static result open(String first, String second) {
        loading screen = loadingTest.open(first, second);
        shadowOf(getMainLooper()).idle();
        // Idling first lets the ad stub's posted load finish, so loading has already started
        // result; without it the intent passed here would be null.
        return Robolectric.buildActivity(result.class, shadowOf(screen).getNextStartedActivity()).setup().get();
    }

    private static String text(result screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void resultShowsNamesScoreAndBandMessage() {
        result screen = open("Ann", "Eve");
        assertEquals("Ann", text(screen, R.id.t1));
        assertEquals("Eve", text(screen, R.id.t2));
        assertEquals("70%", text(screen, R.id.t3));
        // A score of 70 is the top of the 61 to 70 band, which expects q2.
        assertEquals(screen.getString(R.string.q2), text(screen, R.id.t4));
    }

    @Test
    public void shareSendsNamesScoreAndMessageAsPlainText() {
        result screen = open("Ann", "Eve");
        screen.findViewById(R.id.bn).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("True Love Calculator", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text must match character for character, including the spaces around each
        // part and the line breaks.
        assertEquals("*Ann* \u2665 *Eve* -  70% Love \n\n " + screen.getString(R.string.q2)
                + " \n\n via http://market.android.com/details?id=com.evvalor.truelovecalculator",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bandMessageChangesAtEachBound() {
        Context context = RuntimeEnvironment.getApplication();
        // Pairs of a score and its expected message, taken at both ends of each band: 60/61,
        // 70/71, 75/76, 80/81, 85/86 and 90/91. q8 sits between q3 and q5 in band order.
        int[][] bounds = {{60, R.string.q1}, {61, R.string.q2}, {70, R.string.q2}, {71, R.string.q3},
                {75, R.string.q3}, {76, R.string.q8}, {80, R.string.q8}, {81, R.string.q5},
                {85, R.string.q5}, {86, R.string.q6}, {90, R.string.q6}, {91, R.string.q7}};
        for (int[] bound : bounds) {
            // Only val is set, so this checks the message alone, without going through
            // MainActivity or loading.
            Intent intent = new Intent(context, result.class).putExtra("val", bound[0]);
            result screen = Robolectric.buildActivity(result.class, intent).setup().get();
            // The assertion message names the score, so a failure shows which bound broke.
            assertEquals("score " + bound[0], context.getString(bound[1]), text(screen, R.id.t4));
        }
    }
}
