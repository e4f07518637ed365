/*
 * Drives the prompt dialog inside a Robolectric activity. Texts set before or after show must
 * appear in the title, message and two buttons. Either button, or a key-down, must close the
 * dialog. The calls buffer records each listener callback and whether the dialog was still showing
 * at that moment, so the order of dismissal and callback can be checked.
 */
package com.aliyun.iot.demo.ipcview.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TextView;

import com.aliyun.iot.demo.ipcview.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromoptDialogTest {
    private PromoptDialog dialog;
    /**
     * Each callback appends left or right, adding -open only if the dialog was still showing when
     * the callback ran.
     */
    private final StringBuilder calls = new StringBuilder();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = new PromoptDialog(activity);
    }

    private void assertTexts(String... texts) {
        // Matched by position to the texts argument: title, message, cancel (left button), yes
        // (right button).
        int[] ids = {R.id.tv_title, R.id.tv_message, R.id.bt_cancel, R.id.bt_yes};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], ((TextView) dialog.findViewById(ids[i])).getText().toString());
        }
    }

    private void listen() {
        dialog.setOnViewClick(new PromoptDialog.OnViewClick() {
            @Override
            public void onClickLeft() {
                calls.append(dialog.isShowing() ? "left-open " : "left ");
            }

            @Override
            public void onClickRight() {
                calls.append(dialog.isShowing() ? "right-open " : "right ");
            }
        });
    }

    @Test
    public void showAppliesTextsSetBefore() {
        dialog.setTitle("Title");
        dialog.setMessage("Message");
        dialog.setLeftText("No");
        dialog.setRightText("Yes");
        dialog.show();
        assertTrue(dialog.isShowing());
        assertTexts("Title", "Message", "No", "Yes");
    }

    @Test
    public void settersUpdateShownDialog() {
        dialog.show();
        dialog.setTitle("T2");
        dialog.setMessage("M2");
        dialog.setLeftText("L2");
        dialog.setRightText("R2");
        assertTexts("T2", "M2", "L2", "R2");
    }

    @Test
    public void buttonsCloseThenReport() {
        dialog.show();
        // No listener is set yet, so this click must still close the dialog and add nothing to
        // calls.
        dialog.findViewById(R.id.bt_yes).performClick();
        assertFalse(dialog.isShowing());
        listen();
        dialog.show();
        dialog.findViewById(R.id.bt_yes).performClick();
        assertFalse(dialog.isShowing());
        dialog.show();
        dialog.findViewById(R.id.bt_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Plain right then left means each callback ran after dismissal, and the click with no
        // listener left no entry.
        assertEquals("right left ", calls.toString());
    }

    @Test
    public void keyEventCloses() {
        dialog.show();
        // An ordinary letter key-down is expected to dismiss the dialog.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertFalse(dialog.isShowing());
    }
}
