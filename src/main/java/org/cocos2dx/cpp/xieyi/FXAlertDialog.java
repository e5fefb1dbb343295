/*
 * Shows a modal dialog that cannot be cancelled by back press, with a message whose links are
 * tappable and two buttons. The constructor loads the layout, finds the views, sets the text and
 * wires the clicks. Each click reports a boolean through the registered callback and then closes
 * the dialog.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.rxxqbbcc.hlx.R;

public class FXAlertDialog extends Dialog {
    private Button btn_ok;
    private Button btn_cancel;
    private TextView tv_content;
    private TextView tv_title;
    private FXCallback fxCallback;
    private Context context;
    private SpannableString ss;
    private boolean isAgree;
    public FXAlertDialog(Context context,SpannableString ss,boolean isAgree) {
        super(context, R.style.Theme_CustomDialog);
        setCancelable(false);
        // The layout must be set before initView runs, because findViewById resolves against it.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.fx_dialog_content);
        this.context=context;
        this.ss=ss;
        this.isAgree=isAgree;
        initView();
        initData();
        initEvent();
    }

    /**
     * Call this before any button can be pressed; both click handlers call the callback without
     * checking it.
     */
    public void setListener(FXCallback callback){
        this.fxCallback=callback;

    }

    private void initView() {
        btn_ok=findViewById(R.id.fx_btn_realname_ok);
        btn_cancel=findViewById(R.id.fx_btn_realname_next);
        tv_content=findViewById(R.id.fx_tv_new_rule);
        tv_title=findViewById(R.id.fx_id_real_tip);


    }

    private void initData() {
       // Relabel title and buttons when asking to confirm a refusal
       if(!isAgree){
           tv_title.setText("温馨提示");
           btn_cancel.setText("取消授权");
           btn_ok.setText("我再想想");
       }
        tv_content.setText(ss);
        // Without this movement method, clickable spans inside ss would not respond to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

    }

    private void initEvent() {
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result depends only on which button was pressed, not on isAgree: ok always
                // reports true and cancel false.
                fxCallback.onResult(true);
                dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fxCallback.onResult(false);
                dismiss();
            }
        });
    }
}
