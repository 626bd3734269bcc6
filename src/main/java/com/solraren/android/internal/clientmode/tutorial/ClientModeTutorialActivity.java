/*
 * Shows the client mode tutorial screen with a partly bold title and an OK button. The static
 * launcher starts it in a new task, and a() builds the screen after first calling a.a(this). OK
 * passes whether the tutorial should appear again, the inverse of the "no show" checkbox, to c.a.
 * It then calls b.e() and closes the screen. Back calls b.a() and then the default back handling.
 */
package com.solraren.android.internal.clientmode.tutorial;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solraren.android.R;
import com.solraren.android.internal.clientmode.BaseActivity;
import com.solraren.android.sdk.p;
import com.solraren.android.sdk.r;

import javax.inject.Inject;

public class ClientModeTutorialActivity extends BaseActivity {

    /**
     * Bold span bounds in the title text. The first 8 characters stay regular, and 8..22 (end
     * exclusive) covers the space and the last two words. 22 is the text length, so changing the
     * text means changing both constants.
     */
    private static final int CS_WHITE_TEXT_STYLE_START = 8;
    private static final int CS_WHITE_TEXT_STYLE_END = 22;

    @Inject
    public r c;

    @Inject
    public p b;

    public static void a(Context context) {
        Intent clientModeWelcomeActivity = new Intent(context, ClientModeTutorialActivity.class);
        // NEW_TASK lets the launcher be called with a non-Activity context, such as an application
        // context.
        clientModeWelcomeActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(clientModeWelcomeActivity);
    }

    @Override
    public void a() {
        // Runs before the layout is set and before any click can reach the injected fields c and
        // b.
        a.a(this);
        setContentView(R.layout.activity_client_mode_tutorial);
        findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // verifying if user hasn't checked the msg skipping
                CheckBox noshowMsgCheckBox = findViewById(R.id.no_show_msg_checkbox);
                // A ticked "no show" box sends c.a(false); a clear box sends c.a(true).
                boolean isTutorialEnabled = !noshowMsgCheckBox.isChecked();

                c.a(isTutorialEnabled);

                b.e();

                ClientModeTutorialActivity.this.finish();
            }
        });

        TextView title = findViewById(R.id.cs_white_text);
        Spannable spanText = new SpannableString("SolraRen Snapshot Mode");
        spanText.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
                CS_WHITE_TEXT_STYLE_START, CS_WHITE_TEXT_STYLE_END, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        title.setText(spanText);
    }

    @Override
    public void onBackPressed() {
        // Back calls b.a() where OK calls b.e(), and this path never calls c.a, so the checkbox
        // state is not passed on.
        b.a();
        super.onBackPressed();
    }
}
