/*
 * Two-button prompt dialog whose title, message and button texts can be set before or after it is
 * shown: each setter stores its value, and onCreate applies the stored values once the views
 * exist. Either button closes the dialog and then tells the single OnViewClick listener which side
 * was pressed.
 */
package com.aliyun.iot.demo.ipcview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.aliyun.iot.demo.ipcview.R;

public class PromoptDialog extends Dialog implements View.OnClickListener{
    Button cancelBtn;

    Button confirmBtn;
    TextView tv_message;
    TextView tv_title;
    OnViewClick onViewClickListener;
    private CharSequence message;

    public PromoptDialog(@NonNull Activity context) {
        super(context);
    }

    public PromoptDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
    }

    protected PromoptDialog(@NonNull Activity context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setOnViewClick(OnViewClick onViewClick){
        onViewClickListener = onViewClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, because a window feature cannot be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_prompt);

        getWindow().setDimAmount(0.3f);
        getWindow().setBackgroundDrawableResource(R.drawable.bg_white_rectangle_radius);

        cancelBtn  = findViewById(R.id.bt_cancel);
        cancelBtn.setOnClickListener(this);

        confirmBtn = findViewById(R.id.bt_yes);
        confirmBtn.setOnClickListener(this);

        // Texts set before the first show are applied here, since setLeftText and setRightText
        // only reach the buttons after these lookups have run.
        cancelBtn.setText(leftText);
        confirmBtn.setText(rightText);

        // Any key event, including the release half of a press, dismisses the dialog; returning
        // false leaves the event to the default handling as well.
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                dismiss();
                return false;
            }
        });
        tv_title = findViewById(R.id.tv_title);
        tv_message = findViewById(R.id.tv_message);
        tv_title.setText(title);
        tv_message.setText(message);
        tv_message.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod lets clickable spans in the message respond to taps, and the
        // transparent highlight hides the color otherwise drawn over a tapped link.
        tv_message.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setMessage(CharSequence msg){
        message = msg;
        // Before onCreate the view is null, so the message is only stored here and shown later by
        // onCreate.
        if(tv_message != null){
            tv_message.setText(msg);
            tv_message.setHighlightColor(Color.TRANSPARENT);
        }
    }

    public void setTitle(String msg){
        title = msg;
        if(tv_title != null)
            tv_title.setText(msg);
    }

    private String leftText;
    private String rightText;

    public void setLeftText(String msg){
        leftText = msg;
        if(cancelBtn != null)
            cancelBtn.setText(msg);
    }
    public void setRightText(String msg){
        rightText = msg;
        if(confirmBtn != null)
            confirmBtn.setText(msg);
    }

    @Override
    public void onClick(View v) {
        if(isShowing()){
            dismiss();
        }
        // Any view other than bt_cancel counts as the right button, and the dialog is already
        // dismissed when the listener runs.
        if(v.getId() == R.id.bt_cancel){
            if(onViewClickListener != null){
                this.onViewClickListener.onClickLeft();
            }
        }else{
            if(onViewClickListener != null)
                onViewClickListener.onClickRight();
        }
    }

    private String title;

    public interface OnViewClick{
        public void onClickLeft();
        public void onClickRight();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
