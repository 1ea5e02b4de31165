/*
 * Drives MainActivity's start screen under Robolectric. calculate builds a fresh activity, fills
 * both name fields, clicks the button and returns the intent that was started, or null when none
 * was. score reads the val extra of that intent. loadingTest and resultTest reuse calculate, so
 * the extras it produces are the ones checked through the whole chain of screens.
 */
package com.evvalor.truelovecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Types the two names on the start screen, taps the button and returns the intent it sends. */
    static Intent calculate(String first, String second) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.m1)).setText(first);
        ((EditText) main.findViewById(R.id.m2)).setText(second);
        main.findViewById(R.id.bn).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so a null result means
        // the click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    static int score(String first, String second) {
        // -1 marks a missing val extra, so a wrong or absent score fails as a plain mismatch; a
        // null intent would instead throw NullPointerException here.
        return calculate(first, second).getIntExtra("val", -1);
    }

    @Test
    public void startScreenShowsTitleInItsFontAndButton() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView title = main.findViewById(R.id.tx1);
        assertEquals("Love Calculator", title.getText().toString());
        // Only that the font differs from the default is checked, not which font it is.
        assertNotEquals(Typeface.DEFAULT, title.getTypeface());
        assertEquals("Calculate", ((Button) main.findViewById(R.id.bn)).getText().toString());
    }

    @Test
    public void calculateOpensLoadingWithScoreAndNames() {
        Intent intent = calculate("Ann", "Eve");
        assertEquals(loading.class.getName(), intent.getComponent().getClassName());
        assertEquals(70, intent.getIntExtra("val", -1));
        assertEquals("Ann", intent.getStringExtra("uname"));
        assertEquals("Eve", intent.getStringExtra("lname"));
    }

    @Test
    public void scoreRemapsEachRangeOfTheSumWhateverTheOrderAndCase() {
        // Each pair's noted remainder lies in a different range, and the expected score shows what
        // that range is mapped to; from 61 on, the remainder itself is expected.
        assertEquals(75, score("Ann", "Anna"));  // sum % 100 = 7
        assertEquals(72, score("Ann", "Kate"));  // 14
        assertEquals(70, score("Bob", "Dan"));   // 22
        assertEquals(71, score("Ann", "Bob"));   // 32
        assertEquals(70, score("Ann", "Eve"));   // 45
        assertEquals(78, score("Ann", "Amy"));   // 52
        assertEquals(61, score("Ann", "Tom"));   // 61 stays
        assertEquals(70, score("eVE", "aNN"));   // the order and letter case of the names do not count
    }

    @Test
    public void emptyFieldShowsToastAndStays() {
        // Either empty field must start nothing. The toast text is read only once, after the
        // second call, so only the latest toast is checked.
        assertNull(calculate("", "Eve"));
        assertNull(calculate("Ann", ""));
        assertEquals("Please fill the details", ShadowToast.getTextOfLatestToast());
    }
}
