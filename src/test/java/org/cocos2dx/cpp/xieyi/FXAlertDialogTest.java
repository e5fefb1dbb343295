/*
 * Runs the dialog under Robolectric in both modes, checking its texts, link handling, back-key
 * behaviour and the result each button reports. Each test calls show first, which builds and
 * displays a fresh dialog whose listener stores the outcome in result.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.rxxqbbcc.hlx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    private FXAlertDialog dialog;
    /**
     * Boxed, so it stays null until the listener fires.
     */
    private Boolean result;

    private String show(boolean isAgree) {
        dialog = new FXAlertDialog(Robolectric.setupActivity(Activity.class), new SpannableString("text"), isAgree);
        dialog.setListener(ok -> result = ok);
        dialog.show();
        // Joins the title, body and both button labels with slashes so one assertion checks all
        // four.
        return view(R.id.fx_id_real_tip).getText() + "/" + view(R.id.fx_tv_new_rule).getText() + "/"
                + view(R.id.fx_btn_realname_ok).getText() + "/" + view(R.id.fx_btn_realname_next).getText();
    }

    private TextView view(int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void showsAgreement() {
        assertEquals("用户协议与隐私政策/text/同意/不同意", show(true));
        assertTrue(view(R.id.fx_tv_new_rule).getMovementMethod() instanceof LinkMovementMethod);
        // Back must not dismiss the agreement dialog.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        view(R.id.fx_btn_realname_next).performClick();
        assertFalse(result);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void showsRefusalDialog() {
        assertEquals("温馨提示/text/我再想想/取消授权", show(false));
        // In refusal mode the first button reports true and closes the dialog.
        view(R.id.fx_btn_realname_ok).performClick();
        assertTrue(result);
        assertFalse(dialog.isShowing());
    }
}
