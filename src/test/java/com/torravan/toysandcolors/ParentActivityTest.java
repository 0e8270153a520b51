/*
 * Drives the parental gate by reading its addition question, typing an answer into its field and
 * clicking its button. The right sum sets ShareData.parent and starts MainActivity. A wrong or
 * empty answer finishes the gate without starting anything and leaves the flag false.
 */
package com.torravan.toysandcolors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.torravan.toysandcolors.Device.ShareData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParentActivityTest {

    /**
     * Works on the activity's editText field and R.id.button directly, as a user tapping the
     * button would.
     */
    private ParentActivity answer(ParentActivity gate, String answer) {
        gate.editText.setText(answer);
        gate.findViewById(R.id.button).performClick();
        return gate;
    }

    private ParentActivity open() {
        // The flag is static, so it is reset here to keep an earlier test's value from leaking
        // into this one.
        ShareData.parent = false;
        return Robolectric.buildActivity(ParentActivity.class).setup().get();
    }

    @Test
    public void theSumShownOpensMainActivity() {
        ParentActivity gate = open();
        // The question reads " = a + b"; answer it as a parent would.
        String[] digits = gate.textView.getText().toString().replace("=", "").split("\\+");
        // For " = 3 + 4", removing "=" and splitting on "+" gives " 3 " and " 4 ", which trim and
        // add to 7.
        int sum = Integer.parseInt(digits[0].trim()) + Integer.parseInt(digits[1].trim());

        answer(gate, String.valueOf(sum));

        assertTrue(ShareData.parent);
        assertEquals(MainActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongOrEmptyAnswerClosesTheGate() {
        ParentActivity wrong = open();
        // result plus one can never be the right sum, so the answer is always wrong.
        assertClosed(answer(wrong, String.valueOf(wrong.result + 1)));
        assertClosed(answer(open(), ""));
    }

    private void assertClosed(ParentActivity gate) {
        assertTrue(gate.isFinishing());
        assertFalse(ShareData.parent);
        assertNull(shadowOf(gate).getNextStartedActivity());
    }
}
