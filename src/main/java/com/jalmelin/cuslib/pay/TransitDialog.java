/*
 * A spinner dialog using R.style.transit_dialog and R.layout.dialog_transit that the user cannot
 * cancel; payment code opens and closes it through showDialog and hideDialog.
 */
package com.jalmelin.cuslib.pay;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.jalmelin.cuslib.R;

public class TransitDialog extends Dialog {
    private Context mContext;

    public TransitDialog(Context context) {
        super(context, R.style.transit_dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_transit);
        initView();
    }

    /**
     * Back presses and outside touches are both disabled, so only hideDialog closes it.
     */
    private void initView() {
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    public void showDialog(){
        this.show();
    }

    public void hideDialog(){
        if (mContext == null){
            return;
        }
        this.dismiss();
    }

}
